/*
 * Handles the activation confirm response. When status is "T" or "S", it logs an analytics event,
 * stores the returned sc code and the screen's token model, and saves the profile parsed from
 * "data". It then requests a login token with the same PIN through ChoosePassword.getToken. Any
 * other status logs an error event and shows a one-button dialog chosen by error code.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.ProfileModel;

import org.json.JSONException;
import org.json.JSONObject;

class ActivateResponseListener implements Response.Listener<JSONObject> {
    private ChoosePassword owner;
    private String pin;

    ActivateResponseListener(ChoosePassword owner, String pin) {
        this.owner = owner;
        this.pin = pin;
    }

    @Override
    public void onResponse(JSONObject response) {
        {
            Object[] objects = new Object[1];
            objects[0] = response.toString();
        }
        try {
            // Status is compared case-insensitively, so "t" and "s" also count as success. A
            // missing status key throws JSONException, which is only logged.
            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                GGAppEventHelper.CXTagMasterKH(owner.context, "reactivation_reactivation_success", "nitiator_phone_number", owner.phoneNumber);
                JSONObject result = new JSONObject(response.toString());
                // "data" is fetched as a string and parsed again into its own object. This works
                // whether the server sends a nested object or a JSON-encoded string.
                JSONObject data = new JSONObject(result.getString("data"));
                TrueToken trueToken = new TrueToken(owner.context);
                try {
                    trueToken.saveSCCode(data.getString("sc"));
                    trueToken.saveToken(owner.tokenModel);
                } catch (GeneralSecurityException e) {
                    // On a storage failure the progress dialog is dismissed, but the flow still
                    // goes on to save the profile and call getToken.
                    DismissProgressDialogHelper.safeDismissProgressDailog(ChoosePassword.progressDialog);
                    e.printStackTrace();
                }
                Gson gson1 = new Gson();
                {
                    Object[] objects1s = new Object[1];
                    objects1s[0] = response.getString("data");
                }
                // Gson maps the same data payload onto ProfileModel for the profile store.
                ProfileModel profileModel = gson1.fromJson(response.getString("data"), ProfileModel.class);
                TrueProfile trueProfile = new TrueProfile(owner.context);
                trueProfile.saveProfile(profileModel);

                // getToken starts the session-then-token chain whose response lands in
                // AccessTokenResponseListener.
                owner.getToken(pin);

            } else {

                GGAppEventHelper.CXTagMasterKHs(owner.context, "reactivation_reactivation_error", "errorCode", GetStringError.getStringError(response, owner.context), "initiator_phone_number", owner.intentData.getStringExtra("phonenumber"));
                // Error code M00727 gets the dialog whose button restarts registration. Every
                // other code gets the dialog whose button clears the entered PIN.
                if (response.getString("errorCode").equalsIgnoreCase("M00727")) {

                    owner.oneButtonDialogErrorVerifyCode(owner.context, owner.context.getString(R.string.cancel), GetStringError.getStringError(response, owner.context));
                } else {

                    owner.oneButtonDialog(owner.context, owner.getResources().getString(R.string.network_unavailable), GetStringError.getStringError(response, owner.context));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
