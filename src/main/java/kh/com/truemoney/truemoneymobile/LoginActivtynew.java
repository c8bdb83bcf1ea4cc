/*
 * Collects a four-digit PIN one keypad press at a time, then either signs in with it or hands it
 * back to the caller in encrypted form. Each digit press goes through smscode, which fills pin1 to
 * pin4 in order, shows the digit for about a second and then replaces it with a dot. smscodedelet
 * removes the last filled digit, and clearPin empties all four. When the fourth digit arrives, a
 * "login" extra on the launching intent makes loginpassword post the phone number and an
 * RSA-encrypted PIN to the OAuth endpoint and store the returned tokens; without that extra, the
 * PIN is encrypted with a different public key and returned as the activity result.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.Activity;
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
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.registration.RegistrationFirstPage;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivtynew extends TrueActivity {
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    /**
     * showTextN shows the typed digit, lbPinN is the dot that replaces it, and lbPinStyleN is the
     * slot background behind both.
     */
    TextView showText1, showText2, showText3;
    TextView lbPin1, lbPin2, lbPin3;
    /**
     * A null pin field means its slot is empty; smscode only fills pinN once pin1 to pinN-1 are
     * set, and smscodedelet clears from pin4 down, so the filled slots are always a prefix.
     */
    Integer pin1 = null;
    Integer pin2 = null;
    Integer pin3 = null;
    private Integer pin4 = null;
    private TextView showText4;
    private TextView lbPin4;
    private TextView lbPinStyle1;
    private TextView lbPinStyle2;
    private TextView lbPinStyle3;
    private TextView lbPinStyle4;
    private LinearLayout btn_finger_print;
    private CircleImageView img_profile;
    private TextView numbercall;
    Context context;
    /**
     * Static, so it is shared across instances; each request method replaces it before showing,
     * and its callbacks dismiss whichever dialog the field holds at that moment.
     */
    static ProgressDialog progressDialog;
    private String numberPhone;
    private String is_need_otp;
    /**
     * Set only when the fourth digit is entered, as the four digits joined into one string.
     */
    String allPin;
    private Intent intent;
    private String click;
    private String Phone = Build.MODEL;
    private String deviceCN = Build.DEVICE;

    private String accessTokenValue;
    private TextView tvErrorPIN;
    private TextView tvValidatePIN;
    private TrueProfile trueProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtylogin);
        context = this;
        intent = getIntent();
        // The same "login" extra decides later, in smscode, whether a full PIN signs in or is
        // returned encrypted to the caller.
        if (intent.hasExtra("login")) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        } else {
            ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.title_activity_forgotten), new ClickonActionBar() {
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
        trueProfile = new TrueProfile(context);
        numberPhone = RegistrationFirstPage.phonemuber;
        initView();

        // The image URL is the two string resources joined with no separator, so any slash between
        // them must come from the resources themselves.
        load(context, img_profile, context.getString(R.string.file_url) + context.getString(R.string.tmt_api_ver_2_1));
    }

    private void initView() {

        btn_finger_print = findViewById(R.id.btn_finger_print);
        img_profile = findViewById(R.id.img_profile_circle);
        numbercall = findViewById(R.id.tv_call_forgotpassword);
        lbPin1 = findViewById(R.id.lb_pin1);
        lbPin2 = findViewById(R.id.lb_pin2);
        lbPin3 = findViewById(R.id.lb_pin3);
        lbPin4 = findViewById(R.id.lb_pin4);


        lbPinStyle1 = findViewById(R.id.lb_pin_style1);
        lbPinStyle2 = findViewById(R.id.lb_pin_style2);
        lbPinStyle3 = findViewById(R.id.lb_pin_style3);
        lbPinStyle4 = findViewById(R.id.lb_pin_style4);

        showText1 = findViewById(R.id.lb_pin1_show);
        showText2 = findViewById(R.id.lb_pin2_show);
        showText3 = findViewById(R.id.lb_pin3_show);

        showText4 = findViewById(R.id.lb_pin4_show);
        tvErrorPIN = findViewById(R.id.tv_error_pin_code);

        // All dots start hidden so every slot looks empty until a digit is typed.
        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);
        tvErrorPIN.setVisibility(View.INVISIBLE);

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        numbercall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context,"authentication_forgotpassword");
                Intent dial = new Intent();
                dial.setAction(Intent.ACTION_DIAL);
                dial.setData(Uri.parse("tel:" + "000000000"));
                context.startActivity(dial);
            }
        });

    }

    /**
     * Also treats the literal text "null" as empty, so a value such as "null" read back from JSON
     * or preferences counts the same as a real null or "".
     */
    public boolean isNullOrEmpty(String data) {
        if (data == null || "".equals(data) || "null".equals(data))
            return true;
        else
            return false;
    }


    /**
     * Keypad handler; the view must be a Button whose text is a single digit, otherwise the cast
     * or Integer.parseInt throws. The fingerprint button is ignored. After pin4 is set, further
     * presses fall through every branch and do nothing until a digit is deleted or the PIN is
     * cleared. For example, pressing 7 into an empty PIN sets pin1 to 7, shows "7", and one second
     * later shows a dot instead.
     */
    public void smscode(View v) {
        Button idbutton = (Button) v;
        if (v.getId() != R.id.btn_finger) {
            if (pin1 == null) {
                lbPin1.setVisibility(View.INVISIBLE);
                // Prefixing "" turns the button's CharSequence into a String that parseInt
                // accepts.
                pin1 = Integer.parseInt("" + idbutton.getText());
                showText1.setText("" + pin1);
                showText1.setVisibility(View.VISIBLE);
                lbPinStyle1.setBackgroundResource(R.drawable.pin_process);
                lbPinStyle1.setEnabled(true);
                ///////////////////////////////TO DOT/////////////////////////////////////
                Handler handler = new Handler();
                Object[] array = new Object[1];
                array[0] = "ok";

                // The delayed task checks that pin1 is still set, so a digit deleted within the
                // second is not covered by a dot over an empty slot.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pin1 != null) {
                            Object[] array = new Object[1];
                            array[0] = "yes";
                            lbPin1.setVisibility(View.VISIBLE);
                            lbPin1.setBackgroundResource(R.drawable.pin_active);
                            showText1.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 1000);

            } else {
                if (pin2 == null) {
                    // Typing the next digit shows the previous dot at once, without waiting for
                    // the earlier delayed task.
                    lbPin1.setVisibility(View.VISIBLE);
                    lbPin2.setVisibility(View.INVISIBLE);
                    showText1.setVisibility(View.INVISIBLE);
                    pin2 = Integer.parseInt("" + idbutton.getText());
                    showText2.setText("" + pin2);
                    lbPinStyle2.setBackgroundResource(R.drawable.pin_process);
                    lbPinStyle2.setEnabled(true);
                    Object[] array = new Object[1];
                    array[0] = "" + idbutton.getText();

                    // Resets the previous dot's background here as well, in case its delayed task
                    // has not run yet.
                    lbPin1.setBackgroundResource(R.drawable.pin_active);
                    /*************************************TO DOT**************************************************/
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pin2 != null) {
                                lbPin2.setVisibility(View.VISIBLE);
                                lbPin2.setBackgroundResource(R.drawable.pin_active);
                                showText2.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, 1000);
                } else {
                    if (pin3 == null) {
                        lbPin1.setVisibility(View.VISIBLE);
                        lbPin2.setVisibility(View.VISIBLE);
                        lbPin3.setVisibility(View.INVISIBLE);
                        showText2.setVisibility(View.INVISIBLE);
                        pin3 = Integer.parseInt("" + idbutton.getText());
                        showText3.setText("" + pin3);
                        lbPinStyle3.setBackgroundResource(R.drawable.pin_process);
                        lbPinStyle3.setEnabled(true);
                        Object[] array = new Object[1];
                        array[0] = "" + idbutton.getText();

                        lbPin2.setBackgroundResource(R.drawable.pin_active);

                        /******************************TO DOT*******************************************/
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (pin3 != null) {
                                    lbPin3.setVisibility(View.VISIBLE);
                                    lbPin3.setBackgroundResource(R.drawable.pin_active);
                                    showText3.setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 1000);
                    } else {
                        if (pin4 == null) {
                            lbPin1.setVisibility(View.VISIBLE);
                            lbPin2.setVisibility(View.VISIBLE);
                            lbPin3.setVisibility(View.VISIBLE);
                            showText3.setVisibility(View.INVISIBLE);
                            // The last digit gets no delayed dot, because the PIN is submitted
                            // straight away below.
                            pin4 = Integer.parseInt("" + idbutton.getText());
                            showText4.setText("" + pin4);
                            Object[] array = new Object[1];
                            array[0] = "" + idbutton.getText();

                            lbPinStyle4.setBackgroundResource(R.drawable.pin_process);
                            lbPinStyle4.setEnabled(true);
                            lbPin3.setBackgroundResource(R.drawable.pin_active);
                            // The leading "" makes this string concatenation rather than Integer
                            // addition, so digits 0, 5, 0, 9 give "0509" with the leading zero
                            // kept, not the sum 14.
                            allPin = "" + pin1 + pin2 + pin3 + pin4;
                            if (intent.hasExtra("login")) {
                                try {
                                    loginpassword();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Intent returnIntent = new Intent();
                                // Encrypts with the PIN public key rather than the login key. If
                                // encryption fails, encryptedPassword returns null and the
                                // "password" extra is null while the result is still RESULT_OK.
                                returnIntent.putExtra("password", encryptedPassword(allPin, NDK.getInstance().getPinpublicKey()));
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Only recolours the four slot backgrounds; digits and dots are left as they are.
     */
    public void setError() {
        lbPinStyle1.setBackgroundResource(R.drawable.pin_red);
        lbPinStyle2.setBackgroundResource(R.drawable.pin_red);
        lbPinStyle3.setBackgroundResource(R.drawable.pin_red);
        lbPinStyle4.setBackgroundResource(R.drawable.pin_red);
    }

    //Delete Sms Code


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

    //Clear All pin
    public void clearPin() {

        // Called after a rejected or failed sign-in, so the user can type the PIN again from the
        // first slot.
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

        lbPinStyle1.setEnabled(false);
        lbPinStyle2.setEnabled(false);
        lbPinStyle3.setEnabled(false);
        lbPinStyle4.setEnabled(false);
        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;

    }

    /**
     * Sends the same sign-in request as loginpassword. On success it returns RESULT_OK without the
     * PIN extra and without the analytics tag; on rejection it uses the dialog overload that takes
     * an extra numeric argument.
     */
    public void activateComfirmCodes() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.text_progressbar));
        progressDialog.setCancelable(false);
        // The dialog is shown only while the activity is not finishing, since showing a dialog on
        // a finishing activity's window can throw.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }

        // The username comes from the stored profile, not from the numberPhone field.
        String phonenumber = new TrueProfile(context).getphonenumber();
        JSONObject parent = new JSONObject();
        parent.put("username", phonenumber);
        // The PIN is encrypted with the login public key; if encryption fails, the JSON gets a
        // null password.
        parent.put("password", encryptedPassword(allPin, NDK.getInstance().getLoginpublicKey()));
        parent.put("grant_type", "password");
        String json = String.valueOf(parent);
        Object[] array = new Object[1];
        array[0] = json;

        String serverURL = context.getString(R.string.tmt_api_oauth2);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // Public request that takes the key from NDK; the SDK reports the outcome through exactly
        // one of the two callbacks below.
        trueRequestSDK.requestServicePublic(serverURL, json, NDK.getInstance().getKey(), new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // Dismissing before parsing means the spinner closes even if the response JSON is
                // malformed.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                Object[] array = new Object[1];
                array[0] = response;
                try {
                    // Any status code other than "success", compared ignoring case, counts as a
                    // wrong PIN. A missing "status", "code" or "data" key throws JSONException,
                    // which is only printed, so the PIN stays filled and the activity stays open.
                    if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        JSONObject dataObject = response.getJSONObject("data");
                        TrueToken accessToken = new TrueToken(context);
                        TokenModel tokenModel = new TokenModel();
                        tokenModel.setAccess_token(dataObject.getString("access_token"));
                        tokenModel.setRefresh_token(dataObject.getString("refresh_token"));
                        tokenModel.setCorrelationId(dataObject.getString("correlation_id"));
                        // A failure to save the tokens is only printed, and the activity still
                        // finishes with RESULT_OK.
                        try {
                            accessToken.saveToken(tokenModel);
                            accessToken.saveRefreshToken(tokenModel);
                            accessToken.saveCorrelationId(tokenModel);
                        } catch (GeneralSecurityException e) {
                            e.printStackTrace();
                        }

                        Intent in = new Intent();
                        setResult(Activity.RESULT_OK, in);
                        finish();
                    } else {
                        clearPin();
                        DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.text_number_pin_incorrect), MessageError.messages(response, Locale.getDefault().getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject err) {
                // A transport or server failure clears the PIN before the shared error handler
                // reports it.
                clearPin();
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                HandlerErrors.HandlerErrors(context, err);
                Object[] array = new Object[1];
                array[0] = err;

            }
        });
    }

    /**
     * Takes a Base64-encoded X.509 public key and returns the RSA ciphertext of the PIN as Base64.
     * Any of the caught crypto exceptions leads to a null return. A key that is not valid Base64
     * throws IllegalArgumentException from Base64.decode, which is not caught. PKCS1 padding is
     * randomised, so the same PIN gives different output on each call, and a four-byte PIN is far
     * below the padding size limit.
     */
    public String encryptedPassword(String pin, String key) {
        String decrypt = null;
        byte[] byteKey = Base64.decode(key.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec X509publicKey = new X509EncodedKeySpec(byteKey);
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey publicKey = kf.generatePublic(X509publicKey);
            // encrypt the plain text using the public key
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Base64.DEFAULT wraps long output with newlines and ends it with a newline, so the
            // string sent or returned contains line breaks.
            decrypt = android.util.Base64.encodeToString(cipher.doFinal(pin.getBytes()), android.util.Base64.DEFAULT);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return decrypt;
    }

    /**
     * Finishing without calling setResult gives the caller RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from smscode once the fourth digit is entered and the "login" extra is present. On
     * success it tags the event, stores the access token, refresh token and correlation id through
     * TrueToken, and finishes with RESULT_OK. A rejected PIN clears the slots and shows the
     * server's message in the device language.
     */
    public void loginpassword() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.text_progressbar));
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }

        String phonenumber = new TrueProfile(context).getphonenumber();
        JSONObject parent = new JSONObject();

        parent.put("username", phonenumber);
        parent.put("password", encryptedPassword(allPin, NDK.getInstance().getLoginpublicKey()));
        parent.put("grant_type", "password");
        String json = String.valueOf(parent);
        Object[] array = new Object[1];
        array[0] = json;

        String url = context.getString(R.string.tmt_api_oauth2);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestServicePublic(url, json, NDK.getInstance().getKey(), new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                Object[] array = new Object[1];
                array[0] = response;

                try {
                    String status = response.getJSONObject("status").getString("code");
                    if (status.equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH(context,"authentication_success");
                        JSONObject dataObject = response.getJSONObject("data");
                        TrueToken accessToken = new TrueToken(context);
                        TokenModel tokenModel = new TokenModel();
                        tokenModel.setAccess_token(dataObject.getString("access_token"));
                        tokenModel.setRefresh_token(dataObject.getString("refresh_token"));
                        tokenModel.setCorrelationId(dataObject.getString("correlation_id"));
                        try {
                            accessToken.saveToken(tokenModel);
                            accessToken.saveRefreshToken(tokenModel);
                            accessToken.saveCorrelationId(tokenModel);
                        } catch (GeneralSecurityException e) {
                            e.printStackTrace();
                        }

                        Intent in = new Intent();
                        // Unlike the encrypted result in smscode, this returns the plain PIN
                        // digits to the caller.
                        in.putExtra("password", allPin);
                        setResult(Activity.RESULT_OK, in);
                        finish();

                    } else {
                        clearPin();
                        GGAppEventHelper.cX_Tag_Master_KH(context,"authentication_wrong");
                        // Uses the dialog overload without the numeric argument that
                        // activateComfirmCodes passes.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.text_number_pin_incorrect), MessageError.messages(response, Locale.getDefault().getLanguage()));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject err) {
                clearPin();
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                HandlerErrors.HandlerErrors(context, err);
                Object[] array = new Object[1];
                array[0] = err;

            }
        });

    }

    /**
     * Loads the profile picture with the stored access token and device and client details sent as
     * request headers. A GeneralSecurityException while reading the token is only printed, and the
     * value is used as read.
     */
    public void load(Context context, ImageView image, String url) {
        TrueToken accessToken = new TrueToken(context);
        String accessTokenValue = null;
        try {
            accessTokenValue = accessToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        final String access_token = accessTokenValue;

        LazyHeaders.Builder builder = new LazyHeaders.Builder();

        // Add the access token as header
        builder.addHeader("Authorization", "Bearer " + access_token);
        // Device id, app version, device model and the client credentials from NDK travel with the
        // image request alongside the bearer token.
        builder.addHeader("device_unique_reference", MobilePhone.getIMEI(context));
        builder.addHeader("app_version", MobilePhone.VersionName());
        builder.addHeader("grant_type", NDK.getInstance().getGrandTypeCredential());
        builder.addHeader("client_id", NDK.getInstance().getClientId());
        builder.addHeader("client_secret", NDK.getInstance().getClientSecret());
        builder.addHeader("device_model", MobilePhone.getDeviceModel());

        GlideUrl glideUrl = new GlideUrl(url, builder.build());

        // The placeholder shows until the image arrives, and a thumbnail at 20% size is requested
        // alongside it. Both memory and disk caching are off, so each load fetches the image again
        // and a changed picture appears on the next open.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.profile_bg)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(image);
    }
}
