/*
 * Handles a login access-token response by wrapping its access_token string in a TokenModel and
 * storing it through TrueToken. It then asks the activity for a token with the saved keep-password
 * value and the activate_success tag.
 */
package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

class LoginActivityAccessTokenListener implements Response.Listener<JSONObject> {
    LoginActivityAccessTokenListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    private LoginActivity loginActivity;

    @Override
    public void onResponse(JSONObject response) {
        TokenModel tokenModels = new TokenModel();
        TrueToken trueToken = new TrueToken(LoginActivity.activityContext);

        try {
            tokenModels.setAccess_token(response.getString("access_token"));
            // If getString throws, nothing is saved and getToken is not called. If saving throws,
            // getToken is skipped as well.
            trueToken.saveToken(tokenModels);
            loginActivity.getToken(loginActivity.passwordModel.getKeep_psw(), "activate_success");
        } catch (JSONException error) {
            // response without an access token is ignored
        } catch (GeneralSecurityException error) {
            // token could not be stored
        }
    }
}
