/*
 * Collects a four-digit PIN on a keypad screen and sends it to confirm a mini-app payment.
 * onCreate reads the merchant JSON, order id, partner key and flags from the launching intent.
 * smscode fills pin1 to pin4 in order and, on the fourth digit, calls requestMiniAppPinConfirm,
 * which adds the encrypted PIN and payment fields to the web params and posts them. A success
 * response hands the checkout data back to MiniAppActivity and closes this screen; a
 * security_code_fail response shakes the row, marks it red, clears the digits and may refresh
 * orderId and isCrossCurrency for the next attempt, while smscodedelet and clearPin remove digits.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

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
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.MiniAppLog;
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString;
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

public class MiniAppPaymentPinScreen extends TrueActivity {

    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40001;
    /**
     * Passed to the session-expired dialog when the confirm call fails because the access token
     * has expired.
     */
    private static final int REQUEST_PIN_CONFIRM_CODE = 40002;
    /**
     * Static, so it is shared by every instance of this screen; each confirm request creates a new
     * dialog here, and both response callbacks dismiss it.
     */
    private static ProgressDialog progressDialog;
    CircleImageView img_profile;
    private TrueProfile trueProfile;
    TrueSetting trueSetting;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    String numberPhone;
    Intent intent;
    private LinearLayout btn_finger_print;
    private String click;
    private String is_need_otp;
    /**
     * Masked indicator per slot; it becomes visible once a typed digit is hidden, and stays
     * invisible while the slot is empty.
     */
    private TextView lbPin1, lbPin2, lbPin3, lbPin4;
    /**
     * Background holders for the four slots; typing sets the selected style and setError sets the
     * red error style.
     */
    private TextView lbPinStyle1, lbPinStyle2, lbPinStyle3, lbPinStyle4;
    Dialog dialog1;
    private AlertDialog dialog2;
    private TextView numbercall;
    /**
     * Show the typed digit in clear text for about one second before the masked indicator replaces
     * it.
     */
    private TextView showText1, showText2, showText3, showText4;
    private LinearLayout layout;

    /**
     * One digit per slot, where null means empty. Slots fill strictly from 1 to 4 and empty from 4
     * back to 1, and every handler and delayed runnable decides what to do by testing which of
     * these are null.
     */
    private Integer pin1 = null, pin2 = null, pin3 = null, pin4 = null;
    Context context;

    String Phone = Build.MODEL;
    String deviceCN = Build.DEVICE;
    /**
     * Created in onCreate and used only to post myRunnable, which hides the wrong-PIN message
     * after 4000 ms.
     */
    Handler handler;
    Runnable myRunnable;
    /**
     * Merchant data parsed from the "merchant" extra; it supplies the cross-currency fields of the
     * request and the amount and currency logged on failure. It stays null if parsing fails.
     */
    JSONObject jsonObject;
    String partnerKey;
    /**
     * Starts from the "orderId" extra and may be replaced by the orderId in a security_code_fail
     * response, so a retry uses the server's latest order.
     */
    String orderId;
    private TextView tvValidatePIN;
    private TextView tvErrorPIN;
    private boolean isRequirePin;
    /**
     * Decides whether the eight cross-currency fields are added to the request; it starts from the
     * intent and can be reset by a wrong-PIN response.
     */
    private boolean isCrossCurrency;

    /**
     * Binds the keypad views and starts all four slots empty, with indicators and the error text
     * hidden. It must run after setContentView and after context is set, because the click
     * listener uses context.
     */
    private void initView() {
        btn_finger_print = findViewById(R.id.btn_finger_print);
        img_profile = findViewById(R.id.img_profile);
        numbercall = findViewById(R.id.numbercall);
        lbPinStyle1 = findViewById(R.id.pin_style1);
        lbPinStyle2 = findViewById(R.id.pin_style2);
        lbPinStyle3 = findViewById(R.id.pin_style3);
        lbPinStyle4 = findViewById(R.id.pin_style4);
        lbPin1 = findViewById(R.id.lb_pin1);
        lbPin2 = findViewById(R.id.lb_pin2);
        lbPin3 = findViewById(R.id.lb_pin3);
        lbPin4 = findViewById(R.id.lb_pin4);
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
            public void onClick(View v) {
                // log the event and open the dialer on the support number
                GGAppEventHelper.cX_Tag_Master_KH(context, "authentication_forgotpassword");
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000000000"));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Runs once four digits are entered. It shows a non-cancelable progress dialog, reads the SC
     * code and access token, builds the request body and posts it to the mini-app confirm
     * endpoint; the two callbacks below handle the outcome and reset the keypad.
     */
    private void requestMiniAppPinConfirm(String pin) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);

        // Both start null; if reading the token store throws, whichever value was not yet read
        // stays null and the request is still built.
        String payerToken = null;
        String scCode = null;
        try {
            scCode = trueToken.getSCCode();
            payerToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonLoad = new JSONObject();
        String pinconfrimparams = intent.getStringExtra("mini_app_web_params");
        // Without the web params passed in by the mini app, the method returns here and no request
        // is sent.
        if (pinconfrimparams == null) {
            return;
        }
        // The body starts from the mini app's web params; the puts below run afterwards, so their
        // keys replace any keys of the same name from those params.
        JSONObject params = MiniAppPaymentStepCheck.mergeJSON(jsonLoad, new JSONObject(pinconfrimparams));
        params.put("orderId", orderId);
        // The PIN is put only in its encrypted form, using the PIN public key supplied by NDK.
        params.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        params.put("partnerKey", partnerKey);
        params.put("isRequirePin", isRequirePin);
        params.put("payerToken", payerToken);
        // For cross-currency payments eight fields are copied from the merchant JSON, with qrCode
        // taken from its "content" key. getString throws JSONException if any key is missing,
        // which ends this method before the request is sent and is caught in smscode.
        if (isCrossCurrency) {
            params.put("source_currency", jsonObject.getString("source_currency"));
            params.put("target_currency", jsonObject.getString("target_currency"));
            params.put("sell_amount", jsonObject.getString("sell_amount"));
            params.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
            params.put("exchange_rate", jsonObject.getString("exchange_rate"));
            params.put("amount", jsonObject.getString("amount"));
            params.put("currency", jsonObject.getString("currency"));
            params.put("qrCode", jsonObject.getString("content"));
        }
        RequestConfig rc = new RequestConfig(context);
        new TrueRequestSDK(context, rc.requestModelMap)
                .requestService("/internal/digital-payment/mini-app/payment/confirm", String.valueOf(params), scCode, payerToken, new Responses() {
                    @Override
                    public void onFail(JSONObject jsonObject) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                            DialogHelper.One_Button_Dialog_expire(context,
                                    getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_PIN_CONFIRM_CODE);
                        } else {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            HandlerErrors.HandlerErrors(context, jsonObject);

                            try {
                                MiniAppInfo miniAppInfo = UserLoadMiniApp.INSTANCE.getMiniApp();
                                if (miniAppInfo == null) {
                                    return;
                                }

                                String currency = MiniAppPaymentPinScreen.this.jsonObject.getString("currency");
                                String amount = MiniAppPaymentPinScreen.this.jsonObject.getString("amount");
                                LocalizedString miniAppName = miniAppInfo.getName();
                                // A mini app without a name is logged with an empty English name
                                // rather than skipped.
                                String miniAppNameEn = (miniAppName != null) ? miniAppName.getEn() : "";

                                MiniAppLog miniAppLog = new MiniAppLog(miniAppNameEn, amount, currency, jsonObject.optString("message"));
                                AppModule.INSTANCE.provideEventLogger(MiniAppPaymentPinScreen.this)
                                        .log(new LogEvent.MiniAppFailedCheckout(miniAppLog), new LogPlatform.Mixpanel());
                            } catch (Exception e) {
                                e.toString();
                            }
                        }

                        clearPin();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = jsonObject.getJSONObject("status");
                            boolean isSuccess = status.getString("code").equalsIgnoreCase("success");
                            if (isSuccess) {
                                Intent intent = new Intent(context, MiniAppActivity.class);
                                // With CLEAR_TOP and SINGLE_TOP, an existing MiniAppActivity in
                                // the back stack is brought forward with everything above it
                                // removed and receives this intent, instead of a new copy being
                                // created.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                // The server's data object is passed on as a JSON string under
                                // "mini_app_checkout_data"; finish then closes this screen.
                                intent.putExtra("mini_app_checkout_data", jsonObject.getJSONObject("data").toString());
                                startActivity(intent);
                                finish();
                            } else {
                                String code = status.getString("code");
                                // Wrong PIN: the error text is shown and hidden again after 4000
                                // ms, the slots turn red, the row shakes and the digits are
                                // cleared for another try.
                                if (code.equalsIgnoreCase("security_code_fail")) {
                                    tvErrorPIN.setVisibility(View.VISIBLE);
                                    setError();
                                    myRunnable = () -> tvErrorPIN.setVisibility(View.GONE);
                                    handler.postDelayed(myRunnable, 4000);
                                    // Moves the row by 25 px left and right, then by 15 and 6,
                                    // ending at 0 so it rests where it started, over 1000 ms in
                                    // total.
                                    ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                                    clearPin();
                                    // The server may send a new orderId and cross-currency flag
                                    // with the wrong-PIN code. "N" in any case sets
                                    // isCrossCurrency to false, and any other value, for example
                                    // "Y", sets it to true.
                                    if (jsonObject.has("data")) {
                                        final JSONObject jsonDataDongue = jsonObject.getJSONObject("data");
                                        orderId = jsonDataDongue.getString("orderId");
                                        String isCrossCurrencyTmp = jsonDataDongue.getString("is_cross_currency");
                                        if (isCrossCurrencyTmp.equalsIgnoreCase("N")) {
                                            isCrossCurrency = false;
                                        } else {
                                            isCrossCurrency = true;
                                        }
                                    }
                                } else {
                                    // Any other status code shows the server message in the user's
                                    // language from TrueSetting, then empties the slots.
                                    DialogHelper.showMessageResponseFailCloseScreen(context, getString(R.string.message_ok_button),
                                            MessageError.messages(jsonObject, trueSetting.getLanguage()));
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
     * Returns every slot to the empty state: clear text visible but blank, indicator hidden, digit
     * null. Delayed runnables still pending from smscode check their digit for null, so they do
     * nothing after this runs.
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
     * Decodes a Base64 X.509 RSA public key, encrypts the text's bytes with RSA/ECB/PKCS1Padding
     * and returns the ciphertext as Base64 with DEFAULT flags, which adds line breaks. It returns
     * null if the key cannot be built or encryption throws.
     */
    public String encryptedPassword(String stringEncrpt, String pinpulickKey) {
        byte[] decodedKey = Base64.decode(pinpulickKey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publickey = keyFactory.generatePublic(x509);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publickey);
            String texteencryp = Base64.encodeToString(cipher.doFinal(stringEncrpt.getBytes()), Base64.DEFAULT);
            return texteencryp;
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.toString();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.toString();
        }
        return null;
    }

    /**
     * Treats the literal text "null" like a missing value: null, "" and "null" give true, while "
     * " gives false.
     */
    public boolean isNullOrEmpty(String text) {
        return (text == null || "".equals(text) || "null".equals(text));
    }


    /**
     * Loads an image through Glide with the same auth and device headers as API calls. Memory and
     * disk caching are both off, so every call downloads again; a 0.2-size thumbnail is shown
     * first and the placeholder until it arrives. If reading the token throws, the header becomes
     * "Bearer null".
     */
    public void load(Context context, final ImageView imageView, String url) {
        TrueToken ts = new TrueToken(context);
        String payerToken;
        try {
            payerToken = ts.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
            payerToken = null;
        }
        LazyHeaders lazyHeaders = new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + payerToken)
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName())
                .addHeader("grant_type", NDK.getInstance().getGrandTypeCredential())
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel())
                .build();
        GlideUrl glideUrl;
        glideUrl = new GlideUrl(url, lazyHeaders);
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f).dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_screen_pinless);
        context = this;
        intent = getIntent();
        handler = new Handler();
        layout = (LinearLayout) findViewById(R.id.linearLayout);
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

        new ActivityModule().provideTrueImageLoader(context).loadProfile(img_profile);
        // Defaults to false when the launching intent has no such extra.
        isCrossCurrency = intent.getBooleanExtra("isCrossCurrency", false);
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
        // isRequirePin stays false when the extra is absent.
        if (intent.hasExtra("isRequirePin")) {
            isRequirePin = intent.getBooleanExtra("isRequirePin", false);
        }
    }

    /**
     * Paints all four slots with the error background after a wrong PIN; typing a digit replaces a
     * slot's background with the selected style again.
     */
    public void setError() {
        lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }

    /**
     * The four digits joined as text, for example 1, 2, 3 and 4 give "1234"; built only when the
     * fourth digit arrives.
     */
    private String allPin;

    /**
     * Keypad click handler: each non-delete button fills the first empty slot. The digit shows in
     * clear for 1000 ms before its masked indicator replaces it, unless the slot was emptied
     * meanwhile. The fourth digit submits at once, and further presses do nothing until a digit is
     * deleted or clearPin runs.
     */
    public void smscode(View view) {
        Button b = (Button) view;
        if (view.getId() != R.id.btn_keydelete) {
            if (pin1 == null) {
                // The literal 4 equals View.INVISIBLE; the value returned by getInt becomes this
                // slot's digit.
                pin1 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(lbPin1, 4), "");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin1, "", showText1);
                showText1.setVisibility(View.VISIBLE);
                lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle1.setEnabled(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pin1 != null) {
                            lbPin1.setVisibility(View.VISIBLE);
                            lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                            showText1.setVisibility(View.INVISIBLE);

                        }
                    }
                }, 1000);
            } else if (pin2 == null) {
                // Typing the next digit masks the earlier slot right away, without waiting for its
                // one-second delay.
                lbPin1.setVisibility(View.VISIBLE);
                lbPin2.setVisibility(View.INVISIBLE);
                pin2 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(showText1, 4), "");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin2, "", showText2);
                lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle2.setEnabled(true);

                BankTransferHelpers.appendButtonText(b, new StringBuilder(), "");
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
                pin3 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(showText2, 4), "");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin3, "", showText3);
                lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle3.setEnabled(true);
                BankTransferHelpers.appendButtonText(b, new StringBuilder(), "");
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
                pin4 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(showText3, 4), "");
                // The fourth digit skips the delayed masking because the request starts
                // immediately below.
                showText4.setText("" + pin4);
                BankTransferHelpers.appendButtonText(b, new StringBuilder(), "");
                lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle4.setEnabled(true);
                lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                // Concatenating with "" turns the Integers into text rather than adding them, so
                // 1, 2, 3, 4 give "1234", not 10.
                allPin = pin1 + "" + pin2 + "" + pin3 + "" + pin4;
                try {
                    // A JSONException from building the body is caught here; no request is sent in
                    // that case.
                    requestMiniAppPinConfirm(allPin);

                } catch (JSONException e) {
                    e.toString();
                }
            }
        }
    }


    /**
     * Empties only the most recently filled slot, searching from slot 4 back to 1; for example,
     * with three digits entered it clears slot 3. With no digits entered it does nothing.
     */
    public void smscodedelet(View view) {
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
