/*
 * Confirms a new four-digit password on a keypad screen, then changes it on the server and logs in
 * again with it. Digit taps fill four PIN slots in order, and the fourth digit triggers a
 * comparison with the "newPassword" extra. A match sends a change-password request, and that
 * request's success sends a login request whose tokens are stored before the screen returns
 * RESULT_OK. A mismatch shows an error and schedules the screen to close. The PIN fields and the
 * shared progress dialog are kept on the activity and read by the network callbacks.
 */
package kh.com.truemoney.truemoneymobile.changepasswordnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects the caller to pass "currentPassword" and "newPassword" string extras and reads results
 * from setResult, so it should be started for a result.
 */
public class ConfirmPasswordNew extends AppCompatActivity {
    /**
     * Request code handed to the token-expiry dialog when the change-password call fails with an
     * expired access token.
     */
    private static final int REQUEST_PIN_CHECK_CODE = 40001;
    /**
     * Set to this activity in onCreate and used by every helper, dialog and request below.
     */
    static  Context context;
    public TrueSetting trueSetting;
    public static final String TAG = TrueApiRequest.class.getSimpleName();
    ProgressDialog progressDialog;
    private TextView lb_pin1,lb_pin2,lb_pin3,lb_pin4;
    TextView lbPinStyle1,lbPinStyle2,lbPinStyle3,lbPinStyle4;
    private TextView showText1,showText2,showText3,showText4;
    /**
     * Each slot is null while empty; slots fill strictly from pin1 to pin4 and empty in reverse,
     * so the first null slot is always the next one to type into.
     */
    private Integer pin1 = null;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;
    /**
     * Concatenation of the four digits, built only when the fourth digit arrives.
     */
    private String confirmPassword;
    /**
     * Holds the pending close-screen runnable after a mismatch so a later matching entry can
     * cancel it.
     */
    private final Handler mismatchHandler = new Handler();
    private String oldPassword;
    String newPassword;
    public Intent intent;
    TextView tvErrorPIN;
    /**
     * Sets up the toolbar, in which only back does anything (it finishes without a result), then
     * binds the views and reads the passwords.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_confirm_password);

        context  = this;
        trueSetting = new TrueSetting(context);

        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1,
                getString(R.string.cashout_pending_btnconfirmnewpassword), new ClickonActionBar() {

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

        initView();

    }

    /**
     * The lb_pin views start hidden because no digit has been typed; they later act as masks over
     * digits that are no longer shown in plain text.
     */
    private void initView(){
        lb_pin1 = (TextView) findViewById(R.id.lb_pin1);
        lb_pin2 = (TextView) findViewById(R.id.lb_pin2);
        lb_pin3 = (TextView) findViewById(R.id.lb_pin3);
        lb_pin4 = (TextView) findViewById(R.id.lb_pin4);

        lbPinStyle1 = (TextView) findViewById(R.id.lbPinStyle1);
        lbPinStyle2 = (TextView) findViewById(R.id.lbPinStyle2);
        lbPinStyle3 = (TextView) findViewById(R.id.lbPinStyle3);
        lbPinStyle4 = (TextView) findViewById(R.id.lbPinStyle4);

        showText1 = (TextView) findViewById(R.id.showText1);
        showText2 = (TextView) findViewById(R.id.showText2);
        showText3 = (TextView) findViewById(R.id.showText3);
        showText4 = (TextView) findViewById(R.id.showText4);

        tvErrorPIN = (TextView) findViewById(R.id.tvErrorPIN);

        lb_pin1.setVisibility(View.INVISIBLE);
        lb_pin2.setVisibility(View.INVISIBLE);
        lb_pin3.setVisibility(View.INVISIBLE);
        lb_pin4.setVisibility(View.INVISIBLE);

        tvErrorPIN.setVisibility(View.INVISIBLE);
        // Either extra may be absent, which leaves the field null; a null newPassword makes every
        // entry count as a mismatch.
        intent = getIntent();
        oldPassword = intent.getStringExtra("currentPassword");
        newPassword = intent.getStringExtra("newPassword");

    }

