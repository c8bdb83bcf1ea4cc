/*
 * Error callback for the access-token request in the private
 * getAccessTokenActivate(ProgressDialog). It dismisses the progress dialog it was given at
 * construction, then reports the error through the shared error-message helper.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

class DismissingErrorListener implements Response.ErrorListener {
    private ChoosePassword owner;
    private ProgressDialog progressDialog;

    DismissingErrorListener(ChoosePassword owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }
    @Override
    public void onErrorResponse(VolleyError e) {
        {Object[] objects1s = new Object[1]; objects1s[0] = e.toString();}
        // Dismissal comes first, so the progress dialog is gone before the error handler shows its
        // message.
        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
        HandlerErrorMessage.HandlerError(owner.context, e);
    }
}
