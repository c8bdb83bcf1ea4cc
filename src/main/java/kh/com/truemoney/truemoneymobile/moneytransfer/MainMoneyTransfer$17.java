/*
 * Handles a transfer check response. On a success status it parses data into responseJson and
 * branches on is_cross_currency. For y it fills crossCurrencyObj and shows a non-cancelable
 * exchange-rate dialog whose confirm button calls requestTrueToTrueCheck(true). Otherwise it reads
 * orderId and dataDetail into extraJson, hands the amount, recipient and currency to
 * SecureCodeActivity, and opens OrderConfirmation. Non-success statuses show the server message,
 * and onFail tells token expiry apart from other errors. The state lives in the activity's fields:
 * dialog, dialog1, responseJson, extraJson, orderId and crossCurrencyObj.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SecureCodeActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.moneytransfer.truetransfer.OrderConfirmation;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class MainMoneyTransfer$17 implements Responses {
    /**
     * This field is not private so that MainMoneyTransfer$17$1 to $17$3 can reach the activity
     * through this$1.this$0.
     */
    final MainMoneyTransfer this$0;

    MainMoneyTransfer$17(MainMoneyTransfer this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(JSONObject response) {
        String exchangeRateUsdMainMoneyTransfer;
        // The progress dialog is closed first, so no path below leaves it showing.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
        try {
            // A missing status or code throws JSONException, which is caught at the end and only
            // printed.
            String code = response.getJSONObject("status").getString("code");
            String sourcecurrencyStr;
            String send_amount;
            if (code.equalsIgnoreCase("success")) {
                try {
                    // data is read as text and parsed again; responseJson is kept on the activity
                    // and later sent as the json_data extra.
                    this.this$0.responseJson = new JSONObject(response.getString("data"));
                    String isCrossCurrency = this.this$0.responseJson.getString("is_cross_currency");
                    // The match ignores case, so both "y" and "Y" take this path; any other value
                    // leads to order confirmation.
                    if ("y".equalsIgnoreCase(isCrossCurrency)) {
                        // sourcecurrencyStr holds the exchange rate and send_amount holds the
                        // target currency code, whatever their names suggest.
                        sourcecurrencyStr = this.this$0.responseJson.getString("exchange_rate");
                        send_amount = this.this$0.responseJson.getString("target_currency");
                        // The same keys are written into crossCurrencyObj on every response, so
                        // only the latest values stay.
                        this.this$0.crossCurrencyObj.put("source_currency", this.this$0.responseJson.getString("source_currency"));
                        this.this$0.crossCurrencyObj.put("target_currency", send_amount);
                        this.this$0.crossCurrencyObj.put("sell_amount", this.this$0.responseJson.getString("sell_amount"));
                        this.this$0.crossCurrencyObj.put("is_cross_currency", this.this$0.responseJson.getString("is_cross_currency"));
                        this.this$0.crossCurrencyObj.put("exchange_rate", this.this$0.responseJson.getString("exchange_rate"));
                        // A USD target uses the exchange_rate_usd_MainMoneyTransfer label, and any
                        // other target uses exchange_rate_main.
                        if ("USD".equalsIgnoreCase(send_amount)) {
                            exchangeRateUsdMainMoneyTransfer = this.this$0.context.getResources().getString(R.string.exchange_rate_usd_MainMoneyTransfer);
                        } else {
                            exchangeRateUsdMainMoneyTransfer = this.this$0.context.getResources().getString(R.string.exchange_rate_main);
                        }
                        if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                            View title = this.this$0.getLayoutInflater().inflate(R.layout.alert_dialog_item_view, null);
                            View titleviews = this.this$0.getLayoutInflater().inflate(R.layout.alert_dialog_channel_title,null);
                            TextView txtSecondContext = (TextView) title.findViewById(R.id.txt_second_context);
                            StringBuilder append = new StringBuilder().append("\n").append(this.this$0.context.getResources().getString(R.string.fair_purpose));
                            String str = " ";
                            append = append.append(str).append(Html.fromHtml("<b>" + exchangeRateUsdMainMoneyTransfer + "</b>"));
                            append = append.append(str).append(this.this$0.context.getResources().getString(R.string.equal_to));
                            append = append.append("\n").append(Html.fromHtml("<b>" + this.this$0.getString(R.string.exchange_rate) + "</b>")).append("\n");
                            // The rate line names the non-USD side: for a USD target with source
                            // KHR and rate 4100 it reads "1 USD = 4100 KHR", and for a THB target
                            // it ends in THB.
                            String rateCurrency = "USD".equalsIgnoreCase(send_amount) ? this.this$0.responseJson.getString("source_currency") : send_amount;
                            txtSecondContext.setText(append.append(this.this$0.context.getResources().getString(R.string.exchange_rate_line)).append(str).append("1 USD = ").append(sourcecurrencyStr).append(str).append(rateCurrency).toString());
                            // The activity's shared builder is reconfigured here, which replaces
                            // the title, view and buttons from any earlier dialog.
                            this.this$0.dialog.setCustomTitle(titleviews);
                            this.this$0.dialog.setView(title);
                            // The dialog cannot be dismissed by back or outside taps, so only
                            // confirm or cancel closes it.
                            this.this$0.dialog.setCancelable(false);
                            this.this$0.dialog.setPositiveButton(this.this$0.context.getResources().getString(R.string.confirm), new MainMoneyTransfer$17$1(this));
                            this.this$0.dialog.setNegativeButton(this.this$0.context.getResources().getString(R.string.cancel), new MainMoneyTransfer$17$2(this));
                            // dialog1 must be set before the show listener runs, because that
                            // listener reads its buttons.
                            this.this$0.dialog1 = this.this$0.dialog.create();
                            try {
                                // A null window makes this assignment throw; the catch lets the
                                // dialog open without the animation.
                                this.this$0.dialog1.getWindow().getAttributes().windowAnimations = 2131886300;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            this.this$0.dialog1.setOnShowListener(new MainMoneyTransfer$17$3(this));
                            try {
                                // If show throws, the trace is printed and nothing further
                                // happens.
                                this.this$0.dialog1.show();
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    // orderId and dataDetail must be present, or the JSONException is caught and
                    // only printed.
                    this.this$0.orderId = this.this$0.responseJson.getString("orderId");
                    // Unlike MainMoneyTransfer$16, this stores the detail in extraJson and sets no
                    // OTP timeout.
                    this.this$0.extraJson = new JSONObject(this.this$0.responseJson.getString("dataDetail"));
                    Intent intent = new Intent(this.this$0, OrderConfirmation.class);
                    // The empty-string prefix turns mModelType into text whatever its type.
                    intent.putExtra("modelType", "" + this.this$0.mModelType);
                    intent.putExtra("transfer_review", this.this$0.extraJson.toString());
                    intent.putExtra("amount_transfer", this.this$0.edAmount.getText().toString());
                    intent.putExtra("json_data", this.this$0.responseJson.toString());
                    intent.putExtra("orderId", this.this$0.orderId);
                    // The amount and the card or phone value are read from the fields at response
                    // time and stored statically on SecureCodeActivity.
                    SecureCodeActivity.setAmount(this.this$0.edAmount.getText().toString());
                    SecureCodeActivity.setRecieveCardId(this.this$0.edCardOrPhone.getText().toString());
                    SecureCodeActivity.setCurrency(this.this$0.currency);
                    this.this$0.startActivity(intent);
                    return;
                } catch (JSONException jsone) {
                    // Parse errors on this path are only printed; the user sees no message.
                    jsone.printStackTrace();
                    return;
                }
            } else {
                // Any status other than success shows the server message, chosen by language, in a
                // one-button dialog of type 1.
                Context context = this.this$0.context;
                int i = 1;
                sourcecurrencyStr = this.this$0.context.getString(R.string.fail);
                send_amount = MessageError.messages(response, this.this$0.trueSetting.getLanguage());
                DialogHelper.One_Button_Dialog(context, i, sourcecurrencyStr, send_amount);
                return;
            }
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
    }

    public void onFail(JSONObject response) {
        // The progress dialog is closed before the expiry check, so it is closed on the expiry
        // path too.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
        if (AccessTokenExpire.accessTokenExpire(response)) {
            // An expired token shows the expire dialog, which carries 40003, and skips
            // HandlerErrors.
            DialogHelper.One_Button_Dialog_expire(this.this$0.context, this.this$0.getString(R.string.fail), this.this$0.getString(R.string.access_expire), 40003);
            return;
        }
        DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
        // All other failures are passed to HandlerErrors along with the raw response.
        HandlerErrors.HandlerErrors(this.this$0.context, response);
    }
}
