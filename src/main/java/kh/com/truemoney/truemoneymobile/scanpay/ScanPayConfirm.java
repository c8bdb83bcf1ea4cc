/*
 * Shows the review of a scan-to-pay payment and sends the confirmation once the user enters a PIN.
 * onCreate parses the review JSON from the CheckRetailPayment extra, fills the amount, fee,
 * discount, shop and promo views and wires ConfirmClickListener to the confirm button. That
 * listener starts LoginActivity for a PIN, directly or through the exchange dialog.
 * onActivityResult passes the returned PIN to Comfirmscanpay, which queues a ConfirmRequest behind
 * a SessionRequest. ConfirmResponseListener and ConfirmErrorListener then open the success screen
 * or one of this class's dialogs, whose buttons lead back to the PIN screen.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPayConfirm extends TrueActivity {
    /**
     * currency, uuid and payeeAccountId come from the launching intent and pin from the last
     * LoginActivity result; all of them go into the confirm request body.
     */
    private String uuid, currency,payeeAccountId,pin;
    private TextView txtconfirm, shopname, amount, discount, txtPromoMessage,
            totalamount, iscross_currency, fee;
    private Button btnconfirm;
    /**
     * Parsed review data, package-visible because ConfirmClickListener reads isCrossCurrency and
     * the exchange fields from it, and Comfirmscanpay sends its amount.
     */
    JSONObject json_review_other;
    /**
     * The exchange dialog created from the shared builder below; ExchangeDialogShowListener reads
     * it back to colour its buttons.
     */
    AlertDialog dialog1;
    AlertDialog.Builder dialog;
    private AlertDialog.Builder showDialog;
    private AlertDialog showDialog1;
    private CardView lytPromoMessage;
    private String isShowPromoMs,isShowPromoMsgEn,isShowPromoMsgKh;

    /**
     * Set to this activity in onCreate; the listener classes use it for resources and for building
     * dialogs.
     */
    Context context;
    private TrueSetting trueSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pay_confirm);
        context = this;

        trueSetting = new TrueSetting(context);

        // One builder is kept for the whole activity and reconfigured by ConfirmClickListener on
        // each cross-currency click.
        dialog = new AlertDialog.Builder(context);

        showDialog = new AlertDialog.Builder(context);
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.confirm_toolbar));

        iscross_currency = (TextView) findViewById(R.id.iscross_currency);
        btnconfirm = (Button) findViewById(R.id.btnconfirm);
        shopname = (TextView) findViewById(R.id.shopname);
        amount = (TextView) findViewById(R.id.amount);
        totalamount = (TextView) findViewById(R.id.totalamount);
        fee = (TextView) findViewById(R.id.fee);
        discount = (TextView) findViewById(R.id.discount);
        lytPromoMessage = (CardView) findViewById(R.id.lytPromoMessage);
        txtPromoMessage = (TextView) findViewById(R.id.txtPromoMessage);

        Intent getintent = getIntent();
        currency = getintent.getStringExtra("currency");
        uuid = getintent.getStringExtra("uuid");
        payeeAccountId = getintent.getStringExtra("payeeAccountId");

        String jsonreviewotherpay = getintent.getStringExtra("CheckRetailPayment");
        try {
            json_review_other = new JSONObject(jsonreviewotherpay);

            // The promo card shows only when isShowPromoMs is "Y" (any case); a missing key or any
            // other value hides it.
            if(json_review_other.has("isShowPromoMs")){
                isShowPromoMs = json_review_other.getString("isShowPromoMs");
                if(isShowPromoMs.equalsIgnoreCase("Y")){
                    lytPromoMessage.setVisibility(View.VISIBLE);
                    isShowPromoMsgEn = json_review_other.getString("isShowPromoMsgEn");
                    isShowPromoMsgKh = json_review_other.getString("isShowPromoMsgKh");
                    // With the language set to "en" the En text is shown; otherwise the Kh text is
                    // used unless it is null, empty or the literal string "null", in which case
                    // the En text is shown instead.
                    if ((TrueSetting.getInstance(context).getLanguage().equalsIgnoreCase("en"))){
                        txtPromoMessage.setText(isShowPromoMsgEn);
                    }else {
                        if (isShowPromoMsgKh != null && !isShowPromoMsgKh.isEmpty() && !isShowPromoMsgKh.equals("null"))
                            txtPromoMessage.setText(isShowPromoMsgKh);
                        else
                            txtPromoMessage.setText(isShowPromoMsgEn);
                    }
                }else {
                    lytPromoMessage.setVisibility(View.GONE);
                }
            }else {
                lytPromoMessage.setVisibility(View.GONE);
            }
            // A null or empty fee displays as a formatted zero in the screen currency, for example
            // "0" with currency USD.
            if(!json_review_other.isNull("fee") && !json_review_other.getString("fee").equalsIgnoreCase("")){
                fee.setText(GetFormatCurrency.getFormatCurrency(json_review_other.getString("fee"), currency) +" "+currency);
            }else {
                fee.setText(GetFormatCurrency.getFormatCurrency("0", currency) +" "+currency);
            }
            shopname.setText(json_review_other.getString("shopName"));
            discount.setText(json_review_other.getString("discount"));
            amount.setText(GetFormatCurrency.getFormatCurrency(json_review_other.getString("amount"), currency) +" "+currency);
            // totalAmount is formatted by getFormatCurrency first and that result is passed
            // through getFormatCurrencysmall.
            totalamount.setText(GetFormatCurrency.getFormatCurrencysmall(GetFormatCurrency.getFormatCurrency(json_review_other.getString("totalAmount"), currency),currency));
            try {
                // Kept in a field so ConfirmResponseListener can pass the same value to the
                // success screen.
                crossCurrencyFlag = json_review_other.getString("isCrossCurrency");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The label shows "yes" only for "Y" in any case; any other value shows "No".
            if (crossCurrencyFlag.equalsIgnoreCase("Y"))
                iscross_currency.setText("yes");
            else {
                iscross_currency.setText("No");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block even when parsing failed, so the confirm button is still wired.
        click();
    }

    /**
     * Holds the review's isCrossCurrency value once onCreate has read it, and stays null until
     * then.
     */
    String crossCurrencyFlag = null;

    private void click() {
        btnconfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Maps a currency id to a display symbol: "USD" in any case gives the dollar symbol, and every
     * other id gives the riel symbol. A null id throws NullPointerException.
     */
    public String currency(String currencyID){
        if (currencyID.equalsIgnoreCase("USD"))
            return getResources().getString(R.string.dollar_symbol);
        else return getResources().getString(R.string.riel_symbol);
    }


    /**
     * Builds and queues the confirm call. The body is a RequestModel with fixed gateway, app and
     * service ids, step "confirm", the device id, and the profile's account and card ids. Its data
     * map carries the PIN, the reviewed amount, the currency, uuid and payeeAccountId. Throws
     * JSONException before anything is queued if the review lacks amount.
     */
    public void Comfirmscanpay(String pw) throws JSONException {

        // ****************private parameter Request*****************************
        String imie = MobilePhone.getIMEI(context);
        TrueToken token = new TrueToken(context);
        String accessToken = "";
        try {
            // A failure reading the token is only printed, and accessToken keeps its initial
            // value.
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        TrueProfile profile = new TrueProfile(context);
        // ****************body Request*****************************************
        RequestModel requestModel = new RequestModel();
        requestModel.setAccountId(profile.getuserAccountId());
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setServiceId("retail_payment");
        requestModel.setStep("confirm");
        requestModel.setDeviceId(imie);
        requestModel.setCardId(profile.getcardId());


        HashMap<String, Object> data = new HashMap<>();
        data.put("password", pw);
        data.put("amount", json_review_other.getString("amount"));
        data.put("currency", currency);
        data.put("uuid", uuid);
        data.put("payeeAccountId",payeeAccountId);
        requestModel.setData(data);

        Gson gson = new Gson();
        // Gson turns the model into the JSON string that ConfirmRequest.getBody wraps as a JWT.
        final String LoginBody = gson.toJson(requestModel);

        ConfirmRequest jsonreq = new ConfirmRequest(ScanPayConfirm.this,
                context,
                context.getString(R.string.custom_progressdialog_messege_easyrequest),
                "retail_payment",
                accessToken,
                true,
                new ConfirmResponseListener(ScanPayConfirm.this),
                new ConfirmErrorListener(ScanPayConfirm.this),
                LoginBody);
        // The cancel listener is attached to the progress dialog held statically by
        // TrueApiRequest, read right after this request is built.
        TrueApiRequest.getProgressDialog()
                .setOnCancelListener(new ConfirmCancelListener(ScanPayConfirm.this));

        // The confirm request is not queued directly: it is set as the SessionRequest's next
        // request, and only the SessionRequest goes into the app-wide queue.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(jsonreq);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three request codes carry a PIN back. 2018 comes from the confirm or exchange dialog,
        // 400 comes from the PIN-error dialog, and the third is 502. Each reads the PIN from its
        // own extra and resends it through Comfirmscanpay when a connection is available, or
        // otherwise shows a network error dialog.
        if (requestCode == 2018) {
            if (resultCode == RESULT_OK) {
                pin = data.getStringExtra("pin_scanpay");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        Comfirmscanpay(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context,
                            getString(R.string.title_dialog_networkerror),
                            getString(R.string.messege_dialog_invalid_network_scanpay));
                }
            } else if (resultCode == RESULT_CANCELED) {

            }
        } else if (requestCode == 400) {
            // Only RESULT_OK is handled; any other result leaves the screen as it is.
            if (resultCode == RESULT_OK) {
                pin = data.getStringExtra("pin_invalid_other_TM");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        Comfirmscanpay(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context,
                            getString(R.string.title_dialog_networkerror),
                            getString(R.string.messege_dialog_invalid_network_scanpay));
                }
            }
        } else if (requestCode == 502) {

            // Same flow as the other codes, but the PIN comes from the "pin_correct_otp_NTM"
            // extra.
            if (resultCode == RESULT_OK) {
                pin = data.getStringExtra("pin_correct_otp_NTM");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        Comfirmscanpay(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context,
                            getString(R.string.title_dialog_networkerror),
                            getString(R.string.messege_dialog_invalid_network_scanpay));
                }
            }
        }
    }

    /**
     * Error dialog used for a 403 auth failure and for error code M00848. btnLabel becomes the
     * button text, while the title is fixed. It is not cancelable, so the only way out is the
     * button, which goes to LoginActivity and finishes this screen.
     */
    public void One_Button_Dialog(final Context context, String btnLabel, String messege, final Intent intentBtn, final Integer flag, String errorType) {

        AlertDialog.Builder bld;
        bld = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        bld.setTitle(context.getString(R.string.error_dialog_forbidden_title));
        bld.setCancelable(false);
        bld.setMessage(messege);

        bld.setPositiveButton(btnLabel, new Error403DialogListener(ScanPayConfirm.this));
        //Create the dialog and show it
        bld.create().show();
    }

    /**
     * Works like One_Button_Dialog, but its button reopens the PIN screen with request code 400,
     * so a new PIN can be sent without leaving this screen.
     */
    public void One_Button_Dialog_pin(final Context context, String btnLabel, String messege, final String flagerror) {

        AlertDialog.Builder bld;
        bld = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        bld.setTitle(context.getString(R.string.error_dialog_forbidden_title));
        bld.setCancelable(false);
        bld.setMessage(messege);
        bld.setPositiveButton(btnLabel, new InvalidPinDialogListener(ScanPayConfirm.this));
        //Create the dialog and show it
        bld.create().show();
    }

}
