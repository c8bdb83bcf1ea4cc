/*
 * Acts as a JavaScript bridge: the page passes a JSON string with an "action" and optionally
 * "token" and "urlSuccess". When have_token is set, a call is ignored unless its token matches
 * uniqueID. A merchant_payment action first stores urlSuccess on InappLink, then routes the action
 * through internalLink.
 */
package kh.com.truemoney.truemoneymobile.ui.trueGame

import android.content.Context
import android.webkit.JavascriptInterface

import kh.com.truemoney.truemoneymobile.inapplink.InappLink

import org.json.JSONObject

class TrueGameInAppRouter (private val context: Context,private val have_token : Boolean,private val uniqueID : String) {

    /**
     * Without this annotation, the method is not callable from page JavaScript.
     */
    @JavascriptInterface
    fun actionFromWebView(jsonData:String?){
        if (jsonData == null){ return}
        try {
            val obj = JSONObject(jsonData)
            if(have_token){
                // A missing "token" key makes getString throw, and the empty catch below turns
                // that call into a no-op.
                if (uniqueID == obj.getString("token")){
                    val action = obj.getString("action")
                    if (action.contains("merchant_payment") && obj.has("urlSuccess")) {
                        // This is stored before internalLink runs, so the handler for the payment
                        // action can read it.
                        InappLink.urlSuccess = obj.getString("urlSuccess")
                    }
                    InappLink().internalLink(context, action)
                }
            }else{
                val action = obj.getString("action")
                if (action.contains("merchant_payment") && obj.has("urlSuccess")) {
                    InappLink.urlSuccess = obj.getString("urlSuccess")
                }
                InappLink().internalLink(context, action)
            }
        }catch (e: Exception){}
    }


}
