/*
 * Collects a six-digit activation code, typed on digit buttons or read from an incoming SMS, then
 * confirms activation with the server and routes the user onward. Once six digits are in, the code
 * goes to ChoosePassword or opens LoginActivity for a PIN under request 306, whose result sends
 * the confirm request. A success saves token, profile and settings, then runs a session request, a
 * PIN-based token request, an optional notification-token upsert and a final jump to a KYC screen
 * or Home. Callbacks share the digit fields, etSecureCode, accessTokenValue and the token response
 * fields, so getAccessTokenActivate must answer before accessTokenValue is used.
 */
package kh.com.truemoney.truemoneymobile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.accountactivation.ActivateKYCRequired;
import kh.com.truemoney.truemoneymobile.accountactivation.ChoosePassword;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbToken;
import kh.com.truemoney.truemoneymobile.mixpanel.DeviceName;
import kh.com.truemoney.truemoneymobile.models.PasswordModel;
import kh.com.truemoney.truemoneymobile.models.ProfileModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmSecureCode extends TrueActivityNoActionBar {
    /**
     * Static, so one dialog reference is shared by every instance of this screen;
     * activateComfirmCode creates and shows it, and getToken, requestRefreshToken and the error
     * listeners dismiss it later through DismissProgressDialogHelper.
     */
    static ProgressDialog progressDialog;
    private ImageView back ;
    private String Phone = Build.MODEL;
    private String deviceCN = Build.DEVICE;
    /**
     * Computed once when the instance is built, from Build.DEVICE and Build.MODEL, and sent
     * unchanged as phoneModel in the confirm request.
     */
    private String PhoneModel  =  DeviceName.getDeviceName(deviceCN,Phone,Phone);
    private TextView lb_phone_number;
    /**
     * Filter for the SMS_RECEIVED broadcast, built in onCreate and reused by the resend link and
     * the permission callback whenever the receiver is registered again.
     */
    IntentFilter smsIntentFilter;
    private PasswordModel model;
    String phone_number = null;
    /**
     * Six digit slots, each null while empty. smscode fills the first null slot from left to right
     * and smscodedelet clears the last filled one; the SMS receiver and clearcodeall set all six
     * in one pass.
     */
    Integer pin1 = null, pin2 = null, pin3 = null, pin4 = null, pin5 = null, pin6 = null;
    TextView lbPin1, lbPin2, lbPin3, lbPin4, lbPin5, lbPin6;
    /**
     * Raw activation JSON passed in as an intent extra; onCreate reads phonenumber, isSetPassword
     * and cardId from it, and both activation requests parse it again for truecard.
     */
    private String json_activate = null;
    String is_upload;
    String is_info;
    String cardID;
    /**
     * Access token from getAccessTokenActivate, null until that response arrives; both
     * TrueApiRequest calls send it, so a confirm or resend before the token arrives goes out with
     * null.
     */
    String accessTokenValue;
    /**
     * PIN returned by LoginActivity under the extra pin_secure; kept so the retry dialog can
     * resend the confirm request with the same PIN.
     */
    String pinSecure;
    /**
     * Occupation list from the getToken response, read only when isUpload or isInfo is yes and
     * forwarded to ActivateKYCRequired as a string.
     */
    JSONArray occupationList = null;
    private String termServiceClick;
    Context context;
    private Intent intent;
    /**
     * Only its access_token is filled, by getAccessTokenActivate; activateComfirmCode saves it on
     * success, and getToken later saves a token built from its own full response.
     */
    TokenModel tokenModel = new TokenModel();
    /**
     * Permission request code; onRequestPermissionsResult matches it through the literal 103, so
     * both must change together.
     */
    private int MY_PERMISSIONS_SMS = 103;
    TextView resend_code_text;
    TextView count_down_text;
    /**
     * Data object of the getToken response, kept in a field because requestRefreshToken's listener
     * routes on it later, after another request has finished.
     */
    JSONObject responseData;
    /**
     * Optional restrictUpload object; stays null when the response has no such key, and the
     * routing code checks responseData.has before reading it.
     */
    JSONObject restrictUpload;
    /**
     * Routing flag from the activation JSON: Y in any case sends the finished code to
     * ChoosePassword, anything else, null included, asks for the wallet PIN first.
     */
    String isSetPassword;
    /**
     * Six-digit string sent as securityCode and saved through TrueToken; set once all six slots
     * are filled, and reset to an empty string by clearcodeall.
     */
    public String etSecureCode;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comfirm_secure_code);
        context = this;
        // Keeps the soft keyboard hidden when the screen opens; smscode reads digits from button
        // views instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        intent = getIntent();
        model = new PasswordModel();
        back = findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lb_phone_number = findViewById(R.id.lb_phone_number);
        count_down_text = findViewById(R.id.lb_count_down);
        resend_code_text = findViewById(R.id.lb_resend_code);
        // initView must run first because the receiver, keypad and resend handlers all write to
        // the six labels; countDown then locks the resend link for the first 120 seconds.
        initView();
        initClick();
        countDown();
        Intent getIntent = getIntent();
        // If json_activate is missing, json_activate.toString() throws NullPointerException and
        // all fields stay null. A missing key throws JSONException at that key, so earlier fields
        // keep their values; for example, no cardId leaves cardID null and the phone label
        // unchanged while phone_number and isSetPassword are already set.
        try {
            model.setActivate_mobileBy(getIntent.getStringExtra("activate"));
            json_activate  = getIntent.getStringExtra("json_activate");
            termServiceClick  = getIntent.getStringExtra("termConditionCLick");
            JSONObject jsonObject = new JSONObject(json_activate.toString());
            Object[] var = new Object[1];
            var[0] = jsonObject.toString();
            phone_number = jsonObject.getString("phonenumber");
            isSetPassword = jsonObject.getString("isSetPassword");
            cardID = jsonObject.getString("cardId");
            // The label is the formatted prefix string followed by the raw phone number from the
            // JSON.
            lb_phone_number.setText(getResources().getString(R.string.phone_normal_format)+phone_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NullPointerException  e){
            e.printStackTrace();
        }
        // Without a connection no token is fetched, and accessTokenValue stays null until a dialog
        // path calls getAccessTokenActivate again.
        if(InternetChecking.isConnectingToInternet(context)){
            getAccessTokenActivate();
        }else{
            DialogHelper.One_Button_Dialog( context, getString(R.string.error_message), this.context.getString( R.string.no_connectivity_found ) );
        }

        // check permission read_sms
        if (ActivityCompat.checkSelfPermission(ConfirmSecureCode.this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED){
            String[] permissions = {Manifest.permission.READ_SMS};
            ActivityCompat.requestPermissions(ConfirmSecureCode.this,permissions,MY_PERMISSIONS_SMS);
        }
        smsIntentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // Registered whatever the permission outcome; passing BROADCAST_SMS as broadcastPermission
        // means only senders holding that permission can deliver to this receiver.
        registerReceiver(mbroadcastReceiver, smsIntentFilter, Manifest.permission.BROADCAST_SMS, null);
    } //onCreateEnd

    // receive sms
    public final BroadcastReceiver mbroadcastReceiver = new BroadcastReceiver(){
        public void onReceive (Context context, Intent intent){
            String smsSender = "";
            String smsBody = "";
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                try{
                    // A null pdus extra makes pdusObj.length throw, which lands in the catch below
                    // and returns without unregistering.
                    Object[] pdusObj = (Object[]) bundle.get("pdus");
                    for (int i = 0; i < pdusObj.length; i++){
                        SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                        String phoneNumber = currentMessage.getDisplayOriginatingAddress();
                        smsSender = phoneNumber;
                        smsBody = currentMessage.getDisplayMessageBody();
                        Object[] var = new Object[1];
                        var[0] = "senderNum: "+ smsSender + "; message: "+smsBody;
                        if (smsSender.equalsIgnoreCase("TrueMoney")){
                            // All six labels are filled before any digit is parsed, so if a later
                            // character is not a digit the labels still show it while only the
                            // digits before it reach the pin fields.
                            lbPin1.setText(Character.toString(SplitSMS(smsBody).charAt(0)));
                            lbPin2.setText(Character.toString(SplitSMS(smsBody).charAt(1)));
                            lbPin3.setText(Character.toString(SplitSMS(smsBody).charAt(2)));
                            lbPin4.setText(Character.toString(SplitSMS(smsBody).charAt(3)));
                            lbPin5.setText(Character.toString(SplitSMS(smsBody).charAt(4)));
                            lbPin6.setText(Character.toString(SplitSMS(smsBody).charAt(5)));
                            lbPin1.setEnabled(true);
                            lbPin2.setEnabled(true);
                            lbPin3.setEnabled(true);
                            lbPin4.setEnabled(true);
                            lbPin5.setEnabled(true);
                            lbPin6.setEnabled(true);
                            // Integer.parseInt throws NumberFormatException for a non-digit
                            // character, and charAt throws when fewer than six characters follow
                            // the colon; both end in the catch, which returns before the receiver
                            // is unregistered.
                            pin1 = Integer.parseInt(Character.toString(SplitSMS(smsBody).charAt(0)));
                            pin2 = Integer.parseInt(Character.toString(SplitSMS(smsBody).charAt(1)));
                            pin3 = Integer.parseInt(Character.toString(SplitSMS(smsBody).charAt(2)));
                            pin4 = Integer.parseInt(Character.toString(SplitSMS(smsBody).charAt(3)));
                            pin5 = Integer.parseInt(Character.toString(SplitSMS(smsBody).charAt(4)));
                            pin6 = Integer.parseInt(Character.toString(SplitSMS(smsBody).charAt(5)));
                            etSecureCode = String.valueOf(pin1) +String.valueOf(pin2)+String.valueOf(pin3)+String.valueOf(pin4)+String.valueOf(pin5)+String.valueOf(pin6);

                            // Same routing as smscode: Y goes to ChoosePassword with card, phone
                            // and code, and this screen closes; otherwise LoginActivity gets its
                            // title and caller tag through static setters and is started for
                            // result 306.
                            if("Y".equalsIgnoreCase(isSetPassword)){
                                Intent in = new Intent(ConfirmSecureCode.this, ChoosePassword.class);
                                in.putExtra("isSetPassword",isSetPassword);
                                in.putExtra("cardId",cardID);
                                in.putExtra("phonenumber",phone_number);
                                in.putExtra("otpCode",etSecureCode);
                                startActivity(in);
                                finish();
                            }else{
                                Intent in = new Intent(ConfirmSecureCode.this, LoginActivity.class);
                                LoginActivity.setTitlePin(getResources().getString(R.string.enter_wallet_pin_pin_title));
                                LoginActivity.setToActivity("ComfirmSCode");
                                startActivityForResult(in,306);
                            }
                        }
                    } //for end
                }catch(Exception e){
                    Object[] var = new Object[1];
                    var[0] = "Exception smsReceiver"+ e;
                    return;
                }
            } //bd=null end
            // Reached only when no exception occurred, including the null-bundle case, so after
            // one processed message later SMS are ignored until the resend link registers the
            // receiver again. The exception is swallowed because activateComfirmCode may already
            // have unregistered it, and unregistering twice throws IllegalArgumentException.
            try{
                unregisterReceiver(mbroadcastReceiver);  // stop listening  receive sms
            }catch (Exception ignored){}

        } //onReceive end
    };

    // removes the last entered digit
    public void smscodedelet(View view) {
        // Clears the highest filled slot only, mirroring smscode's left-to-right fill. Example:
        // with pin1 to pin3 set, pin3 and lbPin3 are cleared and the next digit goes to slot
        // three; with no slot filled nothing changes. etSecureCode is not touched here.
        if (pin6 != null) {
            lbPin6.setText("");
            lbPin6.setEnabled(false);
            pin6 = null;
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
    public void smscode(View view) {
        // The cast assumes every view wired to this handler is a Button. button_ok does nothing;
        // any other button's text is parsed as one digit, so a label that is not an integer throws
        // NumberFormatException.
        Button button = (Button) view;
        switch (view.getId()) {
            case R.id.button_ok:
                break;
            default:
                // Fills the first empty slot. Once all six are filled none of the conditions
                // match, so further presses are ignored until a slot is deleted or cleared.
                if (pin1 == null) {
                    pin1 = Integer.parseInt(button.getText() + "");
                    lbPin1.setText(button.getText());
                    lbPin1.setEnabled(true);
                } else if (pin2 == null) {
                    pin2 = Integer.parseInt(button.getText() + "");
                    lbPin2.setText(button.getText());
                    lbPin2.setEnabled(true);
                } else if (pin3 == null) {
                    pin3 = Integer.parseInt(button.getText() + "");
                    lbPin3.setText(button.getText());
                    lbPin3.setEnabled(true);
                } else if (pin4 == null) {
                    pin4 = Integer.parseInt(button.getText() + "");
                    lbPin4.setText(button.getText());
                    lbPin4.setEnabled(true);
                } else if (pin5 == null) {
                    pin5 = Integer.parseInt(button.getText() + "");
                    lbPin5.setText(button.getText());
                    lbPin5.setEnabled(true);
                } else if (pin6 == null) {
                    pin6 = Integer.parseInt(button.getText() + "");
                    lbPin6.setText(button.getText());
                    lbPin6.setEnabled(true);

                        // The empty string right after pin1 turns the whole expression into string
                        // concatenation; digits 4, 8, 2, 9, 1, 3 give 482913, whereas pin1 + pin2
                        // alone would add the Integers to 12.
                        etSecureCode = pin1 + "" + pin2 + pin3 + pin4 +pin5+ pin6;
                    Object[] var = new Object[1];
                    var[0] = etSecureCode;

                    // The code is handed on as soon as the sixth digit lands, with no separate
                    // submit step.
                    if("Y".equalsIgnoreCase(isSetPassword)){
                        Intent in = new Intent(ConfirmSecureCode.this, ChoosePassword.class);
                        in.putExtra("isSetPassword",isSetPassword);
                        in.putExtra("cardId",cardID);
                        in.putExtra("phonenumber",phone_number);
                        in.putExtra("otpCode",etSecureCode);
                        startActivity(in);
                        finish();
                    }else{
                        Intent in = new Intent(ConfirmSecureCode.this, LoginActivity.class);
                        LoginActivity.setTitlePin(getResources().getString(R.string.enter_wallet_pin_pin_title));
                        LoginActivity.setToActivity("ComfirmSCode");
                        startActivityForResult(in,306);
                    }
                }
                break;
        }
    }

    /**
     * Empties all six slots and labels and resets etSecureCode to an empty string; the failure
     * branches of the confirm response call it so a fresh code has to be typed or received.
     */
    public void clearcodeall(){
        lbPin6.setText("");
        lbPin6.setEnabled(false);
        pin6 = null;
        lbPin5.setText("");
        lbPin5.setEnabled(false);
        pin5 = null;
        lbPin4.setText("");
        lbPin4.setEnabled(false);
        pin4 = null;
        lbPin3.setText("");
        lbPin3.setEnabled(false);
        pin3 = null;
        lbPin2.setText("");
        lbPin2.setEnabled(false);
        pin2 = null;
        lbPin1.setText("");
        lbPin1.setEnabled(false);
        pin1 = null;
        etSecureCode = "";
    }
    private void initView() {

        // Binds the six digit labels; every method that reads or writes lbPin1 to lbPin6 relies on
        // this having run in onCreate.
        lbPin1 = findViewById(R.id.lbPin1);
        lbPin2 = findViewById(R.id.lbPin2);
        lbPin3 = findViewById(R.id.lbPin3);
        lbPin4 = findViewById(R.id.lbPin4);
        lbPin5 = findViewById(R.id.lbPin5);
        lbPin6 = findViewById(R.id.lbPin6);

    }

    private boolean isEmpty(String input) {
        // True only for a zero-length string; whitespace counts as content, unlike the EditText
        // overload, and a null argument throws NullPointerException.
        return input.length() == 0;
    }

    private void initClick(){
        // The resend link resets the entry state, listens for SMS again and asks the server for a
        // new code.
        resend_code_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled straight away so a second tap cannot fire another request; countDown's
                // onFinish enables it again after 120 seconds.
                resend_code_text.setTextColor(getResources().getColor(R.color.light_gray));
                resend_code_text.setEnabled(false);
                count_down_text.setVisibility(View.VISIBLE);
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
                // Registered again because onReceive and activateComfirmCode unregister the
                // receiver once a code has been handled.
                registerReceiver(mbroadcastReceiver, smsIntentFilter, Manifest.permission.BROADCAST_SMS, null);
                pin1 = null;pin2 = null;pin3 = null;pin4 = null;pin5 = null;pin6 = null;
                // Sends the check step, which uses the accessTokenValue fetched in onCreate.
                activateEnterCardID();

                countDown();
            }
        });
    }

    public void countDown(){
        // Counts 120 seconds in one-second ticks. Each tick disables the resend link and shows the
        // remaining whole seconds, for example l = 119000 shows 119 S; onFinish enables the link
        // in the highlight colour and hides the countdown text.
        new CountDownTimer(120000,1000) {
            @Override
            public void onTick(long l) {
                resend_code_text.setTextColor(getResources().getColor(R.color.light_gray));
                resend_code_text.setEnabled(false);
                count_down_text.setText(getResources().getString(R.string.re_sendd_code)+" "+l / 1000+" S");
            }

            @Override
            public void onFinish() {
                resend_code_text.setEnabled(true);
                resend_code_text.setTextColor(getResources().getColor(R.color.chose_color));

                count_down_text.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        Object[] var = new Object[1];
        var[0] = ""+ requestCode;
        // Only code 103, the READ_SMS request made in onCreate, is handled; other request codes
        // are ignored.
        switch (requestCode){
            case 103:
                // grantResults can be empty when the request is interrupted, so length is checked
                // before reading the first entry.
                boolean navigate = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if(navigate){
                    smsIntentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
                    // On a grant the filter is rebuilt and the receiver registered with the same
                    // BROADCAST_SMS restriction as in onCreate.
                    registerReceiver(mbroadcastReceiver, smsIntentFilter, Manifest.permission.BROADCAST_SMS, null);
                }
                break;
        }
    }
    public void getAccessTokenActivate() {
        // Fetches an access token for the activation calls. On success the token goes into both
        // accessTokenValue and tokenModel; a response without access_token throws JSONException,
        // which is printed and leaves both unchanged. Errors are shown through
        // HandlerErrorMessage.
        AccessTokenRequest requestGetAccessToken = new AccessTokenRequest(Boolean.TRUE, context, context.getString(R.string.please_wait), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Object[] var = new Object[1];
                var[0] = jsonObject.toString();
                try {
                    accessTokenValue = jsonObject.getString("access_token");
                    tokenModel.setAccess_token(jsonObject.getString("access_token"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                HandlerErrorMessage.HandlerError( context, volleyError );
            }}) {
        };
        AppController.getInstance().addToRequestQueue(requestGetAccessToken);
    }
    /**
     * Sends the confirm step with the code and PIN and drives the rest of the activation. Success
     * saves the secure code, the activation token, profile and OTP settings and then calls
     * getToken with the same PIN; failure dismisses the progress dialog and picks a dialog by
     * errorCode. Listening for SMS stops as soon as the request is queued.
     */
    public void activateComfirmCode(final String pinSecure) {

        // Kept in the static field so getToken and requestRefreshToken, which finish the flow
        // several requests later, can dismiss it; it is not shown if the activity is already
        // finishing.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        if(!((Activity)context).isFinishing()){
            progressDialog.show();
        }

        String truecard ="";

        // truecard stays empty when json_activate lacks that key, and the empty value is then sent
        // as card_phone_account.
        try {

            JSONObject jsonObject = new JSONObject(json_activate.toString());
            truecard = jsonObject.getString("truecard");
            Object[] var = new Object[1];
            var[0] = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String imei = MobilePhone.getIMEI(context);

        // Envelope for the activate_mobile service at step confirm; the data map carries the card,
        // the device ID from MobilePhone.getIMEI, the PIN, the terms click flag, the phone model
        // and the six-digit code.
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setServiceId("activate_mobile");
        requestModel.setPlatform("android");
        requestModel.setStep("confirm");
        HashMap<String,Object> data = new HashMap<>();
        data.put("card_phone_account",truecard);
        data.put("deviceId",imei);
        data.put("pin",pinSecure);
        data.put("device","android");
        data.put("termAndConditionClick",termServiceClick);
        data.put("phoneModel",PhoneModel);
        data.put("securityCode",etSecureCode);
        requestModel.setData(data);
        Gson gson = new Gson();
        // The Gson JSON is not sent as is: getBody passes it through getJWT and sends that result
        // as UTF-8 bytes.
        final String requestBody = gson.toJson(requestModel);
        Object[] var = new Object[1];
        var[0] = requestBody;
        TrueApiRequest activate_mobile_confirm = new TrueApiRequest( context, Boolean.TRUE,context.getString(R.string.processing_request),"service_activate_mobile",accessTokenValue, Boolean.TRUE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Object[] var = new Object[1];
                var[0] = jsonObject.toString();
                try{
                    // Status T or S, in any case, counts as success; anything else is read as an
                    // error carrying errorCode.
                    if(jsonObject.getString("status").equalsIgnoreCase("T") || jsonObject.getString("status").equalsIgnoreCase("S")){
                        TrueToken accessToken = new TrueToken(context);
                        try {
                            // A GeneralSecurityException from storage only dismisses the dialog;
                            // the method still goes on to parse the profile and call getToken.
                            accessToken.saveSCCode(etSecureCode);
                            accessToken.saveToken(tokenModel);
                        } catch (GeneralSecurityException e) {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            e.printStackTrace();
                        }

                        // data arrives as a string field holding JSON, so it is parsed a second
                        // time before dataDetail is mapped to ProfileModel. The profile is saved
                        // before getToken because getToken reads cardId back from TrueProfile.
                        JSONObject resObject = new JSONObject(jsonObject.toString());
                        JSONObject data = new JSONObject(resObject.getString("data"));
                        Gson gson = new Gson();
                        var[0] =  data.getString("dataDetail");
                        ProfileModel profile = gson.fromJson(data.getString("dataDetail"), ProfileModel.class);
                        TrueProfile trueProfile = new TrueProfile(context);
                        trueProfile.saveProfile(profile);
                        TrueSetting trueSetting = new TrueSetting(context);
                        trueSetting.saveOtp(data.getString("isOtpCheck"));
                        trueSetting.saveIsAllowConfigOtp(data.getString("isAllowConfigOtp"));
                        try {
                            getToken(pinSecure);
                        } catch (GeneralSecurityException e) {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            e.printStackTrace();
                        }
                    }else{
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // M00009 keeps the digits and its dialog sends the user back to password
                        // or PIN entry; M00832 and M00831 clear the digits, the latter returning
                        // to card entry; any other code clears the digits and shows a plain
                        // dialog. The M00832 tag has no branch in oneButtonDialog, so its button
                        // only closes the dialog.
                        if(jsonObject.getString("errorCode").equals("M00009")){
                            oneButtonDialog(context,context.getString(R.string.error_message), GetStringError.getStringError(jsonObject,context),"incorrectpwd");
                        }else
                        if(jsonObject.getString("errorCode").equals("M00832")){
                            clearcodeall();
                            oneButtonDialog(context,getString(R.string.error_message), GetStringError.getStringError(jsonObject,context),"comfirmsecurecode");
                        }
                        else
                        if(jsonObject.getString("errorCode").equals("M00831")){
                            clearcodeall();
                            oneButtonDialog(context,getString(R.string.error_message), GetStringError.getStringError(jsonObject,context),"entertruecard");
                        }
                        else{
                            clearcodeall();
                            DialogHelper.One_Button_Dialog( context, context.getString(R.string.error_message), GetStringError.getStringError(jsonObject, context) );
                        }
                    }
                }catch (JSONException e){
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // For an AuthFailureError with a body, 401 offers to fetch a fresh token and retry
                // with the same PIN, and 403 shows the status with the forbidden text; other
                // statuses of that type show nothing. Errors of any other type go to
                // HandlerErrorMessage.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try{
                    Object[] var = new Object[1];
                    var[0] = error.toString();
                    error.printStackTrace();

                    if (error instanceof AuthFailureError) {
                        Object[] data = new Object[1];
                        data[0] = "AuthFailureError";
                        if(error.networkResponse != null && error.networkResponse.data != null){
                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            data[0] = volleyError.getMessage();
                            Object[] ev = new Object[1];
                            ev[0] = error.networkResponse.statusCode + "";
                            int status = error.networkResponse.statusCode;
                            switch (status) {
                                case 401:
                                    oneButtonDialog(context,getString(R.string.error_message), getString(R.string.pin_incorrect),"pin_again");
                                    break;
                                case 403:
                                    String message = error.networkResponse.statusCode+ " "+ context.getString(R.string.forbidden_message);
                                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_message),message);
                                    break;
                            }
                        }
                    }else {
                        HandlerErrorMessage.HandlerError( context, error );
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        }){
            @Override
            public byte[] getBody() {
                try {
                    String requestjwt = getJWT(requestBody);
                    Object[] var = new Object[1];
                    var[0] = requestjwt;
                    return requestBody == null ? null : requestjwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return  null;
            }
        };
        try {
            // The key is the device fingerprint and the IV is hashMac of the fingerprint with
            // itself; a failure here is printed and the request is still queued.
            activate_mobile_confirm.setKeyAndIV(TrueSecurity.getFingerprint(context),Crypt.shared().hashMac(TrueSecurity.getFingerprint(context),TrueSecurity.getFingerprint(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(activate_mobile_confirm);
        try{
            // The confirm request is under way, so the SMS receiver stops here; the exception is
            // ignored because onReceive may already have unregistered it.
            unregisterReceiver(mbroadcastReceiver);  // stop listening  receive sms
        }catch (Exception ignored){}
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // pin_secure is read before the request code is checked; a null data Intent throws
        // NullPointerException, which is caught and leaves pinSecure at its earlier value.
        super.onActivityResult( requestCode, resultCode, data );
        Object[] var = new Object[1];
        var[0] = resultCode+" requestCode "+requestCode;
        try{
            pinSecure = data.getStringExtra( "pin_secure" );
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }
        if (requestCode == 306){
            // Only request 306 with RESULT_OK and a connection sends the confirm request; a
            // cancelled PIN screen leaves the user here with the digits still filled.
            if(resultCode == RESULT_OK){
                if(InternetChecking.isConnectingToInternet(context)){
                    Object[] var2 = new Object[1];
                    var2[0] = ""+pinSecure;
                    activateComfirmCode( pinSecure );
                }else{
                    DialogHelper.One_Button_Dialog( context, context.getString( R.string.error_message ), context.getString( R.string.no_connectivity_found ) );
                }
            }
        }
    }
    /**
     * Non-cancelable single-button alert whose action depends on the tag: entertruecard returns to
     * card entry with the phone number, pin_again fetches a new access token and offers a retry,
     * incorrectpwd repeats the password or PIN step, and any other tag only closes the dialog.
     * labelPositive is the button text.
     */
    final void oneButtonDialog(final Context context, String labelPositive, String message, final String activity) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder( context, R.style.AlertDialogTheme);
        alt_bld.setTitle(context.getString(R.string.alert_title));
        alt_bld.setCancelable(false);
        alt_bld.setMessage(message);
        alt_bld.setPositiveButton(labelPositive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (activity.equalsIgnoreCase("entertruecard")){
                    // The card entry screen receives the phone number and this screen closes, so
                    // Back does not return here.
                    Intent i = new Intent(ConfirmSecureCode.this, EnterTruemoneyCard.class);
                    i.putExtra("phone_number",phone_number);
                    startActivity(i);
                    finish();
                } else if (activity.equalsIgnoreCase("pin_again")){
                    if(InternetChecking.isConnectingToInternet(context)){
                        // The token request runs in the background while the retry dialog is
                        // already shown; the retry sends activateComfirmCode with the PIN kept in
                        // pinSecure.
                        getAccessTokenActivate();
                        twoButtonDialog(context, getString(R.string.cancel), getString(R.string.i_dismiss_label),
                                getString(R.string.pin_incorrect), getString(R.string.try_again));
                    }else{
                        DialogHelper.One_Button_Dialog( context, getString(R.string.error_message), context.getString( R.string.no_connectivity_found ) );
                    }
                }else if (activity.equalsIgnoreCase("incorrectpwd")){
                    if("Y".equalsIgnoreCase(isSetPassword)){
                        // Only isSetPassword is passed on this path, whereas the first hand-off
                        // also passes cardId, phonenumber and otpCode.
                        Intent in = new Intent(ConfirmSecureCode.this, ChoosePassword.class);
                        in.putExtra("isSetPassword",isSetPassword);
                        startActivity(in);
                        finish();
                    }else{
                        // LoginActivity's result comes back to onActivityResult under 306, which
                        // sends the confirm request again with the new PIN.
                        Intent in = new Intent(ConfirmSecureCode.this, LoginActivity.class);
                        LoginActivity.setTitlePin(getResources().getString(R.string.enter_wallet_pin_pin_title));
                        LoginActivity.setToActivity("ComfirmSCode");
                        startActivityForResult(in,306);
                    }
                }
                return;
            }

        });
        AlertDialog alert11 = alt_bld.create();
        alert11.show(); }
    /**
     * Cancelable variant used when the check step gets a 401: its single button fetches a new
     * access token and then offers the same retry of the confirm request.
     */
    final void oneButtonDialog(final Context context, String labelPositive, String message) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder( context );
        alt_bld.setTitle(context.getString(R.string.alert_title));
        alt_bld.setMessage(message);
        alt_bld.setPositiveButton(labelPositive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(InternetChecking.isConnectingToInternet(context)){
                    getAccessTokenActivate();
                    twoButtonDialog(context, getString(R.string.cancel), getString(R.string.i_dismiss_label),
                            getString(R.string.pin_incorrect), getString(R.string.try_again));
                }else{
                    DialogHelper.One_Button_Dialog( context, context.getString(R.string.error_message), context.getString( R.string.no_connectivity_found ) );
                }
            }
        });
        AlertDialog alert11 = alt_bld.create();
        alert11.show();
    }
    /**
     * Retry dialog titled by message_title: the button given positiveLabel sends the confirm
     * request again with pinSecure when online, and the button given negativeLabel only closes it.
     */
    final void twoButtonDialog(final Context context,String positiveLabel,String negativeLabel,String message_title,String message) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder( context, R.style.AlertDialogTheme );
        alt_bld.setTitle(message_title);
        alt_bld.setCancelable(false);
        alt_bld.setMessage(message);
        alt_bld.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(InternetChecking.isConnectingToInternet(context)){
                    activateComfirmCode(pinSecure);
                }else{
                    DialogHelper.One_Button_Dialog( context, "ok", context.getString( R.string.no_connectivity_found ) );
                }
            }
        });
        alt_bld.setNegativeButton(negativeLabel,new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alert11 = alt_bld.create();
        alert11.show();
    }
    private boolean isEmpty(EditText input) {
        // Trims before checking, so a field holding only spaces counts as empty.
        return input.getText().toString().trim().length() == 0;
    }
    /**
     * Returns the trimmed text between the first and second colon, or an empty string for an empty
     * message. Example: Code: 482913 gives 482913 and A:12:34 gives 12. A message without a colon,
     * or ending in its only colon, splits into one element, so index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    final String SplitSMS(String message) {
        String actual = "";
        if (!message.isEmpty()) {
            actual = message.split(":")[1].trim();
        }
        return actual;
    }
    /**
     * Gets the full user token with the stored card ID and the PIN, after a session request, then
     * stores wallet data and decides where the user goes.
     */
    private void getToken(String secure) throws GeneralSecurityException {
        final TrueProfile trueProfile = new TrueProfile(context);
        final String secureCode = secure;
        // This local cardID hides the field and comes from the profile saved by
        // activateComfirmCode, not from the activation JSON.
        String cardID = trueProfile.getcardId();
        Object[] var = new Object[1];
        var[0] = "start request ; cardID "+cardID;
        AccessTokenRequest getAccessTokenPassword = new AccessTokenRequest(context,context.getString(R.string.please_wait), cardID, secureCode, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Object[] var = new Object[1];
                var[0] = jsonObject.toString();
                Gson gson = new Gson();
                // The whole response is mapped to TokenModel and saved, replacing the token stored
                // after the confirm step.
                TokenModel tokenModel = gson.fromJson(jsonObject.toString(),TokenModel.class);
                TrueToken accessToken = new TrueToken(context);
                try {
                    accessToken.saveToken(tokenModel);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
                // These fields feed the routing below and requestRefreshToken's listener. A
                // missing key throws JSONException and stops the reads at that point, so fields
                // after it, such as the balances, are not saved.
                try {
                    responseData = jsonObject.getJSONObject("data");
                    if(responseData.has("restrictUpload")){
                        restrictUpload = responseData.getJSONObject("restrictUpload");
                    }
                    is_upload = responseData.getString("isUpload");
                    is_info = responseData.getString("isInfo");
                    // listOccupation is read only when isUpload or isInfo is yes; otherwise
                    // occupationList stays null.
                    if("yes".equalsIgnoreCase(is_upload) || "yes".equalsIgnoreCase(is_info)){
                        occupationList = responseData.getJSONArray("listOccupation");
                        var[0] = is_upload + " "+occupationList.toString();
                    }
                    JSONObject userWallet = responseData.getJSONObject("userWallet");
                    trueProfile.savePostBalKHR(userWallet.getString("postBalKHR"));
                    trueProfile.savePostBalUSD(userWallet.getString("postBalUSD"));
                    trueProfile.saveEye("yes");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DbToken db = new DbToken(context);
                Object[] vara = new Object[1];
                vara[0] = db.getList().size()+"";
                // A stored notification token defers routing to requestRefreshToken's response,
                // which uses the first DbToken entry; with an empty list the user is routed right
                // away.
                if (db.getList().size()>0 ){
                    requestRefreshToken(secureCode,db.getList().get(0).getToken());
                }else{
                    try {
                        // Routing table, repeated unchanged in requestRefreshToken. When
                        // restrictUpload is absent or its status is no: isUpload yes goes to
                        // ActivateKYCRequired, adding listOccupation unless isInfo is no; skip or
                        // suspend goes there too, adding listOccupation only when isInfo is yes;
                        // any other value goes to Home. Example: isUpload yes, isInfo yes and no
                        // restrictUpload open ActivateKYCRequired with the occupation list.
                        if (responseData.has("restrictUpload")){
                            if ("no".equalsIgnoreCase(restrictUpload.getString("status"))){
                                if("yes".equalsIgnoreCase(is_upload)){
                                    if ("no".equalsIgnoreCase(is_info)){
                                        Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                        intent.putExtra("is_upload",is_upload);
                                        intent.putExtra("is_info",is_info);
                                        ActivateKYCRequired.setFromActivity("from_activate");
                                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                        intent.putExtra("is_upload",is_upload);
                                        intent.putExtra("is_info",is_info);
                                        intent.putExtra("listOccupation",occupationList.toString());
                                        ActivateKYCRequired.setFromActivity("from_activate");
                                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                        startActivity(intent);
                                        finish();
                                    }
                                }else if ("skip".equalsIgnoreCase(is_upload) || "suspend".equalsIgnoreCase(is_upload)){
                                    if("yes".equalsIgnoreCase(is_info)){
                                        Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                        intent.putExtra("is_upload",is_upload);
                                        intent.putExtra("is_info",is_info);
                                        intent.putExtra("listOccupation",occupationList.toString());
                                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                        ActivateKYCRequired.setFromActivity("from_activate");
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                        intent.putExtra("is_upload",is_upload);
                                        intent.putExtra("is_info",is_info);
                                        ActivateKYCRequired.setFromActivity("from_activate");
                                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                        startActivity(intent);
                                        finish();
                                    }
                                }else if ("no".equalsIgnoreCase(is_upload)) {
                                    Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                                    // These flags clear the existing task so Home becomes its root
                                    // and Back cannot return to the activation screens.
                                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    startActivity( intent );
                                    finish();
                                }else {
                                    Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    startActivity( intent );
                                    finish();
                                }
                            }else {
                                // Any restrictUpload status other than no goes to Home with the
                                // status and a message chosen by language: messageEn when the
                                // locale language is en, messageKh for every other language.
                                Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                intent.putExtra("is_from_restrict","yes");
                                intent.putExtra("is_restrict",restrictUpload.getString("status"));
                                if(TrueActivityNoActionBar.locale.getLanguage().equalsIgnoreCase("en")){
                                    intent.putExtra("msgrestrict",restrictUpload.getString("messageEn"));
                                }else {
                                    intent.putExtra("msgrestrict",restrictUpload.getString("messageKh"));
                                }
                                startActivity( intent );
                                finish();
                            }
                        }else{
                            if("yes".equalsIgnoreCase(is_upload)){
                                if ("no".equalsIgnoreCase(is_info)){
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    intent.putExtra("listOccupation",occupationList.toString());
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    startActivity(intent);
                                    finish();
                                }
                            }else if ("skip".equalsIgnoreCase(is_upload) || "suspend".equalsIgnoreCase(is_upload)){
                                if("yes".equalsIgnoreCase(is_info)){
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    intent.putExtra("listOccupation",occupationList.toString());
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    startActivity(intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    startActivity(intent);
                                    finish();
                                }
                            }else if ("no".equalsIgnoreCase(is_upload)) {
                                Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                startActivity( intent );
                                finish();
                            }else {
                                Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                startActivity( intent );
                                finish();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Object[] var = new Object[1];
                var[0] = volleyError.toString();
                // Failure of the token request itself dismisses the dialog and shows the error
                // through HandlerErrorMessage.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                HandlerErrorMessage.HandlerError( context, volleyError );
            }
        });
        // The token request is handed to the session request through setNextRequest; only the
        // session request is queued here, and its own failure is shown the same way.
        SessionRequest session = new SessionRequest(context, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Object[] var = new Object[1];
                var[0] = volleyError.toString();
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                HandlerErrorMessage.HandlerError( context, volleyError );
            }
        });
        Object[] varb = new Object[1];
        varb[0] = "start request session!!";
        session.setNextRequest(getAccessTokenPassword);
        AppController.getInstance().addToRequestQueue(session);

    }

    /**
     * Asks the server for a new code with step check of activate_mobile, sending the card number
     * and device ID. A success status triggers nothing more here; every errorCode, including the
     * two listed cases, shows the server's message in the same dialog.
     */
    final void activateEnterCardID() {

        String truecard ="";

        try {

            JSONObject jsonObject = new JSONObject(json_activate.toString());
            truecard = jsonObject.getString("truecard");
            Object[] var = new Object[1];
            var[0] = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
       String imei = MobilePhone.getIMEI(context);
        Object[] var = new Object[1];
        var[0] = imei;
        // This envelope carries fewer fields than the confirm step: no app version, no platform
        // and no PIN.
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setServiceId("activate_mobile");
        requestModel.setStep("check");
        HashMap<String,Object> data = new HashMap<>();
        data.put("card_phone_account",truecard);
        data.put("deviceId",imei);
        requestModel.setData(data);
        Gson gson = new Gson();

        final String requestBody = gson.toJson(requestModel);
        Object[] vara = new Object[1];
        vara[0] = requestBody;

        TrueApiRequest activate_mobile = new TrueApiRequest( context,context.getString(R.string.processing_request),"service_activate_mobile",accessTokenValue, Boolean.TRUE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Object[] var = new Object[1];
                var[0] = jsonObject.toString();
                try {
                    if (jsonObject.getString("status").equalsIgnoreCase("T") || jsonObject.getString("status").equalsIgnoreCase("S")) {

                    } else {
                        switch (jsonObject.getString("errorCode").toUpperCase()) {
                            case "M01803":
                                DialogHelper.One_Button_Dialog( context, context.getString( R.string.error_message ), GetStringError.getStringError( jsonObject, context ) );
                                break;
                            case "M01825":
                                DialogHelper.One_Button_Dialog( context, context.getString( R.string.error_message ), GetStringError.getStringError( jsonObject, context ) );
                                break;
                            default:
                                DialogHelper.One_Button_Dialog( context, context.getString( R.string.error_message ), GetStringError.getStringError( jsonObject, context ) );
                                break;
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                error.printStackTrace();
                // A 401 with a body opens the cancelable dialog that refreshes the access token
                // and offers the confirm retry; 403 shows the status with the forbidden text;
                // other statuses of an AuthFailureError show nothing.
                if (error instanceof AuthFailureError) {
                    Object[] data = new Object[1];
                    data[0] = "AuthFailureError";
                    if(error.networkResponse != null && error.networkResponse.data != null){
                        VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                        data[0] = volleyError.getMessage();
                        Object[] v = new Object[1];
                        v[0] = error.networkResponse.statusCode + "";
                        int status = error.networkResponse.statusCode;
                        switch (status) {
                            case 401:
                                oneButtonDialog(context,context.getString( R.string.error_message ), context.getString( R.string.pin_incorrect ));
                                break;
                            case 403:
                                String message2 = error.networkResponse.statusCode+ " "+ context.getString(R.string.forbidden_message);
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_message),message2);
                                break;
                        }
                    }
                }else {
                    HandlerErrorMessage.HandlerError( context, error );
                }

            }
        }){
            @Override
            public byte[] getBody() {
                try {
                    String requestjwt = getJWT(requestBody);
                    Object[] varb = new Object[1];
                    varb[0] = requestjwt;
                    return requestBody == null ? null : requestjwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return  null;
            }
        };
        try {
            // Same key and IV derivation as the confirm request, both taken from the device
            // fingerprint.
            activate_mobile.setKeyAndIV(TrueSecurity.getFingerprint( context ),Crypt.shared().hashMac( TrueSecurity.getFingerprint( context ),TrueSecurity.getFingerprint( context ) ));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(activate_mobile);
    }
    /**
     * Single-button alert for the upsert path: reload starts the given intent for the given
     * request code, forbidden opens SplashActivity and closes this screen, and any other tag only
     * closes the alert.
     */
    final void oneButtonDialog(final Context context, String labelPositive, String message, Intent i, final Integer requestCode, final String activity) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder( context );
        alt_bld.setTitle(context.getString(R.string.alert_title));
        alt_bld.setCancelable(false);
        alt_bld.setMessage(message);
        alt_bld.setPositiveButton(labelPositive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (activity.equalsIgnoreCase("reload")){
                    startActivityForResult( i,requestCode );
                    return;
                }else if (activity.equalsIgnoreCase("forbidden")){
                    startActivity(new Intent(ConfirmSecureCode.this, SplashActivity.class));
                    finish();
                }

            }

        });
        AlertDialog alert11 = alt_bld.create();
        alert11.show();
    }
    /**
     * Registers the notification token with the upsert service, behind a session request, then
     * routes exactly as getToken does. The access token, card ID and account ID come from storage
     * saved by the earlier steps; a GeneralSecurityException leaves any value not yet read at its
     * default, an empty token or a null ID.
     */
    final void requestRefreshToken(String secureCode, final String token){
        Object[] var = new Object[1];
        var[0] = "start reguest";
        String imei = MobilePhone.getIMEI( context );
        TrueToken accessTokenFromSave = new TrueToken(context);
        String accessTKF = "";
        TrueProfile trueProfile= new TrueProfile(context);
        String cardId = null,userAccountId = null;
        try{
            accessTKF = accessTokenFromSave.getAccessToken();
            cardId = trueProfile.getcardId();
            userAccountId = trueProfile.getuserAccountId();
        }catch (GeneralSecurityException e){
            e.printStackTrace();
        }

        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(imei);
        requestModel.setCardId(cardId);
        requestModel.setAccountId(userAccountId);
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");
        HashMap<String,Object> data = new HashMap<>();
        // token is the first DbToken entry found by getToken.
        data.put("notificationToken",token);
        requestModel.setData(data);
        Gson gson = new Gson();
        final String requestBody = gson.toJson(requestModel);
        Object[] var2 = new Object[1];
        var2[0] = requestBody;
        // Sends the stored access token saved by getToken, not accessTokenValue, and passes FALSE
        // where the activation requests pass TRUE.
        TrueApiRequest upsertRequest = new TrueApiRequest(context, context.getString(R.string.please_wait_a_while),
                "upsert", accessTKF, Boolean.FALSE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Any successful response dismisses the dialog and routes on the fields set by
                // getToken; the upsert response body itself is not inspected.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                Object[] var = new Object[1];
                var[0] = jsonObject.toString();
                try {
                    // Same routing table as in getToken: the restrictUpload status, then isUpload
                    // and isInfo, decide between ActivateKYCRequired and Home.
                    if (responseData.has("restrictUpload")){
                        if ("no".equalsIgnoreCase(restrictUpload.getString("status"))){
                            if("yes".equalsIgnoreCase(is_upload)){
                                if ("no".equalsIgnoreCase(is_info)){
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    startActivity(intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    intent.putExtra("listOccupation",occupationList.toString());
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    startActivity(intent);
                                    finish();
                                }
                            }else if ("skip".equalsIgnoreCase(is_upload) || "suspend".equalsIgnoreCase(is_upload)){
                                if("yes".equalsIgnoreCase(is_info)){
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    intent.putExtra("listOccupation",occupationList.toString());
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    startActivity(intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                    intent.putExtra("is_upload",is_upload);
                                    intent.putExtra("is_info",is_info);
                                    ActivateKYCRequired.setFromActivity("from_activate");
                                    startActivity(intent);
                                    finish();
                                }
                            }else if ("no".equalsIgnoreCase(is_upload)) {
                                Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                startActivity( intent );
                                finish();
                            }else {
                                Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                startActivity( intent );
                                finish();
                            }
                        }else {
                            // A restriction status other than no sends the user to Home with
                            // is_from_restrict, the status and the message for the current
                            // language.
                            Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            intent.putExtra("is_from_restrict","yes");
                            intent.putExtra("is_restrict",restrictUpload.getString("status"));
                            if(TrueActivityNoActionBar.locale.getLanguage().equalsIgnoreCase("en")){
                                intent.putExtra("msgrestrict",restrictUpload.getString("messageEn"));
                            }else {
                                intent.putExtra("msgrestrict",restrictUpload.getString("messageKh"));
                            }
                            startActivity( intent );
                            finish();
                        }
                    }else{
                        if("yes".equalsIgnoreCase(is_upload)){
                            if ("no".equalsIgnoreCase(is_info)){
                                Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                intent.putExtra("is_upload",is_upload);
                                intent.putExtra("is_info",is_info);
                                ActivateKYCRequired.setFromActivity("from_activate");
                                startActivity(intent);
                                finish();
                            }else {
                                Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                intent.putExtra("is_upload",is_upload);
                                intent.putExtra("is_info",is_info);
                                intent.putExtra("listOccupation",occupationList.toString());
                                ActivateKYCRequired.setFromActivity("from_activate");
                                startActivity(intent);
                                finish();
                            }
                        }else if ("skip".equalsIgnoreCase(is_upload) || "suspend".equalsIgnoreCase(is_upload)){
                            if("yes".equalsIgnoreCase(is_info)){
                                Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                intent.putExtra("is_upload",is_upload);
                                intent.putExtra("is_info",is_info);
                                intent.putExtra("listOccupation",occupationList.toString());
                                ActivateKYCRequired.setFromActivity("from_activate");
                                startActivity(intent);
                                finish();
                            }else {
                                Intent intent = new Intent(ConfirmSecureCode.this, ActivateKYCRequired.class);
                                intent.putExtra("is_upload",is_upload);
                                intent.putExtra("is_info",is_info);
                                ActivateKYCRequired.setFromActivity("from_activate");
                                startActivity(intent);
                                finish();
                            }
                        }else if ("no".equalsIgnoreCase(is_upload)) {
                            Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                            startActivity( intent );
                            finish();
                        }else {
                            Intent intent = new Intent( ConfirmSecureCode.this, Home.class );
                            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                            startActivity( intent );
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // 401 with a body asks to renew the session through
                // SessionRequest.request_session_again; 403 shows the forbidden message, whose
                // button opens SplashActivity; other statuses go to HandlerErrorMessage.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                Object[] var = new Object[1];
                var[0] = "onErrorResponse";
                // networkResponse is null when no HTTP response arrived. Reading statusCode then
                // throws into the catch below, which shows the error.
                try {
                    Object[] ev = new Object[1];
                    ev[0] = volleyError.networkResponse.statusCode+"";
                    volleyError.printStackTrace();
                    int status = volleyError.networkResponse.statusCode;
                    switch (status) {
                        case 401:
                            if(volleyError.networkResponse != null && volleyError.networkResponse.data != null){
                                VolleyError volleyErr = new VolleyError(new String(volleyError.networkResponse.data));
                                Object[] data = new Object[1];
                                data[0] = volleyErr.getMessage();
                                SessionRequest.request_session_again(context,context.getString(R.string.error_message),context.getString(R.string.session_expire));
                            }
                            break;
                        case 403:
                            Object[] varc = new Object[1];
                            varc[0] = "onErrorResponse";
                            String message = volleyError.networkResponse.statusCode + " "+ context.getString(R.string.forbidden_message);
                            oneButtonDialog(context, context.getString(R.string.error_message),message,null,null,"forbidden");
                            break;
                        default:
                            Object[] vard = new Object[1];
                            vard[0] = "onErrorResponse";
                            HandlerErrorMessage.HandlerError( context, volleyError );
                            break;
                    }
                } catch (Exception ex) {
                    // The exception message is only checked here; the user still sees the original
                    // Volley error.
                    if(ex.getMessage() != null && !ex.getMessage().isEmpty()){
                        Object[] varf = new Object[1];
                        varf[0] = ex.getMessage();
                    }
                    HandlerErrorMessage.HandlerError( context, volleyError );
                }
            }
        }){
            @Override
            public byte[] getBody() {
                try {
                    // Same body encoding as the activation requests: getJWT output as UTF-8 bytes,
                    // or a null body after any exception.
                    String requestjwt = getJWT(requestBody);
                    return requestBody == null ? null : requestjwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return  null;
            }
        };
        // The upsert request is passed to the session request and only the session request is
        // queued; a session failure dismisses the dialog and shows the error.
        SessionRequest sessionUpsertRequest = new SessionRequest(context, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                HandlerErrorMessage.HandlerError( context, volleyError );
            }
        });
        sessionUpsertRequest.setNextRequest(upsertRequest);
        AppController.getInstance().addToRequestQueue(sessionUpsertRequest);

    }
}
