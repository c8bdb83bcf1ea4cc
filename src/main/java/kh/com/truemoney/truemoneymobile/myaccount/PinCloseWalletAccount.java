/*
 * Collects a four-digit PIN on a keypad screen and uses it to close the wallet account. Each
 * keypad press in smscode fills the first empty digit slot and shows the digit briefly before
 * masking it, and smscodedelet empties the last filled slot. When the fourth digit arrives, a
 * launching intent with a "login" extra leads to loginpassword, which signs in with the
 * RSA-encrypted PIN, stores the returned tokens and then calls submitRequestCloseAccount. Without
 * that extra, the encrypted PIN is handed back to the caller as the activity result. A wrong-PIN
 * reply shakes the digit row, shows an error for four seconds and resets entry through clearPin.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class PinCloseWalletAccount extends TrueActivity {
    /**
     * Wrong-PIN message. It is hidden at start, shown on invalid_pass or access_denied replies,
     * and set to GONE again by the delayed reset task.
     */
    TextView tvErrorPIN;
    /**
     * Holds the latest error-reset task posted to handler. Each wrong-PIN reply replaces it with a
     * new task.
     */
    Runnable myRunnable;
    /**
     * Static, so one dialog reference is shared by every instance of this activity. Each request
     * builds a fresh dialog and stores it here before its callback dismisses it.
     */
    static ProgressDialog progressDialog;
    /**
     * Launching intent, kept so that smscode can check the "login" extra when the fourth digit is
     * entered.
     */
    Intent intent;
    Context context;
    /**
     * Created in initView during onCreate, so posted tasks run on the main thread.
     */
    Handler handler;
    private String accessTokenValue;
    /**
     * Row that gets the horizontal shake animation on a wrong PIN.
     */
    LinearLayout layout;
    Dialog dialog1;
    private TrueProfile trueProfile;
    String numberPhone;
    CircleImageView img_profile;
    private LinearLayout btn_finger_print;
    private TextView numbercall;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    /**
     * Mask indicators, one per slot, made visible once the typed digit is hidden.
     */
    private TextView lbPin1, lbPin2, lbPin3, lbPin4;
    /**
     * The pin_style views carry the slot backgrounds that setError and setNormal switch. The
     * show_txt views display the digit just typed.
     */
    private TextView tvValidatePIN, lbPinStyle4, lbPinStyle3, lbPinStyle2, lbPinStyle1, showText4, showText3, showText2, showText1;
    /**
     * Entered digits, where null means the slot is empty. Slots fill in order 1 to 4 and empty in
     * reverse, so the first null slot is the next one to fill.
     */
    private Integer pin1 = null, pin2 = null, pin3 = null, pin4 = null;
    String Phone= android.os.Build.MODEL;
    String deviceCN= android.os.Build.DEVICE;
    private String is_need_otp;
    /**
     * Request code given to the session-expired dialog when the close request reports an expired
     * access token.
     */
    private static final int REQUEST_CONFIRM_CODE = 4001;
    /**
     * The four digits joined as text, e.g. 1, 2, 0, 9 gives "1209". It is filled only once the
     * fourth digit is entered.
     */
    private String allPin;
    /**
     * Taken from the "reason" extra and forwarded to CloseAccountSubmitted. It stays null when the
     * extra is absent.
     */
    private String reason,click;
    /**
     * Supplies the language used to pick the server's error message text.
     */
    TrueSetting trueSetting;

    /**
     * The "login" extra chooses the toolbar: with it, a plain toolbar is set; without it, an
     * action bar titled with the pins string whose back action finishes the screen. The method
     * then reads the reason, creates the profile and settings stores, binds the views and loads
     * the profile image.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_close_wallet_account);
        context = this;
        intent = getIntent();
        if (intent.hasExtra("login"))  {
            ToolBarHelper.setToolBar(context,getSupportActionBar(),false);
        } else {
            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.pins), new ClickonActionBar() {
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickClose() {

                }

                @Override
                public void clickBack() {
                    finish();
                }
            });
        }



        if (intent.hasExtra("reason")) {
            intent.getStringExtra("reason");
            reason = intent.getStringExtra("reason");
        }

        trueProfile = new TrueProfile(context);

        trueSetting = new TrueSetting(context);

        // This number comes from the registration screen's companion object, while loginpassword
        // reads the number from TrueProfile instead.
        numberPhone = RegisterPhoneActivity.Companion.getPhoneNumber();
        // Must run before the image loader below, because initView is where img_profile gets
        // assigned.
        initView();
        new ActivityModule().provideTrueImageLoader(context).loadProfile(img_profile);
    }

    /**
     * Finishing here without setResult gives a waiting caller the default canceled result, with no
     * password extra.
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
     * Binds every PIN view and creates the handler. It hides the four mask indicators and the
     * error text, so entry starts with all slots empty.
     */
    private void initView() {

        btn_finger_print= (LinearLayout)findViewById(R.id.btn_finger_print);
        img_profile=(CircleImageView)findViewById(R.id.img_profile);
        numbercall=(TextView)findViewById(R.id.numbercall);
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
        tvErrorPIN = (TextView) findViewById(R.id.error_input_pin);
        handler = new Handler();

        layout= (LinearLayout) findViewById(R.id.linearLayout);

        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);

        tvErrorPIN.setVisibility(View.INVISIBLE);
        // Forgot-PIN link. It logs an analytics event and then opens the dialer prefilled with a
        // fixed number. ACTION_DIAL only fills in the number; the user still has to place the
        // call.
        numbercall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "close_enterPWD_forgotPin_click");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:012000000"));
                context.startActivity(intent);
            }
        });


    }


    /**
     * Sends the close-wallet request, authenticated with the stored SC code and access token. It
     * runs after loginpassword has saved fresh tokens, so it reads those tokens here. In
     * onSuccess, only a "success" status opens CloseAccountSubmitted; any other status just
     * dismisses the dialog. Failures are split into an expired session and everything else.
     */
    final void submitRequestCloseAccount() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(PinCloseWalletAccount.this);
        // These stay null if the token store throws GeneralSecurityException, and the request is
        // still sent with whatever values were read.
        String accesstoken = null;
        String refreshtoken = null;
        String sccode = null;
        try {
            sccode = trueToken.getSCCode();
            accesstoken = trueToken.getAccessToken();
            refreshtoken = trueToken.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        RequestConfig requestConfig=new RequestConfig(context);
        JSONObject jsonArray = new JSONObject();
        // String.valueOf on an empty JSONObject gives "{}", which becomes the request body.
        String data = String.valueOf(jsonArray);
        TrueRequestSDK trueRequestSDK=new TrueRequestSDK(context,requestConfig.requestModelMap);
        // The endpoint path comes from a string resource. The progress dialog stays up until one
        // of the callbacks below dismisses it.
        trueRequestSDK.requestService(context.getString(R.string.submitted_close_wallet), data,sccode,accesstoken, new Responses() {
            @Override
            public void onSuccess(JSONObject object) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = object.getJSONObject("status");
                    // The literal is on the left, so a missing-key case throws from getString
                    // rather than from the comparison, and "SUCCESS" also matches.
                    if("success".equalsIgnoreCase(status.getString("code"))) {
                        String reson = reason;
                        Intent intent = new Intent(context, CloseAccountSubmitted.class);
                        intent.putExtra("reason", reason);
                        startActivity(intent);

                    }

                } catch (JSONException e) {
                    // A reply without a status object or code ends up here, and the JSON parse
                    // message is shown through DialogHelper.
                    DialogHelper.showMessageResponseFailCloseScreen(context, getString(R.string.button_ok), e.getMessage());
                }
            }

            @Override
            public void onFail(JSONObject object) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token shows a one-button dialog tagged with REQUEST_CONFIRM_CODE. Any
                // other failure goes to the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(object)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, object);

                }
            }
        });

    }

    /**
     * Resets all four slots: blank visible digit texts, hidden masks and null pins, so the next
     * keypress fills slot 1 again. Pending one-second mask tasks from smscode check their pin for
     * null, so they do nothing after this. Slot backgrounds are left alone; setNormal restores
     * them.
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
     * Decodes the Base64 X.509 public key, encrypts data with RSA and PKCS#1 v1.5 padding, and
     * returns the ciphertext as Base64. It returns null when the key can't be parsed or encryption
     * fails. With this padding, the plaintext must be at least 11 bytes shorter than the key's
     * modulus, and a four-digit PIN is 4 bytes.
     */
    public String encryptedPassword(String data, String publicKey){
        byte[] bytePublicKey = android.util.Base64.decode(publicKey.getBytes(), android.util.Base64.DEFAULT);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytePublicKey);
        try {
            PublicKey publicInstance = KeyFactory.getInstance("RSA").generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicInstance);
            byte[] encryptedBytes = cipher.doFinal(data.getBytes());
            // Base64.DEFAULT inserts line breaks into longer output, so the returned string can
            // contain newline characters.
            String encrypted = android.util.Base64.encodeToString(encryptedBytes,android.util.Base64.DEFAULT);
            return encrypted;
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            e.toString();
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
            e.toString();
        }
        return null;

    }

    /**
     * True for null, for "" and for the four-letter text "null". A value like " null" with
     * surrounding spaces does not match.
     */
    public boolean isNullOrEmpty(String texts) {
        return texts == null || "".equals(texts) || "null".equals(texts);
    }

    /**
     * Loads url into target with Glide, sending the access token as a Bearer header along with
     * device and app headers built on each call. Memory and disk caching are both off, so every
     * call fetches again. A thumbnail at 0.2 of full size can appear first, with the placeholder
     * shown while loading.
     */
    public void load(Context context, ImageView target, String url) {
        TrueToken trueToken=new TrueToken(context);
        String accesstoken = null;
        try {
            // If reading the token throws, accesstoken stays null and the header value becomes
            // "Bearer null".
            accesstoken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer "+accesstoken)
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName())
                .addHeader("grant_type", "external_authentication")
                .addHeader("client_id", "YOUR_CLIENT_ID")
                .addHeader("client_secret", "YOUR_CLIENT_SECRET")
                .addHeader("device_model", MobilePhone.getDeviceModel())
                .build();
        GlideUrl glideUrl = new GlideUrl(url, headers);
        Glide
                .with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(target);
    }

    /**
     * Signs in on the public login endpoint with the profile's phone number and the PIN encrypted
     * by the login public key, using grant_type password. On success it saves the access token,
     * refresh token, correlation id and expiry, then chains into submitRequestCloseAccount. An
     * invalid_pass or access_denied reply shakes the row and resets entry; other errors show a
     * message and clear the PIN.
     */
    public void loginpassword() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        // Context is this activity, and the dialog is shown only if the activity is not already
        // finishing. Showing a dialog on a finishing activity can fail with a window token error.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        TrueProfile trueProfile=new TrueProfile(context);
        String phonenumber=trueProfile.getphonenumber();



        JSONObject params=new JSONObject();
        params.put("username", phonenumber);
            // allPin is set by smscode just before this call. If encryptedPassword returns null,
            // JSONObject.put removes the key, so the request then has no password field.
            params.put("password", encryptedPassword(allPin, NDK.getInstance().getLoginpublicKey()));

        params.put("grant_type", "password");

        String requestBody = String.valueOf(params);
        RequestConfig requestConfig=new RequestConfig(context);
        TrueRequestSDK trueRequestSDK=new TrueRequestSDK(context,requestConfig.requestModelMap);
        // A public request keyed with NDK's getKey, rather than with the stored access token used
        // by submitRequestCloseAccount.
        trueRequestSDK.requestServicePublic("/public/user-profile/customers/login", requestBody, NDK.getInstance().getKey(), new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = jsonObject.getJSONObject("status");
                    if (status.getString("code").equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH(context, "authentication_success");
                        JSONObject data = jsonObject.getJSONObject("data");
                        TrueToken trueToken = new TrueToken(context);
                        TokenModel tokenModel = new TokenModel();
                        tokenModel.setAccess_token(data.getString("access_token"));
                        tokenModel.setRefresh_token(data.getString("refresh_token"));
                        tokenModel.setCorrelationId(data.getString("correlation_id"));
                        tokenModel.setExpires_in(data.getString("access_token_expires_in"));
                        // All four saves share one try block. If one throws, the saves after it
                        // are skipped, but submitRequestCloseAccount still runs.
                        try {
                            trueToken.saveToken(tokenModel);
                            trueToken.saveRefreshToken(tokenModel);
                            trueToken.saveCorrelationId(tokenModel);
                            trueToken.saveToken_expires_in(tokenModel);
                        } catch (GeneralSecurityException e) {
                            e.toString();
                        }
                        // Any JSONException thrown from here is caught by the outer handler of
                        // this callback.
                        submitRequestCloseAccount();
                    } else {

                        GGAppEventHelper.cX_Tag_Master_KH(context, "authentication_wrong");
                        try {

                            // Both codes are treated as a wrong PIN.
                            if (status.getString("code").equalsIgnoreCase("invalid_pass") || status.getString("code").equalsIgnoreCase("access_denied")) {
                                tvErrorPIN.setVisibility(View.VISIBLE);
                                setError();

                                // After 4000 ms, this hides the error text and returns the slot
                                // backgrounds to normal.
                                myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        tvErrorPIN.setVisibility(View.GONE);
                                        setNormal();
                                    }

                                };
                                handler.postDelayed(myRunnable, 4000);

                                // Shake effect. translationX steps through 0, 25, -25, 25, -25,
                                // 15, -15, 6, -6 and back to 0 pixels over 1000 ms, so the swing
                                // shrinks from 25 to 6 and ends at rest.
                                ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                                // The digits are cleared at once, while the error styling stays
                                // until the four-second reset.
                                clearPin();
                            }
                            else {
                                // Any other status shows the server's message in the saved
                                // language and clears the entry.
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject,trueSetting.getLanguage()));
                                clearPin();
                            }
                        }
                        catch (JSONException e){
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
                try {

                    // In onFail the code is read from the top level of the reply, not from a
                    // nested status object as in onSuccess.
                    if (jsonObject.getString("code").equalsIgnoreCase("invalid_pass") || jsonObject.getString("code").equalsIgnoreCase("access_denied")) {
                        tvErrorPIN.setVisibility(View.VISIBLE);
                        setError();

                        myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                tvErrorPIN.setVisibility(View.GONE);
                                setNormal();
                            }

                        };
                        handler.postDelayed(myRunnable, 4000);

                        ObjectAnimator.ofFloat(layout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                        clearPin();
                    }else {
                        HandlerErrors.HandlerErrors(context,jsonObject);
                        clearPin();
                    }
                }
                catch (JSONException e){
                    e.toString();
                }

            }
        });

    }

    /**
     * Marks all four slot backgrounds as errored. setNormal undoes this from the delayed reset
     * task.
     */
    public void setError() {
        lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }

    /**
     * Restores the default slot background. It is called only from the delayed reset tasks, not
     * from clearPin.
     */
    public void setNormal() {
        lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select_blue);
        lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select_blue);
        lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select_blue);
        lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select_blue);
    }

    /**
     * Handles a keypad press. It puts the button's digit into the first null slot, shows it for
     * one second and then masks it; entering the next digit masks the previous one right away. The
     * delete id makes no change here, because smscodedelet does the removal. On the fourth digit
     * it either logs in or returns the PIN encrypted with the PIN public key.
     */
    public void smscode(View v) {
        // The button label must be a single digit, because Integer.parseInt throws
        // NumberFormatException on any other text.
        Button btn_pin = (Button) v;
        switch (v.getId()) {
            case R.id.btn_keydelete:
                break;
            default:
                if (pin1 == null) {
                    lbPin1.setVisibility(View.INVISIBLE);
                    // For example, a label "7" becomes the integer 7 and is shown as "7".
                    pin1 = Integer.parseInt(btn_pin.getText() + "");
                    showText1.setText(pin1 + "");
                    showText1.setVisibility(View.VISIBLE);
                    lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);

                    lbPinStyle1.setEnabled(true);

                    // show the typed digit briefly, then mask it
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This is skipped if the slot was emptied within the second, so a
                            // deleted or reset digit is not masked again.
                            if (pin1 != null) {
                                lbPin1.setVisibility(View.VISIBLE);
                                lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                                showText1.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, 1000);

                } else if (pin2 == null) {
                    // Masks slot 1 at once, in case its one-second task has not run yet.
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.INVISIBLE);
                    showText1.setVisibility(View.INVISIBLE);
                    pin2 = Integer.parseInt(btn_pin.getText() + "");
                    showText2.setText(pin2 + "");
                    lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);

                    lbPinStyle2.setEnabled(true);
                    String digit = btn_pin.getText() + "";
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
                    // Re-shows the earlier masks and hides the previous digit's text at once.
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.VISIBLE);
                    lbPin3.setVisibility(View.INVISIBLE);
                    showText2.setVisibility(View.INVISIBLE);
                    pin3 = Integer.parseInt(btn_pin.getText() + "");
                    showText3.setText(pin3 + "");
                    lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);

                    lbPinStyle3.setEnabled(true);
                    String digit = btn_pin.getText() + "";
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
                    // No delayed mask is posted for slot 4, because entry ends here with either a
                    // login or a finish.
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.VISIBLE);
                    lbPin3.setVisibility(View.VISIBLE);
                    showText3.setVisibility(View.INVISIBLE);
                    pin4 = Integer.parseInt(btn_pin.getText() + "");
                    showText4.setText(pin4 + "");
                    String digit = btn_pin.getText() + "";
                    lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);

                    lbPinStyle4.setEnabled(true);
                    lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                    // pin1 + "" forces string joining, so digits 0, 4, 5, 6 give "0456" rather
                    // than the sum 15.
                    allPin = pin1 +"" + pin2 + pin3 + pin4;
                    // Uses the intent field. With the "login" extra the PIN is verified on the
                    // server; otherwise it is returned to the caller.
                    if (intent.hasExtra("login")) {
                        try {
                            loginpassword();
                        }
                        catch (JSONException e){
                            e.toString();
                        }
                    }else {
                        // This local intent shadows the field and only carries the result back.
                        Intent intent = new Intent();
                        intent.putExtra("password", encryptedPassword(allPin, NDK.getInstance().getPinpublicKey()));
                        // -1 is Activity.RESULT_OK. The caller reads the Base64 ciphertext from
                        // the "password" extra, which is null if encryption failed.
                        setResult(-1, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Removes the last entered digit by clearing the highest non-null slot, showing its blank text
     * and hiding its mask. Earlier slots stay masked. With all slots empty it does nothing.
     */
    public void smscodedelet(View v) {
        // Checking from slot 4 down keeps the slots filled in order, so smscode's first-null rule
        // still picks the right slot next.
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
