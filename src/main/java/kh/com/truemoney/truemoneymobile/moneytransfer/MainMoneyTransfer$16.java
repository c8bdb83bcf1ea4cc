/*
 * Handles the response to the transfer check that requestTrueToTrueCheck sends. On a success
 * status it parses data into responseJson. If is_cross_currency is y, it copies the rate fields
 * into crossCurrencyObj and shows a non-cancelable exchange-rate dialog whose confirm button sends
 * the check again. Otherwise it reads orderId and dataDetail, stores the OTP timeout, amount,
 * recipient and currency on SecureCodeActivity, and opens OrderConfirmation. Any other status
 * shows the server message. The state lives in the owning activity's fields: dialog, dialog1,
 * responseJson, requestJson, orderId and crossCurrencyObj.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

class MainMoneyTransfer$16 implements Responses {
    /**
     * This field is not private so that the nested listeners MainMoneyTransfer$16$1 to $16$3 can
     * reach the activity through this$1.this$0.
     */
    final MainMoneyTransfer this$0;

    MainMoneyTransfer$16(MainMoneyTransfer this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(JSONObject response) {
        String exchangeRateUsdMainMoneyTransfer;
        // The progress dialog is closed before any parsing, so each path below starts with it
        // gone.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
        try {
            String code = response.getJSONObject("status").getString("code");
            String sourcecurrencyStr;
            String send_amount;
            if (code.equalsIgnoreCase("success")) {
                try {
                    // data is read as text and parsed again; responseJson keeps the latest
                    // response for the activity and for the json_data extra below.
                    this.this$0.responseJson = new JSONObject(response.getString("data"));
                    String isCrossCurrency = this.this$0.responseJson.getString("is_cross_currency");
                    // The match ignores case, so "y" and "Y" both take the cross-currency path,
                    // and any other value goes straight to order confirmation.
                    if ("y".equalsIgnoreCase(isCrossCurrency)) {
                        // Despite their names, sourcecurrencyStr holds the exchange rate and
                        // send_amount holds the target currency code.
                        sourcecurrencyStr = this.this$0.responseJson.getString("exchange_rate");
                        send_amount = this.this$0.responseJson.getString("target_currency");
                        // crossCurrencyObj is filled in place, so each key overwrites the value
                        // left by an earlier response.
                        this.this$0.crossCurrencyObj.put("source_currency", this.this$0.responseJson.getString("source_currency"));
                        this.this$0.crossCurrencyObj.put("target_currency", send_amount);
                        this.this$0.crossCurrencyObj.put("sell_amount", this.this$0.responseJson.getString("sell_amount"));
                        this.this$0.crossCurrencyObj.put("is_cross_currency", this.this$0.responseJson.getString("is_cross_currency"));
                        this.this$0.crossCurrencyObj.put("exchange_rate", this.this$0.responseJson.getString("exchange_rate"));
                        // Picks the bold label by target currency:
                        // exchange_rate_usd_MainMoneyTransfer for USD and exchange_rate_main for
                        // any other currency.
                        if ("USD".equalsIgnoreCase(send_amount)) {
                            exchangeRateUsdMainMoneyTransfer = this.this$0.context.getResources().getString(R.string.exchange_rate_usd_MainMoneyTransfer);
                        } else {
                            exchangeRateUsdMainMoneyTransfer = this.this$0.context.getResources().getString(R.string.exchange_rate_main);
                        }
                        if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                            // The body view comes from alert_dialog_item_view and the custom title
                            // from alert_dialog_channel_title.
                            View title = this.this$0.getLayoutInflater().inflate(R.layout.alert_dialog_item_view, null);
                            View titleviews = this.this$0.getLayoutInflater().inflate(R.layout.alert_dialog_channel_title,null);
                            TextView txtSecondContext = (TextView) title.findViewById(R.id.txt_second_context);
                            StringBuilder append = new StringBuilder().append("\n").append(this.this$0.context.getResources().getString(R.string.fair_purpose));
                            String str = " ";
                            append = append.append(str).append(Html.fromHtml("<b>" + exchangeRateUsdMainMoneyTransfer + "</b>"));
                            append = append.append(str).append(this.this$0.context.getResources().getString(R.string.equal_to));
                            append = append.append("\n").append(Html.fromHtml("<b>" + this.this$0.getString(R.string.exchange_rate) + "</b>")).append("\n");
                            // With target USD, source KHR and exchange_rate 4100, the last line
                            // reads "1 USD = 4100 KHR"; with target THB it names THB, the target
                            // itself.
                            String rateCurrency = "USD".equalsIgnoreCase(send_amount) ? this.this$0.responseJson.getString("source_currency") : send_amount;
                            txtSecondContext.setText(append.append(this.this$0.context.getResources().getString(R.string.exchange_rate_line)).append(str).append("1 USD = ").append(sourcecurrencyStr).append(str).append(rateCurrency).toString());
                            // dialog is the activity's shared builder, so the title, view and
                            // buttons set here replace those from any earlier response.
                            this.this$0.dialog.setCustomTitle(titleviews);
                            this.this$0.dialog.setView(title);
                            // Back and outside taps are ignored, so the user has to press confirm
                            // or cancel.
                            this.this$0.dialog.setCancelable(false);
                            this.this$0.dialog.setPositiveButton(this.this$0.context.getResources().getString(R.string.confirm), new MainMoneyTransfer$16$1(this));
                            this.this$0.dialog.setNegativeButton(this.this$0.context.getResources().getString(R.string.cancel), new MainMoneyTransfer$16$2(this));
                            // dialog1 keeps the created dialog so that MainMoneyTransfer$16$3 can
                            // reach its buttons.
                            this.this$0.dialog1 = this.this$0.dialog.create();
                            try {
                                // getWindow may return null; the NullPointerException is caught so
                                // the dialog is still shown, just without this window animation.
                                this.this$0.dialog1.getWindow().getAttributes().windowAnimations = 2131886300;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            this.this$0.dialog1.setOnShowListener(new MainMoneyTransfer$16$3(this));
                            try {
                                // Any exception from show is printed, and the handler then returns
                                // without opening confirmation.
                                this.this$0.dialog1.show();
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    // Non-cross-currency path: orderId and the nested dataDetail JSON must both be
                    // present, or the JSONException ends in the toast below.
                    this.this$0.orderId = this.this$0.responseJson.getString("orderId");
                    this.this$0.requestJson = new JSONObject(this.this$0.responseJson.getString("dataDetail"));
                    // otpTimeOut must convert to an int. It is handed to SecureCodeActivity
                    // through a static setter for the later code entry.
                    SecureCodeActivity.setOtpTimeout(this.this$0.requestJson.getInt("otpTimeOut"));
                    Intent intent = new Intent(this.this$0, OrderConfirmation.class);
                    // Prefixing an empty string turns mModelType into text whatever its type.
                    intent.putExtra("modelType", "" + this.this$0.mModelType);
                    intent.putExtra("transfer_review", this.this$0.requestJson.toString());
                    intent.putExtra("amount_transfer", this.this$0.edAmount.getText().toString());
                    intent.putExtra("json_data", this.this$0.responseJson.toString());
                    intent.putExtra("orderId", this.this$0.orderId);
                    // The amount and the card or phone value are read from the input fields when
                    // the response arrives, not when the request was sent.
                    SecureCodeActivity.setAmount(this.this$0.edAmount.getText().toString());
                    SecureCodeActivity.setRecieveCardId(this.this$0.edCardOrPhone.getText().toString());
                    SecureCodeActivity.setCurrency(this.this$0.currency);
                    this.this$0.startActivity(intent);
                    return;
                } catch (JSONException jsone) {
                    jsone.printStackTrace();
                    // Parse errors on this path show a short toast with the exception text as well
                    // as printing it.
                    Toast.makeText(this.this$0.context, "" + jsone.toString(), 0).show();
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
            // Reached when status or code is missing; only the stack trace is printed.
            e3.printStackTrace();
        }
    }

    public void onFail(JSONObject response) {
        // An expired token shows the expire dialog, which carries 40002, and returns before the
        // progress dialog is closed.
        if (AccessTokenExpire.accessTokenExpire(response)) {
            DialogHelper.One_Button_Dialog_expire(this.this$0.context, this.this$0.getString(R.string.fail), this.this$0.getString(R.string.access_expire), 40002);
            return;
        }
        // Other failures close the progress dialog and let HandlerErrors report the response.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
        HandlerErrors.HandlerErrors(this.this$0.context, response);
    }
}
