/*
 * Runs the screen where the user enters a six-digit one-time code, either by tapping keypad
 * buttons or by having it filled in from an incoming SMS sent under the name "True Money". The
 * flow is driven by the fromActivity value kept on a static holder object. For most sources it
 * sends the user to LoginActivity for a PIN and then returns both code and PIN to its own caller;
 * for two sources it returns the code straight away. A countdown driven by the static OTP timeout
 * keeps the resend link disabled until it ends. A resend clears the slots, re-arms the SMS
 * receiver and, for the money-transfer and ACLEDA sources, asks the server for a new code through
 * a session request chained to a signed API request.
 */
package kh.com.truemoney.truemoneymobile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SecureCodeActivity extends TrueActivity {

    /**
     * Holder object made with the constructor, not the activity on screen; all static getters and
     * setters below read and write its fields, so the values can be set before this activity is
     * launched and are shared by every instance.
     */
    private static SecureCodeActivity secureCodeActivity = new SecureCodeActivity();
    Context activityContext;
    TextView lbPin1, lbPin2, lbPin3, lbPin4, lbPin5, lbPin6;
    ImageButton btnGo;
    /**
     * The six digits joined into one string; it is set only once all six slots are filled, by the
     * keypad or by the SMS receiver, and stays null until then.
     */
    String etSecureCode;
    TextView countDownText;
    TextView resendCodeText;
    /**
     * Each pin slot holds one digit or null for empty; slots fill from pin1 to pin6 and empty from
     * pin6 back to pin1, so a null slot means every later slot is null too.
     */
    Integer pin1 = null;
    Integer pin2 = null;
    Integer pin3 = null;
    Integer pin4 = null;
    Integer pin5 = null;
    Integer pin6 = null;
    IntentFilter smsReceiverFilter;
    private TrueProfile trueProfile;
    /**
     * OTP lifetime in seconds, static so a server response can update it for the next countdown.
     */
    private static int opttimeout;
    private String fromActivity;
    private String receivePhoneNumber;
    private String receiveCardId;
    private static String partnerCode;
    private String amount;
    private String currencyValue = null;

    public static SecureCodeActivity getInstance() {

        return secureCodeActivity;
    }

    public static String getFromActivity() {
        return getInstance().fromActivity;
    }

    public static void setFromActivity(String fromActivity) {
        getInstance().fromActivity = fromActivity;
    }

    public static String getRecievePhoneNumber() {
        return getInstance().receivePhoneNumber;
    }

    /**
     * Stores its argument in receivePhoneNumber, the field getRecievePhoneNumber returns;
     * setRecievePhoneNumber below likewise writes receiveCardId.
     */
    public static void setRecieveCardId(String receivePhoneNumber) {
        getInstance().receivePhoneNumber = receivePhoneNumber;
    }

    public static String getRecieveCardId() {
        return getInstance().receiveCardId;
    }

    public static void setRecievePhoneNumber(String receiveCardId) {
        getInstance().receiveCardId = receiveCardId;
    }

    public static String getAmount() {
        return getInstance().amount;
    }

    public static void setAmount(String amount) {
        getInstance().amount = amount;
    }

    public static String getCurrency() {
        return getInstance().currencyValue;
    }

    public static void setCurrency(String currencyValue) {
        getInstance().currencyValue = currencyValue;
    }

    public static String getPartnerCode() {
        return partnerCode;
    }

    public static void setPartnerCode(String partnerCode) {
        SecureCodeActivity.partnerCode = partnerCode;
    }

    /**
     * Seconds; countDown multiplies this by 1000 to get the timer length.
     */
    public static int getOtpTimeout() {
        return opttimeout;
    }

    public static void setOtpTimeout(int opttimeout) {
        SecureCodeActivity.opttimeout = opttimeout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrm_secure_code);
        activityContext = this;
        if (getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(activityContext, getSupportActionBar(), false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // initView must run before the listeners below, because they use btnGo and the pin labels
        // it looks up.
        initView();
        TextView textView = findViewById(R.id.SecurityCode);
        countDownText = findViewById(R.id.countdown_txt);
        resendCodeText = findViewById(R.id.resend_txt);

        trueProfile = new TrueProfile(activityContext);
        // Appends the masked phone number from the stored profile to the prompt text;
        // showPhoneNumber needs at least three characters in that number.
        textView.setText(getResources().getString(R.string.secure_code) + showPhoneNumber(trueProfile.getphonenumber()));
        // Starts the first wait at once, so the resend link is disabled for the current timeout
        // from the moment the screen opens.
        countDown();

        // Resend handler: the resend link stays disabled until the new countdown ends, and the
        // keypad state is wiped so the next code starts from pin1.
        resendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendCodeText.setTextColor(getResources().getColor(R.color.transparent_color));
                resendCodeText.setEnabled(false);
                countDownText.setVisibility(View.VISIBLE);
                lbPin1.setText("");
                lbPin2.setText("");
                lbPin3.setText("");
                lbPin4.setText("");
                lbPin5.setText("");
                lbPin6.setText("");
                lbPin1.setEnabled(false);
                lbPin2.setEnabled(false);
                lbPin3.setEnabled(false);
                lbPin4.setEnabled(false);
                lbPin5.setEnabled(false);
                lbPin6.setEnabled(false);
                btnGo.setEnabled(false);
                // Re-registers the SMS receiver, which unregisters itself after every broadcast it
                // handles, so the new code can be filled in automatically.
                registerReceiver(mbroadcastReceiver, smsReceiverFilter, Manifest.permission.BROADCAST_SMS, null);

                pin1 = null;
                pin2 = null;
                pin3 = null;
                pin4 = null;
                pin5 = null;
                pin6 = null;

                // Only these sources send a new money-transfer OTP request, and MT_ACLEDA sends a
                // fund-transfer one; any other source only resets the screen and restarts the
                // timer.
                if ("MT_other_sc".equalsIgnoreCase(getFromActivity()) || "MT_TrueCard_sc".equalsIgnoreCase(getFromActivity())) {

                    requestMoneyTransferOTP();

                } else if ("MT_ACLEDA".equalsIgnoreCase(getFromActivity())) {

                    requestFundTransferOTP();

                } else if ("BPM".equalsIgnoreCase(getFromActivity())) {
                }
                // Runs right after the request is queued, so it uses the timeout already stored; a
                // new otpTimeOut from the response applies to the next countdown.
                countDown();
            }
        });
        // Request code 105 is the one onRequestPermissionsResult checks before registering the
        // receiver again.
        if (ActivityCompat.checkSelfPermission(SecureCodeActivity.this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SecureCodeActivity.this, new String[]{Manifest.permission.READ_SMS}, 105);
        }
        smsReceiverFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // Passing BROADCAST_SMS as the broadcast permission means only senders holding that
        // permission can deliver SMS_RECEIVED to this receiver.
        registerReceiver(mbroadcastReceiver, smsReceiverFilter, Manifest.permission.BROADCAST_SMS, null);

        // Go handler: most sources start LoginActivity for a PIN under their own request code,
        // which onActivityResult maps back to the extra names it returns.
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobilePhone.hideSoftKeyboard(SecureCodeActivity.this);
                // etSecureCode is non-null here because btnGo is enabled only after all six digits
                // are set; the error dialog covers an empty code.
                if (etSecureCode.length() > 0) {
                    if ("MT_other_sc".equalsIgnoreCase(getFromActivity())) {
                        Intent intent = new Intent(SecureCodeActivity.this, LoginActivity.class);
                        LoginActivity.setToActivity("sc_tm_other");
                        startActivityForResult(intent, 308);
                    } else if (getFromActivity().equalsIgnoreCase("MT_other_phillip")) {
                        Intent intent = new Intent(SecureCodeActivity.this, LoginActivity.class);
                        LoginActivity.setToActivity("phillip_login");
                        startActivityForResult(intent, 306);
                    } else if (getFromActivity().equalsIgnoreCase("MT_TrueCard_sc")) {
                        Intent intent = new Intent(SecureCodeActivity.this, LoginActivity.class);
                        LoginActivity.setToActivity("sc_tm_trueCard");
                        startActivityForResult(intent, 402);
                    } else if (getFromActivity().equalsIgnoreCase("report_otp")) {
                        Intent intent = new Intent(SecureCodeActivity.this, LoginActivity.class);
                        LoginActivity.setToActivity("report_otp_login");
                        startActivityForResult(intent, 408);
                    } else if (getFromActivity().equalsIgnoreCase("PTU_otp")) {
                        Intent intent = new Intent(SecureCodeActivity.this, LoginActivity.class);
                        LoginActivity.setToActivity("ptu_otp_login");
                        startActivityForResult(intent, 507);
                    } else if (getFromActivity().equalsIgnoreCase("ptu_invalid_sc")) {
                        // These two sources need no PIN step: the code goes back to the caller at
                        // once under their own extra name.
                        Intent intent = new Intent();
                        intent.putExtra("sc_ptu", etSecureCode);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (getFromActivity().equalsIgnoreCase("BPM")) {
                        Intent intent = new Intent();
                        intent.putExtra("BPM_otp_SC", etSecureCode);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (getFromActivity().equalsIgnoreCase("MT_ACLEDA")) {
                        Intent intent = new Intent(SecureCodeActivity.this, LoginActivity.class);
                        LoginActivity.setToActivity("sc_tm_acleda");
                        startActivityForResult(intent, 508);
                    }

                } else {
                    DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.dialog_title), activityContext.getString(R.string.invalid_security_code));
                }

            }
        });

        // Tapping anywhere on the content view hides the keyboard; returning false leaves the
        // touch unconsumed, so child views still get it.
        findViewById(android.R.id.content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(SecureCodeActivity.this);
                return false;
            }

        });

    }

    /*SMS Receiver*/
    public final BroadcastReceiver mbroadcastReceiver = new BroadcastReceiver() {

        // Reads each PDU in the SMS_RECEIVED broadcast and, for a sender whose display address is
        // "True Money" (compared without case), fills all six slots from the code after the colon.
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            try {
                if (bundle != null) {
                    // The PDUs are read as raw byte arrays; createFromPdu is the single-argument
                    // form, which leaves the PDU format to the platform default.
                    Object[] sms_pdu = (Object[]) bundle.get("pdus");
                    for (int i = 0; i < sms_pdu.length; i++) {
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) sms_pdu[i]);
                        String senderNum = smsMessage.getDisplayOriginatingAddress();
                        String message = smsMessage.getDisplayMessageBody();
                        Timber.d("senderNum: " + senderNum);

                        if (senderNum.equalsIgnoreCase("True Money")) {
                            // Labels are filled before the digits are parsed, so a non-digit in
                            // the first six characters shows the characters but throws at
                            // parseInt, leaving some pins set and Go still disabled.
                            lbPin1.setText(Character.toString(splitSms(message).charAt(0)));
                            lbPin2.setText(Character.toString(splitSms(message).charAt(1)));
                            lbPin3.setText(Character.toString(splitSms(message).charAt(2)));
                            lbPin4.setText(Character.toString(splitSms(message).charAt(3)));
                            lbPin5.setText(Character.toString(splitSms(message).charAt(4)));
                            lbPin6.setText(Character.toString(splitSms(message).charAt(5)));
                            lbPin1.setEnabled(true);
                            lbPin2.setEnabled(true);
                            lbPin3.setEnabled(true);
                            lbPin4.setEnabled(true);
                            lbPin5.setEnabled(true);
                            lbPin6.setEnabled(true);
                            // For example an SMS "Code: 482913" gives splitSms "482913", so pin1
                            // is 4 and pin6 is 3, and etSecureCode becomes "482913".
                            pin1 = Integer.parseInt(Character.toString(splitSms(message).charAt(0)));
                            pin2 = Integer.parseInt(Character.toString(splitSms(message).charAt(1)));
                            pin3 = Integer.parseInt(Character.toString(splitSms(message).charAt(2)));
                            pin4 = Integer.parseInt(Character.toString(splitSms(message).charAt(3)));
                            pin5 = Integer.parseInt(Character.toString(splitSms(message).charAt(4)));
                            pin6 = Integer.parseInt(Character.toString(splitSms(message).charAt(5)));
                            etSecureCode = pin1 + "" + pin2 + "" + pin3 + "" + pin4 + "" + pin5 + "" + pin6;
                            // Enabling Go here lets the user confirm without typing; pin6 is
                            // non-null, so onResume will not disable it again.
                            btnGo.setEnabled(true);

                        }
                    }
                }
                // Runs after any broadcast, matched or not, so one SMS disarms auto-fill until a
                // resend or a permission grant registers again; an exception above skips this
                // line.
                unregisterReceiver(mbroadcastReceiver);
            } catch (Exception e) {
                Timber.d("Exception smsReceiver" + e);
            }
        }

    };

    /*Split SMS code*/
    final String splitSms(String message) {

        // Returns the text after the first colon, trimmed: "Code: 482913 valid" gives "482913
        // valid", and the caller only reads its first six characters. An empty message returns an
        // empty string, which makes the caller's charAt(0) throw.
        String otp = "";
        if (!message.isEmpty()) {
            // A message without a colon yields one element, so data[1] throws and the receiver's
            // catch logs it.
            String[] data = message.split(":");
            otp = data[1].trim();
        }
        return otp;
    }

    /*Request Permission Result*/
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Handles only code 105: when READ_SMS was granted it builds the SMS filter again and
        // registers the receiver; a denial leaves manual entry as the only path.
        Timber.d("" + requestCode);
        switch (requestCode) {
            case 105: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    smsReceiverFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
                    registerReceiver(mbroadcastReceiver, smsReceiverFilter, Manifest.permission.BROADCAST_SMS, null);
                }
                return;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d(resultCode + " requestCode  :" + requestCode);

        // Each request code matches one Go branch (507 PTU_otp, 308 MT_other_sc, 402
        // MT_TrueCard_sc, 306 MT_other_phillip, 408 report_otp, 508 MT_ACLEDA); on RESULT_OK it
        // returns the code and the PIN LoginActivity sent back, under names chosen per source,
        // then closes.
        if (requestCode == 507) {
            // Any result other than RESULT_OK leaves the user on this screen with the entered
            // code, so Go can be pressed again.
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("sc_ptu_otp", etSecureCode);
                intent.putExtra("pin_ptu_otp", data.getStringExtra("pin_correct_otp_ptu"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 308) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("sc_other_MT", etSecureCode);
                intent.putExtra("pin_other_MT", data.getStringExtra("pin_otherMT"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 402) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("sc_truecard_MT", etSecureCode);
                intent.putExtra("pin_truecard_MT", data.getStringExtra("pin_truecard_TM"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 306) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("sc_phillip", etSecureCode);
                intent.putExtra("pin_phillip", data.getStringExtra("pin_phillip"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 408) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("sc_report_otp", etSecureCode);
                intent.putExtra("pin_report_otp", data.getStringExtra("pin_report_otp"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 508) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("sc_acleda_MT", etSecureCode);
                intent.putExtra("pin_acleda_MT", data.getStringExtra("pin_acleda_TM"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /*Mask phone number as 012***789*/
    private String showPhoneNumber(String inputPhoneNumber) {
        // Keeps the first three and last three characters around "***": "0123456789" gives
        // "012***789". Input shorter than three characters makes append with end 3 throw.
        int prefix = 3;
        int suffix = 3;
        StringBuilder sb = new StringBuilder();
        String phoneNumberOut;
        sb.append(inputPhoneNumber, 0, prefix);
        sb.append("***");
        // Math.max keeps the start index at zero when the number has three or fewer characters, so
        // the suffix is the whole string.
        sb.append(inputPhoneNumber.substring(Math.max(0, inputPhoneNumber.length() - suffix)));
        phoneNumberOut = sb.toString();
        return phoneNumberOut;

    }

    public void countDown() {
        CountDownTimer countDownTimer;
        // The stored timeout is in seconds; the L suffix makes the product a long. A timeout of 60
        // gives 60000 ms, ticking once a second; a timeout of zero ends at once and enables
        // resend.
        long countDowntime = getOtpTimeout() * 1000L;
        long countInterval = 1000;
        countDownTimer = new CountDownTimer(countDowntime, countInterval) {

            // Each tick shows the whole seconds left, so at 59500 ms it shows 59, and keeps resend
            // disabled in case it was enabled earlier.
            public void onTick(long millisUntilFinished) {
                resendCodeText.setTextColor(getResources().getColor(R.color.transparent_color));
                resendCodeText.setEnabled(false);
                countDownText.setText(getResources().getString(R.string.waiting) + " " + millisUntilFinished / 1000 + " S");
            }

            // Only the end of the countdown enables resend and hides the waiting text; the resend
            // handler shows that text again.
            public void onFinish() {
                resendCodeText.setEnabled(true);
                resendCodeText.setTextColor(getResources().getColor(R.color.background_color));
                countDownText.setVisibility(View.INVISIBLE);
            }
        };
        // Each call starts a new timer and keeps no reference to it, so no earlier timer is
        // cancelled.
        countDownTimer.start();

    }

    /*Request SMS OTP for transaction*/
    public void requestMoneyTransferOTP() {
        // Builds the money-transfer check request and sends it behind a session request; the
        // response only updates the OTP timeout or shows an error dialog.
        String receiverPhoneNumber = "";
        // Copies the holder object's amount into this instance's own amount field, which is then
        // put into the request data.
        amount = SecureCodeActivity.getAmount();
        if ("MT_other_sc".equalsIgnoreCase(getFromActivity())) {
            // The receiver phone is sent only for MT_other_sc and only when set and not empty;
            // otherwise an empty string goes out.
            if (SecureCodeActivity.getRecievePhoneNumber() != null && !SecureCodeActivity.getRecievePhoneNumber().isEmpty()) {
                receiverPhoneNumber = SecureCodeActivity.getRecievePhoneNumber().trim();
            }
        }
        Timber.d(receiverPhoneNumber + "");
        String deviceID = MobilePhone.getIMEI(activityContext);
        final TrueToken token = new TrueToken(activityContext);
        trueProfile = new TrueProfile(activityContext);
        String tokenStr = "";
        String cardIDStr = null;
        // If reading the token or card id throws GeneralSecurityException, the request is still
        // sent with an empty token and a null card id.
        try {
            tokenStr = token.getAccessToken();
            cardIDStr = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            Timber.d(e.toString());
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardIDStr);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(deviceID);
        requestModel.setServiceId("money_transfer");
        requestModel.setStep("check");
        // Request data depends on the source: MT_other_sc sends receiverPhone, MT_TrueCard_sc
        // sends receiverCardId; both send amount and currency from the holder.
        HashMap<String, Object> loHashMap = new HashMap<>();
        if ("MT_other_sc".equalsIgnoreCase(getFromActivity())) {
            loHashMap.put("receiverPhone", receiverPhoneNumber);
        } else if ("MT_TrueCard_sc".equalsIgnoreCase(getFromActivity())) {
            loHashMap.put("receiverCardId", SecureCodeActivity.getRecieveCardId());
        }
        loHashMap.put("amount", amount);
        loHashMap.put("currency", SecureCodeActivity.getCurrency());
        requestModel.setData(loHashMap);
        // Gson turns the whole model, data map included, into the JSON text that getBody signs.
        final String moTransferRequest = (new Gson()).toJson(requestModel);
        Timber.d(moTransferRequest);
        TrueApiRequest moneytransferRequest = new TrueApiRequest(activityContext, activityContext.getString(R.string.url_bill_pay_general), "service_T2NT_check", tokenStr, true,
                (Response.Listener<JSONObject>) response -> {
                    Timber.d(response.toString());
                    try {
                        // Status "T" or "S", compared without case, counts as success; other
                        // statuses show the server's error text.
                        if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                            // Here data and dataDetail are JSON strings nested inside the response
                            // and are parsed in turn to reach otpTimeOut.
                            JSONObject joMoneyTransfer = new JSONObject(response.getString("data"));
                            JSONObject jsonObject = new JSONObject(joMoneyTransfer.getString("dataDetail"));
                            setOtpTimeout(jsonObject.getInt("otpTimeOut"));
                        } else {
                            DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.alert_title), GetStringError.getStringError(response, activityContext));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Timber.d(error.toString());
                    // Only an AuthFailureError that carries a response body is examined for a
                    // status; other failures go to the shared error handler.
                    if (error instanceof AuthFailureError) {
                        Timber.d("AuthFailureError");
                        int statusCode;
                        String body;
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            body = volleyError.getMessage();
                            Timber.d(body);
                            statusCode = error.networkResponse.statusCode;
                            // 403 shows a dialog whose button opens SplashActivity and closes this
                            // screen; 401 asks the user to re-enter the PIN through reload.
                            if (statusCode == 403) {
                                oneButtonDialog(activityContext, activityContext.getString(R.string.dialog_title), statusCode + " " + activityContext.getString(R.string.dialog_forbidden_403), null, null, "forbidden");
                            } else {
                                // Any other status on an auth failure is only logged.
                                if (statusCode == 401) {
                                    reload("invalid_token");
                                }

                            }
                        }
                    } else {
                        HandlerErrorMessage.HandlerError(activityContext, error);
                    }
                }
        ) {
            // Sends the result of getJWT on the JSON, not the raw JSON, as UTF-8 bytes; any
            // failure sends an empty body rather than throwing.
            @Override
            public byte[] getBody() {
                try {
                    String signModel = getJWT(moTransferRequest);
                    return moTransferRequest == null ? null : (signModel).getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                            moTransferRequest, "utf-8");
                    return new byte[0];
                } catch (Exception ex) {
                    Timber.d(ex.toString());
                    return new byte[0];
                }
            }
        };
        Timber.d("Request Session started");
        // Only the session request is queued; the API request is attached to it with
        // setNextRequest.
        SessionRequest sessionRequest = new SessionRequest(activityContext);
        sessionRequest.setNextRequest(moneytransferRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }

    /**
     * Works like requestMoneyTransferOTP but for the fund_transfer_in service at the fund-transfer
     * URL, and reads otpTimeOut directly from the data object in the response.
     */
    public void requestFundTransferOTP() {
        String deviceID = MobilePhone.getIMEI(activityContext);
        final TrueToken token = new TrueToken(activityContext);
        trueProfile = new TrueProfile(activityContext);
        String tokenStr = "";
        String cardIDStr = null;
        try {
            tokenStr = token.getAccessToken();
            cardIDStr = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            Timber.d(e.toString());
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardIDStr);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(deviceID);
        requestModel.setServiceId("fund_transfer_in");
        requestModel.setStep("check");
        HashMap<String, Object> loHashMap = new HashMap<>();
        // Amount, currency and partner code are literals here, not the values in the holder or the
        // static partnerCode.
        loHashMap.put("amount", 10);
        loHashMap.put("currency", "USD");
        loHashMap.put("partnerCode", "9696");
        requestModel.setData(loHashMap);
        final String fundInRequest = (new Gson()).toJson(requestModel);
        Timber.d(fundInRequest);
        TrueApiRequest fundInRequests = new TrueApiRequest(activityContext, activityContext.getString(R.string.url_fund_transfer), "fund_transfer_in", tokenStr, true,
                (Response.Listener<JSONObject>) response -> {
                    Timber.d(response.toString());
                    try {
                        if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                            // Unlike the money-transfer path, data is read as a JSON object and
                            // otpTimeOut sits directly inside it.
                            JSONObject fundJsonobj = response.getJSONObject("data");
                            setOtpTimeout(fundJsonobj.getInt("otpTimeOut"));
                        } else {
                            DialogHelper.One_Button_Dialog(activityContext, activityContext.getString(R.string.alert_title), GetStringError.getStringError(response, activityContext));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Timber.d(error.toString());
                    if (error instanceof AuthFailureError) {
                        Timber.d("AuthFailureError");
                        int statusCode;
                        String body;
                        // Same status handling as the money-transfer request: 403 goes to the
                        // forbidden dialog, 401 to reload, other auth errors are only logged.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            body = volleyError.getMessage();
                            Timber.d(body);
                            statusCode = error.networkResponse.statusCode;
                            if (statusCode == 403) {
                                oneButtonDialog(activityContext, activityContext.getString(R.string.dialog_title), statusCode + " " + activityContext.getString(R.string.dialog_forbidden_403), null, null, "forbidden");
                            } else {
                                if (statusCode == 401) {
                                    reload("invalid_token");
                                }

                            }
                        }
                    } else {
                        HandlerErrorMessage.HandlerError(activityContext, error);
                    }
                }
        ) {
            @Override
            public byte[] getBody() {
                try {
                    String signModel = getJWT(fundInRequest);
                    return fundInRequest == null ? null : (signModel).getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                            fundInRequest, "utf-8");
                    return new byte[0];
                } catch (Exception ex) {
                    Timber.d(ex.toString());
                    return new byte[0];
                }
            }
        };
        Timber.d("Request Session started");
        SessionRequest sessionRequest = new SessionRequest(activityContext);
        sessionRequest.setNextRequest(fundInRequests);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Back does not close the screen directly; it asks first, and only the positive button
     * finishes.
     */
    @Override
    public void onBackPressed() {
        showCloseActivityMessage(activityContext.getString(R.string.want_to_logout), activityContext.getString(R.string.yes));
    }


    /**
     * Keypad handler: the view must be a Button whose text is a single digit, since that text is
     * parsed as an Integer.
     */
    public void smscode(View view) {
        Button button = (Button) view;
        String btnNum;
        // The delete button is tagged "Delete" and skipped below, so pressing it here has no
        // effect; smscodedelet removes digits.
        btnNum = button.getId() == R.id.btnDelete ? "Delete" : "" + button.getText();
        if (button.getId() != R.id.btnDelete) {
            // The digit goes into the first empty slot; with all six filled, further presses are
            // ignored.
            if (pin1 == null) {
                pin1 = Integer.parseInt(btnNum);
                lbPin1.setText(button.getText());
                lbPin1.setEnabled(true);
            } else if (pin2 == null) {
                pin2 = Integer.parseInt(btnNum);
                lbPin2.setText(button.getText());
                lbPin2.setEnabled(true);
            } else if (pin3 == null) {
                pin3 = Integer.parseInt(btnNum);
                lbPin3.setText(button.getText());
                lbPin3.setEnabled(true);
            } else if (pin4 == null) {
                pin4 = Integer.parseInt(btnNum);
                lbPin4.setText(button.getText());
                lbPin4.setEnabled(true);
            } else if (pin5 == null) {
                pin5 = Integer.parseInt(btnNum);
                lbPin5.setText(button.getText());
                lbPin5.setEnabled(true);
            } else if (pin6 == null) {
                pin6 = Integer.parseInt(btnNum);
                lbPin6.setText(button.getText());
                lbPin6.setEnabled(true);
                // Only the sixth digit enables Go and builds etSecureCode, for example 1,2,3,4,5,6
                // gives "123456".
                btnGo.setEnabled(true);
                etSecureCode = pin1 + "" + pin2 + "" + pin3 + "" + pin4 + "" + pin5 + "" + pin6;
            }
        }
    }

    /**
     * Clears the last filled slot; only clearing pin6 needs to disable Go, because Go is enabled
     * only while pin6 is set.
     */
    public void smscodedelet(View view) {
        if (pin6 != null) {
            lbPin6.setText("");
            lbPin6.setEnabled(false);
            pin6 = null;
            btnGo.setEnabled(false);
        } else if (pin5 != null) {
            lbPin5.setText("");
            lbPin5.setEnabled(false);
            pin5 = null;
        } else if (pin4 != null) {
            lbPin4.setText("");
            lbPin4.setEnabled(false);
            pin4 = null;
        } else if (pin3 != null) {
            lbPin3.setText("");
            lbPin3.setEnabled(false);
            pin3 = null;
        } else if (pin2 != null) {
            lbPin2.setText("");
            lbPin2.setEnabled(false);
            pin2 = null;
        } else if (pin1 != null) {
            lbPin1.setText("");
            lbPin1.setEnabled(false);
            pin1 = null;
        }
    }

    /**
     * Looks up the six digit labels and Go; Go starts disabled until a full code exists.
     */
    private void initView() {
        lbPin1 = findViewById(R.id.lb_pin1);
        lbPin2 = findViewById(R.id.lb_pin2);
        lbPin3 = findViewById(R.id.lb_pin3);
        lbPin4 = findViewById(R.id.lb_pin4);
        lbPin5 = findViewById(R.id.lb_pin5);
        lbPin6 = findViewById(R.id.lb_pin6);
        btnGo = findViewById(R.id.btn_go);
        btnGo.setEnabled(false);
    }

    /**
     * Confirmation dialog for leaving the screen: it cannot be dismissed by tapping outside, the
     * positive button finishes the activity, and cancel just closes the dialog.
     */
    private void showCloseActivityMessage(String message, String ok) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext, R.style.MyAlertDialogTheme);
        builder.setTitle(activityContext.getString(R.string.alert));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        builder.setNegativeButton(activityContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();

    }

    /**
     * Keeps Go disabled after returning to the screen unless all six digits are still present.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pin6 == null) {
            btnGo.setEnabled(false);
        }
    }

    /**
     * The title argument is used as the button label while the dialog title is fixed; activityName
     * picks the action: "reload" starts the given intent for the given request code, "forbidden"
     * opens SplashActivity and finishes, any other name only closes the dialog.
     */
    public void oneButtonDialog(Context context, String title, String message, final Intent intent, final Integer requestCode, final String activityName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.alert));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(title,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (activityName.equalsIgnoreCase("reload")) {
                            // For "reload" both intent and requestCode must be non-null; a null
                            // requestCode would fail when unboxed to int.
                            startActivityForResult(intent, requestCode);
                        } else if (activityName.equalsIgnoreCase("forbidden")) {
                            Intent i = new Intent(SecureCodeActivity.this, SplashActivity.class);
                            startActivity(i);
                            finish();
                        }
                    }
                }
        );

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * For "invalid_token" it sets LoginActivity's target and PIN title, then shows a dialog whose
     * button opens LoginActivity with request code 205; any other error string shows a generic
     * failure dialog.
     */
    final void reload(String error) {
        if (error.equals("invalid_token")) {
            Intent intent = new Intent(this, LoginActivity.class);
            LoginActivity.setToActivity("MTO_truecard");
            LoginActivity.setTitlePin(getResources().getString(R.string.verify_pin_code));
            oneButtonDialog(activityContext, getString(R.string.dialog_title), getString(R.string.please_re_enter_pin), intent, 205, "reload");

        } else {
            DialogHelper.One_Button_Dialog(activityContext, getString(R.string.dialog_title), getString(R.string.request_fail));
        }

    }

}
