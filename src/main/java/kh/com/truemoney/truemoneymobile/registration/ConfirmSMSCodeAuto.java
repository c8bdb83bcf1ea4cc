/*
 * Confirms the six-digit one-time code sent by SMS during registration, then moves the user on to
 * the next registration screen. onCreate reads the OTP reference ids and the created and expired
 * timestamps from the launching intent's "otp" JSON extra. It shows the phone number and starts a
 * countdown that keeps the resend link disabled until the code's lifetime has passed. The code is
 * typed on the on-screen keypad (smscode fills pin1 to pin6 in order, smscodedelet removes the
 * last digit), or read automatically through SMSReceiver, whose callback takes the first six-digit
 * word. Both paths set `all` and call requestOTPConfirm, which sends the code and, on success,
 * unregisters the receiver and opens FillInRegistrationInformation or ConfirmPassword. Resend
 * calls otpregeneration, which replaces the reference ids and timestamps and restarts the
 * countdown.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kh.com.truemoney.truemoneymobile.ConfirmPassword;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.mixpanel.DeviceName;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.sms.SMSReceiver;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SMSReceiver.OTPReceiveListener so the receiver registered in startSMSListener can
 * hand SMS text, timeouts and errors back to this activity on its callbacks.
 */
public class ConfirmSMSCodeAuto extends TrueActivity implements SMSReceiver.OTPReceiveListener {
    /**
     * Builder from the most recent oneButtonDialog call. It stays null until that method runs, and
     * dismissProgressDialog checks it for null before using it.
     */
    private AlertDialog.Builder alertDialogBuilder;
    Context context;
    TextView lbPin6, lbPin5, lbPin4, lbPin3, lbPin2, lbPin1;
    TextView resendOtp;
    String phone;
    /**
     * Six-digit code to submit. It is built from the keypad digits in smscode or taken from the
     * SMS match in onOTPReceived, and it is read by both requestOTPConfirm and requestOTPConfirms.
     */
    private String all;
    /**
     * Compiled once in onCreate and reused by onOTPReceived for every SMS body.
     */
    private Pattern pattern;
    private ImageButton btnGo;
    /**
     * Only requestOTPConfirms sets this to true, after a rejected code. While it is true and all
     * six slots are filled, the next keypad press or delete wipes the whole entry and resets it to
     * false.
     */
    boolean wrongVerifyCode = false;
    private String is_bound;
    private String accessTokenValue;
    Intent intentData;
    String is_need_otp;
    String has_profile;
    private String Phone = Build.MODEL;
    private String deviceCN = Build.DEVICE;
    private Boolean fire = false;
    /**
     * Display name built by DeviceName from the build's device and model strings, computed once
     * when the activity object is constructed.
     */
    private String PhoneModel = DeviceName.getDeviceName(deviceCN, Phone, Phone);
    private TextView countDownText, phoneNumber, phoneNumberKhmer;
    /**
     * JSON parsed from the "otp" intent extra in onCreate. It is the source of the reference ids
     * and timestamps below.
     */
    private JSONObject otpjson;
    String inviterCode;
    /**
     * Reference id of the current OTP. It is sent as otp_ref on confirm and as otp_ref_id on
     * regeneration, and each successful regeneration replaces it.
     */
    String otpReferenceId;
    /**
     * Sent with the code on confirm; otpregeneration replaces it together with otpReferenceId so
     * the pair always comes from the same server response.
     */
    String userReferenceCode;
    private TokenModel tokenModel;
    ProgressDialog progressDialog;
    /**
     * Timestamp in the form yyyy-MM-dd'T'HH:mm:ss. Its difference from createdTimestamp sets the
     * countdown length in calcOtpExpiredDuration.
     */
    String expiredTimestamp;
    String createdTimestamp;
    /**
     * Static, so the value is shared by every instance of this activity and survives the activity
     * being recreated. It is accessed only through getOtpTimeout and setOtpTimeout.
     */
    private static int optTimeout;
    /**
     * Reset to false at the start of each countDown and set to true in the timer's onFinish.
     */
    boolean countdownIsFinish;
    private TextView phoneNumberOTP;
    TextView incorrectOtp;
    /**
     * Read by requestOTPConfirms both to choose the analytics event names and to choose the next
     * screen. It must be non-null whenever that method receives a response.
     */
    String isGo;
    /**
     * Passed through unchanged as the "click" extra to whichever screen requestOTPConfirms opens.
     */
    String click;
    TrueSetting trueSetting;
    private IntentFilter filter;
    /**
     * Replaced on every startSMSListener call. onOTPReceived sets it to null after unregistering
     * it, so later unregister attempts throw and are caught.
     */
    SMSReceiver smsReceiver;


