/*
 * Collects a four-digit PIN from an on-screen keypad, encrypts it, and sends it with an order id
 * to confirm a pinless phone top-up. onCreate reads the amount, order id and operator name from
 * the launching intent. Each keypad press fills the next empty slot from pin1 to pin4, shows the
 * digit, then masks it about a second later. The fourth digit triggers requestPinlessConfirm. A
 * success status opens PinLessSuccessActivity and closes this screen; any other status, and every
 * onFail callback, shows an error and empties the four PIN slots through clearPin.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.animation.ObjectAnimator;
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
 * Screen activity whose digit fields, slot views and intent-derived values are shared between the
 * keypad handlers and the asynchronous request callbacks.
 */
public class PinScreenPinless extends TrueActivity{

    CircleImageView img_profile;
    TrueSetting trueSetting;
    /**
     * For each slot, showText shows the typed digit, lbPin is the masking indicator that replaces
     * it, and lbPinStyle is the slot background that turns selected, disabled or error.
     */
    private TextView lbPin1, lbPin2, lbPin3, lbPin4, numbercall,lbPinStyle1 ,lbPinStyle2 ,lbPinStyle3, lbPinStyle4,tvValidatePIN,tvErrorPIN;
    /**
     * A null slot is empty. Slots fill strictly in order, so the first null field from pin1 to
     * pin4 is where the next digit goes.
     */
    private Integer pin1 = null;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;
    private TextView showText1;
    private TextView showText2;
    private TextView showText3;
    private TextView showText4;
    private LinearLayout layout;
    /**
     * Phone and deviceCN start from the device model and device name. orderId, amount and
     * shopnames stay null unless the matching intent extra is present.
     */
    String orderId,Phone = Build.MODEL,deviceCN = Build.DEVICE,numberPhone,amount,shopnames;
    private String allPin;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    /**
     * Request code handed to the session-expired dialog raised in onFail.
     */
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40001;
    Intent intent;
    /**
     * Static so the callbacks in requestPinlessConfirm dismiss the same dialog that was shown
     * before the request started.
     */
    private static ProgressDialog progressDialog;
    Context context;
    /**
     * Created in onCreate and used only to post myRunnable, which hides the wrong-PIN message.
     */
    Handler handler;
    Runnable myRunnable;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_screen_pinless);
        context = this;

        GGAppEventHelper.cX_Tag_Master_KH(PinScreenPinless.this,"ptu_enterPWDScreenView");
        intent = getIntent();
        handler = new Handler();
        layout = (LinearLayout) findViewById(R.id.linearLayout);
        // With the "login" extra the plain toolbar is used. Otherwise the toolbar gets a back
        // action that finishes the screen, and its cancel and close actions do nothing.
        if (intent.hasExtra("login")) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        } else {
            ToolBarHelper.setActionBariconnew(context,
                    getSupportActionBar(),
                    1,
                    context.getString(R.string.pins),
                    new ClickonActionBar() {
                        @Override
                        public void clickBack() {
                            finish();
                        }

                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickClose() {

                        }
                    });
        }
        trueSetting = new TrueSetting(context);
        numberPhone = RegisterPhoneActivity.Companion.getPhoneNumber();
        // Must run before the profile image load on the next line, because img_profile is assigned
        // inside initView.
        initView();
        new ActivityModule().provideTrueImageLoader(this).loadProfile(img_profile);
        // Each extra is optional. A missing one leaves its field null, and that null later reaches
        // the analytics calls and the success intent.
        if (intent.hasExtra("amount")) {
            amount = intent.getStringExtra("amount");
        }
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
        }
        if (intent.hasExtra("shopnames")) {
            shopnames = intent.getStringExtra("shopnames");
        }
    }

    private void initView() {
        img_profile = (CircleImageView) findViewById(R.id.img_profile);
        numbercall = (TextView) findViewById(R.id.numbercall);
        lbPin1 = (TextView) findViewById(R.id.lb_pin1);
        lbPin2 = (TextView) findViewById(R.id.lb_pin2);
        lbPin3 = (TextView) findViewById(R.id.lb_pin3);
        lbPin4 = (TextView)findViewById(R.id.lb_pin4);
        lbPinStyle1 = (TextView) findViewById(R.id.pin_style1);
        lbPinStyle2 = (TextView) findViewById(R.id.pin_style2);
        lbPinStyle3 = (TextView) findViewById(R.id.pin_style3);
        lbPinStyle4 = (TextView) findViewById(R.id.pin_style4);
        showText1 = (TextView) findViewById(R.id.show_txt1);
        showText2 = (TextView) findViewById(R.id.show_txt2);
        showText3 = (TextView) findViewById(R.id.show_txt3);
        showText4 = (TextView) findViewById(R.id.show_txt4);
        tvErrorPIN = (TextView)findViewById(R.id.error_input_pin);

        // All indicators start hidden so each slot shows only its empty digit text.
        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);
        tvErrorPIN.setVisibility(View.INVISIBLE);

        // Tapping numbercall opens the phone dialer for password help.
        numbercall.setOnClickListener(v -> onForgotPasswordClick(v));
    }

    private void onForgotPasswordClick(View v) {
        GGAppEventHelper.cX_Tag_Master_KH(context,"authentication_forgotpassword");
        // ACTION_DIAL only pre-fills the dialer; the user still has to place the call.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:000000000"));
        this.startActivity(intent);
    }

    /**
     * Keypad click handler. The view is cast to Button before the switch, so it must only be wired
     * to Button views.
     */
    public void smscode(View v) {

        Button button = (Button) v;

        // The delete key's id falls into a case that does nothing here; removing digits is handled
        // by smscodedelet.
        switch (v.getId()) {
            case R.id.btn_keydelete:
                break;
            default:
                // Picks the first empty slot. For example, after pressing 7 and then 3, pin1 is 7
                // and pin2 is 3, so the next press fills pin3.
                if (pin1 == null) {
                    // The nested setVisibility call runs first as an argument to getInt; its
                    // result and the button together produce the stored digit.
                    pin1 = BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(lbPin1, View.INVISIBLE), "");
                    BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin1, "", showText1);
                    showText1.setVisibility(View.VISIBLE);
                    lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle1.setEnabled(true);

                    // Masks the digit after one second. updatePin1Indicator checks pin1 again, so
                    // nothing is masked if the digit was deleted or cleared in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            updatePin1Indicator();
                        }
                    }, 1000);
                } else if (pin2 == null) {
                    // Shows indicator 1 right away, even if its one-second mask has not fired yet,
                    // so a fast typist never sees two plain digits at once.
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.INVISIBLE);
                    pin2 = BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(showText1, View.INVISIBLE), "");
                    BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin2, "", showText2);
                    lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle2.setEnabled(true);
                    BankTransferHelpers.appendButtonText(button, new StringBuilder(), "");
                    lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Mask the second digit once it has been shown briefly
                            if(pin2!=null) {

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
                    // The argument call hides the previous digit's text before pin3 is stored.
                    pin3 = BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(showText2, View.INVISIBLE), "");
                    BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin3, "", showText3);
                    lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle3.setEnabled(true);
                    BankTransferHelpers.appendButtonText(button, new StringBuilder(), "");
                    lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same delayed masking as slot one, with its own null check on pin3.
                            updatePin3Indicator();
                        }
                    }, 1000);

                } else if (pin4 == null ) {
                        lbPin1.setVisibility(View.VISIBLE);
                        lbPin2.setVisibility(View.VISIBLE);
                        lbPin3.setVisibility(View.VISIBLE);
                        pin4 =  BankTransferHelpers.getInt(button, BankTransferHelpers.setVisibility(showText3,View.INVISIBLE), "");
                        // The fourth digit is written straight into showText4. It gets no delayed
                        // masking, because the request starts at once.
                        showText4.setText(""+pin4);
                        BankTransferHelpers.appendButtonText(button, new StringBuilder(), "");
                        lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);
                        lbPinStyle4.setEnabled(true);

                        lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                    // The leading empty string makes the whole expression string concatenation.
                    // Digits 1, 0, 4 and 9 give "1049"; without it, pin1 + pin2 would be added as
                    // integers.
                    allPin =""+pin1+pin2+pin3+pin4;

                    // A JSONException raised while building the request body is caught here and
                    // ignored.
                    try {
                        requestPinlessConfirm(allPin);
                    }catch (JSONException e){
                        e.toString();
                    }
                }
                break;
        }
    }

    /**
     * Each call clears one digit, the most recently filled slot found from pin4 back to pin1. When
     * every slot is empty it does nothing.
     */
    public void smscodedelet(View v) {
        if (pin4 != null){
            lbPin4.setVisibility(View.INVISIBLE);
            // Re-shows the slot's empty text view and disables its style, so the slot looks
            // unfilled again.
            showText4.setVisibility(View.VISIBLE);
            showText4.setText("");
            lbPinStyle4.setEnabled(false);
            pin4 = null;
        }else if(pin3!=null) {
            lbPin3.setVisibility(View.INVISIBLE);
            showText3.setVisibility(View.VISIBLE);
            showText3.setText("");
            lbPinStyle3.setEnabled(false);
            pin3 = null;
        }else if(pin2!=null) {
            lbPin2.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.VISIBLE);
            showText2.setText("");
            lbPinStyle2.setEnabled(false);
            pin2 = null;
        }else if (pin1!=null) {
            lbPin1.setVisibility(View.INVISIBLE);
            showText1.setText("");
            showText1.setVisibility(View.VISIBLE);
            lbPinStyle1.setEnabled(false);
            pin1 = null;
        }

    }

    /**
     * Called from a delayed runnable, so it acts only if the slot still holds a digit when the
     * delay ends.
     */
    void updatePin1Indicator() {
        if (pin1 != null) {
            lbPin1.setVisibility(View.VISIBLE);
            lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
            showText1.setVisibility(View.INVISIBLE);
        }
    }

    void updatePin3Indicator() {
        if (pin3 != null) {
            lbPin3.setVisibility(View.VISIBLE);
            lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
            showText3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the screen; any exception from finish is caught and discarded.
        try {
            finish();
        }catch (Exception e){
            e.toString();
        }
    }
    private void logFacebookData(){
        // Reads the extras again instead of using the fields. Nothing is logged unless both amount
        // and operator name are present; the currency is always "USD".
        String shopname = intent.getStringExtra("shopnames");
        String amount = intent.getStringExtra("amount");

        if ((amount != null) && (shopname != null)){
            FacebookEventLog fb = new FacebookEventLog("PTU", shopname, "USD", amount);
            AppModule.INSTANCE.provideEventLogger(this).logFacebookData(fb);
        }
    }
    /**
     * Shows a blocking dialog, then posts the encrypted PIN and order id to the pinless-confirm
     * path. Both callbacks dismiss the dialog before doing anything else.
     */
    private void requestPinlessConfirm(String pin) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        // Not cancelable, so the user cannot type again while the request is running.
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(context);
        String access_token = null;
        String session_code = null;
        // If reading the stored session code or access token throws, both stay null and the
        // request is still sent.
        try {
            session_code = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException ex) {
            ex.toString();
        }
        // The body sent is {"data":{"ppin":<encrypted PIN>,"orderId":<order id>}}.
        JSONObject jsonrequest = new JSONObject();
        JSONObject requestrequest = new JSONObject();
        // The PIN is encrypted with the public key returned by NDK.getInstance().getPinpublicKey()
        // before it is put in the body.
        requestrequest.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        requestrequest.put("orderId", orderId);
        jsonrequest.put("data", requestrequest);
        String jsonString = String.valueOf(jsonrequest);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.path_buy_pinless_confirm), jsonString, session_code, access_token, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                JSONObject jsonStatus;
                String code;
                try {
                    // status.code decides the outcome, and the comparison with "success" ignores
                    // case.
                    jsonStatus = jsonObject.getJSONObject("status");
                    code = jsonStatus.getString("code");
                    if (code.equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH_sub_2(context, "ptu_enterPWD_success", "amount", amount, "operator", shopnames, "currency", "USD");
                        logFacebookData();
                        JSONObject sptu = null;

                        try {
                            // The "data" member is read as a string and parsed into a new object.
                            // That object, the whole response and the order id are then passed to
                            // the success screen.
                            sptu = new JSONObject(jsonObject.getString("data"));
                            Intent buy_intent = new Intent(PinScreenPinless.this, PinLessSuccessActivity.class);
                            buy_intent.putExtra("jsonSPTU", sptu.toString());
                            buy_intent.putExtra("jsonresponse",jsonObject.toString());
                            buy_intent.putExtra("orderId",orderId);
                            PinScreenPinless.this.startActivity(buy_intent);
                            // Finishing after startActivity means pressing back on the success
                            // screen skips the PIN screen.
                            finish();
                        }catch (JSONException e){
                            e.toString();
                        }
                    }else {
                        // Logs the error code and the message localized to the stored language
                        // before choosing how to report it.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context,"ptu_enterPWD_error","errorCode",jsonStatus.getString("code"),"errorMessage", MessageError.messagesonly(jsonObject,trueSetting.getLanguage()));
                        // A wrong PIN stays on this screen: the error text shows, every slot turns
                        // to the error background, the row shakes, and the digits are cleared for
                        // a retry.
                        if (jsonStatus.getString("code").equalsIgnoreCase("security_code_fail")) {
                            tvErrorPIN.setVisibility(View.VISIBLE);
                            setError();
                            myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    tvErrorPIN.setVisibility(View.GONE);
                                }
                            };
                            // The error text is hidden again after 4000 ms through the shared
                            // handler.
                            handler.postDelayed(myRunnable, 4000);

                            // Shake the PIN row to signal a wrong PIN
                            ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000);
                            // The shake's offsets shrink from 25 to 6 pixels over its 1000 ms
                            // duration.
                            animator.start();
                            // clearPin leaves the error backgrounds in place; each slot only
                            // returns to the selected background when a new digit is typed into
                            // it.
                            clearPin();

                        } else {
                            // Any other failure code shows the server's localized message in a
                            // one-button dialog, then empties the slots.
                            DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject,trueSetting.getLanguage()));
                            clearPin();
                        }
                    }
                } catch (JSONException ex) {
                    ex.toString();
                }
            }

            @Override
            public void onFail(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired access token gets the session-expired dialog tagged with
                // REQUEST_PINLESS_CONFIRM_CODE. All other failures go to HandlerErrors.
                boolean isTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
                if (isTokenExpire) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_PINLESS_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, jsonObject);
                }
                // Runs on both branches, so any onFail leaves all four slots empty.
                clearPin();
            }
        });
    }

    /**
     * Empties every slot and restores the unmasked, blank digit views. The enabled state and
     * background of each lbPinStyle slot are left unchanged.
     */
    public void clearPin() {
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
     * Puts every slot background into the error style. The next digit typed into a slot replaces
     * that slot's background.
     */
    public void setError(){
        lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }


    /**
     * Decodes the Base64 X.509 public key, encrypts the PIN bytes with RSA using PKCS#1 padding,
     * and returns the result Base64-encoded. Any of the listed key, padding or cipher exceptions
     * makes it return null.
     */
    public String encryptedPassword(String pin, String public_key) {
        byte[] publicBytes = Base64.decode(public_key.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedBytes = cipher.doFinal(pin.getBytes());
            String enString = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
            return enString;
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException ex) {
            ex.toString();
            return null;
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException ex) {
            ex.toString();
            return null;
        }
    }
    /**
     * Treats the literal text "null" as empty as well, so null, "" and "null" return true, while "
     * " returns false.
     */
    public boolean isNullOrEmpty(String c) {
        return c == null || "".equals(c) || "null".equals(c);
    }

}
