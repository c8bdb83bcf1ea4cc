/*
 * Collects a four-digit PIN from an on-screen keypad and closes with RESULT_OK once the fourth
 * digit is typed. onCreate sets up the toolbar, profile image and optional payment extras, then
 * initView binds the slot views. Keypad presses go to smscode, which fills the first empty slot of
 * pin1 to pin4, and smscodedelet empties the last filled one, so the slots fill and empty as a
 * stack. Each digit shows briefly before a delayed Handler task swaps it for a dot. Helpers for
 * RSA-encrypting a string and for testing empty text are included.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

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
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;

public class PinScreenDailyspendLimit extends TrueActivity{
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40001;
    Context context;
    Intent intent;
    private TextView lbPin1, lbPin2, lbPin3, lbPin4;
    private TextView lbPinStyle1,lbPinStyle2,lbPinStyle3,lbPinStyle4;
    private LinearLayout layout, btn_finger_print;
    private TextView tvValidatePIN, tvErrorPIN, numbercall;

    /**
     * A null slot means no digit yet. smscode fills slots 1 to 4 in order and smscodedelet clears
     * them from 4 back to 1, so a filled slot never follows an empty one.
     */
    private Integer pin1 = null;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;
    private TextView showText1,showText2,showText3,showText4;
    /**
     * Set only when the fourth digit arrives, as the four digits joined as text: 1, 0, 7, 3 gives
     * "1073".
     */
    private String allPin;

    private String click;
    Handler handler;
    private AlertDialog dialog2;
    Dialog dialog1;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    private static ProgressDialog progressDialog;
    private String accessTokenValue;
    private String is_need_otp;
    private TrueProfile trueProfile;
    Runnable myRunnable;
    TrueSetting trueSetting;
    CircleImageView img_profile;

    String numberPhone;
    String Phone = android.os.Build.MODEL;
    String deviceCN = android.os.Build.DEVICE;
    /**
     * Filled from the launching intent's extras in onCreate; each stays null when its extra is
     * absent.
     */
    String amount,orderId,shopnames;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    /**
     * Binds the keypad slot views. It must run after setContentView, because findViewById searches
     * that layout.
     */
    private void initView() {
        btn_finger_print = (LinearLayout) findViewById(R.id.btn_finger_print);
        img_profile = (CircleImageView) findViewById(R.id.img_profile);
        numbercall = findViewById(R.id.numbercall);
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

        // Masking dots and the error text start hidden, so only the plain digit text slots show
        // until a digit is typed.
        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);
        tvErrorPIN.setVisibility(View.INVISIBLE);
        numbercall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context,"authentication_forgotpassword");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000000000"));
                context.startActivity(i);
            }
        });
    }
