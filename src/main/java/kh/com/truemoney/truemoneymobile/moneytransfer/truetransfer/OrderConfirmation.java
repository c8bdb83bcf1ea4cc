/*
 * Shows a review screen for a money transfer order built from intent extras, then confirms the
 * order with the server once the user supplies a password, plus a code screen when the order asks
 * for one. onCreate finds the views in init and fills them in setup from the "transfer_review" and
 * "json_data" JSON extras, choosing between a "T-T" layout and a phone-number layout. onClick
 * starts LoginActivity or SecureCodeActivity for a result, and onActivityResult maps each returned
 * request code to one of two confirm methods after storing the returned pin in a field. Both
 * confirm methods encrypt that pin, send it with the "orderId" extra and open OrderSuccess on
 * success; failures show dialogs, and an expired session loops back through onActivityResult to
 * resend.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.truetransfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.security.GeneralSecurityException;
import java.sql.SQLException;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SecureCodeActivity;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.moneytransfer.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also its own click listener; init registers it only on the confirm button, so
 * onClick checks just that id.
 */
public class OrderConfirmation extends AppCompatActivity implements View.OnClickListener {
    private CardView lytPromoMessage;
    private TextView txtPromoMessage;
    /**
     * The launching intent, stored in onCreate before init runs so that init, setup and both
     * confirm methods can read its extras.
     */
    private Intent intent;
    private TextView txvTypetrueMoney;
    private Button btnConfrim;
    /**
     * Parsed "transfer_review" extra. In the phone branch it stays null when that extra is null or
     * empty or fails to parse, and setup then returns early with otpOption unset.
     */
    private JSONObject jsonObject;
    private TextView txvReceiverIdcard, txvRceiverName, txvReceiverName1;
    private TextView txvLableReceiverIdcard;
    private TextView txv_discount, crosscurrency, discont, fee, amount, tolalpayment;

    private String amountTransfer;
    Context context;
    private ImageView imgLogo;
    DBHelper dbHelper;
    /**
     * Request codes for the password prompts: onActivityResult treats REQUEST_T_NT_CONFIRM_CODE
     * and INCORRECT_PIN_NT_CODE the same way, and likewise the T_T pair, reading the pin from the
     * "password" extra in both cases.
     */
    private static final int INCORRECT_PIN_TT_CODE = 4;
    private static final int REQUEST_T_NT_CONFIRM_CODE = 40001;
    private static final int INCORRECT_PIN_NT_CODE = 3;
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;
    private String OTP_Option;
    /**
     * Set from "isOtpCheck" in setup; a value of "Y", in any case, makes onClick open
     * SecureCodeActivity instead of LoginActivity.
     */
    private String otpOption;
    /**
     * Promo flag and its English and Kh texts, read from "json_data" only while setup fills the
     * promo card.
     */
    private String isShowPromoMs, isShowPromoMsgEn, isShowPromoMsgKh;
    /**
     * Raw "amount" and "currency" strings from the review JSON, kept unformatted so the confirm
     * methods can pass them to the success event.
     */
    String amounts,currency;
    /**
     * Parsed "json_data" extra; it supplies the promo fields and the "is_crossed" text.
     */
    private JSONObject jsonData;

    TrueSetting trueSetting;
    /**
     * Last password returned by a prompt screen; both confirm methods encrypt it into the request,
     * so a caller must set it before calling them.
     */
    private String pin;
    /**
     * Set from the code screen's result for request codes 307 and 401.
     */
    private String sc;

    /**
     * Replaced by each confirm call and dismissed in that call's callbacks.
     */
    ProgressDialog progressDialog;
    /**
     * Sent to SecureCodeActivity as "msgcode"; onClick turns null into an empty string first.
     */
    private String messagecode = null;
    /**
     * From the "modelType" extra; "T-T" selects the card flows in onClick, and the value is passed
     * on to OrderSuccess.
     */
    String modelType;

