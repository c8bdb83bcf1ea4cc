/*
 * Uses Gson to turn a JSON reply with status, traceId and data into a TrueResponse. Any exception
 * while reading becomes a TrueResponse whose error holds the whole input object, so callers get a
 * value instead of a throw.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseDecoder {

    fun <T> decode(jsonObject: JSONObject, classType: Class<T>): TrueResponse<T>? {
        return try {
            val statusObject = jsonObject.getJSONObject("status")
            // optString gives an empty string when traceId is absent. In decodeWithDataList, a
            // missing traceId throws and becomes an error.
            val traceId = jsonObject.optString("traceId")
            val status = Gson().fromJson(statusObject.toString(), TrueStatus::class.java)
            val data = Gson().fromJson(jsonObject.getString("data"), classType)
            TrueResponse(status, traceId, data)
        } catch (e: Exception) {
            TrueResponse<T>(error = TrueError(jsonObject))
        }
    }

    fun decodeJSONObject(jsonObject: JSONObject): TrueResponse<JSONObject> {
        return try {
            // Every lookup here is optional. A missing status gives null, and Gson returns null
            // for null input, so the result has a null status and no error.
            val statusObject = jsonObject.optJSONObject("status")
            val traceId = jsonObject.optString("traceId")
            val data = jsonObject.optJSONObject("data")
            val status = Gson().fromJson(statusObject?.toString(), TrueStatus::class.java)
            TrueResponse(status, traceId, data)
        } catch (e: Exception) {
            TrueResponse(error = TrueError(jsonObject))
        }
    }

    fun <T> decodeWithDataList(jsonObject: JSONObject, type: Class<T>): TrueResponse<List<T>> {
        return try {
            val statusObject = jsonObject.getJSONObject("status")
            val traceId = jsonObject.getString("traceId")
            val status = Gson().fromJson(statusObject.toString(), TrueStatus::class.java)
            // Builds List of type so Gson knows the element class at runtime despite erasure.
            val parameterizedType = TypeToken.getParameterized(List::class.java, type).type
            val data: List<T> = Gson().fromJson(jsonObject.getJSONArray("data").toString(), parameterizedType)
            TrueResponse(status, traceId, data)
        } catch (e: Exception) {
            TrueResponse<List<T>>(error = TrueError(jsonObject))
        }
    }

}
