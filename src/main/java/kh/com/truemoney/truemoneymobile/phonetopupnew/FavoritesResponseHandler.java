/*
 * Handles the favourites list requested by PhoneTopUpActivity.requestGetFavorites and shows it as
 * a horizontal strip. onSuccess dismisses the progress dialog and stops the shimmer. It then turns
 * each data entry into an OperatorModel appended to activity.operatorModels. Finally it binds an
 * OperatorListAdapter whose taps go to a FavoriteClickHandler built around this handler. A
 * non-success status shows the localized server message in a one-button dialog; onFail routes to
 * the session-expiry dialog or the shared error handler.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.phonetopupnew.operatorlistadapter.OperatorListAdapter;
import kh.com.truemoney.truemoneymobile.phonetopupnew.opreatormodel.OperatorModel;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper Class For Handle On Favorites
 *
 * it shows on {@link PhoneTopUpActivity}
 *
 */
class FavoritesResponseHandler implements Responses {

    /**
     * This field is package-visible so that FavoriteClickHandler can reach the activity's views
     * and favourites list.
     */
    final PhoneTopUpActivity activity;

    FavoritesResponseHandler(PhoneTopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
        try {
            activity.shimmer_view_container.stopShimmer();
            JSONObject responseDetail = jsonObject.getJSONObject("status");

            String responseCode = responseDetail.getString("code");
            if (responseCode.equalsIgnoreCase("success")) {
                JSONArray result = jsonObject.getJSONArray("data");

                for (int i = 0; i < result.length(); i++) {
                    // imageUrl and uniqueId are read with getString and must be present. If either
                    // is missing, a JSONException ends the loop and the strip is not bound, but
                    // entries added before it stay in the list. title uses optString, so a missing
                    // title becomes an empty string.
                    JSONObject itemDataJSON = result.getJSONObject(i);
                    OperatorModel operatorModel = new OperatorModel();
                    operatorModel.setImg(itemDataJSON.getString("imageUrl"));
                    operatorModel.setTitle(itemDataJSON.optString("title"));
                    operatorModel.setNumber(itemDataJSON.getString("uniqueId"));
                    // Entries are appended to whatever operatorModels already holds.
                    // FavoriteClickHandler looks numbers up in this list by adapter position.
                    activity.operatorModels.add(operatorModel);
                }
                // An empty list only hides favourites1. A non-empty list shows the favourites
                // container with the strip and also hides favourites1.
                if (result.length()==0){
                    activity.favorites1.setVisibility(View.GONE);
                }else {
                    activity.favorites.setVisibility(View.VISIBLE);
                    // The strip's own size does not depend on the number of favourites.
                    activity.recyclerView.setHasFixedSize(true);
                    activity.layoutManager = new LinearLayoutManager(activity.context, LinearLayoutManager.HORIZONTAL, false);
                    activity.recyclerView.setLayoutManager(activity.layoutManager);
                    RecyclerView.Adapter<OperatorListAdapter.ViewHolder> recyclerViewadapter = new OperatorListAdapter(activity.context, activity.operatorModels, new FavoriteClickHandler(this));
                    activity.recyclerView.setAdapter(recyclerViewadapter);
                    recyclerViewadapter.notifyDataSetChanged();
                    activity.favorites1.setVisibility(View.GONE);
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
        // The shimmer is stopped before anything else, so the placeholder stops animating whatever
        // the failure.
        activity.shimmer_view_container.stopShimmer();
        try {
            DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
            boolean checkAccessTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
            if (checkAccessTokenExpire) {
                // 111 matches the onActivityResult branch that reloads favourites on RESULT_OK.
                DialogHelper.One_Button_Dialog_expire(activity.context, activity.getString(R.string.message_ok_button), activity.getString(R.string.your_session_is_expire), 111);
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(activity.progressDialog);
                HandlerErrors.HandlerErrors(activity.context, jsonObject);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
