/*
 * Decides how to react to a JSON error response. An expired access token shows a session-expired
 * dialog, and anything else goes to the general error handler.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.content.Context
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truesdkrequest.AccessTokenExpire
import org.json.JSONObject

fun JSONObject.verifyExpireToken(context: Context) {
    // Exactly one of the two paths runs: the expiry dialog or HandlerErrors, never both.
    if (AccessTokenExpire.accessTokenExpire(this)) {
        DialogHelper.One_Button_Dialog_expire(
            context,
            context.getString(R.string.message_ok_button),
            context.getString(R.string.your_session_is_expire),
            400
        )
    } else {
        HandlerErrors.HandlerErrors(context, this)
    }
}
