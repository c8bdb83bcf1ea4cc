/*
 * Collects a four-digit PIN one keypad tap at a time, then encrypts the joined PIN and posts it
 * with the order id from the launching intent to a payment-confirmation service. The digits live
 * in four nullable Integer fields. smscode fills them in order, and smscodedelet or clearPin
 * empties them. Each slot drives three views: a style box, a briefly shown digit, and an indicator
 * dot. The presence of a "withAmount" extra picks one of two request methods. Both send the same
 * body to the same path, but they open different success screens, and only one clears the PIN
 * after a transport failure. A success sets RESULT_OK, starts the success screen and finishes. A
 * wrong PIN shakes the row and shows an inline error for four seconds.
 */
package kh.com.truemoney.truemoneymobile.scantopay.tag29to30;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PIN entry activity for confirming a scanned payment. The order id, note and image URL it
 * forwards come from the launching intent's extras and are read once in onCreate.
 */
public class PinScreenScantoPayTag29to30 extends TrueActivity {

    /**
     * Per-slot boxes whose background switches to a selected drawable when a digit is typed, or to
     * an error drawable after a wrong PIN.
     */
    private TextView lbPinStyle1,lbPinStyle2,lbPinStyle3,lbPinStyle4;
    /**
     * Per-slot text that shows the typed digit for about a second before the dot replaces it.
     */
    private TextView showText1,showText2,showText3,showText4;
    /**
     * Per-slot indicator dots. They are invisible while a slot is empty and become visible once
     * the digit has been hidden.
     */
    private TextView lbPin1,lbPin2,lbPin3,lbPin4;
    /**
     * tvErrorPIN is made visible only on a security_code_fail response and hidden again by a
     * delayed runnable.
     */
    private TextView numbercall,tvErrorPIN,tvValidatePIN;
    /**
     * allPin holds the four digits joined as a string, and is rebuilt each time the fourth digit
     * is typed.
     */
    private String accessTokenValue, allPin;
    private String is_need_otp;
    Dialog dialog1;
    private AlertDialog dialog2;
    private LinearLayout btn_finger_print;
    private LinearLayout layout;
    SharedPreferences.Editor editor;
    private String click;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    /**
     * Static and shared by both request methods. Each request replaces it with a new dialog before
     * showing it, and the response callbacks dismiss that one.
     */
    private static ProgressDialog progressDialog;
    TrueSetting trueSetting;
    String namebillpay,currency,amount,amounts,serviceId,json,operator,companys,partnerKey,billerCode;
    /**
     * orderId and noted are set only when the launching intent carries the matching extras;
     * otherwise they stay null.
     */
    String requestedId,biller_type,nameHeader,orderId,noted;

    String Phone = android.os.Build.MODEL;
    String deviceCN = android.os.Build.DEVICE;
    String otp = "";
    String numberPhone;

    SharedPreferences sharedpreferences;
    private TrueProfile trueProfile;

    private BillpaymentModel model;
    private JsonObject dataRef;
    JSONObject billRef;
    Intent intent;

    CircleImageView img_profile;
    String imageUrl;

    /**
     * handler runs the delayed hide of the inline error. myRunnable is replaced on every wrong
     * PIN, while earlier posted runnables stay queued and still fire.
     */
    Handler handler;
    Runnable myRunnable;

    /**
     * REQUEST_T_T_CONFIRM_CODE is the code handed to the session-expiry dialog by both request
     * methods.
     */
    private static final int REQUEST_FUND_CONFIRM_CODE = 40001;
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;

    /**
     * Assigned to this activity in onCreate before any view setup or request uses it.
     */
    Context context;

    /**
     * A null slot means empty. smscode fills slots strictly from 1 to 4, and smscodedelet empties
     * them from 4 down to 1, so a filled slot always has every lower slot filled.
     */
    private Integer pin1=null;
    private Integer pin2=null;
    private Integer pin3=null;
    private Integer pin4=null;

