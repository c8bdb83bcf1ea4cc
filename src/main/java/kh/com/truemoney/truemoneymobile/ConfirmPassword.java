/*
 * Collects a four-digit PIN from an on-screen keypad and, once the PIN is complete and the device
 * is online, posts it encrypted to the customer activation endpoint together with the phone number
 * taken from RegistrationFirstPage. completeLogin queues a session request with an access token
 * request chained behind it, and AccessTokenResponseListener saves the token and profile values
 * and records the data object, restrictUpload, listOccupation and the two upload flags in fields
 * on the activity. If the local token table has rows, requestUpsertToken first sends the
 * notification token and UpsertTokenResponseListener does the routing; if it has none, routing
 * happens at once. Both routes choose between Home and ActivateKYCRequired from the same fields.
 * The listeners dismiss the one static progress dialog that activate opens.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.accountactivation.ActivateKYCRequired;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.registration.RegistrationFirstPage;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PIN prompt for a phone number that already has a profile: the four digits reactivate the
 * account (ConfirmPasswordResponse). The ConfirmPassword* listener classes read and write its fields.
 */
public class ConfirmPassword extends TrueActivity {

    /**
     * This field is static so that the response and error listener classes can dismiss the dialog
     * that activate opened without holding a reference to it. Each call to activate replaces it,
     * so a listener always dismisses the most recently opened dialog.
     */
    static ProgressDialog progressDialog;
    /**
     * onCreate sets both context and f to this activity. The listener classes read f for
     * preferences, requests and dialogs, so they depend on onCreate having already run.
     */
    Context context;
    Context f;
    /**
     * d is the response's data object, c is its restrictUpload object and b is its listOccupation
     * array. AccessTokenResponseListener assigns all three, and the routing in both success
     * listeners reads them back from this instance.
     */
    JSONObject d, c;
    JSONArray b;
    /**
     * These hold the raw isUpload and isInfo strings from the token response. They are compared
     * case-insensitively and stay null until a response that carries those keys arrives.
     */
    String is_upload, is_info;
    /**
     * onCreate copies this once from the static RegistrationFirstPage.phonemuber, so that value
     * has to be set before this screen starts, and later changes to it do not reach this field.
     */
    String phoneNumber;
    String accessTokenValue;
    TokenModel tokenModel = new TokenModel();
    FingerprintManagerCompat biometricHelper;
    /**
     * The launching intent is kept so that activate can read its is_need_otp and otp_ref extras
     * when the fourth digit is entered.
     */
    private Intent intentData;
    /**
     * These are the four dot views: the dot at index i is lit once allPin has at least i+1 digits.
     */
    private TextView[] lbPins;
    /**
     * These are the digits entered so far, from empty up to four characters. smscode appends,
     * smscodedelet trims the last digit and clearPin resets to empty.
     */
    private String allPin = "";

