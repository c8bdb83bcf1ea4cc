/*
 * Error callback for the activation confirm request. It passes the Volley error to the shared
 * error-message helper with the password screen's context.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class ActivateErrorHandler implements Response.ErrorListener {
    private ChoosePassword owner;

    ActivateErrorHandler(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any exception raised while reporting the error is caught and logged, so this callback
        // itself never throws.
        try
        {
            {Object[] objects1s = new Object[1]; objects1s[0] = error.toString();}
            HandlerErrorMessage.HandlerError(owner.context, error);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
