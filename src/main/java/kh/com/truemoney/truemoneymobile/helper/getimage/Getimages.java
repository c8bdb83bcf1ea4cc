/*
 * Sends the given request string as a GET without signature through TrueRequestSDK, using the
 * stored access token. It returns the response JSON text when status.code equals success (ignoring
 * case) and an empty string otherwise.
 */
package kh.com.truemoney.truemoneymobile.helper.getimage;

import android.content.Context;

import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

public class Getimages {
    public static String Getimage(Context context, String getString) {
        // A one-element array lets the anonymous callback write the result, since inner classes
        // can capture only effectively final locals. The method returns whatever the array holds
        // when the request call returns, which is empty unless the callback has already run.
        final String[] test = {""};

        String token = null;
        TrueToken trueToken = new TrueToken(context);
        // On GeneralSecurityException the token stays null, and the request is still sent with it.
        try {
           token  = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        Object[] object = {"start request"};
        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        trueRequestSDK.requestServicesMethodGETNoSignature(getString, token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                Object[] log = {response};
                try {
                    JSONObject StatusCode = response.getJSONObject("status");
                    String Code = StatusCode.getString("code");
                    if (Code.equalsIgnoreCase("success")) {
                         test[0] = response.toString();
                    } else {
                         test[0] = "";
                    }
                } catch (JSONException e) {
                    Object[] objects = {e.toString()};
                }
            }

            @Override
            public void onFail(JSONObject response) {
                test[0] = "";
            }
        });
        return test[0];
    }
}
