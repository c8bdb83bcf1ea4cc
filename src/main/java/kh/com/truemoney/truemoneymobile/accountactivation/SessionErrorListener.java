/*
 * Error callback for the session request that precedes the login-token request in getToken. It
 * takes no action, so a session failure shows nothing and leaves the screen as it is.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SessionErrorListener implements Response.ErrorListener {
    private ChoosePassword owner;

    SessionErrorListener(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        {Object[] objects1s = new Object[1]; objects1s[0] = error.toString();}
    }
}
