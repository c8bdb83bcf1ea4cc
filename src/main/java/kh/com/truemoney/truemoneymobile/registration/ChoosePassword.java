/*
 * Runs the registration step where the user re-enters a four-digit PIN on an on-screen keypad.
 * When the fourth digit matches the PIN passed in the launching intent, registerConfirm encrypts
 * it and sends the registration request, and ChoosePasswordRegisterConfirmResponses then saves
 * tokens and opens TouchID or Home. A mismatch shows an error, and
 * ChoosePasswordMismatchResetRunnable closes the screen. A second chain, activateComfirmCode then
 * getToken then requestRefreshToken, activates the mobile, fetches an access token and registers a
 * notification token before Home opens. The helper listener classes read and write this activity's
 * package-visible fields (progressDialog, mContext, dataJson, restrictUploadInfo, firebaseToken,
 * cardId), so those fields are state shared across the request callbacks.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.mixpanel.DeviceName;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * register pin
 */
public class ChoosePassword extends TrueActivity {
    public static final String TAG = "ChoosePassword";
    /**
     * Static, so the last entered PIN outlives this activity instance; smscode rebuilds it from
     * the four slots each time the fourth digit is typed.
     */
    private static String ALL_PIN = "";
    /**
     * Static title text that is only exchanged through getTitlePass and setTitlePass; nothing else
     * in this class reads it.
     */
    private static String LB_ENTER_PIN = "";
    private static String PhoneNumber;
    private static String VerifyCode;
    private TextView lb_pin1, lb_pin2, lb_pin3, lb_pin4;
    TextView lb_pinStyle1, lb_pinStyle2, lb_pinStyle3, lb_pinStyle4;
    TextView tvErrorPIN;
    private TextView txvTitle, txvWelcome, showText1, showText2, showText3, showText4;
    /**
     * PIN chosen on the previous screen, read from the "all_pin" extra in onCreate. The
     * confirmation entry must equal it, and registerConfirm encrypts this value, not the typed
     * one.
     */
    String allpin;
    private Intent intent_data;
    /**
     * One boxed digit per slot, with null meaning empty. smscode writes to the first null slot and
     * smscodedelet clears the last non-null one, so the slots always fill and empty from left to
     * right.
     */
    private Integer pin1 = null, pin2 = null, pin3 = null, pin4 = null;
    private String otp_ref;
    private String inviterCode;
    private MixpanelAPI mixpanel;
    private String termAndConditionClick;
    private String termCondition;
    private String Phone = Build.MODEL;
    private String deviceCN = Build.DEVICE;
    /**
     * Device name sent as "phoneModel" by activateComfirmCode; it is computed once, when the
     * instance is constructed, from Build.DEVICE and Build.MODEL.
     */
    private String PhoneModel = DeviceName.getDeviceName(deviceCN, Phone, Phone);
    Context mContext;
    /**
     * Filled by ChoosePasswordAccessTokenListener with the "data" object of the token response,
     * and read again there when it picks the Home extras.
     */
    JSONObject dataJson;
    /**
     * Stays null unless the token response's "data" has a "restrictUpload" object; the listener
     * only reads it after checking that key.
     */
    JSONObject restrictUploadInfo;
    String registrationPhone;
    TrueSetting trueSetting;
    FingerprintManagerCompat fingerprintManager;
    Intent launchIntent;
    private TrueProfile trueProfile;
    /**
     * Replaced by each of activateComfirmCode, getAccessTokenActivate and registerConfirm; the
     * listeners dismiss whichever dialog is current when they run.
     */
    ProgressDialog progressDialog;
    /**
     * Starts empty and is written by ChoosePasswordFirebaseTokenRunnable; an empty or null value
     * tells the token listener that no Firebase token was obtained.
     */
    String firebaseToken = "";
    String first_name, last_name, cardId;
    public String correlationId;
    /**
     * Static, so callers can set it through setAddressCode without an instance of this screen.
     */
    private static int addressCode;

    public static void setAddressCode(int addressCode) {
        ChoosePassword.addressCode = addressCode;
    }

