/*
 * Formats request and response payloads as indented JSON through makePretty, which every log
 * method calls.
 */
package kh.com.truemoney.truesdkrequest.requester

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import org.json.JSONObject

class RequestResponseLogger {

    /**
     * Strings and JSONObjects are parsed from their text into a JsonElement, so they print as JSON
     * rather than as one quoted string; other values are serialized by Gson directly, and any
     * failure gives an empty string.
     */
    private fun <T> makePretty(value: T): String {
        return try {
            if (value is String || value is JSONObject) {
                val json = Gson().fromJson(value.toString(), JsonElement::class.java)
                GsonBuilder().setPrettyPrinting().create().toJson(json)
            } else {
                GsonBuilder().setPrettyPrinting().create().toJson(value)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The body is passed through toString, so a JSONObject takes the text-parsing branch of
     * makePretty.
     */
    fun logError(body: Any?) {
        body?.let {
            makePretty(it.toString())
        }
    }

    /**
     * Unlike the other log methods, the body goes to makePretty as is, so a data class is
     * serialized field by field.
     */
    fun logRequest(method: AppRequester.Method, endPoint: String, body: Any? = null) {
        StringBuilder("-----REQUEST-----\n").apply {
            append(method.name).append(' ')
            append(endPoint)
        }
        body?.let {
            makePretty(it)
        }
    }

    fun logSuccess(body: Any?) {
        body?.let {
            makePretty(it.toString())
        }
    }
}
