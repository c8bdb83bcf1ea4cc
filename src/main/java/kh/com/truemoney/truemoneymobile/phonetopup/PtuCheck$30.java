/*
 * Handles the response listing operators for PtuCheck. On a success status, each element of the
 * data array becomes a PtuModel appended to ptuModeArrayList. A PtuAdapter over that list is then
 * built with recyclerViewListClicked as its click callback, bound to a horizontal
 * operatorRecyclerView, and followed by SetSpacialPayTypeBussiness(true). Other statuses show an
 * alert with the server message, and onFail routes expired tokens to a login prompt and other
 * errors to HandlerErrors.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.PtuAdapter;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.models.PtuModel;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PtuCheck$30 implements Responses {
    private PtuCheck this$0;

    PtuCheck$30(PtuCheck ptuCheck) {
        this.this$0 = ptuCheck;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Dismissed before parsing, so a malformed response still clears the progress dialog.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
        try {
            String status = jsonObject.getJSONObject("status").getString("code");
            if (status.equalsIgnoreCase("success")) {
                JSONArray matches = jsonObject.getJSONArray("data");
                // The list is not cleared here, so each row is added to whatever it already holds.
                // Every key read below must be present; a missing one throws JSONException, which
                // stops the loop, leaves the rows already added in place, and skips the adapter
                // setup.
                for (int i = 0; i < matches.length(); i++) {
                    JSONObject row = matches.getJSONObject(i);
                    this.this$0.ptuModeArrayList.add(new PtuModel(row.getInt("operator_id"), row.getString("name"), row.getString("logo"), row.getString("instruction"), row.getString("address"), row.getString("phone"), row.getString("slug"), row.getString("instructionText"), row.getString("scTopup"), row.getString("status"), row.getString("instruction_kh"), row.getString("pinDenomination")));
                }
                PtuCheck ptuCheck = this.this$0;
                Context context = this.this$0.context;
                ArrayList arrayList = this.this$0.ptuModeArrayList;
                PtuCheck ptuCheck2 = this.this$0;
                // The method reference hands the screen's recyclerViewListClicked to the adapter
                // as the click callback.
                ptuCheck.adapter = new PtuAdapter(context, arrayList, ptuCheck2::recyclerViewListClicked);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item
                // order.
                this.this$0.operatorRecyclerView.setLayoutManager(new LinearLayoutManager(this.this$0.context, 0, false));
                this.this$0.operatorRecyclerView.setAdapter(this.this$0.adapter);
                this.this$0.SetSpacialPayTypeBussiness(true);
                // Returning here limits the alert below to non-success statuses.
                return;
            }
            DialogHelper.One_Button_Dialog(this.this$0.context, this.this$0.context.getString(R.string.alert), MessageError.messages(jsonObject, this.this$0.session.getLanguage()));
        } catch (JSONException e) {
            // a malformed operator list is ignored
        }
    }

    @Override
    public void onFail(JSONObject jsonObject) {
        try {
            DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
            // A non-expired failure goes to HandlerErrors; an expired token shows the login prompt
            // instead.
            boolean expire = AccessTokenExpire.accessTokenExpire(jsonObject);
            if (!expire) {
                DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
                HandlerErrors.HandlerErrors(this.this$0.context, jsonObject);
                return;
            }
            DialogHelper.One_Button_Dialog_expire(this.this$0.context, this.this$0.getString(R.string.alert), this.this$0.getString(R.string.eplese_login), 40003);
        } catch (Exception e) {
            // Exceptions from the helpers are only logged.
            e.printStackTrace();
        }
    }
}
