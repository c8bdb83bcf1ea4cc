/*
 * Runs the lock screen where a returning user unlocks the app, either by typing a four-digit PIN
 * on an on-screen keypad or with a fingerprint. Keypad taps fill the slots pin1 to pin4 in order,
 * and the delete button empties them in reverse. Filling the fourth slot builds allPin, encrypts
 * it with an RSA public key and sends it as a password grant. The server reply then leads to an
 * OTP page, the Home screen, an error dialog or the call-center screen. A fingerprint success
 * skips the request and goes straight to Home after clearing some shared-preference keys.
 * Deep-link and notification extras from the launching intent are carried into the next screen in
 * each case.
 */
package kh.com.truemoney.truemoneymobile;

import android.annotation.TargetApi;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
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

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.registration.RegistrationFirstPage;
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService;
import kh.com.truemoney.truemoneymobile.service.NotificationResponse;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FingerPrintAuthCallback so the helper created in onCreate reports results through
 * onAuthSuccess, onAuthFailed and the three hardware callbacks below.
 */
public class LoginLockScreen extends TrueActivity implements FingerPrintAuthCallback {

    /**
     * Preference key in "Mypreferences" holding a long value; both fingerprint success branches
     * write 0 into it.
     */
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";

    /**
     * Static, so one dialog reference is shared by every instance; activateComfirmCodes creates
     * it, and the request callbacks and the fingerprint paths dismiss it.
     */
    static ProgressDialog progressDialog;
    FingerprintManagerCompat fingerprintManager;
    FingerPrintAuthHelper fingerPrintAuthHelper;
    Dialog fingerPrintDialog;
    NotificationResponse notificationResponse;
    Context context;
    Intent intent;
    SharedPreferences.Editor editor;
    /**
     * Deep-link extras copied from the launching intent in onCreate and forwarded unchanged to
     * OtpPage or Home; the keys, including the spelling "deepLinkIndexs", must match on both
     * sides.
     */
    String deepLinkPromoKeys, deepLinkIndexes, deepLinkBillerCode,
            deepLinkAmount, deepLinkCurrency, deepLinkGetPhoneNumber,
            deepLinkNote, deepLinkQRCode;

    TextView lbPin1, lbPin2, lbPin3;
    TextView showText1, showText2, showText3;
    TrueProfile trueProfile;
    /**
     * A null slot means no digit entered yet; smscode fills the first null slot and smscodedelet
     * clears the last non-null one, so the filled slots always form a prefix of pin1..pin4.
     */
    Integer pin1 = null;
    Integer pin2 = null;
    Integer pin3 = null;
    Integer pin4 = null;
    private TextView lbPin4;
    private TextView showText4;
    /**
     * Four single digits joined as text, e.g. 0,4,0,9 gives "0409", so a leading zero is kept.
     */
    private String allPin;
    private TextView lbPinStyle1;
    private TextView lbPinStyle2;
    private TextView lbPinStyle3;
    private TextView lbPinStyle4;

    private SharedPreferences sharedpreferences;

    private TextView tvErrorPIN;

    private LinearLayout btn_finger_print;
    private TextView tvValidatePIN;
    private String accessTokenValue;
    private String click;
    private String is_need_otp;
    private String Phone = android.os.Build.MODEL;
    private String deviceCN = android.os.Build.DEVICE;
    private CircleImageView img_profile;
    private TextView numbercall;
    private String numberPhone;

    /**
     * Stays false on the PIN path, so saveFromLogin there receives the string "false"; the
     * deep-link fingerprint branch sets it to true.
     */
    private Boolean isFingerPrint = false;
    private MixpanelAPI mixpanel;
    /**
     * Counts fingerprint reads reported with error code 456; onPause and onStop reset it to 0, and
     * the start-up dialog's cancel button sets it to 1.
     */
    int failedFingerprintAttempts = 0;

