/*
 * Success callback for a request whose data carries a packageList. It first restores the ad
 * slides, regardless of the response status: from the save_ads cache through handleAds, or by
 * calling requestSlide when the cache is empty. A status other than T or S shows an error dialog
 * built from message or messageKh. Otherwise it sets the title, rebuilds buyplanModeArrayList from
 * data.packageList and attaches a four-column grid adapter to recyclerViewServices.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.text.Html;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.ServiceDataAdapter;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.BuyplanMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeCustomer$32 implements Response.Listener<JSONObject> {
    private HomeCustomer homeCustomer;

    HomeCustomer$32(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // The cache is read twice, once for the check and once to parse. A stored value that
            // is not valid JSON throws, and the catch only dismisses the dialog, so the package
            // handling below still runs.
            if (HomeCustomer.isNullOrEmpty(SharedPreferencesFileHelper.newInstance(homeCustomer.context).getStringSharedPreference("save_ads", true))) {
                homeCustomer.requestSlide();
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(homeCustomer.progressDialog);
                JSONObject jsonObject = new JSONObject(SharedPreferencesFileHelper.newInstance(homeCustomer.context).getStringSharedPreference("save_ads", true));
                homeCustomer.handleAds(jsonObject);
            }
        } catch (Exception e) {
            DismissProgressDialogHelper.safeDismissProgressDailog(homeCustomer.progressDialog);
            e.printStackTrace();
        }
        try {
            // Status is matched case-insensitively, the same rule HomeCustomer$24 applies to
            // slides.
            if (!response.getString("status").equalsIgnoreCase("T") && !response.getString("status").equalsIgnoreCase("S")) {
                // English always shows message. Any other language shows messageKh, unless it is
                // absent or JSON null, in which case message is used. The language here comes from
                // a new TrueSetting, while the title below reads homeCustomer.trueSetting.
                if (new TrueSetting(homeCustomer.context).getLanguage().equalsIgnoreCase("en")) {
                    DialogHelper.One_Button_Dialog(homeCustomer.context, homeCustomer.context.getString(R.string.msg_title_error_dialog), response.getString("message"));
                } else if (response.isNull("messageKh")) {
                    DialogHelper.One_Button_Dialog(homeCustomer.context, homeCustomer.context.getString(R.string.msg_title_error_dialog), response.getString("message"));
                } else {
                    DialogHelper.One_Button_Dialog(homeCustomer.context, homeCustomer.context.getString(R.string.msg_title_error_dialog), response.getString("messageKh"));
                }
            } else {
                // The list is cleared before parsing. If a field read throws partway, the list
                // holds only the packages parsed so far and no adapter is attached for them.
                homeCustomer.buyplanModeArrayList.clear();
                JSONObject jsonObject = response.getJSONObject("data");
                // required field; throws if missing
                jsonObject.getString("phoneNumber");
                if (homeCustomer.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    // titleEn or titleKh must be present, or JSONException ends the handler before
                    // the packages are read.
                    homeCustomer.txvTitleMain.setText(Html.fromHtml(jsonObject.getString("titleEn")));
                } else {
                    homeCustomer.txvTitleMain.setText(Html.fromHtml(jsonObject.getString("titleKh")));
                }
                // ruleConfig is read before packageList is checked, so it is required even when
                // there are no packages. Its string form goes to ServiceDataAdapter.
                JSONObject ruleConfig = jsonObject.getJSONObject("ruleConfig");
                // A missing or JSON-null packageList leaves the list empty and the recycler's
                // previous adapter in place.
                if (!jsonObject.isNull("packageList")) {
                    JSONArray buyplanArray = jsonObject.getJSONArray("packageList");
                    for (int i = 0; i < buyplanArray.length(); i++) {
                        // Every field below is mandatory. On Android, getString coerces numbers
                        // and booleans to text, so sequenceNum is stored as a string.
                        JSONObject itemPlan = buyplanArray.getJSONObject(i);
                        BuyplanMode buyplanMode = new BuyplanMode();
                        buyplanMode.setId(itemPlan.getString("id"));
                        buyplanMode.setDec(itemPlan.getString("dec"));
                        buyplanMode.setFee(itemPlan.getString("fee"));
                        buyplanMode.setTitle(itemPlan.getString("title"));
                        buyplanMode.setName(itemPlan.getString("name"));
                        buyplanMode.setBenefits(itemPlan.getString("benefits"));
                        buyplanMode.setList_benefits(itemPlan.getString("listBenefits"));
                        buyplanMode.setPopUpMessage(itemPlan.getString("popUpMessage"));
                        buyplanMode.setTimeOut(itemPlan.getString("timeOut"));
                        buyplanMode.setSubscribe(itemPlan.getString("subscribe"));
                        buyplanMode.setExchange_fee(itemPlan.getString("exchangeFee"));
                        buyplanMode.setRequest_value(itemPlan.getString("requestValue"));
                        buyplanMode.setCurrency(itemPlan.getString("currency"));
                        buyplanMode.setValidity(itemPlan.getString("validity"));
                        buyplanMode.setValidity_type(itemPlan.getString("validityType"));
                        buyplanMode.setSequence_num(itemPlan.getString("sequenceNum"));
                        buyplanMode.setType("plan");
                        buyplanMode.setImg(itemPlan.getString("imageUrl"));
                        homeCustomer.buyplanModeArrayList.add(buyplanMode);
                    }
                    ServiceDataAdapter itemRecyclerAdapter = new ServiceDataAdapter(homeCustomer.context, homeCustomer.buyplanModeArrayList, ruleConfig.toString());
                    // A span count of 4 lays out four packages per row.
                    homeCustomer.recyclerViewServices.setLayoutManager(new GridLayoutManager(homeCustomer.getActivity(), 4));
                    homeCustomer.recyclerViewServices.setAdapter(itemRecyclerAdapter);
                    // sortDataplane runs after the adapter is attached, and notifyDataSetChanged
                    // follows it, so the grid redraws after that call.
                    homeCustomer.sortDataplane();
                    itemRecyclerAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; any other exception from this block propagates.
            e.printStackTrace();
        }
    }
}