    /**
     * The order matters: context and trueSetting are set before init and setup, which read them,
     * and init must find the views before setup fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirmation);
        intent = getIntent();
        context = this;
        trueSetting = new TrueSetting(context);
        // Shows the action bar with the review_order string as its title.
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.review_order));

        // Used only after a successful card confirm, to save the receiver as a contact.
        dbHelper = new DBHelper(context);

        init();
        setup();
    }

    /**
     * Reads modelType from the extras, looks up every view setup fills and wires the confirm
     * button to this activity.
     */
    private void init() {

        modelType = intent.getStringExtra("modelType");
        txvTypetrueMoney = (TextView) this.findViewById(R.id.txv_type);

        txvRceiverName = (TextView) this.findViewById(R.id.txv_RceiverName);
        txvLableReceiverIdcard = (TextView) this.findViewById(R.id.txv_LableReceiverIdcard);
        amount = (TextView) this.findViewById(R.id.quote_amount);
        txv_discount = (TextView) this.findViewById(R.id.txv_discount);
        txvReceiverName1 = (TextView) this.findViewById(R.id.txv_ReceiverName1);
        discont = (TextView) this.findViewById(R.id.discount);
        fee = (TextView) this.findViewById(R.id.fee);
        imgLogo = (ImageView) this.findViewById(R.id.imgLogo);
        txvReceiverIdcard = (TextView) this.findViewById(R.id.txv_ReceiverIdcard);
        crosscurrency = (TextView) this.findViewById(R.id.crosscurrency);
        tolalpayment = (TextView) this.findViewById(R.id.tolalpayment);
        btnConfrim = (Button) this.findViewById(R.id.btnConfrim);

        lytPromoMessage = (CardView) this.findViewById(R.id.lytPromoMessage);
        txtPromoMessage = (TextView) this.findViewById(R.id.txtPromoMessage);

        btnConfrim.setOnClickListener(this);
    }

    /**
     * Fills the review views. A JSONException inside either try block is printed and the rest of
     * that block is skipped, which leaves later views with their layout text.
     */
    private void setup() {
        // The literal is compared first, so a missing "modelType" extra falls through to the phone
        // branch here instead of throwing.
        if ("T-T".equalsIgnoreCase(intent.getStringExtra("modelType"))) {//for true card

            txvTypetrueMoney.setText(context.getText(R.string.transfer_truemoney_lable));
            imgLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trans_truecard_acc_lg));