    //declare for numpad
    Integer pin1 = null;
    /**
     * Together with pin1, these hold the typed digits. null marks an empty slot, and slots fill
     * strictly from pin1 to pin6 and empty in reverse order.
     */
    Integer pin2 = null;
    Integer pin3 = null;
    Integer pin4 = null;
    Integer pin5 = null;
    Integer pin6 = null;

    /**
     * Returns the static value last stored through setOtpTimeout. Nothing in this activity stores
     * it, so it keeps the int default of 0 unless another caller sets it.
     */
    public static int getOtpTimeout() {
        return optTimeout;
    }

    public static void setOtpTimeout(int optTimeout) {
        ConfirmSMSCodeAuto.optTimeout = optTimeout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_smscode_auto);
        context = this;
        // The word boundaries mean "Code 482913." yields 482913. A run such as 1234567 yields no
        // match, because there is no boundary between adjacent digits.
        pattern = Pattern.compile("\\b(\\d{6})\\b");
        // Registers the receiver and starts the SMS Retriever session; a later matching SMS
        // arrives through onOTPReceived.
        startSMSListener();

        if (getSupportActionBar() != null) {
            // Only the back action does anything, and it finishes this screen; the close and
            // cancel callbacks are left empty.
            ToolBarHelper.setActionBariconnew(this, this.getSupportActionBar(), 1, context.getString(R.string.fwpincode), new ClickonActionBar() {
                @Override
                public void clickBack() {
                    finish();
                }

                @Override
                public void clickClose() {

                }

                @Override
                public void clickCancel() {

                }
            });
        }

        tokenModel = new TokenModel();
        trueSetting = new TrueSetting(context);
        intentData = getIntent();
        is_need_otp = intentData.getStringExtra("is_need_otp");
        has_profile = intentData.getStringExtra("has_profile");
        inviterCode = intentData.getStringExtra("inviterCode");
        is_bound = intentData.getStringExtra("is_bound");
        // The phone number comes from a static field on RegistrationFirstPage, not from this
        // intent, so it holds whatever that screen stored last.
        phone = RegistrationFirstPage.phonemuber;

        // If the extra cannot be parsed or a key is missing, the JSONException is caught and every
        // field assigned after the failing call stays null.
        try {
            otpjson = new JSONObject(intentData.getStringExtra("otp"));
            expiredTimestamp = otpjson.getString("expired_timestamp");
            createdTimestamp = otpjson.getString("created_timestamp");
            otpReferenceId = otpjson.getString("otp_reference_id");
            userReferenceCode = otpjson.getString("user_reference_code");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        phoneNumber = (TextView) findViewById(R.id.phoneNumber);
        phoneNumberKhmer = (TextView) findViewById(R.id.txt_phone_km);

        incorrectOtp = (TextView) findViewById(R.id.incorrect_otp);
        resendOtp = (TextView) findViewById(R.id.resend_link);

        phoneNumberOTP = (TextView) findViewById(R.id.phoneNumber_otp);
        // initView and initClick use the views bound just above, and countDown uses resendOtp, so
        // these three calls must come after the findViewById lines.
        initView();
        initClick();
        countDown();

    }