    /**
     * Builds the screen, reads the intent extras, starts loading the profile picture and decides
     * whether fingerprint unlock is offered and started at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_screen);
        context = this;

        // Any stored language other than "en" (case-insensitive) is treated as "km" and written
        // back, so the setting only ever holds one of those two codes after this screen runs.
        trueSetting = new TrueSetting(context);
        if (trueSetting.getLanguage().equalsIgnoreCase("en"))
            setDefaultLanguage("en");
        else
            setDefaultLanguage("km");

        // This editor is created once and reused by onAuthSuccess and onBackPressed; the PIN
        // success path makes its own editor instead.
        sharedpreferences = getSharedPreferences("Mypreferences", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();

        trueProfile = new TrueProfile(context);

        fingerprintManager = FingerprintManagerCompat.from(context);

        intent = getIntent();

        // The notification payload is kept so it can be forwarded to OtpPage or Home after
        // unlocking.
        if (intent.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
            notificationResponse = (NotificationResponse) intent.getSerializableExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES);
        }

        // Taken from a static field of RegistrationFirstPage, so it reflects whatever that class
        // last stored in this process.
        numberPhone = RegistrationFirstPage.phonemuber;
        deepLinkPromoKeys = intent.getStringExtra("deeplinkPromoKeys");
        deepLinkIndexes = intent.getStringExtra("deepLinkIndexs");
        deepLinkBillerCode = intent.getStringExtra("deeplinkBillerCode");
        deepLinkAmount = intent.getStringExtra("deepLinkAmount");
        deepLinkCurrency = intent.getStringExtra("deepLinkCurrency");
        deepLinkGetPhoneNumber = intent.getStringExtra("deepLinkGetPhoneNumber");
        deepLinkNote = intent.getStringExtra("deepLinkNote");
        deepLinkQRCode = intent.getStringExtra("linkQRCode");

        ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        // Must run before load and before the visibility changes below, because those use
        // img_profile and btn_finger_print bound here.
        initView();
        // Profile picture URL is the base_url string followed by the group_get_profile string.
        load(context, img_profile, context.getString(R.string.base_url) + context.getString(R.string.group_get_profile));

        // Cases: no hardware hides the button; hardware with no enrolled fingerprints leaves the
        // button visible but starts nothing; enrolled fingerprints with an empty profile finger
        // value hide the button; enrolled fingerprints with a stored value start auth and open the
        // dialog.
        if (fingerprintManager.isHardwareDetected()) {
            btn_finger_print.setVisibility(View.VISIBLE);
            fingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(context, this);


            if (fingerprintManager.hasEnrolledFingerprints()) {

                // isNullOrEmpty also treats the literal text "null" as empty.
                if (!isNullOrEmpty(trueProfile.getfinger())) {

                    try {
                        // A failure to start is only logged; the dialog below is shown either way.
                        fingerPrintAuthHelper.startAuth();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The dialog cannot be closed by back or by touching outside, so it closes
                    // only through btnCancel or through the 566 and 456 handling in onAuthFailed.
                    fingerPrintDialog = new Dialog(context, android.R.style.Theme_Dialog);
                    fingerPrintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    fingerPrintDialog.setContentView(R.layout.dialog_finger_print);
                    LinearLayout btnCancel = (LinearLayout) fingerPrintDialog.findViewById(R.id.btnCancel);

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fingerPrintAuthHelper.stopAuth();
                            // Setting the count to 1 here means that if the user later restarts
                            // fingerprint auth, three more 456 failures reach the limit of 4 in
                            // onAuthFailed.
                            failedFingerprintAttempts = 1;
                            fingerPrintDialog.dismiss();
                        }
                    });

                    fingerPrintDialog.setCanceledOnTouchOutside(false);
                    fingerPrintDialog.setCanceledOnTouchOutside(false);
                    fingerPrintDialog.setCancelable(false);
                    fingerPrintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    fingerPrintDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    fingerPrintDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    fingerPrintDialog.show();

                } else btn_finger_print.setVisibility(View.GONE);

            }

        } else btn_finger_print.setVisibility(View.GONE);

        // Repeats the start-up flow on tap; the button is only visible when hardware was detected,
        // which is also the only case where fingerPrintAuthHelper was created.
        btn_finger_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fingerprintManager.hasEnrolledFingerprints()) {

                    if (!isNullOrEmpty(trueProfile.getfinger())) {

                        try {
                            fingerPrintAuthHelper.startAuth();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A new dialog replaces the field each time, so onAuthFailed dismisses
                        // whichever dialog was opened last.
                        fingerPrintDialog = new Dialog(context, android.R.style.Theme_Dialog);
                        fingerPrintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        fingerPrintDialog.setContentView(R.layout.dialog_finger_print);
                        LinearLayout btnCancel = (LinearLayout) fingerPrintDialog.findViewById(R.id.btnCancel);

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fingerPrintAuthHelper.stopAuth();
                                fingerPrintDialog.dismiss();
                            }
                        });

                        fingerPrintDialog.setCanceledOnTouchOutside(false);
                        fingerPrintDialog.setCanceledOnTouchOutside(false);
                        fingerPrintDialog.setCancelable(false);
                        fingerPrintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        fingerPrintDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        fingerPrintDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        fingerPrintDialog.show();
                    }

                }
            }
        });
    }

    /**
     * Binds the keypad display views; the lbPin labels and the error text start invisible, and the
     * tap handler on numbercall does nothing.
     */
    private void initView() {
        btn_finger_print = (LinearLayout) findViewById(R.id.btn_finger_print);
        img_profile = (CircleImageView) findViewById(R.id.img_profile);
        numbercall = (TextView) findViewById(R.id.numbercall);
        lbPin1 = (TextView) findViewById(R.id.lbPin1);
        lbPin2 = (TextView) findViewById(R.id.lbPin2);
        lbPin3 = (TextView) findViewById(R.id.lbPin3);
        lbPin4 = (TextView) findViewById(R.id.lbPin4);
        lbPinStyle1 = (TextView) findViewById(R.id.lbPinStyle1);
        lbPinStyle2 = (TextView) findViewById(R.id.lbPinStyle2);
        lbPinStyle3 = (TextView) findViewById(R.id.lbPinStyle3);
        lbPinStyle4 = (TextView) findViewById(R.id.lbPinStyle4);
        showText1 = (TextView) findViewById(R.id.showText1);
        showText2 = (TextView) findViewById(R.id.showText2);
        showText3 = (TextView) findViewById(R.id.showText3);
        showText4 = (TextView) findViewById(R.id.showText4);
        tvErrorPIN = (TextView) findViewById(R.id.txtErrorPIN);

        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);