    /**
     * Must run after setContentView, because it looks up views in the inflated layout. It starts
     * with every dot and the error text invisible, so the screen opens empty.
     */
    private void initView(){

        btn_finger_print = (LinearLayout)findViewById(R.id.btn_finger_print);
        img_profile = (CircleImageView)findViewById(R.id.img_profile);
        numbercall = (TextView)findViewById(R.id.numbercall);

        lbPin1 = (TextView)findViewById(R.id.lb_pin1);
        lbPin2 = (TextView)findViewById(R.id.lb_pin2);
        lbPin3 = (TextView)findViewById(R.id.lb_pin3);
        lbPin4 = (TextView)findViewById(R.id.lb_pin4);

        lbPinStyle1 = (TextView)findViewById(R.id.pin_style1);
        lbPinStyle2 = (TextView)findViewById(R.id.pin_style2);
        lbPinStyle3 = (TextView)findViewById(R.id.pin_style3);
        lbPinStyle4 = (TextView)findViewById(R.id.pin_style4);

        showText1 = (TextView)findViewById(R.id.show_txt1);
        showText2 = (TextView)findViewById(R.id.show_txt2);
        showText3 = (TextView)findViewById(R.id.show_txt3);
        showText4 = (TextView)findViewById(R.id.show_txt4);

        tvErrorPIN = (TextView)findViewById(R.id.error_input_pin);

        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);
        tvErrorPIN.setVisibility(View.INVISIBLE);

