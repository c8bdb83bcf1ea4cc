/*
 * Handles a failed network request for the activity. An AuthFailureError that carries a response
 * body is routed by HTTP status. A 401 makes the activity reload with "invalid_token", a 403 shows
 * a forbidden dialog prefixed with the code, and other codes show nothing.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class MainMoneyTransfer$9 implements Response.ErrorListener {
    private MainMoneyTransfer activity;

    MainMoneyTransfer$9(MainMoneyTransfer transfer) {
        this.activity = transfer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof AuthFailureError) {
            // An auth failure without a network response or body is dropped with no message.
            if (!(error.networkResponse == null || error.networkResponse.data == null)) {
                String responseBody = new String(error.networkResponse.data);
                VolleyError ve = new VolleyError(responseBody);
                int statusCode = error.networkResponse.statusCode;
                switch (statusCode) {
                    case 401:
                        activity.reload("invalid_token");
                        return;
                    case 403:
                        activity.oneButtonDialog(activity.context, activity.context.getString(R.string.attention), statusCode + " " + activity.context.getString(R.string.message_error), null, null, "forbidden");
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        // Every error other than AuthFailureError goes to HandlerErrorMessage.
        HandlerErrorMessage.HandlerError(activity.context, error);
    }
}
