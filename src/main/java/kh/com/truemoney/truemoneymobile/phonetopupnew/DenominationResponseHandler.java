/*
 * Handles the reply to the pinless denomination request that PhoneTopUpActivity.requestPinlessDeno
 * sends with the phone number's first three digits, and fills the activity's denomination grid
 * from it. onSuccess swaps the shimmer placeholder for the grid and turns each entry of the
 * reply's data array into a string in activity.arrayList. It then appends an "Other" tile and
 * binds a three-column PinlessDenoListAdapter. A non-success status puts the server message on the
 * phone field and hides the grid instead. Tapping a tile runs onDenominationSelected, and onFail
 * routes to the session-expiry dialog or the shared error handler.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.phonetopupnew.pindenoadapter.PinlessDenoListAdapter;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper Denomination For Handle On TopUp
 *
 * it shows on {@link PhoneTopUpActivity}
 *
 */
class DenominationResponseHandler implements Responses {

    private final PhoneTopUpActivity activity;

    DenominationResponseHandler(PhoneTopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Setting this flag stops the phone field's text watcher in firstThreeDigit from
        // requesting denominations again while the number keeps three or more characters. The
        // watcher clears it when the field drops below three characters.
        activity.isTelcoDataRetrieved = true;
        // The grid and buy button are shown before the status is checked, so the error branch
        // below has to hide them again.
        activity.shimmer_view_pinless.setVisibility(View.GONE);
        activity.pinlessDenoRecycler.setVisibility(View.VISIBLE);
        activity.btnBuyNowPin.setVisibility(View.VISIBLE);
        try {
            JSONObject responseDetail = jsonObject.getJSONObject("status");
            String responseCode = responseDetail.getString("code");
            // Only a status code equal to "success", ignoring case, fills the grid; any other code
            // takes the error branch.
            if (responseCode.equalsIgnoreCase("success")) {
                JSONArray result = jsonObject.getJSONArray("data");
                for (int i = 0; i < result.length(); i++) {
                    activity.arrayList = new ArrayList();

                    try {
                        for (int j = 0; j < result.length(); j++) {
                            // Each element is stored through toString, so numeric and text
                            // denominations both become strings; for example, 5 becomes "5".
                            activity.arrayList.add(result.get(j).toString());
                            activity.arrayList.get(0);
                        }
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
                // "Other" is always the last tile, and onDenominationSelected recognises it by
                // this exact text.
                activity.arrayList.add("Other");
                // The grid shows three tiles per row.
                activity.pinlessDenoRecycler.setLayoutManager(new GridLayoutManager(activity.context, 3));
                activity.pinlessDenoListAdapter = new PinlessDenoListAdapter(activity.context, activity.arrayList,
                        (view, position) -> onDenominationSelected(this, view, position));
                activity.pinlessDenoRecycler.setAdapter(activity.pinlessDenoListAdapter);
                activity.arrayList.get(0);
            } else {
                // The server message is shown in the language from trueSetting. The grid and buy
                // button are hidden and the phone-number hint is shown.
                String errorMessage = MessageError.messages(jsonObject, activity.trueSetting.getLanguage());
                activity.phoneNumber.setError(errorMessage);
                activity.pinlessDenoRecycler.setVisibility(View.GONE);
                activity.msgInputPhoneNumber.setVisibility(View.VISIBLE);
                activity.btnBuyNowPin.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    @Override
    public void onFail(JSONObject jsonObject) {
        try {
            // The progress dialog is dismissed before either failure path runs.
            DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
            // An expired access token gets the session-expired dialog; every other failure goes to
            // HandlerErrors.
            boolean checkAccessTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
            if (checkAccessTokenExpire) {
                DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.message_ok_button), activity.getString(R.string.your_session_is_expire), 40003);
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
                HandlerErrors.HandlerErrors(activity.context, jsonObject);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Writes the tapped denomination into the amount field with every "$" removed; for example,
     * "$5" becomes "5". position indexes activity.arrayList, the list the adapter was built from.
     * For the "Other" tile, the method logs an analytics event, hides the preset grid, and shows
     * the free-amount input and range message. It then focuses the field, asks for the soft
     * keyboard, and clears the field.
     */
    public static void onDenominationSelected(DenominationResponseHandler handler, View view, int position) {
        handler.activity.arrayList.get(position);
        handler.activity.pinAmount.edtInput.setText((handler.activity.arrayList.get(position).toString().replace("$","")));
        if (handler.activity.arrayList.get(position).equals("Other")) {
            GGAppEventHelper.cX_Tag_Master_KH_sub(handler.activity.context, "ptu_amountButton",
                    "amount","other");
            handler.activity.chooseAmount.setVisibility(View.GONE);
            handler.activity.edtAmount.setVisibility(View.VISIBLE);
            handler.activity.msgRangAmount.setVisibility(View.VISIBLE);
            handler.activity.pinAmount.edtInput.setFocusableInTouchMode(true);
            handler.activity.pinAmount.edtInput.requestFocus();

            InputMethodManager imm1 = (InputMethodManager) handler.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.showSoftInput(handler.activity.pinAmount.edtInput, InputMethodManager.SHOW_IMPLICIT);
            // Clears the text "Other" that was written at the top of this method, so the user
            // starts typing into an empty field.
            handler.activity.pinAmount.edtInput.setText("");
        }
        handler.activity.arrayList.get(position).toString().replace("$","");
    }
}
