/*
 * Success callback for the fingerprint token request. A status of "T" or "S" in any case stores
 * data.tokenFingerPrint in TrueProfile and updates the fingerprint icon and status text. Otherwise
 * the error is shown in a one-button dialog, after which the activity finishes, or, for errorCode
 * M00009, only the entered PIN is cleared.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

import org.json.JSONException;
import org.json.JSONObject;

class LoginActivityFingerPrintTokenListener implements Response.Listener<JSONObject> {
    private LoginActivity activity;

    LoginActivityFingerPrintTokenListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                new TrueProfile(LoginActivity.activityContext).savefinger(response.getJSONObject("data").getString("tokenFingerPrint"));
                // Context.getDrawable(int) exists from API 21, so on older devices the icon stays
                // as it is and only the text changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.activity.fingerPrintIcon.setImageDrawable(LoginActivity.activityContext.getDrawable(R.drawable.fingerprint2));
                }
                this.activity.fingerPrintStatusText.setText(LoginActivity.activityContext.getString(R.string.MS14));
                return;
            }
            Context context;
            LoginActivity loginActivity;
            // Both branches show the same GetStringError text and differ only in what follows:
            // finish() closes the activity, while clearPin() leaves it open.
            if (!response.getString("errorCode").equalsIgnoreCase("M00009")) {
                loginActivity = this.activity;
                context = LoginActivity.activityContext;
                loginActivity.oneButtonDialogClose1(context, context.getString(R.string.TS8), GetStringError.getStringError(response, LoginActivity.activityContext));
                this.activity.finish();
            } else {
                loginActivity = this.activity;
                context = LoginActivity.activityContext;
                loginActivity.oneButtonDialogClose1(context, context.getString(R.string.TS8), GetStringError.getStringError(response, LoginActivity.activityContext));
                this.activity.clearPin();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
