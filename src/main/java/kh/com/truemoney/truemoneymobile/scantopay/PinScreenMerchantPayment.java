/*
 * Collects a four-digit PIN from an on-screen keypad and submits it to confirm a merchant payment.
 * onCreate reads the order id, partner key, PIN requirement, cross-currency flag and merchant JSON
 * from the launching intent. smscode fills the slots pin1 to pin4 in order, and on the fourth
 * digit it calls requestPinConfirm, which encrypts the PIN, builds the request body and sends it
 * with PinConfirmResponse as the callback. smscodedelet removes the last digit entered.
 * PinConfirmResponse dismisses the static progressDialog, calls clearPin and setError, and
 * overwrites orderId and isCrossCurrency after a wrong PIN; initView must run first because it
 * binds every view these methods touch.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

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
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class PinScreenMerchantPayment extends TrueActivity {
    private boolean isRequirePin;
    private String is_need_otp;
    private static final int REQUEST_PIN_CONFIRM_CODE = 40002;
    Context context;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    /**
     * Shown by PinConfirmResponse on a wrong PIN and hidden again by its hideErrorPin.
     */
    TextView tvErrorPIN;
    private String click;
    private TrueProfile trueProfile;
    String numberPhone;
    CircleImageView img_profile;
    private TextView showText1,showText2,showText3,
            showText4,lbPin1,lbPin2,lbPin3,
            lbPin4,lbPinStyle1,lbPinStyle2,
            lbPinStyle3,lbPinStyle4, tvValidatePIN;
    /**
     * A null slot is empty, and the first null slot in order from pin1 to pin4 takes the next key
     * press.
     */
    private Integer pin1 = null;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;
    private String allPin;
    private TextView numbercall;
    private LinearLayout btn_finger_print;
    TrueSetting trueSetting;
    /**
     * orderId starts as the intent extra, and PinConfirmResponse replaces it from a wrong-PIN
     * reply so the next submission uses the new id.
     */
    String partnerKey, orderId;
    /**
     * Decides whether requestPinConfirm adds the cross-currency fields; it is set from the intent
     * and updated from a wrong-PIN reply.
     */
    boolean isCrossCurrency;
    /**
     * The "merchant" extra, parsed once in onCreate; it supplies the exchange details and the QR
     * content.
     */
    JSONObject jsonObject;
    Dialog dialog1;
    private AlertDialog dialog2;
    String Phone = Build.MODEL;
    String deviceCN = Build.DEVICE;
    /**
     * The row that PinConfirmResponse shakes on a wrong PIN.
     */
    LinearLayout layout;
    /**
     * Holds the error-hiding task that PinConfirmResponse posts to handler.
     */
    Runnable myRunnable;
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40001;
    Intent intent;
    Handler handler;

    /**
     * Binds every view the keypad methods use and sets the starting state, with the dot indicators
     * and the error label hidden.
     */
    private void initView() {
        btn_finger_print = findViewById(R.id.btn_finger_print);
        img_profile = findViewById(R.id.img_profile);
        numbercall = (TextView) findViewById(R.id.numbercall);
        lbPin1 = (TextView) findViewById(R.id.lb_pin1);
        lbPin2 = (TextView) findViewById(R.id.lb_pin2);
        lbPin3 = (TextView) findViewById(R.id.lb_pin3);
        lbPin4 = (TextView) findViewById(R.id.lb_pin4);
        lbPinStyle1 = (TextView) findViewById(R.id.pin_style1);
        lbPinStyle2 = (TextView) findViewById(R.id.pin_style2);
        lbPinStyle3 = (TextView) findViewById(R.id.pin_style3);
        lbPinStyle4 = (TextView) findViewById(R.id.pin_style4);
        showText1 = (TextView) findViewById(R.id.show_txt1);
        showText2 = (TextView) findViewById(R.id.show_txt2);
        showText3 = (TextView) findViewById(R.id.show_txt3);
        showText4 = (TextView) findViewById(R.id.show_txt4);
        tvErrorPIN = findViewById(R.id.error_input_pin);
        //Hidden Line Pin
        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);
        tvErrorPIN.setVisibility(View.INVISIBLE);
        // call contact
        numbercall.setOnClickListener(view -> {
            GGAppEventHelper.cX_Tag_Master_KH(context, "authentication_forgotpassword");
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000000000"));
            context.startActivity(phoneIntent);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_screen_pinless);

        // context, intent, handler and layout are set first because the initView listener and
        // PinConfirmResponse read them.
        context = this;
        intent = getIntent();
        handler = new Handler();
        layout = findViewById(R.id.linearLayout);
        // A "login" extra selects the plain toolbar. Otherwise the bar shows the PIN title, its
        // back action finishes the activity, and cancel and close do nothing.
        if (intent.hasExtra("login")) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        } else {
            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.pins), new ClickonActionBar() {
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
        trueProfile = new TrueProfile(context);
        numberPhone = RegisterPhoneActivity.Companion.getPhoneNumber();
        initView();
        // Must come after initView, which assigns img_profile.
        new ActivityModule().provideTrueImageLoader(context).loadProfile(img_profile);

        // Missing extras leave the defaults: isCrossCurrency and isRequirePin false, partnerKey
        // and orderId null.
        isCrossCurrency = intent.getBooleanExtra("isCrossCurrency", false);
        // The merchant JSON must parse whenever isCrossCurrency is set, because requestPinConfirm
        // reads its fields.
        try {
            jsonObject = new JSONObject(intent.getStringExtra("merchant"));
        } catch (JSONException e) {
            e.toString();
        }
        if (intent.hasExtra("partnerKey")) {
            partnerKey = intent.getStringExtra("partnerKey");
        }
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
        }
        if (intent.hasExtra("isRequirePin")) {
            isRequirePin = intent.getBooleanExtra("isRequirePin", false);
        }
    }

    /**
     * Static so that PinConfirmResponse can dismiss it through the class; it holds the dialog from
     * the most recent requestPinConfirm call.
     */
    static ProgressDialog progressDialog;

    /**
     * The progress dialog is not cancelable, so it covers the keypad until it is dismissed on
     * success or failure.
     */
    private void requestPinConfirm(String pin) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String token = null;
        String scCode = null;


        // If reading the stored values throws GeneralSecurityException, scCode and token stay null
        // and the request is still sent.
        try {
            scCode = trueToken.getSCCode();
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // This local body hides the merchant field of the same name, so the merchant data is
        // reached below through this.jsonObject.
        JSONObject jsonObject = new JSONObject();
        // The PIN goes into the body only as "ppin", encrypted by EncryptHelper with the key from
        // NDK.getInstance().getPinpublicKey().
        jsonObject.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        jsonObject.put("orderId", orderId);
        jsonObject.put("partnerKey", partnerKey);
        jsonObject.put("isRequirePin", isRequirePin);
        jsonObject.put("payerToken", token);
        // Cross-currency orders copy the exchange details from the merchant JSON. getString throws
        // JSONException if a key is missing, and smscode then dismisses the progress dialog.
        if (isCrossCurrency) {
            jsonObject.put("source_currency", this.jsonObject.getString("source_currency"));
            jsonObject.put("target_currency", this.jsonObject.getString("target_currency"));
            jsonObject.put("sell_amount", this.jsonObject.getString("sell_amount"));
            jsonObject.put("is_cross_currency", this.jsonObject.getString("is_cross_currency"));
            jsonObject.put("exchange_rate", this.jsonObject.getString("exchange_rate"));
            jsonObject.put("amount", this.jsonObject.getString("amount"));
            jsonObject.put("currency", this.jsonObject.getString("currency"));
            // The server field qrCode is filled from the merchant JSON's "content" key.
            jsonObject.put("qrCode", this.jsonObject.getString("content"));
        }
        String jsonObject1 = String.valueOf(jsonObject);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The reply comes back through a new PinConfirmResponse bound to this activity, which
        // dismisses progressDialog and updates the screen.
        trueRequestSDK.requestService(
                context.getString(R.string.path_confirm_seven_eleven),
                jsonObject1,
                scCode,
                token,
                new PinConfirmResponse(this));

    }

    /**
     * Puts every slot back to an empty, visible text box with its dot hidden, and nulls all four
     * digits so the next key press fills pin1 again.
     */
    public void clearPin() {
        int vis = View.VISIBLE;
        showText1.setVisibility(vis);
        showText2.setVisibility(vis);
        showText3.setVisibility(vis);
        showText4.setVisibility(vis);

        showText1.setText("");
        showText2.setText("");
        showText3.setText("");
        showText4.setText("");

        int inVis = View.INVISIBLE;
        lbPin1.setVisibility(inVis);
        lbPin2.setVisibility(inVis);
        lbPin3.setVisibility(inVis);
        lbPin4.setVisibility(inVis);

        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;

    }

    /**
     * Gives all four PIN boxes the error background; PinConfirmResponse calls it on a wrong PIN.
     */
    public void setError() {
        lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }

    /**
     * RSA-encrypts password under an X.509 public key given as Base64 and returns the ciphertext
     * as Base64; Base64.DEFAULT adds line breaks to the output. Any crypto failure returns null.
     */
    public String encryptedPassword(String password, String publicKey) {
        byte[] decoded = Base64.decode(publicKey.getBytes(), Base64.DEFAULT);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey1 = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey1);
            // getBytes() uses the platform's default charset. PKCS#1 v1.5 padding limits the
            // plaintext to the key size in bytes minus 11, for example 245 bytes for a 2048-bit
            // key.
            byte[] encryptedBytes = cipher.doFinal(password.getBytes());
            String encryptedString = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
            return encryptedString;
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.toString();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.toString();
        }
        return null;
    }

    /**
     * The literal text "null" also counts as empty, so isNullOrEmpty("null") is true, as are null
     * and "".
     */
    public boolean isNullOrEmpty(String value) {
        return value == null || "".equals(value) || "null".equals(value);
    }

    /**
     * Closes the activity directly rather than calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * Keypad handler. Each press fills the first empty slot and shows the digit, then after 1000
     * ms swaps it for a dot; the fourth digit starts submission at once.
     */
    public void smscode(View view) {
        final Button btn_smscode = (Button) view;
        int vis = View.VISIBLE;
        int inVis = View.INVISIBLE;

        switch (view.getId()) {
            // The delete key does nothing here; removing a digit goes through smscodedelet.
            case R.id.btn_keydelete:
                break;

            default:

                if (pin1 == null) {
                    // Java evaluates the setVisibility argument before getInt runs, so this slot's
                    // dot is hidden first, and the digit is read from the pressed button.
                    pin1 = BankTransferHelpers.getInt(btn_smscode, BankTransferHelpers.setVisibility(lbPin1,inVis),"");
                    showText1.setText(pin1 + "");
                    showText1.setVisibility(vis);
                    lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle1.setEnabled(true);

                    // The null check skips masking if the digit was deleted, or the PIN cleared,
                    // within that second.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pin1 != null) {
                                lbPin1.setVisibility(vis);
                                lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText1.setVisibility(inVis);
                            }
                        }
                    }, 1000);

                } else if (pin2 == null) {
                    lbPin1.setVisibility(vis);
                    lbPin2.setVisibility(inVis);

                    // Here the argument hides the first slot's plain digit before the new digit is
                    // read, so at most the newest digits show as text.
                    pin2 = BankTransferHelpers.getInt(btn_smscode, BankTransferHelpers.setVisibility(showText1,inVis),"");
                    showText2.setText(pin2 + "");
                    lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle2.setEnabled(true);

                    BankTransferHelpers.appendButtonText(btn_smscode, new StringBuilder(), "");

                    lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (pin2 != null) {
                                lbPin2.setVisibility(vis);
                                lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText2.setVisibility(inVis);
                            }
                        }
                    }, 1000);


                } else if (pin3 == null) {
                    // Earlier slots are forced to show their dots even if their own delayed
                    // masking has not run yet.
                    lbPin1.setVisibility(vis);
                    lbPin2.setVisibility(vis);
                    lbPin3.setVisibility(inVis);

                    pin3 = BankTransferHelpers.getInt(btn_smscode, BankTransferHelpers.setVisibility(showText2,inVis),"");
                    showText3.setText(pin3 + "");
                    lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle3.setEnabled(true);

                    BankTransferHelpers.appendButtonText(btn_smscode, new StringBuilder(), "");

                    lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (pin3 != null) {
                                lbPin3.setVisibility(vis);
                                lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText3.setVisibility(inVis);
                            }
                        }
                    }, 1000);

                } else if (pin4 == null) {
                    lbPin1.setVisibility(vis);
                    lbPin2.setVisibility(vis);
                    lbPin3.setVisibility(vis);

                    // The fourth digit gets no delayed masking because the request starts right
                    // away.
                    pin4 = BankTransferHelpers.getInt(btn_smscode, BankTransferHelpers.setVisibility(showText3,inVis),"");
                    showText4.setText(pin4 + "");
                    BankTransferHelpers.appendButtonText(btn_smscode, new StringBuilder(), "");
                    lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle4.setEnabled(true);
                    lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                    // Starting from "" forces string concatenation, so the digits 1, 2, 3, 4 give
                    // "1234" and not the sum 10.
                    allPin = "" + pin1 + pin2 + pin3 + pin4;
                    try {
                        requestPinConfirm(allPin);

                    } catch (JSONException e) {
                        // A JSONException while building the body closes the progress dialog so
                        // the keypad is not left covered; the four digits stay filled.
                        e.toString();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }


                }

                break;

        }
    }

    /**
     * Removes the most recently entered digit by checking pin4 back to pin1, and returns that slot
     * to an empty, visible text box. With no digits entered it does nothing.
     */
    public void smscodedelet(View view) {
        int inVis = View.INVISIBLE;
        int vis = View.VISIBLE;
        if (pin4 != null) {
            lbPin4.setVisibility(inVis);
            showText4.setVisibility(vis);
            showText4.setText("");
            lbPinStyle4.setEnabled(false);
            pin4 = null;
        } else if (pin3 != null) {
            lbPin3.setVisibility(inVis);
            showText3.setVisibility(vis);
            showText3.setText("");
            lbPinStyle3.setEnabled(false);
            pin3 = null;
        } else if (pin2 != null) {
            lbPin2.setVisibility(inVis);
            showText2.setVisibility(vis);
            showText2.setText("");
            lbPinStyle2.setEnabled(false);
            pin2 = null;
        } else if (pin1 != null) {
            lbPin1.setVisibility(inVis);
            showText1.setVisibility(vis);
            showText1.setText("");
            lbPinStyle1.setEnabled(false);
            pin1 = null;
        }
    }

}
