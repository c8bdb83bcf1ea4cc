/*
 * Collects a four-digit PIN on an on-screen keypad, shows each digit for about a second before
 * masking it with an indicator, and once the fourth digit arrives sends the encrypted PIN with the
 * order id to the buy-pin confirm service path. The four nullable Integer fields pin1 to pin4 are
 * the shared state: a null field marks the next slot to fill, smscode fills them in order, and
 * smscodedelet and clearPin empty them. On success the screen logs analytics, sets RESULT_OK,
 * opens PinSuccessActivity with the response data and finishes. A security_code_fail reply marks
 * the boxes as wrong, shakes the layout and clears the PIN, while any other failure shows a
 * dialog.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FacebookEventLog;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity reads amount, orderId and operator from its launching intent. It hands control back
 * to the caller only through setResult and finish.
 */
public class PinScreenPin extends TrueActivity {
    public static final String CURRENT_TIME_HOME_KEY ="CURRENT_TIME_HOME_KEY";
    /**
     * A null slot means that digit has not been entered yet. Slots are filled strictly from 1 to 4
     * and emptied from 4 down to 1.
     */
    private Integer pin1 = null, pin2 = null, pin3 = null, pin4 = null;
    private AlertDialog dialog2;
    private TextView lbPin1,lbPin2,lbPin3,lbPin4;
    private TextView lbPinStyle1,lbPinStyle2,lbPinStyle3,lbPinStyle4;
    private TextView showText1,showText2,showText3,showText4;
    private TextView numbercall,tvValidatePIN,tvErrorPIN;
    String Phone = android.os.Build.MODEL;
    String deviceCN = android.os.Build.DEVICE;

    String numberPhone;
    private String allPin;
    private TrueProfile trueProfile;
    Intent intent;
    Context context;
    private LinearLayout layout;

    /**
     * These stay null when the matching extra is absent. Analytics and the request body then carry
     * null values, and logFacebookData skips logging.
     */
    String amount,operator,orderId;
    /**
     * After a wrong PIN, the handler runs myRunnable to hide the PIN error text again.
     */
    Runnable myRunnable;
    Handler handler;
    Dialog dialog1;

