/*
 * Handles the response to the partner list request. On a success status it sorts partnerList with
 * sortJSONArray and turns each entry into a FundPartnerModel with Gson. It then shows the list in
 * a horizontal RecyclerView in place of the shimmer placeholder. On any other status it shows the
 * server message in a one-button dialog. onFail shows either the access-token expiry dialog or
 * passes the response to HandlerErrors. Both callbacks close the activity's progress dialog before
 * doing anything else.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.moneytransfer.adapter.TypeMoneyTransferAdapter;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.FundPartnerModel;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MainMoneyTransfer$15 implements Responses {
    private final MainMoneyTransfer this$0;

    MainMoneyTransfer$15(MainMoneyTransfer this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(JSONObject response) {
        int i = 0;
        // The progress dialog is closed before parsing, so it goes away even when parsing throws.
        DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
        try {
            // A missing status object or code throws JSONException and ends in the toast below.
            String code = response.getJSONObject("status").getString("code");
            JSONArray partnerList;
            JSONObject partnerJson;
            // The match ignores case, so "SUCCESS" also takes this path.
            if (code.equalsIgnoreCase("success")) {
                partnerList = response.getJSONObject("data").getJSONArray("partnerList");
                JSONArray arraySorted = this.this$0.sortJSONArray(partnerList);
                // A new list replaces the old one, so a repeated response does not add its
                // partners twice.
                this.this$0.fundPartnerModelList = new ArrayList();
                // The loop keeps the order that sortJSONArray returned; an empty partnerList gives
                // an empty list and an empty adapter.
                while (i < arraySorted.length()) {
                    partnerJson = arraySorted.getJSONObject(i);
                    // Each entry is turned back into a string and mapped field by field onto
                    // FundPartnerModel.
                    FundPartnerModel model = new Gson().fromJson(partnerJson.toString(), FundPartnerModel.class);
                    this.this$0.fundPartnerModelList.add(model);
                    i++;
                }
                // The adapter gets moneyTransferListenner, so item taps go back to the activity.
                this.this$0.mTypeMoneyTransferAdapter = new TypeMoneyTransferAdapter(this.this$0.context, this.this$0.moneyTransferListenner, this.this$0.fundPartnerModelList);
                // Orientation 0 is horizontal, and false keeps items in normal rather than
                // reversed order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.this$0.context, 0, false);
                this.this$0.rlvTypeMoneyTransfer.setLayoutManager(layoutManager);
                this.this$0.rlvTypeMoneyTransfer.setItemAnimator(new DefaultItemAnimator());
                this.this$0.rlvTypeMoneyTransfer.setAdapter(this.this$0.mTypeMoneyTransferAdapter);
                this.this$0.mTypeMoneyTransferAdapter.notifyDataSetChanged();
                // The shimmer is stopped and hidden only on this path, so any other outcome leaves
                // the placeholder on screen and the list hidden.
                this.this$0.mShimmerViewContainer.stopShimmer();
                this.this$0.mShimmerViewContainer.setVisibility(View.GONE);
                this.this$0.rlvTypeMoneyTransfer.setVisibility(View.VISIBLE);
                return;
            }
            Context context = this.this$0.context;
            int dialogType = 1;
            String string = this.this$0.context.getString(R.string.fail);
            // The message text is chosen from the response using the language set in trueSetting.
            String str = MessageError.messages(response, this.this$0.trueSetting.getLanguage());
            DialogHelper.One_Button_Dialog(context, dialogType, string, str);
        } catch (JSONException e) {
            // A parse error is shown as a short toast (duration 0) that holds the exception text.
            Toast.makeText(this.this$0.context, "" + e.toString(), 0).show();
        }
    }

    public void onFail(JSONObject response) {
        try {
            DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
            // An expired access token shows its own dialog, which carries 40001, and skips the
            // general error handler.
            if (AccessTokenExpire.accessTokenExpire(response)) {
                DialogHelper.One_Button_Dialog_expire(this.this$0.context, this.this$0.getString(R.string.fail), this.this$0.getString(R.string.access_expire), 40001);
                return;
            }
            DismissProgressDialogHelper.safeDismissProgressDailog(this.this$0.progressDialog);
            HandlerErrors.HandlerErrors(this.this$0.context, response);
        } catch (Exception ee) {
            // Any exception thrown by the helpers is printed and otherwise ignored.
            ee.printStackTrace();
        }
    }
}
