/*
 * Handles a successful login-token response after activation. It stores the parsed token, copies
 * upgrade messages and wallet balances into the profile store, then registers a push token with
 * the server. Each parsing stage sits in its own try block, so a missing JSON field skips only
 * that stage. The push token comes from the local token database when one is stored. Otherwise it
 * comes from a Firebase fetch run on a worker thread that this callback waits for. That fetch
 * writes ChoosePassword.firebaseToken, which is read right after the join.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.models.Token;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenResponseListener implements Response.Listener<JSONObject> {
    private TrueProfile trueProfile;
    final ChoosePassword owner;
    AccessTokenResponseListener(ChoosePassword owner, TrueProfile trueProfile) {
        this.owner = owner;
        this.trueProfile = trueProfile;
    }
    @Override
    public void onResponse(JSONObject response) {
        {Object[] objects1s = new Object[1]; objects1s[0] = response.toString();}
        Gson gson = new Gson();
        // Gson maps the whole response body onto TokenModel, and fields absent from the JSON keep
        // their defaults.
        TokenModel tokenModel = gson.fromJson(response.toString() , TokenModel.class);
        TrueToken trueToken = new TrueToken(owner.context);
        try {
            // A GeneralSecurityException from the store is only logged, so the profile updates
            // below still run without a saved token.
            trueToken.saveToken(tokenModel);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        /*For UpgradeUserAccount*/
        try {
            // The saves run in order, so a missing "data", "upgradeMessage" or key stops the rest
            // of this block while earlier saves stay stored.
            JSONObject data = response.getJSONObject("data");
            JSONObject upgradeMessage = data.getJSONObject("upgradeMessage");
            trueProfile.saveupgrademessageEn(upgradeMessage.getString("messageEn"));
            trueProfile.saveupgrademessageKh(upgradeMessage.getString("messageKh"));
            trueProfile.saveupgradeMessagetitleEn(upgradeMessage.getString("titleEn"));
            trueProfile.saveupgradeMessagetitleKh(upgradeMessage.getString("titleKh"));
            trueProfile.saveupgradeerror(upgradeMessage.getString("listErrorCode"));
            // classifyId is read from "data" as an int and saved as its decimal string, e.g. 3
            // becomes "3". A non-numeric value throws, and only this last save is skipped.
            trueProfile.saveaccountClassifyId(String.valueOf(data.getInt("classifyId")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //Get data from data>userWallet
        try
        {
            // Balances are read as strings from data.userWallet. If either is missing, the eye
            // flag below is not set to "yes".
            JSONObject data = response.getJSONObject("data").getJSONObject("userWallet");
            trueProfile.savePostBalKHR(data.getString("postBalKHR"));
            trueProfile.savePostBalUSD(data.getString("postBalUSD"));
            trueProfile.saveEye("yes");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        /* Refresh Token*/
        DbToken dbToken = new DbToken(owner.context);
        {Object[] objects = new Object[1];objects[0] = "" + dbToken.getList().size();}
        // getList() is called up to four times in this section, and entry 0 is used as the stored
        // push token.
        String token = null;

        if (dbToken.getList().size() > 0) {
            token = dbToken.getList().get(0).getToken();
        }

        // Null, empty and the literal string "null" all count as no token. For example, a stored
        // value of "null" falls through to the Firebase fetch.
        if (dbToken.getList().size() > 0 && token != null && !token.isEmpty() && !token.equals("null")) {
            owner.requestRefreshToken(dbToken.getList().get(0).getToken());
        }else {
            /*Fetch the Firebase token on a background thread*/
            Thread thread = new Thread(new FirebaseTokenFetcher(this));
            thread.start();
            try {
                // join() blocks the calling thread until the fetch ends, so owner.firebaseToken is
                // settled before the check below. An interrupt is only logged, and the check still
                // runs, with the field still "" unless the fetch has already written it.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // When the fetch brought no token, the KYC screen opens in a fresh task and this
            // activity finishes without registering one.
            if (owner.firebaseToken == null || owner.firebaseToken.isEmpty()) {
                Intent intent3 = new Intent(owner, ActivateKYCRequired.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent3.putExtra("is_upload", "yes");
                intent3.putExtra("is_info", "no");
                owner.startActivity(intent3);
                owner.finish();
            }else {
                // A fetched token goes out through the upsert request, whose success listener
                // opens the KYC screen.
                owner.requestRefreshToken(owner.firebaseToken);
            }
        }

    }
}
