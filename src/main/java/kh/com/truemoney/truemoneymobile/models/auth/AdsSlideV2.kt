/*
 * Builds the "adsSlideV2" post-load body, which holds the stored app language as a two-letter
 * server code and the app version with an "android-" prefix.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import org.json.JSONObject

object AdsSlideV2 : PostLoadRequestParam("adsSlideV2"){
    override fun getRequestFormat(): JSONObject {

        val language = TrueSetting(AppController.getInstance()).language

        // The default is "KH". Only a stored "en", in any letter case, sends "EN"; any other
        // value, such as "fr", sends "KH".
        var languageForRequest = "KH"
        if (language.equals("en", ignoreCase = true)) {
            languageForRequest = "EN"
        }
        return JSONObject().apply {
            put("language", languageForRequest)
            put("app_version", "android-" + MobilePhone.VersionName())
        }
    }
}
