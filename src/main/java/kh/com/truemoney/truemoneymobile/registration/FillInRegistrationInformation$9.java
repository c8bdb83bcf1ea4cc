package kh.com.truemoney.truemoneymobile.registration;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import timber.log.Timber;

/**
 * Only an auth failure that carries a body and status 403 shows a dialog. Other auth-failure
 * statuses are only logged. Non-auth errors go to HandlerErrorMessage.
 */
class FillInRegistrationInformation$9 implements Response.ErrorListener {
    FillInRegistrationInformation$9( final  FillInRegistrationInformation activity) {
        super();
        information = activity;
    }

    public void onErrorResponse(final VolleyError volleyError) {
        volleyError.printStackTrace();
        Timber.wtf("NORA failed %s", volleyError.toString());
        if (volleyError instanceof AuthFailureError) {
            Timber.wtf("AuthFailureError %s", "AuthFailureError");
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                final VolleyError newError = new VolleyError(new String(volleyError.networkResponse.data));
                Timber.wtf("NORA check error message %s", newError.getMessage());
                Timber.wtf("%s", volleyError.networkResponse.statusCode + "");
                final int statusCode = volleyError.networkResponse.statusCode;
                if (statusCode == 403) {
                    String s = statusCode + " " + information.context.getString(R.string.forbidden_access);
                    // For "forbidden", the dialog ignores the intent and request code, so null is
                    // passed for both.
                    information.oneButtonDialog(information.context, information.context.getString(R.string.error_title), s, null, null, "forbidden");
                }
            }
        } else {
            HandlerErrorMessage.HandlerError(information.context, volleyError);
        }
    }

    FillInRegistrationInformation information;
}
