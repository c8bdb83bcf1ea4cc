/*
 * An AccessTokenRequest built from the caller's context, command and Volley listeners, which also
 * keeps a reference to the login activity alongside them.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

import org.json.JSONObject;

class LoginActivityAccessTokenRequest extends AccessTokenRequest {
    LoginActivityAccessTokenRequest(LoginActivity loginActivity, Context context, String cmd, Listener<JSONObject> listener, ErrorListener errorListener) {
        super(context, cmd, listener, errorListener);
        this.loginActivity = loginActivity;
    }

    private final LoginActivity loginActivity;
}