        numbercall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(context,"authentication_forgotpassword");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000000000"));
                context.startActivity(callIntent);
            }
        });
    }


    /**
     * Confirms the payment for the variant without "withAmount". It shows a blocking progress
     * dialog, builds the body from the encrypted PIN and orderId, and posts it. Each branch of the
     * response dismisses the dialog, then either opens the success screen or resets the PIN for
     * another try.
     */
    private void requestTrueToTrueConfirm(String sms_code) throws JSONException {

        progressDialog= new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueToken trueToken = new TrueToken(context);
        String SC_COE = null, accessToken = null;

        // If reading the stored codes throws GeneralSecurityException, the exception is dropped
        // and the request still goes out with whichever of the two values stayed null.
        try {
            SC_COE = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }


        JSONObject request = new JSONObject();
        // Only the PIN encrypted with the public key from NDK goes into the body; the plain digits
        // are never sent.
        request.put("ppin",EncryptHelper.encryptedPasswordAndPin(sms_code,NDK.getInstance().getPinpublicKey()));
        request.put("orderId",orderId);

        String xx = String.valueOf(request);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context,new RequestConfig(context).requestModelMap);

        trueRequestSDK.requestService(getString(R.string.path_service_retail_payment_khqr_confirm), xx, SC_COE, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                // Dismissed first, so the spinner goes away whichever branch follows.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    JSONObject status = jsonObject.getJSONObject("status");
                    String code = status.getString("code");
                    // The status code is compared ignoring case, so "SUCCESS" and "success" both
                    // count as success.
                    if (code.equalsIgnoreCase("success")) {
                        Intent intent = new Intent();
                        // The result is set before finish(), so the caller receives RESULT_OK with
                        // an empty intent.
                        setResult(RESULT_OK, intent);

                        // "data" and then "dataDetail" are each strings that hold JSON, so they
                        // are parsed twice. If either is missing or malformed, the outer catch
                        // swallows the JSONException and the screen stays open with the spinner
                        // gone.
                        JSONObject res = new JSONObject(jsonObject.getString("data"));
                        JSONObject jsonObject1 = new JSONObject(res.getString("dataDetail"));
                        jsonObject1.toString();

                        Intent intent1 = new Intent(PinScreenScantoPayTag29to30.this, ScantoPayTag29to30Success.class);
                        intent1.putExtra("money_transfer_success", jsonObject1.toString());
                        // "orderId" must have been passed as an extra. Calling toString on a null
                        // field throws NullPointerException, which the JSONException catch does
                        // not handle. "noted" is optional; a missing one is forwarded as "", which
                        // hides the note row.
                        intent1.putExtra("noted", noted == null ? "" : noted);
                        intent1.putExtra("urlImg",imageUrl);
                        intent1.putExtra("orderId",orderId.toString());
                        PinScreenScantoPayTag29to30.this.startActivity(intent1);

                        // Finishing here removes the PIN screen, so going back from the success
                        // screen does not land on it again.
                        finish();

                    } else {
                        try {

                            // Sends the same error event with the code and the localized message
                            // to both analytics helpers before the code is acted on.
                            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_enterPWD_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                            BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_enterPWD_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));

                            // A rejected PIN keeps the screen open. It shows the inline error,
                            // turns all four boxes to the error drawable, schedules the error to
                            // hide, shakes the row and empties the slots so the user can type
                            // again.
                            if (status.getString("code").equalsIgnoreCase("security_code_fail")){
                                tvErrorPIN.setVisibility(View.VISIBLE);
                                setError();
                                myRunnable = new Runnable() {
                                    public void run() {
                                        tvErrorPIN.setVisibility(View.GONE);
                                    }
                                };
                                // The error text stays visible for 4000 ms after each rejection.
                                handler.postDelayed(myRunnable, 4000);

                                // Shake the PIN row to signal a wrong PIN
                                ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25,15, -15, 6, -6, 0);
                                // The ten translationX keyframes are spread evenly over 1000 ms,
                                // so each step takes about 111 ms, and the last value of 0 returns
                                // the row to its place.
                                animator.setDuration(1000);
                                animator.start();

                                // clearPin empties the digits but leaves the error backgrounds in
                                // place; each box turns back to the selected drawable only as a
                                // new digit is typed into it.
                                clearPin();

                            }else {
                                // Any other failure code shows the server message, localized by
                                // the stored language, in a dialog built by DialogHelper.
                                DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                                clearPin();
                            }

                        } catch (JSONException e) {
                            e.toString();
                        }


                    }
                } catch (JSONException e) {
                    e.toString();
                }

            }

            @Override
            public void onFail(JSONObject jsonObject) {

                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                // Session expiry gets its own dialog; every other failure body is passed to
                // HandlerErrors.
                boolean check = AccessTokenExpire.accessTokenExpire(jsonObject);
                if(check){

                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_T_T_CONFIRM_CODE);

                }else {

                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    HandlerErrors.HandlerErrors(context, jsonObject);
                }
                // Here the PIN is cleared after both the expiry and the general failure branch.
                clearPin();
            }
        });

    }

    /**
     * Same request body and path as requestTrueToTrueConfirm. On success it opens
     * ScanToPayTag29to30WithAmountSuccess without a "noted" extra. onFail here does not clear the
     * PIN, so after a transport failure all four slots stay filled. Further digit taps then change
     * nothing until smscodedelet empties a slot.
     */
    private void requestTrueToTrueConfirmWithAmount(String sms_code) throws JSONException {

        progressDialog= new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueToken trueToken = new TrueToken(context);
        String SC_COE = null, accessToken = null;

        try {
            SC_COE = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }


        JSONObject request = new JSONObject();
        request.put("ppin",EncryptHelper.encryptedPasswordAndPin(sms_code,NDK.getInstance().getPinpublicKey()));
        request.put("orderId",orderId);

        String xx = String.valueOf(request);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context,new RequestConfig(context).requestModelMap);

        trueRequestSDK.requestService(getString(R.string.path_service_retail_payment_khqr_confirm), xx, SC_COE, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    JSONObject status = jsonObject.getJSONObject("status");
                    String code = status.getString("code");
                    if (code.equalsIgnoreCase("success")) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);

                        JSONObject res = new JSONObject(jsonObject.getString("data"));
                        JSONObject jsonObject1 = new JSONObject(res.getString("dataDetail"));
                        jsonObject1.toString();

                        Intent intent1 = new Intent(PinScreenScantoPayTag29to30.this, ScanToPayTag29to30WithAmountSuccess.class);
                        intent1.putExtra("money_transfer_success", jsonObject1.toString());
                        intent1.putExtra("urlImg",imageUrl);
                        // orderId is passed as-is, so a null order id becomes a null extra instead
                        // of throwing.
                        intent1.putExtra("orderId",orderId);
                        PinScreenScantoPayTag29to30.this.startActivity(intent1);

                        finish();

                    } else {
                        try {

                            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_enterPWD_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                            BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_enterPWD_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));

                            if (status.getString("code").equalsIgnoreCase("security_code_fail")){
                                tvErrorPIN.setVisibility(View.VISIBLE);
                                setError();
                                myRunnable = new Runnable() {
                                    public void run() {
                                        tvErrorPIN.setVisibility(View.GONE);
                                    }
                                };
                                handler.postDelayed(myRunnable, 4000);

                                // Shake the PIN row to signal a wrong PIN
                                ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25,15, -15, 6, -6, 0);
                                animator.setDuration(1000);
                                animator.start();

                                clearPin();

                            }else {
                                DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                                clearPin();
                            }

                        } catch (JSONException e) {
                            e.toString();
                        }


                    }
                } catch (JSONException e) {
                    e.toString();
                }

            }

            @Override
            public void onFail(JSONObject jsonObject) {

                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                boolean check = AccessTokenExpire.accessTokenExpire(jsonObject);
                if(check){

                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_T_T_CONFIRM_CODE);

                }else {

                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    HandlerErrors.HandlerErrors(context, jsonObject);
                }

            }
        });

    }


    /**
     * Empties all four slots, shows their blank digit text and hides their dots. It does not touch
     * the box backgrounds or their enabled state.
     */
    public void clearPin(){
        showText1.setVisibility(View.VISIBLE);
        showText2.setVisibility(View.VISIBLE);
        showText3.setVisibility(View.VISIBLE);
        showText4.setVisibility(View.VISIBLE);
        showText1.setText("");
        showText2.setText("");
        showText3.setText("");
        showText4.setText("");
        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);
        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;
    }

    /**
     * Decodes the base64 X.509 public key, encrypts the text with RSA/ECB/PKCS1Padding and returns
     * the ciphertext in base64. Text bytes use the platform default charset. With a 2048-bit key
     * the input may be at most 256 - 11 = 245 bytes, and a longer input throws
     * IllegalBlockSizeException, which returns null. Any of the caught crypto exceptions yields
     * null.
     */
    public String encryptedPassword(String text1,String publicKeyString) {

        // A null key string throws NullPointerException here. Invalid base64 makes Base64.decode
        // throw IllegalArgumentException, which none of the catches below handle.
        byte[] publicKeyExponent = Base64.decode(publicKeyString.getBytes(), Base64.DEFAULT);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyExponent);
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey mRsaPublicKey = kf.generatePublic(keySpec);

            Cipher mCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            mCipher.init(Cipher.ENCRYPT_MODE, mRsaPublicKey);

            byte[] encryptedBytes = mCipher.doFinal(text1.getBytes());


            // Base64.DEFAULT inserts line breaks. A 256-byte ciphertext becomes 344 characters
            // split into 76-character lines with a trailing newline.
            return Base64.encodeToString(encryptedBytes,Base64.DEFAULT);

        } catch (NoSuchAlgorithmException e) {
            e.toString();
        } catch (NoSuchPaddingException e) {
            e.toString();
        } catch (InvalidKeyException e) {
            e.toString();
        } catch (InvalidKeySpecException e) {
            e.toString();
        } catch (BadPaddingException e) {
            e.toString();
        } catch (IllegalBlockSizeException e) {
            e.toString();
        }

        return null;
    }

    /**
     * Also treats the literal text "null" as empty. For example "null" and "" return true, while "
     * " returns false.
     */
    public boolean isNullOrEmpty(String text){
        return text==null || "".equals(text) || "null".equals(text);
    }


    /**
     * Finishing without setResult leaves the caller with the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        try{
            this.finish();
        }catch (Exception e){
            e.toString();
        }

    }

    /**
     * The order matters. The layout comes first so view lookups work, context is set before the
     * helpers use it, and extras are read before any request can need them. initView runs before
     * the profile image load because it assigns img_profile.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_screen_scanto_pay_tag29to30);

        context = this;

        GGAppEventHelper.cX_Tag_Master_KH(this, "merchantscan_enterPWDScreenView");

        intent = getIntent();

        handler = new Handler();
        model = new BillpaymentModel();
        dataRef = new JsonObject();
        layout = (LinearLayout)findViewById(R.id.linearLayout);

        // Each extra is copied only when present, so missing ones leave their fields null.
        if (intent.hasExtra("noted")){
            noted = intent.getStringExtra("noted");
        }

        if (intent.hasExtra("urlImg")){
            imageUrl = intent.getStringExtra("urlImg");
        }

        if (intent.hasExtra("orderId")){
            orderId = intent.getStringExtra("orderId");
        }

        // Any "login" extra, whatever its value, gives the plain toolbar. Otherwise the toolbar's
        // back action finishes the screen, and its cancel and close actions do nothing.
        if (intent.hasExtra("login")) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        }else{

            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.pins), new ClickonActionBar() {
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickBack() {
                    finish();

                }

                @Override
                public void clickClose() {

                }
            });

        }

        trueSetting = new TrueSetting(context);
        trueProfile = new TrueProfile(context);
        // Read from RegisterPhoneActivity's companion object.
        numberPhone = RegisterPhoneActivity.Companion.getPhoneNumber();


        initView();

        // Relies on img_profile having been set by initView just above.
        new ActivityModule().provideTrueImageLoader(context).loadProfile(img_profile);

    }

    /**
     * Marks all four boxes with the error drawable. Nothing here resets them; typing a digit into
     * a box restores the selected drawable for that box only.
     */
    public void setError(){

        lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }

    /**
     * Click handler for the keypad. The view is cast to Button, so any other view type throws
     * ClassCastException. The delete key's id is ignored here. Each other tap fills the first
     * empty slot, shows the digit, selects the box and schedules the swap to a dot after 1000 ms.
     * The fourth tap sends the request at once. Once all four slots are filled, further taps do
     * nothing.
     */
    public void smscode(View view){
        Button button = ((Button) view);
        switch (view.getId()) {
            case R.id.btn_keydelete:
                break;
            default:
                if (pin1 == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.setLength(0);
                    // The nested setVisibility call is an argument, so it runs before getInt reads
                    // the digit from the button.
                    Integer button1 = BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(lbPin1, View.INVISIBLE), "");
                    pin1 = button1;
                    BankTransferHelpers.appendIntAndSetText(builder, pin1, "", showText1);

                    showText1.setVisibility(View.VISIBLE);
                    lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle1.setEnabled(true);


                    Handler handl1 = new Handler();
                    handl1.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The swap is skipped if the slot was emptied during that second by
                            // delete or clearPin, so no dot reappears over an empty slot.
                            if(pin1 != null){

                                lbPin1.setVisibility(View.VISIBLE);
                                lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText1.setVisibility(View.INVISIBLE);

                            }
                        }
                    }, 1000);

                } else if (pin2 == null) {
                    // The previous slot's dot is shown right away, even if its one-second timer
                    // has not fired yet. This keeps quick typing from leaving a digit visible.
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.INVISIBLE);
                    StringBuilder builder = new StringBuilder();
                    builder.setLength(0);
                    // Hides the previous slot's digit text as the new digit is entered.
                    Integer button2 = BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(showText1, View.INVISIBLE), "");
                    pin2 = button2;
                    BankTransferHelpers.appendIntAndSetText(builder, pin2, "", showText2);

                    lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle2.setEnabled(true);
                    StringBuilder builder1 = new StringBuilder();
                    builder1.setLength(0);
                    BankTransferHelpers.appendButtonText(button, builder1, "");

                    lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                    Handler handl2 = new Handler();
                    handl2.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(pin2 != null){
                                lbPin2.setVisibility(View.VISIBLE);
                                lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText2.setVisibility(View.INVISIBLE);

                            }
                        }
                    }, 1000);
                } else if (pin3 == null) {
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.VISIBLE);
                    lbPin3.setVisibility(View.INVISIBLE);
                    StringBuilder builder = new StringBuilder();
                    builder.setLength(0);
                    Integer button3 = BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(this.showText2, View.INVISIBLE), "");
                    pin3 = button3;
                    BankTransferHelpers.appendIntAndSetText(builder, pin3, "", showText3);

                    lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle3.setEnabled(true);
                    StringBuilder builder2 = new StringBuilder();
                    builder2.setLength(0);
                    BankTransferHelpers.appendButtonText(button, builder2, "");
                    lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                    Handler handl3 = new Handler();
                    handl3.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(pin3 != null){
                                lbPin3.setVisibility(View.VISIBLE);
                                lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText3.setVisibility(View.INVISIBLE);

                            }
                        }
                    }, 1000);

                } else if (pin4 == null) {
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.VISIBLE);
                    lbPin3.setVisibility(View.VISIBLE);
                    Integer button4 = BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(this.showText3, View.INVISIBLE), "");
                    pin4 = button4;
                    // The fourth digit is written directly and gets no delayed swap, so it stays
                    // visible while the request runs.
                    showText4.setText(""+pin4);
                    StringBuilder builder3 = new StringBuilder();
                    builder3.setLength(0);
                    BankTransferHelpers.appendButtonText(button, builder3, "");

                    lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle4.setEnabled(true);
                    lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                    // Digits are joined as text, so leading zeros survive. For example 0, 5, 0, 9
                    // gives "0509", not 509.
                    allPin = pin1+""+pin2+""+pin3+""+pin4+"";
                    try {
                        // Only the presence of "withAmount" is checked; its value is ignored.
                        if (intent.hasExtra("withAmount")) {

                            requestTrueToTrueConfirmWithAmount(allPin);

                        }else{
                            requestTrueToTrueConfirm(allPin);
                        }
                    } catch (JSONException e) {
                        e.toString();
                    }

                }
        }
    }

    /**
     * Empties only the highest filled slot and disables its box. For example, with slots 1 to 3
     * filled, a tap clears slot 3. With no slots filled, it does nothing. The box keeps its
     * current background.
     */
    public void smscodedelet(View view) {
        if (pin4 != null) {
            lbPin4.setVisibility(View.INVISIBLE);
            showText4.setVisibility(View.VISIBLE);
            showText4.setText("");
            lbPinStyle4.setEnabled(false);
            pin4 = null;
        }else if(pin3 != null) {
            lbPin3.setVisibility(View.INVISIBLE);
            showText3.setVisibility(View.VISIBLE);
            showText3.setText("");
            lbPinStyle3.setEnabled(false);
            pin3 = null;
        }else if(pin2 != null) {
            lbPin2.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.VISIBLE);
            showText2.setText("");
            lbPinStyle2.setEnabled(false);
            pin2 = null;
        }else if (pin1!= null){
            lbPin1.setVisibility(View.INVISIBLE);
            showText1.setVisibility(View.VISIBLE);
            showText1.setText("");
            lbPinStyle1.setEnabled(false);
            pin1 = null;
        }

    }

}
