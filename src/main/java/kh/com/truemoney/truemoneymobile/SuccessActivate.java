/*
 * Shows the activation-success screen and stores whether the device has fingerprint hardware in
 * the profile. Its back button opens Home and finishes this activity. It also holds a two-step
 * token chain. getAccessTokenActivate fetches and saves a basic access token, then getToken sends
 * a session request. That request's follow-up exchanges the stored card id and the intent's "key"
 * extra for a full token, saves it and opens Home.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;

public class SuccessActivate extends TrueActivity {
    Context context;
    private  TrueProfile trueProfile;
    Intent intent;
    private FingerPrintAuthHelper mFingerPrintAuthHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_activate);
        context = this;
        if (mFingerPrintAuthHelper != null) {
            mFingerPrintAuthHelper.startAuth();
        }
        ToolBarHelper.setActionBar(context,getSupportActionBar(),false,false,context.getString(R.string.succ_activ));
        intent = getIntent();
        trueProfile = new TrueProfile(context);
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        if (fingerprintManager.isHardwareDetected()){
            // Stored as the string "1" or "0", based only on hardware detection, not on whether
            // any fingerprint is enrolled.
            trueProfile.havefinger("1");
        } else {
            trueProfile.havefinger("0");
        }
        Button button = (Button)findViewById(R.id.btnBack);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SuccessActivate.this,Home.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Builds a token request from the profile's card id and the given key, but queues only the
     * session request. The token request runs as that session request's follow-up.
     */
    private void getToken(String key) {
        final TrueProfile trueProfile = new TrueProfile(context);
        String cardId = trueProfile.getcardId();
        AccessTokenRequest tokenRequest = new AccessTokenRequest(context, context.getString(R.string.request_internet), cardId, key, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                TokenModel token = new Gson().fromJson(response.toString(), TokenModel.class);
                TrueToken trueToken = new TrueToken(context);
                try {
                    // A GeneralSecurityException while saving is swallowed, and the activity still
                    // navigates to Home.
                    trueToken.saveToken(token);
                } catch (GeneralSecurityException e) {
                }
                Intent intent = new Intent(SuccessActivate.this,Home.class);
                startActivity(intent);
                finish();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HandlerErrorMessage.HandlerError(context,error);

            }
        });

        SessionRequest sessionRequest = new SessionRequest(context, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A session failure shows the reconnect dialog only when the device is offline.
                // Other failures produce no message.
                if (!InternetChecking.isConnectingToInternet(context)) {
                    DialogHelper.One_Button_Dialog(context,context.getString(R.string.dialog_header),context.getString(R.string.Reconnect_message));
                }
            }
        });
        sessionRequest.setNextRequest(tokenRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }
    /**
     * Stores the returned access_token in a fresh TokenModel before calling getToken, so that
     * later step starts with this token saved.
     */
    public void getAccessTokenActivate(){
        AccessTokenRequest jsonTokens = new AccessTokenRequest(context,context.getString(R.string.request_internet), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                TokenModel token = new TokenModel();
                TrueToken trueToken = new TrueToken(context);
                try {
                    token.setAccess_token(response.getString("access_token"));
                    trueToken.saveToken(token);
                    // Reads the "key" extra from the launching intent. If saving throws, this call
                    // is skipped and the chain stops silently.
                    getToken(intent.getStringExtra("key"));
                } catch (JSONException e) {
                } catch (GeneralSecurityException e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HandlerErrorMessage.HandlerError(context,error);
            }
        }) {
        };
        AppController.getInstance().addToRequestQueue(jsonTokens);
    }
}