    public static String getTitlePass() {
        return LB_ENTER_PIN;
    }

    public static void setTitlePass(String t) {
        LB_ENTER_PIN = t;
    }

    public static String getPhoneNumber() {
        return PhoneNumber;
    }

    public static void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * The intent extras must be present before the fourth digit is typed, because smscode compares
     * the entry against allpin and registerConfirm reads the names, the inviter code and
     * "otp_ref".
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reg_choose_pass_restrict_account);
        mContext = this;
        // Used only after registration succeeds, when it chooses between the TouchID screen and
        // Home.
        fingerprintManager = FingerprintManagerCompat.from(mContext);
        // Copied from a static field of RegistrationFirstPage, so it holds whatever that page
        // stored last.
        registrationPhone = RegistrationFirstPage.phonemuber;
        launchIntent = getIntent();
        trueProfile = new TrueProfile(mContext);

        // The action bar back arrow only finishes this screen (see
        // ChoosePasswordActionBarListener).
        ToolBarHelper.setActionBariconnew(mContext, getSupportActionBar(), 1, mContext.getString(R.string.registration_title), new ChoosePasswordActionBarListener(this));
        trueSetting = new TrueSetting(mContext);
        termCondition = FillInfoRegistrationThirdScreen.getTeamServiceClickStatus();
        // Keeps the soft keyboard hidden, because digits arrive through keypad Button clicks
        // handled by smscode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        // If "all_pin" is missing, allpin is null, and equalsIgnoreCase(null) returns false, so
        // every confirmation attempt takes the mismatch path.
        allpin = launchIntent.getStringExtra("all_pin");
        first_name = launchIntent.getStringExtra("first_name");
        last_name = launchIntent.getStringExtra("last_name");
        inviterCode = launchIntent.getStringExtra("inviterCode");
        otp_ref = launchIntent.getStringExtra("otp_ref");
    }

    /**
     * Binds three views per slot. The lb_pin views are shown over earlier slots once the next
     * digit is typed, lb_pinStyle views are the circles whose background shows state, and showText
     * views hold the typed digit. All lb_pin views and the error label start hidden.
     */
    private void initView() {
        lb_pin1 = (TextView) findViewById(R.id.pass1);
        lb_pin2 = (TextView) findViewById(R.id.pass2);
        lb_pin3 = (TextView) findViewById(R.id.pass3);
        lb_pin4 = (TextView) findViewById(R.id.pass4);
        lb_pinStyle1 = (TextView) findViewById(R.id.lbpin1);
        lb_pinStyle2 = (TextView) findViewById(R.id.lbpin2);
        lb_pinStyle3 = (TextView) findViewById(R.id.lbpin3);
        lb_pinStyle4 = (TextView) findViewById(R.id.lbpin4);
        showText1 = (TextView) findViewById(R.id.showtext1);
        showText2 = (TextView) findViewById(R.id.showtext2);
        showText3 = (TextView) findViewById(R.id.showtext3);
        showText4 = (TextView) findViewById(R.id.showtext4);

        txvTitle = (TextView) findViewById(R.id.txvTitle);
        txvWelcome = (TextView) findViewById(R.id.txvWelcome);

        tvErrorPIN = (TextView) findViewById(R.id.tvErrorPIN);
        lb_pin1.setVisibility(View.INVISIBLE);
        lb_pin2.setVisibility(View.INVISIBLE);
        lb_pin3.setVisibility(View.INVISIBLE);
        lb_pin4.setVisibility(View.INVISIBLE);
        tvErrorPIN.setVisibility(View.INVISIBLE);
    }

    /**
     * Backspace: clears the highest filled slot by hiding its mask and digit text and nulling it.
     * With every slot empty it does nothing. Example: with 1 and 2 typed, pin2 becomes null and
     * pin1 stays, so the next key press refills slot 2.
     */
    public void smscodedelet(View v) {
        if (pin4 != null) {
            lb_pin4.setVisibility(View.INVISIBLE);
            showText4.setVisibility(View.INVISIBLE);
            lb_pinStyle4.setEnabled(false);
            pin4 = null;
        } else if (pin3 != null) {
            lb_pin3.setVisibility(View.INVISIBLE);
            showText3.setVisibility(View.INVISIBLE);
            lb_pinStyle4.setEnabled(false);
            pin3 = null;
        } else if (pin2 != null) {
            lb_pin2.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.INVISIBLE);
            lb_pinStyle4.setEnabled(false);
            pin2 = null;
        } else if (pin1 != null) {
            lb_pin1.setVisibility(View.INVISIBLE);
            showText1.setVisibility(View.INVISIBLE);
            lb_pinStyle4.setEnabled(false);
            pin1 = null;
        }
    }

    /**
     * The pressed Button's text must be a single digit, or Integer.parseInt throws
     * NumberFormatException. Once all four slots are filled, further presses change nothing until
     * smscodedelet or clear_pin empties a slot.
     */
    public void smscode(View v) {
        Button btn = (Button) v;
        // every key except the one with this id enters a digit
        if (v.getId() != 2131361977) {
            if (pin1 == null) {
                lb_pin1.setVisibility(View.INVISIBLE);
                pin1 = Integer.parseInt("" + btn.getText());
                showText1.setText(pin1 + "");
                lb_pinStyle1.setBackgroundResource(R.drawable.green);
                lb_pinStyle1.setEnabled(true);

            } else if (pin2 == null) {
                // With each new digit, the previous slot's text is hidden and its mask shown, so
                // only the most recent digit stays readable.
                lb_pin1.setVisibility(View.VISIBLE);
                lb_pin2.setVisibility(View.INVISIBLE);
                showText1.setVisibility(View.INVISIBLE);
                showText2.setVisibility(View.VISIBLE);
                pin2 = Integer.parseInt("" + btn.getText());
                showText2.setText(pin2 + "");
                lb_pinStyle2.setBackgroundResource(R.drawable.green);
                lb_pinStyle2.setEnabled(true);
                lb_pin1.setBackgroundResource(R.drawable.k_text_bg);

            } else if (pin3 == null) {
                showText3.setVisibility(View.VISIBLE);
                lb_pin1.setVisibility(View.VISIBLE);
                lb_pin2.setVisibility(View.VISIBLE);
                lb_pin3.setVisibility(View.INVISIBLE);
                showText2.setVisibility(View.INVISIBLE);
                pin3 = Integer.parseInt("" + btn.getText());
                showText3.setText(pin3 + "");
                lb_pinStyle3.setBackgroundResource(R.drawable.green);
                lb_pinStyle3.setEnabled(true);
                lb_pin2.setBackgroundResource(R.drawable.k_text_bg);

            } else if (pin4 == null) {
                lb_pin1.setVisibility(View.VISIBLE);
                lb_pin2.setVisibility(View.VISIBLE);
                lb_pin3.setVisibility(View.VISIBLE);
                showText4.setVisibility(View.VISIBLE);
                showText3.setVisibility(View.INVISIBLE);
                lb_pinStyle4.setBackgroundResource(R.drawable.green);
                lb_pinStyle4.setEnabled(true);
                pin4 = Integer.parseInt("" + btn.getText());
                showText4.setText(pin4 + "");
                lb_pin3.setBackgroundResource(R.drawable.k_text_bg);

                // Example: digits 1, 0, 2, 4 give "1024"; an Integer 0 concatenates as "0", so a
                // leading zero survives.
                ALL_PIN = pin1 + "" + pin2 + "" + pin3 + "" + pin4;

                if (ALL_PIN.equalsIgnoreCase(allpin)) {
                    // When offline, the four slots stay filled, so the user must delete a digit
                    // and type it again to retry the request.
                    if (InternetChecking.isConnectingToInternet(mContext)) {
                        GGAppEventHelper.CXTagMasterKH(mContext, "register_pin_confirm", "initiator_phone_number", registrationPhone);
                        Log.i("phoneno", "" + registrationPhone);
                        try {
                            registerConfirm();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.internet_connection),
                                mContext.getString(R.string.internet_message));
                    }
                } else {
                    GGAppEventHelper.CXTagMasterKH(mContext, "register_pin_confirm_error", "initiator_phone_number", registrationPhone);
                    // Mismatch: the error shows at once. After 2000 ms
                    // ChoosePasswordMismatchResetRunnable hides it and finishes this screen,
                    // returning to the PIN choice.
                    Handler handler = new Handler();
                    handler.postDelayed(new ChoosePasswordMismatchResetRunnable(this), 2000);
                    // clear_pin runs right after setError, so the slots are already empty and red
                    // while the error label shakes for the 2000 ms before the screen closes.
                    setError();
                    clear_pin();
                    tvErrorPIN.setVisibility(View.VISIBLE);
                    tvErrorPIN.setText(getResources().getString(R.string.PIN_Confirm_no_match));
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    tvErrorPIN.startAnimation(shake);
                }
            }
        }
    }

    public void setError() {
        lb_pinStyle1.setBackgroundResource(R.drawable.red_circle);
        lb_pinStyle2.setBackgroundResource(R.drawable.red_circle);
        lb_pinStyle3.setBackgroundResource(R.drawable.red_circle);
        lb_pinStyle4.setBackgroundResource(R.drawable.red_circle);
    }

    /**
     * Resets entry to empty. Digit texts are blanked but left visible, masks are hidden, and every
     * slot is nulled so the next smscode call writes slot 1; the circles end up red. Error
     * listeners also call it after failed requests.
     */
    public void clear_pin() {
        showText1.setVisibility(View.VISIBLE);
        showText2.setVisibility(View.VISIBLE);
        showText3.setVisibility(View.VISIBLE);
        showText4.setVisibility(View.VISIBLE);
        showText1.setText("");
        showText2.setText("");
        showText3.setText("");
        showText4.setText("");
        lb_pin1.setVisibility(View.INVISIBLE);
        lb_pin2.setVisibility(View.INVISIBLE);
        lb_pin3.setVisibility(View.INVISIBLE);
        lb_pin4.setVisibility(View.INVISIBLE);

        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;
        lb_pinStyle1.setBackgroundResource(R.drawable.red_circle);
        lb_pinStyle2.setBackgroundResource(R.drawable.red_circle);
        lb_pinStyle3.setBackgroundResource(R.drawable.red_circle);
        lb_pinStyle4.setBackgroundResource(R.drawable.red_circle);
    }

    /**
     * Non-cancelable dialog whose only button empties the PIN through
     * ChoosePasswordClearPinClickListener.
     */
    public void One_Button_Dialog(Context context, String strButton, String msg) {
        AlertDialog.Builder b = new AlertDialog.Builder(context,R.style.AlertDialogTheme);
        b.setTitle(context.getString(R.string.are_you_sure_title));
        b.setCancelable(false);
        b.setMessage(msg);
        b.setPositiveButton(strButton, new ChoosePasswordClearPinClickListener(this));
        b.create().show();
    }

    /**
     * Same dialog built without the theme; its button passes action, intent and requestCode to
     * ChoosePasswordActionDialogClickListener.
     */
    public void One_Button_Dialog(Context context, String strButton, String msg, final Intent intent, final Integer requestCode,
            final String action) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(context.getString(R.string.are_you_sure_title));
        b.setCancelable(false);
        b.setMessage(msg);
        b.setPositiveButton(strButton, new ChoosePasswordActionDialogClickListener(this, action, intent, requestCode));
        b.create().show();
    }

    /**
     * Second step of the activation chain, called by ChoosePasswordActivateMobileListener with the
     * entered PIN. It logs the registration events, then queues a SessionRequest with the
     * access-token request for the stored card id and PIN chained through setNextRequest. The
     * token response reaches ChoosePasswordAccessTokenListener, and a session failure reaches
     * ChoosePasswordSessionErrorListener.
     */
    public void getToken(String ap) {
        // This local profile shadows the field; its card id comes from the profile that
        // ChoosePasswordActivateMobileListener saved just before calling this method.
        TrueProfile trueProfile = new TrueProfile(mContext);
        FacebookSdk.sdkInitialize(getApplicationContext());
        String card_id = trueProfile.getcardId();
        FBAppEventHelper.logCompletedTutorialEvent(this, "Online", "1", true);

        GGAppEventHelper.logRegister(mContext, "Online");
        // This logs the cardId field set by ChoosePasswordActivateMobileListener. The request
        // itself uses the card id read from TrueProfile.
        Log.i("tag", "start request card id " + cardId);

        AccessTokenRequest token_request = new AccessTokenRequest(mContext, getString(R.string.token_url), card_id, ap, true,
                new ChoosePasswordAccessTokenListener(this, trueProfile), new ChoosePasswordAccessTokenErrorListener(this));
        Log.i("tag", "Request Session started");
        SessionRequest getSession = new SessionRequest(mContext, new ChoosePasswordSessionErrorListener(this));
        getSession.setNextRequest(token_request);
        AppController.getInstance()
                .addToRequestQueue(getSession);
    }

    /**
     * Sends the given token as "notificationToken" under service "upsert", step "confirm". If
     * reading the stored token or profile fails, the request still goes out with an empty access
     * token or null ids. Both outcomes end on Home (ChoosePasswordRefreshTokenListener,
     * ChoosePasswordRefreshTokenErrorListener).
     */
    final void requestRefreshToken(String refresh_token) {
        new DbToken(mContext);
        Log.i("tag", "start reguest");
        String deviceId = MobilePhone.getIMEI(mContext);
        String access_token = "";
        String version = MobilePhone.VersionName();
        String serviceId = "upsert";
        String step = "confirm";
        String card_id = null;
        String accountId = null;

        TrueToken trueToken = new TrueToken(mContext);
        TrueProfile trueProfile = new TrueProfile(mContext);

        try {
            access_token = trueToken.getAccessToken();
            card_id = trueProfile.getcardId();
            accountId = trueProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        /*Builder Request JSONObject First*/
        RequestModel reqModel = new RequestModel();
        reqModel.setRequestGateWay("mobile");
        reqModel.setServiceId(serviceId);
        reqModel.setDeviceId(deviceId);
        reqModel.setCardId(card_id);
        reqModel.setAccountId(accountId);
        reqModel.setPlatform("android");
        reqModel.setAppVersion(version);
        reqModel.setStep(step);

        HashMap<String, Object> data = new HashMap<>();
        data.put("notificationToken", refresh_token);
        reqModel.setData(data);

        Gson gson = new Gson();
        String jsonData = gson.toJson(reqModel);
        Log.i("refreshTokenBody", jsonData);
        // The body goes through ChoosePasswordRefreshTokenRequest.getBody, which passes jsonData
        // through getJWT before it is sent; serviceId goes in as the constructor's third string.
        TrueApiRequest apiRequest = new ChoosePasswordRefreshTokenRequest(this, mContext, mContext.getString(2131821187), serviceId, access_token,
                Boolean.FALSE, new ChoosePasswordRefreshTokenListener(this), new ChoosePasswordRefreshTokenErrorListener(this), jsonData);
        // The API request only enters the queue as the session request's next request, never on
        // its own.
        SessionRequest getSession = new SessionRequest(mContext);
        getSession.setNextRequest(apiRequest);
        AppController.getInstance()
                .addToRequestQueue(getSession);
    }

    /**
     * Builds the "activate_mobile" confirm request. It shows a non-cancelable progress dialog
     * unless the activity is finishing, reads the saved access token (empty if reading fails), and
     * puts the names, PIN, referral code, phone model and phone number into the data map. Success
     * goes to ChoosePasswordActivateMobileListener, which saves the profile and calls getToken.
     */
    public void activateComfirmCode(final Context context, final String strPIN, final String value_sec) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progress_on_message));
        progressDialog.setCancelable(false);
        // The context must be an Activity, or this cast throws ClassCastException before any
        // request is built.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            progressDialog.show();
        }

        String access_token = "";
        TrueToken trueToken = new TrueToken(context);
        try {
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        String deviceId = MobilePhone.getIMEI(context);
        String appId = "easy";
        String version = MobilePhone.VersionName();
        String service_id = "activate_mobile";
        String step = "confirm";

        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId(appId);
        requestModel.setDeviceId(deviceId);
        requestModel.setAppVersion(version);
        requestModel.setServiceId(service_id);
        requestModel.setPlatform("android");
        requestModel.setStep(step);

        HashMap<String, Object> data = new HashMap<>();
        data.put("firstName", first_name);
        data.put("lastName", last_name);
        // The body uses the class fields first_name, last_name and inviterCode set in onCreate;
        // only the PIN and phone come from the arguments.
        data.put("termAndConditionClick", termAndConditionClick);
        data.put("referralCode", inviterCode);
        data.put("pin", strPIN);
        data.put("phoneModel", PhoneModel);
        data.put("phone", value_sec);
        requestModel.setData(data);

        Gson gson = new Gson();
        String jsonBody = gson.toJson(requestModel);
        TrueApiRequest init_request = new ChoosePasswordActivateMobileRequest(this, context, Boolean.TRUE, context.getString(2131821297),
                "service_activate_mobile", access_token, Boolean.TRUE,
                new ChoosePasswordActivateMobileListener(this, access_token, value_sec, strPIN, activity, context),
                new ChoosePasswordActivateMobileErrorListener(this, context), jsonBody);
        // Key and IV come from the device fingerprint and the hashMac of that fingerprint with
        // itself. If either call throws, the exception is only logged and the request is still
        // queued.
        try {
            init_request.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared()
                    .hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppController.getInstance()
                .addToRequestQueue(init_request);
    }

    /**
     * Shown by ChoosePasswordActivateMobileListener for error code M00727. Unlike
     * One_Button_Dialog it stays cancelable, and its button restarts registration through
     * ChoosePasswordRestartRegistrationClickListener.
     */
    final void oneButtonDialogs(final Context context, String strButton, String msg) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(context.getString(R.string.are_you_sure_title));
        b.setMessage(msg);
        b.setPositiveButton(strButton, new ChoosePasswordRestartRegistrationClickListener(this, context));
        b.create().show();
    }

    /**
     * Overloads Activity.setTitle(CharSequence) rather than overriding it, so only calls with a
     * String argument reach this version. It does nothing when there is no support action bar;
     * otherwise it shows a centered, bold TextView of size 20 as a custom view.
     */
    public void setTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            TextView titletextview = new TextView(this);
            titletextview.setText(title);
            titletextview.setTextSize(20);
            titletextview.setTypeface(null, Typeface.BOLD);
            titletextview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            titletextview.setGravity(Gravity.CENTER);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(titletextview);
        }
    }

    /**
     * ChoosePasswordActivateTokenListener saves the returned access token, then continues with
     * activateComfirmCode using allpin. The progress dialog is built here but only shown by activateComfirmCode, which
     * replaces it.
     */
    public void getAccessTokenActivate() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.progress_on_message));
        progressDialog.setCancelable(false);
        Volley.newRequestQueue(mContext);

        AccessTokenRequest token_request_confirm = new ChoosePasswordActivateTokenRequest(this, Boolean.TRUE, mContext, getString(R.string.token_url),
                new ChoosePasswordActivateTokenListener(this), new ChoosePasswordActivateTokenErrorListener(this));
        AppController.getInstance()
                .addToRequestQueue(token_request_confirm);
    }

    /**
     * Main registration call; ChoosePasswordRegisterConfirmResponses handles the result. The
     * dialog is shown before the body is built.
     */
    public void registerConfirm() throws JSONException {

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.progress_on_message));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Resulting body: otp_reference, inviter_code, pin, identity {username, password} and
        // profile {first_name, last_name, primary_mobile_number}. The same PIN is encrypted twice,
        // with the login key for the password and with the PIN key for "pin".
        JSONObject dataobjct = new JSONObject();
        JSONObject profilejson = new JSONObject();
        profilejson.put("first_name", first_name);
        profilejson.put("last_name", last_name);
        profilejson.put("primary_mobile_number", RegistrationFirstPage.phonemuber);

        JSONObject identityjson = new JSONObject();
        identityjson.put("username", RegistrationFirstPage.phonemuber);
        // If encryptedPassword returns null, org.json's put with a null value removes the key, so
        // the field is left out of the body rather than sent as null.
        identityjson.put("password", encryptedPassword(allpin, NDK.getInstance().getLoginpublicKey()));

        dataobjct.put("otp_reference", launchIntent.getStringExtra("otp_ref"));
        dataobjct.put("inviter_code", inviterCode);
        dataobjct.put("pin", encryptedPassword(allpin, NDK.getInstance().getPinpublicKey()));
        dataobjct.put("identity", identityjson);
        dataobjct.put("profile", profilejson);
        String json_string = String.valueOf(dataobjct);
        // The request goes through TrueRequestSDK.requestServicePublic with the service id from
        // resources and the key from NDK; its result reaches
        // ChoosePasswordRegisterConfirmResponses.onSuccess or onFail.
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap);
        trueRequestSDK.requestServicePublic(mContext.getString(R.string.register_serviceId), json_string,
                NDK.getInstance().getKey(), new ChoosePasswordRegisterConfirmResponses(this));
    }

    /**
     * Decodes the Base64 key as an X.509 SubjectPublicKeyInfo and encrypts the password bytes with
     * RSA and PKCS#1 v1.5 padding, which is randomized, so the same PIN gives different output on
     * each call. Base64.DEFAULT inserts line breaks in the result. Any listed crypto exception is
     * logged and null is returned; a null publicKey throws NullPointerException instead.
     */
    public String encryptedPassword(String password, String publicKey) {
        byte[] keyBytes = Base64.decode(publicKey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        String encrpyted = null;
        try {
            PublicKey pKey = KeyFactory.getInstance("RSA")
                    .generatePublic(spec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pKey);
            encrpyted = Base64.encodeToString(cipher.doFinal(password.getBytes()), Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return encrpyted;
    }

    /**
     * Identifies the customer in Mixpanel for both events and people, copies the distinct id into
     * Branch request metadata, tracks the sign-up event and starts a timed event. The "Created
     * date" is the current instant in UTC, formatted yyyy-MM-dd'T'HH:mm:ss with no zone suffix. It
     * must run before branchTrackEventCompleteRegister, which reads this.mixpanel.
     */
    final void mixpanelInitTrackRegister(String customerId) {
        String projectToken = NDK.getInstance()
                .getMixpanelToken();
        this.mixpanel = MixpanelAPI.getInstance(this.mContext, projectToken);
        mixpanel.identify(customerId);
        mixpanel.getPeople().identify(customerId);
        Branch branch = Branch.getInstance();
        branch.setRequestMetadata("$mixpanel_distinct_id", mixpanel.getDistinctId());
        Log.i("Mixpanel_id", "" + mixpanel.getDistinctId());

        JSONObject props = new JSONObject();
        try {
            props.put("Signup channel", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mixpanel.track("Registration (Sign up)", props);
        mixpanel.timeEvent("Track Time event");//start count time
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Log.e("mix_date1",df.format(new Date()));
        mixpanel.getPeople().set("Created date", df.format(new Date()));

        mixpanel.getPeople().set("Signup channel", "Android");
        Log.i("mixpanelPhone", "" + "1111111");
    }

    /**
     * Logs the Branch COMPLETE_REGISTRATION event. The log line dereferences this.mixpanel, so
     * calling this method before mixpanelInitTrackRegister throws NullPointerException.
     */
    final void branchTrackEventCompleteRegister() {
        new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                .setCustomerEventAlias("my_custom_alias")
                .setDescription("User created an account")
                .logEvent(mContext);
        Log.i("Branch_id", "" + mixpanel.getDistinctId());
    }

}
