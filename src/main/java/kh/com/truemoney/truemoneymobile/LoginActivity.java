/*
 * A four-digit PIN pad that either returns the entered PIN to the screen that opened it, or checks
 * it over the network first. Which of these happens depends on a static route string that callers
 * set with setToActivity before the screen starts. Digit taps fill four slots in order through
 * smscode, and the fourth digit triggers the dispatch on that route. Network routes queue a
 * session request chained to an access-token request, and the login routes post an RSA-encrypted
 * PIN and store the returned token. For the check-balance and report routes, fingerprint
 * authentication can return a stored fingerprint value instead of a PIN.
 */
package kh.com.truemoney.truemoneymobile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.PasswordModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.ServiceRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.touchid.TouchID;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fingerprint helper library reports its outcome through the callback methods below, such as
 * onAuthSuccess and onAuthFailed. The static fields hold the route, the title and the most
 * recently created instance, so other screens and the request callbacks can reach this screen.
 */
public class LoginActivity extends TrueActivityNoActionBar implements FingerPrintAuthCallback{

    public static final String TAG = "LoginActivity";
    /**
     * Request code passed whenever the TouchID screen is started for a result, whether from the
     * fingerprint button or after a successful token request.
     */
    private static final int ADDFINGERPRINT = 1122;
    /**
     * Route key that decides what happens when the PIN is complete and when fingerprint
     * authentication succeeds. It is static, so it must be set before the activity starts and it
     * stays in effect for later instances until it is changed. Every comparison is
     * case-insensitive, so "LOGIN" and "login" pick the same branch.
     */
    private static String toActivity;
    /**
     * Prompt text that initView copies into the enterPin label. Like the route, it is static and
     * has to be set before the screen is created.
     */
    private static String titlePin;
    /**
     * onCreate overwrites this with the running activity, so getInstance returns the most recently
     * created PIN screen, and callbacks use it to finish that screen.
     */
    private static LoginActivity loginActivity = new LoginActivity();
    private boolean turnOn = true;
    /**
     * Set in onCreate and used as the context for every dialog, profile read and request built in
     * this class. The request callbacks use it after they return asynchronously.
     */
    static Context activityContext;
    private LinearLayout back;
    String isInfo, isUpload;
    private LinearLayout btnFingerPrint;
    private LinearLayout btnFingerPrintImageOnly;
    private ImageButton btnKeyclear;

    TextView fingerPrintStatusText;
    ImageView fingerPrintIcon;
    private TextView forgotpin;
    private TextView lbPin1, lbPin2, lbPin3, lbPin4, textView;

    /**
     * Digit slots for the PIN, where null means empty. smscode fills them from left to right and
     * smscodedelet empties them from right to left, so the filled slots always form a prefix such
     * as pin1 and pin2 set with pin3 and pin4 null.
     */
    private Integer pin1 = null, pin2 = null, pin3 = null, pin4 = null;
    /**
     * allPin keeps the last complete PIN. The response callbacks in getToken and
     * requestFingerPrint read this field rather than their pin parameter, and clearPin does not
     * reset it.
     */
    String allPin, cachedToken = null;
    JSONArray pendingJsonArray = null;
    String pendingMessage = "";

    /**
     * True when the profile's full name had a first letter that could be shown as the avatar, and
     * false when that lookup threw.
     */
    private Boolean isative = false;
    /**
     * Starts true and is set to false only by onNoFingerPrintRegistered. onCreate requires it to
     * be true, together with a stored fingerprint value, before showing the image-only fingerprint
     * view.
     */
    private Boolean ishaveRegistered = true;
    private Dialog dialog;
    /**
     * Editor on the private "Mypreferences" file, created in onCreate. loginpassword writes the
     * "editor" flag through it after a successful sign-in.
     */
    private SharedPreferences.Editor editor;
    private CountDownTimer cTimer = null;
    PasswordModel passwordModel;
    TrueProfile trueProfile;
    public boolean isIshaveFingerPrint() {
        return ishaveFingerPrint;
    }
    ProgressDialog progressDialog;
    public void setIshaveFingerPrint(boolean ishaveFingerPrint) {
        this.ishaveFingerPrint = ishaveFingerPrint;
    }

    private boolean ishaveFingerPrint = true;
    /**
     * Read only once in onCreate to choose whether the back link is shown and wired. A value set
     * after onCreate has no effect on the current screen.
     */
    boolean ishaveback;
    public static String getToActivity() {
        return toActivity;
    }

    ProgressDialog pinProgressDialog;
    public boolean getIshaveback() {
        return ishaveback;
    }


    public static void setToActivity(String toActivity) {
        LoginActivity.toActivity = toActivity;
    }

    public void setIshaveback(boolean ishaveback) {
        this.ishaveback = ishaveback;
    }
    public static String getTitlePin() {
        return titlePin;
    }

    public static void setTitlePin(String titlePin) {
        LoginActivity.titlePin = titlePin;
    }

    /**
     * Returns whichever LoginActivity ran onCreate last. The click listeners and request callbacks
     * call finish on that instance.
     */
    public static LoginActivity getInstance() {
        return loginActivity;
    }

