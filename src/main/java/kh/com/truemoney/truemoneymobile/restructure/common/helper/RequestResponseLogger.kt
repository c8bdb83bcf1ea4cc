/*
 * Formats request and response bodies as indented JSON text with Gson; each public method passes
 * its non-null body through the private makePretty helper.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import org.json.JSONObject

class RequestResponseLogger {
    /**
     * Strings and JSONObjects are parsed into a JsonElement and re-serialized with indentation;
     * any other value is serialized straight from the object.
     */
    private inline fun <T>makePretty(value: T):String{
        try{
            return if(value is String || value is JSONObject){
                val gson = Gson()
                val je = gson.fromJson(value.toString(), JsonElement::class.java)
                val prettyJson = GsonBuilder().setPrettyPrinting().create()
                prettyJson.toJson(je)
            }else {
                val gson = GsonBuilder().setPrettyPrinting().create()
                gson.toJson(value)
            }
        }catch (e:Exception){
            // Any exception, such as malformed JSON, yields an empty string.
            return ""
        }
    }

    fun logRequest(method: Requester.Method, endPoint:String, body:Any?=null) {
        // The header is followed by the method name, a space and the endpoint, for example "POST "
        // plus endPoint.
        val str = StringBuilder("-----REQUEST-----\n")
        str.append(method.name)
            .append(' ')
            .append(endPoint)
        if(body!=null)
            makePretty(body)
    }

    fun logSuccess(body: Any?) {
        // The body is turned into a string first, so it always takes the parse-and-reindent
        // branch.
        if(body!=null)
            makePretty(body.toString())
    }

    fun logError(body: Any?) {
        if(body!=null)
            makePretty(body.toString())
    }
}
