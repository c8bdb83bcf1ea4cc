/*
 * Sends a notification token as the upsertToken post-load request parameter, building a JSON
 * object with the token under the notificationToken key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import kotlin.jvm.Throws
import org.json.JSONException
import org.json.JSONObject

data class UpsertToken(val token: String) : PostLoadRequestParam("upsertToken"){
    @Throws(JSONException::class)
    override fun getRequestFormat(): JSONObject {
        return JSONObject().apply {
            put("notificationToken", token)
        }
    }
}
