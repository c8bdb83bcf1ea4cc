/*
 * Re-authenticates a signed-in customer by PIN or fingerprint and returns RESULT_OK to a caller
 * that started it with a "vmc" or "dailyspendlimit" extra. onCreate applies the saved language and
 * loads the profile picture. It starts fingerprint auth behind a cancel popup when hardware,
 * enrolled prints and a stored fingerprint value all exist. A completed PIN goes to
 * activateComfirmCodes, which RSA-encrypts it, posts it to the login endpoint and stores the
 * returned tokens. The fingerprint callbacks, the popup and the pause/stop handlers share the
 * failure counter cout, dialog1 and mFingerPrintAuthHelper.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService;
import kh.com.truemoney.truemoneymobile.service.NotificationResponse;
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FingerPrintAuthCallback so the helper created in onCreate reports fingerprint results
 * back to this activity.
 */
public class LoginLockScreenVMC extends TrueActivity implements FingerPrintAuthCallback {
    private PinViewLayout pinViewLayout;

    private static ProgressDialog progressDialog;
    private LinearLayout btn_finger_print;
    FingerPrintAuthHelper mFingerPrintAuthHelper;
    FingerprintManagerCompat fingerprintManagerCompat;
    Dialog dialog1;
    TrueSetting trueSetting;
    /**
     * Counts fingerprint failures reported with code 456; a fourth one disables fingerprint. Reset
     * to 0 by onPause, onStop and the limit alert's OK button, and set to 1 by the first popup's
     * cancel button.
     */
    int cout = 0;

    CircleImageView img_profile;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";

    Handler handler;
    Runnable myRunnable;
    TrueProfile trueProfile;
    SharedPreferences.Editor editor;
    Intent intent;
    NotificationResponse notificationResponse;
    SharedPreferences sharedpreferences;
    Context context;

