/*
 * Stores the access token from a successful token response, then starts mobile activation with the
 * PIN kept in ChoosePassword.allpin. The save comes first, so the token is already stored when
 * activateComfirmCode starts.
 */
package kh.com.truemoney.truemoneymobile.registration;

import com.android.volley.Response;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success listener for getAccessTokenActivate.
 */
class ChoosePasswordActivateTokenListener
implements Response.Listener<JSONObject> {
    private ChoosePassword choosePassword;

    ChoosePasswordActivateTokenListener(ChoosePassword choosePassword) {
        this.choosePassword = choosePassword;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        // A fresh TokenModel is used, and only its access token is set here; no refresh token or
        // correlation id is filled in.
        TokenModel tokenModel = new TokenModel();
        TrueToken trueToken = new TrueToken(this.choosePassword.mContext);
        try {
            // A missing "access_token" is logged and activation never starts.
            tokenModel.setAccess_token(jSONObject.getString("access_token"));
            try {
                trueToken.saveToken(tokenModel);
            }
            catch (GeneralSecurityException generalSecurityException) {
                generalSecurityException.printStackTrace();
            }
            // No phone value is passed here, so "phone" in the activation body is null.
            this.choosePassword.activateComfirmCode(this.choosePassword.mContext, this.choosePassword.allpin, null);
            return;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return;
        }
    }
}
