package kh.com.truemoney.truemoneymobile;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.registration.RegistrationFirstPage;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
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

    static ProgressDialog progressDialog;
    Context context;
    Context f;
    JSONObject d, c;
    JSONArray b;
    String is_upload, is_info;
    String phoneNumber;
    String accessTokenValue;
    TokenModel tokenModel = new TokenModel();
    FingerprintManagerCompat biometricHelper;
    private Intent intentData;
    private TextView[] lbPins;
    private String allPin = "";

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
            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, getString(R.string.confirm_your_pin), new ConfirmPassword$3(this));
        }
        lbPins = new TextView[]{findViewById(R.id.lb_pin1), findViewById(R.id.lb_pin2), findViewById(R.id.lb_pin3), findViewById(R.id.lb_pin4)};
        for (int digit = 0; digit < DIGIT_BUTTONS.length; digit++) {
            final String value = String.valueOf(digit);
            findViewById(DIGIT_BUTTONS[digit]).setOnClickListener(v -> smscode(value));
        }
        findViewById(R.id.btn_pin_clear).setOnClickListener(v -> smscodedelet());
        findViewById(R.id.btn_pin_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.imageView2).setOnClickListener(new ConfirmPassword$2(this));
        clearPin();
    }

    private void smscode(String digit) {
        if (allPin.length() >= 4) {
            return;
        }
        allPin += digit;
        lbPins[allPin.length() - 1].setBackgroundResource(R.drawable.lb_pin_enter);
        if (allPin.length() == 4) {
            if (InternetChecking.isConnectingToInternet(context)) {
                activate(allPin);
            } else {
                clearPin();
                DialogHelper.One_Button_Dialog(context, getString(R.string.network_unavailable), getString(R.string.title_dialog_check_network));
            }
        }
    }

    private void smscodedelet() {
        if (!allPin.isEmpty()) {
            allPin = allPin.substring(0, allPin.length() - 1);
            lbPins[allPin.length()].setBackgroundResource(R.drawable.lb_pin_null);
        }
    }

    final void clearPin() {
        allPin = "";
        for (TextView lbPin : lbPins) {
            lbPin.setBackgroundResource(R.drawable.lb_pin_null);
        }
    }

    /** The PIN goes to the server twice, encrypted under the login and the PIN public keys; the OTP reference only when one was needed. */
    private void activate(String pin) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.progress_on_message));
        progressDialog.setCancelable(false);
        progressDialog.show();
        HashMap<String, Object> param = new HashMap<>();
        param.put("username", phoneNumber);
        param.put("password", Crypt.shared().encryptedPassword(pin, NDK.getInstance().getLoginpublicKey()));
        param.put("pin", Crypt.shared().encryptedPassword(pin, NDK.getInstance().getPinpublicKey()));
        param.put("grant_type", "password");
        if ("true".equalsIgnoreCase(intentData.getStringExtra("is_need_otp"))) {
            param.put("otp_reference", intentData.getStringExtra("otp_ref"));
        }
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicePublic(
                "/user-profile/customers/activate", new Gson().toJson(param), NDK.getInstance().getKey(), new ConfirmPasswordResponse(this));
    }

    /** After a login, asks for the user's token; ConfirmPassword$13 stores it and routes on. */
    static void completeLogin(ConfirmPassword confirmPassword, String pin) throws GeneralSecurityException {
        TrueProfile trueProfile = new TrueProfile(confirmPassword.f);
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(confirmPassword.f, confirmPassword.getString(R.string.preparing),
                trueProfile.getcardId(), pin, false, new ConfirmPassword$13(confirmPassword, trueProfile, pin), new ConfirmPassword$14(confirmPassword));
        SessionRequest sessionRequest = new SessionRequest(confirmPassword.f, new ConfirmPassword$15(confirmPassword));
        sessionRequest.setNextRequest(accessTokenRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /** Registers the notification token under service "upsert", step "confirm"; ConfirmPassword$16 routes on. */
    final void requestUpsertToken(String pin, String notificationToken) throws JSONException {
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(MobilePhone.getIMEI(f));
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");
        String accessToken = "";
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
        ConfirmPassword$18 request = new ConfirmPassword$18(this, f, getString(R.string.token_url), "upsert", accessToken, false,
                new ConfirmPassword$16(this, new TrueSetting(f)), new ConfirmPassword$17(this), new Gson().toJson(requestModel));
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
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok_text, (dialog, which) -> {
                    if (InternetChecking.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(this, RegistrationFirstPage.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.ok_text), mContext.getString(R.string.internet_message));
                    }
                }).create().show();
    }

    /** The button's action is chosen by activity ("reload" or "forbidden", see ConfirmPassword$19). */
    final void oneButtonDialog(Context mContext, String title, String message, Intent intent, Integer requestCode, String activity) {
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok_text, new ConfirmPassword$19(this, activity, intent, requestCode)).create().show();
    }
}
