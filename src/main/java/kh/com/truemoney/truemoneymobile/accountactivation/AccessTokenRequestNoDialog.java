/*
 * Thin AccessTokenRequest subclass built by ChoosePassword.getAccessTokenActivate(String, String).
 * Its constructor forwards context, progress title and both listeners unchanged to the base
 * request, and it keeps a reference to the owning screen.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Context;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;

class AccessTokenRequestNoDialog extends AccessTokenRequest {
    private ChoosePassword owner;
    AccessTokenRequestNoDialog(ChoosePassword owner,Context context, String progressTitle, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, progressTitle, listener, errorListener);
        this.owner = owner;

    }
}
