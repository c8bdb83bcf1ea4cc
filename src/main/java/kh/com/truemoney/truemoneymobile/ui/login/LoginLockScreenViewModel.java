/*
 * Handles PIN login on the lock screen. login reads the saved phone number, encrypts the entered
 * PIN with an RSA public key from NDK, and posts username, encrypted password and grant_type
 * password to the public login endpoint. The loading flag is raised before the call and lowered in
 * both callbacks, then the response body is published on onSuccessActivateConfirmCode or
 * onFailActivateConfirmCode. A successful login also logs a PIN-success event carrying the device
 * IMEI to Firebase before the success value is set.
 */
package kh.com.truemoney.truemoneymobile.ui.login;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.load.model.GlideUrl;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LoginPinSuccessLog;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginLockScreenViewModel extends BaseViewModel {
    public MutableLiveData<GlideUrl> glideUrl = new MutableLiveData<>();
    public MutableLiveData<JSONObject> onFailActivateConfirmCode = new MutableLiveData<>();
    public MutableLiveData<JSONObject> onSuccessActivateConfirmCode = new MutableLiveData<>();

    // Encrypts the PIN with the Base64 encoded RSA public key; returns null on failure.
    private String encryptedPassword(String str, String str2) {
        PublicKey generatePublic;
        String str3 = null;
        // The Base64 key string is decoded into X.509 encoded public key bytes, which KeyFactory
        // turns into an RSA key.
        byte[] decode = Base64.decode(str2.getBytes(), 0);
        try {
            generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, generatePublic);
            // PKCS1 padding caps the input at the key size in bytes minus 11, for example 245
            // bytes with a 2048-bit key; longer input throws IllegalBlockSizeException. Base64
            // flag 0 is DEFAULT, which wraps lines and ends with a newline.
            str3 = Base64.encodeToString(cipher.doFinal(str.getBytes()), 0);
            return str3;
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException unused) {
            return str3;
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException unused2) {
            return str3;
        }
    }

    /**
     * JSON errors while building the body are caught inside, so the declared JSONException does
     * not come from that step.
     */
    public final void login(final Context context, String str) throws JSONException {
        // Raised first so the screen shows progress; setValue means login must be called on the
        // main thread.
        isLoading().setValue(true);
        // The cast requires the context to be an Activity, otherwise ClassCastException is thrown
        // before any request is made.
        Activity activity = (Activity) context;
        String phonenumber = new TrueProfile(context).getphonenumber();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("username", phonenumber);
            // If encryption fails, null is passed, and org.json then leaves the password key out
            // of the body.
            jSONObject.put("password", encryptedPassword(str, NDK.getInstance().getLoginpublicKey()));
            jSONObject.put("grant_type", "password");
        } catch (JSONException unused) {
        }
        String valueOf = String.valueOf(jSONObject);
        activity.getIntent().getStringExtra("deeplinkPromoKeys");
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // Sent through the public request path with the NDK key instead of a user access token.
        trueRequestSDK.requestServicePublic("/public/user-profile/customers/login", valueOf, NDK.getInstance().getKey(), new Responses() {
            @Override
            public void onFail(JSONObject jSONObject2) {
                // Loading is cleared before the result is published, so observers already see
                // loading false when they react.
                LoginLockScreenViewModel.this.isLoading().setValue(false);
                LoginLockScreenViewModel.this.onFailActivateConfirmCode.setValue(jSONObject2);
            }

            @Override
            public void onSuccess(JSONObject jSONObject2) {
                LoginLockScreenViewModel.this.isLoading().setValue(false);
                // Logged before the success value is set; if this call throws,
                // onSuccessActivateConfirmCode is not updated.
                AppModule.INSTANCE.provideEventLogger(context).log(new LogEvent.UserSuccessfullyEnteredPin(new LoginPinSuccessLog(MobilePhone.getIMEI(context))), new LogPlatform.Firebase());
                LoginLockScreenViewModel.this.onSuccessActivateConfirmCode.setValue(jSONObject2);
            }
        });
    }
}
