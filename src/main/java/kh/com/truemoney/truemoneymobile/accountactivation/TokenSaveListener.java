/*
 * Success callback for the access-token request in the private
 * getAccessTokenActivate(ProgressDialog). It copies access_token from the response into a new
 * TokenModel and persists it through TrueToken.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

class TokenSaveListener implements Response.Listener<JSONObject> {
    private ChoosePassword owner;
    TokenSaveListener(ChoosePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        {Object[] objects1s = new Object[1]; objects1s[0] = response.toString();}
        // A fresh model is used here, so the screen's shared tokenModel is untouched and only the
        // access token is set on this one.
        TokenModel tokenModel = new TokenModel();
        TrueToken trueToken = new TrueToken(owner.context);
        try {
            // A missing access_token throws before anything is saved, and a storage failure is
            // only logged.
            tokenModel.setAccess_token(response.getString("access_token"));
            trueToken.saveToken(tokenModel);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
}
