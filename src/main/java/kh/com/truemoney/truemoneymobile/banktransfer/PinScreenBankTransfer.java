/*
 * Implements a four-digit PIN screen that confirms a bank fund transfer. onCreate reads the
 * transfer details from the launching Intent and sets up the views. Each keypad press reaches
 * smscode, which fills pin1 to pin4 in order; the fourth digit triggers requestFundTransferConfirm
 * with the joined PIN. That method sends an encrypted-PIN JSON request: success opens BankSuccess
 * and closes this screen, while a security_code_fail status marks the boxes red, shakes the row
 * and clears the PIN for a retry. smscodedelet removes the most recent digit, and clearPin empties
 * all four slots.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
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
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GroupCustomView;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.jose4j.json.internal.json_simple.parser.ParseException;
import org.json.JSONException;
import org.json.JSONObject;

public class PinScreenBankTransfer extends TrueActivity {
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    private static final int REQUEST_CONFIRM_CODE = 4001;
    /**
     * Passed to the session-expired dialog in onFail of requestFundTransferConfirm.
     */
    private static final int REQUEST_FUND_CONFIRM_CODE = 40001;
    String amount;
    JSONObject billRef;
    String biller_type;
    String billerCode;
    private LinearLayout btn_finger_print;
    LinearLayout layout;
    Context context;
    private String click;
    CircleImageView img_profile;
    private String is_need_otp;
    String json;
    String nameHeader;
    String numberPhone;
    String requestedId;
    SharedPreferences.Editor editor;
    SharedPreferences sharedpreferences;
    String imageUrl;
    String namebillpay;
    String operator;
    private JsonObject dataRef;
    Handler handler;
    Runnable myRunnable;
    String orderId;
    Dialog dialog1;
    private AlertDialog dialog2;
    private String allPin;
    private String accessTokenValue;
    private TrueProfile trueProfile;
    private String toBankAccount;
    /**
     * A null slot means "not yet entered"; smscode always fills the first null slot, so pin1..pin4
     * are filled strictly in order and emptied in reverse by smscodedelet.
     */
    private Integer pin1 = null;

    String Phone = Build.MODEL;
    String deviceCN = Build.DEVICE;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;
    /**
     * showText boxes display the typed digit in plain form for about a second before the matching
     * lbPin mask replaces it.
     */
    private TextView showText1;
    private TextView showText2;
    private TextView showText3;
    private TextView showText4;
    /**
     * lbPin views are the masked indicators; they are INVISIBLE while a slot is empty or its digit
     * is still shown in plain form.
     */
    private TextView lbPin1;
    private TextView lbPin2;
    private TextView lbPin3;
    private TextView lbPin4;
    /**
     * lbPinStyle views are the box backgrounds: btn_sms_select once a digit is typed,
     * background_error after setError.
     */
    private TextView lbPinStyle1;
    private TextView lbPinStyle2;
    private TextView lbPinStyle3;
    private TextView lbPinStyle4;
    private BillpaymentModel model;
    TrueSetting trueSetting;
    private TextView numbercall;
    Intent intent;
    private TextView tvErrorPIN;
    private TextView tvValidatePIN;
    /**
     * Raw JSON text from the "dataRef" extra; requestFundTransferConfirm parses it and uses an
     * empty object when it is null.
     */
    String dataRef1;
    String companys;
    String serviceId;
    String partnerKey;
    String amounts;
    String currency;
    String otp = "";
    /**
     * Static, so every instance of this screen shares it; each request replaces it with a new
     * dialog before the callbacks dismiss it.
     */
    private static ProgressDialog progressDialog;


    /**
     * Must run after setContentView and after the context field is set, because the dial listener
     * below uses context. It leaves every mask and the error label hidden, which is the same empty
     * state that clearPin restores.
     */
    private void initView() {
        btn_finger_print = findViewById(R.id.btn_finger_print);
        img_profile = findViewById(R.id.img_profile);
        numbercall = findViewById(R.id.numbercall);
        lbPin1 = findViewById(R.id.lb_pin1);
        lbPin2 = findViewById(R.id.lb_pin2);
        lbPin3 = findViewById(R.id.lb_pin3);
        lbPin4 = findViewById(R.id.lb_pin4);
        lbPinStyle1 = findViewById(R.id.pin_style1);
        lbPinStyle2 = findViewById(R.id.pin_style2);
        lbPinStyle3 = findViewById(R.id.pin_style3);
        lbPinStyle4 = findViewById(R.id.pin_style4);
        showText1 = findViewById(R.id.show_txt1);
        showText2 = findViewById(R.id.show_txt2);
        showText3 = findViewById(R.id.show_txt3);
        showText4 = findViewById(R.id.show_txt4);
        tvErrorPIN = findViewById(R.id.error_input_pin);
        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);
        tvErrorPIN.setVisibility(View.INVISIBLE);
        numbercall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "authentication_forgotpassword");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000000000"));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Resets the entry to its starting state: plain boxes visible and blank, masks hidden, and all
     * slots null, so the next key press fills slot 1 again. Box backgrounds are left as they are,
     * so red boxes from setError stay until smscode repaints each slot.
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
     * Decodes text as a base64 X.509 RSA public key, encrypts the bytes of token with
     * RSA/ECB/PKCS1Padding, and returns the ciphertext as base64, or null if any key or cipher
     * step throws. PKCS#1 v1.5 caps the input at the key size in bytes minus 11. With a 2048-bit
     * key that is 256 - 11 = 245 bytes; longer input throws IllegalBlockSizeException and the
     * method returns null.
     */
    public String encryptedPassword(String token, String text) {
        String result = null;
        byte[] publicBytes = Base64.decode(text.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");

            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = null;
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] cipherText = cipher.doFinal(token.getBytes());

            // Base64.DEFAULT wraps output at 76 characters with line breaks, so the result can
            // hold newlines.
            result = Base64.encodeToString(cipherText, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            String test = e.toString();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            String test = e.toString();
        }
        return result;
    }

    /**
     * Treats the literal text "null" as empty as well, so null, "" and "null" all return true; " "
     * returns false.
     */
    public boolean isNullOrEmpty(String password) {
        return password == null || "".equals(password) || "null".equals(password);
    }


    /**
     * Loads url into the ImageView through Glide, adding the bearer token and device and client
     * headers to the HTTP request. If the token read throws, accessToken stays null and the
     * request is still made.
     */
    public void load(final Context context, final ImageView ledBtnLight, String url) {
        String accessToken = null;
        TrueToken storeToken = new TrueToken(context);
        try {
            accessToken = storeToken.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + accessToken)
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName())
                .addHeader("grant_type", context.getString(R.string.grant_type_value))
                .addHeader("client_id", context.getString(R.string.rs256_lt_client_id_value))
                .addHeader("client_secret", context.getString(R.string.rs256_lt_client_secret_value))
                .addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl glideUrl = new GlideUrl(url, builder.build());
        // Both memory and disk caching are off, so every call fetches the image again.
        // thumbnail(0.2f) first shows a 20%-size version, and the placeholder shows until
        // something loads.
        Glide.with(context).load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ledBtnLight);

    }

    /**
     * Closes the screen directly, without setting a result.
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
     * Every extra is optional: a missing one leaves its field null, except otp, which stays "".
     * The handler created here is the one the wrong-PIN runnable posts to.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_screen_bank_transfer);
        context = this;
        intent = getIntent();

        handler = new Handler();
        model = new BillpaymentModel();
        dataRef = new JsonObject();
        // This row is what the wrong-PIN animation shakes.
        layout = findViewById(R.id.linearLayout);

        if (intent.hasExtra("otp")) {
            otp = intent.getStringExtra("otp");
        }
        if (intent.hasExtra("amounts")) {
            amounts = intent.getStringExtra("amounts");
        }
        if (intent.hasExtra("partnerKey")) {
            partnerKey = intent.getStringExtra("partnerKey");
        }
        if (intent.hasExtra("serviceId")) {
            serviceId = intent.getStringExtra("serviceId");
        }
        if (intent.hasExtra("currency")) {
            currency = intent.getStringExtra("currency");
        }
        if (intent.hasExtra("companys")) {
            companys = intent.getStringExtra("companys");
        }
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
        }
        if (intent.hasExtra("dataRef")) {
            dataRef1 = intent.getStringExtra("dataRef");
        }
        // A "login" extra selects the plain toolbar. Otherwise the action bar gets a back action
        // that only finishes this screen; close and cancel do nothing.
        if (intent.hasExtra("login")) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        } else {
            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.pins), new ClickonActionBar() {
                @Override
                public void clickClose() {

                }

                @Override
                public void clickCancel() {

                }

                @Override
                public void clickBack() {
                    PinScreenBankTransfer.this.finish();
                }
            });
        }
        trueSetting = new TrueSetting(context);
        trueProfile = new TrueProfile(context);
        numberPhone = RegisterPhoneActivity.Companion.getPhoneNumber();
        initView();
        new ActivityModule().provideTrueImageLoader(PinScreenBankTransfer.this.context).loadProfile(img_profile);


    }

    /**
     * Shows a non-cancellable progress dialog and rebuilds dataRef with a fresh secure_id. It then
     * reads the SC code and access token, which stay null if the read throws, and posts {lang,
     * currency, partnerKey, ppin, orderId, dataRef} to servicePath. If dataRef1 is not valid JSON,
     * the JSONObject constructor throws JSONException to the caller after the dialog is already
     * showing.
     */
    public void requestFundTransferConfirm(String servicePath, final String partnerKey, final String serviceId, final String currency, final String pin, String otp) throws JSONException, ParseException {
        progressDialog = new ProgressDialog(PinScreenBankTransfer.this.context);
        progressDialog.setMessage(PinScreenBankTransfer.this.context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String secure_id = GroupCustomView.getAcledaSecureText();
        // Any secure_id that came in the extra is replaced by the value from GroupCustomView.
        JSONObject js = dataRef1 != null ? new JSONObject(dataRef1) : new JSONObject();
        js.remove("secure_id");
        js.put("secure_id", secure_id);

        String SCcode_value = null, access_token_value = null;
        TrueToken storeToken = new TrueToken(PinScreenBankTransfer.this.context);
        try {
            SCcode_value = storeToken.getSCCode();
            access_token_value = storeToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        String language = new TrueSetting(PinScreenBankTransfer.this.context).getLanguage();
        JSONObject data = new JSONObject();
        // The comparison ignores case: "en" or "EN" sends "EN", and any other language, such as
        // "km", sends "KH".
        if (language.equalsIgnoreCase("en")) {
            data.put("lang", "EN");
        } else {
            data.put("lang", "KH");
        }
        data.put("currency", currency);
        data.put("partnerKey", partnerKey);
        // Only the PIN encrypted with the public key from NDK goes into the body as "ppin"; the
        // plain digits are never added to the body.
        String password = EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey());
        data.put("ppin", password);
        data.put("orderId", orderId);
        data.put("dataRef", js);
        RequestConfig requestConfig = new RequestConfig(PinScreenBankTransfer.this.context);
        String biteRefs = String.valueOf(data);
        // onSuccess receives responses whose status may still be a failure, so it branches on
        // status.code. onFail covers transport or session errors.
        Responses listener = new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject result = response.getJSONObject("status");
                    // On success it logs the event and hands the "data" object as a string, plus
                    // orderId and any "donate" extra, to BankSuccess. It then finishes, so going
                    // back from the success screen does not return to the PIN pad.
                    if (result.getString("code").equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH_five(PinScreenBankTransfer.this.context, "transfer_enterPWD_success", "Service", partnerKey, "amout", amounts, "currency", currency, "Bank name", companys);

                        JSONObject data = response.getJSONObject("data");
                        Intent intent = new Intent(PinScreenBankTransfer.this, BankSuccess.class);
                        intent.putExtra("data", data.toString());
                        intent.putExtra("orderId", orderId);
                        if (PinScreenBankTransfer.this.intent.hasExtra("donate")) {
                            intent.putExtra("donate", PinScreenBankTransfer.this.intent.getStringExtra("donate"));
                        }
                        startActivityForResult(intent, 1000);
                        finish();
                    } else {
                        // Both error events are logged for every non-success code, before the code
                        // is told apart.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(PinScreenBankTransfer.this.context, "transfer_enterPWD_error", "errorCode", result.getString("code"), "errorMessage", MessageError.messagesonly(response, trueSetting.getLanguage()));

                        GGAppEventHelper.cX_Tag_Master_KH_subs(PinScreenBankTransfer.this.context, "transfer_confirm_error", "errorCode", result.getString("code"), "errorMessage", MessageError.messagesonly(response, trueSetting.getLanguage()));

                        // A wrong PIN keeps the user on this screen. The error label shows for
                        // 4000 ms, the boxes turn red, the row shakes, and the slots clear so the
                        // PIN can be typed again.
                        if(result.getString("code").equalsIgnoreCase("security_code_fail")) {
                            tvErrorPIN.setVisibility(View.VISIBLE);
                            setError();
                            myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    tvErrorPIN.setVisibility(View.GONE);
                                }
                            };
                            handler.postDelayed(myRunnable, 4000);
                            // shake the PIN row to signal a wrong PIN
                            ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000);
                            animator.start();
                            clearPin();


                        } else {
                            // Any other failure code shows the server message in a dialog helper
                            // named for closing the screen, and the PIN is cleared as well.
                            DialogHelper.showMessageResponseFailCloseScreen(PinScreenBankTransfer.this.context, context.getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.getLanguage()));
                            clearPin();
                        }

                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                // An expired access token shows the session-expired dialog with
                // REQUEST_FUND_CONFIRM_CODE; other failures dismiss the progress dialog and go to
                // HandlerErrors. Either way the PIN is cleared so input can resume.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(PinScreenBankTransfer.this.context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_FUND_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(PinScreenBankTransfer.this.context, response);
                }
                clearPin();
            }
        };
        // The request uses the request model map from RequestConfig, and its outcome reaches the
        // listener built above.
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(PinScreenBankTransfer.this.context, requestConfig.requestModelMap);
        trueRequestSDK.requestService(servicePath, biteRefs, SCcode_value, access_token_value, listener);
    }

    /**
     * Only changes the backgrounds. smscode sets each box back to btn_sms_select as a digit is
     * entered, so the red clears slot by slot while the PIN is retyped.
     */
    public void setError() {
        lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }

    /**
     * The keypad click handler. The button's text is parsed with Integer.valueOf, so each key must
     * be labelled with a single digit; other text throws NumberFormatException. A press with the
     * delete id falls into its empty case and changes nothing.
     */
    public void smscode(View v) {
        Button b = (Button) v;

        switch (v.getId()) {
            case R.id.btn_keydelete:
                break;
            default:
                // Each digit shows in plain form and is masked after 1000 ms. Typing the next
                // digit masks the previous slot at once.
                if (pin1 == null) {
                    lbPin1.setVisibility(View.INVISIBLE);
                    pin1 = Integer.valueOf(b.getText() + "");
                    showText1.setText(pin1 + "");
                    showText1.setVisibility(View.VISIBLE);
                    lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle1.setEnabled(true);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // The null check means that if smscodedelet or clearPin emptied the
                            // slot within that second, the late runnable does not bring the mask
                            // back.
                            if (pin1 != null) {
                                lbPin1.setVisibility(View.VISIBLE);
                                lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText1.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, 1000);
                } else if (pin2 == null) {
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.INVISIBLE);
                    showText1.setVisibility(View.INVISIBLE);
                    pin2 = Integer.valueOf(b.getText() + "");
                    showText2.setText(pin2 + "");
                    lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle2.setEnabled(true);
                    lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (pin2 != null) {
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


                    showText2.setVisibility(View.INVISIBLE);
                    pin3 = Integer.valueOf(b.getText() + "");
                    showText3.setText(pin3 + "");
                    lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle3.setEnabled(true);
                    lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (pin3 != null) {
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
                    showText3.setVisibility(View.INVISIBLE);
                    pin4 = Integer.valueOf(b.getText() + "");
                    showText4.setText(pin4 + "");
                    lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);
                    lbPinStyle4.setEnabled(true);
                    lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                    allPin = pin1 + "" + pin2 + "" + pin3 + "" + pin4;

                    try {
                        // There is no submit button: the fourth digit sends the request. While it
                        // is pending, all four slots are filled, so further key presses match no
                        // branch and are ignored until clearPin runs in a callback.
                        requestFundTransferConfirm(context.getString(R.string.path_service_fund_transfer_confirm), partnerKey, serviceId, currency, allPin, otp);
                    } catch (JSONException | ParseException e) {
                        e.toString();
                    }

                }
                break;

        }
    }

    /**
     * Clears only the highest filled slot, checking from 4 down to 1. It shows the blank plain box
     * again and disables its style view. With every slot empty it does nothing, and box
     * backgrounds are left unchanged.
     */
    public void smscodedelet(View v) {

        if (pin4 != null) {
            lbPin4.setVisibility(View.INVISIBLE);
            showText4.setVisibility(View.VISIBLE);
            showText4.setText("");
            lbPinStyle4.setEnabled(false);
            pin4 = null;
        } else if (pin3 != null) {
            lbPin3.setVisibility(View.INVISIBLE);
            showText3.setVisibility(View.VISIBLE);
            showText3.setText("");
            lbPinStyle3.setEnabled(false);
            pin3 = null;
        } else if (pin2 != null) {
            lbPin2.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.VISIBLE);
            showText2.setText("");
            lbPinStyle2.setEnabled(false);
            pin2 = null;
        } else if (pin1 != null) {
            lbPin1.setVisibility(View.INVISIBLE);
            showText1.setVisibility(View.VISIBLE);
            showText1.setText("");
            lbPinStyle1.setEnabled(false);
            pin1 = null;
        }

    }

}
