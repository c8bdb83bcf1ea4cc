/*
 * Collects a four-digit PIN one key press at a time, then either rejects it or passes it on to the
 * password screen. Each digit press goes through smscode, which fills the first empty slot among
 * pin1 to pin4 and masks the digit typed before it; smscodedelet empties the last filled slot.
 * When the fourth digit arrives the PIN is checked with MathHelper.isSorted. A rejected PIN shows
 * a shaking error and is wiped, while an accepted one starts ChoosePassword with the PIN and the
 * registration extras received from the previous screen. clearPin resets the slots in both cases,
 * so the screen is empty again whenever it is shown.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.MathHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.mixpanel.DeviceName;
import kh.com.truemoney.truemoneymobile.models.TokenModel;

import org.json.JSONArray;

public class ConfirmYourPin extends TrueActivity {

    private static String titlePin;
    TextView lbPinStyle1, lbPinStyle2, lbPinStyle3, lbPinStyle4;
    TextView tvErrorPIN;
    private Context context;
    private TextView lbPin1, lbPin2, lbPin3, lbPin4;
    private TextView showText1, showText2, showText3, showText4;
    private TextView tvValidatePIN;
    private Intent intent_data;
    private String accessTokenValue;
    private static ProgressDialog progressDialog;
    /**
     * Entered digits in order, where null marks an empty slot. smscode fills slots from pin1
     * upward and smscodedelet empties them from pin4 downward, so a filled slot never follows an
     * empty one.
     */
    private Integer pin1 = null;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;
    /**
     * The four digits joined as text: for example 5, 2, 8, 1 give "5281". It is sent on as the
     * all_pin extra.
     */
    private String allPin;
    /**
     * Used only as the initiator_phone_number value of the two analytics events in smscode.
     */
    private String number;
    private String click, is_info, is_upload;
    private JSONArray listOccupation = null;
    private String Phone = Build.MODEL;
    private String deviceCN = Build.DEVICE;
    private String PhoneModel = DeviceName.getDeviceName(deviceCN, Phone, Phone);
    private TokenModel tokenModel = new TokenModel();

    public static String getTitlePin() {
        return titlePin;
    }



    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfirm_your_pin);
        context = this;
        // Toolbar back closes the screen; close and cancel do nothing.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.confirm_your_pin), new ClickonActionBar() {
            @Override
            public void clickClose() {

            }

            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickCancel() {

            }
        });
        intent_data = getIntent();
        findViewById(R.id.layout_registration);
        // Read once here, so RegistrationFirstPage must have set it before this screen is opened.
        number = RegistrationFirstPage.phonemuber;


        String fx_name = intent_data.getStringExtra("first_name");
        String xx_name = intent_data.getStringExtra("last_name");
        String myinvite = intent_data.getStringExtra("inviterCode");
        String otp_regi = intent_data.getStringExtra("otp_ref");

        initView();


    }

    /**
     * Puts every slot into its empty look: masks hidden, error text hidden, frames normal and
     * disabled. smscode and smscodedelet then change these one slot at a time.
     */
    private void initView() {

        lbPin1 = (TextView) findViewById(R.id.lbPin1);
        lbPin2 = (TextView) findViewById(R.id.lbPin2);
        lbPin3 = (TextView) findViewById(R.id.lbPin3);
        lbPin4 = (TextView) findViewById(R.id.lbPin4);

        lbPinStyle1 = (TextView) findViewById(R.id.lbPinStyle1);
        lbPinStyle2 = (TextView) findViewById(R.id.lbPinStyle2);
        lbPinStyle3 = (TextView) findViewById(R.id.lbPinStyle3);
        lbPinStyle4 = (TextView) findViewById(R.id.lbPinStyle4);

        showText1 = (TextView) findViewById(R.id.tv_sms_1);
        showText2 = (TextView) findViewById(R.id.tv_sms_2);
        showText3 = (TextView) findViewById(R.id.tv_sms_3);
        showText4 = (TextView) findViewById(R.id.tv_sms_4);

        tvErrorPIN = (TextView) findViewById(R.id.tv_confirmPIN);

        lbPin1.setVisibility(View.INVISIBLE);
        lbPin2.setVisibility(View.INVISIBLE);
        lbPin3.setVisibility(View.INVISIBLE);
        lbPin4.setVisibility(View.INVISIBLE);

        tvErrorPIN.setVisibility(View.INVISIBLE);

        lbPinStyle1.setBackgroundResource(R.drawable.normal_style);
        lbPinStyle2.setBackgroundResource(R.drawable.normal_style);
        lbPinStyle3.setBackgroundResource(R.drawable.normal_style);
        lbPinStyle4.setBackgroundResource(R.drawable.normal_style);

        // A frame's enabled flag follows whether its slot holds a digit. smscode enables it, while
        // smscodedelet and the delayed error reset disable it.
        lbPinStyle1.setEnabled(false);
        lbPinStyle2.setEnabled(false);
        lbPinStyle3.setEnabled(false);
        lbPinStyle4.setEnabled(false);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Handles a keypad press. A press on the delete id has no effect here. Any other button must
     * carry text that Integer.parseInt accepts, or a NumberFormatException is thrown. Each call
     * fills just the first empty slot, and the fourth digit triggers validation.
     */
    public void smscode(View view) {
        Button buttom = (Button) view;
        if (view.getId() == R.id.ib_smscode_del) {
        } else {
            if (pin1 == null) {
                lbPin1.setVisibility(View.INVISIBLE);
                pin1 = Integer.parseInt("" + buttom.getText());
                showText1.setText("" + pin1);

                lbPinStyle1.setBackgroundResource(R.drawable.normal_style);
                lbPinStyle1.setEnabled(true);

            } else if (pin2 == null) {
                // Second digit: the first digit's text is hidden and its mask is shown, so only
                // the latest digit stays readable. For example, after typing 5 then 2, slot one
                // shows a mark and slot two shows 2.
                lbPin1.setVisibility(View.VISIBLE);
                lbPin2.setVisibility(View.INVISIBLE);
                showText1.setVisibility(View.INVISIBLE);

                pin2 = Integer.parseInt("" + buttom.getText());
                showText2.setText("" + pin2);
                lbPinStyle2.setBackgroundResource(R.drawable.normal_style);
                lbPinStyle2.setEnabled(true);

                lbPin1.setBackgroundResource(R.drawable.pin_marked);
            } else if (pin3 == null) {
                lbPin1.setVisibility(View.VISIBLE);
                lbPin2.setVisibility(View.VISIBLE);
                lbPin3.setVisibility(View.INVISIBLE);
                showText2.setVisibility(View.INVISIBLE);

                pin3 = Integer.parseInt("" + buttom.getText());
                showText3.setText("" + pin3);
                lbPinStyle3.setBackgroundResource(R.drawable.normal_style);
                lbPinStyle3.setEnabled(true);

                lbPin2.setBackgroundResource(R.drawable.pin_marked);
            } else if (pin4 == null) {

                // Fourth digit: slots one to three are masked. Slot four's text is emptied
                // straight away by clearPin in either branch below.
                lbPin1.setVisibility(View.VISIBLE);
                lbPin2.setVisibility(View.VISIBLE);
                lbPin3.setVisibility(View.VISIBLE);
                showText3.setVisibility(View.INVISIBLE);

                pin4 = Integer.parseInt("" + buttom.getText());
                showText4.setText("" + pin4);

                lbPinStyle4.setBackgroundResource(R.drawable.normal_style);
                lbPinStyle4.setEnabled(true);

                lbPin3.setBackgroundResource(R.drawable.pin_marked);

                allPin = "" + pin1 + pin2 + pin3 + pin4;
                int arr[] = {pin1, pin2, pin3, pin4};
                // PINs whose digits are in sorted order are rejected
                if (MathHelper.isSorted(arr) == true) {
                    // Order matters on this path. The delayed task is posted first but runs 2000
                    // ms later, after setError has switched the frames to the error drawable and
                    // clearPin has wiped the digits. clearPin leaves frame backgrounds alone, so
                    // the error look stays for those two seconds.
                    GGAppEventHelper.CXTagMasterKH(context, "register_pin_setup_error", "initiator_phone_number", number);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                 // Runs on the handler's thread 2 s after the rejection. It hides
                                 // the error text and returns all four frames to their normal,
                                 // disabled look.
                                 tvErrorPIN.setVisibility(View.INVISIBLE);
                                lbPinStyle1.setBackgroundResource(R.drawable.normal_style);
                                lbPinStyle2.setBackgroundResource(R.drawable.normal_style);
                                lbPinStyle3.setBackgroundResource(R.drawable.normal_style);
                                lbPinStyle4.setBackgroundResource(R.drawable.normal_style);
                                lbPinStyle1.setEnabled(false);
                                lbPinStyle2.setEnabled(false);
                                lbPinStyle3.setEnabled(false);
                                lbPinStyle4.setEnabled(false);
                            }
                        }, 2000);
                        setError();
                        clearPin();
                        tvErrorPIN.setVisibility(View.VISIBLE);
                        tvErrorPIN.setText(getResources().getString(R.string.error_security_pin));
                        final Animation animation = AnimationUtils.loadAnimation(ConfirmYourPin.this, R.anim.shake);
                        tvErrorPIN.startAnimation(animation);
                } else {
                    // Accepted PIN: the registration extras from the incoming intent are copied
                    // onto the new intent alongside all_pin.
                    GGAppEventHelper.CXTagMasterKH(context, "register_pin_setup", "initiator_phone_number", number);
                    Intent intent = new Intent(this, ChoosePassword.class);
                    intent.putExtra("all_pin", allPin);
                    intent.putExtra("first_name", intent_data.getStringExtra("first_name"));
                    intent.putExtra("last_name", intent_data.getStringExtra("last_name"));
                    intent.putExtra("inviterCode", intent_data.getStringExtra("inviterCode"));
                    intent.putExtra("otp_ref", intent_data.getStringExtra("otp_ref"));
                    // Clearing before startActivity leaves the slots empty if the user comes back
                    // to this screen.
                    clearPin();
                    startActivity(intent);
                }


            }

        }


    }

    /**
     * Removes only the most recently entered digit. It checks pin4 first and returns after
     * emptying one slot, so repeated presses delete from right to left. The emptied slot's text
     * view is shown again with empty text and its frame is disabled, while the previous slot's
     * mask stays shown. With nothing entered it does nothing.
     */
    public void smscodedelet(View view) {

        if (pin4 != null) {
            lbPin4.setVisibility(View.INVISIBLE);
            showText4.setVisibility(View.VISIBLE);
            showText4.setText("");
            lbPinStyle4.setEnabled(false);
            pin4 = null;

            return;
        }
        if (pin3 != null) {
            lbPin3.setVisibility(View.INVISIBLE);
            showText3.setVisibility(View.VISIBLE);
            showText3.setText("");
            lbPinStyle3.setEnabled(false);
            pin3 = null;

            return;
        }
        if (pin2 != null) {
            lbPin2.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.VISIBLE);
            showText2.setText("");
            lbPinStyle2.setEnabled(false);
            pin2 = null;
            return;
        }
        if (pin1 != null) {
            lbPin1.setVisibility(View.INVISIBLE);
            showText1.setVisibility(View.VISIBLE);
            showText1.setText("");
            lbPinStyle1.setEnabled(false);
            pin1 = null;
        }

    }


    /**
     * Empties all four digits, their text and their masks, but leaves frame backgrounds and
     * enabled flags as they are. On the rejection path the delayed task in smscode resets those.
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
     * Switches all four frames to the error drawable. Nothing here restores them; the delayed task
     * in smscode does that.
     */
    public void setError() {
        lbPinStyle1.setBackgroundResource(R.drawable.true_pin_maked_error);
        lbPinStyle2.setBackgroundResource(R.drawable.true_pin_maked_error);
        lbPinStyle3.setBackgroundResource(R.drawable.true_pin_maked_error);
        lbPinStyle4.setBackgroundResource(R.drawable.true_pin_maked_error);
    }


    /**
     * The dialog cannot be dismissed with back or an outside touch. Its single button, labelled
     * btn2, wipes the entered PIN.
     */
    public void One_Button_Dialog(Context context, String btn2, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(btn2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int pos) {
                clearPin();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Ignores the system back key, so the toolbar back action is the way to leave this screen.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
