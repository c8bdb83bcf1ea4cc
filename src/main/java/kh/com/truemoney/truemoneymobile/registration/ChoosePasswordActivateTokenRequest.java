/*
 * Token request used by getAccessTokenActivate. It passes everything to the AccessTokenRequest
 * constructor that takes the noProgressDialog flag, and keeps a ChoosePassword reference.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

class ChoosePasswordActivateTokenRequest
extends AccessTokenRequest {
    private ChoosePassword choosePassword;

    ChoosePasswordActivateTokenRequest(ChoosePassword choosePassword, Boolean noProgressDialog, Context context, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(noProgressDialog, context, url, listener, errorListener);
        this.choosePassword = choosePassword;
    }
}
