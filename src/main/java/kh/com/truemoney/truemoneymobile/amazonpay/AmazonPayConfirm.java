/*
 * Shows a review of an Amazon Pay payment built from JSON passed in the launching intent, then
 * confirms the payment after PIN entry. The confirm button opens LoginActivity for a PIN, and
 * onActivityResult takes the returned PIN, checks connectivity and calls requestTrueToTrueConfirm.
 * That method encrypts the PIN, sends it with the order id and, on success, hands the result
 * detail to AmazonPaySuccess. The intent, PIN and progress dialog are kept in fields so that the
 * later result and network callbacks can reach them. An expired access token leads back to
 * onActivityResult under REQUEST_T_T_CONFIRM_CODE, which reads the PIN from a different extra and
 * repeats the same request.
 */
package kh.com.truemoney.truemoneymobile.amazonpay;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class AmazonPayConfirm extends TrueActivity {

    /**
     * Request code passed to the session-expiry dialog; a result under this code resends the
     * confirm request using the "password" extra, while code 206 reads "pin_transfer".
     */
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;
    private TextView
            txvTypetrueMoney,
            txvRceiverName,
            txvReceiverName1,
            txvLableReceiverIdcard,
            txvReceiverIdcard,
            tolalpayment,
            disconts,fee,amount;
    private TextView
            discont,txvtitle,
            crosscurrency;
    private Button btnConfrim;
    /**
     * Parsed from the "json_data" extra; only its "is_crossed" value is shown.
     */
    private JSONObject jsonData;
    /**
     * Parsed from the "transfer_review" extra; supplies amount, senderCharge, discount,
     * totalAmount and the currency used to format each of them.
     */
    private JSONObject jsonObject;
    private ImageView imgLogo;
    /**
     * Kept after onCreate because requestTrueToTrueConfirm later reads "orderId" from it.
     */
    private Intent intent;
    /**
     * Set in onActivityResult just before requestTrueToTrueConfirm runs, so the request encrypts
     * the PIN from the most recent result.
     */
    private String pin;
    Context context;
    /**
     * A field so the network callbacks, which run after requestTrueToTrueConfirm returns, can
     * dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Read from the intent and forwarded unchanged to AmazonPaySuccess on success.
     */
    String shoptitle,deeplinkPhoneNumber;
    TrueSetting trueSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon_pay_confirm);
        context   = this;
        trueSetting = new TrueSetting(context);
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.amazon_pay_acitviy_title));

        amount = (TextView) findViewById(R.id.tv_amount);
        txvTypetrueMoney = (TextView) findViewById(R.id.txvTypeOfService);
        txvtitle = (TextView) findViewById(R.id.tv_title);
        txvReceiverName1 = (TextView) findViewById(R.id.row_trueact_transfer_phone_number);
        discont = (TextView) findViewById(R.id.tv_discount);
        disconts = (TextView) findViewById(R.id.txv_discount);
        fee = (TextView) findViewById(R.id.tv_fee);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        txvReceiverIdcard = (TextView) findViewById(R.id.txvReceiverIdcard);
        crosscurrency = (TextView) findViewById(R.id.tv_cross_currency);
        tolalpayment = (TextView) findViewById(R.id.tv_total);
        intent = getIntent();
        shoptitle = intent.getStringExtra("shoptitle");
        deeplinkPhoneNumber=intent.getStringExtra("deeplinkPhoneNumber");
        txvTypetrueMoney.setText(context.getText(R.string.amazon_pay_i));
        txvtitle.setText(shoptitle);
        btnConfrim = (Button) findViewById(R.id.btnConfrim);
        // All parsing shares one try block, so a missing key stops at that point and leaves the
        // later views unfilled, with the exception only printed.
        try {
            jsonData = new JSONObject(intent.getStringExtra("json_data"));
            jsonObject = new JSONObject(intent.getStringExtra("transfer_review"));

            amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"),jsonObject.getString("currency")));

            fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("senderCharge"),jsonObject.getString("currency")));
            // The discount row is hidden when the formatted value equals "0.00"; for example, a
            // discount that formats to "0.00" hides both the label and the value view, and any
            // other value is shown in the review currency.
            if (GetFormatCurrencys.formatamout(jsonObject.getString("discount")).equalsIgnoreCase("0.00")) {
                disconts.setVisibility(View.GONE);
                discont.setVisibility(View.GONE);
            }else {
                discont.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"),jsonObject.getString("currency")));
            }

            // The total uses a different formatter from the other amounts.
            tolalpayment.setText(GetFormatCurrencys.getFormatCurrencysmalls(jsonObject.getString("totalAmount"),jsonObject.getString("currency")));

            crosscurrency.setText(jsonData.getString("is_crossed"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        btnConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginActivity is configured through static setters, so the PIN title and target
                // name must be set before the activity is started.
                Intent i = new Intent(AmazonPayConfirm.this, LoginActivity.class);
                LoginActivity.setTitlePin(getResources().getString(R.string.transfer_confirm_shopsth));
                LoginActivity.setToActivity("transfer_truecard_success");
                // 206: PIN entry before confirming the payment
                startActivityForResult(i, 206);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 206) {

            if (resultCode == RESULT_OK) {
                // The PIN arrives in the "pin_transfer" extra and is stored before the request
                // reads it.
                pin = data.getStringExtra("pin_transfer");
                // Without connectivity no request is sent and only a warning dialog is shown; the
                // stored PIN stays in the field.
                if (InternetChecking.isConnectingToInternet(context)) {

                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context,
                            getString(R.string.notification_title_warning),
                            getString(R.string.check_network_connection));
                }

            } else if (resultCode == RESULT_CANCELED) {
                // PIN entry cancelled: stay on this screen
            }

        }else if (requestCode == REQUEST_T_T_CONFIRM_CODE) {
            // Reached through the session-expiry dialog started with REQUEST_T_T_CONFIRM_CODE;
            // here the connectivity check comes before the PIN is read from "password".
            if (resultCode == RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    pin = data.getStringExtra("password");
                    try {
                        requestTrueToTrueConfirm();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context,getString(R.string.notification_title_warning),context.getString(R.string.check_network_connection));
                }
            }
        }
    }

    /**
     * Sends the confirm call: shows a progress dialog, reads the SC code and access token from
     * TrueToken, builds a body with the encrypted PIN and the order id, and posts it to the
     * service named by the scan_pay_confirm string. Callers must set pin first; a JSONException
     * while building the body propagates to onActivityResult, which prints it.
     */
    private void requestTrueToTrueConfirm() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progrees_msg_processing));
        // Not cancelable, so the user cannot dismiss the spinner while the request is in flight;
        // both callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueToken trueToken = new TrueToken(context);
        String SCCode = null;
        String Token = null;

        try {
            SCCode = trueToken.getSCCode();
            Token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        final JSONObject jsonObject_T = new JSONObject();

        // The PIN is encrypted with the public key returned by NDK before it goes into the ppin
        // field.
        jsonObject_T.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        jsonObject_T.put("orderId", intent.getStringExtra("orderId"));
        final String requestData = String.valueOf(jsonObject_T);

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);

        trueRequestSDK.requestService(context.getString(R.string.scan_pay_confirm), requestData, SCCode, Token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    // Success depends on status.code matching "success" ignoring case; any other
                    // code is treated as a failure even though onSuccess was called.
                    if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {

                        // Both data and dataDetail arrive as JSON encoded in strings, so each
                        // level is read with getString and parsed again.
                        JSONObject j1  =new JSONObject(response.getString("data"));
                     JSONObject j = new JSONObject(j1.getString("dataDetail"));
                        Intent intent2 = new Intent(AmazonPayConfirm.this, AmazonPaySuccess.class);
                        // Only dataDetail is forwarded, as a string, together with the shop title
                        // and phone number this screen received.
                        intent2.putExtra("money_transfer_success",j.toString() );
                        intent2.putExtra("shoptitle",shoptitle);
                        intent2.putExtra("deeplinkPhoneNumber",deeplinkPhoneNumber);
                        startActivity(intent2);
                        // Finishing removes this screen, so going back from the success screen
                        // does not return to the review.
                        finish();

                    } else {
                        // Any other status code shows the server message in the language stored in
                        // TrueSetting.
                        DialogHelper.showMessageResponseFailCloseScreen(context,
                                context.getString(R.string.notification_title_warning),
                                MessageError.messages(response, trueSetting.getLanguage()));


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token opens a dialog that is given REQUEST_T_T_CONFIRM_CODE, the code
                // whose result onActivityResult answers by resending this request; all other
                // failures go to HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.notification_title_warning), getString(R.string.txnSessionInActiveTryAgainMessage), REQUEST_T_T_CONFIRM_CODE);

                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    HandlerErrors.HandlerErrors(context, response);
                }

            }
        });
    }
}