    /**
     * The context and instance are stored first because every helper and listener below reads
     * them. The fingerprint helper is created only when hardware is detected, so each later use of
     * it is either behind isHardwareDetected or inside a try/catch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        activityContext = this;
        loginActivity = this;
        // FingerprintManagerCompat reports no hardware on platform versions without fingerprint
        // support, and that result decides whether fingerPrintAuthHelper is ever created.
        fingerprintManager = FingerprintManagerCompat.from(activityContext);
        if(fingerprintManager.isHardwareDetected()){
            fingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(activityContext, this);
        }
        final TextView txtVersion = (TextView) findViewById(R.id.txtVersion);

        btnFingerPrint = (LinearLayout)findViewById(R.id.fingerPrintView);
        btnFingerPrintImageOnly = (LinearLayout)findViewById(R.id.fingerPrintViewImageOnly);

        btnKeyclear = (ImageButton) findViewById(R.id.btnClear);
        // initView must run after setContentView because it looks up the four PIN labels and the
        // title view in the inflated layout.
        initView();

        // The editor is kept in a field so that loginpassword can update the same preferences file
        // after a sign-in finishes.
        SharedPreferences pref = this.getSharedPreferences("Mypreferences", Context.MODE_PRIVATE);
        editor = pref.edit();
        try {
            // The label is the version text followed by the version name and the build number in
            // brackets. If either MobilePhone call throws, the label is hidden rather than left
            // half-filled.
            txtVersion.setText(activityContext.getText(R.string.current_version) + MobilePhone.VersionName() + "(" + MobilePhone.Builde() + ")");
        } catch (Exception e) {
            txtVersion.setVisibility(View.GONE);
        }
        textView = (TextView) findViewById(R.id.user_name);
        forgotpin =  (TextView) findViewById(R.id.forgotpin);
        // "Forgot PIN" starts phone registration with request code 11 and then finishes this
        // screen through getInstance, using fade transitions in both directions.
        forgotpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, RegisterPhoneActivity.class);
                startActivityForResult(intent, 11);
                LoginActivity.getInstance().finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        back = (LinearLayout) findViewById(R.id.back);

        // The back link closes the screen without calling setResult, unlike onBackPressed, which
        // returns RESULT_CANCELED on its non-lock routes.
        if (ishaveback) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.getInstance().finish();
                }
            });
        } else {
            back.setVisibility(View.GONE);
        }
        LinearLayout ivLinerlayoutshape = (LinearLayout) findViewById(R.id.user_profile_short_bio);
        trueProfile = new TrueProfile(activityContext);
        try {
            // The avatar shows the first character of the stored full name. A null name throws
            // NullPointerException and an empty name throws StringIndexOutOfBoundsException, and
            // either one lands in the catch.
            textView.setText(Character.toString(trueProfile.getfullName().charAt(0)));

            isative = true;
        } catch (Exception e) {

            // With no usable name, the whole avatar block is hidden and isative records that no
            // name was shown.
            ivLinerlayoutshape.setVisibility(View.GONE);
            isative = false;
        }


        // Fingerprint UI is set up only for these two routes. Every other route leaves both
        // fingerprint views in their layout defaults and never starts authentication here.
        if ("checkbalance_fingerprint".equalsIgnoreCase(getToActivity()) || "check_report".equalsIgnoreCase(getToActivity())) {
            if (fingerprintManager.isHardwareDetected()) {
                try {
                    // Helper exceptions are printed and swallowed here and in each stop call
                    // below, so a fingerprint failure never blocks entry of the PIN.
                    fingerPrintAuthHelper.startAuth();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A stored fingerprint value counts as absent when it is null, empty or the
                // literal text "null", following isNullOrEmpty.
                boolean  hasRegisteredFingerPrint = !isNullOrEmpty(trueProfile.getfinger());
                // The image-only view with the hyper_jump animation appears only when the profile
                // holds a fingerprint value and the device has not reported that no fingerprint is
                // enrolled.
                if (hasRegisteredFingerPrint && ishaveRegistered) {
                    try {
                        fingerPrintAuthHelper.startAuth();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // In this case the labelled button is hidden and the image-only view is shown
                    // in its place, and authentication has already been started just above.
                    btnFingerPrint.setVisibility(View.GONE);
                    btnFingerPrintImageOnly.setVisibility(View.VISIBLE);
                    Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.hyper_jump);
                    btnFingerPrintImageOnly.startAnimation(mAnimation);
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        try {
                            fingerPrintAuthHelper.stopAuth();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The stored value is cleared so that a later onAuthSuccess takes its "not
                    // registered" branch. The labelled button then offers setup through the
                    // TouchID screen.
                    trueProfile.savefinger("");
                    btnFingerPrint.setVisibility(View.VISIBLE);
                    // Tapping the button opens fingerprint setup for a result under ADDFINGERPRINT
                    // and leaves this screen open underneath.
                    btnFingerPrint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activityContext, TouchID.class);
                            startActivityForResult(intent, ADDFINGERPRINT);

                        }
                    });
                }
            } else {
                // When no hardware is found, the helper was never created, so the stop call stays
                // behind the same hardware check and both fingerprint views are hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (fingerprintManager.isHardwareDetected()) {
                        try {
                            fingerPrintAuthHelper.stopAuth();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                btnFingerPrint.setVisibility(View.GONE);
                btnFingerPrintImageOnly.setVisibility(View.GONE);
            }
        }
    }

    FingerprintManagerCompat fingerprintManager;
    FingerPrintAuthHelper fingerPrintAuthHelper;
    /**
     * Listening stops whenever the screen leaves the foreground. The hardware check is needed
     * because the helper exists only when hardware was detected in onCreate.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onPause() {
        super.onPause();
        if (fingerprintManager.isHardwareDetected()) {
            try {
                fingerPrintAuthHelper.stopAuth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Stops the helper again when the screen is no longer visible. Exceptions are printed and
     * ignored here as they are in onPause.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onStop() {
        super.onStop();
        if (fingerprintManager.isHardwareDetected()) {
            try {
                fingerPrintAuthHelper.stopAuth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On the lock_screen route, finishAffinity closes this screen together with the activities
     * below it in the task that share its affinity, so Back cannot reveal the app behind the lock.
     * Every other route returns RESULT_CANCELED with an empty intent.
     */
    @Override
    public void onBackPressed() {

        try {
            // On lock_screen with a platform below the version check, nothing happens and the
            // screen stays open.
            if ("lock_screen".equalsIgnoreCase(getToActivity())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
            } else {
                setResult(RESULT_CANCELED, new Intent());
                LoginActivity.this.finish();
            }
        } catch (Exception e) {
            // nothing to do when leaving fails
        }

    }

