/*
 * Success callback for the first access-token request, started once the confirmed PIN matches. It
 * stores the returned access token in the screen's shared TokenModel, persists it, and keeps the
 * raw value on the screen. It then sends the activation confirm request with the PIN and card id
 * it was built with.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import com.android.volley.Response;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenSuccessListener implements Response.Listener<JSONObject> {
    private ChoosePassword owner;
    private String pin;
    private String cardId;

    AccessTokenSuccessListener(ChoosePassword owner, String pin, String cardId) {
        this.owner = owner;
        this.pin = pin;
        this.cardId = cardId;
    }

    @Override
    public void onResponse(JSONObject response) {
        Object[] objects1s = new Object[1];objects1s[0] = response.toString();
        TrueToken trueToken = new TrueToken(owner.context);
        try {
            // A missing access_token throws before anything is saved. Either exception skips
            // activateConfirmCode, so the flow stops with only a stack trace.
            owner.tokenModel.setAccess_token(response.getString("access_token"));
            trueToken.saveToken(owner.tokenModel);
            owner.accessTokenValue = response.getString("access_token");
            owner.activateConfirmCode(pin,owner.accessTokenValue,cardId);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
}