    /**
     * Keypad click handler: the tapped view must be a Button whose label is a single digit,
     * because the label is parsed with Integer.parseInt and anything else throws
     * NumberFormatException.
     */
    public void smscode(View view) {
        Button b = (Button) view;
        switch (view.getId()) {
            // The delete key is ignored here; removal of digits is done by smscodedelet.
            case R.id.bt_delet:
                break;
            default:
                // Only the most recent digit stays readable: each new digit hides the previous
                // showText and reveals that slot's lb_pin mask, so after "1","2" only 2 is shown
                // and slot one is masked.
                if (pin1 == null) {
                    lb_pin1.setVisibility(View.INVISIBLE);
                    // A button labelled "7" gives pin1 = 7 and the text "7" in the first slot.
                    pin1 = Integer.parseInt(b.getText() + "");
                    showText1.setText(pin1 + "");
                    showText1.setVisibility(View.VISIBLE);
                    lbPinStyle1.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                    lbPinStyle1.setEnabled(true);

                } else if (pin2 == null) {
                    lb_pin1.setVisibility(View.VISIBLE);
                    lb_pin2.setVisibility(View.INVISIBLE);
                    showText1.setVisibility(View.INVISIBLE);
                    pin2 = Integer.parseInt(b.getText() + "");
                    showText2.setText(pin2 + "");
                    lbPinStyle2.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                    lbPinStyle2.setEnabled(true);
                    lb_pin1.setBackgroundResource(R.drawable.transparent_background);
                } else if (pin3 == null) {
                    lb_pin1.setVisibility(View.VISIBLE);
                    lb_pin2.setVisibility(View.VISIBLE);
                    lb_pin3.setVisibility(View.INVISIBLE);
                    showText2.setVisibility(View.INVISIBLE);
                    pin3 = Integer.parseInt(b.getText() + "");
                    showText3.setText(pin3 + "");
                    lbPinStyle3.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                    lbPinStyle3.setEnabled(true);
                    lb_pin2.setBackgroundResource(R.drawable.transparent_background);
                } else if (pin4 == null) {
                    // With all four slots filled, later taps match no branch and do nothing until
                    // the slots are cleared.
                    lb_pin1.setVisibility(View.VISIBLE);
                    lb_pin2.setVisibility(View.VISIBLE);
                    lb_pin3.setVisibility(View.VISIBLE);
                    showText3.setVisibility(View.INVISIBLE);
                    pin4 = Integer.parseInt(b.getText() + "");
                    showText4.setText(pin4 + "");
                    lbPinStyle4.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                    lbPinStyle4.setEnabled(true);
                    lb_pin3.setBackgroundResource(R.drawable.transparent_background);
                    // Digits 1, 2, 3, 4 give "1234".
                    confirmPassword = pin1+""+pin2+""+pin3+""+pin4+"";
                    // The case-insensitive comparison behaves like equals for digit strings, since
                    // digits have no case.
                    if (confirmPassword.equalsIgnoreCase(newPassword)){
                        // Drops a close-screen runnable left by an earlier mismatch, so a correct
                        // retry within 2000 ms keeps the screen open.
                        mismatchHandler.removeCallbacksAndMessages(null);
                        // Without a connection, no request is sent and the typed digits stay in
                        // their slots.
                        if (InternetChecking.isConnectingToInternet(context)){
                            try {
                                requestChangePassword();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            DialogHelper.One_Button_Dialog(context,context.getString(R.string.cashout_dialog_oops),context.getString(R.string.error_check_network));
                        }

                    }else {
                        // On a mismatch, after 2000 ms the circles are reset and the screen
                        // finishes without setting a result, unless the matching PIN is entered
                        // first.
                        mismatchHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvErrorPIN.setVisibility(View.INVISIBLE);
                                lbPinStyle1.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                                lbPinStyle2.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                                lbPinStyle3.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                                lbPinStyle4.setBackgroundResource(R.drawable.circle_shape_confirm_login);
                                lbPinStyle1.setEnabled(false);
                                lbPinStyle2.setEnabled(false);
                                lbPinStyle3.setEnabled(false);
                                lbPinStyle4.setEnabled(false);
                                finish();
                            }
                        },2000);

                        // Styling, clearing and the error message run at once; only the screen
                        // reset and finish wait for the delayed runnable.
                        setError();
                        // Emptying the slots lets the user type a new attempt during the 2000 ms
                        // before the screen closes.
                        clear_pin();
                        tvErrorPIN.setVisibility(View.VISIBLE);
                        tvErrorPIN.setText(getResources().getString(R.string.transactionHistory_pinerror_update));
                        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
                        tvErrorPIN.startAnimation(hyperspaceJumpAnimation);


                        // Returns before the break; nothing follows the switch, so the effect is
                        // the same.
                        return;
                    }
                break;
                }

        }
    }

    /**
     * Resets all four slots to empty, blank and unmasked, so the next tap fills pin1 again.
     */
    public void clear_pin() {
        showText1.setVisibility(View.VISIBLE);
        showText2.setVisibility(View.VISIBLE);
        showText3.setVisibility(View.VISIBLE);
        showText4.setVisibility(View.VISIBLE);

        showText1.setText("");
        showText2.setText("");
        showText3.setText("");
        showText4.setText("");

        lb_pin1.setVisibility(View.INVISIBLE);
        lb_pin2.setVisibility(View.INVISIBLE);
        lb_pin3.setVisibility(View.INVISIBLE);
        lb_pin4.setVisibility(View.INVISIBLE);

        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;
    }

    /**
     * Switches all four circles to the error drawable; the delayed mismatch runnable switches them
     * back.
     */
    public void setError() {

        lbPinStyle1.setBackgroundResource(R.drawable.circle_shape_confirm_password_new);
        lbPinStyle2.setBackgroundResource(R.drawable.circle_shape_confirm_password_new);
        lbPinStyle3.setBackgroundResource(R.drawable.circle_shape_confirm_password_new);
        lbPinStyle4.setBackgroundResource(R.drawable.circle_shape_confirm_password_new);
    }
    /**
     * Removes the last entered digit, checking from pin4 back to pin1, and blanks that slot; with
     * every slot empty it does nothing.
     */
    public void smscodedelet(View view) {

        if (pin4 != null) {
            lb_pin4.setVisibility(View.INVISIBLE);
            showText4.setVisibility(View.VISIBLE);
            showText4.setText("");
            lbPinStyle4.setEnabled(false);
            pin4 = null;

        } else if (pin3 != null) {
            lb_pin3.setVisibility(View.INVISIBLE);
            showText3.setVisibility(View.VISIBLE);
            showText3.setText("");
            lbPinStyle3.setEnabled(false);
            pin3 = null;

        } else if (pin2 != null) {
            lb_pin2.setVisibility(View.INVISIBLE);
            showText2.setVisibility(View.VISIBLE);
            showText2.setText("");
            lbPinStyle2.setEnabled(false);
            pin2 = null;

        } else if (pin1 != null) {
            lb_pin1.setVisibility(View.INVISIBLE);
            showText1.setVisibility(View.VISIBLE);
            showText1.setText("");
            lbPinStyle1.setEnabled(false);
            pin1 = null;
        }

    }

    /**
     * Shows a non-cancelable progress dialog, then sends the change-password request with the
     * stored SC code and access token; the callbacks dismiss the dialog.
     */
    private void requestChangePassword() throws JSONException {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.dialog_progress));
        progressDialog.setCancelable(false);
        progressDialog.show();

        /*Load token from local store for the request header */
        TrueProfile profile = new TrueProfile(context);
        TrueToken t = new TrueToken(context);
        // If reading the stored token values throws GeneralSecurityException, both stay null and
        // the request is still sent with them.
        String scTransacionId = null;
        String Atoken = null;

        try {
            scTransacionId = t.getSCCode();
            Atoken = t.getAccessToken();
        }
        catch ( GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject request = new JSONObject();

        // Old and new passwords are both encrypted with the login public key from NDK.
        request.put("old_password", EncryptHelper.encryptedPasswordAndPin(oldPassword, NDK.getInstance().getLoginpublicKey()));
        request.put("new_password", EncryptHelper.encryptedPasswordAndPin(newPassword, NDK.getInstance().getLoginpublicKey()));
        request.put("username", new TrueProfile(context).getphonenumber());
        // The "pin" field carries the same newPassword value, but encrypted with the PIN public
        // key instead.
        request.put("pin", EncryptHelper.encryptedPasswordAndPin(newPassword,NDK.getInstance().getPinpublicKey()));

        final String data = String.valueOf(request);
        TrueRequestSDK requestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        requestSDK.requestService(context.getString(R.string.api_change_password), data, scTransacionId, Atoken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    // The progress dialog is dismissed as soon as any response arrives, so the
                    // follow-up login request runs without it.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    JSONObject status = response.getJSONObject("status");
                    String code = status.getString("code");
                    // Only a "success" status code moves on to logging in with the new password.
                    if (code.equalsIgnoreCase("success")){
                        activateComfirmCodes();
                    }else if (code.equalsIgnoreCase("invalid_request")){
                        One_Button_Dialog(context,1,context.getResources().getString(R.string.dialog_oops_w), MessageError.messages(response,trueSetting.getLanguage()));
                    }else{
                        // Any other status code is passed to the helper that shows the server
                        // message.
                        DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.dialog_oops_w), MessageError.messages(response, trueSetting.getLanguage()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token gets its own dialog and request code; every other failure goes
                // to the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context,getString(R.string.dialog_oops_w),getString(R.string.dialog_close_app),REQUEST_PIN_CHECK_CODE);
                }
                else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);
                }

            }
        });

    }
    /**
     * Logs in through the public endpoint with the phone number and the new password, using the
     * password grant type, so stored tokens match the new credentials.
     */
    public void activateComfirmCodes() throws JSONException {

        String userName = new TrueProfile(context).getphonenumber();

        JSONObject request = new JSONObject();
        request.put("username", userName);
        request.put("password", EncryptHelper.encryptedPasswordAndPin(newPassword, NDK.getInstance().getLoginpublicKey()));
        request.put("grant_type", "password");

        final String data = String.valueOf(request);

        TrueRequestSDK requestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // No access token is sent with this call; only the key from NDK is passed.
        requestSDK.requestServicePublic(context.getString(R.string.api_login), data, NDK.getInstance().getKey(),

                new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = response.getJSONObject("status");
                            String code = status.getString("code");
                            // On "success" the response's data object must hold access_token,
                            // refresh_token and correlation_id, or getString throws and the screen
                            // stays open.
                            if (code.equalsIgnoreCase("success")) {
                                JSONObject jr = response.getJSONObject("data");
                                TrueToken mToken = new TrueToken(context);
                                TokenModel tokenModel = new TokenModel();
                                tokenModel.setAccess_token(jr.getString("access_token"));
                                tokenModel.setRefresh_token(jr.getString("refresh_token"));
                                tokenModel.setCorrelationId(jr.getString("correlation_id"));
                                try {
                                    // A GeneralSecurityException while saving is only printed, and
                                    // the screen still returns RESULT_OK.
                                    mToken.saveToken(tokenModel);
                                    mToken.saveRefreshToken(tokenModel);
                                    mToken.saveCorrelationId(tokenModel);
                                } catch (GeneralSecurityException e) {
                                    e.printStackTrace();
                                }

                                // Returns the new password to the caller under "currentPassword",
                                // so the caller can use it as the current password.
                                Intent intent = new Intent();
                                intent.putExtra("currentPassword",newPassword);
                                setResult(RESULT_OK, intent);
                                finish();

                            } else if (code.equalsIgnoreCase("invalid_request")){
                                One_Button_Dialog(context,1,context.getResources().getString(R.string.dialog_oops_w), MessageError.messages(response,trueSetting.getLanguage()));
                            }else
                                DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.dialog_oops_w), MessageError.messages(response, trueSetting.getLanguage()));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    }
                });

    }

    /**
     * Shows a non-cancelable dialog with a fixed information title; the title argument is used as
     * the text of its only button, and the body as the message.
     */
    public void One_Button_Dialog (Context context, final int notType, String title, String body)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        alert.setTitle(context.getString(R.string.cashin_cashout_information));
        alert.setCancelable(false);
        alert.setMessage(body);

        alert.setPositiveButton(title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Type 1 returns RESULT_OK with the new password under the key "currentPasswords",
                // not the "currentPassword" key set after a successful login; callers reading the
                // result must look for this key.
                if (notType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("currentPasswords",newPassword);
                    setResult(RESULT_OK, intent);
                }
                // Every button press closes the screen, whatever the type.
                finish();
            }
        });
        // The context is cast to Activity, so it must be one; the dialog is skipped if that
        // activity is already finishing.
        if(!((Activity) context).isFinishing())
        {
            //show dialog
            alert.show();
        }

    }


}
