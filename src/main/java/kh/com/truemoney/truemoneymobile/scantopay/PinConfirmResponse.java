/*
 * Handles the server's reply to a merchant PIN confirmation sent by PinScreenMerchantPayment,
 * reading and changing that activity's fields directly. Both callbacks first dismiss the
 * activity's static progressDialog. A failure shows either the session-expired dialog or the
 * generic error handling, then clears the PIN. A success reply is split by status.code. "success"
 * opens ScanToPayMerchentSuccess and closes the PIN screen, "security_code_fail" marks the PIN
 * wrong and keeps the returned orderId and cross-currency flag for the next try, and any other
 * code shows a closing error dialog.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONException;
import org.json.JSONObject;

class PinConfirmResponse implements Responses {
    private final PinScreenMerchantPayment activity;

    PinConfirmResponse(PinScreenMerchantPayment pinScreenMerchantPayment) {
        this.activity = pinScreenMerchantPayment;
    }

    /**
     * Posted on the activity's handler to run 4000 ms after a wrong PIN, so the error label hides
     * itself.
     */
    void hideErrorPin() {
        activity.tvErrorPIN.setVisibility(View.GONE);
    }

    @Override
    public void onFail(JSONObject response) {
        DismissProgressDialogHelper.safeDismissProgressDailog(PinScreenMerchantPayment.progressDialog);
        boolean accessTokenExpire = AccessTokenExpire.accessTokenExpire(response);
        if (accessTokenExpire) {
            DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.message_ok_button), activity.getString(R.string.your_session_is_expire), 40002);
        } else {
            DismissProgressDialogHelper.safeDismissProgressDailog(PinScreenMerchantPayment.progressDialog);
            HandlerErrors.HandlerErrors(activity.context, response);
        }
        // Runs after either branch so the user can type the PIN again.
        activity.clearPin();
    }

    @Override
    public void onSuccess(JSONObject response) {
        DismissProgressDialogHelper.safeDismissProgressDailog(PinScreenMerchantPayment.progressDialog);
        JSONObject statusJson;
        try {
            // A missing "status", "code" or "data" key throws JSONException, which is caught below
            // and ends handling with no further screen change.
            statusJson = response.getJSONObject("status");
            String code = statusJson.getString("code");
            if (code.equalsIgnoreCase("success")) {

                Intent intent = new Intent(activity, ScanToPayMerchentSuccess.class);
                // The success screen gets the "data" object as a JSON string, plus the current
                // cross-currency flag.
                intent.putExtra("merchantConfirm", response.getJSONObject("data").toString());
                intent.putExtra(ScanToPayMerchentSuccess.IS_CROSSED_CURRENCY, activity.isCrossCurrency);
                activity.startActivity(intent);
                activity.finish();
            } else if (statusJson.getString("code").equalsIgnoreCase("security_code_fail")) {
                activity.tvErrorPIN.setVisibility(View.VISIBLE);
                activity.setError();
                // The pending hide task is stored on the activity.
                activity.myRunnable = this::hideErrorPin;
                activity.handler.postDelayed(activity.myRunnable, 4000);
                // Shakes the PIN row sideways: translationX swings by 25, 15 and then 6 pixels
                // each way and settles at 0 over 1000 ms.
                ObjectAnimator
                        .ofFloat(activity.layout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                        .setDuration(1000)
                        .start();
                activity.clearPin();
                if (response.has("data")) {
                    JSONObject dataResponse = response.getJSONObject("data");
                    // requestPinConfirm sends the activity's orderId, so the retry uses the id
                    // from this reply.
                    activity.orderId = dataResponse.getString("orderId");
                    // Only "N", in any case, turns cross-currency off; any other value, such as
                    // "Y", turns it on.
                    if (dataResponse.getString("is_cross_currency").equalsIgnoreCase("N")) {
                        activity.isCrossCurrency = false;
                    } else {
                        activity.isCrossCurrency = true;
                    }
                }
            } else {
                // The message text comes from the reply, in the language held by trueSetting.
                DialogHelper.showMessageResponseFailCloseScreen(
                        activity.context,
                        activity.context.getString(R.string.message_ok_button),
                        MessageError.messages(response, activity.trueSetting.getLanguage()));
                activity.clearPin();
            }
        } catch (JSONException e) {
            e.toString();
        }
    }
}
