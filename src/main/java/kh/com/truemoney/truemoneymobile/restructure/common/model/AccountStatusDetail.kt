/*
 * Wraps one phone number into a JSON request body, and passes the name "accountStatusDetail" to
 * its parent.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import org.json.JSONException
import org.json.JSONObject

data class AccountStatusDetail(
    val phoneNumber: String
) : PostLoadRequestParam("accountStatusDetail") {

    @Throws(JSONException::class)
    override fun getRequestFormat(): JSONObject {
        return JSONObject().apply {
            put("phone_number", phoneNumber)
        }
    }
}
