/*
 * Drives the SMS-code step of registration. The screen shows a masked phone number and starts a
 * resend countdown whose length comes from the static OTP timeout. It also listens for incoming
 * SMS so the six code digits can be filled in automatically. Digits can instead be typed through
 * keypad buttons routed to smscode and removed by smscodedelet; both paths update the six Integer
 * pin fields and btnGo's enabled state. Once all six are filled, btnGo joins them and opens
 * ChoosePassword, while resending clears the slots, re-registers the SMS receiver and posts a new
 * OTP request.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmSMSCode extends TrueActivity {


    /**
     * ButterKnife binds these in onCreate; the six slot labels and btnGo are found by id in
     * initView instead.
     */
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    /**
     * Digit slots, filled left to right and cleared right to left; each slot is enabled exactly
     * while its matching pin field holds a digit.
     */
    TextView lbPin1, lbPin2, lbPin3, lbPin4, lbPin5, lbPin6; //Otp
    ImageButton btnGo; //Button OK

    /**
     * Joined code built when btnGo is clicked.
     */
    String all;

    /**
     * Each pin stays null until its slot holds a digit; smscode and smscodedelet test these nulls
     * to find the next slot to fill or clear.
     */
    Integer pin1 = null; //SMS Code
    Integer pin2 = null;
    Integer pin3 = null;
    Integer pin4 = null;
    Integer pin5 = null;
    Integer pin6 = null;

    @BindView(R.id.txt_donget)
    TextView txtDonget;

    @BindView(R.id.resend_code_text)
    TextView resendCodeText;
    @BindView(R.id.count_down_text)
    TextView countDownText;

    /**
     * Launch intent kept so btnGo can forward first_name, occupation and referral_code, and so the
     * forbidden dialog can relaunch this screen with the same extras.
     */
    Intent intentData;
    /**
     * Set true when the resend countdown ends; onBackPressed picks its dialog message from it.
     */
    boolean countdownIsFinish;

    /**
     * Kept so the resend handler can register the same receiver again after it unregisters itself.
     */
    IntentFilter filter;
    private String phone;

    Context context;

    /**
     * Countdown length in seconds, shared by all instances and read each time countDown runs; a
     * value of 60 gives a 60000 ms timer.
     */
    private static int optTimeout;
    public static int getOtpTimeout() {
        return optTimeout;
    }
    public static void setOtpTimeout(int optTimeout) {
        ConfirmSMSCode.optTimeout = optTimeout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_smscode);
        ButterKnife.bind(this);
        context = this;

        intentData = getIntent();
        countdownIsFinish = false;
        if (getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        }
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //get phone number form intent
        Bundle bundle = getIntent().getExtras();
        getIntent().setAction("Already created");
        if (bundle != null) {
            // The number is kept here for requestOTP and also handed to ChoosePassword, whose
            // stored copy initView reads to show the masked number.
            phone = bundle.getString("phone");
            //set phone number static variable in choose password
            ChoosePassword.setPhoneNumber(phone);
        }
        // initView must come after ButterKnife.bind, because it writes to the bound phoneNumber
        // view. It must also come after the hand-off above, because it reads ChoosePassword's
        // stored number.
        initView();
        initClick();
        countDown();
        //get SMS And Read
        filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(mbroadcastReceiver, filter);
    }


    //Get SMS
    public final BroadcastReceiver mbroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            try {
                SmsMessage[] msgs;
                if (bundle != null) {
                    //---retrieve the SMS message received---
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < msgs.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        String senderNum = msgs[i].getDisplayOriginatingAddress();
                        String message = msgs[i].getDisplayMessageBody();
                        Object[] objArray = new Object[1];
                        objArray[0] = "senderNum: " + senderNum + "; message: " + message;

                        // Fill in the code digits from the SMS
                        if (senderNum.equalsIgnoreCase("TrueMoney")) {
                            // splitSMS keeps the trimmed text between the first and second colon;
                            // for a body "Your code: 123456" that is "123456", so charAt(0) to
                            // charAt(5) give 1 through 6.
                            lbPin1.setText(Character.toString(splitSMS(message).charAt(0)));
                            lbPin2.setText(Character.toString(splitSMS(message).charAt(1)));
                            lbPin3.setText(Character.toString(splitSMS(message).charAt(2)));
                            lbPin4.setText(Character.toString(splitSMS(message).charAt(3)));
                            lbPin5.setText(Character.toString(splitSMS(message).charAt(4)));
                            lbPin6.setText(Character.toString(splitSMS(message).charAt(5)));

                            lbPin1.setEnabled(true);
                            lbPin2.setEnabled(true);
                            lbPin3.setEnabled(true);
                            lbPin4.setEnabled(true);
                            lbPin5.setEnabled(true);
                            lbPin6.setEnabled(true);

                            // A non-digit makes parseInt throw, and fewer than six characters make
                            // charAt throw; either jumps to the catch below, which also skips the
                            // unregisterReceiver call.
                            pin1 = Integer.parseInt(Character.toString(splitSMS(message).charAt(0)));
                            pin2 = Integer.parseInt(Character.toString(splitSMS(message).charAt(1)));
                            pin3 = Integer.parseInt(Character.toString(splitSMS(message).charAt(2)));
                            pin4 = Integer.parseInt(Character.toString(splitSMS(message).charAt(3)));
                            pin5 = Integer.parseInt(Character.toString(splitSMS(message).charAt(4)));
                            pin6 = Integer.parseInt(Character.toString(splitSMS(message).charAt(5)));
                            btnGo.setEnabled(true);
                        }

                    }
                }
                // Runs after one broadcast whatever its sender; the resend handler registers the
                // receiver again.
                unregisterReceiver(mbroadcastReceiver);
            } catch (Exception e) {
                Object[] objArray = new Object[1];
                objArray[0] = "Exception smsReceiver" + e;
            }
        }
    };



    /**
     * Clears the rightmost filled slot by checking pin6 down to pin1 and nulling the first
     * non-null pin, so repeated taps erase right to left and do nothing once all are empty. Only
     * clearing pin6 disables btnGo, since with pin6 gone the code can no longer be complete.
     */
    public void smscodedelet(View v) {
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
     * Keypad handler: parses the tapped button's label as a digit and stores it in the first empty
     * slot, checking pin1 up to pin6, so digits fill left to right. Only filling pin6 enables
     * btnGo, and taps after all six are set change nothing. The cast requires every view routed
     * here to be a Button.
     */
    public void smscode(View v) {
        Button temp = (Button) v;
        if (v.getId() == R.id.btn_delete) {
            return;
        } else {
            if (pin1 == null) {
                pin1 = Integer.parseInt(temp.getText() + "");
                lbPin1.setText(temp.getText());
                lbPin1.setEnabled(true);
                return;
            } else if (pin2 == null) {
                pin2 = Integer.parseInt(temp.getText() + "");
                lbPin2.setText(temp.getText());
                lbPin2.setEnabled(true);
                return;
            } else if (pin3 == null) {
                pin3 = Integer.parseInt(temp.getText() + "");
                lbPin3.setText(temp.getText());
                lbPin3.setEnabled(true);
                return;
            } else if (pin4 == null) {
                pin4 = Integer.parseInt(temp.getText() + "");
                lbPin4.setText(temp.getText());
                lbPin4.setEnabled(true);
                return;
            } else if (pin5 == null) {
                pin5 = Integer.parseInt(temp.getText() + "");
                lbPin5.setText(temp.getText());
                lbPin5.setEnabled(true);
                return;
            } else if (pin6 == null) {
                pin6 = Integer.parseInt(temp.getText() + "");
                lbPin6.setText(temp.getText());
                lbPin6.setEnabled(true);
                btnGo.setEnabled(true);
                return;
            }


        }
    }


    /**
     * btnGo starts disabled because no pin is set yet.
     */
    private void initView() {
        lbPin1 = findViewById(R.id.num1_text);
        lbPin2 = findViewById(R.id.num2_text);
        lbPin3 = findViewById(R.id.num3_text);
        lbPin4 = findViewById(R.id.num4_text);
        lbPin5 = findViewById(R.id.num5_text);
        lbPin6 = findViewById(R.id.num6_text);
        btnGo = findViewById(R.id.btn_go);
        btnGo.setEnabled(false);
        // Appends the masked number to the label, e.g. 012345678 is shown as 012***678.
        phoneNumber.setText(getResources().getString(R.string.mobile_number) + showPhoneNumber(ChoosePassword.getPhoneNumber()));

    }

    private void initClick() {

        // The resend link is clickable only after the countdown finishes. With a connection it
        // wipes slots and pins, re-registers the receiver that unregistered itself, and requests a
        // new code; without one it shows a no-connection dialog.
        resendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetChecking.isConnectingToInternet(context)) {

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

                    //get SMS And Read
                    registerReceiver(mbroadcastReceiver, filter);

                    pin1 = null;
                    pin2 = null;
                    pin3 = null;
                    pin4 = null;
                    pin5 = null;
                    pin6 = null;

                    requestOTP();

                } else {
                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.no_connection),context.getString(R.string.Error));
                }
            }
        });

        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btnGo is enabled only with pin6 set, and slots fill in order, so here all six
                // pins hold digits; pins 1, 2, 3, 4, 5, 6 give "123456".
                all = String.valueOf(pin1) + String.valueOf(pin2) + String.valueOf(pin3) + String.valueOf(pin4) + String.valueOf(pin5) + String.valueOf(pin6);

                Intent intent = new Intent(ConfirmSMSCode.this, ChoosePassword.class);
                intent.putExtra("first_name", intentData.getStringExtra("first_name"));
                intent.putExtra("occupation", intentData.getStringExtra("occupation"));
                intent.putExtra("referral_code", intentData.getStringExtra("referral_code"));
                // ChoosePassword receives its title through a static setter before it starts, like
                // the phone number stored in onCreate.
                ChoosePassword.setTitlePass(getResources().getString(R.string.title_activity_reset_password1));

                startActivity(intent);
            }
        });


    }


    /**
     * Starts a timer of optTimeout seconds that ticks each second. While it runs the resend link
     * is greyed and disabled; when it ends the link is enabled and recoloured and the countdown
     * text is hidden. Each call creates a fresh timer, and requestOTP calls it again after a
     * successful resend.
     */
    public void countDown() {
        countdownIsFinish = false;
        long maxMillis = getOtpTimeout() * 1000L;
        new CountDownTimer(maxMillis, 1000) {


            @Override
            public void onTick(long l) {
                resendCodeText.setTextColor(getResources().getColor(R.color.md_grey_500));
                resendCodeText.setEnabled(false);
                // l is the remaining milliseconds shown in whole seconds, e.g. 45900 displays 45.
                countDownText.setText(getResources().getString(R.string.resent_otp) + " " + l / 1000 + " S");
            }

            @Override
            public void onFinish() {
                countdownIsFinish = true;
                resendCodeText.setEnabled(true);
                resendCodeText.setTextColor(getResources().getColor(R.color.accent_color));
                countDownText.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * Returns the trimmed second colon-separated piece, or empty for an empty message. A non-empty
     * message without a colon throws ArrayIndexOutOfBoundsException, which the receiver's catch
     * absorbs.
     */
    final String splitSMS(String str) {
        return !str.isEmpty() ? str.split(":")[1].trim() : "";
    }


    /**
     * Keeps the first three and last three characters around "***"; Math.max keeps the tail start
     * from going negative. A null number throws NullPointerException, which is caught, so the
     * method returns null.
     */
    private String showPhoneNumber(String phoneNumber) {
        try {

            //get first three numbers
            String first = phoneNumber.substring(0, 3);

            //get the last three number
            String last = phoneNumber.substring(Math.max(0, phoneNumber.length() - 3));

            //add *** between
            String Mask = "***";

            //concatenate all
            return first + Mask + last;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-disables btnGo on return to this screen unless the last slot is filled.
        if (pin6 == null) {
            btnGo.setEnabled(false);
        }
    }

    /**
     * Back press never leaves directly. It shows a confirm dialog whose message depends on whether
     * the countdown has ended, and finish runs only from the positive button.
     */
    @Override
    public void onBackPressed() {
        if (countdownIsFinish) {
            showCloseActivityMessage(context.getString(R.string.count_down_on_back_pressed), context.getString(R.string.ok));
        } else {
            showCloseActivityMessage(context.getString(R.string.on_back_pressed_message), context.getString(R.string.ok));
        }
    }

    /**
     * The positive button acts on the tag: "reload" starts intent for a result with requestCode,
     * and "forbidden" relaunches this activity with the original extras and finishes this one. Any
     * other tag just closes the dialog. requestOTP passes a null intent and code only with
     * "forbidden", which never reads them.
     */
    public void oneButtonDialog(Context context, String header, String message, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(header, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(ConfirmSMSCode.this, ConfirmSMSCode.class);
                    intent.putExtras(intentData);
                    startActivity(intent);
                    finish();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Builds a RequestModel for the otp service with the phone number from onCreate and serialises
     * it with Gson. It then posts the getJWT result of that JSON through TrueApiRequestPublic,
     * setting key and IV before queueing the request.
     */
    public void requestOTP() {

        String IMEI = MobilePhone.getIMEI(context);
        TrueToken token = new TrueToken(context);
        String accessKey = "";

        try {
            // If the stored token cannot be read, the request still goes out with an empty access
            // key.
            accessKey = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        //prepare model
        RequestModel model = new RequestModel();
        model.setRequestGateWay("mobile");
        model.setAppId("easy");
        model.setAppVersion(MobilePhone.VersionName());
        model.setDeviceId(IMEI);
        model.setStep("checkOtpByPhone");
        model.setPlatform("android");
        model.setServiceId("otp");
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);
        model.setData(map);

        //model to json string
        final String requestBody = new Gson().toJson(model);

        TrueApiRequestPublic tarp = new TrueApiRequestPublic(context, "/services/otp", "request_otp_public", accessKey, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Object[] objArray = new Object[1];
                objArray[0] = response.toString();

                try {

                    // Status T or S counts as success. It disables the resend link and shows the
                    // countdown text that onFinish hid, then restarts the countdown; any other
                    // status shows the server's error text.
                    if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {

                        resendCodeText.setTextColor(getResources().getColor(R.color.md_grey_500));
                        resendCodeText.setEnabled(false);
                        countDownText.setVisibility(View.VISIBLE);
                        countDown();

                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.dialog_title_error), GetStringError.getStringError(response, context));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                //handle 403 Forbidden
                if (error instanceof AuthFailureError) {
                    Object[] objArray1 = new Object[1];
                    objArray1[0] = "AuthFailureError";

                    if (error.networkResponse != null) {
                        if(error.networkResponse.data != null) {

                            // convert byte to string error message
                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            Object[] objArray2 = new Object[1];
                            objArray2[0] = volleyError.getMessage();

                            Object[] objArray3 = new Object[1];
                            objArray3[0] = error.networkResponse.statusCode + "";

                            int code = error.networkResponse.statusCode;

                            if (code == 403) {

                                oneButtonDialog(context, context.getString(R.string.dialog_title_error), code + " " + context.getString(R.string.sorry_something_went_wrong), null, null, "forbidden");
                            }
                        }

                    }
                } else {
                    HandlerErrorMessage.HandlerError(context, error);
                }
            }
        }) {
            @Override
            public byte[] getBody() {
                String encodedRequestData = "";
                try {
                    try {
                        encodedRequestData = getJWT(requestBody); // load JWT
                        Object[] objArray = new Object[1];
                        objArray[0] = encodedRequestData + "  " + requestBody;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return requestBody == null ? null : encodedRequestData.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        try {
            // The device fingerprint is the key, and an HMAC of the fingerprint keyed with itself
            // is the IV. A SignatureException is only logged, and the request is still queued.
            tarp.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        /**
         * Adding request to request queue
         */
        AppController.getInstance().addToRequestQueue(tarp);
    }

    /**
     * Non-cancelable confirm dialog: the positive button finishes the activity, and cancel only
     * closes the dialog.
     */
    private void showCloseActivityMessage(String body, String positiveButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogTheme);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setCancelable(false);
        builder.setMessage(body);
        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //if user click `yes` close current activity
                finish();
            }
        });
        builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //if user click `cancel` continue using activity
            }
        });
        builder.create().show();
    }
}
