package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

/**
 * Ends an activation on the PIN screen: keeps the access token of the token reply, as the PIN
 * sign-in does, and opens Home as the only screen.
 */
class activate_Item_TPIN {

    void Dialog(JSONObject tokenReply) throws JSONException, GeneralSecurityException {
        Context context = LoginActivity.activityContext;
        TokenModel tokenModel = new TokenModel();
        tokenModel.setAccess_token(tokenReply.getString("access_token"));
        tokenModel.setExpires_in(tokenReply.getString(IConstants.TOKEN_EXPIRATIONDATE));
        TrueToken trueToken = new TrueToken(context);
        trueToken.saveToken(tokenModel);
        trueToken.saveToken_expires_in(tokenModel);
        Intent intent = new Intent(context, Home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
