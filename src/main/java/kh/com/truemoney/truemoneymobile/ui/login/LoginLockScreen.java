/*
 * Implements an unlock screen that lets a returning user get past a lock with a PIN or a
 * fingerprint, then sends them on to Home or back to the screen beneath. initView sets the
 * language, wires the PIN pad to the view model's login call, and asks handleFingerPrint whether
 * to offer the sensor; observeViewModel routes the view model's results to onActivateSuccess or
 * onConfirmCodeError. Fingerprint success (onAuthSuccess) and PIN success (onActivateSuccess)
 * share the same routing rule: the intent extras deeplinkPromoKeys, regularlogin and lock_screens
 * are checked in that order, and otherwise a fresh Home task is opened. Each route first clears
 * the lock markers in the "Mypreferences" store. Deep-link values travel through static fields
 * that are copied into the Home intent and then wiped.
 */
package kh.com.truemoney.truemoneymobile.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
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
import java.util.Date;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.databinding.ActivityLockPasswordBinding;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.Status;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.models.auth.Activate;
import kh.com.truemoney.truemoneymobile.restructure.common.GeneralHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService;
import kh.com.truemoney.truemoneymobile.service.NotificationResponse;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity;
import kh.com.truemoney.truemoneymobile.utils.extension.ExtensionKt;
import kh.com.truemoney.truemoneymobile.utils.extension.JsonExtensionKt;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginLockScreen extends TrueBaseActivity<LoginLockScreenViewModel, ActivityLockPasswordBinding> implements FingerPrintAuthCallback, InactivityDetector.ActivityWithNoTimeout {

    /**
     * Preference key for a stored timestamp; each successful unlock writes 0 to it together with
     * the other lock markers.
     */
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";

    /**
     * Static so the values outlive any one instance of this screen; clearDeepLinks nulls them
     * after they have been copied into a Home intent, so they are not passed on again at the next
     * unlock.
     */
    public static String linkQRCode;
    public static String deeplinkBillerCode;
    public static String deeplinkSlideId;
    public static String deepLinkAmount;
    public static String deepLinkCurrency;
    public static String deepLinkGetPhoneNumber;
    public static String deepLinkNote;
    public static String deeplinkPromoKeys;
    public static String deepLinkIndexs;
    public static String MerchantPayment;
    public static String deeplinkPhoneNumber;
    public static String deepLinkUrl;
    /**
     * Serves only as an intent extra key: onActivateSuccess reads this extra and passes it to the
     * account-restriction check.
     */
    public static String FIREBASE_TOKEN = "firebase_token";
    /**
     * Set to true only in the lock_screens route, which closes this screen without starting Home.
     */
    public static boolean fromlogin;


    FingerprintManagerCompat fingerprintManagerCompat;
    FingerPrintAuthHelper mFingerPrintAuthHelper;
    Dialog dialog1;
    Intent intent;

    Handler handler;

    /**
     * Set to true only in the promo-keys route of onAuthSuccess; nothing else in this class reads
     * it.
     */
    Boolean isFingerPrint = false;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    Context context;
    private TrueProfile trueProfile;
    /**
     * Counts fingerprint failures that report error code 456. onPause, onStop and the OK button of
     * the lockout alert reset it to 0, while the cancel button of the dialog opened by
     * handleFingerPrint sets it to 1.
     */
    int cout = 0;
    String result;

    String deeplinkBraze;
    NotificationResponse notificationResponse;

    /**
     * Sets up the screen: language, preference editor, fingerprint manager, toolbar, profile image
     * and click handlers. The fields it fills (context, intent, editor, trueProfile,
     * fingerprintManagerCompat) are used by every later callback, so this has to run before any of
     * them.
     */
    @Override
    public void initView() {
        context = LoginLockScreen.this;

        // Logs an analytics screen-view event under the given tag.
        GGAppEventHelper.cX_Tag_Master_KH(this, "authentication_screenView");

        // Any saved language other than "en" falls back to "km", and so does a missing setting.
        // The choice is saved again and applied to the resources so that the strings on this
        // screen follow it.
        if (getTrueSetting() != null) {
            if (getTrueSetting().getLanguage().equalsIgnoreCase("en")) {
                setDefaultLanguage("en");
            } else {
                setDefaultLanguage("km");
            }
        } else {
            setDefaultLanguage("km");
        }

        // Lock markers such as "homeButton", "lockScreen" and the screen-off flag live in this
        // private store, and every unlock route resets them through this editor.
        sharedpreferences = getSharedPreferences("Mypreferences", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();

        trueProfile = new TrueProfile(context);

        fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        intent = getIntent();
        handler = new Handler();

        if (getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        }

        // handleFingerPrint runs only when the binding and the view model are both present, so the
        // fingerprint prompt can open on its own as soon as the screen starts.
        if (getMBinding() != null && getMViewModel() != null) {
            ActivityModule module = new ActivityModule();
            module.provideTrueImageLoader(this).loadProfile(getMBinding().imgProfile);
            handleFingerPrint();
            getMBinding().numbercall.setOnClickListener(this::dialSupportNumber);
            getMBinding().btnFingerPrint.setOnClickListener(this::startFingerPrint);
        }
        // Each completed PIN goes to the view model's login. A JSONException is rethrown as an
        // unchecked RuntimeException, so it leaves the listener instead of being swallowed.
        getMBinding().pinView.setOnPinListener(inputCode -> {
            try {
                getMViewModel().login(this, inputCode);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }


    /**
     * Works out which deep link to forward and whether to show the fingerprint option. When the
     * token is new enough and a finger is stored, it also starts listening on the sensor and shows
     * the waiting dialog straight away.
     */
    private void handleFingerPrint() {
        // Fingerprint login is offered only while the stored token stays valid for more than a day
        int expireDate = (int) (new Date().getTime() / 1000L + 86400);
        // Stays 0 only until the try block below, which always assigns it either the parsed stored
        // expiry or the threshold itself.
        int epriryToken = 0;

        // The three sources are checked in order and each one overwrites the last, so
        // "deeplinkBrazeInapp" wins over a VIEW intent's data URI, and that URI wins over
        // "deeplinkBraze".
        if (intent.hasExtra("deeplinkBraze")) {
            deeplinkBraze = intent.getStringExtra("deeplinkBraze");
        }
        if (getIntent().getAction() == Intent.ACTION_VIEW) {
            deeplinkBraze = getIntent().getData().toString();
        }

        if (intent.hasExtra("deeplinkBrazeInapp")) {
            deeplinkBraze = intent.getStringExtra("deeplinkBrazeInapp");
        }

        // A push-notification payload is kept so that each route that opens Home with it can pass
        // it on under the same key.
        if (intent.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
            notificationResponse = (NotificationResponse) intent.getSerializableExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES);
            notificationResponse.getTitle();
        }
        // A stored literal "null" or a GeneralSecurityException from the token store sets the
        // expiry equal to the threshold. The strict comparison below then fails, so the
        // fingerprint button is hidden.
        try {
            if (!new TrueToken(context).getToken_expires_in().equalsIgnoreCase("null"))
                epriryToken = Integer.parseInt(new TrueToken(context).getToken_expires_in());
            else epriryToken = expireDate;

        } catch (GeneralSecurityException e) {
            epriryToken = expireDate;
        }
        // Worked example: with a current time of 1,000,000 seconds the threshold is 1,086,400, so
        // a stored expiry of 1,100,000 offers fingerprint and a stored expiry of 1,050,000 hides
        // it.
        if (epriryToken > expireDate) {
            if (fingerprintManagerCompat.isHardwareDetected()) {
                getMBinding().btnFingerPrint.setVisibility(View.VISIBLE);
                mFingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(context, this);
                // With hardware present but no enrolled finger, the button stays visible and
                // nothing is started. It is hidden only when enrolled fingerprints exist but the
                // profile has no stored finger value.
                if (fingerprintManagerCompat.hasEnrolledFingerprints()) {
                    if (!isNullOrEmpty(trueProfile.getfinger())) {
                        try {
                            mFingerPrintAuthHelper.startAuth();
                        } catch (Exception e) {
                            e.toString();
                        }
                        // The dialog is not cancelable and ignores outside touches, so it closes
                        // only through its cancel button, a reported error, or the screen moving
                        // away after success.
                        dialog1 = new Dialog(context, android.R.style.Theme_Dialog);
                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog1.setContentView(R.layout.register_success_popup);
                        LinearLayout cancelButton = dialog1.findViewById(R.id.cancel);

                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mFingerPrintAuthHelper.stopAuth();
                                // Cancelling here leaves the failure count at 1 instead of 0, so
                                // three more 456 failures are enough to reach the lockout limit of
                                // 4.
                                cout = 1;
                                dialog1.dismiss();
                            }
                        });
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCancelable(false);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog1.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog1.show();
                    } else {
                        getMBinding().btnFingerPrint.setVisibility(View.GONE);
                    }
                }

            } else {
                getMBinding().btnFingerPrint.setVisibility(View.GONE);
            }
        } else {
            getMBinding().btnFingerPrint.setVisibility(View.GONE);
        }

    }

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
     * The fingerprint helper calls this after a successful match. It routes on the launch intent's
     * extras in the same order as the PIN path in onActivateSuccess.
     */
    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        // Promo-key route: it marks the login as FingerPrint, applies the language again and sends
        // every static deep-link value to a Home activity in a new cleared task.
        if (intent.hasExtra("deeplinkPromoKeys")) {
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
            editor.putLong(CURRENT_TIME_HOME_KEY, 0);
            // commit writes synchronously, so the reset markers are on disk before finish runs and
            // before Home starts.
            editor.commit();
            isFingerPrint = true;
            trueProfile.saveFromLogin("FingerPrint");
            if (getTrueSetting().getLanguage().equalsIgnoreCase("en")) {
                setDefaultLanguage("en");
            } else {
                setDefaultLanguage("km");
            }
            Intent intent = new Intent(LoginLockScreen.this, Home.class);
            intent.putExtra("is_login", "is_login");
            intent.putExtra("isFingerPrint", true);
            intent.putExtra("deeplinkBraze", deeplinkBraze);
            intent.putExtra("deeplinkBrazeinapp", result);
            intent.putExtra("shortcut_deep_link", createShortcutData());

            if (notificationResponse != null) {
                intent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
            }
            // NEW_TASK together with CLEAR_TASK makes Home the only activity in a fresh task, so
            // this lock screen cannot be reached again with Back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("deeplinkPromoKeys", deeplinkPromoKeys);
            intent.putExtra("deeplinkBillerCode", deeplinkBillerCode);
            intent.putExtra("deeplinkSlideId", deeplinkSlideId);
            intent.putExtra("deepLinkAmount", deepLinkAmount);
            intent.putExtra("deepLinkCurrency", deepLinkCurrency);
            intent.putExtra("deepLinkGetPhoneNumber", deepLinkGetPhoneNumber);
            intent.putExtra("deepLinkNote", deepLinkNote);
            intent.putExtra("linkQRCode", linkQRCode);
            intent.getStringExtra("deeplinkPromoKeys");
            intent.putExtra("deepLinkIndexs", deepLinkIndexs);
            intent.putExtra("is_login", "is_login");
            intent.putExtra("deeplinkPhoneNumber", deeplinkPhoneNumber);
            intent.putExtra("MerchantPayment", MerchantPayment);
            intent.putExtra("deepLinkUrl", deepLinkUrl);
            // This must come after the putExtra calls: clearing first would put nulls into the
            // intent.
            clearDeepLinks();
            startActivity(intent);
            finish();
        } else if (intent.hasExtra("regularlogin")) {
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
            editor.putLong(CURRENT_TIME_HOME_KEY, 0);
            editor.commit();
            Intent regularlogin = new Intent(LoginLockScreen.this, Home.class);
            regularlogin.putExtra("is_login", "is_login");
            regularlogin.putExtra("deeplinkBraze", deeplinkBraze);
            regularlogin.putExtra("deeplinkBrazeinapp", result);
            regularlogin.putExtra("MerchantPayment", MerchantPayment);
            regularlogin.putExtra("shortcut_deep_link", createShortcutData());

            if (notificationResponse != null) {
                regularlogin.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
            }
            clearDeepLinks();
            startActivity(regularlogin);
            finish();
        } else if (intent.hasExtra("lock_screens")) {
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
            editor.putLong(CURRENT_TIME_HOME_KEY, 0);
            editor.commit();
            fromlogin = true;
            finish();
        } else {
            editor.putString("homeButton", "");
            editor.putString("lockScreen", "");
            editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
            editor.putLong(CURRENT_TIME_HOME_KEY, 0);
            editor.commit();
            Intent intent = new Intent(LoginLockScreen.this, Home.class);
            intent.putExtra("deeplinkBraze", deeplinkBraze);
            intent.putExtra("deeplinkBrazeinapp", result);
            intent.putExtra("MerchantPayment", MerchantPayment);
            intent.putExtra("shortcut_deep_link", createShortcutData());

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            clearDeepLinks();
            startActivity(intent);
            finish();
        }

    }

    /**
     * Passes the launch intent's "shortcut_deep_link" extra through unchanged. The value is null
     * when the launch had none.
     */
    private String createShortcutData() {
        return this.getIntent().getStringExtra("shortcut_deep_link");
    }


    /**
     * Resets all twelve static deep-link strings. FIREBASE_TOKEN and fromlogin are left as they
     * are.
     */
    private void clearDeepLinks() {
        deeplinkPromoKeys = null;
        deeplinkBillerCode = null;
        deeplinkSlideId = null;
        deepLinkAmount = null;
        deepLinkCurrency = null;
        deepLinkGetPhoneNumber = null;
        deepLinkNote = null;
        linkQRCode = null;
        deepLinkIndexs = null;
        MerchantPayment = null;
        deeplinkPhoneNumber = null;
        deepLinkUrl = null;
    }

    /**
     * Handles the two error codes the fingerprint helper reports here; any other code is ignored.
     */
    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {
        switch (errorCode) {
            case 456:
                cout++;
                // The fourth counted failure closes the waiting dialog, hides the fingerprint
                // button and shows a non-cancelable alert, so the user has to use the PIN from
                // then on.
                if (cout >= 4) {
                    dialog1.dismiss();
                    getMBinding().btnFingerPrint.setVisibility(View.GONE);
                    // The alert is skipped when the activity is already finishing, since a dialog
                    // shown on a finishing activity fails.
                    if (!((Activity) context).isFinishing()) {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                            builder.setTitle(context.getString(R.string.allert_title));
                            builder.setCancelable(false);
                            builder.setMessage(R.string.message_error3);

                            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        mFingerPrintAuthHelper.stopAuth();
                                        // Resetting the count here allows a later tap on the
                                        // fingerprint button to start a new round of four
                                        // attempts.
                                        cout = 0;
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
            // Code 566 ends fingerprint use at once, with no counting and no alert.
            case 566:
                dialog1.dismiss();
                getMBinding().btnFingerPrint.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * finishAffinity closes every activity in this task rather than revealing the locked screen.
     * Only "homeButton" and "lockScreen" are cleared here; the screen-off flag and timestamp keep
     * their values.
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

    /**
     * Stops sensor listening when the screen leaves the foreground and resets the failure count.
     * If handleFingerPrint never created the helper, the resulting exception is caught.
     */
    @Override
    public void onPause() {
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
     * Connects the view model's three LiveData outputs to this screen: profile image URL, login
     * success and login failure.
     */
    @Override
    public void observeViewModel() {
        getMViewModel().glideUrl.observe(this, this::showProfileImage);
        getMViewModel().onSuccessActivateConfirmCode.observe(this, this::onActivateSuccess);
        getMViewModel().onFailActivateConfirmCode.observe(this, this::onConfirmCodeError);
    }

    /**
     * Caching is turned off in both memory and disk, so each load comes from the URL instead of a
     * stored copy. A null URL leaves the image view as it is.
     */
    private void showProfileImage(GlideUrl glideUrl) {
        if (glideUrl != null) {
            Glide.with(context)
                    .load(glideUrl)
                    .placeholder(R.drawable.nontrue)
                    .dontAnimate()
                    .thumbnail(0.2f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(getMBinding().imgProfile);
        }
    }

    /**
     * Opens the dialer with the support number already filled in; the user still has to place the
     * call.
     */
    private void dialSupportNumber(View view) {
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0005550100"));
        context.startActivity(mIntent);
    }

    /**
     * Handler for the fingerprint button. It repeats the prompt setup of handleFingerPrint but
     * requires enrolled fingerprints and a stored finger value. It relies on
     * mFingerPrintAuthHelper having been created in handleFingerPrint.
     */
    private void startFingerPrint(View view) {
        if (fingerprintManagerCompat.hasEnrolledFingerprints()) {
            trueProfile.getfinger();
            if (!isNullOrEmpty(trueProfile.getfinger())) {
                try {
                    mFingerPrintAuthHelper.startAuth();
                } catch (Exception e) {
                    e.toString();
                }
                // A new dialog is built on each tap and the dialog1 field is replaced, so
                // stopFingerPrint and onAuthFailed act on the most recent one.
                dialog1 = new Dialog(context, android.R.style.Theme_Dialog);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.register_success_popup);
                LinearLayout cancelButton = dialog1.findViewById(R.id.cancel);

                cancelButton.setOnClickListener(this::stopFingerPrint);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCancelable(false);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog1.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                dialog1.show();
            }
        }
    }

    /**
     * Cancel handler for a prompt opened from the button. Unlike the cancel handler in
     * handleFingerPrint, it leaves the failure count unchanged.
     */
    private void stopFingerPrint(View view) {
        mFingerPrintAuthHelper.stopAuth();
        dialog1.dismiss();
    }

    /**
     * Login-failure observer. For "invalid_pass" it shows the server message in the current
     * language on the PIN view and plays its error state; any other code goes to the shared error
     * handler. A payload with no "code" key is ignored.
     */
    private void onConfirmCodeError(JSONObject jsonObject) {
        try {
            if (jsonObject.has("code")) {
                if (jsonObject.getString("code").equalsIgnoreCase("invalid_pass")) {
                    try {
                        Status status = JsonExtensionKt.toModel(jsonObject.toString(), Status.class);
                        getMBinding().pinView.setErrorText(
                                ExtensionKt.getTranslateString(
                                        status.getMessage(),
                                        status.getMessageKh()
                                )
                        );
                    } catch (NullPointerException e) {
                        e.toString();
                    }
                    getMBinding().pinView.onError();

                } else {
                    HandlerErrors.HandlerErrors(context, jsonObject);
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Login-success observer. On a status code of "success" it records the KYC status, saves the
     * new tokens and routes like onAuthSuccess, with "PIN" as the login method. Other codes either
     * show the PIN error or run the account-restriction check.
     */
    private void onActivateSuccess(JSONObject jsonObject) {
        try {
            Activate.ActivateResponse response = new Gson().fromJson(jsonObject.toString(), Activate.ActivateResponse.class);
            // The status is parsed apart from the full response, and a missing "status" object
            // throws JSONException. The catch at the end then swallows it, so nothing is saved and
            // no route is taken.
            Status status = new Gson().fromJson(jsonObject.getJSONObject("status").toString(), Status.class);
            if (status != null && status.getCode() != null && status.getCode().equalsIgnoreCase("success")) {
                if (response.getData() != null) {

                    if (response.getData().getKycStatus() != null) {
                        GlobalObject.INSTANCE.setKycStatus(response.getData().getKycStatus());
                    }
                }
                getMBinding().pinView.onSuccess();
                // "access_token", "refresh_token", "correlation_id" and "access_token_expires_in"
                // must all be present in "data". If any is missing, getString throws before the
                // tokens are saved or the screen is left.
                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                TrueToken trueToken = new TrueToken(context);
                TokenModel tokenModel = new TokenModel();
                tokenModel.setAccess_token(jsonObject2.getString("access_token"));
                tokenModel.setRefresh_token(jsonObject2.getString("refresh_token"));
                tokenModel.setCorrelationId(jsonObject2.getString("correlation_id"));
                tokenModel.setExpires_in(jsonObject2.getString("access_token_expires_in"));

                // A GeneralSecurityException stops the remaining save calls but not the navigation
                // below, so Home can open with only some token values stored.
                try {
                    trueToken.saveToken(tokenModel);
                    trueToken.saveRefreshToken(tokenModel);
                    trueToken.saveCorrelationId(tokenModel);
                    trueToken.saveToken_expires_in(tokenModel);
                } catch (GeneralSecurityException e) {
                    e.toString();
                }

                // Same four-way routing as onAuthSuccess. The promo route here also adds
                // "confirmPin" and the deeplinkBraze extras to the Home intent.
                if (intent.hasExtra("deeplinkPromoKeys")) {
                    editor.putString("homeButton", "");
                    editor.putString("lockScreen", "");
                    editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
                    editor.putLong(CURRENT_TIME_HOME_KEY, 0);
                    editor.commit();
                    Intent intent = new Intent(LoginLockScreen.this, Home.class);
                    trueProfile.saveFromLogin("PIN");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("deeplinkPromoKeys", deeplinkPromoKeys);
                    intent.putExtra("deeplinkBillerCode", deeplinkBillerCode);
                    intent.putExtra("deeplinkSlideId", deeplinkSlideId);
                    intent.putExtra("deepLinkAmount", deepLinkAmount);
                    intent.putExtra("deepLinkCurrency", deepLinkCurrency);
                    intent.putExtra("deepLinkGetPhoneNumber", deepLinkGetPhoneNumber);
                    intent.putExtra("deepLinkNote", deepLinkNote);
                    intent.putExtra("linkQRCode", linkQRCode);
                    intent.putExtra("deepLinkIndexs", deepLinkIndexs);
                    intent.putExtra("confirmPin", "confirmPin");
                    intent.putExtra("is_login", "is_login");
                    intent.putExtra("MerchantPayment", MerchantPayment);
                    intent.putExtra("deeplinkPhoneNumber", deeplinkPhoneNumber);
                    intent.putExtra("deeplinkBraze", deeplinkBraze);
                    intent.putExtra("deeplinkBrazeinapp", result);
                    intent.putExtra("deepLinkUrl", deepLinkUrl);
                    intent.putExtra("shortcut_deep_link", createShortcutData());
                    if (notificationResponse != null) {
                        intent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
                    }
                    clearDeepLinks();
                    startActivity(intent);
                    finish();
                } else if (intent.hasExtra("regularlogin")) {
                    editor.putString("homeButton", "");
                    editor.putString("lockScreen", "");
                    editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
                    editor.putLong(CURRENT_TIME_HOME_KEY, 0);
                    editor.commit();
                    Intent intent = new Intent(LoginLockScreen.this, Home.class);
                    intent.putExtra("is_login", "is_login");
                    intent.putExtra("deeplinkBraze", deeplinkBraze);
                    intent.putExtra("deeplinkBrazeinapp", result);
                    intent.putExtra("MerchantPayment", MerchantPayment);
                    intent.putExtra("shortcut_deep_link", createShortcutData());
                    if (notificationResponse != null) {
                        intent.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
                    }
                    clearDeepLinks();
                    startActivity(intent);
                    finish();
                } else if (intent.hasExtra("lock_screens")) {
                    editor.putString("homeButton", "");
                    editor.putString("lockScreen", "");
                    editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
                    editor.putLong(CURRENT_TIME_HOME_KEY, 0);
                    editor.commit();
                    fromlogin = true;
                    finish();

                } else {
                    editor.putString("homeButton", "");
                    editor.putString("lockScreen", "");
                    editor.putBoolean(Intent.ACTION_SCREEN_OFF, false);
                    editor.putLong(CURRENT_TIME_HOME_KEY, 0);
                    editor.commit();
                    Intent intent = new Intent(LoginLockScreen.this, Home.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("deeplinkBraze", deeplinkBraze);
                    intent.putExtra("deeplinkBrazeinapp", result);
                    intent.putExtra("shortcut_deep_link", createShortcutData());
                    clearDeepLinks();
                    startActivity(intent);
                    finish();
                }
            } else if (status != null && status.getCode() != null) {
                if (status.getCode().equalsIgnoreCase("invalid_pass")) {
                    try {
                        getMBinding().pinView.setErrorText(
                                ExtensionKt.getTranslateString(
                                        status.getMessage(),
                                        status.getMessageKh()
                                )
                        );
                    } catch (NullPointerException e) {
                        e.toString();
                    }
                    getMBinding().pinView.onError();
                } else {
                    GeneralHelper.INSTANCE.checkAccountRestriction(context, response, getIntent().getStringExtra(FIREBASE_TOKEN));
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    private void saveLanguage(String langauge) {
        getTrueSetting().saveLanguage(langauge);
    }


    /**
     * Saves the language and applies it at once. Strings already drawn on screen update only when
     * their views are inflated or refreshed again.
     */
    private void setDefaultLanguage(String lang) {
        saveLanguage(lang);
        setLocale1(lang);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_lock_password;
    }

    /**
     * Changes the process-wide default locale as well as this activity's resource configuration,
     * so later string lookups in other screens use the new language too.
     */
    public void setLocale1(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Treats the literal text "null" as empty as well, since stored values can hold that string;
     * "null" returns true here just as null and "" do.
     */
    public boolean isNullOrEmpty(String string) {
        return string == null || "".equals(string) || "null".equals(string);
    }

    /**
     * RSA-encrypts plainText with a public key given as Base64 X.509 text and returns the
     * ciphertext as Base64. It returns null when a key, padding or cipher exception is thrown.
     */
    public String encryptedPassword(String plainText, String key) {
        byte[] encodedBytes = null;
        PublicKey publicKey;
        // The key text must be Base64 of an X.509 SubjectPublicKeyInfo structure; text that is not
        // valid Base64 makes decode throw IllegalArgumentException before the try block.
        byte[] decoded = Base64.decode(key.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(decoded);
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            publicKey = kf.generatePublic(spec);
            // PKCS#1 v1.5 padding takes 11 bytes, so with a 2048-bit key at most 245 input bytes
            // fit. Longer input throws IllegalBlockSizeException and the method returns null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encodedBytes = cipher.doFinal(plainText.getBytes());
            // Base64.DEFAULT wraps lines and ends the output with a newline, so the receiving side
            // has to accept whitespace in the text.
            return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.toString();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.toString();
        }
        return null;
    }

    /**
     * Keypad delete handler: it removes the last entered digit from the PIN view.
     */
    public void smscodedelet(View v) {
        try {
            getMBinding().pinView.onDelete();
        } catch (ClassCastException | NullPointerException e) {
            e.toString();
        }

    }

    /**
     * Keypad digit handler: the clicked button's label is passed to the PIN view as the input, and
     * a view that is not a Button is ignored through the caught ClassCastException.
     */
    public void smscode(View v) {
        try {
            Button mySpinner = (Button) v;
            getMBinding().pinView.onInput(mySpinner.getText().toString());
        } catch (ClassCastException | NullPointerException e) {
            e.toString();
        }

    }
}
