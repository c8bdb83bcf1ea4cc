/*
 * Activity where the user re-enters a four-digit PIN to confirm account activation. Digit buttons
 * fill four slots. When the fourth slot is set, the PIN is compared with the one passed in the
 * launching intent. A match starts a chain of Volley requests: an access token, the activation
 * confirm call, a login token behind a session request, and finally an upsert of the
 * push-notification token. Each step's callback is a small listener class that holds this activity
 * and reads its package-private fields, such as context, tokenModel, accessTokenValue,
 * firebaseToken, phoneNumber and intentData.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.mixpanel.DeviceName;
import kh.com.truemoney.truemoneymobile.models.PasswordModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

public class ChoosePassword extends AppCompatActivity {

    private TextView lbPin1, lbPin2, lbPin3, lbPin4, txvTitle;

    private String cardID, allPin;

    public static final String TAG = ChoosePassword.class.getSimpleName();

    /**
     * Each slot is null until a digit is entered. smscode fills the first null slot and
     * smscodedelet clears the last filled one, so slots always fill left to right.
     */
    private Integer pin1 = null;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;

    /**
     * This is static, so the last joined PIN outlives this instance. It is rebuilt each time a
     * fourth digit is entered.
     */
    private static String ALL_PIN = "";

    private static String LB_ENTER_PIN = "";

    /**
     * Static dialog that ProgressErrorListener and ActivateResponseListener dismiss through the
     * safe-dismiss helper.
     */
    static ProgressDialog progressDialog;

    /**
     * Set to this activity in onCreate. The listeners use it for the stores, dialogs and strings.
     */
    Context context;

    private PasswordModel passwordModel;

    private SharedPreferencesFileHelper mSharedPrefer;

    Intent intentData;

    String phoneNumber;

    /**
     * Terms-and-conditions click value from the launching intent, sent unchanged in the activation
     * request data.
     */
    public String clicks;
    /*PhoneModel*/
    private String phone = Build.MODEL;
    private String deviceCN = android.os.Build.DEVICE;
    /**
     * Device name computed once per instance from Build.DEVICE and Build.MODEL, and sent as
     * phoneModel in the activation request.
     */
    private String PhoneModel = DeviceName.getDeviceName(deviceCN, phone, phone);

    /*Firebase*/
    String firebaseToken = "";
    /**
     * Shared token model. AccessTokenSuccessListener sets its access token on it, and
     * ActivateResponseListener saves it again after activation succeeds.
     */
    TokenModel tokenModel = new TokenModel();
    /**
     * Raw access token from the first token response, passed on to activateConfirmCode.
     */
    String accessTokenValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_password_layout);
        context = this;
        intentData = getIntent();

        if (getSupportActionBar() != null) {
            ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.choose_pass));
        }

        mSharedPrefer = SharedPreferencesFileHelper.newInstance(context);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        initView();
        Object[] objects = new Object[1];
        objects[0] = intentData.getStringExtra("all_pin");

        // GettingIntentData
        try {
            // Extras are read without checks, so a missing extra leaves its field null. A null
            // all_pin means no entered PIN can match, because equalsIgnoreCase(null) is false.
            phoneNumber = intentData.getStringExtra("phoneNumber");
            cardID = intentData.getStringExtra("userAccountId");
            allPin = intentData.getStringExtra("all_pin");
            passwordModel = new PasswordModel();
            passwordModel.setKeep_psw(allPin);
            clicks = intentData.getStringExtra("termAndConditionClick");

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initView() {

        lbPin1 = (TextView) findViewById(R.id.lbpin1);
        lbPin2 = (TextView) findViewById(R.id.lbpin2);
        lbPin3 = (TextView) findViewById(R.id.lbpin3);
        lbPin4 = (TextView) findViewById(R.id.lbpin4);
        txvTitle = (TextView) findViewById(R.id.txvtitle);
    }

    /**
     * EVENT HANDLER
     *
     * @param view
     */
    public void smscode(View view) {
        // The view is cast to Button before the id switch, so this handler must only be wired to
        // Button views.
        Button btn = (Button) view;
        switch (view.getId()) {
            // In this handler the delete button's id does nothing.
            case R.id.btndelle:
                break;
            default:
                // Once all four slots are set, further digit presses match no branch and are
                // ignored until a slot is cleared.
                if (pin1 == null) {
                    // Button text must be a single digit. Integer.parseInt throws
                    // NumberFormatException on anything else, such as a blank label.
                    pin1 = Integer.parseInt("" + btn.getText());
                    lbPin1.setBackgroundResource(R.drawable.lb_pin_enter);

                } else if (pin2 == null) {
                    pin2 = Integer.parseInt("" + btn.getText());
                    lbPin2.setBackgroundResource(R.drawable.lb_pin_enter);

                } else if (pin3 == null) {
                    pin3 = Integer.parseInt("" + btn.getText());
                    lbPin3.setBackgroundResource(R.drawable.lb_pin_enter);

                } else if (pin4 == null) {
                    pin4 = Integer.parseInt("" + btn.getText());
                    lbPin4.setBackgroundResource(R.drawable.lb_pin_enter);
                    // Digits are joined as text, e.g. slots 0, 4, 0, 9 give "0409". Each slot
                    // holds one digit, so a leading zero survives.
                    ALL_PIN = "" + pin1 + pin2 + pin3 + pin4;
                    Intent intent = getIntent();

                    if (ALL_PIN.equalsIgnoreCase(allPin)) {

                        // With no connection, a network dialog is shown and the four slots stay
                        // filled.
                        if (InternetChecking.isConnectingToInternet(context)) {

                            GGAppEventHelper.CXTagMasterKH(context, "reactivation_pin_confirm", "initiator_phone_number", phoneNumber);

                            getAccessTokenActivate(ALL_PIN, cardID);
                        } else {

                            DialogHelper.One_Button_Dialog(context, context.getString(R.string.network_unavailable), context.getString(R.string.title_dialog_check_network));
                        }


                    } else {

                        // A mismatch logs an analytics event and shows the error dialog whose
                        // button clears all four slots for a new attempt.
                        GGAppEventHelper.CXTagMasterKHs(context, "reactivation_pin_confirm_error", "errorCode", getResources().getString(R.string.pin), "initiator_phone_number", phoneNumber);

                        oneButtonDialog(context, getResources().getString(R.string.network_unavailable), getResources().getString(R.string.pin));

                    }
                }

        }

    }

    /**
     * Clears the highest filled slot, so repeated presses erase digits right to left. With all
     * slots empty it does nothing.
     */
    public void smscodedelet(View view) {
        if (pin4 != null) {
            lbPin4.setBackgroundResource(R.drawable.lb_pin_null);
            pin4 = null;
        } else if (pin3 != null) {
            lbPin3.setBackgroundResource(R.drawable.lb_pin_null);
            pin3 = null;
        } else if (pin2 != null) {
            lbPin2.setBackgroundResource(R.drawable.lb_pin_null);
            pin2 = null;
        } else if (pin1 != null) {
            lbPin1.setBackgroundResource(R.drawable.lb_pin_null);
            pin1 = null;
        }
    }

    /**
     * Resets all four slots and their indicators. ClearPinClickListener calls it from the error
     * dialog's button.
     */
    final void clearPin() {
        lbPin1.setBackgroundResource(R.drawable.lb_pin_null);
        pin1 = null;
        lbPin2.setBackgroundResource(R.drawable.lb_pin_null);
        pin2 = null;

        lbPin3.setBackgroundResource(R.drawable.lb_pin_null);
        pin3 = null;

        lbPin4.setBackgroundResource(R.drawable.lb_pin_null);
        pin4 = null;
    }

    /**
     * Requests the login token using the card id from the profile store and the given PIN. The
     * token request is handed to a SessionRequest through setNextRequest, and only the session
     * request is queued here. Token success goes to AccessTokenResponseListener and token errors
     * go to ProgressErrorListener, while session errors go to SessionErrorListener.
     */
    void getToken(String pin) {
        TrueProfile trueProfile = new TrueProfile(context);
        String phone = trueProfile.getcardId();
        {
            Object[] objects = new Object[1];
            objects[0] = phone;
        }
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(context
                , context.getString(R.string.preparing)
                , phone
                , pin
                , false
                , new AccessTokenResponseListener(this, trueProfile)
                , new ProgressErrorListener(this));

        SessionRequest sessionRequest = new SessionRequest(context
                , new SessionErrorListener(this));
        {
            Object[] objects1s = new Object[1];
            objects1s[0] = "start request session!!";
        }

        sessionRequest.setNextRequest(accessTokenRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Builds an "upsert" request carrying the given push token as data.notificationToken, along
     * with device id, card id, account id and app version. It sends the request behind a
     * SessionRequest. Success opens the KYC screen through KycNavigationListener, and errors go to
     * the shared error helper.
     */
    final void requestRefreshToken(String firebaseToken) {
        String deviceID = MobilePhone.getIMEI(context);
        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);

        String accessToken = "";
        String cardId = null, accountId = null;

        // A GeneralSecurityException is logged, and any value not yet read keeps its default (an
        // empty token or a null id). The request is still sent with those values.
        try {
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            accountId = trueProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(deviceID);
        requestModel.setCardId(cardId);
        requestModel.setAccountId(accountId);
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");


        HashMap<String, Object> hierarchicalMap = new HashMap<>();
        hierarchicalMap.put("notificationToken", firebaseToken);

        requestModel.setData(hierarchicalMap);

        // Gson serializes the model, including the nested data map, into the body that
        // RefreshTokenApiRequest wraps into a JWT.
        String jsonString = new Gson().toJson(requestModel);
        {
            Object[] objects = new Object[1];
            objects[0] = jsonString;
        }

        RefreshTokenApiRequest refreshTokenApiRequest = new RefreshTokenApiRequest(this
                , context
                , context.getString(2131821187)
                , "upsert"
                , accessToken
                , false
                , new KycNavigationListener(this)
                , new HandlerErrorListener(this)
                , jsonString);

        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(refreshTokenApiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Non-cancelable error dialog built with the platform AlertDialog. Its only exit is the
     * button, which clears the PIN slots.
     */
    final void oneButtonDialog(Context mContext, String buttonNotice, String description) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mContext, R.style.Theme_AppCompat_DayNight_Dialog_Alert);

        alertDialog.setTitle(mContext.getString(R.string.error));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(description)
                .setPositiveButton(buttonNotice, new ClearPinClickListener(this))
                .create().show();
    }

    /**
     * Non-cancelable error dialog whose button, when online, restarts registration in a cleared
     * task.
     */
    final void oneButtonDialogErrorVerifyCode(Context mContext, String buttonNotice, String description) {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(mContext, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        alertDialog.setTitle(getString(R.string.error));
        alertDialog.setMessage(description);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(buttonNotice, new RegistrationRetryClickListener(this, mContext)).show();
    }

    /**
     * Fetches an access token and only stores it through TokenSaveListener. On error, the given
     * dialog is dismissed. The base class's progress dialog is dismissed before the request is
     * queued.
     */
    private void getAccessTokenActivate(ProgressDialog progressDialog) {
        ActivateAccessTokenRequest activateAccessTokenRequest = new ActivateAccessTokenRequest(this
                , context
                , context.getString(R.string.preparing)
                , new TokenSaveListener(this)
                , new DismissingErrorListener(this, progressDialog));
        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());
        AppController.getInstance().addToRequestQueue(activateAccessTokenRequest);
    }


    /**
     * First network step after a matching PIN. It fetches an access token, and its success
     * listener carries pin and cardId on to activateConfirmCode.
     */
    public void getAccessTokenActivate(String pin, String cardId) {
        AccessTokenRequestNoDialog accessTokenRequestNoDialog = new AccessTokenRequestNoDialog(this
                , context
                , context.getString(R.string.preparing)
                , new AccessTokenSuccessListener(this, pin, cardId)
                , new AccessTokenErrorListener(this));
        AppController.getInstance().addToRequestQueue(accessTokenRequestNoDialog);
    }

    /**
     * Sends the activation confirm with the PIN, card id, terms click and phone model in data. The
     * request is built with serviceId "service_activate_mobile", while the body's serviceId is
     * "activate_mobile".
     */
    final void activateConfirmCode(String pin, String access_Token, String cardID) {
        String serviceId = "service_activate_mobile";
        TrueToken trueToken = new TrueToken(context);
        String deviceID = MobilePhone.getIMEI(context);
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(deviceID);
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setServiceId("activate_mobile");
        requestModel.setPlatform("android");

        requestModel.setStep("confirm");

        HashMap<String, Object> hierarchicalMap = new HashMap<>();
        hierarchicalMap.put("userAccountId", cardID);
        hierarchicalMap.put("pin", pin);
        hierarchicalMap.put("termAndConditionClick", clicks);
        hierarchicalMap.put("phoneModel", PhoneModel);
        requestModel.setData(hierarchicalMap);


        String jsonString = new Gson().toJson(requestModel);
        {
            Object[] objects = new Object[1];
            objects[0] = jsonString;
        }
        // The true argument makes this request show a progress dialog, unlike the upsert request.
        ActivateApiRequest activateApiRequest = new ActivateApiRequest(this
                , context
                , context.getString(2131821273)
                , serviceId
                , access_Token
                , true
                , new ActivateResponseListener(this, pin)
                , new ActivateErrorHandler(this)
                , jsonString);
        try {
            // Both values come from the device fingerprint, the second being an HMAC of the
            // fingerprint with itself. A SignatureException is logged, and the request is queued
            // anyway.
            activateApiRequest.setKeyAndIV(TrueSecurity.getFingerprint(context),
                    Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(activateApiRequest);

    }


}
