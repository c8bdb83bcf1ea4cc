/*
 * AccessTokenRequest subclass used by ChoosePassword's private
 * getAccessTokenActivate(ProgressDialog). It forwards context, title and both listeners to the
 * base request and keeps a reference to the owning screen.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Context;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

class ActivateAccessTokenRequest extends AccessTokenRequest {
    private ChoosePassword owner;
    ActivateAccessTokenRequest(ChoosePassword owner, Context context, String title, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, title, listener, errorListener);
        this.owner = owner;
    }
}
