/*
 * Collects a six-digit one-time code from an on-screen keypad and returns it to the caller as the
 * "acleda_otp" result extra. onCreate reads the token type, timeout, mobile number and partner key
 * from the launch intent. initView then asks ConfirmOTPPresenter which header to show, initClick
 * wires the resend link and the submit button, and countDown starts the resend lockout. Digits
 * fill pin1..pin6 in order through smscode and are removed in reverse through smscodedelet, and
 * btnGo is enabled only while pin6 is set. Resending posts a request_otp call wrapped in a
 * SessionRequest: success restarts the countdown, a 401 sends the user back to PIN login, and a
 * 403 leads to the splash screen.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.confirmotp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.registration.ChoosePassword;
import kh.com.truemoney.truemoneymobile.registration.ConfirmSMSCode;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOTP extends TrueActivity implements ConfirmOTPContract.View {



    /**
     * Toggled by the show* view callbacks: visible for the SMS token type, gone for soft and hard
     * tokens. It starts gone in initView.
     */
    private LinearLayout lytResendCode;
    private TextView txvHeaderMessage;
    private TextView  lbPin1;
    private TextView  lbPin2;
    private TextView  lbPin3;
    private TextView  lbPin4;
    private TextView  lbPin5;
    private TextView  lbPin6;
    private  ImageButton btnGo;


    Context context;
    private String phone;
    TextView txvResendCode;
    TextView txvCountDown;


    /**
     * Code joined on submit; for example, digits 1,2,3,4,5,6 give "123456".
     */
    String all;

    /**
     * Entered digits with null marking an empty slot. smscode fills the first null slot and
     * smscodedelet clears the last non-null one, so the filled slots stay a prefix of pin1..pin6.
     */
    Integer pin1 = null;
    Integer pin2 = null;
    Integer pin3 = null;
    Integer pin4 = null;
    Integer pin5 = null;
    Integer pin6 = null;


    private String mTokenType;
    private String mobileNo;
    /**
     * Resend lockout in seconds, taken from the "opt_timeout" extra; it stays 0 when that extra is
     * missing.
     */
    private long mOtpTimeOut;
    private String mPartnerKey;
    private ConfirmOTPPresenter presenter;
    private Intent intentData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmotp);
        context = this;

        if (getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(
                    context,
                    getSupportActionBar(),
                    true,
                    context.getString(R.string.cash_acleda_simple_credit));
        }



        // Keeps the soft keyboard hidden, since digits arrive through the keypad button handlers
        // rather than typing.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // The presenter must exist before initView runs, because initView calls
        // checkAcledaTokenType.
        presenter = new ConfirmOTPPresenter(this);
        intentData = getIntent();
        if (intentData.hasExtra("token_type")) {
            mTokenType = intentData.getStringExtra("token_type");
        }
        if (intentData.hasExtra("opt_timeout")) {
            // Long.parseLong throws NumberFormatException for a null or non-numeric value, so this
            // extra must be a decimal string of seconds, such as "60".
            mOtpTimeOut = Long.parseLong(intentData.getStringExtra("opt_timeout"));
        }
        if (intentData.hasExtra("mobile_no")) {
            mobileNo = intentData.getStringExtra("mobile_no");
        }
        if (intentData.hasExtra("partner_key")){
            mPartnerKey = intentData.getStringExtra("partner_key");
        }

        Bundle bundle = getIntent().getExtras();
        getIntent().setAction("Already created");
        if (bundle != null) {
            // phone is null when the bundle has no "phone" key, and that null is passed to
            // ChoosePassword as is.
            phone = bundle.getString("phone");
            ChoosePassword.setPhoneNumber(phone);
        }


        // Order matters: initView finds the views that initClick attaches listeners to and
        // countDown updates, and it relies on mTokenType having been read above.
        initView();
        initClick();
        countDown();



    }

    // Removes the last entered OTP digit
    public void smscodedelet(View v) {
        // Slots are checked from last to first, so the most recently entered digit is removed.
        // Clearing pin6 also disables btnGo because the code is no longer complete; with no digits
        // entered, nothing happens.
        if (pin6 != null) {
            lbPin6.setText("");
            lbPin6.setEnabled(false);
            pin6 = null;
            btnGo.setEnabled(false);
            return;
        }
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
    // Fills the next empty OTP slot with the pressed key's digit
    public void smscode(View view) {
        // The cast assumes every view wired to this handler is a Button. Integer.parseInt throws
        // if the button text is not a number.
        Button b = (Button) view;
        switch (view.getId()) {

            // key that does not enter a digit
            case 2131361977:
                break;
            default:

                // Each press fills only the first empty slot and then returns. For example, after
                // 4 and 7 have been entered, the next press goes to pin3; a seventh press reaches
                // the break and is ignored.
                if (pin1 == null) {
                    pin1 = Integer.parseInt("" + b.getText());
                    lbPin1.setText(b.getText());
                    lbPin1.setEnabled(true);
                    return;
                }
                if (pin2 == null){
                    pin2 = Integer.parseInt("" + b.getText());
                    lbPin2.setText(b.getText());
                    lbPin2.setEnabled(true);
                    return;
                }
                if (pin3 == null){
                    pin3 = Integer.parseInt("" + b.getText());
                    lbPin3.setText(b.getText());
                    lbPin3.setEnabled(true);
                    return;
                }
                if (pin4 == null){
                    pin4 = Integer.parseInt("" + b.getText());
                    lbPin4.setText(b.getText());
                    lbPin4.setEnabled(true);
                    return;
                }
                if (pin5 == null){
                    pin5 = Integer.parseInt("" + b.getText());
                    lbPin5.setText(b.getText());
                    lbPin5.setEnabled(true);
                    return;
                }
                if (pin6 == null){
                    pin6 = Integer.parseInt("" + b.getText());
                    lbPin6.setText(b.getText());
                    lbPin6.setEnabled(true);
                    // The sixth digit completes the code, so submission is enabled only here.
                    btnGo.setEnabled(true);
                    return;
                }
                break;
        }

    }

    private void initView() {

        txvHeaderMessage = (TextView) findViewById(R.id.txvHeaderMessage);


        txvResendCode = (TextView) findViewById(R.id.txvResendCode);
        txvCountDown = (TextView) findViewById(R.id.txvCountDown);
        lytResendCode = (LinearLayout) findViewById(R.id.lytResendCode);
        // Starts hidden; the presenter call below shows it again for the SMS token type and for
        // the fallback case.
        lytResendCode.setVisibility(View.GONE);
        lbPin1 =  (TextView) findViewById(R.id.lbPin1);
        lbPin2 =  (TextView) findViewById(R.id.lbPin2);
        lbPin3 =  (TextView) findViewById(R.id.lbPin3);
        lbPin4 =  (TextView) findViewById(R.id.lbPin4);
        lbPin5 =  (TextView) findViewById(R.id.lbPin5);
        lbPin6 =  (TextView) findViewById(R.id.lbPin6);

        btnGo =  (ImageButton) findViewById(R.id.btnGo);
        btnGo.setEnabled(false);

        // Dispatches on mTokenType to one show* callback, which needs txvHeaderMessage and
        // lytResendCode to have been found above.
        presenter.checkAcledaTokenType(mTokenType);
    }
    private void initClick() {
        txvResendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resend happens only when online. The slots are cleared first so that digits
                // typed for the previous code are discarded.
                if (InternetChecking.isConnectingToInternet(context)) {
                    clearAllOTP();
                    requestAcledaOTP();
                } else {
                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.cash_alert), context.getString(R.string.error_occurred_please_re_try));
                }
            }
        });

        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf joins the six digits. btnGo is enabled only once pin6 is set, and
                // pin6 is set only after pin1 through pin5.
                all          = String.valueOf(pin1) + String.valueOf(pin2) + String.valueOf(pin3) + String.valueOf(pin4) + String.valueOf(pin5) + String.valueOf(pin6);
                Intent intent = new Intent();
                intent.putExtra("acleda_otp",all );
                // Returns RESULT_OK with the code in the "acleda_otp" extra to whichever activity
                // started this one for a result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Resets all six slots, their labels and btnGo in one step, whereas smscodedelet clears one
     * digit at a time.
     */
    final void clearAllOTP(){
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
        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;
        pin5 = null;
        pin6 = null;

    }






    public void countDown() {
        // Converts seconds to milliseconds with a one-second tick. For example, a timeout of 60
        // gives 60000 ms and a label counting down the remaining whole seconds; a timeout of 0
        // finishes at once, enabling resend immediately.
        long countFrom = (mOtpTimeOut * 1000);
        CountDownTimer cdt = new CountDownTimer(countFrom, 1000) {

            public void onTick(long millisUntilFinished) {

                // Every tick disables resend again, so the link stays locked for the whole
                // countdown.
                txvResendCode.setTextColor(getResources().getColor(R.color.dim_gray));
                txvResendCode.setEnabled(false);
                txvCountDown.setText(getResources().getString(R.string.cash_countdown) + " " + (millisUntilFinished / 1000) + " S");
            }

            public void onFinish() {
                txvResendCode.setEnabled(true);
                txvResendCode.setTextColor(getResources().getColor(R.color.yellow));
                // Hides the countdown label; the resend success path makes it visible again before
                // restarting the timer.
                txvCountDown.setVisibility(View.INVISIBLE);
            }
        };
        cdt.start();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the rule that submission needs all six digits whenever the activity returns to
        // the foreground.
        if (pin6 == null)
            btnGo.setEnabled(false);
    }



    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing. Only the positive button finishes the
        // activity, and the negative button just dismisses the dialog.
        showCloseActivityMessage(context.getString(R.string.cash_acleda_simple_credit), context.getString(R.string.cash_dialog_yes));
    }

    /**
     * Shows a non-cancelable dialog whose positive button either starts the given intent for a
     * result ("reload") or opens ConfirmSMSCode and finishes ("forbidden"). Any other activity
     * value just dismisses it, and activity must not be null.
     */
    public void oneButtonDialog(Context context, String btnYesCaption, String message, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.cash_dialog_title));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setPositiveButton(btnYesCaption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);

                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(ConfirmOTP.this, ConfirmSMSCode.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    final void requestAcledaOTP() {
        // A GeneralSecurityException while reading stored values leaves accessToken and
        // lastCardNumber null, and the request is still built and sent.
        String deviceId = MobilePhone.getIMEI(context);

        TrueToken token = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String accessToken=null;
        String lastCardNumber=null;
        try {
            accessToken=token.getAccessToken();
            lastCardNumber=trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setCardId(lastCardNumber);
        model.setRequestGateWay("mobile");
        model.setAppId("easy");
        model.setDeviceId(deviceId);
        model.setRemark("remark");
        model.setServiceId("fund_transfer_in");
        model.setStep("request_otp");

        // tokenType and partnerKey come straight from the launch intent and are null if those
        // extras were absent.
        HashMap<String, Object> data = new HashMap<>();
        data.put("tokenType", mTokenType);
        data.put("partnerKey", mPartnerKey);
        model.setData(data);
        // Serialized once here; getBody passes this JSON through getJWT before sending.
        final String requestJson = new Gson().toJson(model);


        final ConfirmOTP otp = this;
        TrueApiRequest req = new TrueApiRequest(
                context,
                context.getString(R.string.cash_loading),
                "fund_transfer_in", accessToken,
                false,
                (Response.Listener<JSONObject>) response -> {

                    try {
                        // A status of "T" or "S" counts as success: resend is locked again and a
                        // fresh countdown starts. Any other status shows the server's error text
                        // via GetStringError.
                        if (response.getString("status").equalsIgnoreCase("T")||response.getString("status").equalsIgnoreCase("S")){
                            txvResendCode.setTextColor(getResources().getColor(R.color.dim_gray));
                            txvResendCode.setEnabled(false);
                            txvCountDown.setVisibility(View.VISIBLE);
                            countDown();

                        }
                        else {
                            DialogHelper.One_Button_Dialog(otp.context, otp.context.getString(R.string.cash_attension),GetStringError.getStringError(response,otp.context));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Only auth failures that carry response data are inspected. A 403 shows a
                    // dialog leading to SplashActivity and a 401 goes through Reload to PIN login;
                    // other status codes get no message here. Errors that are not auth failures go
                    // to HandlerErrorMessage.
                    if (error instanceof AuthFailureError) {
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            VolleyError error1 = new VolleyError(new String(error.networkResponse.data));

                            if(error.networkResponse.statusCode==403) {
                                otp.One_Button_Dialog(otp.context, otp.context.getString(R.string.cash_attension),  error.networkResponse.statusCode +" "+otp.context.getString(R.string.cash_accout_forbidden), null, null, "forbidden");
                            }
                            else if(error.networkResponse.statusCode==401) {
                                otp.Reload("invalid_token");
                            }
                        }
                    }
                    else {
                        HandlerErrorMessage.HandlerError(otp.context, error);
                    }
                }) {
            @Override
            public byte[] getBody() {
                try {
                    String mRequestBody = "";
                    try {
                        // If getJWT throws, the body falls back to the initial empty string.
                        mRequestBody = getJWT(requestJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return requestJson == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestJson, "utf-8");
                    return null;
                }
            }
        };

        // req is not queued directly; the SessionRequest is queued with req set as its next
        // request.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(req);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }
    private void showCloseActivityMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogTheme);
        builder.setTitle(context.getString(R.string.cash_dialog_title));
        builder.setCancelable(false);
        builder.setMessage(title);
        builder.setPositiveButton(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setNegativeButton(context.getString(R.string.cash_dialog_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }
    /**
     * Same shape as oneButtonDialog but themed, and "forbidden" leads to SplashActivity instead of
     * ConfirmSMSCode. The 403 path and Reload use this version.
     */
    public void One_Button_Dialog(Context context, String btnYesCaption, String message, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context,R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(context.getString(R.string.cash_dialog_title));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setPositiveButton(btnYesCaption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);

                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(ConfirmOTP.this, SplashActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * For "invalid_token", sets LoginActivity's static PIN title and its target "MT_truecard"
     * before the dialog, whose positive button starts LoginActivity for a result with request code
     * 204. Any other value shows a generic error dialog.
     */
    private void Reload(String activity) {
        if (activity.equals("invalid_token")) {
            Intent intent = new Intent(this, LoginActivity.class);
            LoginActivity.setTitlePin(getResources().getString(R.string.cash_enter_pin));
            LoginActivity.setToActivity("MT_truecard");
            One_Button_Dialog(context, getString(R.string.cash_attension), getString(R.string.cash_error_invalid_token), intent, 204, "reload");

        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.cash_attension), getString(R.string.cash_error_with_code));
        }
    }

    @Override
    public void showMessageSMSToken() {
        lytResendCode.setVisibility(View.VISIBLE);
        // The SMS header appends mobileNo, which is null if the "mobile_no" extra was missing.
        txvHeaderMessage.setText(getResources().getString(R.string.cash_transfer_to_acleda_with_one_time_password_message)+mobileNo);
    }

    @Override
    public void showMessageSoftToken() {
        lytResendCode.setVisibility(View.GONE);
        txvHeaderMessage.setText(getResources().getString(R.string.cash_transfer_to_acleda_software_token_otp_message));
    }

    @Override
    public void showMessageHardToken() {
        lytResendCode.setVisibility(View.GONE);
        txvHeaderMessage.setText(getResources().getString(R.string.cash_transfer_to_acleda_hardware_token_otp_message));
    }
}
