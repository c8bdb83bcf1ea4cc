/*
 * Builds the "upsertToken" body with a userId taken from the stored correlation id. For example,
 * "ab-12-cd" gives "12". If the id has no dash, the indexing throws and the method returns null,
 * so the generator leaves the entry out.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import kh.com.truemoney.truemoneymobile.ui.splashActivity.SplashActivity
import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import org.json.JSONObject

object UpsertToken : PostLoadRequestParam("upsertToken"){
    override fun getRequestFormat(): JSONObject? {
        return try {
            JSONObject().apply {
                val correlationId = TrueToken(AppController.getInstance()).correlationId


                //userId is the second dash-separated part of the correlation id
                val userId = correlationId.split("-".toRegex()).toTypedArray()[1]
                put("userId", userId)

                // When no refreshed token is held, notificationToken is omitted rather than sent
                // as null.
                SplashActivity.refreshedToken?.let {
                    put("notificationToken", it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
