package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

/**
 * Access token request built with the Boolean-first constructor; it adds no behaviour of its own.
 */
class ChoosePassword$17
extends AccessTokenRequest {
    private ChoosePassword choosePassword;

    ChoosePassword$17(ChoosePassword choosePassword, Boolean bl, Context context, String string, Response.Listener listener, Response.ErrorListener errorListener) {
        super(bl, context, string, listener, errorListener);
        this.choosePassword = choosePassword;
    }
}
