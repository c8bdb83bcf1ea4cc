/*
 * Loads the user's saved favorites from a remote service, shows them in a vertical list, and lets
 * the user remove one after confirming. onCreate calls requestGetFavorites, which sends a GET
 * request with a language suffix and turns the returned JSON array into FavoriteModels for
 * FavoriteListAdapter. Tapping a row's favorite action stores its position and id in po and ids
 * and opens a confirmation popup; confirming calls requestRemoveFavorite, which marks the entry
 * inactive and, on success, shows a banner and reloads the list. When a call fails because the
 * session has expired, the expiry dialog receives request code 1111 or 1112, and onActivityResult
 * uses that code to repeat the load or the removal; a removal retry reuses the stored po and ids.
 * A connectivity receiver toggles the online and offline banners; it is registered in onCreate and
 * unregistered in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.favorites;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.phonetopupnew.ClickPTUFavorite;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Favorites extends TrueActivityNew {
    /**
     * Rebuilt as a new list on every load; the adapter and the delete click both index into it by
     * row position.
     */
    ArrayList<FavoriteModels> favoriteModelArrayList;
    Context context;
    FavoriteListAdapter favoriteListAdapter;
    LinearLayout no_favorite;
    RecyclerView list_favorites;
    ShimmerFrameLayout shimmerFrameLayout;
    private RelativeLayout rll_haveinternet;
    private RelativeLayout rll_nointernet;
    private BroadcastReceiver mNetworkReceiver;
    ProgressDialog progressDialog;
    TrueSetting trueSetting;
    /**
     * Position and id of the favorite last chosen for deletion, kept so a 1112 retry can send the
     * same removal again.
     */
    int po;
    String ids;
    private Dialog dialogremoveFavorite;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These are the request codes that requestGetFavorites (1111) and requestRemoveFavorite
        // (1112) pass to the session-expired dialog.
        switch (requestCode) {
            case 1111:




                // -1 is Activity.RESULT_OK; any other result leaves the screen unchanged.
                if (resultCode == -1) {


                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            // The failed load hid the shimmer placeholder, so it is shown again
                            // before the reload.
                            shimmerFrameLayout.setVisibility(View.VISIBLE);
                            requestGetFavorites();
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));

                    }

                }
                break;
            case 1112:
                if (resultCode == -1) {
                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            // Reuses the id and position stored when the user confirmed the
                            // deletion that failed with an expired session.
                            requestRemoveFavorite(ids, po);
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
                    }
                }
                break;
        }

    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);

        no_favorite = findViewById(R.id.no_favorite);
        list_favorites = findViewById(R.id.list_favorites);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        context = Favorites.this;
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);
        // turnedOn hides the offline banner and flashes the online banner; turnedOff shows the
        // offline banner and leaves it up until the connection returns.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {

                rll_nointernet.setVisibility(View.GONE);

                // The hide is posted before the banner is made visible, but it only runs 3000 ms
                // later, so the online banner stays on screen for about three seconds.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
            }

            @Override

            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);

            }
        });
        // Must run after mNetworkReceiver is assigned, because ContextHelper registers that exact
        // instance, and onDestroy unregisters that same instance.
        registerNetworkBroadcastForNougat();

        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.my_favorite), new ClickonActionBar() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {

            }

            @Override
            public void clickBack() {
                finish();
            }
        });

        trueSetting = new TrueSetting(context);

        // First load as soon as the views and receiver are set up; onSuccess fills the list
        // asynchronously.
        try {
            requestGetFavorites();
        } catch (JSONException e) {
            e.toString();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver is not left registered after the
        // activity is gone.
        unregisterNetworkChanges();

    }
    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // catching it lets onDestroy finish in that case.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
    private void registerNetworkBroadcastForNougat() {
        // Listens for ConnectivityManager.CONNECTIVITY_ACTION broadcasts, which the receiver turns
        // into turnedOn and turnedOff calls.
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    /**
     * Builds a success banner with no title, a transparent background and no dimming, pinned to
     * the top at full width. It cannot be dismissed by touch or back and closes itself after 3000
     * ms. It is called only after the server confirms a removal.
     */
    private void removeFavorite() {
        dialogremoveFavorite = new Dialog(context);
        dialogremoveFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogremoveFavorite.setContentView(R.layout.remove_favorite_success);
        dialogremoveFavorite.setCanceledOnTouchOutside(false);
        dialogremoveFavorite.setCancelable(false);
        dialogremoveFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogremoveFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogremoveFavorite.getWindow().setGravity(Gravity.TOP);
        dialogremoveFavorite.getWindow().setDimAmount(0.0f);
        // An exception from show() is caught so the removal flow and the reload that follows still
        // run.
        try {
            dialogremoveFavorite.show();
        } catch (Exception e) {
            e.toString();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                dialogremoveFavorite.dismiss();
            }
        }, 3000);
    }
    /**
     * Resets the list and shows the shimmer placeholder while the request is in flight. The path
     * ends in "/EN" when the language setting equals "en" in any case, and in "/KH" otherwise; for
     * example, a setting of "En" gives path + "/EN", and "km" gives path + "/KH".
     */
    private void requestGetFavorites() throws JSONException {
        favoriteModelArrayList = new ArrayList<>();
        shimmerFrameLayout.startShimmer();
        list_favorites.setVisibility(View.GONE);
        TrueProfile profile = new TrueProfile(context);
        TrueToken token = new TrueToken(context);
        TrueSetting trueSetting = new TrueSetting(context);
        String headers_languages = "KH";
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            headers_languages = "EN";
        }
        // If reading the token throws GeneralSecurityException, both values stay null and the
        // request is still sent with them.
        String accessToken = null;
        String sccode = null;
        try {
            sccode = token.getSCCode();
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestServicesMethodGETs(context.getString(R.string.path_get_favorites) + "/" + headers_languages, sccode, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject response) {

                // The placeholder is stopped and hidden on both failure and success, so the
                // loading state never stays up after a response.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                try {
                    // An expired token gets code 1111, so a RESULT_OK from the expiry flow reloads
                    // the list in onActivityResult.
                    if (AccessTokenExpire.accessTokenExpire(response)) {
                        DialogHelper.One_Button_Dialog_expire(context, Favorites.this.getString(R.string.message_ok_button),
                                Favorites.this.getString(R.string.your_session_is_expire), 1111);
                    } else {
                        HandlerErrors.HandlerErrors(context, response);
                    }
                } catch (Exception e) {
                   e.toString();
                }


            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    JSONObject status = response.getJSONObject("status");
                    // Only the status code "success", compared without regard to case, is parsed;
                    // any other code shows the server's error message in the current language.
                    if (status.getString("code").equalsIgnoreCase("success")) {
                        JSONArray data = response.getJSONArray("data");
                        // An empty array shows the no_favorite placeholder in place of the list.
                        if (data.length() == 0) {
                            no_favorite.setVisibility(View.VISIBLE);
                            list_favorites.setVisibility(View.GONE);

                        } else {
                            list_favorites.setVisibility(View.VISIBLE);
                            // Every key is read with getLong or getString, which throw
                            // JSONException when the key is missing; one missing key ends parsing
                            // before the adapter is attached.
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject json = data.getJSONObject(i);
                                FavoriteModels listdata = new FavoriteModels();
                                listdata.setId(json.getLong("id"));
                                listdata.setSubGroupName(json.getString("subGroupName"));
                                listdata.setInitiatorNote(json.getString("initiatorNote"));
                                listdata.setUniqueId(json.getString("uniqueId"));
                                listdata.setTitle(json.getString("title"));
                                listdata.setImageUrl(json.getString("imageUrl"));
                                listdata.setPartnerType(json.getString("partnerType"));
                                listdata.setSubTitle(json.getString("subTitle"));

                                favoriteModelArrayList.add(listdata);
                            }
                            // The callback stores the tapped row's position and id before opening
                            // the confirmation; for example, tapping the third row sets po to 2
                            // and ids to that entry's id as text.
                            favoriteListAdapter = new FavoriteListAdapter(context, favoriteModelArrayList, new ClickPTUFavorite() {
                                @Override
                                public void clickFavorite(int position) {
                                    po = position;
                                    ids = String.valueOf(favoriteModelArrayList.get(position).getId());
                                    alertDialogBuilder_two(context, context.getString(R.string.delete_favorite), context.getString(R.string.delete_favorite_mage), context.getString(R.string.yes), context.getString(R.string.no), ids, po);
                                }
                            });
                            // A new layout manager and adapter are attached on every successful
                            // load, replacing any earlier ones.
                            list_favorites.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            list_favorites.setAdapter(favoriteListAdapter);
                            favoriteListAdapter.notifyDataSetChanged();
                        }

                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.getLanguage()));

                    }

                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }
    /**
     * Shows a loading dialog and posts {"id": id, "status": "inactive"} as a JSON string to the
     * remove endpoint. Both callbacks dismiss the loading dialog first.
     */
    private void requestRemoveFavorite(final String id, final int position) throws JSONException {
        final Dialog dialog_loading = new Dialog(context);
        DialogLoad.load(context, dialog_loading);

        TrueToken token = new TrueToken(context);
        String accessToken = null;
        String sccode = null;
        try {
            sccode = token.getSCCode();
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        // The id is sent as a string, for example "42", because clickFavorite converts the numeric
        // id with String.valueOf.
        jsonObject.put("id", id);
        jsonObject.put("status", "inactive");

        String querystring = String.valueOf(jsonObject);
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestService(context.getString(R.string.remove_favorite), querystring, sccode, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject response) {
                DialogLoad.dismiss(dialog_loading);
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    // An expired token gets code 1112, so a RESULT_OK from the expiry flow calls
                    // requestRemoveFavorite again with the stored ids and po.
                    if (AccessTokenExpire.accessTokenExpire(response)) {
                        DialogHelper.One_Button_Dialog_expire(context,
                                Favorites.this.getString(R.string.message_ok_button),
                                Favorites.this.getString(R.string.your_session_is_expire), 1112);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                DialogLoad.dismiss(dialog_loading);
                response.toString();
                try {
                    JSONObject status = response.getJSONObject("status");
                    // On success the placeholder is shown again, the banner appears, and the list
                    // is reloaded from the server, so the removed entry disappears without local
                    // list editing.
                    if (status.getString("code").equalsIgnoreCase("success")) {
                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                        removeFavorite();
                        requestGetFavorites();
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }
    /**
     * Shows a non-cancelable confirmation popup. "No" only closes it. "Yes" starts
     * requestRemoveFavorite with the given id and position and then closes the popup at once,
     * without waiting for the response.
     */
    final void alertDialogBuilder_two(final Context context, String string_title, String string_message,
                                        String yes_button, String no_button, final String uniqueId, final int position) {
        // The dialog is built on this.context, which onCreate sets to this activity.
        final Dialog dialog2 = new Dialog(this.context, android.R.style.Theme_Dialog);

        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.delete_favorite_popup);
        final  TextView yes  = dialog2.findViewById(R.id.yes);
        TextView no   = (TextView) dialog2.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    requestRemoveFavorite(uniqueId, position);
                } catch (JSONException e) {
                    e.toString();
                }
                dialog2.dismiss();
            }
        });

        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setCancelable(false);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The cast to Activity relies on this.context being this activity. The popup is shown only
        // while the activity is not finishing, so it is not attached to a window that is being
        // torn down.
        if (!((Activity) this.context).isFinishing()) {
            //show dialog
            dialog2.show();
        }

    }
}
