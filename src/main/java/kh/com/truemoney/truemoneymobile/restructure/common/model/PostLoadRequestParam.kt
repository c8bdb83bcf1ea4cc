/*
 * Sealed base that gives each request parameter object one fixed key string.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import org.json.JSONException
import org.json.JSONObject

sealed class PostLoadRequestParam(val key: String) {

    /**
     * Returns a new empty JSONObject unless a subclass overrides it.
     */
    @Throws(JSONException::class)
    open fun getRequestFormat(): JSONObject? {
        return JSONObject()
    }
}