        tvErrorPIN.setVisibility(View.INVISIBLE);

        numbercall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Returns true for null, "" and the four-letter text "null", e.g. a value stored by
     * String.valueOf(null).
     */
    public boolean isNullOrEmpty(String val) {
        return val == null || "".equals(val) || "null".equals(val);
    }

    /**
     * Keypad handler: the view must be a Button, because the cast happens before the delete check.
     * Its text is parsed as a digit into the first empty slot, and the digit is shown for 1000 ms
     * before being masked. Delete taps return early and are handled by smscodedelet.
     */
    public void smscode(View v) {
        Button pinView = (Button) v;
        int id = v.getId();
        if (id == R.id.btnDelete) {
            return;
        }
        if (pin1 == null) {
            lbPin1.setVisibility(View.INVISIBLE);
            // Concatenating with "" turns the button's CharSequence into a String; text "7" gives
            // 7, and non-digit text would throw NumberFormatException.
            pin1 = Integer.parseInt("" + pinView.getText());
            showText1.setText("" + pin1);
            showText1.setVisibility(View.VISIBLE);
            lbPinStyle1.setBackgroundResource(R.drawable.bk_mark);
            lbPinStyle1.setEnabled(true);
            // The posted Runnable replaces the shown digit with a bullet after 1000 ms on the
            // thread that created the Handler.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    showText1.setText("•");
                }
            }, 1000);

        } else if (pin2 == null) {

            // Entering the second digit hides the first slot's text and reveals its label, so only
            // the newest digit is on display.
            lbPin1.setVisibility(View.VISIBLE);
            lbPin2.setVisibility(View.INVISIBLE);
            showText1.setVisibility(View.INVISIBLE);
            pin2 = Integer.parseInt("" + pinView.getText());

            showText2.setText("" + pin2);
            lbPinStyle2.setBackgroundResource(R.drawable.bk_mark);
            lbPinStyle2.setEnabled(true);

            lbPin1.setBackgroundResource(R.drawable.bk_btn_dismiss);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    showText2.setText("•");
                }
            }, 1000);

        } else if (pin3 == null) {
            lbPin1.setVisibility(View.VISIBLE);
            lbPin2.setVisibility(View.VISIBLE);
            lbPin3.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.INVISIBLE);
            pin3 = Integer.parseInt("" + pinView.getText());

            showText3.setText("" + pin3);


            lbPinStyle3.setBackgroundResource(R.drawable.bk_mark);
            lbPinStyle3.setEnabled(true);
            lbPin2.setBackgroundResource(R.drawable.bk_btn_dismiss);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    showText3.setText("•");
                }
            }, 1000);

        } else if (pin4 == null) {

            // The fourth digit gets no masking Runnable, because completing it starts the login
            // request immediately.
            lbPin1.setVisibility(View.VISIBLE);
            lbPin2.setVisibility(View.VISIBLE);
            lbPin3.setVisibility(View.VISIBLE);
            showText3.setVisibility(View.INVISIBLE);
            pin4 = Integer.parseInt("" + pinView.getText());

            showText4.setText("" + pin4);

            lbPinStyle4.setBackgroundResource(R.drawable.bk_mark);
            lbPinStyle4.setEnabled(true);
            lbPin3.setBackgroundResource(R.drawable.bk_btn_dismiss);

            // Joins the four digits, e.g. 1,2,3,4 gives "1234", which is then encrypted in
            // activateComfirmCodes.
            allPin = pin1 + "" + pin2 + "" + pin3 + "" + pin4;

            try {
                activateComfirmCodes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks all four slot backgrounds with the error drawable; clearPin does not change these
     * backgrounds.
     */
    public void setError() {
        lbPinStyle1.setBackgroundResource(R.drawable.bk_mark_error);
        lbPinStyle2.setBackgroundResource(R.drawable.bk_mark_error);
        lbPinStyle3.setBackgroundResource(R.drawable.bk_mark_error);
        lbPinStyle4.setBackgroundResource(R.drawable.bk_mark_error);
    }

    /**
     * Clears the most recently filled slot, checking pin4 first and pin1 last; when all slots are
     * empty it changes nothing.
     */
    public void smscodedelet(View v) {


        if (pin4 != null) {
            lbPin4.setVisibility(View.INVISIBLE);
            showText4.setVisibility(View.VISIBLE);
            showText4.setText("");
            lbPinStyle4.setEnabled(false);
            pin4 = null;
        } else if (pin3 != null) {

            lbPin3.setVisibility(View.INVISIBLE);
            showText3.setVisibility(View.VISIBLE);
            showText3.setText("");
            lbPinStyle3.setEnabled(false);
            pin3 = null;
        } else if (pin2 != null) {

            lbPin2.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.VISIBLE);
            showText2.setText("");
            lbPinStyle2.setEnabled(false);
            pin2 = null;
        }
        else if (pin1 != null) {

            lbPin1.setVisibility(View.INVISIBLE);
            showText1.setVisibility(View.VISIBLE);
            showText1.setText("");
            lbPinStyle1.setEnabled(false);
            pin1 = null;
        }
    }

    /**
     * Empties every slot and its views at once; the request callbacks call it after a failed login
     * so the user types a fresh PIN.
     */
    public void clearPin() {

        showText1.setVisibility(View.VISIBLE);
        showText2.setVisibility(View.VISIBLE);
        showText3.setVisibility(View.VISIBLE);
        showText4.setVisibility(View.VISIBLE);

        showText1.setText("");
        showText2.setText("");
        showText3.setText("");
        showText4.setText("");

        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);

        lbPinStyle1.setEnabled(false);
        lbPinStyle2.setEnabled(false);
        lbPinStyle3.setEnabled(false);
        lbPinStyle4.setEnabled(false);

        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;
    }

    /**
     * Shows a blocking progress dialog unless the activity is finishing. It then posts a JSON body
     * with username from TrueProfile, the RSA-encrypted allPin as password, and grant_type
     * "password" to the oauth_body endpoint, and routes on the reply.
     */
    public void activateComfirmCodes() throws JSONException {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.textView_login));
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }

        final TrueProfile profile = new TrueProfile(context);
        String username = profile.getphonenumber();
        JSONObject jsonObjtempt = new JSONObject();
        jsonObjtempt.put("username", username);
        jsonObjtempt.put("password", encryptedPassword(allPin, NDK.getInstance().getLoginpublicKey()));
        jsonObjtempt.put("grant_type", "password");

        String jsonObjtemptstring = String.valueOf(jsonObjtempt);

        RequestConfig config = new RequestConfig(context);

        TrueRequestSDK request = new TrueRequestSDK(context, config.requestModelMap);
        // The reply is dispatched on its status field: success, "failure" and
        // AppConfig.ACCOUNT_BLOCKED each have a branch, and any other status takes none.
        request.requestServicePublic(context.getString(R.string.oauth_body), jsonObjtemptstring, NDK.getInstance().getKey(), new SDKRequest.TrueResult() {
            @Override
            public void onCompleteListener(String result) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    String getHeaderStatus = jsonObject.getString("status");

                    if (getHeaderStatus.equalsIgnoreCase(context.getString(R.string.success))) {

                        JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");

                        // access_token and is_need_otp are read from the nested response object; a
                        // missing key throws JSONException, which the catch below only logs.
                        accessTokenValue = jsonObjectResponse.getString("access_token");

                        is_need_otp = jsonObjectResponse.getString("is_need_otp");
                        // Boolean.parseBoolean is true only for "true" in any case, e.g. "TRUE"
                        // gives true and "yes" gives false.
                        boolean checkOtp = Boolean.parseBoolean(is_need_otp);
                        profile.saveFromLogin(String.valueOf(isFingerPrint));

                        try {
                            // The SDK manager's default AES-128 key is reset after a successful
                            // login; any failure there is logged and does not stop navigation.
                            if (trueSDKManager != null)
                                trueSDKManager.resetDefaultAES128Key();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // PKCS#1 v1.5 encryption is randomized, so this stored ciphertext differs
                        // from the one just sent even though the PIN is the same.
                        profile.savePassCode(encryptedPassword(allPin, NDK.getInstance().getLoginpublicKey()));

                        // When the server asks for OTP, OtpPage receives the deep-link extras, the
                        // notification payload, the is_need_otp text and the plain PIN, and this
                        // screen finishes.
                        if (checkOtp) {

                            Intent otpIntent = new Intent(context, OtpPage.class);

                            otpIntent.putExtra("deeplinkPromoKeys", deepLinkPromoKeys);
                            otpIntent.putExtra("deepLinkIndexs", deepLinkIndexes);
                            otpIntent.putExtra("deeplinkBillerCode", deepLinkBillerCode);
                            otpIntent.putExtra("deepLinkAmount", deepLinkAmount);
                            otpIntent.putExtra("deepLinkCurrency", deepLinkCurrency);
                            otpIntent.putExtra("deepLinkGetPhoneNumber", deepLinkGetPhoneNumber);
                            otpIntent.putExtra("deeplinkPhoneNumber", intent.getStringExtra("deeplinkPhoneNumber"));
                            otpIntent.putExtra("deepLinkNote", deepLinkNote);
                            otpIntent.putExtra("linkQRCode", deepLinkQRCode);

                            if (intent.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
                                otpIntent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
                            }

                            otpIntent.putExtra("is_needOtp", is_need_otp);
                            otpIntent.putExtra("pincode", allPin);

                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            startActivity(otpIntent);
                            finish();

                        } else {
                            // Home layout

                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            // Clears the homeButton and lockScreen preference values before
                            // opening Home.
                            editor.putString("homeButton", "");
                            editor.putString("lockScreen", "");
                            editor.commit();
                            final Intent homeIntent = new Intent(context, Home.class);

                            // The deeplinkPromoKeys extra is checked first, so if an intent
                            // carries both it and regularlogin, the deep-link branch wins; an
                            // intent with neither counts as a fresh login.
                            if (intent.hasExtra("deeplinkPromoKeys")) {
                                trueProfile = new TrueProfile(context);
                                trueProfile.saveFromLogin(AppConfig.SOURCE_DEEP_LINK);

                                homeIntent.putExtra("is_login", "is_login");
                                homeIntent.putExtra("deeplinkPromoKeys", deepLinkPromoKeys);
                                homeIntent.putExtra("deeplinkBillerCode", deepLinkBillerCode);
                                homeIntent.putExtra("deepLinkAmount", deepLinkAmount);
                                homeIntent.putExtra("deepLinkCurrency", deepLinkCurrency);
                                homeIntent.putExtra("deepLinkGetPhoneNumber", deepLinkGetPhoneNumber);
                                homeIntent.putExtra("deepLinkNote", deepLinkNote);
                                homeIntent.putExtra("linkQRCode", deepLinkQRCode);
                                homeIntent.putExtra(AppConfig.FROM_DEEP_LINK, true);

                                homeIntent.putExtra("deepLinkIndexs", deepLinkIndexes);

                                homeIntent.putExtra("is_login", "is_login");

                                homeIntent.putExtra("deeplinkPhoneNumber", intent.getStringExtra("deeplinkPhoneNumber"));

                                if (intent.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
                                    homeIntent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
                                }

                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                startActivity(homeIntent);
                                finish();

                            } else if (intent.hasExtra("regularlogin")) {

                                trueProfile = new TrueProfile(context);
                                trueProfile.saveFromLogin(AppConfig.SOURCE_REGULAR_LOGIN);
                                homeIntent.putExtra("is_login", "is_login");

                                if (intent.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
                                    homeIntent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
                                }

                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                startActivity(homeIntent);
                                finish();

                            } else {

                                profile.saveFromLogin(AppConfig.LOGIN_NEW_FRESH);
                                // Clears activities above an existing Home and starts it in a new
                                // task when needed.
                                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(homeIntent);
                                finish();
                            }

                        }


                    } else if (getHeaderStatus.equalsIgnoreCase("failure")) {

                        // The error text is read from the top-level errorMessage field of the same
                        // reply; a missing field throws JSONException and skips the dialog and
                        // clearPin.
                        JSONObject jsonerror = new JSONObject(result);
                        String errorMessage = jsonerror.getString("errorMessage");

                        final String showMessage = errorMessage;

                        oneButtonDialogs(context, getString(R.string.textDiss),
                                showMessage);

                        clearPin();
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    } else if (getHeaderStatus.equalsIgnoreCase(AppConfig.ACCOUNT_BLOCKED)) {

                        // A blocked account opens CallCenter without finishing this screen, so
                        // pressing back returns here.
                        Intent intent = new Intent(context, CallCenter.class);
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailedListener(String result) {

                // Maps SDK failure codes to text: HTTP_ERROR and DECRYPT_FAILED give the generic
                // error string, CONNECTION_FAIL gives the timeout string, and any other value is
                // shown as received.
                String message = "";
                if (result.equalsIgnoreCase("HTTP_ERROR"))
                    message = getString(R.string.error);
                else if (result.equalsIgnoreCase("DECRYPT_FAILED"))
                    message = getString(R.string.error);
                else if (result.equalsIgnoreCase("CONNECTION_FAIL"))
                    message = getString(R.string.error_connection_timeout);
                else message = result;

                oneButtonDialogs(context, getString(R.string.textDiss), message);
                clearPin();
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
            }
        });

    }

    /**
     * Shows a warning-titled alert with one button whose handler is empty, so pressing it only
     * closes the dialog.
     */
    private void oneButtonDialogs(Context context, String button, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                context, 2131886082);
        alertDialog.setTitle(context.getString(R.string.title_warn));
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton(button,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                    }

                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Base64-decodes dataKey into X.509 SubjectPublicKeyInfo bytes, builds an RSA public key and
     * encrypts the secret's bytes in the platform default charset with RSA/ECB/PKCS1Padding. The
     * result is Base64 with DEFAULT flags, which wraps lines. A 2048-bit key, for example, gives
     * 256 cipher bytes. On any of the caught exceptions it returns null.
     */
    public String encryptedPassword(String scret, String dataKey) {
        String encryptedPassword = null;
        byte[] certificateByte = Base64.decode(dataKey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(certificateByte);

        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = factory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedBytes = cipher.doFinal(scret.getBytes());
            encryptedPassword = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
            return encryptedPassword;

        } catch (NoSuchAlgorithmException
                | BadPaddingException
                | IllegalBlockSizeException e2) {
            e2.printStackTrace();

        } catch (NoSuchPaddingException
                | InvalidKeyException
                | InvalidKeySpecException err1) {
            err1.printStackTrace();

        }
        return encryptedPassword;
    }

    /**
     * Left empty; the button's visibility is already decided in onCreate from
     * FingerprintManagerCompat.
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
     * A fingerprint match unlocks without any server request. Every branch clears homeButton and
     * lockScreen, sets the ACTION_SCREEN_OFF key to false and CURRENT_TIME_HOME_KEY to 0, then
     * opens Home. The branches follow the same deeplinkPromoKeys, then regularlogin, then
     * fresh-login order as the PIN path.
     */
    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {

        if (intent.hasExtra("deeplinkPromoKeys")) {

            // Erase background cache in SharePreference
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            // The action string of Intent.ACTION_SCREEN_OFF is used here only as a preference key
            // name.
            editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
            editor.putLong(CURRENT_TIME_HOME_KEY, 0);
            editor.commit();

            // Only this deep-link branch records the fingerprint flag and re-applies the stored
            // language before leaving.
            isFingerPrint = true;
            trueProfile.saveFromLogin("FingerPrint");
            if (trueSetting.getLanguage().equalsIgnoreCase("en"))
                setDefaultLanguage("en");
            else
                setDefaultLanguage("km");
            Intent homeIntent = new Intent(LoginLockScreen.this, Home.class);

            homeIntent.putExtra("is_login", "is_login");
            homeIntent.putExtra("isFingerPrint", true);

            if (notificationResponse != null) {
                homeIntent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
            }

            // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so Home
            // becomes the root of the back stack.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            homeIntent.putExtra("deeplinkPromoKeys", deepLinkPromoKeys);
            homeIntent.putExtra("deeplinkBillerCode", deepLinkBillerCode);
            homeIntent.putExtra("deepLinkAmount", deepLinkAmount);
            homeIntent.putExtra("deepLinkCurrency", deepLinkCurrency);
            homeIntent.putExtra("deepLinkGetPhoneNumber", deepLinkGetPhoneNumber);
            homeIntent.putExtra("deepLinkNote", deepLinkNote);
            homeIntent.putExtra("linkQRCode", deepLinkQRCode);


            homeIntent.putExtra("deepLinkIndexs", deepLinkIndexes);

            homeIntent.putExtra("is_login", "is_login");
            homeIntent.putExtra("deeplinkPhoneNumber", intent.getStringExtra("deeplinkPhoneNumber"));

            // progressDialog may never have been created on this path if no PIN login was
            // attempted earlier.
            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
            startActivity(homeIntent);
            finish();
        } else if (intent.hasExtra("regularlogin")) {

            // Erase background cache in SharePreference
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
            editor.putLong(CURRENT_TIME_HOME_KEY, 0);
            editor.commit();

            // Go to Home
            final Intent homeIntent = new Intent(LoginLockScreen.this, Home.class);
            homeIntent.putExtra("is_login", "is_login");

            if (notificationResponse != null) {
                homeIntent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
            }

            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
            startActivity(homeIntent);
            finish();

        } else {

            // Erase background cache in SharePreference
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
            editor.putLong(CURRENT_TIME_HOME_KEY, 0);
            editor.commit();

            // Go to Home
            final Intent homeIntent = new Intent(LoginLockScreen.this, Home.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeIntent);
            finish();
        }

    }

    /**
     * Code 566 dismisses the dialog and hides the fingerprint button at once. Code 456 counts a
     * failed read, and from a fresh count of 0 the fourth failure hides the option and shows the
     * lock-out alert. Other codes are ignored.
     */
    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {

        switch (errorCode) {
            case 566:
                fingerPrintDialog.dismiss();
                btn_finger_print.setVisibility(View.GONE);
                break;

            case 456:

                failedFingerprintAttempts = failedFingerprintAttempts + 1;

                // Give up on fingerprint after four failed reads
                if (failedFingerprintAttempts >= 4) {
                    fingerPrintDialog.dismiss();
                    btn_finger_print.setVisibility(View.GONE);

                    // The isFinishing check keeps the alert from being shown on a window that is
                    // being torn down; any exception while showing it is logged.
                    if (!((Activity) context).isFinishing()) {
                        try {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, 2131886082);
                            alertDialog.setTitle(context.getString(R.string.title_warn));
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage(R.string.finger_print_failed_out);
                            alertDialog.setPositiveButton(R.string.btnDiss,
                                    new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int id) {

                                        }

                                    });
                            alertDialog.show();
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
                break;
        }

    }

    /**
     * Stops listening and resets the failure count whenever the screen is paused; this class
     * restarts auth only when btn_finger_print is tapped.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onPause() {
        super.onPause();

        if (fingerprintManager.isHardwareDetected()) {
            try {
                failedFingerprintAttempts = 0;
                fingerPrintAuthHelper.stopAuth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Repeats the onPause clean-up, so the count is also 0 after the screen returns from the
     * background.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onStop() {
        super.onStop();

        if (fingerprintManager.isHardwareDetected()) {
            try {
                failedFingerprintAttempts = 0;
                fingerPrintAuthHelper.stopAuth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does not call super. On API 16 and up, finishAffinity closes this activity and those below
     * it in the task, then the homeButton and lockScreen values are cleared.
     */
    @Override
    public void onBackPressed() {

        try {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                finishAffinity();
            }

            // Erase background cache in SharePreference
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.commit();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Loads the profile picture with bearer-token and device headers built from TrueToken,
     * MobilePhone and NDK values; if reading the token throws, the exception is only logged.
     */
    public void load(Context context, ImageView img, String url) {

        TrueToken trueToken = new TrueToken(context);
        String tokenStr = null;
        try {
            tokenStr = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + tokenStr)
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName())
                .addHeader("grant_type", NDK.getInstance().getGrandTypeCredential())
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        GlideUrl glideUrl = new GlideUrl(url, builder.build());

        // Memory and disk caching are both off, so the picture is fetched again on every load; a
        // thumbnail at 0.2 of full size is requested first, and the placeholder shows until an
        // image arrives.
        Glide.with(context)
                .load(glideUrl).placeholder(R.drawable.ic_true_accountholder)
                .dontAnimate()
                .thumbnail(0.2f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
    }

    // this service for change language when login
    private void setDefaultLanguage(String lang) {
        // Saves before applying, so the stored setting and the active resources agree when
        // onCreate next reads the language.
        saveLanguage(lang);
        setLocale1(lang);
    }

    // this save for change language when login
    private void saveLanguage(String lang) {
        // Persisted through TrueSetting, which onCreate reads on the next launch of this screen.
        trueSetting.saveLanguage(lang);
    }

    // this service for change language when login
    public void setLocale1(String lang) {
        // Sets the JVM default locale and updates this activity's resource configuration, so later
        // getString calls use the chosen language.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

}
