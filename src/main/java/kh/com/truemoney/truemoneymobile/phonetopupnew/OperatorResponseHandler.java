/*
 * Handles the operator list requested by PhoneTopUpActivity.requestGetOperator for the PIN tab and
 * shows it as a vertical list. onSuccess closes the loading dialog, builds a PtuModel for each
 * data entry into activity.ptuModeArrayList, and binds a PtuAdapter. It also sets
 * activity.isRequest, so that later tab switches do not fetch the list again. Tapping an operator
 * runs selectOperator, which opens PinDetailActivity with that model. A non-success status shows
 * the server message, and onFail closes the loading dialog before the session-expiry or shared
 * error handling.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.PtuAdapter;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.models.PtuModel;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OperatorResponseHandler implements Responses {
    private final PhoneTopUpActivity activity;
    /**
     * This is the loading dialog opened by requestGetOperator, and both callbacks dismiss it.
     */
    private final Dialog dialog;

    OperatorResponseHandler(PhoneTopUpActivity activity, Dialog dialog) {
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
                JSONArray result = jsonObject.getJSONArray("data");
                for (int i = 0; i < result.length(); i++) {
                    // Every field below is read with getInt, getString or getJSONArray, so an
                    // entry that lacks any of them throws a JSONException. The loop then ends and
                    // the adapter binding below is skipped, but models added before that entry
                    // stay in the list.
                    JSONObject itemDataJSON = result.getJSONObject(i);

                    int operator_id = itemDataJSON.getInt("operator_id");
                    String name = itemDataJSON.getString("name");
                    String imageUrl = itemDataJSON.getString("imageUrl");
                    String instruction = itemDataJSON.getString("instruction");
                    String address = itemDataJSON.getString("address");
                    String phone = itemDataJSON.getString("phone");
                    String slug = itemDataJSON.getString("slug");
                    String instructionText = itemDataJSON.getString("instructionText");
                    String scTopup = itemDataJSON.getString("scTopup");
                    String status = itemDataJSON.getString("status");
                    String instruction_kh = itemDataJSON.getString("instruction_kh");

                    JSONArray pinDenomination = itemDataJSON.getJSONArray("pinDenomination");
                    itemDataJSON.getJSONArray("pinlessDenomination");
                    // The PIN denominations reach PtuModel as the array's JSON text; for example,
                    // [1,2,5] becomes "[1,2,5]".
                    activity.ptuModeArrayList.add(new PtuModel(operator_id, name, imageUrl, instruction, address, phone, slug, instructionText, scTopup, status, instruction_kh, String.valueOf(pinDenomination)));
                    pinDenomination.toString();

                }
                activity.ptuModeArrayList.size();

                // index is the adapter position, which matches ptuModeArrayList because the
                // adapter is built from that list.
                activity.adapter = new PtuAdapter(activity.context, activity.ptuModeArrayList, index -> selectOperator(this, index));
                activity.operatorPinList.setLayoutManager(new LinearLayoutManager(activity.context, LinearLayoutManager.VERTICAL, false));
                activity.operatorPinList.setAdapter(activity.adapter);
                // isRequest is set only after a full successful parse. onCreate and showPinTab
                // check it and skip the operator request once it is true.
                activity.isRequest = true;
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
        try {
            DialogLoad.dismiss(dialog);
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

    public static void selectOperator(OperatorResponseHandler handler, int index) {
        GGAppEventHelper.cX_Tag_Master_KH(handler.activity.context, "ptu_selectedOperator");
        Intent intent = new Intent(handler.activity, PinDetailActivity.class);
        // The chosen model travels to PinDetailActivity under the "item" extra.
        intent.putExtra("item", (Serializable) handler.activity.ptuModeArrayList.get(index));
        handler.activity.startActivity(intent);
    }
}
