/*
 * Exception that carries an optional JSON object and no message.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper

import org.json.JSONObject

class TrueInternalError (val jsonObject: JSONObject?) : Exception() {
}