    //SHOW PHONE NUMBER EASY TO READ
    private String showPhoneNumber(String phone) {
        try {
            return phone.substring(0, 3) + " " + phone.substring(3, 6) + " " + phone.substring(6, phone.length());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The timer length comes from the two OTP timestamps, not from getOtpTimeout. For example,
     * created at 10:00:00 and expired at 10:02:00 gives 120000 ms, ticking once a second. Each
     * call starts a new timer, and a zero or negative length makes CountDownTimer call onFinish at
     * once.
     */
    public void countDown() {
        countdownIsFinish = false;
        int i = getOtpTimeout();
        long otpTimeout = calcOtpExpiredDuration(expiredTimestamp, createdTimestamp);
        CountDownTimer cdt = new CountDownTimer(otpTimeout, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Every tick greys out and disables the resend link, so it cannot be clicked until
                // onFinish re-enables it.
                resendOtp.setTextColor(getResources().getColor(R.color.grey));
                resendOtp.setEnabled(false);
                // Integer division truncates the remaining time: 59999 ms shows as 59 seconds.
                resendOtp.setText(getResources().getString(R.string.RequestPin_Text_other_lbl) + " " + millisUntilFinished / 1000 + " seconds");
            }

            @Override
            public void onFinish() {
                countdownIsFinish = true;
                resendOtp.setEnabled(true);
                resendOtp.setText(getResources().getString(R.string.RequestPin_Text_Countdown_semi));
                resendOtp.setTextColor(getResources().getColor(R.color.text_blue));
            }

        };
        cdt.start();
    }

    // INIT VIEW
    private void initView() {

        lbPin1 = (TextView) findViewById(R.id.lb_sms_pin1);
        lbPin2 = (TextView) findViewById(R.id.lb_sms_pin2);
        lbPin3 = (TextView) findViewById(R.id.lb_sms_pin3);
        lbPin4 = (TextView) findViewById(R.id.lb_sms_pin4);
        lbPin5 = (TextView) findViewById(R.id.lb_sms_pin5);
        lbPin6 = (TextView) findViewById(R.id.lb_sms_pin6);

        incorrectOtp.setText("");

        if (trueSetting.getLanguage().equalsIgnoreCase("km")) {
            phoneNumberKhmer.setVisibility(View.VISIBLE);
            phoneNumberKhmer.setText(showPhoneNumber(phone));
        } else {
            phoneNumberKhmer.setVisibility(View.GONE);
            phoneNumberOTP.setText(getResources().getString(R.string.register_resend_lbl) + " " + showPhoneNumber(phone));
        }
    }

    //CLIK REQUEST OTP GONE TO ENTER CODE
    private void initClick() {

        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // With no connection, only the failure dialog is shown; the entered digits and the
                // OTP state are kept.
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        //CLEAR BACKGROUND WHEN CLICK RESEND
                        lbPin6.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                        lbPin5.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                        lbPin4.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                        lbPin3.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                        lbPin2.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                        lbPin1.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                        lbPin1.setEnabled(true);

                        // A label's enabled state tracks whether its slot holds a digit (smscode
                        // enables it on entry), so clearing the slots disables all six.
                        lbPin1.setEnabled(false);
                        lbPin2.setEnabled(false);
                        lbPin3.setEnabled(false);
                        lbPin4.setEnabled(false);
                        lbPin5.setEnabled(false);
                        lbPin6.setEnabled(false);

                        incorrectOtp.setText("");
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

                        // Emptying every slot makes the next keypad press land in pin1 again,
                        // which matches the new code.
                        pin1 = null;
                        pin2 = null;
                        pin3 = null;
                        pin4 = null;
                        pin5 = null;
                        pin6 = null;

                        // Only the JSON body construction in otpregeneration can throw here;
                        // network results arrive later through its callbacks.
                        otpregeneration();

                        // Analytics event for the resend, tagged with the phone number.
                        GGAppEventHelper.CXTagMasterKH(context,"register_otp_resend","initiator_phone_number",phone);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.internet_connection_failed),
                            context.getString(R.string.alert_connection_text));
                }
            }
        });
    }

    /**
     * The title argument is used as the positive button text, while the dialog title is always
     * alert_title_info. "reload" starts intent for a result with requestcode. "forbidden" opens
     * ConfirmSMSCode and finishes this screen. Any other value just closes the dialog. activity
     * must be non-null.
     */
    public void oneButtonDialog(Context context, String title, String msg, final Intent intent, final Integer requestcode, final String activity) {

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.alert_title_info));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton(title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestcode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    // This local Intent shadows the intent parameter, so the forbidden branch
                    // ignores whatever the caller passed.
                    Intent intent = new Intent(ConfirmSMSCodeAuto.this, ConfirmSMSCode.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Called from onDestroy; it does nothing when no oneButtonDialog has built a dialog yet.
     */
    private void dismissProgressDialog() {
        if (alertDialogBuilder != null && alertDialogBuilder.create().isShowing()) {
            alertDialogBuilder.create().dismiss();
        }
    }

    /**
     * Shows a non-cancelable progress dialog and posts otp_code, otp_ref and user_reference_code
     * to the service named by the confirmOTP string, using the key from NDK. Callbacks dismiss the
     * progress dialog first. A "success" status code unregisters the SMS receiver and navigates.
     * Any other code logs an error event and shows the server message. Transport failures go to
     * HandlerErrors.
     */
    public void requestOTPConfirm() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        JSONObject obj = new JSONObject();
        obj.put("otp_code", all);
        obj.put("otp_ref", otpReferenceId);
        obj.put("user_reference_code", userReferenceCode);
        final String jsonbody = String.valueOf(obj);

        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicePublic(context.getString(R.string.confirmOTP),
                jsonbody, NDK.getInstance().getKey(), new Responses() {
                    @Override
                    public void onSuccess(JSONObject json) {

                        //CLOSE PROGRESS DIALOG
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                        try {
                            // onOTPReceived may already have unregistered the receiver and set it
                            // to null, so this call can throw; catching it keeps navigation going.
                            unregisterReceiver(smsReceiver);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            JSONObject status = json.getJSONObject("status");
                            if (status.getString("code").equalsIgnoreCase("success")) {
                                // Only the string "false" (in any case) sends the user to
                                // FillInRegistrationInformation with otp_ref and inviterCode. Any
                                // other value, including null, goes to ConfirmPassword with
                                // otp_ref and is_need_otp.
                                if ("false".equalsIgnoreCase(has_profile)) {

                                    GGAppEventHelper.CXTagMasterKH(context,"register_otp_success","initiator_phone_number",phone);

                                    Intent nextPage = new Intent(ConfirmSMSCodeAuto.this, FillInRegistrationInformation.class);
                                    nextPage.putExtra("otp_ref", otpReferenceId);
                                    nextPage.putExtra("inviterCode", inviterCode);
                                    startActivity(nextPage);
                                    finish();

                                } else {
                                    GGAppEventHelper.CXTagMasterKH(context,"register_otp_success","initiator_phone_number",phone);
                                    Intent nextPage = new Intent(ConfirmSMSCodeAuto.this, ConfirmPassword.class);
                                    nextPage.putExtra("otp_ref", otpReferenceId);
                                    nextPage.putExtra("is_need_otp", is_need_otp);
                                    startActivity(nextPage);
                                    finish();
                                }

                            } else {
                                // The same localized message from MessageError is logged as the
                                // error code and shown in the dialog. The slots stay filled, and a
                                // keypad press cannot clear them here because wrongVerifyCode is
                                // not set on this path.
                                GGAppEventHelper.CXTagMasterKHs(context,"register_otp_error","initiator_phone_number",phone,"errorCode",MessageError.messages(json, trueSetting.getLanguage()));

                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.wrong_otp_title), MessageError.messages(json, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        //CLOSE PROGRESS DIALOG
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                        HandlerErrors.HandlerErrors(context, response);

                            // For the analytics tag, "en" uses "message". Other languages prefer
                            // "messageKh" and fall back to "message". A missing key or a null
                            // response is caught, so logging never interrupts the error handling
                            // above.
                            try {
                                if ("en".equalsIgnoreCase(trueSetting.getLanguage())){
                                    GGAppEventHelper.CXTagMasterKHs(context,"register_otp_error","initiator_phone_number",phone,"errorCode",response.getString("message"));

                                }else {
                                    if (response.has("messageKh")) {
                                        GGAppEventHelper.CXTagMasterKHs(context, "register_otp_error", "initiator_phone_number", phone, "errorCode", response.getString("messageKh"));
                                    } else {
                                        GGAppEventHelper.CXTagMasterKHs(context, "register_otp_error", "initiator_phone_number", phone, "errorCode", response.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }
                    }
                });
    }

    //CODE FOR KEYPAD
    public void smscodedelet(View v) {

        if (pin1 != null && pin2 != null && pin3 != null && pin4 != null && pin5 != null && pin6 != null && wrongVerifyCode) {
            incorrectOtp.setText("");
            lbPin1.setText("");
            lbPin2.setText("");
            lbPin3.setText("");
            lbPin4.setText("");
            lbPin5.setText("");
            lbPin6.setText("");


            lbPin6.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin5.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin4.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin3.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin2.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin1.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin1.setEnabled(true);


            lbPin1.setEnabled(false);
            lbPin2.setEnabled(false);
            lbPin3.setEnabled(false);
            lbPin4.setEnabled(false);
            lbPin5.setEnabled(false);
            lbPin6.setEnabled(false);

            pin1 = null;
            pin2 = null;
            pin3 = null;
            pin4 = null;
            pin5 = null;
            pin6 = null;
            wrongVerifyCode = false;
        }


        // Removing the sixth digit also resets every background, which clears the error drawable
        // set by requestOTPConfirms. Labels 1 to 5 are re-enabled because they still hold digits.
        if (pin6 != null) {
            incorrectOtp.setText("");
            lbPin6.setText("");
            lbPin6.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin5.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin5.setEnabled(true);

            lbPin4.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin4.setEnabled(true);

            lbPin3.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin3.setEnabled(true);

            lbPin2.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin2.setEnabled(true);

            lbPin1.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
            lbPin1.setEnabled(true);

            lbPin6.setEnabled(false);
            pin6 = null;
            return;
        }
        // Each branch returns so that only one digit is removed per press.
        if (pin5 != null) {
            lbPin5.setText("");
            lbPin5.setEnabled(false);

            pin5 = null;
            return;
        }
        if (pin4 != null) {
            lbPin4.setText("");
            lbPin4.setEnabled(false);
            pin4 = null;
            return;
        }
        if (pin3 != null) {
            lbPin3.setText("");
            lbPin3.setEnabled(false);

            pin3 = null;
            return;
        }
        if (pin2 != null) {
            lbPin2.setText("");
            lbPin2.setEnabled(false);
            pin2 = null;
            return;
        }
        if (pin1 != null) {
            lbPin1.setText("");
            lbPin1.setEnabled(false);

            pin1 = null;
            return;
        }
    }

    /**
     * The button with id action is ignored. Any other button's text must be a single digit, or
     * Integer.parseInt throws NumberFormatException. The digit fills the first empty slot; filling
     * the sixth slot submits the code. Once all six are filled, further presses do nothing unless
     * the last verify failed, in which case the press clears the entry and its digit is dropped.
     */
    public void smscode(View v) {
        // an Button has been clicked, handle it here
        Button pin = (Button) v;
        if (v.getId() != R.id.action) {

            if (pin1 == null) {
                // Appending an empty string turns the button's CharSequence into a String for
                // parsing.
                pin1 = Integer.parseInt(pin.getText() + "");
                lbPin1.setText(pin.getText());

                lbPin1.setEnabled(true);

                return;
            }
            if (pin2 == null) {
                pin2 = Integer.parseInt(pin.getText() + "");
                lbPin2.setText(pin.getText());

                lbPin2.setEnabled(true);
                return;
            }
            if (pin3 == null) {
                pin3 = Integer.parseInt(pin.getText() + "");
                lbPin3.setText(pin.getText());
                lbPin3.setEnabled(true);

                return;
            }
            if (pin4 == null) {
                pin4 = Integer.parseInt(pin.getText() + "");
                lbPin4.setText(pin.getText());
                lbPin4.setEnabled(true);
                return;
            }
            if (pin5 == null) {
                pin5 = Integer.parseInt(pin.getText() + "");
                lbPin5.setText(pin.getText());
                lbPin5.setEnabled(true);
                return;
            }
            if (pin6 == null) {
                pin6 = Integer.parseInt(pin.getText() + "");
                lbPin6.setText(pin.getText());
                lbPin6.setEnabled(true);


                // Each slot holds one digit, so concatenation keeps leading zeros: 0,1,2,3,4,5
                // gives "012345".
                all = pin1 + "" + pin2 + "" + pin3 + "" + pin4 + "" + pin5 + "" + pin6;
                try {
                    // A JSONException can only come from building the request body; the network
                    // result arrives later through callbacks.
                    requestOTPConfirm();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }

            // Reached only when all six slots were already full before this press, because a press
            // that fills the sixth slot returns above.
            if (pin1 != null && pin2 != null && pin3 != null && pin4 != null && pin5 != null && pin6 != null && wrongVerifyCode) {
                incorrectOtp.setText("");
                lbPin1.setText("");
                lbPin2.setText("");
                lbPin3.setText("");
                lbPin4.setText("");
                lbPin5.setText("");
                lbPin6.setText("");


                lbPin6.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                lbPin5.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                lbPin4.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                lbPin3.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                lbPin2.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                lbPin1.setBackground(getResources().getDrawable(R.drawable.ripple_login_et));
                lbPin1.setEnabled(false);
                lbPin2.setEnabled(false);
                lbPin3.setEnabled(false);
                lbPin4.setEnabled(false);
                lbPin5.setEnabled(false);
                lbPin6.setEnabled(false);

                pin1 = null;
                pin2 = null;
                pin3 = null;
                pin4 = null;
                pin5 = null;
                pin6 = null;
                wrongVerifyCode = false;
            }
        }

    }

    /**
     * Sends the code through the shared Volley queue. The device id comes from
     * MobilePhone.getIMEI, and a RequestModel with gateway "mobile", service "e_login_otp", step
     * "confirm" and data holding phone and otp is turned into JSON by Gson. getBody wraps that
     * JSON with getJWT. A response "status" of "T" means success. If TrueToken throws, the access
     * token sent is the empty string.
     */
    public void requestOTPConfirms() {
        final String imei = MobilePhone.getIMEI(context);
        String aa = "";
        try {
            final TrueToken trueToken = new TrueToken(context);
            aa = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestModel modeling = new RequestModel();
        modeling.setDeviceId(imei);
        modeling.setRequestGateWay("mobile");
        modeling.setServiceId("e_login_otp");
        modeling.setStep("confirm");
        HashMap<String, Object> errocode = new HashMap<>();
        errocode.put("phone", phone);
        errocode.put("otp", all);
        modeling.setData(errocode);

        Gson gson = new Gson();
        final String modelJson = gson.toJson(modeling);
        TrueApiRequestPublic loginRequest = new TrueApiRequestPublic(context, "/services/easy/login/otp/confirm", "request_otp_public",
                aa, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                try {
                    // On rejection, an error event is logged under a name chosen by isGo. Two
                    // specific error codes show the server's short message inline, picked by
                    // language; any other code opens a dialog. All six labels then get the error
                    // background, and wrongVerifyCode is set so the next keypad press or delete
                    // wipes the entry.
                    if (!response.getString("status").equalsIgnoreCase("T")) {

                        if (isGo.equalsIgnoreCase("OWN_REGISTRATION")) {
                            GGAppEventHelper.CXTagMasterKHs(context,"registration_otp_error","initiator_phone_number",phone,"errorCode",GetStringError.getStringError(response, context));
                        } else {
                            GGAppEventHelper.CXTagMasterKHs(context,"reactivation_otp_error","initiator_phone_number",phone,"errorCode",GetStringError.getStringError(response, context));
                        }

                        if (response.getString("errorCode").equalsIgnoreCase("M00850")) {
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                String errorMeg = response.getString("onlyMessage");
                                incorrectOtp.setText(errorMeg);
                            } else {
                                String errorMeg = response.getString("onlyMessageKh");
                                incorrectOtp.setText(errorMeg);
                            }

                        } else if (response.getString("errorCode").equalsIgnoreCase("M00851")) {
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                String errorMeg = response.getString("onlyMessage");
                                incorrectOtp.setText(errorMeg);
                            } else {
                                String errorMeg = response.getString("onlyMessageKh");
                                incorrectOtp.setText(errorMeg);
                            }
                        } else {
                            DialogHelper.One_Button_Dialog(context, context.getString(R.string.wrong_otp_title), GetStringError.getStringError(response, context));
                        }

                        lbPin1.setBackground(getResources().getDrawable(R.drawable.drawable_seach_view));
                        lbPin2.setBackground(getResources().getDrawable(R.drawable.drawable_seach_view));
                        lbPin3.setBackground(getResources().getDrawable(R.drawable.drawable_seach_view));
                        lbPin4.setBackground(getResources().getDrawable(R.drawable.drawable_seach_view));
                        lbPin5.setBackground(getResources().getDrawable(R.drawable.drawable_seach_view));
                        lbPin6.setBackground(getResources().getDrawable(R.drawable.drawable_seach_view));
                        wrongVerifyCode = true;
                    } else {
                        if (isGo.equalsIgnoreCase("OWN_REGISTRATION")) {
                            GGAppEventHelper.CXTagMasterKH(context,"registration_otp_success","initiator_phone_number",phone);
                        } else {
                            GGAppEventHelper.CXTagMasterKH(context,"reactivation_otp_success","initiator_phone_number",phone);
                        }

                        // The receiver may already be gone (set to null in onOTPReceived), so
                        // unregistering can throw; the exception is caught so navigation still
                        // runs.
                        try {
                            unregisterReceiver(smsReceiver);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // OWN_REGISTRATION goes to FillInRegistrationInformation.
                        // REGISTER_BY_AGENT_APP goes to ConfirmYourPin with that value as otpCode
                        // and the userAccountId from the launching intent. Anything else goes to
                        // ConfirmPassword. Every branch passes phonenumber and click and finishes
                        // this screen.
                        if (isGo.equalsIgnoreCase("OWN_REGISTRATION")) {
                            Intent nextPage = new Intent(ConfirmSMSCodeAuto.this, FillInRegistrationInformation.class);
                            nextPage.putExtra("phonenumber", phone);
                            nextPage.putExtra("click", click);
                            startActivity(nextPage);
                            finish();
                        } else if (isGo.equalsIgnoreCase("REGISTER_BY_AGENT_APP")) {
                            Intent nextPage = new Intent(ConfirmSMSCodeAuto.this, ConfirmYourPin.class);
                            nextPage.putExtra("phonenumber", phone);
                            nextPage.putExtra("otpCode", "REGISTER_BY_AGENT_APP");
                            nextPage.putExtra("click", click);
                            nextPage.putExtra("userAccountId", intentData.getStringExtra("userAccountId"));
                            startActivity(nextPage);
                            finish();
                        } else {
                            Intent nextPage = new Intent(ConfirmSMSCodeAuto.this, ConfirmPassword.class);
                            nextPage.putExtra("phonenumber", phone);
                            nextPage.putExtra("click", click);
                            nextPage.putExtra("userAccountId", intentData.getStringExtra("userAccountId"));
                            startActivity(nextPage);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        error.printStackTrace();
                        // Only an AuthFailureError that carries a response body and has status 403
                        // shows the forbidden dialog, which leads to ConfirmSMSCode. Other auth
                        // failures show nothing. Every other error type goes to
                        // HandlerErrorMessage.
                        if (error instanceof AuthFailureError) {

                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                VolleyError voller = new VolleyError(new String(error.networkResponse.data));

                                int statusCode = error.networkResponse.statusCode;
                                if (statusCode == 403) {
                                    oneButtonDialog(context, context.getString(R.string.wrong_otp_title), statusCode + " " + context.getString(R.string.fwpincode_dialog_fw_message), null, null, "forbidden");
                                }
                            }
                        } else {
                            HandlerErrorMessage.HandlerError(context, error);
                        }
                    }
                }
        ) {
            /**
             * @return the body of the request in byte[], or null if none.
             */
            @Override
            public byte[] getBody() {

                String requestBody = "";
                try {
                    try {
                        requestBody = getJWT(modelJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return modelJson == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", modelJson, "utf-8");
                    return null;
                }
            }
        };
        try {
            // The key is the device fingerprint, and the IV is computed by Crypt.hashMac with the
            // fingerprint as both arguments. A SignatureException is printed, and the request is
            // still queued.
            loginRequest.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));

        } catch (SignatureException e) {
            e.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(loginRequest);

    }

    public void getAccessTokenActivate() {
    }

    /**
     * SMS listener
     */
    @Override
    public void onOTPReceived(String messageBody) {

        Matcher m = pattern.matcher(messageBody);

        if (m.find()) {
            messageBody = m.group(0);
            all=messageBody;
            try {
                requestOTPConfirm();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            smsReceiver = null;
        }
    }

    @Override
    public void onOTPTimeOut() {
        // Starts a fresh receiver and retriever session, so a code sent after the previous session
        // timed out can still be read.
        startSMSListener();
    }

    @Override
    public void onOTPReceivedError(String error) {
        // An error from the receiver is handled the same way as a timeout: listening starts again.
        startSMSListener();
    }

    /**
     * start sms listener
     */
    private void startSMSListener() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister is wrapped because onOTPReceived or a successful confirm may already have
        // removed the receiver.
        dismissProgressDialog();
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception ex) {
            // receiver may already be unregistered
        }
    }

    /**
     * Returns milliseconds, despite the local variable name; converting MILLISECONDS to millis
     * leaves the value unchanged. Both strings are parsed in the same default time zone, so only
     * their difference matters: 10:00:00 to 10:03:00 gives 180000. A ParseException falls back to
     * 120000 ms, which is two minutes.
     */
    public long calcOtpExpiredDuration(String expiredTimestamp, String createdTimestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        long seconds;
        try {
            Date createdDate = sdf.parse(createdTimestamp);
            Date expiredDate = sdf.parse(expiredTimestamp);

            long convertedCreatedOtpMilliSec = createdDate.getTime();
            long convertedExpiredOtpMilliSec = expiredDate.getTime();
            long otpExpiredDuration = convertedExpiredOtpMilliSec - convertedCreatedOtpMilliSec;

            seconds = TimeUnit.MILLISECONDS.toMillis(otpExpiredDuration);

        } catch (ParseException e) {
            e.printStackTrace();
            seconds = 120000;
        }
        return seconds;
    }

    /**
     * Posts otp_ref_id to the service named by the otpregeneration string. A "success" status
     * replaces the reference ids and both timestamps from "data" and restarts countDown, so later
     * confirms send the new reference. On any other status or on failure nothing changes, and the
     * resend link stays enabled because the previous countdown has already finished.
     */
    public void otpregeneration() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        JSONObject ref = new JSONObject();
        ref.put("otp_ref_id", otpReferenceId);
        final String jsonbody = String.valueOf(ref);

        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicePublic(context.getString(R.string.otpregeneration),
                jsonbody, NDK.getInstance().getKey(), new Responses() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = jsonObject.getJSONObject("status");
                            if (status.getString("code").equalsIgnoreCase("success")) {
                                // This local otpjson shadows the field. The "data" object uses the
                                // same four keys that onCreate read from the intent extra.
                                JSONObject otpjson = jsonObject.getJSONObject("data");
                                otpReferenceId = otpjson.getString("otp_reference_id");
                                userReferenceCode = otpjson.getString("user_reference_code");
                                expiredTimestamp = otpjson.getString("expired_timestamp");
                                createdTimestamp = otpjson.getString("created_timestamp");
                                countDown();

                            } else {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.wrong_otp_title),
                                        MessageError.messages(jsonObject, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    }
                });
    }
}