            try {
                amountTransfer = intent.getStringExtra("amount_transfer");
                // JSONObject.getString throws when a key is absent, so one missing key stops the
                // filling of every view after it in this block.
                jsonObject = new JSONObject(intent.getStringExtra("transfer_review"));
                txvRceiverName.setText(jsonObject.getString("receiverName"));

                jsonData = new JSONObject(intent.getStringExtra("json_data"));
                // The promo card is shown only when "isShowPromoMs" is present and equals "Y" in
                // any case; any other value, or no key, hides it.
                if (jsonData.has("isShowPromoMs")) {
                    isShowPromoMs = jsonData.getString("isShowPromoMs");
                    if (isShowPromoMs.equalsIgnoreCase("Y")) {
                        lytPromoMessage.setVisibility(View.VISIBLE);
                        isShowPromoMsgEn = jsonData.getString("isShowPromoMsgEn");
                        isShowPromoMsgKh = jsonData.getString("isShowPromoMsgKh");
                        // With the "en" language the English text is shown; otherwise the Kh text,
                        // falling back to English when the Kh text is null, empty or the literal
                        // text "null".
                        if (TrueSetting.getInstance(context).getLanguage().equalsIgnoreCase("en")) {
                            txtPromoMessage.setText(isShowPromoMsgEn);
                        } else {
                            if (isShowPromoMsgKh == null || isShowPromoMsgKh.isEmpty() || isShowPromoMsgKh.equals("null")) {
                                txtPromoMessage.setText(isShowPromoMsgEn);
                            } else {
                                txtPromoMessage.setText(isShowPromoMsgKh);
                            }
                        }
                    } else {
                        lytPromoMessage.setVisibility(View.GONE);
                    }
                } else {
                    lytPromoMessage.setVisibility(View.GONE);
                }

                // In this branch the OTP flag is stored in otpOption, which onClick reads.
                otpOption = jsonObject.getString("isOtpCheck");

                // A "receiverBy" of "card" shows the card label and card id; any other value shows
                // the phone label and phone number.
                if (jsonObject.getString("receiverBy").equalsIgnoreCase("card")) {
                    txvLableReceiverIdcard.setText(context.getText(R.string.receiver_cardid));
                    txvReceiverIdcard.setText(jsonObject.getString("receiverCardId"));
                } else {
                    txvLableReceiverIdcard.setText(context.getText(R.string.receiver_phone_mt));
                    txvReceiverIdcard.setText(jsonObject.getString("receiverPhone"));
                }

                // The display text is formatted with the currency, while the raw values are kept
                // in amounts and currency for the success event.
                amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency")));
                amounts =  jsonObject.getString("amount");
                currency =  jsonObject.getString("currency");
                // When formatamout returns "0.00" the discount and its label are hidden; the value
                // is still set below, but it stays invisible.
                if (GetFormatCurrencys.formatamout(jsonObject.getString("discount")).equalsIgnoreCase("0.00")) {
                    discont.setVisibility(View.GONE);
                    txv_discount.setVisibility(View.GONE);
                }

                discont.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"), jsonObject.getString("currency")));
                fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("senderCharge"), jsonObject.getString("currency")));
                // "is_crossed" comes from json_data, not from the review object, and is shown as
                // given.
                crosscurrency.setText(jsonData.getString("is_crossed"));
                // The total uses getFormatCurrencysmalls, unlike the other amounts on this screen.
                tolalpayment.setText(GetFormatCurrencys.getFormatCurrencysmalls(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {// for other's phone no

            // Phone-number branch: the JSON is parsed only when "transfer_review" has text, and
            // the fixed labels below are set in every case.
            imgLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trans_other_acc_lg));
            if (!StringNullChecker.isNullOrEmpty(intent.getStringExtra("transfer_review"))) {
                try {

                    jsonObject = new JSONObject(intent.getStringExtra("transfer_review"));
                    jsonData = new JSONObject(intent.getStringExtra("json_data"));
                    if (jsonData.has("isShowPromoMs")) {
                        isShowPromoMs = jsonData.getString("isShowPromoMs");
                        if (isShowPromoMs.equalsIgnoreCase("Y")) {
                            lytPromoMessage.setVisibility(View.VISIBLE);
                            isShowPromoMsgEn = jsonData.getString("isShowPromoMsgEn");
                            isShowPromoMsgKh = jsonData.getString("isShowPromoMsgKh");
                            if (TrueSetting.getInstance(context).getLanguage().equalsIgnoreCase("en")) {
                                txtPromoMessage.setText(isShowPromoMsgEn);
                            } else {
                                if (isShowPromoMsgKh == null || isShowPromoMsgKh.isEmpty() || isShowPromoMsgKh.equals("null")) {
                                    txtPromoMessage.setText(isShowPromoMsgEn);
                                } else {
                                    txtPromoMessage.setText(isShowPromoMsgKh);
                                }
                            }
                        } else {
                            lytPromoMessage.setVisibility(View.GONE);
                        }
                    } else {
                        lytPromoMessage.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // These assignments run even when parsing was skipped, so the labels and hidden name
            // rows appear before any early return.
            amountTransfer = intent.getStringExtra("amount_transfer");
            txvTypetrueMoney.setText(context.getText(R.string.transfer_other_lable));
            // This layout has no receiver name, so both name views are hidden.
            txvRceiverName.setVisibility(View.GONE);
            txvReceiverName1.setVisibility(View.GONE);
            txvLableReceiverIdcard.setText(context.getText(R.string.receiver_phone_mt));
            // Without a parsed review object there is nothing to display; the method returns with
            // otpOption still unset.
            if (jsonObject == null) {
                return;
            }
            try {
                otpOption = jsonObject.getString("isOtpCheck");

                amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency")));
                amounts =  jsonObject.getString("amount");
                currency =  jsonObject.getString("currency");
                if (GetFormatCurrencys.formatamout(jsonObject.getString("discount")).equalsIgnoreCase("0.00")) {
                    discont.setVisibility(View.GONE);
                    txv_discount.setVisibility(View.GONE);
                }

                discont.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"), jsonObject.getString("currency")));
                fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("senderCharge"), jsonObject.getString("currency")));
                // In this branch the receiver is always shown by the "receiverPhone" field.
                txvReceiverIdcard.setText(jsonObject.getString("receiverPhone"));
                crosscurrency.setText(jsonData.getString("is_crossed"));
                tolalpayment.setText(GetFormatCurrencys.getFormatCurrencysmalls(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The request code chosen here decides which onActivityResult branch resumes the flow: "T-T"
     * with OTP goes to 401 and without it to 206, both ending in requestTrueToTrueConfirm; the
     * phone flow uses 307 or 208, both ending in requestTrueToNonTrueConfirm.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfrim) {
            if (modelType.equalsIgnoreCase("T-T")) {
                if ("Y".equalsIgnoreCase(otpOption)) {
                    Intent intent = new Intent(this, SecureCodeActivity.class);
                    // SecureCodeActivity is configured through this static setter, which is called
                    // before the screen is started.
                    SecureCodeActivity.setFromActivity("MT_TrueCard_sc");
                    // A null message code is replaced with an empty string so the extra is always
                    // a string.
                    if (messagecode == null) {
                        messagecode = "";
                    }
                    intent.putExtra("msgcode", messagecode);
                    startActivityForResult(intent, 401);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    // LoginActivity gets its title and target through static setters before it
                    // starts.
                    LoginActivity.setTitlePin(getResources().getString(R.string.enter_password));
                    LoginActivity.setToActivity("transfer_truecard_success");
                    startActivityForResult(intent, 206);

                }
            } else {
                if (otpOption.equalsIgnoreCase("Y")) {
                    Intent intent = new Intent(this, SecureCodeActivity.class);
                    SecureCodeActivity.setFromActivity("MT_other_sc");
                    startActivityForResult(intent, 307);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    LoginActivity.setTitlePin(getResources().getString(R.string.enter_password));
                    LoginActivity.setToActivity("transfer_to_other_success");
                    startActivityForResult(intent, 208);
                }
            }
        }
    }

    /**
     * Request codes are distinct, so each result runs at most one branch across the chains below.
     * Each RESULT_OK branch stores the pin from an extra whose key depends on the code, checks
     * connectivity and calls one confirm method; when offline it shows a dialog and sends nothing.
     * Other result codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 208 is the phone-flow password prompt started by onClick when no code screen is needed.
        if (requestCode == 208) {

            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_transferother");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToNonTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }


            }

        } else if (requestCode == 209) {
            // Asks whether to resend the phone-number confirm; the dialog gets false here and true
            // for 309.
            if (resultCode == Activity.RESULT_OK) {
                twoButtonDailog1(context, getString(R.string.try_again), getString(R.string.yes), getString(R.string.retry_transfer_message), false);
            }
        }else if (requestCode == 309) {
            if (resultCode == Activity.RESULT_OK) {
                twoButtonDailog1(context, getString(R.string.try_again), getString(R.string.yes), getString(R.string.retry_transfer_message), true);
            }
        } else if (requestCode == 307) {
            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_other_MT");
                sc = data.getStringExtra("sc_other_MT");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToNonTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        }
        else if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_invalid_other_TM");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToNonTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        } else if (requestCode == 502) {
            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_correct_otp_NTM");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToNonTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        }
        //TRUECARD MONEY TRANSFER
        if (requestCode == 206) {

            // 206 is the password prompt onClick starts for "T-T" orders without the code screen.
            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_transfer");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }


            }

        } else if (requestCode == 207) {
            // 207 and 403 are the codes reload hands to oneButtonDialog after an "invalid_token"
            // message: reload uses 403 when its flag is true and 207 otherwise, and here the same
            // flag is passed back into twoButtonDailog before the card confirm is resent.
            if (resultCode == Activity.RESULT_OK) {
                twoButtonDailog(context, getString(R.string.try_again), getString(R.string.yes), getString(R.string.retry_transfer_message), false);
            }
        }
        else if (requestCode == 403) {
            if (resultCode == Activity.RESULT_OK) {
                twoButtonDailog(context, getString(R.string.try_again), getString(R.string.yes), getString(R.string.retry_transfer_message), true);
            }
        } else if (requestCode == 401) {
            // 401 comes from the code screen started in onClick or in oneButtonDialog's
            // "sc_invalid" case; it returns a pin and a code.
            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_truecard_MT");
                sc = data.getStringExtra("sc_truecard_MT");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        } else if (requestCode == 406) {
            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_invalid_truecard");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        } else if (requestCode == 503) {
            if (resultCode == Activity.RESULT_OK) {
                pin = data.getStringExtra("pin_correct_otp_TM");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        }
        // new flow truemoney to non truemoney
        if (requestCode == REQUEST_T_NT_CONFIRM_CODE || requestCode == INCORRECT_PIN_NT_CODE) {
            // These codes read the pin from "password"; the connectivity check runs first, so when
            // offline the stored pin is left unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    pin = data.getStringExtra("password");
                    try {
                        requestTrueToNonTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), context.getString(R.string.please_connect_to_internet));
                }
            }
        }
        //confirm truemoney to truemoney
        if (requestCode == REQUEST_T_T_CONFIRM_CODE || requestCode == INCORRECT_PIN_TT_CODE) {
            // Card counterpart of the block above; REQUEST_T_T_CONFIRM_CODE is the code the
            // expired-session dialog in requestTrueToTrueConfirm passes.
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    pin = data.getStringExtra("password");
                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), context.getString(R.string.please_connect_to_internet));
                }
            }

        }
    }

    /**
     * Shows a one-button dialog that can't be cancelled, whose button action depends on the
     * activity tag. "password_invalid", "invalid_token" and "password_invalid_otp" start the given
     * intent with the given code. "sc_invalid" opens the card code screen with 401, "forbidden"
     * opens SplashActivity and closes this screen, and any other tag just closes the dialog.
     */
    public void oneButtonDialog(Context context, String acceptmsg, String msg, final Intent intent, final Integer requestcode, final String activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        builder.setTitle(context.getString(R.string.message));
        // With cancelling disabled, the user has to press the button, so the chosen action always
        // runs.
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(acceptmsg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (activity.equalsIgnoreCase("password_invalid")) {
                    startActivityForResult(intent, requestcode);
                } else if (activity.equalsIgnoreCase("sc_invalid")) {
                    // This local intent hides the parameter, so the given intent and code are
                    // ignored for this tag.
                    Intent intent = new Intent(OrderConfirmation.this, SecureCodeActivity.class);
                    SecureCodeActivity.setFromActivity("MT_TrueCard_sc");
                    startActivityForResult(intent, 401);
                } else if (activity.equalsIgnoreCase("invalid_token")) {
                    startActivityForResult(intent, requestcode);
                } else if (activity.equalsIgnoreCase("password_invalid_otp")) {
                    startActivityForResult(intent, requestcode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(OrderConfirmation.this, SplashActivity.class);
                    startActivity(intent);
                    // Finishing keeps the back button from returning to this order once the app
                    // has restarted at the splash screen.
                    finish();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Positive button resends the card confirm if online, otherwise shows a connection dialog; the
     * negative button closes this screen. The dialog can't be cancelled, so one of the two runs.
     */
    public void twoButtonDailog(Context context, String acceptmsg, String rejectmsg, String msg, final boolean isGoToLoginScren) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        builder.setTitle(context.getString(R.string.message));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(acceptmsg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The anonymous listener captures the method's context parameter, which is
                // effectively final.
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        });

        builder.setNegativeButton(rejectmsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Only an "invalid_token" message leads to a password prompt. Example: with the flag set to
     * true, the dialog starts LoginActivity with 403, and onActivityResult then opens
     * twoButtonDailog with true; with false the code is 207. Any other message shows a generic
     * failure dialog.
     */
    private void reload(String messages, boolean isGoToLoginScren) {
        if (messages.equals("invalid_token")) {
            if (isGoToLoginScren) {
                Intent intent = new Intent(this, LoginActivity.class);
                // The LoginActivity target and title are set now, but the screen starts only when
                // the dialog button is pressed.
                LoginActivity.setToActivity("MT_truecard");
                LoginActivity.setTitlePin(getResources().getString(R.string.enter_password));
                oneButtonDialog(context, getString(R.string.sorry), getString(R.string.session_expire_try_again),
                        intent, 403, "invalid_token");
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                LoginActivity.setToActivity("MT_truecard");
                LoginActivity.setTitlePin(getResources().getString(R.string.enter_password));
                oneButtonDialog(context, getString(R.string.sorry), getString(R.string.session_expire_try_again),
                        intent, 207, "invalid_token");
            }
        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.error_requested_failure));
        }
    }

    //For confirm truemoney to others
    public void oneButtonDialog1(Context context, String acceptmsg, String msg, final Intent intent, final Integer requestcode, final String activity) {
        // Works like oneButtonDialog, except that "sc_invalid" opens the code screen tagged
        // "MT_other_sc" with 307, which onActivityResult routes to requestTrueToNonTrueConfirm.
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        builder.setTitle(context.getString(R.string.message));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(acceptmsg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (activity.equalsIgnoreCase("password_invalid")) {
                    startActivityForResult(intent, requestcode);
                } else if (activity.equalsIgnoreCase("sc_invalid")) {
                    Intent intent = new Intent(OrderConfirmation.this, SecureCodeActivity.class);
                    SecureCodeActivity.setFromActivity("MT_other_sc");
                    startActivityForResult(intent, 307);
                } else if (activity.equalsIgnoreCase("invalid_token")) {
                    startActivityForResult(intent, requestcode);
                } else if (activity.equalsIgnoreCase("password_invalid_otp")) {
                    startActivityForResult(intent, requestcode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(OrderConfirmation.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Phone-number counterpart of twoButtonDailog: the positive button resends
     * requestTrueToNonTrueConfirm and the negative button closes the screen.
     */
    public void twoButtonDailog1(Context context, String acceptmsg, String rejectmsg, String msg, final boolean isGoToLoginScren) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        builder.setTitle(context.getString(R.string.message));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(acceptmsg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestTrueToNonTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.sorry), getString(R.string.please_connect_to_internet));
                }
            }
        });

        builder.setNegativeButton(rejectmsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends the stored pin and the order id to the confirm endpoint and handles the reply. The
     * progress dialog shows first and can't be cancelled, so the screen is blocked until a
     * callback dismisses it.
     */
    final void requestTrueToNonTrueConfirm() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueToken  trueToken = new TrueToken(context);
        // Both stay null if reading them throws GeneralSecurityException; the trace is printed and
        // the request goes ahead.
        String secureCode = null, accessToken = null;

        try {
            secureCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        JSONObject pramsConfirm = new JSONObject();
        // "ppin" carries the pin encrypted with the key from NDK, not the plain pin.
        pramsConfirm.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin,NDK.getInstance().getPinpublicKey()));
        pramsConfirm.put("orderId", intent.getStringExtra("orderId"));
        // String.valueOf on a JSONObject gives its JSON text, which is the request body.
        String json = String.valueOf(pramsConfirm);
        TrueRequestSDK apiRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // Both callbacks dismiss the progress dialog before showing anything else.
        apiRequest.requestService(context.getString(R.string.urlmaryprice_mt_confrim), json, secureCode, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    // Success requires status.code to equal "success" in any case; any other code
                    // shows a MessageError text in the current language.
                    if (jsonObject.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH_sub_2(context, "transfer_enterPWD_success", "type","T2NT", "amount", amounts, "currency", currency);

                        // "data" and "dataDetail" are read as strings and parsed again, which
                        // works whether the reply holds nested objects or JSON text.
                        JSONObject data = new JSONObject(jsonObject.getString("data"));
                        JSONObject dataDetail = new JSONObject(data.getString("dataDetail"));
                        // OrderSuccess gets the detail JSON and modelType; unlike the card path,
                        // this screen is not finished here.
                        Intent intent = new Intent(OrderConfirmation.this, OrderSuccess.class);
                        intent.putExtra("money_transfer_success", dataDetail.toString());
                        intent.putExtra("modelType", modelType);
                        startActivity(intent);
                    } else {
                        DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.sorry),
                                MessageError.messages(jsonObject, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject jsonObject) {
                if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                    // On an expired token the progress dialog is dismissed before the prompt.
                    // REQUEST_T_NT_CONFIRM_CODE is the code onActivityResult
                    // answers by reading "password" and resending this request.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.sorry), getString(R.string.session_expire_try_again), REQUEST_T_NT_CONFIRM_CODE);
                } else {
                    // Any failure other than an expired token goes to HandlerErrors with the raw
                    // reply.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, jsonObject);
                }

            }
        });
    }


    /**
     * Same endpoint and body as requestTrueToNonTrueConfirm; it differs in the event type, in
     * saving the receiver as a contact and in finishing this screen on success.
     */
    final void requestTrueToTrueConfirm() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueToken  trueToken = new TrueToken(context);
        String secureCode = null, accessToken = null;

        try {
            secureCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject pramsConfirm = new JSONObject();
        pramsConfirm.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin,NDK.getInstance().getPinpublicKey()));
        pramsConfirm.put("orderId", intent.getStringExtra("orderId"));
        String json = String.valueOf(pramsConfirm);
        TrueRequestSDK apiRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        apiRequest.requestService(context.getString(R.string.urlmaryprice_mt_confrim), json, secureCode, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    if (jsonObject.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        // The event is tagged "T2T" with the raw amount and currency saved in
                        // setup.
                        GGAppEventHelper.cX_Tag_Master_KH_sub_2(context, "transfer_enterPWD_success", "type","T2T", "amount", amounts, "currency", currency);
                        JSONObject data = new JSONObject(jsonObject.getString("data"));
                        JSONObject dataDetail = new JSONObject(data.getString("dataDetail"));
                        try {
                            // When MainMoneyTransfer.isSaveCard() is true, the receiver is
                            // inserted if getContactByCard finds no entry and updated otherwise.
                            // When it is false, only an existing entry is updated and nothing is
                            // inserted, so a saved contact's name is kept current either way.
                            dbHelper.open();

                            if (MainMoneyTransfer.isSaveCard()) {
                                if (!dbHelper.getContactByCard(dataDetail.getString("receiverPhone"))) {
                                    dbHelper.insertContact(dataDetail.getString("receiverName"), dataDetail.getString("receiverPhone"));
                                } else {
                                    dbHelper.updateContact(dataDetail.getString("receiverName"), dataDetail.getString("receiverPhone"));
                                }

                            } else if (dbHelper.getContactByCard(dataDetail.getString("receiverPhone"))) {
                                dbHelper.updateContact(dataDetail.getString("receiverName"), dataDetail.getString("receiverPhone"));
                            }

                            dbHelper.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // The success screen opens after the contact step, whether or not that
                        // step threw SQLException.
                        Intent intent = new Intent(OrderConfirmation.this, OrderSuccess.class);
                        intent.putExtra("money_transfer_success", dataDetail.toString());
                        intent.putExtra("modelType", modelType);
                        startActivity(intent);
                        // Finishing means back from OrderSuccess doesn't return to an order that
                        // is already confirmed.
                        finish();
                    } else {
                        DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.sorry),
                                MessageError.messages(jsonObject, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject jsonObject) {
                // Dismissed before the check so that both the expired-session dialog and the error
                // handler appear over an unblocked screen.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.sorry), getString(R.string.session_expire_try_again), REQUEST_T_T_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    // Failures other than an expired session are passed to HandlerErrors with the
                    // raw reply.
                    HandlerErrors.HandlerErrors(context, jsonObject);
                }

            }
        });
    }

}
