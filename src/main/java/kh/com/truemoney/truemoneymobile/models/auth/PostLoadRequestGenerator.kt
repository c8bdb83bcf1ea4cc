/*
 * Builds one JSON object that maps each parameter's key to its request body and skips null bodies.
 * If a key repeats, the later body wins.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import org.json.JSONObject

class PostLoadRequestGenerator {
    fun generate(params: List<PostLoadRequestParam>): JSONObject {
        val parentJSON = JSONObject()


        params.forEach { mappable ->
            val requestFormat = mappable.getRequestFormat() ?: return@forEach
            parentJSON.put(mappable.key, requestFormat)
        }

        return parentJSON
    }
}
