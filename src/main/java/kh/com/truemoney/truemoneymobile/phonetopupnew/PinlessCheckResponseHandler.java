/*
 * Handles the reply to PhoneTopUpActivity.requestPinlessCheck for a pinless top-up. A success
 * whose is_cross_currency is not "y" opens PinLessConfirmActivity with the data object. With "y",
 * the exchange fields are saved in activity.crossCurrencyObj and a custom dialog offers to
 * exchange, add money or close. Confirming the exchange resends the check with the saved fields,
 * the saved amount and number, and the view model's latest voucher id. Error statuses are logged
 * to analytics; code M00003 opens the activity's insufficient-balance dialog, and any other code
 * shows the server message.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper TopUp Pinless For Handle On TopUp
 *
 * it shows on {@link PhoneTopUpActivity}
 */

class PinlessCheckResponseHandler implements Responses {
    private final PhoneTopUpActivity activity;
    private final Dialog dialog;

    PinlessCheckResponseHandler(PhoneTopUpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onSuccess(JSONObject jsonObject) {
        DialogLoad.dismiss(dialog);
        try {
            JSONObject responseDetail = jsonObject.getJSONObject("status");
            String responseCode = responseDetail.getString("code");
            if (responseCode.equalsIgnoreCase("success")) {
                try {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // is_cross_currency is optional here, and when it is absent the empty string
                    // leads to the confirmation screen.
                    String isCrossCurrency = "";

                    if (jsonObject1.has("is_cross_currency")){
                        isCrossCurrency = jsonObject1.getString("is_cross_currency");
                    }
                    if ("y".equalsIgnoreCase(isCrossCurrency)){
                        String exchangeRate = jsonObject1.getString("exchange_rate");
                        String targetCurrency = jsonObject1.getString("target_currency");
                        String destinationAmounts = jsonObject1.getString("sell_amount");
                        String sourceCurrency = jsonObject1.getString("source_currency");

                        // The rate and sell amount are formatted with the KHR formatter for
                        // display only; the raw strings are what get saved and resent.
                        String formatedExchangeRate = GetFormatCurrency.getFormatCurrencyKHR(exchangeRate);
                        String formatedDestinationAmount = GetFormatCurrency.getFormatCurrencyKHR(destinationAmounts);

                        // The saved keys match what requestPinlessCheck reads when isCrossCurrency
                        // is true.
                        activity.crossCurrencyObj.put("source_currency", sourceCurrency);
                        activity.crossCurrencyObj.put("target_currency", targetCurrency);
                        activity.crossCurrencyObj.put("sell_amount", destinationAmounts);
                        activity.crossCurrencyObj.put("is_cross_currency", isCrossCurrency);
                        activity.crossCurrencyObj.put("exchange_rate", exchangeRate);

                        String targetCurrencys = "USD".equalsIgnoreCase(targetCurrency) ? activity.context.getResources().getString(R.string.usd) : activity.context.getResources().getString(R.string.khr);

                        if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                            GGAppEventHelper.cX_Tag_Master_KH(activity.context, "ptu_exchangeCurrency");
                            // This local dialog shadows the loading-dialog field, which was
                            // already dismissed at the top; the buttons below close this local
                            // one.
                            Dialog dialog = new Dialog(activity.context, android.R.style.Theme_Dialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
                            // The prompt's views are stored in activity fields, so each new prompt
                            // overwrites the previous references.
                            activity.exchangeCrosscurrency = dialog.findViewById(R.id.exchange);
                            activity.txtCrossCorrency = dialog.findViewById(R.id.txt_cross_currency);
                            TextView title = (TextView) dialog.findViewById(R.id.title);
                            title.setTypeface(Typeface.DEFAULT_BOLD);
                            activity.addMoney = dialog.findViewById(R.id.add_money);
                            activity.closeIcon = dialog.findViewById(R.id.close_icon);

                            activity.exchangeCrosscurrency.setText(activity.context.getResources().getString(R.string.exchange) + " "
                                    + activity.context.getResources().getString(R.string.khr_pin) + " "+formatedDestinationAmount);
                            // The detail line ends with the rate written as "USD 1 = KHR" followed
                            // by the formatted rate.
                            activity.txtCrossCorrency.setText(activity.context.getResources().getString(R.string.txt_details_not_enough_balance) + " "
                                    + activity.context.getResources().getString(R.string.khr_pin)+ " " + formatedDestinationAmount + " "
                                    + activity.context.getResources().getString(R.string.to) + " "+ activity.context.getResources().getString(R.string.usd_pin)
                                    + activity.context.getResources().getString(R.string.or_not)+"?\n (USD 1  = KHR " +formatedExchangeRate+ ")");

                            // Add money closes the prompt and opens AddMoneyActivity, exchange
                            // resends the check, and the close icon only dismisses the prompt.
                            activity.addMoney.setOnClickListener(view -> onAddMoneyClicked(this, dialog, view));
                            activity.exchangeCrosscurrency.setOnClickListener(view -> onExchangeConfirmClicked(this, dialog, view));
                            activity.closeIcon.setOnClickListener(view -> dismissDialog(dialog, view));

                            // The prompt can be left only through its buttons.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                        }
                    }else {
                        Intent intent = new Intent(activity.context, PinLessConfirmActivity.class);
                        intent.putExtra("jsonObject", jsonObject1.toString());
                        activity.context.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                try {
                    // The error code and plain message are logged before the screen reacts.
                    // getString on code cannot fail here, because the same read already succeeded
                    // above.
                    GGAppEventHelper.cX_Tag_Master_KH_subs(activity.context, "ptu_continue_error",
                            "errorCode",responseDetail.getString("code")
                            ,"errorMessage",MessageError.messagesonly(jsonObject, activity.trueSetting.getLanguage()));

                    String errorCode = responseDetail.getString("code");

                    // M00003, compared ignoring case, opens the insufficient-balance dialog; every
                    // other code shows the localized message.
                    if (errorCode.equalsIgnoreCase("M00003")){
                        activity.insufficientWalletBalance();
                    }else {
                        DialogHelper.One_Button_Dialog(activity.context, 1, activity.context.getString(R.string.message_ok_button),
                                MessageError.messages(jsonObject, activity.trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    @Override
    public void onFail(JSONObject jsonObject) {
        DialogLoad.dismiss(dialog);
        try {
            boolean checkAccessTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
            if (checkAccessTokenExpire) {
                // 40001 equals REQUEST_PINLESS_CHECK_CODE, whose onActivityResult branch
                // revalidates the voucher with the saved amount.
                DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.message_ok_button), activity.getString(R.string.your_session_is_expire), 40001);

            } else {
                HandlerErrors.HandlerErrors(activity.context, jsonObject);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Resends with isCrossCurrency true, using the amount and number that requestPinlessCheck
     * saved and the latest value of the start-request event as the voucher id. The prompt is
     * dismissed only if building the request does not throw.
     */
    public static void onExchangeConfirmClicked(PinlessCheckResponseHandler handler, Dialog dialog, View view) {
        GGAppEventHelper.cX_Tag_Master_KH(handler.activity.context, "ptu_exchangeSuccess");
        try {
            handler.activity.requestPinlessCheck(true,handler.activity.strAmount,
                    handler.activity.strPhoneNumber,handler.activity.viewModel.getOnStartRequestAction().getValue());
            dialog.dismiss();
        } catch (JSONException e) {
            e.toString();
        }
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Closes the exchange prompt and opens AddMoneyActivity.
     */
    public static void onAddMoneyClicked(PinlessCheckResponseHandler handler, Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(handler.activity.context, AddMoneyActivity.class);
        handler.activity.context.startActivity(intent);
    }

}