    /**
     * The array position equals the digit that the button types, and onCreate depends on this: the
     * button at index 7 sends "7".
     */
    private static final int[] DIGIT_BUTTONS = {R.id.btn_pin_0, R.id.btn_pin_1, R.id.btn_pin_2, R.id.btn_pin_3,
            R.id.btn_pin_4, R.id.btn_pin_5, R.id.btn_pin_6, R.id.btn_pin_7, R.id.btn_pin_8, R.id.btn_pin_9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfirm_password);
        context = this;
        f = this;
        intentData = getIntent();
        phoneNumber = RegistrationFirstPage.phonemuber;
        biometricHelper = FingerprintManagerCompat.from(this);
        if (getSupportActionBar() != null) {
            // This is skipped when the activity has no support action bar, which leaves the Cancel
            // key and system back as the ways to leave the screen.
            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, getString(R.string.confirm_your_pin), new BackActionBarListener(this));
        }
        // lbPins has to be filled before the clearPin call at the end of onCreate, because
        // clearPin iterates over this array.
        lbPins = new TextView[]{findViewById(R.id.lb_pin1), findViewById(R.id.lb_pin2), findViewById(R.id.lb_pin3), findViewById(R.id.lb_pin4)};
        for (int digit = 0; digit < DIGIT_BUTTONS.length; digit++) {
            // value is computed inside each iteration, so each lambda keeps its own digit string
            // and does not depend on the changing loop counter.
            final String value = String.valueOf(digit);
            findViewById(DIGIT_BUTTONS[digit]).setOnClickListener(v -> smscode(value));
        }
        // Clear removes only the last digit, not the whole PIN. Cancel finishes the screen without
        // sending anything.
        findViewById(R.id.btn_pin_clear).setOnClickListener(v -> smscodedelet());
        findViewById(R.id.btn_pin_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.imageView2).setOnClickListener(new MessengerLinkClickListener(this));
        // Every new screen starts with allPin empty and all four dots blank, so the dots and the
        // text agree from the beginning.
        clearPin();
    }

    /**
     * Appends one digit and lights the dot whose index is the new length minus one. For example,
     * "12" plus "3" gives "123" and lights lbPins[2]. At the fourth digit it either starts
     * activation or, when offline, wipes the PIN and shows the network dialog.
     */
    private void smscode(String digit) {
        // Taps after the fourth digit are ignored, so the PIN cannot grow while an activation is
        // pending. Only clearPin or the clear key makes room again.
        if (allPin.length() >= 4) {
            return;
        }
        allPin += digit;
        lbPins[allPin.length() - 1].setBackgroundResource(R.drawable.lb_pin_enter);
        // Because of the guard above, only the tap that brings the length to exactly four reaches
        // this branch, so activation is sent once per complete PIN.
        if (allPin.length() == 4) {
            if (InternetChecking.isConnectingToInternet(context)) {
                activate(allPin);
            } else {
                // The PIN is wiped before the dialog appears, so the user can type it again once
                // the network is back.
                clearPin();
                DialogHelper.One_Button_Dialog(context, getString(R.string.network_unavailable), getString(R.string.title_dialog_check_network));
            }
        }
    }

    /**
     * Removes the last digit. The new length is the index of the dot to blank, so "123" becomes
     * "12" and lbPins[2] goes empty. With no digits entered, nothing changes.
     */
    private void smscodedelet() {
        if (!allPin.isEmpty()) {
            allPin = allPin.substring(0, allPin.length() - 1);
            lbPins[allPin.length()].setBackgroundResource(R.drawable.lb_pin_null);
        }
    }

    /**
     * Resets the text and all four dots together. The OK button of the three-argument
     * oneButtonDialog calls it so that a rejected PIN can be typed again.
     */
    final void clearPin() {
        allPin = "";
        for (TextView lbPin : lbPins) {
            lbPin.setBackgroundResource(R.drawable.lb_pin_null);
        }
    }

    /** The PIN goes to the server twice, encrypted under the login and the PIN public keys; the OTP reference only when one was needed. */
    private void activate(String pin) {
        // Each attempt makes a fresh dialog and stores it in the static field. Because it is not
        // cancelable, it stays up until one of the listeners dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.progress_on_message));
        progressDialog.setCancelable(false);
        progressDialog.show();
        HashMap<String, Object> param = new HashMap<>();
        // username is the phone number copied from RegistrationFirstPage in onCreate, so it does
        // not come from anything entered on this screen.
        param.put("username", phoneNumber);
        param.put("password", Crypt.shared().encryptedPassword(pin, NDK.getInstance().getLoginpublicKey()));
        param.put("pin", Crypt.shared().encryptedPassword(pin, NDK.getInstance().getPinpublicKey()));
        param.put("grant_type", "password");
        // Only an is_need_otp extra equal to "true", in any case, adds otp_reference. A missing
        // extra reads as null, which equalsIgnoreCase rejects, so no reference is sent.
        if ("true".equalsIgnoreCase(intentData.getStringExtra("is_need_otp"))) {
            param.put("otp_reference", intentData.getStringExtra("otp_ref"));
        }
        // Gson serializes the map to JSON, and the request is posted with NDK's key. The reply
        // goes to ConfirmPasswordResponse, which receives this activity.
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicePublic(
                "/user-profile/customers/activate", new Gson().toJson(param), NDK.getInstance().getKey(), new ConfirmPasswordResponse(this));
    }

    /** After a login, asks for the user's token; AccessTokenResponseListener stores it and routes on. */
    static void completeLogin(ConfirmPassword confirmPassword, String pin) throws GeneralSecurityException {
        // The method is static, so the activity is passed in. TrueProfile reads can throw
        // GeneralSecurityException, and that exception is passed up to the caller here, not
        // caught.
        TrueProfile trueProfile = new TrueProfile(confirmPassword.f);
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(confirmPassword.f, confirmPassword.getString(R.string.preparing),
                trueProfile.getcardId(), pin, false, new AccessTokenResponseListener(confirmPassword, trueProfile, pin), new AccessTokenErrorListener(confirmPassword));
        // Only the session request is added to the queue. The token request is attached as its
        // next request, so it runs as part of that chain. A session failure goes to
        // SessionErrorListener, which takes no action, so the token request is not sent that way.
        SessionRequest sessionRequest = new SessionRequest(confirmPassword.f, new SessionErrorListener(confirmPassword));
        sessionRequest.setNextRequest(accessTokenRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /** Registers the notification token under service "upsert", step "confirm"; UpsertTokenResponseListener routes on. */
    final void requestUpsertToken(String pin, String notificationToken) throws JSONException {
        // The envelope names the gateway, service, device, platform, app version and step. The
        // notification token itself travels inside the data map.
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(MobilePhone.getIMEI(f));
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");
        String accessToken = "";
        // If the profile cannot be read, the card id and account id stay unset and accessToken
        // stays an empty string, and the request below is still built and queued.
        try {
            TrueProfile trueProfile = new TrueProfile(f);
            requestModel.setCardId(trueProfile.getcardId());
            requestModel.setAccountId(trueProfile.getuserAccountId());
            accessToken = new TrueToken(f).getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("notificationToken", notificationToken);
        requestModel.setData(data);
        // Like completeLogin, this chains the request behind a new SessionRequest, but this
        // session request is created without an error listener.
        UpsertTokenRequest request = new UpsertTokenRequest(this, f, getString(R.string.token_url), "upsert", accessToken, false,
                new UpsertTokenResponseListener(this, new TrueSetting(f)), new UpsertTokenErrorListener(this), new Gson().toJson(requestModel));
        SessionRequest sessionRequest = new SessionRequest(f);
        sessionRequest.setNextRequest(request);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /** Not cancelable; its button clears the entered PIN. */
    final void oneButtonDialog(Context mContext, String title, String message) {
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok_text, (dialog, which) -> clearPin()).create().show();
    }

    /** Its button restarts registration when online; offline it shows the internet message. */
    final void oneButtonDialogs(Context mContext, String title, String message) {
        // This builder does not call setCancelable(false), so unlike the other two dialogs it can
        // be dismissed without pressing OK.
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok_text, (dialog, which) -> {
                    if (InternetChecking.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(this, RegistrationFirstPage.class);
                        // NEW_TASK with CLEAR_TASK empties the task, so RegistrationFirstPage
                        // becomes the only activity. finish also closes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.ok_text), mContext.getString(R.string.internet_message));
                    }
                }).create().show();
    }

    /** The button's action is chosen by activity ("reload" or "forbidden", see DialogActionClickListener). */
    final void oneButtonDialog(Context mContext, String title, String message, Intent intent, Integer requestCode, String activity) {
        // UpsertTokenErrorListener calls this with "forbidden" and a null intent and requestCode,
        // which is valid only because the forbidden branch reads neither of them.
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok_text, new DialogActionClickListener(this, activity, intent, requestCode)).create().show();
    }

    /**
     * Opens a fixed URI in whatever app handles ACTION_VIEW.
     */
    static class MessengerLinkClickListener implements View.OnClickListener {
        private ConfirmPassword confirmPassword;

        MessengerLinkClickListener(ConfirmPassword confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.me/0000000000000000?fbclid=PLACEHOLDER_FBCLID"));

            // If no app can handle the URI, the exception is caught and the tap does nothing.
            try {
                this.confirmPassword.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Object[] logArgs = new Object[]{e.toString()};
            }

        }
    }

    /**
     * Action bar callbacks where only back acts, by finishing this screen. Close and cancel are
     * ignored.
     */
    static class BackActionBarListener implements ClickonActionBar {
        private ConfirmPassword confirmPassword;

        BackActionBarListener(ConfirmPassword confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        @Override
        public void clickClose() {
        }

        @Override
        public void clickCancel() {
        }

        @Override
        public void clickBack() {
            this.confirmPassword.finish();
        }
    }

    /**
     * Success listener for the token request. It stores the token and profile fields, then either
     * upserts an existing local token or opens the next screen based on the isUpload, isInfo and
     * restrictUpload values.
     */
    static class AccessTokenResponseListener implements Response.Listener<JSONObject> {
        /**
         * The pin is passed on to requestUpsertToken when token rows exist. The profile is the
         * same TrueProfile that completeLogin read the card id from.
         */
        private ConfirmPassword confirmPassword;
        private TrueProfile trueProfile;
        private String pin;

        AccessTokenResponseListener(ConfirmPassword confirmPassword, TrueProfile trueProfile, String pin) {
            this.confirmPassword = confirmPassword;
            this.trueProfile = trueProfile;
            this.pin = pin;
        }

        @Override
        public void onResponse(JSONObject response) {
            Object[] logArgs = new Object[]{response.toString()};
            // The whole body is parsed into TokenModel for storage. The "data" object is read
            // separately below for the profile fields and for routing.
            TokenModel tokenModel = (new Gson()).fromJson(response.toString(), TokenModel.class);
            // trueSetting is read only by the restricted branch, where it selects the language of
            // the message.
            TrueToken trueToken = new TrueToken(this.confirmPassword.f);
            TrueSetting trueSetting = new TrueSetting(this.confirmPassword.f);

            // A failed token save is only printed, and profile saving and routing still run.
            try {
                trueToken.saveToken(tokenModel);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }

            try {
                // d is replaced on every response, but c and b are assigned only when their keys
                // are present. A response without those keys therefore leaves the values from an
                // earlier response in place.
                this.confirmPassword.d = response.getJSONObject("data");
                // c is assigned only when restrictUpload exists, and the routing below reads c only
                // behind the same has() check.
                if (this.confirmPassword.d.has("restrictUpload")) {
                    this.confirmPassword.c = this.confirmPassword.d.getJSONObject("restrictUpload");
                }

                // If isUpload is missing, the catch below skips every later save and is_upload
                // keeps its earlier value, null on the first response. A null value fails every
                // equalsIgnoreCase test in the routing tables, so the not-skip-or-suspend test
                // passes and Home opens.
                this.confirmPassword.is_upload = this.confirmPassword.d.getString("isUpload");
                this.confirmPassword.is_info = this.confirmPassword.d.getString("isInfo");
                // Both flags are compared case-insensitively. b is read only when one of them is
                // "yes", and every branch below that passes listOccupation requires isUpload "yes" or
                // isInfo "yes", so b is set wherever it is used.
                if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload) || "yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                    this.confirmPassword.b = this.confirmPassword.d.getJSONArray("listOccupation");
                    logArgs = new Object[]{this.confirmPassword.is_upload + " " + this.confirmPassword.b.toString()};
                }

                // A missing key from here on throws JSONException and skips the remaining saves.
                // Values already saved are kept.
                JSONObject upgradeMessage = this.confirmPassword.d.getJSONObject("upgradeMessage");
                this.trueProfile.saveupgrademessageEn(upgradeMessage.getString("messageEn"));
                this.trueProfile.saveupgrademessageKh(upgradeMessage.getString("messageKh"));
                this.trueProfile.saveupgradeMessagetitleEn(upgradeMessage.getString("titleEn"));
                this.trueProfile.saveupgradeMessagetitleKh(upgradeMessage.getString("titleKh"));
                this.trueProfile.saveupgradeerror(upgradeMessage.getString("listErrorCode"));
                // classifyId is read as an int and stored as its decimal string, so 3 becomes "3".
                this.trueProfile.saveaccountClassifyId(String.valueOf(this.confirmPassword.d.getInt("classifyId")));
                // Both balances are stored exactly as the strings the server sent. They are not
                // parsed or converted.
                JSONObject userWallet = this.confirmPassword.d.getJSONObject("userWallet");
                this.trueProfile.savePostBalKHR(userWallet.getString("postBalKHR"));
                this.trueProfile.savePostBalUSD(userWallet.getString("postBalUSD"));
                // This is stored last, so it is written only when every read above succeeded.
                this.trueProfile.saveEye("yes");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If any token row exists, this screen does not navigate. requestUpsertToken takes over
            // with the pin and the first row's token.
            DbToken dbToken = new DbToken(this.confirmPassword.f);
            Object[] tokenCountLog = new Object[]{dbToken.getList().size() + ""};
            // The row count decides where routing happens. When there are rows, the upsert
            // listeners act later and this listener leaves the progress dialog showing until they
            // dismiss it.
            if (dbToken.getList().size() > 0) {
                try {
                    // Only the token in the list's first row is sent, whatever the number of rows.
                    this.confirmPassword.requestUpsertToken(this.pin, dbToken.getList().get(0).getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Object[] errorLog = new Object[]{e.toString()};
                }

            } else {
                try {
                    // When restrictUpload is present, any status other than "no" goes to Home with
                    // restriction extras, whatever the upload flags say.
                    if (this.confirmPassword.d.has("restrictUpload")) {
                        Intent intent;
                        // Routing when status is "no", which is the same table as the branch without
                        // restrictUpload. isUpload "yes" opens ActivateKYCRequired, adding
                        // listOccupation unless isInfo is "no". Any isUpload other than "skip" or
                        // "suspend" opens Home. "skip" or "suspend" opens ActivateKYCRequired, adding
                        // listOccupation only when isInfo is "yes".
                        if ("no".equalsIgnoreCase(this.confirmPassword.c.getString("status"))) {
                            // For example, isUpload "YES" with isInfo "No" takes the first arm,
                            // which sends no listOccupation. isUpload "yes" with isInfo "maybe"
                            // takes the second arm, which does.
                            if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                                if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                                    intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                    intent.putExtra("is_info", this.confirmPassword.is_info);
                                    // This is set before startActivity so the value is in place when
                                    // ActivateKYCRequired starts.
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    // The dialog is dismissed before this activity finishes, so it is
                                    // not left attached to a finished window.
                                    DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                    this.confirmPassword.startActivity(intent);
                                    this.confirmPassword.finish();
                                } else {
                                    intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                    intent.putExtra("is_info", this.confirmPassword.is_info);
                                    intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                    this.confirmPassword.startActivity(intent);
                                    this.confirmPassword.finish();
                                }
                            } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                                // Both arms start Home the same way, so the "no" check does not change
                                // the outcome.
                                if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                                    // Clearing the task leaves Home as the only activity, so Back
                                    // cannot return to this flow.
                                    intent = new Intent(this.confirmPassword, Home.class);
                                    // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                    this.confirmPassword.startActivity(intent);
                                    this.confirmPassword.finish();
                                } else {
                                    intent = new Intent(this.confirmPassword, Home.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                    this.confirmPassword.startActivity(intent);
                                    this.confirmPassword.finish();
                                }
                            } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                                // This is reached when isUpload is "skip" or "suspend". isInfo
                                // "yes" adds listOccupation, and b is set because isInfo is yes.
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                ActivateKYCRequired.setFromActivity("from_activate");
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            } else {
                                // This covers "skip" or "suspend" with any isInfo other than
                                // "yes", null included. ActivateKYCRequired opens with only the
                                // two flags.
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                ActivateKYCRequired.setFromActivity("from_activate");
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            }
                        } else {
                            // For example, status "pending" with isUpload "yes" still lands here,
                            // so it opens Home and skips the KYC screen entirely.
                            intent = new Intent(this.confirmPassword, Home.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            // is_restrict carries the status string itself, so Home receives whatever
                            // non-"no" value the server sent.
                            intent.putExtra("is_from_restrict", "yes");
                            intent.putExtra("is_restrict", this.confirmPassword.c.getString("status"));
                            // Only "en", in any case, selects messageEn. Every other language setting
                            // gets messageKh.
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageEn"));
                            } else {
                                intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageKh"));
                            }

                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else {
                        // Without restrictUpload, the same table as the status "no" branch above
                        // applies.
                        Intent intent;
                        if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                ActivateKYCRequired.setFromActivity("from_activate");
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            } else {
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                                ActivateKYCRequired.setFromActivity("from_activate");
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            }
                        } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                                intent = new Intent(this.confirmPassword, Home.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            } else {
                                intent = new Intent(this.confirmPassword, Home.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            }
                        } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException here, such as a missing status key, stops routing before any
                    // activity is started.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Error listener that dismisses the shared progress dialog, then passes f and the error to
     * HandlerErrorMessage.
     */
    static class AccessTokenErrorListener implements Response.ErrorListener {
        private ConfirmPassword confirmPassword;

        AccessTokenErrorListener(ConfirmPassword confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Object[] logArgs = new Object[]{error.toString()};
            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
            HandlerErrorMessage.HandlerError(this.confirmPassword.f, error);
        }
    }

    /**
     * Error listener that takes no action, so a failure leaves the screen and any dialog as they are.
     */
    static class SessionErrorListener implements Response.ErrorListener {
        private ConfirmPassword confirmPassword;

        SessionErrorListener(ConfirmPassword confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Object[] logArgs = new Object[]{error.toString()};
        }
    }

    /**
     * Success listener that routes using the d, c, b, is_upload and is_info values AccessTokenResponseListener
     * assigns on confirmPassword. The response body does not affect the route.
     */
    static class UpsertTokenResponseListener implements Response.Listener<JSONObject> {
        /**
         * trueSetting is created when requestUpsertToken builds this listener, and it is read only
         * for the restricted message language.
         */
        private ConfirmPassword confirmPassword;
        private TrueSetting trueSetting;

        UpsertTokenResponseListener(ConfirmPassword confirmPassword, TrueSetting trueSetting) {
            this.confirmPassword = confirmPassword;
            this.trueSetting = trueSetting;
        }

        @Override
        public void onResponse(JSONObject response) {
            // The dialog is dismissed first, so no branch below needs its own dismiss. The restricted
            // branch calls it again.
            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
            Object[] logArgs = new Object[]{response.toString()};

            try {
                // On the restricted path, any status other than "no" opens Home with restriction
                // extras, regardless of the upload flags.
                if (this.confirmPassword.d.has("restrictUpload")) {
                    Intent intent;
                    // When status is "no", isUpload "yes" opens ActivateKYCRequired, with
                    // listOccupation unless isInfo is "no". Any isUpload other than "skip" or
                    // "suspend" opens Home. "skip" or "suspend" opens ActivateKYCRequired, with
                    // listOccupation only when isInfo is "yes".
                    if ("no".equalsIgnoreCase(this.confirmPassword.c.getString("status"))) {
                        // For example, isUpload "Yes" with isInfo "NO" opens ActivateKYCRequired
                        // without listOccupation, the same as the matching branch in
                        // AccessTokenResponseListener.
                        if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                ActivateKYCRequired.setFromActivity("from_activate");
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            } else {
                                intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                                intent.putExtra("is_upload", this.confirmPassword.is_upload);
                                intent.putExtra("is_info", this.confirmPassword.is_info);
                                // b is assigned only when isUpload or isInfo is "yes", which every
                                // listOccupation branch requires.
                                intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                                ActivateKYCRequired.setFromActivity("from_activate");
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            }
                        } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            // Both arms start Home the same way.
                            if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                                // Clearing the task leaves Home as the only activity, so Back cannot
                                // reach this flow.
                                intent = new Intent(this.confirmPassword, Home.class);
                                // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            } else {
                                intent = new Intent(this.confirmPassword, Home.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                this.confirmPassword.startActivity(intent);
                                this.confirmPassword.finish();
                            }
                        } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                            // This is reached when isUpload is "skip" or "suspend" and isInfo is
                            // "yes". b is set because isInfo is yes.
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else {
                        intent = new Intent(this.confirmPassword, Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
                        intent.putExtra("is_from_restrict", "yes");
                        intent.putExtra("is_restrict", this.confirmPassword.c.getString("status"));
                        // Only "en" picks messageEn. Any other language gets messageKh.
                        if (this.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageEn"));
                        } else {
                            intent.putExtra("msgrestrict", this.confirmPassword.c.getString("messageKh"));
                        }

                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    }
                } else {
                    // Without restrictUpload, the same table as status "no" applies.
                    Intent intent;
                    if ("yes".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                        if ("no".equalsIgnoreCase(this.confirmPassword.is_info)) {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                            intent.putExtra("is_upload", this.confirmPassword.is_upload);
                            intent.putExtra("is_info", this.confirmPassword.is_info);
                            intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                            ActivateKYCRequired.setFromActivity("from_activate");
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else if (!"skip".equalsIgnoreCase(this.confirmPassword.is_upload) && !"suspend".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                        if ("no".equalsIgnoreCase(this.confirmPassword.is_upload)) {
                            intent = new Intent(this.confirmPassword, Home.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        } else {
                            intent = new Intent(this.confirmPassword, Home.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.confirmPassword.startActivity(intent);
                            this.confirmPassword.finish();
                        }
                    } else if ("yes".equalsIgnoreCase(this.confirmPassword.is_info)) {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        intent.putExtra("listOccupation", this.confirmPassword.b.toString());
                        ActivateKYCRequired.setFromActivity("from_activate");
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    } else {
                        intent = new Intent(this.confirmPassword, ActivateKYCRequired.class);
                        intent.putExtra("is_upload", this.confirmPassword.is_upload);
                        intent.putExtra("is_info", this.confirmPassword.is_info);
                        ActivateKYCRequired.setFromActivity("from_activate");
                        this.confirmPassword.startActivity(intent);
                        this.confirmPassword.finish();
                    }
                }
            } catch (JSONException e) {
                // A JSONException, such as a missing status or message key, stops routing, and no
                // activity starts.
                e.printStackTrace();
            }

        }
    }

    /**
     * Error listener that branches on the HTTP status of the failed response.
     */
    static class UpsertTokenErrorListener implements Response.ErrorListener {
        private ConfirmPassword confirmPassword;

        UpsertTokenErrorListener(ConfirmPassword confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DismissProgressDialogHelper.safeDismissProgressDailog(ConfirmPassword.progressDialog);
            Object[] logArgs = new Object[]{error.toString()};

            int statusCode;
            try {
                // With no HTTP response there is no status code to branch on, so the generic
                // handler takes the error.
                if (error.networkResponse == null) {
                    HandlerErrorMessage.HandlerError(this.confirmPassword.f, error);
                    return;
                }
                logArgs = new Object[]{"" + error.networkResponse.statusCode};
                error.printStackTrace();
                statusCode = error.networkResponse.statusCode;
                // A 401 with a body asks for a new session through SessionRequest and returns.
                if (statusCode == 401) {
                    // A 401 whose body is null skips this block and leaves the method with nothing
                    // shown beyond the dismissed dialog.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        // The body bytes become a message only for logging. The session prompt
                        // below does not receive them.
                        VolleyError sessionError = new VolleyError(new String(error.networkResponse.data));
                        logArgs = new Object[]{sessionError.getMessage()};
                        SessionRequest.request_session_again(this.confirmPassword.f, this.confirmPassword.f.getString(R.string.note), this.confirmPassword.f.getString(R.string.session_token_complete));
                        return;
                    }
                } else if (statusCode == 403) {
                    logArgs = new Object[]{"onErrorResponse"};
                    // A 403 shows a dialog that cannot be dismissed without OK, with the text "403
                    // " followed by the forbidden string. Its "forbidden" action opens
                    // SplashActivity.
                    this.confirmPassword.oneButtonDialog(this.confirmPassword.f, this.confirmPassword.f.getString(R.string.note), statusCode + " " + this.confirmPassword.f.getString(R.string.forbidden), null, null, "forbidden");
                } else {
                    logArgs = new Object[]{"onErrorResponse"};
                    // Every other status, for example 500, goes to the generic handler with the
                    // original error.
                    HandlerErrorMessage.HandlerError(this.confirmPassword.f, error);
                }

            } catch (Exception e) {
                // Any exception thrown by the handlers above is caught here, and nothing is shown.
                // Only a non-empty message is kept for logging.
                if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                    logArgs = new Object[]{e.getMessage()};
                }

            }
        }
    }

    /**
     * Request that sends the result of getJWT on requestBody as the body, instead of the raw text.
     */
    static class UpsertTokenRequest extends TrueApiRequest {
        private ConfirmPassword confirmPassword;
        private String requestBody;

        /**
         * The constructor passes its arguments through to TrueApiRequest and keeps requestBody,
         * the Gson JSON that requestUpsertToken builds.
         */
        UpsertTokenRequest(ConfirmPassword confirmPassword, Context context, String method, String url, String token, Boolean flag, Response.Listener listener, Response.ErrorListener errorListener, String requestBody) {
            super(context, method, url, token, flag, listener, errorListener);
            this.confirmPassword = confirmPassword;
            this.requestBody = requestBody;
        }

        @Override
        public byte[] getBody() {
            try {
                // getJWT runs before the null check, so it also receives a null body. Any
                // exception it throws is caught below and gives a null body.
                String jwt = this.getJWT(this.requestBody);
                // A null requestBody gives no body. Otherwise the JWT is encoded as UTF-8 bytes.
                return this.requestBody == null ? null : jwt.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{this.requestBody, "utf-8"});
                // Both catch blocks return null, and with a null body Volley writes no request
                // body.
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Dialog click handler keyed by an action string.
     */
    static class DialogActionClickListener implements DialogInterface.OnClickListener {
        /**
         * activity is an action string such as "reload" or "forbidden", not an Activity instance.
         */
        private ConfirmPassword confirmPassword;
        private String activity;
        private Intent intent;
        private Integer requestCode;

        DialogActionClickListener(ConfirmPassword confirmPassword, String activity, Intent intent, Integer requestCode) {
            this.confirmPassword = confirmPassword;
            this.activity = activity;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent splashIntent;
            // "reload" restarts the stored intent for a result with requestCode. "forbidden" returns
            // to SplashActivity and closes this screen. Any other string does nothing here.
            if (this.activity.equalsIgnoreCase("reload")) {
                this.confirmPassword.startActivityForResult(this.intent, this.requestCode);
            } else if (this.activity.equalsIgnoreCase("forbidden")) {
                splashIntent = new Intent(this.confirmPassword, SplashActivity.class);
                this.confirmPassword.startActivity(splashIntent);
                this.confirmPassword.finish();
            }

        }
    }
}