    /**
     * Binds the four digit indicators that smscode, smscodedelet and clearPin repaint, and shows
     * the static prompt set through setTitlePin.
     */
    private void initView() {
        lbPin1 = (TextView) findViewById(R.id.pin1);
        lbPin2 = (TextView) findViewById(R.id.pin2);
        lbPin3 = (TextView) findViewById(R.id.pin3);
        lbPin4 = (TextView) findViewById(R.id.pin4);
        final TextView enterPin = (TextView) findViewById(R.id.enterPin);
        enterPin.setText(getTitlePin());
    }

    /**
     * Each tap clears only the most recently filled slot, checking from pin4 down to pin1. For
     * example, after digits 5 and 8 only pin2 is reset and its indicator repainted. With every
     * slot empty the method does nothing.
     */
    public void smscodedelet(View view){
        if (pin4 != null) {
            lbPin4.setBackgroundResource(R.drawable.passwordnumber1);
            pin4 = null;
            return;
        }if (pin3 != null) {
            lbPin3.setBackgroundResource(R.drawable.passwordnumber1);
            pin3 = null;
            return;
        }if (pin2 != null) {
            lbPin2.setBackgroundResource(R.drawable.passwordnumber1);
            pin2 = null;
            return;
        }if (pin1 != null) {
            lbPin1.setBackgroundResource(R.drawable.passwordnumber1);
            pin1 = null;
            return;
        }


    }

