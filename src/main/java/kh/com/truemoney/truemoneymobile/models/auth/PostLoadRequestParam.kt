/*
 * Sealed base that pairs a request key with a body; the default body is empty JSON.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import org.json.JSONObject

sealed class PostLoadRequestParam(val key: String){
    open fun getRequestFormat(): JSONObject? = JSONObject()
}
