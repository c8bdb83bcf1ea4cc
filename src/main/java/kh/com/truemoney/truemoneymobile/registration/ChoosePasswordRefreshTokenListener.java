/*
 * Decides where registration ends once the refresh request succeeds: Home opens in a new task that
 * clears the back stack, and this activity finishes. The choice comes from ChoosePassword's
 * dataJson and restrictUploadInfo, not from the response. There are three outcomes: no
 * restrictUpload key, an unrestricted status, or a restricted status that carries the status and a
 * message.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success listener for requestRefreshToken. The response body is only logged.
 */
class ChoosePasswordRefreshTokenListener
implements Response.Listener<JSONObject> {
    private ChoosePassword choosePassword;

    ChoosePasswordRefreshTokenListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        Log.e(ChoosePassword.TAG, "response");
        Log.e("refresh_token", jSONObject.toString());
        Log.i("tagaddattestrefresh", "" + jSONObject.toString());
        try {
            // Navigation depends on dataJson and restrictUploadInfo as set by
            // ChoosePasswordAccessTokenListener before the refresh request. dataJson must therefore
            // be non-null here.
            if (!this.choosePassword.dataJson.has("restrictUpload")) {
                Intent intent = new Intent(this.choosePassword, Home.class);
                intent.putExtra("is_from_register", "yes");
                // NEW_TASK together with CLEAR_TASK empties the existing task before Home starts,
                // so Back from Home cannot return to the registration screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.choosePassword.startActivity(intent);
                this.choosePassword.finish();
                return;
            }
            // Status "no" means no restriction, so Home opens as a plain registration.
            if ("no".equalsIgnoreCase(this.choosePassword.restrictUploadInfo.getString("status"))) {
                Intent intent = new Intent(this.choosePassword, Home.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("is_from_register", "yes");
                this.choosePassword.startActivity(intent);
                this.choosePassword.finish();
                return;
            }
            // Restricted: Home gets "restrict", the status and the message in the saved language.
            Intent intent = new Intent(this.choosePassword, Home.class);
            intent.putExtra("is_from_register", "restrict");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            TrueSetting trueSetting = new TrueSetting(this.choosePassword.mContext);
            intent.putExtra("is_restrict", this.choosePassword.restrictUploadInfo.getString("status"));
            // Only a saved language of "en", in any case, picks messageEn; every other value, such
            // as "km", picks messageKh.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                intent.putExtra("msgrestrict", this.choosePassword.restrictUploadInfo.getString("messageEn"));
            } else {
                intent.putExtra("msgrestrict", this.choosePassword.restrictUploadInfo.getString("messageKh"));
            }
            // finish follows startActivity, so this screen leaves the stack after Home has been
            // launched.
            this.choosePassword.startActivity(intent);
            this.choosePassword.finish();
            return;
        }
        catch (JSONException jSONException) {
            // A missing key in restrictUploadInfo ends here: the trace is printed, no Home screen
            // opens and this activity stays open.
            jSONException.printStackTrace();
            return;
        }
    }
}
