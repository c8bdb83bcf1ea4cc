/*
 * Handles the reply to PhoneTopUpActivity.requestPinCheck for buying a PIN from the selected
 * operator. On success, the data object decides the next step. When is_cross_currency is "y" in
 * any case, the exchange fields are saved into activity.crossCurrencyObj and an alert built from
 * activity.dialog asks whether to exchange; Yes runs retryPinCheck, which resends the check with
 * those fields. Otherwise PinConfirmActivity opens with the data and the selected operator's
 * details. A non-success status shows the server message, and onFail routes to the session-expiry
 * dialog or the shared error handling.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper TopUp Pin For Handle On TopUp
 *
 * it shows on {@link PhoneTopUpActivity}
 *
 */
class PinCheckResponseHandler implements Responses {
    private final PhoneTopUpActivity activity;
    /**
     * This is the loading dialog created by requestPinCheck, and both callbacks dismiss it first.
     */
    private final Dialog dialog;

    PinCheckResponseHandler(PhoneTopUpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        DialogLoad.dismiss(dialog);
        try {
            JSONObject responseDetail = jsonObject.getJSONObject("status");
            String responseCode = responseDetail.getString("code");
            if (responseCode.equalsIgnoreCase("success")) {
                try {
                    // On Android's org.json, getString also returns a nested object's JSON text,
                    // so data parses whether it arrives as an object or as a string.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));

                    // is_cross_currency is required here; if it is missing, getString throws and
                    // the reply produces no screen.
                    String isCrossCurrency = jsonObject1.getString("is_cross_currency");

                    if ("y".equalsIgnoreCase(isCrossCurrency)){
                        String exchangeRate = jsonObject1.getString("exchange_rate");
                        String targetCurrency = jsonObject1.getString("target_currency");

                        // These are exactly the fields that requestPinCheck(true) reads back.
                        activity.crossCurrencyObj.put("source_currency", jsonObject1.getString("source_currency"));
                        activity.crossCurrencyObj.put("target_currency", targetCurrency);
                        activity.crossCurrencyObj.put("sell_amount", jsonObject1.getString("sell_amount"));
                        activity.crossCurrencyObj.put("is_cross_currency", jsonObject1.getString("is_cross_currency"));
                        activity.crossCurrencyObj.put("exchange_rate", jsonObject1.getString("exchange_rate"));

                        // Any target currency other than USD is labelled with the KHR string.
                        String targetCurrencys = "USD".equalsIgnoreCase(targetCurrency) ? activity.context.getResources().getString(R.string.usd) : activity.context.getResources().getString(R.string.khr);

                        if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                            // The message shows message_one with the currency label, then
                            // message_two, then the rate as "1 USD = <rate> <currency>". That
                            // currency is source_currency when the target is USD, and the target
                            // otherwise.
                            View view = activity.getLayoutInflater().inflate(R.layout.comstom_dialog_layout, null);
                            View titleView = activity.getLayoutInflater().inflate(R.layout.comstom_title_dialog, null);
                            ((TextView) view.findViewById(R.id.comstom_dialog))
                                    .setText("\n" + activity.context.getResources().getString(R.string.message_one) + " "
                                    + Html.fromHtml("<b>" + targetCurrencys + "</b>") + " "
                                    + activity.context.getResources().getString(R.string.balance) + "\n"
                                    + Html.fromHtml("<b>" + activity.getString(R.string.message_two) + "</b>") + "\n"
                                    + activity.context.getResources().getString(R.string.exchange_rate) + " 1 USD = "
                                    + exchangeRate + " " + ("USD".equalsIgnoreCase(targetCurrency) ? jsonObject1.getString("source_currency") : targetCurrency));
                            // activity.dialog is the one builder created in onCreate, and setting
                            // its title, view and buttons here replaces what an earlier prompt
                            // set.
                            activity.dialog.setCustomTitle(titleView);
                            activity.dialog.setView(view);
                            activity.dialog.setCancelable(false);
                            activity.dialog.setPositiveButton(activity.context.getResources().getString(R.string.message_yes_button),
                                    (dialogInterface, which) -> retryPinCheck(this, dialogInterface, which));
                            // No only closes the alert and sends nothing.
                            activity.dialog.setNegativeButton(activity.context.getResources().getString(R.string.message_no_button),
                                    (dialogInterface, which) -> {
                                    });
                            activity.dialog1 = activity.dialog.create();
                            try {
                                activity.dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            } catch (NullPointerException e) {
                                e.toString();
                            }
                            // Button colours are set in the show listener because getButton
                            // returns null until the dialog is shown.
                            activity.dialog1.setOnShowListener(dialogInterface -> {
                                activity.dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity.context, R.color.blue));
                                activity.dialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity.context, R.color.black));
                            });
                            try {
                                activity.dialog1.show();
                            } catch (Exception e) {
                                e.toString();
                            }
                        }
                    } else {
                        Intent intent = new Intent(activity, PinConfirmActivity.class);
                        intent.putExtra("jsonObject", jsonObject1.toString());
                        // All three lookups use activity.position, the same index requestPinCheck
                        // read the slug from.
                        intent.putExtra("Instruction", (activity.ptuModeArrayList.get(activity.position)).getInstruction());
                        intent.putExtra("Instructionkh", (activity.ptuModeArrayList.get(activity.position)).getInstruction());
                        intent.putExtra("Slug", (activity.ptuModeArrayList.get(activity.position)).getSlug());
                        activity.startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                DialogHelper.One_Button_Dialog(activity.context, activity.context.getString(R.string.message_ok_button),
                        MessageError.messages(jsonObject, activity.trueSetting.getLanguage()));
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    @Override
    public void onFail(JSONObject jsonObject) {
        DialogLoad.dismiss(dialog);
        boolean checkAccessTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
        if (checkAccessTokenExpire) {
            // 40002 equals REQUEST_PIN_CHECK_CODE, which onActivityResult answers by re-running
            // requestPinCheck(false).
            DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.message_ok_button), activity.getString(R.string.your_session_is_expire), 40002);

        } else {
            DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
            HandlerErrors.HandlerErrors(activity.context, jsonObject);
        }
    }

    /**
     * Runs when Yes is tapped on the exchange prompt, and resends the PIN check with the
     * cross-currency fields saved from the reply.
     */
    public static void retryPinCheck(PinCheckResponseHandler handler, DialogInterface dialog, int which) {
        try {
            handler.activity.requestPinCheck(true);
        } catch (JSONException e) {
            e.toString();
        }
    }
}
