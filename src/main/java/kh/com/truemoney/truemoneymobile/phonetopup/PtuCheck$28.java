/*
 * Handles the reply to a top-up check request. On a success status it parses the data payload. A
 * cross-currency reply stores the currency details in crossCurrencyObj and asks the user to agree
 * to the rate, and agreeing sends requestPinCheck(true). Any other success reply goes straight to
 * PinConfirm. A non-success status shows the server's message. A failed call shows either the
 * session-expiry dialog or the HandlerErrors output.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.models.PtuModel;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class PtuCheck$28 implements Responses {
    /**
     * This field is package-private so the nested dialog listeners, which hold only this response
     * object, can reach the activity through it.
     */
    final PtuCheck ptuCheck;

    PtuCheck$28(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onSuccess(JSONObject result) {
        // The progress dialog is dismissed before any parsing, so a malformed reply that throws
        // below still leaves no spinner on screen.
        DismissProgressDialogHelper.safeDismissProgressDailog(ptuCheck.progressDialog);
        Object[] args = new Object[1];
        args[0] = result;
        try {
            // A missing status object or code throws JSONException, which the outer catch only
            // prints, so the user sees no message.
            String code = result.getJSONObject("status").getString("code");
            if (code.equalsIgnoreCase("success")) {
                try {
                    // getString returns the data value as text and the constructor parses it
                    // again, so this works whether data arrives as a nested object or as a
                    // JSON-encoded string.
                    JSONObject objJson = new JSONObject(result.getString("data"));
                    String is_cross_currency = objJson.getString("is_cross_currency");
                    String exchange_rate;
                    String target_currency;
                    String currency_name;
                    View customTitle;
                    View customView;
                    // Only "y", in either case, leads to the exchange-rate dialog. "n", an empty
                    // value or anything else opens PinConfirm directly.
                    if ("y".equalsIgnoreCase(is_cross_currency)) {
                        exchange_rate = objJson.getString("exchange_rate");
                        target_currency = objJson.getString("target_currency");
                        // crossCurrencyObj is activity state shared with other code. Its five keys
                        // are written before the dialog appears, so they stay set even if the user
                        // cancels.
                        ptuCheck.crossCurrencyObj.put("source_currency", objJson.getString("source_currency"));
                        ptuCheck.crossCurrencyObj.put("target_currency", target_currency);
                        ptuCheck.crossCurrencyObj.put("sell_amount", objJson.getString("sell_amount"));
                        ptuCheck.crossCurrencyObj.put("is_cross_currency", objJson.getString("is_cross_currency"));
                        ptuCheck.crossCurrencyObj.put("exchange_rate", objJson.getString("exchange_rate"));
                        // The currency name defaults to riel and switches to US dollar only when
                        // the target currency is USD. For example, a target of "KHR" keeps the
                        // riel string.
                        currency_name = ptuCheck.context.getResources().getString(R.string.cambodian_riel);
                        if ("USD".equalsIgnoreCase(target_currency)) {
                            currency_name = ptuCheck.context.getResources().getString(R.string.us_dollar);
                        }
                        if ("Y".equalsIgnoreCase(is_cross_currency)) {
                            customTitle = ptuCheck.getLayoutInflater().inflate(R.layout.dialog_custom_title, null);
                            customView = ptuCheck.getLayoutInflater().inflate(R.layout.dialog_custom_view, null);
                            TextView message = customView.findViewById(R.id.dialog_text);
                            // The rate line always reads against 1 USD and names the non-USD side.
                            // With target KHR and rate 4100 it ends "1 USD = 4100 KHR". With
                            // target USD and source KHR, the source is named instead, giving the
                            // same text.
                            message.setText("\n" + ptuCheck.context.getResources().getString(R.string.this_phone_number) + " " + Html.fromHtml("<b>" + currency_name + "</b>") + " " + ptuCheck.context.getResources().getString(R.string.register_in_true) + "\n" + Html.fromHtml("<b>" + ptuCheck.getString(R.string.topup_amount_to_be_charged) + "</b>") + "\n" + ptuCheck.context.getResources().getString(R.string.exchange_rate) + " 1 USD = " + exchange_rate + " " + ("USD".equalsIgnoreCase(target_currency) ? objJson.getString("source_currency") : target_currency));
                            ptuCheck.dialog.setCustomTitle(customTitle);
                            ptuCheck.dialog.setView(customView);
                            ptuCheck.dialog.setCancelable(false);
                            ptuCheck.dialog.setPositiveButton(ptuCheck.context.getResources().getString(R.string.agree), new PtuCheck$28$1(this));
                            ptuCheck.dialog.setNegativeButton(ptuCheck.context.getResources().getString(R.string.cancel), new PtuCheck$28$2(this));
                            // dialog1 must be assigned before the show listener runs, because
                            // PtuCheck$28$3 reads the buttons through this field.
                            ptuCheck.dialog1 = ptuCheck.dialog.create();
                            try {
                                // getWindow can return null, so the animation setting is guarded.
                                // In that case the dialog still shows, just without the animation.
                                ptuCheck.dialog1.getWindow().getAttributes().windowAnimations = R.style.PlanToPinAnimation;
                            } catch (NullPointerException npe) {
                                npe.printStackTrace();
                            }
                            ptuCheck.dialog1.setOnShowListener(new PtuCheck$28$3(this));
                            try {
                                // show can throw if the activity's window is no longer valid. The
                                // failure is printed and no dialog appears.
                                ptuCheck.dialog1.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Same-currency replies skip the agreement step. selectedPtuMode must
                        // still index ptuModeArrayList, or the lookup throws before the screen
                        // starts.
                        Intent intentPinConfirm = new Intent(ptuCheck, PinConfirm.class);
                        intentPinConfirm.putExtra("jsonObject", objJson.toString());
                        intentPinConfirm.putExtra("Instruction", ((PtuModel) ptuCheck.ptuModeArrayList.get(ptuCheck.selectedPtuMode)).getInstruction());
                        intentPinConfirm.putExtra("Instructionkh", ((PtuModel) ptuCheck.ptuModeArrayList.get(ptuCheck.selectedPtuMode)).getInstruction());
                        intentPinConfirm.putExtra("Slug", ((PtuModel) ptuCheck.ptuModeArrayList.get(ptuCheck.selectedPtuMode)).getSlug());
                        ptuCheck.startActivity(intentPinConfirm);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogHelper.One_Button_Dialog(ptuCheck.context, ptuCheck.context.getString(R.string.phone_topup), MessageError.messages(result, ptuCheck.localeManager.getLanguage()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(JSONObject result) {
        DismissProgressDialogHelper.safeDismissProgressDailog(ptuCheck.progressDialog);
        // An expired token ends handling here with the expire dialog, and HandlerErrors is not
        // called.
        if (AccessTokenExpire.accessTokenExpire(result)) {
            DialogHelper.One_Button_Dialog_expire(ptuCheck.context, ptuCheck.getString(R.string.phone_topup), ptuCheck.getString(R.string.encdata_string_9235), 40002);
            return;
        }
        DismissProgressDialogHelper.safeDismissProgressDailog(ptuCheck.progressDialog);
        HandlerErrors.HandlerErrors(ptuCheck.context, result);
        Object[] args = new Object[1];
        args[0] = result;
    }
}