/**
 * Returns all four slots to empty: digit text blank and visible, dots hidden, pins null. Slot box
 * backgrounds and enabled flags are not touched, so an error look from setError stays.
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
     * RSA-encrypts password with a public key given as Base64 text of an X.509 key and returns the
     * ciphertext as Base64 text. Base64.DEFAULT output includes line breaks.
     */
    public String encryptedPassword(String password,String key) {


        // key must be valid Base64, or decode throws IllegalArgumentException before the try is
        // reached.
        byte[] publicBytes = Base64.decode(key.getBytes(), Base64.DEFAULT);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = null;
            // PKCS#1 v1.5 padding caps the plaintext at the key length minus 11 bytes, e.g. 245
            // bytes for a 2048-bit key, and longer input ends in IllegalBlockSizeException and a
            // null result. The padding is random, so the same password encrypts differently each
            // time.
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // getBytes uses the platform default charset, so the bytes of non-ASCII passwords
            // depend on that setting.
            byte[] cipherText = cipher.doFinal(password.getBytes());
            return Base64.encodeToString(cipherText, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.toString();
        } catch (NoSuchPaddingException e) {
            e.toString();
        } catch (InvalidKeyException e) {
            e.toString();
        } catch (IllegalBlockSizeException e) {
            e.toString();
        } catch (BadPaddingException e) {
            e.toString();
        } catch (InvalidKeySpecException e) {
            e.toString();
        }
        // Reached only when one of the caught exceptions occurs, so callers must handle null.
        return null;
    }


    /**
     * Treats the four-letter text "null" as empty too, while whitespace such as " " counts as
     * non-empty.
     */
    public boolean isNullOrEmpty(String s) {
        return s == null || "".equals(s) || "null".equals(s);
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception ex) {
            ex.toString();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_screen_pinless);
        // context is used right away by the toolbar helpers and later by the dial click listener
        // built in initView.
        context = this;
        intent = getIntent();
        handler = new Handler();
        layout = (LinearLayout) findViewById(R.id.linearLayout);
        // A "login" extra picks the plain toolbar setup. Otherwise an action bar titled with
        // R.string.pins is used, whose back action finishes the screen and whose cancel and close
        // actions do nothing.
        if (intent.hasExtra("login")){
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        }else {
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
        // Each extra is read only if present, so a missing one leaves its field null.
        if (intent.hasExtra("amount")){
            amount = intent.getStringExtra("amount");
        }
        if (intent.hasExtra("orderId")){
            orderId = intent.getStringExtra("orderId");
        }
        if (intent.hasExtra("shopnames")){
            shopnames = intent.getStringExtra("shopnames");
        }
    }

    /**
     * Gives all four slot boxes the error background. Neither clearPin nor smscodedelet resets it,
     * but typing a digit replaces each box's background as that slot fills.
     */
    public void setError(){
        lbPinStyle1.setBackgroundResource(R.drawable.background_error);
        lbPinStyle2.setBackgroundResource(R.drawable.background_error);
        lbPinStyle3.setBackgroundResource(R.drawable.background_error);
        lbPinStyle4.setBackgroundResource(R.drawable.background_error);
    }
    // Puts the pressed digit into the next empty PIN slot; the digit is masked after one second.
    public void smscode(View view) {
        Button b = (Button) view;

        // Presses of the delete key do nothing in this method.
        if (view.getId() != R.id.btn_keydelete) {

            // Because slots fill in order, checking pin1 to pin4 in turn finds the next free
            // position.
            if (pin1 == null) {

                pin1 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(lbPin1, View.INVISIBLE), "");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin1, "", showText1);

                showText1.setVisibility(View.VISIBLE);
                lbPinStyle1.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle1.setEnabled(true);
                Handler handler = new Handler();
                // After one second the digit text is swapped for a dot only if the slot is still
                // filled, so deleting within that second leaves the slot empty instead of showing
                // a dot.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (pin1 != null) {
                            lbPin1.setVisibility(View.VISIBLE);
                            lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);
                            showText1.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 1000);

            } else if (pin2 == null) {
                // Forces the earlier slot's dot visible at once, in case this digit came before
                // that slot's one-second masking ran.
                lbPin1.setVisibility(View.VISIBLE);
                lbPin2.setVisibility(View.INVISIBLE);

                pin2 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(showText1, View.INVISIBLE), "");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin2, "", showText2);
                lbPinStyle2.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle2.setEnabled(true);


                BankTransferHelpers.appendButtonText(b, new StringBuilder(), "");
                lbPin1.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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

                pin3 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(showText2, View.INVISIBLE), "");
                BankTransferHelpers.appendIntAndSetText(new StringBuilder(), pin3, "", showText3);
                lbPinStyle3.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle3.setEnabled(true);


                BankTransferHelpers.appendButtonText(b, new StringBuilder(), "");
                lbPin2.setBackgroundResource(R.drawable.shape_indicator_login_enable);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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

                pin4 = BankTransferHelpers.getInt(b, BankTransferHelpers.setVisibility(showText3, View.INVISIBLE), "");
                showText4.setText(pin4 + "");

                BankTransferHelpers.appendButtonText(b, new StringBuilder(), "");
                lbPinStyle4.setBackgroundResource(R.drawable.btn_sms_select);
                lbPinStyle4.setEnabled(true);

                lbPin3.setBackgroundResource(R.drawable.shape_indicator_login_enable);


                // No one-second masking is scheduled for the fourth digit, since the activity
                // finishes right after.
                allPin = pin1+""+pin2+""+pin3+""+pin4;

                // The result intent carries no extras, so the caller learns only that four digits
                // were entered.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }


        }
    }
    /**
     * Empties the last filled slot, from 4 down to 1, restoring its blank text and hiding its dot;
     * with every slot empty it does nothing. The box background set when the digit was typed
     * stays.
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