    TrueSetting trueSetting;
    CircleImageView img_profile;
    /**
     * The field is static, so one dialog reference is shared. Each requestPinConfirm call replaces
     * it with a new dialog before showing it.
     */
    private static ProgressDialog progressDialog;
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40001;
    /**
     * This code is passed to the session-expired dialog raised from onFail.
     */
    private static final int REQUEST_PIN_CONFIRM_CODE = 40002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pin_screen_pinless);
        this.context = this;
        GGAppEventHelper.cX_Tag_Master_KH(this,"ptu_enterPWDScreenView");
        this.intent = getIntent();
        this.handler = new Handler();
        this.layout = findViewById(R.id.linearLayout);

        // With a "login" extra only the plain toolbar is set. Otherwise the action bar gets a back
        // icon that finishes the activity, and its close and cancel callbacks do nothing.
        if(intent.hasExtra("login")){
            ToolBarHelper.setToolBar(this.context,getSupportActionBar(),false);
        }else {
            ToolBarHelper.setActionBariconnew(this.context, getSupportActionBar(), 1, context.getString(R.string.pins), new ClickonActionBar() {
                @Override
                public void clickBack() {
                    PinScreenPin.this.finish();
                }

                @Override
                public void clickClose() {

                }

                @Override
                public void clickCancel() {

                }
            });
        }

        // Both objects are built from this activity's context. trueSetting supplies the language
        // used to pick localized server error messages.
        this.trueSetting = new TrueSetting(this.context);
        this.trueProfile = new TrueProfile(this.context);
        this.numberPhone = RegisterPhoneActivity.Companion.getPhoneNumber();
        // initView must run after setContentView, because it looks up views in that layout.
        initView();
        ActivityModule activityModule= new ActivityModule();
        // Loads the user's profile picture into the round image view.
        activityModule.provideTrueImageLoader(context).loadProfile(img_profile);

        // Extras are read after the views are set up. They are used only once a PIN request is
        // sent, so this order is fine.
        if (intent.hasExtra("amount")) {
            amount = intent.getStringExtra("amount");
        }
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
        }
        if (intent.hasExtra("operator")) {
            operator = intent.getStringExtra("operator");
        }
    }
    private void initView(){
        img_profile = (CircleImageView) findViewById(R.id.img_profile);
        this.numbercall = (TextView) findViewById(R.id.numbercall);
        this.lbPin1 = (TextView) findViewById(R.id.lb_pin1);
        this.lbPin2 = (TextView) findViewById(R.id.lb_pin2);
        this.lbPin3 = (TextView) findViewById(R.id.lb_pin3);
        this.lbPin4 = (TextView) findViewById(R.id.lb_pin4);
        this.lbPinStyle1 = (TextView) findViewById(R.id.pin_style1);
        this.lbPinStyle2 = (TextView) findViewById(R.id.pin_style2);
        this.lbPinStyle3 = (TextView) findViewById(R.id.pin_style3);
        this.lbPinStyle4 = (TextView) findViewById(R.id.pin_style4);
        this.showText1 = (TextView) findViewById(R.id.show_txt1);
        this.showText2 = (TextView) findViewById(R.id.show_txt2);
        this.showText3 = (TextView) findViewById(R.id.show_txt3);
        this.showText4 = (TextView) findViewById(R.id.show_txt4);
        this.tvErrorPIN = (TextView) findViewById(R.id.error_input_pin);

        // The dot indicators start hidden and appear one by one as digits are confirmed. The PIN
        // error text is hidden until a wrong-PIN reply arrives.
        this.lbPin1.setVisibility(View.INVISIBLE);
        this.lbPin2.setVisibility(View.INVISIBLE);
        this.lbPin3.setVisibility(View.INVISIBLE);
        this.lbPin4.setVisibility(View.INVISIBLE);
        this.tvErrorPIN.setVisibility(View.INVISIBLE);
        this.numbercall.setOnClickListener(v-> callForgotPasswordHotline(v));
    }

    private void callForgotPasswordHotline(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(context,"authentication_forgotpassword");
        // ACTION_DIAL only opens the dialer with the fixed number filled in. It does not place the
        // call, so no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:012345678"));
        context.startActivity(dialIntent);

    }

    /**
     * Logs the purchase event only when both the amount and operator extras were supplied. The
     * currency is always "USD".
     */
    private void logFacebookData() {
        if (amount!=null && operator!=null){
            AppModule.INSTANCE.provideEventLogger(context)
                    .logFacebookData(new FacebookEventLog("PTU",this.operator,"USD",this.amount));
        }
    }

    /**
     * This static entry point lets code holding only an activity reference trigger the delayed
     * indicator reveal for the second slot.
     */
    public static void showSecondPinIndicator(PinScreenPin activity) {
        activity.showSecondPinIndicatorView();
    }

    private void showSecondPinIndicatorView() {
        // The null check matters because this runs one second after entry. If the digit was
        // deleted or the PIN cleared in that time, the indicator stays hidden.
        if (this.pin2 != null)
        {
            this.lbPin2.setVisibility(View.VISIBLE);
            this.lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);
            this.showText2.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // Back simply finishes the screen without setting a result.
        try {
            this.finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    public boolean isNullOrEmpty(String value){
        // The literal text "null" counts as empty. For example, "null" returns true and " "
        // returns false.
        return ((value == null || "".equals(value)) || "null".equals(value));
    }

    /**
     * This is the keypad press handler. Each press fills the first null slot, and presses from the
     * delete button id are ignored here, since deletion goes through smscodedelet.
     */
    public void smscode(View view) {

        // The cast requires the clicked view to be a Button.
        Button b = (Button) view;

        if (view.getId() == R.id.btn_keydelete) {

        }else {

            if (this.pin1 == null) {

                // The digit is read from the pressed button through BankTransferHelpers.getInt.
                // The helper that hides the previous slot's view is called as its second argument,
                // so it runs first.
                this.pin1 = BankTransferHelpers.getInt(b,BankTransferHelpers.setVisibility(this.lbPin1,View.INVISIBLE),"");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(),pin1,"", this.showText1);
                this.showText1.setVisibility(View.VISIBLE);
                this.lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);
                this.lbPinStyle1.setEnabled(true);
                // After 1000 ms the visible digit is swapped for a filled dot. The pin1 check
                // skips the swap if the digit was removed in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pin1 != null)
                        {
                            lbPin1.setVisibility(View.VISIBLE);
                            lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                            showText1.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 1000);
            } else if (this.pin2 == null) {
                // Earlier indicators are forced visible here in case their delayed swap has not
                // run yet, for example when the user types fast.
                this.lbPin1.setVisibility(View.VISIBLE);
                this.lbPin2.setVisibility(View.INVISIBLE);

                this.pin2 = BankTransferHelpers.getInt(b,BankTransferHelpers.setVisibility(this.showText1,View.INVISIBLE),"");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(),pin2,"", this.showText2);
                this.lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);
                this.lbPinStyle2.setEnabled(true);
                BankTransferHelpers.appendButtonText(b,new StringBuilder(),"");

                this.lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                // The second slot uses the same one-second reveal, routed through
                // showSecondPinIndicatorView.
                new Handler().postDelayed(() -> this.showSecondPinIndicatorView(),1000);
            } else if (this.pin3 == null) {
                this.lbPin1.setVisibility(View.VISIBLE);
                this.lbPin2.setVisibility(View.VISIBLE);
                this.lbPin3.setVisibility(View.INVISIBLE);

                // Entering the third digit hides the second slot's plain-text digit at once
                // instead of waiting for its timer.
                this.pin3 = BankTransferHelpers.getInt(b,BankTransferHelpers.setVisibility(this.showText2,View.INVISIBLE),"");

                BankTransferHelpers.appendIntAndSetText(new StringBuilder(),pin3,"",this.showText3);
                this.lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);
                this.lbPinStyle3.setEnabled(true);
                BankTransferHelpers.appendButtonText(b,new StringBuilder(),"");

                this.lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pin3 != null)
                        {
                            lbPin3.setVisibility(View.VISIBLE);
                            lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                            showText3.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 1000);

            } else if (this.pin4 == null) {

                // The fourth slot has no delayed reveal. The confirm request starts right after
                // this digit is stored.
                this.lbPin1.setVisibility(View.VISIBLE);
                this.lbPin2.setVisibility(View.VISIBLE);
                this.lbPin3.setVisibility(View.VISIBLE);


                pin4 = BankTransferHelpers.getInt(b,BankTransferHelpers.setVisibility(this.showText3,View.INVISIBLE),"");

                this.showText4.setText(""+pin4);
                BankTransferHelpers.appendButtonText(b,new StringBuilder(),"");
                this.lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);
                this.lbPinStyle4.setEnabled(true);

                this.lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                // The Integers are joined as decimal text. For example, 1, 0, 2 and 9 give "1029".
                allPin = "" + pin1 + pin2 + pin3 + pin4;

                try {
                    requestPinConfirm(allPin);
                } catch (JSONException e) {
                  e.toString();
                }

            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog and reads the stored session credentials. It then
     * encrypts the PIN and posts {"data":{"ppin":<encrypted>,"orderId":<orderId>}} through
     * TrueRequestSDK to the buy-pin confirm path.
     */
    private void requestPinConfirm(String pinconfirm) throws JSONException
    {
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage(this.context.getString(R.string.please_wait));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();

        new TrueProfile(this.context);
        TrueToken trueToken = new TrueToken(this.context);
        // If reading the tokens throws GeneralSecurityException, both values stay null and are
        // still passed to the request.
        String scCode = null,accessToken =null;
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject datapin = new JSONObject();
        // The PIN public key comes from the native NDK helper, and EncryptHelper does the
        // encryption. The encryptedPassword method below is not used on this path.
        String publickey = NDK.getInstance().getPinpublicKey();
        String ppinpub = EncryptHelper.encryptedPasswordAndPin(pinconfirm, publickey);
        datapin.put("ppin", ppinpub);
        datapin.put("orderId", this.orderId);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("data", datapin);
        // With orderId "A1" this gives a body like {"data":{"ppin":"…","orderId":"A1"}}.
        String dataBodyBank_Account = String.valueOf(jsonObject);

        TrueRequestSDK trueRequestSDK1 = new TrueRequestSDK(this.context,new RequestConfig(context).requestModelMap);
        trueRequestSDK1.requestService(this.context.getString(R.string.path_buy_pin_confirm), dataBodyBank_Account, scCode, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired session shows a single-button dialog tagged with
                // REQUEST_PIN_CONFIRM_CODE. Any other failure goes to HandlerErrors. In both cases
                // the PIN is cleared so the user can type it again.
                boolean isAccessTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);

                if (isAccessTokenExpire) {
                    DialogHelper.One_Button_Dialog_expire(PinScreenPin.this.context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire),REQUEST_PIN_CONFIRM_CODE);

                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(PinScreenPin.this.context, jsonObject);
                }
                clearPin();
            }

            @Override
            public void onSuccess(JSONObject jsonObjects) {

                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    JSONObject status = jsonObjects.getJSONObject("status");
                    String code = status.getString("code");
                    // The status code is compared without regard to case, so "SUCCESS" also counts
                    // as success.
                    if (code.equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH_sub_2(context,"ptu_enterPWD_success","amount",amount,"operator",operator,"currency", "USD");
                        logFacebookData();
                        // The result is set before the success screen starts and this one
                        // finishes, so the caller receives RESULT_OK.
                        setResult(RESULT_OK, new Intent());

                        Intent intent1 =new Intent(PinScreenPin.this,PinSuccessActivity.class);
                        // The "data" object is passed on as a JSON string. If the key is missing,
                        // getJSONObject throws, the catch below takes it, and no navigation
                        // happens.
                        intent1.putExtra("response",jsonObjects.getJSONObject("data").toString());
                        startActivity(intent1);
                        finish();
                    }else {
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"ptu_enterPWD_error",
                                "errorCode",status.getString("code"),
                                "errorMessage",MessageError.messagesonly(jsonObjects,trueSetting.getLanguage()));
                        String message =status.getString("code");
                        // On a wrong PIN the error text shows, all four boxes turn to the error
                        // background, and the text hides after 4000 ms. The layout shakes along
                        // translationX over 1000 ms, easing from ±25 px down to 0.
                        if (message.equalsIgnoreCase("security_code_fail")){
                            tvErrorPIN.setVisibility(View.VISIBLE);
                            setError();
                            myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    tvErrorPIN.setVisibility(View.GONE);
                                }
                            };
                            //run and error
                            handler.postDelayed(myRunnable, 4000);
                            // animation error pin
                           ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                            // The digits are cleared so a new attempt starts from slot 1. The
                            // error backgrounds stay until a digit is entered again.
                            clearPin();
                        }else {
                            // show dialog response fail
                           DialogHelper.showMessageResponseFailCloseScreen(context,context.getString(R.string.message_ok_button),MessageError.messages(jsonObjects,trueSetting.getLanguage()));
                            // Any other status code shows the localized server message through
                            // DialogHelper, then resets the PIN.
                            clearPin();
                        }
                    }

                } catch (JSONException e) {
                  e.toString();
                }
            }
        });
    }

    /**
     * Resets all four slots to null and shows empty digit fields with hidden dots, so the next
     * press fills slot 1. Box backgrounds and enabled states are left as they are.
     */
    public void clearPin() {
        // clear text
        this.showText1.setVisibility(View.VISIBLE);
        this.showText2.setVisibility(View.VISIBLE);
        this.showText3.setVisibility(View.VISIBLE);
        this.showText4.setVisibility(View.VISIBLE);
        this.showText1.setText("");
        this.showText2.setText("");
        this.showText3.setText("");
        this.showText4.setText("");
        // hide pin indicators
       this.lbPin1.setVisibility(View.INVISIBLE);
        this.lbPin2.setVisibility(View.INVISIBLE);
        this.lbPin3.setVisibility(View.INVISIBLE);
        this.lbPin4.setVisibility(View.INVISIBLE);
        this.pin1 = null;
        this.pin2 = null;
        this.pin3 = null;
        this.pin4 = null;
    }


    /**
     * Only the box backgrounds change. Digits and slots are untouched, so callers clear them
     * separately.
     */
    public void setError() {
        this.lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        this.lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        this.lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        this.lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }

    /**
     * Each press removes only the last filled slot, checked from 4 down to 1. With no digits
     * entered it does nothing. The box is disabled, but its background keeps its last drawable.
     */
    public void smscodedelet(View view)
    {
        if (this.pin4 != null)
        {
            this.lbPin4.setVisibility(View.INVISIBLE);
            this.showText4.setVisibility(View.VISIBLE);
            this.showText4.setText("");
            this.lbPinStyle4.setEnabled(false);
            this.pin4 = null;
        }
        else if (pin3 != null)
        {
            this.lbPin3.setVisibility(View.INVISIBLE);
            this.showText3.setVisibility(View.VISIBLE);
            this.showText3.setText("");
            this.lbPinStyle3.setEnabled(false);
            this.pin3 = null;
        }
        else if (this.pin2 != null)
        {
            this.lbPin2.setVisibility(View.INVISIBLE);
            this.showText2.setVisibility(View.VISIBLE);
            this.showText2.setText("");
            this.lbPinStyle2.setEnabled(false);
            this.pin2 = null;
        }else if (this.pin1 != null) {
            this.lbPin1.setVisibility(View.INVISIBLE);
            this.showText1.setVisibility(View.VISIBLE);
            this.showText1.setText("");
            this.lbPinStyle1.setEnabled(false);
            this.pin1 = null;
        }
    }

    /**
     * Base64-decodes the key as X.509 SubjectPublicKeyInfo, encrypts with RSA PKCS#1 v1.5 padding,
     * and returns Base64 with DEFAULT flags, which can include line breaks. It returns null when
     * any of the listed crypto exceptions occurs.
     */
    public String encryptedPassword(String password, String publicKeyTrue)
    {
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException, which
        // none of the catch clauses below handles.
        byte[] decodedPassword = Base64.decode(publicKeyTrue.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpecPublic = new X509EncodedKeySpec(decodedPassword);
        KeyFactory keyFactory;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pb = keyFactory.generatePublic(keySpecPublic);
            Cipher cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cp.init(Cipher.ENCRYPT_MODE, pb);
            // The password bytes use the platform default charset. With PKCS#1 v1.5 padding the
            // plaintext can be at most the key size minus 11 bytes, for example 245 bytes for a
            // 2048-bit key, so a four-digit PIN fits easily.
            byte[] encryptedBytes = cp.doFinal(password.getBytes());
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.toString();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
         e.toString();
        }
        return null;
    }
}