    /**
     * Must run after setContentView, since both views come from the inflated layout.
     */
    private void initView() {
        btn_finger_print = findViewById(R.id.btn_finger_print);
        img_profile = findViewById(R.id.img_profile);
     }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_password);
        pinViewLayout=findViewById(R.id.pin_view);
        context = LoginLockScreenVMC.this;
        trueSetting = new TrueSetting(LoginLockScreenVMC.this);
        // Any stored language other than "en" is treated as Khmer and saved back as "km".
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            setDefaultLanguage("en");
        } else {
            setDefaultLanguage("km");
        }
        // The editor is kept so onBackPressed can clear the "homeButton" and "lockScreen" entries
        // in this file.
        sharedpreferences = getSharedPreferences("Mypreferences", MODE_PRIVATE);
        editor = sharedpreferences.edit();
        trueProfile = new TrueProfile(context);
        fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        intent = getIntent();
        handler = new Handler();
        if (intent.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
            notificationResponse = (NotificationResponse) intent.getSerializableExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES);
            notificationResponse.getTitle();
        }

        ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        initView();

        new ActivityModule().provideTrueImageLoader(context).loadProfile(img_profile);

        // Without hardware the helper is never created, so every later stopAuth call is guarded by
        // the same hardware check. With hardware but no enrolled prints, the button stays visible
        // and its click handler rechecks enrollment.
        if (fingerprintManagerCompat.isHardwareDetected()) {
            btn_finger_print.setVisibility(View.VISIBLE);
            mFingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(context, this);
            if (fingerprintManagerCompat.hasEnrolledFingerprints()) {
                // A non-empty stored fingerprint value means fingerprint login was turned on.
                // isNullOrEmpty also treats the text "null" as absent.
                if (!isNullOrEmpty(trueProfile.getfinger())) {
                    try {
                        mFingerPrintAuthHelper.startAuth();
                    } catch (Exception e) {
                        e.toString();
                    }
                    // The popup cannot be dismissed by back or an outside touch, so its cancel
                    // view is the only way to close it short of an auth result. Cancelling here
                    // sets cout to 1, so three more 456 failures reach the limit unless a pause
                    // resets it.
                    dialog1 = new Dialog(context, android.R.style.Theme_Dialog);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.register_success_popup);
                    LinearLayout cancel = dialog1.findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mFingerPrintAuthHelper.stopAuth();
                            cout = 1;
                            dialog1.dismiss();
                        }
                    });
                    dialog1.setCanceledOnTouchOutside(false);
                    dialog1.setCanceledOnTouchOutside(false);
                    dialog1.setCancelable(false);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog1.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);  /**Set the layout size of dialog customize. */
                    dialog1.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog1.show();
                } else {
                    btn_finger_print.setVisibility(View.GONE);
                }
            }
        } else
            btn_finger_print.setVisibility(View.GONE);


        // Repeats the popup from onCreate on demand. This cancel handler leaves cout unchanged,
        // and nothing happens when no fingerprint value is stored.
        btn_finger_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fingerprintManagerCompat.hasEnrolledFingerprints()) {
                    trueProfile.getfinger();
                    if (!isNullOrEmpty(trueProfile.getfinger())) {
                        try {
                            mFingerPrintAuthHelper.startAuth();
                        } catch (Exception e) {
                            e.toString();
                        }

                        dialog1 = new Dialog(context, android.R.style.Theme_Dialog);
                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog1.setContentView(R.layout.register_success_popup);
                        LinearLayout cancel = dialog1.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mFingerPrintAuthHelper.stopAuth();
                                dialog1.dismiss();
                            }
                        });
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCancelable(false);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog1.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);  /**Set the layout size of dialog customize. */
                        dialog1.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog1.show();
                    }
                }
            }
        });

        // Fires once the PIN view reports a pin; activateComfirmCodes reads the digits from the
        // view itself, so the lambda argument is not used.
        pinViewLayout.setOnPinListener((pin) -> {
            try {
                activateComfirmCodes();
            } catch (JSONException e) {
                e.toString();
            }
        });
    }
    /**
     * Shows a loading dialog and posts {username: stored phone number, password: encrypted PIN,
     * grant_type: "password"} to the public login endpoint. If encryption fails, encryptedPassword
     * returns null, and JSONObject.put with a null value removes the key, so the body is sent
     * without a password. Both callbacks dismiss the loading dialog.
     */
    public void activateComfirmCodes() throws JSONException {
        Dialog loadingDialog = new Dialog(context);
        DialogLoad.load(context, loadingDialog);

        String phonenumber = new TrueProfile(context).getphonenumber();
        JSONObject jsonObj_ = new JSONObject();
        jsonObj_.put("username", phonenumber);
        jsonObj_.put("password", encryptedPassword(pinViewLayout.getPin(), NDK.getInstance().getLoginpublicKey()));
        jsonObj_.put("grant_type", "password");
        String body = String.valueOf(jsonObj_);
        intent.getStringExtra("deeplinkPromoKeys");

        // The request is signed or keyed with a key from the native helper, and the outcome
        // arrives in onSuccess or onFail.
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicePublic("/public/user-profile/customers/login", body, NDK.getInstance().getKey(), new Responses() {
            @Override
            public void onSuccess(JSONObject object) {
                DialogLoad.dismiss(loadingDialog);
                JSONObject objStatus;
                try {
                    // A reply counts as a login only when status.code equals "success", ignoring
                    // case; then every token field under data must be present, or getString throws
                    // into the outer catch.
                    objStatus = object.getJSONObject("status");
                    String strCode = objStatus.getString("code");
                    if (strCode.equalsIgnoreCase("success")) {
                        JSONObject objResponseData = object.getJSONObject("data");

                        TrueToken mToken = new TrueToken(context);
                        TokenModel info = new TokenModel();
                        String strAccessToken = objResponseData.getString("access_token");
                        String strRefreshToken = objResponseData.getString("refresh_token");
                        String strCorrelationId = objResponseData.getString("correlation_id");
                        String strExpiresIn = objResponseData.getString("access_token_expires_in");
                        info.setAccess_token(strAccessToken);
                        info.setRefresh_token(strRefreshToken);
                        info.setCorrelationId(strCorrelationId);
                        info.setExpires_in(strExpiresIn);

                        // A GeneralSecurityException while storing tokens is swallowed, so the
                        // activity still finishes with RESULT_OK even if some tokens were not
                        // saved.
                        try {
                            mToken.saveToken(info);
                            mToken.saveRefreshToken(info);
                            mToken.saveCorrelationId(info);
                            mToken.saveToken_expires_in(info);
                        } catch (GeneralSecurityException e) {
                            e.toString();
                        }

                        // The activity finishes only for a caller that passed "vmc" or
                        // "dailyspendlimit". Otherwise tokens are saved but the lock screen stays
                        // open.
                        if (intent.hasExtra("vmc")){
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else if (intent.hasExtra("dailyspendlimit")){
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }

                    } else {
                        // A wrong PIN ("authentication_fail") shows the server message inline in
                        // English or Khmer. Any other status code clears the PIN and shows a
                        // one-button dialog built by MessageError.
                        if (objStatus.getString("code").equalsIgnoreCase("authentication_fail")) {
                            clearPin();
                            pinViewLayout.setErrorText(ExtensionKt.getTranslateString(objStatus.getString("message"), objStatus.getString("messageKh")));
                            pinViewLayout.onError();
                        } else {
                            clearPin();
                            DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(object, trueSetting.getLanguage()));
                        }
                    }

                } catch (Exception e) {
                    e.toString();
                }

            }

            // Transport or server failures clear the entered PIN so the user can retry, then hand
            // the error object to the shared handler.
            @Override
            public void onFail(JSONObject object) {
                clearPin();
                DialogLoad.dismiss(loadingDialog);
                HandlerErrors.HandlerErrors(context, object);
            }
        });
    }
    public void clearPin(){
        pinViewLayout.clearPin();
    }
    /**
     * Decodes publicKey from Base64 (flag 0 is DEFAULT) as an X.509 SubjectPublicKeyInfo RSA key
     * and encrypts the PIN bytes with RSA/ECB/PKCS1Padding. With a 2048-bit key, a 6-digit PIN
     * becomes 256 cipher bytes, or 344 Base64 characters, which DEFAULT wraps every 76 characters
     * with a trailing newline. PKCS#1 padding limits input to the key size minus 11 bytes. Returns
     * null when any listed crypto exception occurs.
     */
    public String encryptedPassword(String data, String publicKey) {
        String encrypted = null;
        byte[] dataBytes = data.getBytes();

        byte[] Publickbytes = Base64.decode(publicKey.getBytes(), 0);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Publickbytes);
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey pubKey = kf.generatePublic(spec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] dataBytesmsg = cipher.doFinal(dataBytes);
            encrypted = Base64.encodeToString(dataBytesmsg, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.toString();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.toString();
        }
        return encrypted;
    }

    /**
     * Treats null, "" and the literal text "null" alike, so a stored "null" string does not enable
     * fingerprint login.
     */
    public boolean isNullOrEmpty(String value) {
        return value == null || "".equals(value) || "null".equals(value);
    }

    /**
     * Hardware and enrollment are already checked in onCreate, so these three capability callbacks
     * do nothing.
     */
    @Override
    public void onNoFingerPrintHardwareFound() {
    }

    @Override
    public void onNoFingerPrintRegistered() {

    }

    @Override
    public void onBelowMarshmallow() {

    }

    /**
     * Fingerprint success makes no login request and saves no tokens; it only applies the same
     * caller-extra rule as the PIN path before finishing.
     */
    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        if (intent.hasExtra("vmc")){
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (intent.hasExtra("dailyspendlimit")){
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {
        // Only codes 456 and 566 are handled; other codes leave the popup open. For 456, failures
        // counted from 0 reach 4 on the fourth call, which closes the popup, hides the button and
        // shows an alert whose OK stops auth and resets the count. For 566, the popup and button
        // are hidden at once, with no alert.
        switch (errorCode) {
            case 456:
                cout = cout + 1;
                if (cout >= 4) {
                    dialog1.dismiss();
                    btn_finger_print.setVisibility(View.GONE);
                    // Showing an AlertDialog for a finishing activity would fail with a window
                    // token error, so the alert is skipped in that case.
                    if(!((Activity)context).isFinishing()) {
                        try {

                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                            builder.setTitle(context.getString(R.string.allert_title));
                            builder.setCancelable(false);
                            builder.setMessage(R.string.message_error3);
                            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() { /**Normal Positive Press*/
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        mFingerPrintAuthHelper.stopAuth();

                                        cout =0;
                                    } catch (Exception e) {
                                        e.toString();
                                    }
                                }
                            });
                            builder.show();

                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }
                break;
            case 566:
            {
                dialog1.dismiss();
                btn_finger_print.setVisibility(View.GONE);
            }
                break;
        }
    }

    /**
     * Back closes this activity and every activity below it in the task with the same affinity,
     * instead of returning to the caller. It then blanks the "homeButton" and "lockScreen"
     * preferences; commit writes them synchronously.
     */
    @Override
    public void onBackPressed() {
        try {
            finishAffinity();
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.commit();

        } catch (Exception e) {
            e.toString();
        }

    }

    /**Do perform stop auth while app background.*/
    @Override
    public void onPause() {
        // Stops listening for fingerprints whenever the screen loses focus and restarts the
        // failure count. stopAuth runs again in onStop, and any exception from it is caught.
        super.onPause();
        if (fingerprintManagerCompat.isHardwareDetected()) {
            try {
                cout = 0;
                mFingerPrintAuthHelper.stopAuth();
            } catch (Exception e) {
                e.toString();
            }

        }
    }

    /**Do perform stop auth while app background.*/
    @Override
    public void onStop() {
        super.onStop();
        if (fingerprintManagerCompat.isHardwareDetected()) {
            try {
                cout = 0;
                mFingerPrintAuthHelper.stopAuth();
            } catch (Exception e) {
                e.toString();
            }
        }

    }

    /**
     * Persists the language before applying it, so later getString calls and the next launch use
     * the same locale.
     */
    private void setDefaultLanguage(String type) {
        saveLanguage(type);
        setLocale1(type);
    }

    private void saveLanguage(String type) {
        trueSetting.saveLanguage(type);
    }

    /**
     * Sets the JVM default locale and pushes it into this activity's resource configuration, which
     * affects resources resolved after this call.
     */
    public void setLocale1(String lang) {
        Locale locales = new Locale(lang);
        Locale.setDefault(locales);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locales;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Keypad handler: the pressed button's label text is passed to the PIN view as the next input.
     */
    public void smscode(View v){
        Button button = (Button) v ;
        pinViewLayout.onInput(button.getText().toString());
    }

    /**
     * Keypad handler that forwards a delete press to the PIN view.
     */
    public void smscodedelet(View v){
        pinViewLayout.onDelete();
    }
}
