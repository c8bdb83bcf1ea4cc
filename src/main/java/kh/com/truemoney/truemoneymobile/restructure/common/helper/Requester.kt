/*
 * Contract for suspending service calls that differ only in result shape: a Result of raw JSON, a
 * NewTrueResponse of JSON, or a NewTrueResponse whose payload is decoded to responseType.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper

import org.json.JSONObject

interface Requester {
    enum class Method {
        POST,
        PostPublic,
        GET,
        PUT,
        PATCH
    }
    suspend fun requestService(endPoint:String, method: Method, withSignature:Boolean, body: JSONObject): kotlin.Result<JSONObject>
    suspend fun requestServiceHandled(endPoint:String, method: Method, withSignature:Boolean, body: JSONObject) : NewTrueResponse<JSONObject>
    suspend fun<T, U>requestServiceClean(endPoint:String, method: Method, withSignature:Boolean, body: U? = null, responseType: Class<T>): NewTrueResponse<T>
}
