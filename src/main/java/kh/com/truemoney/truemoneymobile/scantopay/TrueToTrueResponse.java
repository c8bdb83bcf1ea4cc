/*
 * Handles the reply to a T-T transfer check sent by ScanToPayCheck, dismissing the loading dialog
 * first in both callbacks. A failure shows either the session-expired dialog or the generic error
 * handling. On a successful status, a cross-currency reply saves the exchange fields into the
 * activity's crossCurrencyObj for the follow-up request and opens the cross-currency dialog; any
 * other reply starts ConfirmScantoPay for result 9999. An error status logs the code, then shows
 * the insufficient-balance dialog for M00003 or a message dialog otherwise. Each JSONException is
 * caught and ignored, so a malformed reply ends with only the loading dialog closed.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class TrueToTrueResponse implements Responses {
    public final ScanToPayCheck scanToPayCheck;
    /**
     * The loading dialog shown by requestTrueToTrueCheck.
     */
    public final Dialog dialog;

    public TrueToTrueResponse(ScanToPayCheck scanToPayCheck, Dialog dialog) {
        this.scanToPayCheck = scanToPayCheck;
        this.dialog = dialog;
    }

    /**
     * The session-expired dialog gets 40003, the same value as ScanToPayCheck's
     * REQUEST_T_T_CHECK_CODE, so a RESULT_OK under it retries the check in onActivityResult.
     */
    @Override
    public void onFail(JSONObject jsonObject) {
        DialogLoad.dismiss(dialog);
        boolean expire = AccessTokenExpire.accessTokenExpire(jsonObject);
        if (expire) {
            DialogHelper.One_Button_Dialog_expire(scanToPayCheck.context,
                    scanToPayCheck.getString(R.string.message_ok_button),
                    scanToPayCheck.getString(R.string.your_session_is_expire),
                    40003);
        } else {
            HandlerErrors.HandlerErrors(scanToPayCheck.context, jsonObject);
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        DialogLoad.dismiss(dialog);
        try {
            // getJSONObject throws when status is missing; that lands in the outer catch, so the
            // user sees only the loader close.
            JSONObject jsonObjStatus = jsonObject.getJSONObject("status");
            // Only a status code equal to success, ignoring case, counts as success; any other
            // code, even one with data, goes to the error branch.
            final boolean is_success = jsonObjStatus.getString("code").equalsIgnoreCase("success");
            if (is_success) {
                try {
                    // data is read as text and parsed again into the activity's jsonData.
                    scanToPayCheck.jsonData = new JSONObject(jsonObject.getString("data"));
                    String check_cross = scanToPayCheck.jsonData.getString("is_cross_currency");
                    // Only Y, in any case, marks a cross-currency reply; any other value goes to
                    // the confirmation screen.
                    if ("Y".equalsIgnoreCase(check_cross)) {
                        String exchange = GetFormatCurrency.getFormatCurrencyKHR(scanToPayCheck.jsonData.getString("exchange_rate"));
                        String sell = GetFormatCurrency.getFormatCurrencyKHR(scanToPayCheck.jsonData.getString("sell_amount"));
                        String target = scanToPayCheck.jsonData.getString("target_currency");
                        // These five fields are saved on the activity so that
                        // requestTrueToTrueCheck(true), called from ExchangeClickListener, can
                        // send them back as the same strings.
                        scanToPayCheck.crossCurrencyObj.put("source_currency", scanToPayCheck.jsonData.getString("source_currency"));
                        scanToPayCheck.crossCurrencyObj.put("target_currency", target);
                        scanToPayCheck.crossCurrencyObj.put("sell_amount", scanToPayCheck.jsonData.getString("sell_amount"));
                        scanToPayCheck.crossCurrencyObj.put("is_cross_currency", scanToPayCheck.jsonData.getString("is_cross_currency"));
                        scanToPayCheck.crossCurrencyObj.put("exchange_rate", scanToPayCheck.jsonData.getString("exchange_rate"));

                        String msg1 = null;
                        String msg2 = null;
                        if ("USD".equalsIgnoreCase(target)) {
                            target = scanToPayCheck.context.getResources().getString(R.string.usd);
                        } else {
                            target = scanToPayCheck.context.getResources().getString(R.string.khr);
                        }
                        if ("Y".equalsIgnoreCase(check_cross)) {
                            GGAppEventHelper.cX_Tag_Master_KH(scanToPayCheck.context, "scan_exchangeCurrency");
                            // This local dialog shadows the loading-dialog field; the three
                            // listeners below receive it, so each of them closes the
                            // cross-currency dialog, not the loader.
                            final Dialog dialog = new Dialog(scanToPayCheck.context, android.R.style.Theme_Dialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
                            scanToPayCheck.exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
                            scanToPayCheck.txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                            scanToPayCheck.addMoney = (TextView) dialog.findViewById(R.id.add_money);
                            scanToPayCheck.closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
                            scanToPayCheck.title = (TextView) dialog.findViewById(R.id.title);


                            String currencyName = null;
                            // The title and rate line depend on the target currency: msg1 fills
                            // the {} of not_enough_balance_all with the KHR or USD pin label, and
                            // msg2 always quotes the rate as USD 1 to KHR, whichever way the
                            // exchange goes. For example, if getFormatCurrencyKHR turns
                            // exchange_rate into 4,100, msg2 ends with (USD 1  = KHR 4,100).
                            if (scanToPayCheck.jsonData.getString("target_currency").equalsIgnoreCase("KHR")) {
                                currencyName = scanToPayCheck.context.getString(R.string.khr);
                                msg1 = scanToPayCheck.context.getString(R.string.not_enough_balance_all).replace("{}", scanToPayCheck.context.getString(R.string.khr_pin));
                                msg2 = currencyName + " " + scanToPayCheck.context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + exchange + ")";
                            } else {
                                currencyName = scanToPayCheck.context.getString(R.string.usd);
                                msg1 = scanToPayCheck.context.getString(R.string.not_enough_balance_all).replace("{}", scanToPayCheck.context.getString(R.string.usd_pin));
                                msg2 = currencyName + " " + scanToPayCheck.context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + exchange + ")";

                            }
                            String ex = null;
                            String dps = null;

                            // The sell amount is labelled and formatted in the source currency;
                            // dps fills {} in the details text with that currency label, then adds
                            // the amount and the to_target text, and msg2 is appended after it.
                            if (scanToPayCheck.jsonData.getString("source_currency").equalsIgnoreCase("KHR")) {
                                ex = scanToPayCheck.context.getString(R.string.exchange_rate_cross) + " " + scanToPayCheck.context.getString(R.string.khr) + " " + CurrencysFomat.currencys(scanToPayCheck.jsonData.getString("sell_amount"), scanToPayCheck.jsonData.getString("source_currency"));
                                dps = scanToPayCheck.context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", scanToPayCheck.context.getString(R.string.khr)) + " " + scanToPayCheck.context.getString(R.string.khr) + " " + CurrencysFomat.currencys(scanToPayCheck.jsonData.getString("sell_amount"), scanToPayCheck.jsonData.getString("source_currency")) + " " + scanToPayCheck.context.getResources().getString(R.string.to_target);
                            } else {
                                ex = scanToPayCheck.context.getString(R.string.exchange_rate_cross) + " " + scanToPayCheck.context.getString(R.string.usd) + " " + CurrencysFomat.currencys(scanToPayCheck.jsonData.getString("sell_amount"), scanToPayCheck.jsonData.getString("source_currency"));
                                dps = scanToPayCheck.context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", scanToPayCheck.context.getString(R.string.usd)) + " " + scanToPayCheck.context.getString(R.string.usd) + " " + CurrencysFomat.currencys(scanToPayCheck.jsonData.getString("sell_amount"), scanToPayCheck.jsonData.getString("source_currency")) + " " + scanToPayCheck.context.getResources().getString(R.string.to_target);

                            }
                            dps += " " + msg2;
                            scanToPayCheck.title.setTypeface(Typeface.DEFAULT_BOLD);
                            // The dialog's views are stored on the activity's fields, so each new
                            // cross-currency dialog replaces them.
                            scanToPayCheck.title.setText(msg1.toString());
                            scanToPayCheck.exchangeCrosscurrency.setText(ex.toString());
                            scanToPayCheck.txtCrossCorrency.setText(dps.toString());
                            scanToPayCheck.addMoney.setOnClickListener(new AddMoneyClickListener(this, dialog));
                            // Tapping the exchange-rate text accepts the exchange, add money
                            // leaves for AddMoneyActivity, and the close icon only dismisses.
                            scanToPayCheck.exchangeCrosscurrency.setOnClickListener(new ExchangeClickListener(this, dialog));
                            scanToPayCheck.closeIcon.setOnClickListener(new DialogCloseListener(dialog));
                            // Touching outside and pressing back cannot cancel this dialog, so the
                            // three views above are the only ways to close it.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                        }
                    } else {
                        // For a reply that is not cross currency, orderId and dataDetail (JSON
                        // read as text and parsed again) are passed to ConfirmScantoPay with the
                        // note and image URL.
                        scanToPayCheck.orderId = scanToPayCheck.jsonData.getString("orderId");
                        scanToPayCheck.jsonReviewOther = new JSONObject(scanToPayCheck.jsonData.getString("dataDetail"));
                        Intent intent = new Intent(scanToPayCheck, ConfirmScantoPay.class);
                        intent.putExtra("dataDetail", scanToPayCheck.jsonReviewOther.toString());
                        intent.putExtra("noted", scanToPayCheck.note.getText().toString());
                        intent.putExtra("urlImg", scanToPayCheck.urlImg);
                        intent.putExtra("orderId", scanToPayCheck.orderId.toString());
                        scanToPayCheck.jsonReviewOther.toString();
                        // Request code 9999 matches ScanToPayCheck.onActivityResult, which
                        // finishes the activity when the confirmation returns RESULT_OK.
                        scanToPayCheck.startActivityForResult(intent, 9999);
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                try {
                    // Both event helpers get the error code and the message text for the current
                    // language setting.
                    GGAppEventHelper.cX_Tag_Master_KH_subs(scanToPayCheck.context, "scan_continue_error", "errorCode", jsonObjStatus.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, scanToPayCheck.trueSetting.getLanguage()));
                    BrazeAppEventHelper.cX_Tag_Master_KH_subs(scanToPayCheck.context, "scan_continue_error", "errorCode", jsonObjStatus.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, scanToPayCheck.trueSetting.getLanguage()));
                    // M00003 opens the insufficient-balance dialog with its add-money option;
                    // every other error code shows a one-button message dialog.
                    if (jsonObjStatus.getString("code").equalsIgnoreCase("M00003")) {
                        scanToPayCheck.insufficientWalletBalance();
                    } else {
                        DialogHelper.One_Button_Dialog(scanToPayCheck.context, 1, scanToPayCheck.context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, scanToPayCheck.trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }
}