    /**
     * Digit button handler. The button's label becomes the next digit. Taps from the view whose id
     * matches the literal below are ignored, and taps after all four slots are full fall through
     * every branch without effect.
     */
    public void smscode(View view) {
        Button btn = (Button) view;


        if (view.getId() != 2131361977) {

            if (pin1 == null) {
                // The label is parsed as an integer, so a button whose text is not a number throws
                // NumberFormatException out of the click handler.
                pin1 = Integer.parseInt(btn.getText() + "");
                lbPin1.setBackgroundResource(R.drawable.passwordnumber_filter);


            } else if (pin2 == null) {
                pin2 = Integer.parseInt(btn.getText() + "");
                lbPin2.setBackgroundResource(R.drawable.passwordnumber_filter);


            } else if (pin3 == null) {
                pin3 = Integer.parseInt(btn.getText() + "");
                lbPin3.setBackgroundResource(R.drawable.passwordnumber_filter);


            }  else if (pin4 == null) {
                // Filling pin4 completes the PIN, and everything after this point runs only once
                // per full entry until a slot is cleared again.
                pin4 = Integer.parseInt(btn.getText() + "");
                lbPin4.setBackgroundResource(R.drawable.passwordnumber_filter);


                // This indeterminate progress dialog covers the dispatch. Direct-return routes
                // dismiss it right away, and the dismissal after the route chain closes it for
                // every route, including those whose network callbacks dismiss it again later.
                pinProgressDialog = ProgressDialog.show(LoginActivity.this, getString(R.string.please_wait), getString(R.string.load_profile_info), true);


                // The leading empty string forces string concatenation. Digits 0, 4, 2, 7 give
                // "0427", whereas adding the Integer slots directly would give 13 and drop the
                // leading zero.
                allPin = "" + pin1 + pin2 + pin3 + pin4;
                // The complete PIN is also kept on a PasswordModel held in a field.
                passwordModel = new PasswordModel();
                passwordModel.setKeep_psw(allPin);


                // hand the complete PIN to the screen that asked for it
                if ("top_up_pin".equalsIgnoreCase(getToActivity())) {
                    Intent intent = new Intent();
                    intent.putExtra("pin_topup", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("lock_screen".equalsIgnoreCase(getToActivity())) {
                    // Verified routes such as this one call getToken only while a connection is
                    // reported. Offline, they show the access-denied dialog and clear the slots so
                    // the user can enter the PIN again.
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                } else if ("error_403_forbidden".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                } else if ("check_report".equalsIgnoreCase(getToActivity())) {
                    // Direct-return routes set RESULT_OK with the PIN under a key chosen by the
                    // route, here "pin_report", and close the screen without checking the PIN.
                    Intent intent = new Intent();
                    intent.putExtra("pin_report", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("majorCheckbuyTicket".equalsIgnoreCase(getToActivity())) {
                    Intent intent = new Intent();
                    intent.putExtra("majorConfirm", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }
                else if ("FingerPrint".equalsIgnoreCase(getToActivity())) {
                    // The FingerPrint route signs in with the PIN through requestLogin. A
                    // JSONException while building that request is printed and the PIN slots stay
                    // filled.
                    try {

                        requestLogin(allPin);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                else if ("transfer_truecard_success".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_transfer", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);


                }
                else if ("scanpay_success".equalsIgnoreCase(getToActivity())) {


                    Intent intent = new Intent();
                    intent.putExtra("pin_scanpay", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }
                else if ("transfer_to_other_success".equalsIgnoreCase(getToActivity())) {
                    Intent intent = new Intent();
                    intent.putExtra("pin_transferother", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }
                else if ("transfer_to_phillip".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_phillip", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);


                }

                else if ("phillip_login".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_phillip", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);


                }

                else if ("activate_success".equalsIgnoreCase(getToActivity())) {
                    // activate_success checks the PIN through getToken. On success, getToken
                    // continues into getAccessTokenActivate, which shows the activation dialog.
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                } else if ("MT_truecard".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, getString(R.string.access_denined), getString(R.string.connect_internet));
                        clearPin();
                    }
                    // On these transfer routes the progress dialog closes as soon as the request
                    // is queued, before the server answers.
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("MTO_truecard".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, getString(R.string.access_denined), getString(R.string.connect_internet));
                        clearPin();
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("ComfirmSCode".equalsIgnoreCase(getToActivity())) {
                    // From here on, most routes return the PIN directly, each under its own extra
                    // key. The expiry-type routes are the exception and verify the PIN through
                    // getToken first.
                    Intent intent = new Intent();
                    intent.putExtra("pin_secure", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("checkbalance_fingerprint".equalsIgnoreCase(getToActivity())) {
                    Intent intent = new Intent();
                    intent.putExtra("checkbalances", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("CheckBalance_Expire".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("Change_password_Expire".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }  else if ("PTU_Expired".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }  else if ("Cross_List_Expired".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }

                else if ("PTU_Operator_Expired".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }
                else if ("check_report_expired".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("expire_slide".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                } else if ("sc_tm_other".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_otherMT", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("invalid_pwd_otherTM".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_invalid_other_TM", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("sc_tm_trueCard".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_truecard_TM", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("invalid_pwd_truecardTM".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_invalid_truecard", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("report_otp_login".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_report_otp", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("incorrect_pwd_otp".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_correct_otp", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("invalid_pin_otp_NTM".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_correct_otp_NTM", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("invalid_pin_truecardTM".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_correct_otp_TM", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("buy_ptu_expire".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                } else if ("ptu_otp_login".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_correct_otp_ptu", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("otpCheck_Expire".equalsIgnoreCase(getToActivity())) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        getToken(allPin, getToActivity());
                    } else {
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.access_denined), activityContext.getString(R.string.connect_internet));
                        clearPin();
                    }
                } else if ("invalid_pin_otp_ptu".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_expire_otp_ptu", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("invalid_pin_ptu".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_expire_ptu", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("bil_payment_comfire".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("comfire_bilpay", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                } else if ("BPM_otp".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_BPM", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }else if ("sc_tm_acleda".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("pin_acleda_TM", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }
                else if ("check_sdk_billpay".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("check_sdk_billpay", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }
                else if ("acleda_fund_transfer".equalsIgnoreCase(getToActivity())) {

                    Intent intent = new Intent();
                    intent.putExtra("acleda_fund_transfer_pin", allPin);
                    setResult(RESULT_OK, intent);
                    finish();
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                }else if ("login".equalsIgnoreCase(getToActivity())) {

                    // The login route performs a full password sign-in with the PIN through
                    // loginpassword, which uses its own progress dialog.
                    try {
                        loginpassword();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if ("incorrect_password".equalsIgnoreCase(getToActivity())) {

                    // This route returns the PIN under "password" without a dismissal of its own
                    // and relies on the dismissal that follows the route chain.
                    Intent intent = new Intent();
                    intent.putExtra("password", allPin);
                    setResult(RESULT_OK, intent);
                    finish();

                }


                // Reached after whichever branch ran, including the routes that matched nothing.
                // For an unmatched route, the screen stays open with all four slots filled until a
                // digit is deleted.
                DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
            }


        }
    }

    /**
     * Empties all four slots and resets their indicators. allPin keeps its value, and callbacks
     * still read it afterwards.
     */
    public void clearPin() {
        lbPin1.setBackgroundResource(R.drawable.passwordnumber1);
        pin1 = null;
        lbPin2.setBackgroundResource(R.drawable.passwordnumber1);
        pin2 = null;
        lbPin3.setBackgroundResource(R.drawable.passwordnumber1);
        pin3 = null;
        lbPin4.setBackgroundResource(R.drawable.passwordnumber1);
        pin4 = null;


    }

    /**
     * Verifies the PIN online. A session request is queued with an access-token request, carrying
     * the card id and the PIN, attached as its next request. The success callback then routes on
     * the route string, and any request error is reported as an incorrect PIN.
     */
    public void getToken(String pin, final String toActivity) {
        // The card id from the profile is sent as the account identifier of the access-token
        // request.
        final String userAccountId = new TrueProfile(activityContext).getcardId();
        // The success callback below returns or continues using allPin rather than the pin
        // argument, so both must hold the same PIN when this is called from smscode.
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(activityContext, activityContext.getString(R.string.load_access_data), userAccountId, pin, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // The first check uses the toActivity argument and the later checks use the
                    // static route. They agree because smscode passes getToActivity() as the
                    // argument.
                    if ("lock_screen".equalsIgnoreCase(toActivity)) {
                        Intent intent = new Intent();
                        intent.putExtra("pin_topup", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    } else if ("error_403_forbidden".equalsIgnoreCase(getToActivity())) {
                        Intent intent = new Intent(activityContext, TouchID.class);
                        startActivityForResult(intent, ADDFINGERPRINT);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                        // Exceptions from the main screen calls are handled by the catch below
                        // instead of reaching the outer handler.
                        try {
                            MainActivity.getInstance().refreshUserDataFragment();
                            MainActivity.getInstance().getTokenData();
                            MainActivity.getinstance().getTokenJwt(allPin);
                        } catch (Exception e) {
                            ((NewMainActivity) activityContext).getAppToken();
                        }
                    } else if ("activate_success".equalsIgnoreCase(getToActivity())) {
                        // Starts the second access-token request, whose success callback shows the
                        // activation dialog and closes this screen.
                        getAccessTokenActivate(pinProgressDialog);
                    }else if ("otpCheck_Expire".equalsIgnoreCase(getToActivity())) {
                        // For otpCheck_Expire, fingerprint setup opens and the main screen
                        // refreshes in the same way as for the 403 route. This screen then closes
                        // with a fade transition.
                        Intent i = new Intent(activityContext, TouchID.class);
                        startActivityForResult(i,ADDFINGERPRINT);
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                        try {

                            MainActivity.getInstance().refreshUserDataFragment();
                            MainActivity.getInstance().getTokenData();
                            MainActivity.getinstance().getTokenJwt(allPin);
                        } catch (Exception e) {
                            ((NewMainActivity) activityContext).getAppToken();
                        }
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else if ("lock_screen".equalsIgnoreCase(getToActivity())) {
                        Intent intent = new Intent();
                        intent.putExtra("pin_topup", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    } else if ("error_403_forbidden".equalsIgnoreCase(getToActivity())) {
                        try {
                            MainActivity.getInstance().refreshUserDataFragment();
                            MainActivity.getInstance().getTokenData();
                            DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                            MainActivity.getinstance().getTokenJwt(allPin);
                        } catch (Exception e) {
                            ((NewMainActivity) activityContext).getAppToken();
                        }

                    } else if (toActivity.equalsIgnoreCase("activate_success")) {
                        getAccessTokenActivate(pinProgressDialog);
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                    else if ("MT_truecard".equalsIgnoreCase(getToActivity())) {
                        Intent intent = new Intent();
                        intent.putExtra("pin_transfer_check_mt", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);

                    } else if ("MTO_truecard".equalsIgnoreCase(getToActivity())) {
                        Intent intent = new Intent();
                        intent.putExtra("pin_transfer_check_MTO", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                    else if (toActivity.equalsIgnoreCase("BPM_otp")) {
                        Intent intent = new Intent();
                        intent.putExtra("pin_BPM", allPin);
                        getAccessTokenActivate(pinProgressDialog);
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                    else if("check_report_expired".equalsIgnoreCase(getToActivity()))
                    {
                        Intent intent = new Intent();
                        intent.putExtra("pin_report", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                    else if("PTU_Expired".equalsIgnoreCase(getToActivity()))
                    {
                        Intent intent = new Intent();
                        intent.putExtra("pointout_ammount", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                    else if("Cross_List_Expired".equalsIgnoreCase(getToActivity()))
                    {
                        Intent intent = new Intent();
                        intent.putExtra("CheckPointoutList", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                    else if("PTU_Operator_Expired".equalsIgnoreCase(getToActivity()))
                    {
                        Intent intent = new Intent();
                        intent.putExtra("pointout_otp", allPin);
                        setResult(RESULT_OK, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                    else {
                        Intent intent = new Intent();
                        intent.putExtra("pin_topup", allPin);
                        setResult(RESULT_FIRST_USER, intent);
                        finish();
                        DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    }
                }
                catch (Exception ex){
                    // Any exception thrown while routing the response closes the progress dialog
                    // and shows the exception message as a short toast.
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    Toast.makeText(activityContext,ex.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Every Volley failure lands here, whether it is a rejected PIN or a network
                // error. It closes the dialog, shows the incorrect-PIN message and clears the
                // slots for another try.
                DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);

                DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.incorrect_pin), null);
                clearPin();
            }
        });
        // The session response is stored in AppController as its complete JSON text, which the
        // access-token request that follows can use.
        SessionRequest sessionRequest = new SessionRequest(activityContext, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AppController.getInstance().setToken(jsonObject.toString());
            }
        });


        // Only the session request is queued below. The access-token request is attached as its
        // follow-on and is never queued directly.
        sessionRequest.setNextRequest(accessTokenRequest);

        // Queues the pair on the app-wide request queue, so both callbacks run later on the main
        // thread rather than inside smscode.
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }
    private void cancelTimer()
    {
    }
    /**
     * Requests access data without a PIN. On success it closes the PIN dialog, opens the
     * activation dialog with the response JSON and finishes the current instance.
     */
    public void getAccessTokenActivate(final ProgressDialog dialogActiv) throws JSONException {

        // This constructor takes only the loading message and the two listeners, unlike the one in
        // getToken, which also sends the card id and the PIN.
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(activityContext, activityContext.getString(R.string.load_access_data), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                    // If building or showing the activation dialog throws, the exception message
                    // is shown in a one-button dialog and this screen stays open.
                    activate_Item_TPIN dialog2 = new activate_Item_TPIN();
                    dialog2.Dialog(jsonObject);
                    LoginActivity.getInstance().finish();
                } catch (Exception ex)
                {
                    DialogHelper.One_Button_Dialog(activityContext,"",ex.getMessage());
                }

            }
        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        // On failure, this shows a server-connection message and dismisses the
                        // dialog that was passed in, which is the PIN-pad progress dialog in the
                        // calls from getToken.
                        DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.appname), activityContext.getString(R.string.connect_to_server));

                        DismissProgressDialogHelper.safeDismissProgressDailog(dialogActiv);
                    }
                }
        );

        // Any progress dialog currently held by AccessTokenRequest is closed before the new
        // request is queued.
        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());

        AppController.getInstance().addToRequestQueue(accessTokenRequest);
    }
    /**
     * Links the device fingerprint to the account. It sends a "get_token_finger_print" confirm
     * step that carries the PIN through the "upsert" service, and on success stores the
     * MobilePhone.getIMEI value as the fingerprint marker.
     */
    private void requestFingerPrint(){
        String deviceId = MobilePhone.getIMEI(activityContext);
        String cardId = null, phoneNumber=null, token="";
        TrueToken trueToken = new TrueToken(activityContext);
        TrueProfile trueProfile = new TrueProfile(activityContext);

        try {
            // If the stored token cannot be read, the token stays an empty string and the card id
            // and account id stay null, and the request is still sent.
            token = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            phoneNumber = trueProfile.getuserAccountId();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
         RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("get_token_finger_print");
        requestModel.setDeviceId(deviceId);
        requestModel.setCardId(cardId);
        requestModel.setAccountId(phoneNumber);
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");
        HashMap<String, Object> data = new HashMap<>();
        // The PIN is read from allPin, so it must already hold a complete entry when this runs.
        data.put("pin", allPin);
        requestModel.setData(data);
        final Gson gson = new Gson();
        String json = gson.toJson(requestModel);
        // Gson serialises the request model to the JSON body. The stored access token authorises
        // the call, and a session request is queued ahead of it the same way as in getToken.
        ServiceRequest serviceRequest = new ServiceRequest(activityContext, activityContext.getString(2131820973), "upsert",token,false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The saved value later makes isNullOrEmpty false in onCreate and
                            // onAuthSuccess, which enables fingerprint sign-in on the two
                            // fingerprint routes.
                            String imei = MobilePhone.getIMEI(LoginActivity.getInstance());
                            TrueProfile trueProfile = new TrueProfile(activityContext);
                            trueProfile.savefinger(imei);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Uses the status view bound by fingerPrint, so that dialog must have been built
                // before this error can be shown.
                fingerPrintStatusText.setText(activityContext.getString(R.string.try_again));
            }
        },json);
        SessionRequest sessionRequest = new SessionRequest(activityContext);
        sessionRequest.setNextRequest(serviceRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }

    /**
     * Shows a non-cancelable alert with a single button that opens the given intent.
     * changePassword must be non-null, because equalsIgnoreCase is called on it when the button is
     * pressed.
     */
    public void oneButtonDialog(Context cx, String buttonText, String message, Intent tarActivity, final Integer requestModels, String changePassword) {


        final Intent intent = tarActivity;
        AlertDialog.Builder builder = new AlertDialog.Builder(cx, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle(cx.getString(R.string.appname));
        builder.setCancelable(false);
        builder.setMessage(message);
        final String finalChangePassword = changePassword;
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "theRestGoBack" starts the target and closes this screen with a fade.
                if (finalChangePassword.equalsIgnoreCase("theRestGoBack")) {

                    startActivity(intent);
                    LoginActivity.getInstance().finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                } else {
                    // Any other value keeps this screen open and starts the target for a result
                    // under requestModels.
                    startActivityForResult(intent, requestModels);

                }

            }
        });
        builder.create().show();

    }
    /**
     * Called by the helper when no sensor exists. It hides both fingerprint views and stops
     * listening, which leaves only PIN entry.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onNoFingerPrintHardwareFound() {
        btnFingerPrint.setVisibility(View.GONE);
        btnFingerPrintImageOnly.setVisibility(View.GONE);
        try {
            fingerPrintAuthHelper.stopAuth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the helper when the device has hardware but no enrolled fingerprint.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onNoFingerPrintRegistered() {
        // The flag only affects a later check in onCreate, and no view changes here.
        ishaveRegistered = false;
        try {
            fingerPrintAuthHelper.stopAuth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on platforms too old for fingerprint authentication, and handled exactly like missing
     * hardware.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onBelowMarshmallow() {
        btnFingerPrint.setVisibility(View.GONE);
        btnFingerPrintImageOnly.setVisibility(View.GONE);
        try {
            fingerPrintAuthHelper.stopAuth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a stored fingerprint value, the two fingerprint routes return that value instead of a
     * PIN and close. Other routes ignore the success.
     */
    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        TrueProfile trueProfile = new TrueProfile(activityContext);
        // Same presence rule as in onCreate: null, empty and the literal "null" all count as not
        // registered.
        boolean  hasRegisteredFingerPrint = !isNullOrEmpty(trueProfile.getfinger());
        if(hasRegisteredFingerPrint) {
            // checkbalance_fingerprint returns the value under its own name as the key, and
            // check_report returns it under "check_reportfinger".
            if ("checkbalance_fingerprint".equalsIgnoreCase(getToActivity())) {
                Intent intent = new Intent();
                intent.putExtra("checkbalance_fingerprint", trueProfile.getfinger());
                setResult(RESULT_OK, intent);
                finish();
            } else if ("check_report".equalsIgnoreCase(getToActivity())) {
                Intent intent = new Intent();
                intent.putExtra("check_reportfinger", trueProfile.getfinger());
                setResult(RESULT_OK, intent);
                finish();
            }
        }else{
            // Context.getDrawable(int) exists only from Lollipop, so on older platforms the icon
            // keeps its current image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fingerPrintIcon.setImageDrawable(activityContext.getDrawable(R.drawable.check_white));
            }

            // Uses the icon and status views bound by fingerPrint, so that dialog must have been
            // built before a success on this branch.
            fingerPrintStatusText.setText(activityContext.getString(R.string.go_to_setting));
            TrueProfile trueProfile1 = new TrueProfile(activityContext);
            // Saving "true" makes the next success take the registered branch and return "true" as
            // the fingerprint value.
            trueProfile1.savefinger("true");
        }
    }

    /**
     * Only error code 843 is handled. If the screen is not finishing, it shows a cancelable
     * explanation with a button that opens security settings. Every other code is ignored.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onAuthFailed(int errorCode, String errorMessage) {
        switch (errorCode) {
            case 843:
                // The isFinishing check stops a dialog being attached to a screen that is closing.
                if (!((Activity) activityContext).isFinishing()) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle(activityContext.getString(R.string.appname));
                        builder.setCancelable(true);
                        builder.setMessage(R.string.permission_denied_explanation);
                        builder.setPositiveButton(R.string.go_to_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    final Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(activityContext, getString(R.string.api_not_supported), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        builder.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Builds and shows a custom dialog from the pin_item layout. It binds the status text and icon
     * that onAuthSuccess and the requestFingerPrint error handler update.
     */
    @SuppressLint("NewApi")
    final void fingerPrint() {
        dialog = new Dialog(activityContext, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pin_item);
        fingerPrintStatusText = (TextView) dialog.findViewById(R.id.fingerPrintStatusTextView);
        fingerPrintIcon = (ImageView) dialog.findViewById(R.id.ivFingerPrintIcon);
        // Tapping the status text opens the device security settings.
        fingerPrintStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    final Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    startActivity(intent);
                } else {
                    Toast.makeText(activityContext, getString(R.string.api_not_supported), Toast.LENGTH_LONG).show();
                }
            }
        });
        // The dialog cannot be closed by touching outside it or by pressing Back. Only code that
        // holds the dialog field can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Shown transparent and sized to its content, with the soft keyboard kept hidden.
        dialog.show();
    }

    /**
     * Sends the given token to the "upsert" service under the data key "notificationToken". It is
     * chained behind a session request, and both the response and any error are ignored.
     */
    final void requestRefreshToken(String refreshToken) throws JSONException {
        String deviceId = MobilePhone.getIMEI(activityContext);
        String cardId = null, phoneNumber=null, token="";
        TrueToken trueToken = new TrueToken(activityContext);
        TrueProfile trueProfile = new TrueProfile(activityContext);

        try {
            token = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            phoneNumber = trueProfile.getuserAccountId();

        } catch (GeneralSecurityException e) {
            // ids that could not be read are sent as null
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        // The service id and the service name passed to ServiceRequest are both "upsert" here,
        // unlike requestFingerPrint, which uses a separate service id.
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(deviceId);
        requestModel.setCardId(cardId);
        requestModel.setAccountId(phoneNumber);
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");
        HashMap<String, Object> data = new HashMap<>();
        // Whatever string is passed in is stored as the notification token, and a null value is
        // put into the map as it is.
        data.put("notificationToken", refreshToken);
        requestModel.setData(data);
        Gson gson = new Gson();
        String json = gson.toJson(requestModel);
        // An unreadable stored token leaves the authorisation token as an empty string, as in
        // requestFingerPrint.
        ServiceRequest serviceRequest = new ServiceRequest(activityContext, activityContext.getString(R.string.service_waittting), "upsert",token,false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        },json);
        SessionRequest sessionRequest = new SessionRequest(activityContext);
        sessionRequest.setNextRequest(serviceRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }



    /**
     * Shows a non-cancelable alert whose single button clears the PIN slots so the user can type
     * again.
     */
    public void oneButtonDialogClose1 (Context cx, String buttonText, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(cx, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle(cx.getString(R.string.appname));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearPin();


            }
        });
        builder.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Returns true for null, for an empty string or for the literal text "null". There is no
     * trimming, so " " returns false.
     */
    public boolean isNullOrEmpty(String value) {
        if (value == null || "".equals(value) || "null".equals(value)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Signs in with the stored phone number and the PIN through a password grant. On success it
     * saves the token and expiry, sets the "editor" preference to false and closes the screen, and
     * on failure it only closes its progress dialog.
     */
    public void loginpassword() throws JSONException {
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage(activityContext.getString(R.string.loging_account));
        progressDialog.setCancelable(false);

        // The dialog is shown only while the activity is not finishing, so it is never attached to
        // a closing window.
        if (!((Activity) activityContext).isFinishing()) {
            progressDialog.show();
        }
        // The username is the phone number from the profile, not the card id that getToken sends.
        String userName = new TrueProfile(activityContext).getphonenumber();
        JSONObject request = new JSONObject();
        request.put("username", userName);
        // If encryption fails and returns null, org.json's put removes the "password" key, and the
        // request goes out without it.
        request.put("password", encryptedPassword(allPin, NDK.getInstance().getLoginpublicKey()));
        // The body follows the OAuth2 password grant shape of username, password and grant_type.
        request.put("grant_type", "password");

        String json = String.valueOf(request);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(activityContext, new RequestConfig(activityContext).requestModelMap);
        // The public-service call is made with the key from NDK. Exactly one of onFail or
        // onSuccess handles the outcome.
        trueRequestSDK.requestServicePublic(activityContext.getString(R.string.postAuthentication_login), json, NDK.getInstance().getKey(), new Responses() {
            @Override
            public void onFail(JSONObject response) {
                // A failure only closes the dialog. The PIN slots stay filled and the screen stays
                // open.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(JSONObject jsonObject) {

                String  accessToken, tokenType, expiresIn,  scope, jti;
                try {
                    if(jsonObject != null){
                        // org.json's getString throws when a field is missing. In that case
                        // nothing is saved, the screen stays open and the dialog is closed in
                        // finally.
                        accessToken = jsonObject.getString("access_token");
                        tokenType = jsonObject.getString("token_type");
                        expiresIn = jsonObject.getString(IConstants.TOKEN_EXPIRATIONDATE);
                        scope = jsonObject.getString("scope");
                        jti = jsonObject.getString("jti");
                        // Kept as every sign-in keeps it: the bare token (requests add its type) and
                        // the expiry.
                        TokenModel tokenModel = new TokenModel();
                        tokenModel.setAccess_token(accessToken);
                        tokenModel.setExpires_in(expiresIn);
                        TrueToken trueToken = new TrueToken(activityContext);
                        // Saves the token and then its expiry from the same model.
                        trueToken.saveToken(tokenModel);
                        trueToken.saveToken_expires_in(tokenModel);
                        // commit writes to disk synchronously before finish runs.
                        editor.putBoolean("editor", false).commit();
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // The dialog is closed only while the activity is not finishing. The success
                    // path has already called finish, so there the check is false.
                    if (!((Activity)LoginActivity.this).isFinishing()) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    }
                }

            }
        });



    }
    /**
     * Decodes a Base64 X.509 public key, encrypts the password bytes in the platform default
     * charset with RSA/ECB/PKCS1Padding, and returns the result Base64 encoded. PKCS#1 padding is
     * random, so the same PIN encrypts differently on each call.
     */
    public  String encryptedPassword(String password, String loginPublickey)
    {
        // The key string must be Base64 of an X.509 SubjectPublicKeyInfo, which is what
        // X509EncodedKeySpec expects.
        byte[] encryptionKeyBytes = Base64.decode(loginPublickey.getBytes(),Base64.DEFAULT);

        X509EncodedKeySpec encKeySpec = new X509EncodedKeySpec(encryptionKeyBytes);

        PublicKey encryptionKey;
        try {
            // A key of the wrong format throws InvalidKeySpecException, which is caught below and
            // makes the method return null.
            encryptionKey = KeyFactory.getInstance("RSA").generatePublic(encKeySpec);
            // In PKCS#1 mode, the input can be at most the key size in bytes minus 11. For a
            // 2048-bit key that is 245 bytes, far more than a four-digit PIN.
            Cipher encrypt = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            encrypt.init(Cipher.ENCRYPT_MODE, encryptionKey);

            // Encrypting a PIN with a 2048-bit key yields 256 bytes.
            byte[] layerByte_Encrypt = encrypt.doFinal(password.getBytes());
            // DEFAULT encoding adds line breaks. For example, 256 bytes become 344 Base64
            // characters split across lines, and the server receives that text with the breaks
            // included.
            String encrypted_password = Base64.encodeToString(layerByte_Encrypt,Base64.DEFAULT);
            return  encrypted_password;
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // Reached only when a crypto exception was caught, so callers receive null instead of an
        // exception.
        return  null;
    }

    /**
     * Password-grant sign-in like loginpassword, but with the password produced by EncryptHelper.
     * On success it also stores the device id as the fingerprint marker and, on the FingerPrint
     * route, returns a fingerprint status of true.
     */
    public void requestLogin (String pinNumber) throws JSONException {
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage(activityContext.getString(R.string.loging_account));
        progressDialog.setCancelable(false);
        if (!((Activity) activityContext).isFinishing()) {
            progressDialog.show();
        }

        String userName = new TrueProfile(activityContext).getphonenumber();

        JSONObject request = new JSONObject();
        request.put("username", userName);
        // EncryptHelper encrypts the PIN with the same public key that loginpassword uses with
        // encryptedPassword.
        request.put("password", EncryptHelper.encryptedPasswordAndPin(pinNumber, NDK.getInstance().getLoginpublicKey()));
        request.put("grant_type", "password");

        String json = String.valueOf(request);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(activityContext, new RequestConfig(activityContext).requestModelMap);
        trueRequestSDK.requestServicePublic(activityContext.getString(R.string.postAuthentication_login), json, NDK.getInstance().getKey(), new Responses() {
            @Override
            public void onFail(JSONObject response) {
                // On failure only this sign-in dialog closes, and the PIN-pad dialog is left to
                // the dismissal in smscode.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(JSONObject jsonObject) {

                String  accessToken, tokenType, expiresIn,  scope, jti;
                try {
                    if(jsonObject != null){
                        // Any missing token field throws and is handled by the catch below, which
                        // ends the session rather than only printing the error.
                        accessToken = jsonObject.getString("access_token");
                        tokenType = jsonObject.getString("token_type");
                        expiresIn = jsonObject.getString(IConstants.TOKEN_EXPIRATIONDATE);
                        scope = jsonObject.getString("scope");
                        jti = jsonObject.getString("jti");
                        // Kept as every sign-in keeps it: the bare token (requests add its type) and
                        // the expiry.
                        TokenModel tokenModel = new TokenModel();
                        tokenModel.setAccess_token(accessToken);
                        tokenModel.setExpires_in(expiresIn);
                        TrueToken trueToken = new TrueToken(activityContext);
                        trueToken.saveToken(tokenModel);
                        trueToken.saveToken_expires_in(tokenModel);
                        // The MobilePhone.getIMEI value saved here is what onCreate and
                        // onAuthSuccess later treat as a registered fingerprint.
                        String  imei = MobilePhone.getIMEI(activityContext);
                        TrueProfile trueProfile = new TrueProfile(activityContext);
                        trueProfile.savefinger(imei);
                        // Only the FingerPrint route closes the screen here. Any other route keeps
                        // the screen open after the token is saved.
                        if ("FingerPrint".equalsIgnoreCase(getToActivity())) {
                            Intent intent = new Intent();
                            intent.putExtra(IConstants.IEXTRA_FINGERPRINT_STATUS, true);
                            setResult(RESULT_OK, intent);
                            finish();
                            // This closes the PIN-pad dialog, and the finally block separately
                            // handles the sign-in dialog.
                            DismissProgressDialogHelper.safeDismissProgressDailog(pinProgressDialog);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while saving the result ends the signed-in state through
                    // activity_log_out's UnAuthentication, rather than only printing it.
                    activity_log_out log_out = new activity_log_out();
                    log_out.UnAuthentication(activityContext);

                }finally {
                    // The isFinishing check skips the dismissal when the FingerPrint route has
                    // already called finish.
                    if (!((Activity)LoginActivity.this).isFinishing()) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    }
                }

            }
        });



    }
}
