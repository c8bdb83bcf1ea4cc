/*
 * Handles a failed notification-token registration. It opens Home with "is_from_register" set to
 * "yes" in a cleared task and finishes ChoosePassword before it looks at the error, so
 * registration ends on Home whatever the status. It then handles the status: 403 only logs, 401
 * tries to parse the body as JSON and keeps nothing, and any other code goes to
 * HandlerErrorMessage.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.homepage.Home;

import org.json.JSONException;
import org.json.JSONObject;

class ChoosePasswordRefreshTokenErrorListener
implements Response.ErrorListener {
    private ChoosePassword choosePassword;

    ChoosePasswordRefreshTokenErrorListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Intent intent = new Intent(this.choosePassword, Home.class);
        intent.putExtra("is_from_register", "yes");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.choosePassword.startActivity(intent);
        this.choosePassword.finish();
        Log.i("EE", "Error");
        Log.i(ChoosePassword.TAG, "onErrorResponse");
        try {
            // A null networkResponse, such as after a timeout, throws NullPointerException here,
            // and the outer catch only logs its message.
            Log.i("CCode", "" + volleyError.networkResponse.statusCode);
            volleyError.printStackTrace();
            switch (volleyError.networkResponse.statusCode) {
                default: {
                    Log.i(ChoosePassword.TAG, "onErrorResponse");
                    HandlerErrorMessage.HandlerError(this.choosePassword.mContext, volleyError);
                    return;
                }
                case 403: {
                    Log.i(ChoosePassword.TAG, "onErrorResponse");
                    return;
                }
                case 401: {
                    // These null checks come after statusCode has already been read, so they only
                    // guard against a null body.
                    if (volleyError.networkResponse == null) return;
                    if (volleyError.networkResponse.data == null) return;
                    VolleyError volleyError2 = new VolleyError(new String(volleyError.networkResponse.data));
                    Log.i("eMessage", volleyError2.getMessage());
                    try {
                        new JSONObject(volleyError2.getMessage().toString());
                        return;
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        return;
                    }
                }
            }
        }
        catch (Exception exception) {
            Log.i(ChoosePassword.TAG, "" + exception.getMessage());
            return;
        }
    }
}
