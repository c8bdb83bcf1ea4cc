/*
 * Collects the user's reason for closing the wallet account and passes it on to the PIN screen.
 * The user picks a radio option: picking the "other reasons" option shows a free-text box with
 * focus and the soft keyboard, and any other option hides it. On confirm, the chosen label is
 * logged as an analytics event and sent to PinCloseWalletAccount as the "reason" extra, or the
 * typed text is sent when the other option is picked. The text box is capped at 200 characters.
 * Errors turn the box red and shake a message, and the shared handler and runnable fields restore
 * the box after four seconds. A private method posts an empty-body close-wallet request with the
 * stored tokens and opens the submitted screen when the response status code is success.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseAccountReason extends TrueActivityNew {

    Context context;
    /**
     * The handler and runnable are shared between the error display and the text watcher, so the
     * watcher can cancel the most recently scheduled reset once the user starts typing.
     */
    Handler handler;
    Runnable myRunnable;
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    RelativeLayout layout;
    private Button btnConfirm;
    EditText edtTextReason;
    TextView reasonError;
    private TextView shareYourThroug;
    ImageView img_clear;
    /**
     * Request code handed to the session-expired dialog when the close request fails with an
     * expired access token.
     */
    private static final int REQUEST_CONFIRM_CODE= 4001;
    private EditText otherReason;
    private ProgressDialog progressDialog;
    private String getReason;

    private FrameLayout lnl_edt_input;

    /**
     * Shows the given message under the reason box and turns the box red. It schedules a reset to
     * the normal state after 4000 ms and shakes the message sideways over 1000 ms.
     */
    public void ErrorMsgReason(String message) {

        reasonError.setVisibility(View.VISIBLE);
        reasonError.setText(message);
        handler = new Handler();
        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

        myRunnable = new Runnable() {
            public void run() {

                reasonError.setVisibility(View.GONE);
                layout.setBackgroundResource(R.drawable.edittext_item_selector);
            }
        };

        handler.postDelayed(myRunnable, 4000);

        // The translationX keyframes alternate sign and shrink (25, 15, 6 pixels), so the message
        // wobbles and settles back at 0.
        BankTransferHelpers.animateFloatProperty(reasonError, "translationX",
                new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);

    }
    /**
     * Sets the box to plain text input and attaches a watcher. The watcher shows or hides the
     * clear icon, cancels a pending red-state reset, and enforces the 200-character limit.
     */
    public void editTextValidate() {

        edtTextReason.setRawInputType(InputType.TYPE_CLASS_TEXT);

        edtTextReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Uses the trimmed text, so whitespace-only input counts as empty and hides the
                // clear icon.
                if (edtTextReason.getText().toString().trim().length() == 0) {
                    img_clear.setVisibility(View.GONE);
                }
                // Any non-blank text cancels the scheduled reset and restores the normal
                // background at once, instead of waiting out the four seconds.
                if (edtTextReason.getText().toString().trim().length() > 0) {
                    handler.removeCallbacks(myRunnable);
                    layout.setBackgroundResource(R.drawable.edittext_item_selector);
                    img_clear.setVisibility(View.VISIBLE);

                }

                // The limit is checked on trimmed length, but the cut keeps the first 200 raw
                // characters. Pasting 250 characters leaves 200. Calling setText runs this watcher
                // again, but the new trimmed length is at most 200, so it does not recurse.
                if (edtTextReason.getText().toString().trim().length() > 200) {
                    edtTextReason.setText(s.toString().substring(0, 200));
                    // Puts the cursor at the end. Index 200 is valid because the text is now
                    // exactly 200 characters long.
                    edtTextReason.setSelection(200);

                    reasonError.setVisibility(View.VISIBLE);
                    reasonError.setText(context.getString(R.string.validate_error_msg_reason));

                    handler = new Handler();
                    layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

                    myRunnable = new Runnable() {
                        public void run() {

                            reasonError.setVisibility(View.GONE);
                            layout.setBackgroundResource(R.drawable.edittext_item_selector);

                        }
                    };

                    handler.postDelayed(myRunnable, 4000);

                    BankTransferHelpers.animateFloatProperty(reasonError, "translationX",
                            new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * The keyboard is requested only if the view accepts focus. If focus fails, nothing is shown.
     */
    public void showSoftKeyboard(View view){
        if(view.requestFocus()){
            InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_account_reason);
        context = this;

        btnConfirm = (Button) findViewById(R.id.btn_continue);
        edtTextReason = (EditText) findViewById(R.id.editText);

        reasonError = (TextView) findViewById(R.id.reason_error);
        // Created before any error is shown, so the watcher always has a handler to remove
        // callbacks from.
        handler = new Handler();

        img_clear = (ImageView) findViewById(R.id.img_clear);
        shareYourThroug = (TextView) findViewById(R.id.txt_share_your_throug);
        layout = (RelativeLayout) findViewById(R.id.layout);

        // Only the back action does anything: it finishes this screen. The cancel and close
        // callbacks are left empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(),
                1,context.getString(R.string.close_acc), new ClickonActionBar() {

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

        editTextValidate();

        // Clearing also hides any error. Setting empty text triggers the watcher, which hides the
        // icon as well.
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_clear.setVisibility(View.GONE);
                reasonError.setVisibility(View.GONE);
                edtTextReason.setText("");
            }
        });

        radioGroup = (RadioGroup) findViewById(R.id.groupradio);

            // Focus starts in the reason box even though the box is only shown once the other
            // option is picked.
            edtTextReason.requestFocus();

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(RadioGroup mRGroup, int checkedId)
                {
                    radioButton = (RadioButton)mRGroup.findViewById(checkedId);

                    int getRadioSelectedItemId = radioGroup.getCheckedRadioButtonId();

                    // The id is -1 when no option is checked, for example after the group is
                    // cleared.
                    if(getRadioSelectedItemId != -1) {

                        radioButton = (RadioButton) radioGroup.findViewById(getRadioSelectedItemId);
                        radioButton.getText();

                        // Matching uses the displayed label text against two literal strings,
                        // ignoring case. Renaming the option's label in resources would stop the
                        // text box from ever appearing.
                        if (radioButton.getText().toString().equalsIgnoreCase("Other reasons") || radioButton.getText().toString().equalsIgnoreCase("មូលហេតុផ្សេងទៀត")) {

                            layout.setVisibility(View.VISIBLE);
                            shareYourThroug.setVisibility(View.VISIBLE);
                            showSoftKeyboard(edtTextReason);

                        }else{
                            layout.setVisibility(View.GONE);
                            shareYourThroug.setVisibility(View.GONE);
                            hideKeyboard(edtTextReason);
                        }
                     }

                }
            });


        // Sends the reason onward. With the other option picked, a blank box shows an error and
        // nothing is sent.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int getRadioSelectedItemId = radioGroup.getCheckedRadioButtonId();

                if(getRadioSelectedItemId == -1)  // no radio buttons are checked
                {
                    radioButton = (RadioButton) radioGroup.findViewById(getRadioSelectedItemId);
                }
                else{
                    radioButton = (RadioButton) radioGroup.findViewById(getRadioSelectedItemId);
                    radioButton.getText();

                    if(radioButton.getText().toString().equalsIgnoreCase("Other reasons") || radioButton.getText().toString().equalsIgnoreCase("មូលហេតុផ្សេងទៀត")){
                        // Trimmed, so a box holding only spaces is rejected as empty.
                        if (edtTextReason.getText().toString().trim().equalsIgnoreCase("")) {

                            ErrorMsgReason(getResources().getString(R.string.error_msg_reason));
                        }else {

                            edtTextReason.getText();
                            // The analytics event records the radio label, not the typed text, so
                            // free-text reasons all log under the same label.
                            GGAppEventHelper.cX_Tag_Master_KH_sub(context, "close_review", "Reason", radioButton.getText().toString());

                            Intent intent = new Intent(CloseAccountReason.this, PinCloseWalletAccount.class);
                            intent.putExtra("login", "");
                            // Passes the untrimmed typed text as a String extra.
                            intent.putExtra("reason", edtTextReason.getText().toString());
                            startActivity(intent);
                        }
                    }else {
                        radioButton.getText();
                        GGAppEventHelper.cX_Tag_Master_KH_sub(context, "close_review", "Reason", radioButton.getText().toString());

                        Intent intent = new Intent(CloseAccountReason.this, PinCloseWalletAccount.class);
                        intent.putExtra("login", "");
                        // Passes the label as a CharSequence extra, while the other branch passes
                        // a String.
                        intent.putExtra("reason", radioButton.getText());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /*
        Submit Request
     */
    private void submitRequestCloseAccount() throws JSONException {
        // The dialog cannot be cancelled. It stays up until the request's fail or success callback
        // dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken token = new TrueToken(context);
        String scCode = null;
        String accToken = null;
        // If reading the stored tokens throws, scCode and accToken stay null and the request is
        // still sent with them.
        try {
            scCode = token.getSCCode();
            accToken = token.getAccessToken();
            token.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // The service is called with an empty JSON object, serialized as "{}". It relies on the SC
        // code and access token alone.
        JSONObject bodyJson = new JSONObject();
        String bodyService = String.valueOf(bodyJson);
        TrueRequestSDK mTrueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        mTrueRequestSDK.requestService(context.getString(R.string.submitted_close_wallet), bodyService, scCode, accToken, new Responses() {
            @Override
            public void onFail(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired access token leads to the session-expired dialog. Any other failure
                // goes to the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                    DialogHelper.One_Button_Dialog_expire(context, CloseAccountReason.this.getString(R.string.message_ok_button), CloseAccountReason.this.getString(R.string.your_session_is_expire), REQUEST_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, jsonObject);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = jsonObject.getJSONObject("status");
                    // Only a status code of "success", ignoring case, opens the submitted screen.
                    // Any other code just dismisses the progress dialog and stays here.
                    if ("success".equalsIgnoreCase(status.getString("code"))) {
                        Intent intent = new Intent(context, CloseAccountSubmitted.class);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    // A response without a status object or code throws, and its message is shown
                    // in a one-button dialog.
                    DialogHelper.showMessageResponseFailCloseScreen(context, CloseAccountReason.this.getString(R.string.button_ok), e.getMessage());
                }

            }
        });

    }
}
