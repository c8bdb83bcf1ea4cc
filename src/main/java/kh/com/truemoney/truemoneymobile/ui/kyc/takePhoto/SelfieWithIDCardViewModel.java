/*
 * Runs the MRZ upload step of the ID-card selfie screen. After a token request answers,
 * handleTokenResponse picks which access token to use, and requestMrz posts the captured
 * CameraIdCard.mrzStr. The server reply is then published on successResult or failResult for the
 * screen to observe. Token request errors and JSON or key-store failures are shown in a one-button
 * dialog instead. The choice of token also selects the endpoint path.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.takePhoto;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.VolleyError;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.selromex.CameraIdCard;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfieWithIDCardViewModel extends ViewModel {
    /**
     * Each holds the body passed to the SDK's onFail or onSuccess; setValue is used, so these must
     * be updated on the main thread.
     */
    public final MutableLiveData<JSONObject> failResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> successResult = new MutableLiveData<>();

    /**
     * Static entry points take the view model and context explicitly so listener objects can call
     * them.
     */
    public static void handleTokenError(Context context, VolleyError volleyError) {
        showErrorDialog(context, volleyError);
    }

    public static void handleTokenResponse(SelfieWithIDCardViewModel selfieWithIDCardViewModel, Context context, JSONObject jSONObject) {
        selfieWithIDCardViewModel.processTokenResponse(context, jSONObject);
    }

    // Uses the freshly issued token only when no access token is stored yet.
    private void processTokenResponse(Context context, JSONObject jSONObject) {
        try {
            String accessToken = new TrueToken(context).getAccessToken();
            // Read before the branch, so a response without data.access_token throws JSONException
            // and shows the dialog even when a token is already stored.
            String string = jSONObject.getJSONObject("data").getString("access_token");
            // Example: a stored token of "" sends the new token with true (upload-kyc path); a
            // stored non-empty token sends the stored one with false (the path_mrz_reader
            // resource).
            if (accessToken.equals("")) {
                requestMrz(context, string, true);
            } else {
                requestMrz(context, accessToken, false);
            }
        } catch (JSONException | GeneralSecurityException e) {
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.button_ok), e.getMessage());
        }
    }

    private static void showErrorDialog(Context context, VolleyError volleyError) {
        DialogHelper.One_Button_Dialog(context, context.getString(R.string.button_ok), volleyError.getMessage());
    }

    private void requestMrz(Context context, String str, Boolean bool) {
        String str2;
        TrueToken trueToken = new TrueToken(context);
        try {
            // The stored SC code travels with the token as a separate argument to requestService.
            String sCCode = trueToken.getSCCode();
            str2 = sCCode;
        } catch (GeneralSecurityException unused) {
            str2 = null;
            str = null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The body holds the single key mrz_data; org.json's put with a null value removes the
            // key instead of storing it.
            jSONObject.put("mrz_data", CameraIdCard.mrzStr);
            String valueOf = String.valueOf(jSONObject);
            TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
            // true selects the fixed upload-kyc path, false the path read from resources.
            String string = !bool.booleanValue() ? context.getString(R.string.path_mrz_reader) : "/file/user-profile/customers/public/upload-kyc/";
            trueRequestSDK.requestService(string, valueOf, str2, str, new Responses() {
                @Override
                public void onFail(JSONObject jSONObject2) {
                    SelfieWithIDCardViewModel.this.failResult.setValue(jSONObject2);
                }

                @Override
                public void onSuccess(JSONObject jSONObject2) {
                    SelfieWithIDCardViewModel.this.successResult.setValue(jSONObject2);
                }
            });
        } catch (JSONException unused2) {
        }
    }
}
