/*
 * Stores the access token from a token response on the ConfirmPassword screen, both in
 * accessTokenValue and in its tokenModel, which the login listener later saves.
 */
package kh.com.truemoney.truemoneymobile;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmPasswordTokenListener implements Response.Listener<JSONObject> {

    private ConfirmPassword confirmPassword;

    ConfirmPasswordTokenListener(ConfirmPassword confirmPassword){
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // If access_token is missing, the first read throws, so neither field changes and the
            // exception is only logged.
            confirmPassword.accessTokenValue = response.getString("access_token");
            confirmPassword.tokenModel.setAccess_token(response.getString("access_token"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
