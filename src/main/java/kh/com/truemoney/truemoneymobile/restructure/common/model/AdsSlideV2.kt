/*
 * One shared request object that sends the app's language code and its Android version name as
 * JSON, under the name "adsSlideV2".
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import org.json.JSONException
import org.json.JSONObject

object AdsSlideV2 : PostLoadRequestParam("adsSlideV2") {

    @Throws(JSONException::class)
    override fun getRequestFormat(): JSONObject {
        // Only a stored language of exactly "en" sends "EN"; any other value, such as "km", sends
        // "KH".
        val language = if (TrueSetting(AppController.getInstance()).language.equals("en")) "EN" else "KH"

        return JSONObject().apply {
            put("language", language)
            put("app_version", "android-${MobilePhone.VersionName()}")
        }
    }

}
