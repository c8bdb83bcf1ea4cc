/*
 * Builds one JSON object from request parameters, each stored under its own key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper

import kh.com.truemoney.truemoneymobile.restructure.common.model.PostLoadRequestParam
import org.json.JSONObject

class PostLoadRequestGenerator {
    inline fun generate(params: List<PostLoadRequestParam>): JSONObject{
        return JSONObject().apply {
            // Parameters whose request format is null are skipped; for duplicate keys, put
            // overwrites, so the last one wins.
            params.forEach { param ->
                val requestFormat = param.getRequestFormat() ?: return@forEach
                this.put(
                    param.key, requestFormat
                )
            }
        }
    }
}
