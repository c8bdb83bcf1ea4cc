/*
 * Loads paged promotion lists from the backend and shows them in three RecyclerViews, one per tab,
 * plus a debounced search dialog. A tab click hides every list, shows the shimmer placeholder and
 * calls a listAll method. That method cancels the previous tab request, resets the paging fields
 * all tabs share, binds the adapter and attaches a PaginationScrollListener. Each request method
 * wraps device, profile and paging data in a RequestModel, serializes it with Gson, sends the
 * getJWT result as the body and queues it behind a SessionRequest. Responses are parsed by hand
 * into models and appended with a loading footer while more records remain; failures go through
 * handleVolleyError.
 */
package kh.com.truemoney.truemoneymobile.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.listener.PaginationScrollListener;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.promotion.all.adapter.FavouriteAdapter;
import kh.com.truemoney.truemoneymobile.promotion.all.adapter.PromoAdapter;
import kh.com.truemoney.truemoneymobile.promotion.all.listener.RemoveFavouriteListener;
import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;
import kh.com.truemoney.truemoneymobile.promotion.category.adapter.PromoCategoryParentAdapter;
import kh.com.truemoney.truemoneymobile.promotion.category.models.PromoCategoryParentModel;
import kh.com.truemoney.truemoneymobile.promotion.search.SearchAdapter;
import kh.com.truemoney.truemoneymobile.promotion.utils.RecyclerScroll;
import kh.com.truemoney.truemoneymobile.promotion.utils.SimpleDividerItemDecoration;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows promotions in the all, favourite and category tabs, with a search popup.
 */

public class Promotion extends TrueActivity implements View.OnClickListener, RemoveFavouriteListener, SearchAdapter.ItemClickListener {

    public static final String TAG = "Promotion";
    Context mContext;
    /**
     * The four adapters are built once in onCreate (the search one in showPopupSearch) and reused;
     * the listAll methods clear them instead of replacing them, so scroll listeners and layouts
     * keep pointing at the same instances.
     */
    PromoAdapter mPromoAdapter;
    FavouriteAdapter mFavouriteAdapter;
    PromoCategoryParentAdapter mPromoCategoryParentAdapter;
    SearchAdapter mSearchAdapter;
    /**
     * All three lists are hidden on a tab click, and only the response handler of the chosen tab
     * makes its own list visible again.
     */
    RecyclerView recyclerViewPromoAll,
            recyclerViewPromoCategory,
            recyclerViewFavourite;
    private LinearLayout tab;
    /**
     * The no-data layout and its text are shared by the three tabs; the search popup has its own
     * local lytNoData that shadows this field inside showPopupSearch.
     */
    LinearLayout lytNoData;
    TextView txvNoData;
    /**
     * Read by every PaginationScrollListener through isLastPage() and isLoading(), so these flags
     * gate whether scrolling may trigger another page request.
     */
    boolean isLastPage = false;
    boolean isLoading = false;
    /**
     * Paging state shared by all tabs and reset by each listAll method. loadedItemCount, not
     * pageIndex, is what gets sent as pagination_index; pageIndex only decides whether a previous
     * loading footer must be removed.
     */
    int pageIndex = 0, totalRecords = 0, loadedItemCount;
    private Button btnAll, btnMyFavorite, btnCategory;
    /**
     * Holds the latest tab request so the next listAll call can cancel it; the search request uses
     * its own local variable and is never stored here.
     */
    private TrueApiRequest trueApiRequest;
    /**
     * 0 for the all tab, 1 for favourites and 2 for categories, as set in onClick; it starts at 0
     * because onCreate loads the all tab.
     */
    private int currentTap = 0;
    /**
     * Set each time showPopupSearch runs and read by onItemClick to dismiss the popup.
     */
    private Dialog dialog;
    /**
     * Backing list handed to mSearchAdapter; the adapter sees changes only after
     * notifyDataSetChanged is called on it.
     */
    ArrayList<PromoModel> mPromoSearchModels;
    /**
     * The search field text at the latest keystroke. Only the response for this keyword is shown.
     */
    private String searchKeyword;
    /**
     * Placeholder shown while a tab loads; every tab response path hides it, whether items arrived
     * or not.
     */
    ShimmerFrameLayout shimmerContainer;

    /**
     * Wires the tab buttons, creates empty adapters, starts the first load for the all tab and
     * attaches scroll listeners that forward to showViews and hideViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        mContext = this;

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this line requires
        // a theme that provides one.
        actionBar.setDisplayHomeAsUpEnabled(true);

        btnAll = (Button) findViewById(R.id.btn_promo_all);
        btnMyFavorite = (Button) findViewById(R.id.btn_promo_my_favorites);
        btnCategory = (Button) findViewById(R.id.btn_promo_category);
        tab = (LinearLayout) findViewById(R.id.lyt_tab_promo);

        btnAll.setOnClickListener(this);
        btnMyFavorite.setOnClickListener(this);
        btnCategory.setOnClickListener(this);

        shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        // The shimmer runs from the start; the first response of listAllPromotion sets it to GONE.
        shimmerContainer.startShimmer();

        lytNoData = findViewById(R.id.lyt_no_data);
        txvNoData = findViewById(R.id.txv_no_data);

        recyclerViewPromoCategory = (RecyclerView) findViewById(R.id.rcv_promo_category);
        recyclerViewPromoAll = (RecyclerView) findViewById(R.id.rcv_promo_all);
        recyclerViewFavourite = (RecyclerView) findViewById(R.id.rcv_promo_favourite);

        // The favourite adapter receives this activity as its RemoveFavouriteListener, which is
        // how onRemoveFavourite and onRemoveLatestFavourite get called.
        mPromoAdapter = new PromoAdapter(mContext, new ArrayList<PromoModel>());
        mFavouriteAdapter = new FavouriteAdapter(mContext, new ArrayList<PromoModel>(), this);
        mPromoCategoryParentAdapter = new PromoCategoryParentAdapter(mContext, new ArrayList<PromoCategoryParentModel>());

        // currentTap already equals 0 here, so a first tap on the all button does nothing instead
        // of reloading.
        listAllPromotion();

        // Each list forwards RecyclerScroll show and hide events to showViews and hideViews, so
        // all three behave the same on scroll.
        recyclerViewPromoAll.addOnScrollListener(new RecyclerScroll() {
            @Override
            public void show() {
                showViews();
            }

            @Override
            public void hide() {
                hideViews();
            }
        });

        recyclerViewFavourite.addOnScrollListener(new RecyclerScroll() {
            @Override
            public void show() {
                showViews();
            }

            @Override
            public void hide() {
                hideViews();
            }
        });

        recyclerViewPromoCategory.addOnScrollListener(new RecyclerScroll() {
            @Override
            public void show() {
                showViews();
            }

            @Override
            public void hide() {
                hideViews();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation when this activity is
        // paused by another one.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.promo_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.first_fragment_menu:
                // The search menu item opens the popup; each call builds a fresh dialog and a
                // fresh result list.
                showPopupSearch();
                return true;
            case android.R.id.home:
                // Navigates to the parent activity declared for this one in the manifest, instead
                // of only finishing this screen.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restarts the all tab from page zero: cancels the previous tab request, clears the adapter,
     * sends the first request and sets up the list with a pagination listener.
     */
    private void listAllPromotion() {
        if (trueApiRequest != null) {
            // Cancelling keeps a late response from another tab from writing into the shared
            // paging fields and adapters after the switch.
            trueApiRequest.cancel();
        }

        lytNoData.setVisibility(View.GONE);
        // The reset must happen before the first request, because the response handler increments
        // loadedItemCount and compares it with totalRecords.
        pageIndex = 0;
        isLastPage = false;
        isLoading = false;
        loadedItemCount = 0;
        mPromoAdapter.clear();
        mPromoAdapter.notifyDataSetChanged();

        // Without a connection no request is sent and the shimmer stays visible behind the error
        // dialog.
        if (InternetChecking.isConnectingToInternet(mContext)) {
            try {
                requestlistAllPromotion(loadedItemCount, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_no_network_title), mContext.getString(R.string.error_no_network_description));
        }

        // The request is asynchronous, and its response is delivered later on the main thread, so
        // binding the layout manager and adapter after queuing it is early enough.
        recyclerViewPromoAll.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerViewPromoAll.setHasFixedSize(true);
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerViewPromoAll.setLayoutManager(manager);
        recyclerViewPromoAll.setAdapter(mPromoAdapter);
        mPromoAdapter.notifyDataSetChanged();

        // The listener asks isLastPage and isLoading before calling loadNextPage, so both flags
        // must be current when the user scrolls.
        recyclerViewPromoAll.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            public void loadNextPage() {
                // isLoading is set before the request so more scrolling cannot queue a second
                // request for the same page; every response and error path sets it back to false.
                isLoading = true;
                pageIndex++;
                if (InternetChecking.isConnectingToInternet(mContext)) {
                    try {
                        requestlistAllPromotion(loadedItemCount, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a connection no request is queued, so the flag is cleared here,
                    // otherwise further scrolling would never load again.
                    isLoading = false;
                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_no_network_title), mContext.getString(R.string.error_no_network_description));
                }
            }

            @Override
            public int getTotalPageCount() {
                // The end of paging is decided only by isLastPage, which the response handler sets
                // from total_record.
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * Builds and queues the list_promotion request for the page starting at index; callers pass
     * loadedItemCount as index and true for showLoading.
     */
    final void requestlistAllPromotion(int index, boolean showLoading) throws JSONException {
        // The device id and the stored token and profile fields identify the caller in every
        // request body.
        String imei = MobilePhone.getIMEI(mContext);

        String accessToken = "", cardId = null, userAccountId = null;
        TrueToken token = new TrueToken(mContext);
        TrueProfile profile = new TrueProfile(mContext);

        // If reading the stored credentials throws, accessToken keeps its initial value and the
        // ids stay null, and the request is still sent.
        try {
            accessToken = token.getAccessToken();
            cardId = profile.getcardId();
            userAccountId = profile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setAppId("easy");
        model.setExtRefId("");
        model.setRequestGateWay("mobile");
        model.setServiceId("list_promotion");
        model.setDeviceId(imei);
        model.setCardId(cardId);
        model.setAccountId(userAccountId);
        model.setPlatform("android");
        model.setStep("confirm");
        model.setAppVersion(MobilePhone.VersionName());

        // pagination_index carries the number of items already loaded, so the server returns the
        // records that follow them.
        HashMap<String, Object> mData = new HashMap<>();
        mData.put("pagination_index", index);

        model.setData(mData);
        Gson gson = new Gson();
        // The whole RequestModel, with data nested inside, is turned into one JSON string that
        // getBody signs or encrypts.
        String param = gson.toJson(model);

        trueApiRequest = new TrueApiRequest(
                showLoading,
                this,
                this.getString(R.string.process_loading),
                "list_promotion",
                accessToken,
                false,
                (Response.Listener<JSONObject>) response -> {
                    try {

                        // The item branch runs only when status equals "T" ignoring case; any
                        // other status just hides the shimmer and shows the no-data layout.
                        if (response.getString("status").equalsIgnoreCase("T")) {
                            ArrayList<PromoModel> mItems = new ArrayList<>();
                            PromoModel item = null;

                            JSONObject dataobj = response.getJSONObject("data");
                            String total_record = dataobj.getString("total_record");
                            // total_record must be a decimal integer string; parseInt throws
                            // NumberFormatException otherwise, and the JSONException catch below
                            // does not handle that.
                            totalRecords = Integer.parseInt(total_record);

                            JSONArray promotionArr = dataobj.getJSONArray("promotion_list");
                            // An empty promotion_list on any page adds nothing and shows the
                            // empty-promotion message.
                            if (promotionArr.length() > 0) {
                                for (int i = 0; i < promotionArr.length(); i++) {
                                    JSONObject promoObj = promotionArr.getJSONObject(i);
                                    int promotion_id = promoObj.getInt("promotion_id");
                                    String category_id = promoObj.getString("category_id");
                                    String promotion_title_en = promoObj.getString("promotion_title_en");
                                    String promotion_title_nation = promoObj.getString("promotion_title_nation");
                                    String promotion_banner = promoObj.getString("promtion_banner");
                                    String profile_logo = promoObj.getString("profile_logo");
                                    String profile_title_en = promoObj.getString("profile_title_en");
                                    String profile_title_nation = promoObj.getString("profile_title_nation");
                                    String content1_desc_en = promoObj.getString("content1_desc_en");
                                    String content1_desc_nation = promoObj.getString("content1_desc_nation");
                                    String is_fav = promoObj.getString("is_fav");
                                    JSONArray promotion_branch = promoObj.getJSONArray("promotion_branch");
                                    // Counted once per parsed item; a getString or getJSONArray
                                    // failure for a missing key throws JSONException and ends the
                                    // loop before this item is added.
                                    loadedItemCount++;
                                    item = new PromoModel();
                                    item.setPromotionId(promotion_id);
                                    item.setCategoryId(category_id);
                                    item.setPromotionTitleEn(promotion_title_en);
                                    item.setPromotionTitleNation(promotion_title_nation);
                                    item.setPromtionBanner(promotion_banner);
                                    item.setProfileLogo(profile_logo);
                                    item.setProfileTitleEn(profile_title_en);
                                    item.setProfileTitleNation(profile_title_nation);
                                    item.setContent1DescEn(content1_desc_en);
                                    item.setContent1DescNation(content1_desc_nation);
                                    item.setIsFav(is_fav);
                                    item.setPromotionBranch(promotion_branch);
                                    mItems.add(item);
                                }

                            } else {
                                shimmerContainer.setVisibility(View.GONE);
                                lytNoData.setVisibility(View.VISIBLE);
                                txvNoData.setText(mContext.getResources().getString(R.string.txt_empty_promotion));
                            }

                            // The first page has no footer; later pages remove the footer the
                            // previous page added before appending new rows.
                            if (pageIndex != 0)
                                mPromoAdapter.removeLoading();

                            mPromoAdapter.addAll(mItems);
                            // Example: total_record 25 and pages of 10. After page one
                            // loadedItemCount is 10, so a footer is added; page two sends 10 and
                            // reaches 20; page three sends 20, reaches 25, and isLastPage becomes
                            // true.
                            if (loadedItemCount < totalRecords) {
                                mPromoAdapter.addLoading();
                            } else {
                                isLastPage = true;
                            }
                            // Cleared only after the adapter is updated so the next scroll check
                            // sees the new items and footer.
                            isLoading = false;
                            recyclerViewPromoAll.setVisibility(View.VISIBLE);

                            shimmerContainer.setVisibility(View.GONE);

                        } else {
                            // A failed status also hides the shimmer so the no-data layout is not
                            // covered.
                            shimmerContainer.setVisibility(View.GONE);
                            lytNoData.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        // Clearing isLoading here lets the user retry by scrolling after a parse
                        // error.
                        isLoading = false;
                        Toast.makeText(mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_title), e.getMessage());
                    }
                },
                error -> {
                    // Errors clear isLoading so scrolling can retry, then go to the shared error
                    // handler with a tag naming this call.
                    isLoading = false;
                    handleVolleyError("requestlistAllPromotion_error", error);
                }
        ) {
            @Override
            public byte[] getBody() {
                try {
                    String encryptionStr = "";
                    try {
                        encryptionStr = getJWT(param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return param == null ? null : encryptionStr.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", param, "utf-8");
                    return null;
                }
            }
        };

        // Only the SessionRequest goes onto the queue directly; trueApiRequest is handed to it
        // through setNextRequest.
        SessionRequest mSR = new SessionRequest(this);
        mSR.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(mSR);
    }

    /**
     * Same flow as listAllPromotion for the favourite tab, using mFavouriteAdapter,
     * recyclerViewFavourite and requestlistAllFavourite, and resetting the same shared paging
     * fields.
     */
    private void listAllFavourite() {
        if (trueApiRequest != null) {
            // Cancels whatever tab request is pending, since trueApiRequest is shared by all three
            // tabs.
            trueApiRequest.cancel();
        }

        lytNoData.setVisibility(View.GONE);
        // Reset before the first request, because the response handler builds on loadedItemCount
        // and compares it with totalRecords.
        pageIndex = 0;
        isLastPage = false;
        isLoading = false;
        loadedItemCount = 0;
        mFavouriteAdapter.clear();
        mFavouriteAdapter.notifyDataSetChanged();

        // Without a connection nothing is requested and only the error dialog appears.
        if (InternetChecking.isConnectingToInternet(mContext)) {
            try {
                requestlistAllFavourite(loadedItemCount, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_no_network_title), mContext.getString(R.string.error_no_network_description));
        }

        // Layout setup follows the request queuing; the response is delivered later on the main
        // thread, after these lines have run.
        recyclerViewFavourite.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerViewFavourite.setHasFixedSize(true);
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerViewFavourite.setLayoutManager(manager);
        recyclerViewFavourite.setAdapter(mFavouriteAdapter);
        mFavouriteAdapter.notifyDataSetChanged();

        // Pagination uses the same shared flags, so the listener of whichever tab is shown reads
        // the current tab's state.
        recyclerViewFavourite.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            public void loadNextPage() {
                // Marked before sending so repeated scroll events do not request the same page
                // twice.
                isLoading = true;
                pageIndex++;
                if (InternetChecking.isConnectingToInternet(mContext)) {
                    try {
                        requestlistAllFavourite(loadedItemCount, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No request was queued, so the flag is cleared here to allow a later retry.
                    isLoading = false;
                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_no_network_title), mContext.getString(R.string.error_no_network_description));
                }
            }

            @Override
            public int getTotalPageCount() {
                // Paging stops through isLastPage only.
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * Builds and queues the fav_promotion request; the body and parsing match
     * requestlistAllPromotion, but results go to the favourite adapter and list.
     */
    final void requestlistAllFavourite(int index, boolean showLoading) throws JSONException {
        String imei = MobilePhone.getIMEI(mContext);

        String accessToken = "", cardId = null, userAccountId = null;
        TrueToken token = new TrueToken(mContext);
        TrueProfile profile = new TrueProfile(mContext);

        try {
            // On GeneralSecurityException the token keeps its initial value and both ids stay
            // null, and the request is still built and sent.
            accessToken = token.getAccessToken();
            cardId = profile.getcardId();
            userAccountId = profile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setAppId("easy");
        model.setExtRefId("");
        model.setRequestGateWay("mobile");
        // Only the service id and the adapter fed by the response differ from the all-tab request.
        model.setServiceId("fav_promotion");
        model.setDeviceId(imei);
        model.setCardId(cardId);
        model.setAccountId(userAccountId);
        model.setPlatform("android");
        model.setStep("confirm");
        model.setAppVersion(MobilePhone.VersionName());

        HashMap<String, Object> mData = new HashMap<>();
        // The offset sent is the count of favourites already loaded, as passed by the caller.
        mData.put("pagination_index", index);

        model.setData(mData);
        Gson gson = new Gson();
        String param = gson.toJson(model);

        trueApiRequest = new TrueApiRequest(
                showLoading,
                this,
                this.getString(R.string.process_loading),
                "list_promotion",
                accessToken,
                false,
                (Response.Listener<JSONObject>) response -> {
                    try {

                        // Any status other than "T" ignoring case shows the no-data layout without
                        // changing its text.
                        if (response.getString("status").equalsIgnoreCase("T")) {
                            ArrayList<PromoModel> mItems = new ArrayList<>();
                            PromoModel item = null;

                            JSONObject dataobj = response.getJSONObject("data");
                            String total_record = dataobj.getString("total_record");
                            // Overwrites the shared totalRecords; it is compared with
                            // loadedItemCount below to decide whether another page exists.
                            totalRecords = Integer.parseInt(total_record);

                            JSONArray promotionArr = dataobj.getJSONArray("promotion_list");
                            if (promotionArr.length() > 0) {
                                for (int i = 0; i < promotionArr.length(); i++) {
                                    JSONObject promoObj = promotionArr.getJSONObject(i);
                                    int promotion_id = promoObj.getInt("promotion_id");
                                    String category_id = promoObj.getString("category_id");
                                    String promotion_title_en = promoObj.getString("promotion_title_en");
                                    String promotion_title_nation = promoObj.getString("promotion_title_nation");
                                    String promotion_banner = promoObj.getString("promtion_banner");
                                    String profile_logo = promoObj.getString("profile_logo");
                                    String profile_title_en = promoObj.getString("profile_title_en");
                                    String profile_title_nation = promoObj.getString("profile_title_nation");
                                    String content1_desc_en = promoObj.getString("content1_desc_en");
                                    String content1_desc_nation = promoObj.getString("content1_desc_nation");
                                    String is_fav = promoObj.getString("is_fav");
                                    JSONArray promotion_branch = promoObj.getJSONArray("promotion_branch");
                                    // Incremented per parsed favourite, so the next request sends
                                    // the new offset.
                                    loadedItemCount++;
                                    item = new PromoModel();
                                    item.setPromotionId(promotion_id);
                                    item.setCategoryId(category_id);
                                    item.setPromotionTitleEn(promotion_title_en);
                                    item.setPromotionTitleNation(promotion_title_nation);
                                    item.setPromtionBanner(promotion_banner);
                                    item.setProfileLogo(profile_logo);
                                    item.setProfileTitleEn(profile_title_en);
                                    item.setProfileTitleNation(profile_title_nation);
                                    item.setContent1DescEn(content1_desc_en);
                                    item.setContent1DescNation(content1_desc_nation);
                                    item.setIsFav(is_fav);
                                    item.setPromotionBranch(promotion_branch);
                                    mItems.add(item);
                                }

                            } else {
                                shimmerContainer.setVisibility(View.GONE);
                                lytNoData.setVisibility(View.VISIBLE);
                                // An empty first page shows the empty-favourite message instead of
                                // the empty-promotion one.
                                txvNoData.setText(mContext.getResources().getString(R.string.txt_empty_favorite));
                            }

                            // Removes the footer left by the previous page before appending; the
                            // first page has none.
                            if (pageIndex != 0)
                                mFavouriteAdapter.removeLoading();

                            mFavouriteAdapter.addAll(mItems);
                            // A footer is added while fewer favourites than total_record have
                            // arrived; otherwise paging stops.
                            if (loadedItemCount < totalRecords) {
                                mFavouriteAdapter.addLoading();
                            } else {
                                isLastPage = true;
                            }
                            isLoading = false;
                            shimmerContainer.setVisibility(View.GONE);
                            recyclerViewFavourite.setVisibility(View.VISIBLE);

                        } else {
                            shimmerContainer.setVisibility(View.GONE);
                            lytNoData.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        // Unlike the other two tabs, a parse error here shows only the dialog,
                        // without a toast.
                        isLoading = false;
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_title), e.getMessage());
                    }
                },
                error -> {
                    // The tag passed to handleVolleyError names this call.
                    isLoading = false;
                    handleVolleyError("requestlistAllFavourite_error", error);
                }
        ) {
            @Override
            public byte[] getBody() {
                try {
                    String encryptionStr = "";
                    try {
                        encryptionStr = getJWT(param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return param == null ? null : encryptionStr.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", param, "utf-8");
                    return null;
                }
            }
        };

        // The request reaches the queue only through the SessionRequest, via setNextRequest.
        SessionRequest mSR = new SessionRequest(this);
        mSR.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(mSR);
    }

    /**
     * Same flow as the other tabs for categories; each row of mPromoCategoryParentAdapter is a
     * category holding its own promotion list.
     */
    private void listAllCategory() {
        if (trueApiRequest != null) {
            // Cancels the pending request of whichever tab was last loaded.
            trueApiRequest.cancel();
        }

        lytNoData.setVisibility(View.GONE);
        // Reset before requesting; here loadedItemCount will count categories rather than
        // promotions.
        pageIndex = 0;
        isLastPage = false;
        isLoading = false;
        loadedItemCount = 0;

        mPromoCategoryParentAdapter.clear();
        mPromoCategoryParentAdapter.notifyDataSetChanged();

        // Without a connection only the error dialog appears and the shimmer stays.
        if (InternetChecking.isConnectingToInternet(mContext)) {
            try {
                requestlistAllCategory(loadedItemCount, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_no_network_title), mContext.getString(R.string.error_no_network_description));
        }

        recyclerViewPromoCategory.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerViewPromoCategory.setHasFixedSize(true);
        // A vertical LinearLayoutManager is used here where the other tabs use a one-column grid;
        // both are vertical lists, and PaginationScrollListener receives it.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        recyclerViewPromoCategory.setLayoutManager(manager);
        recyclerViewPromoCategory.setAdapter(mPromoCategoryParentAdapter);
        mPromoCategoryParentAdapter.notifyDataSetChanged();

        // The category list pages the same way, sending the number of categories loaded so far.
        recyclerViewPromoCategory.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            public void loadNextPage() {
                // Set before sending so scrolling cannot start a second request for the same page.
                isLoading = true;
                pageIndex++;
                if (InternetChecking.isConnectingToInternet(mContext)) {
                    try {
                        requestlistAllCategory(loadedItemCount, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Cleared because no request was queued.
                    isLoading = false;
                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_no_network_title), mContext.getString(R.string.error_no_network_description));
                }
            }

            @Override
            public int getTotalPageCount() {
                // Paging stops through isLastPage only.
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * Builds and queues the category_promotion request; the response holds categories, each with a
     * nested promotion_list and its own total_record.
     */
    final void requestlistAllCategory(int index, boolean showLoading) throws JSONException {
        String imei = MobilePhone.getIMEI(mContext);

        String accessToken = "", cardId = null, userAccountId = null;
        TrueToken token = new TrueToken(mContext);
        TrueProfile profile = new TrueProfile(mContext);
        // On GeneralSecurityException the token keeps its initial value and the ids stay null, and
        // the request is still sent.
        try {
            accessToken = token.getAccessToken();
            cardId = profile.getcardId();
            userAccountId = profile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setAppId("easy");
        model.setExtRefId("");
        model.setRequestGateWay("mobile");
        // Only the service id and the nested response parsing differ from the other tab requests.
        model.setServiceId("category_promotion");
        model.setDeviceId(imei);
        model.setCardId(cardId);
        model.setAccountId(userAccountId);
        model.setPlatform("android");
        model.setStep("confirm");
        model.setAppVersion(MobilePhone.VersionName());

        HashMap<String, Object> mData = new HashMap<>();
        mData.put("pagination_index", index);

        model.setData(mData);
        Gson gson = new Gson();
        String param = gson.toJson(model);

        trueApiRequest = new TrueApiRequest(
                showLoading,
                this,
                this.getString(R.string.process_loading),
                "list_promotion",
                accessToken,
                false,
                (Response.Listener<JSONObject>) response -> {
                    try {

                        if (response.getString("status").equalsIgnoreCase("T")) {
                            ArrayList<PromoCategoryParentModel> mItems = new ArrayList<>();
                            PromoCategoryParentModel item = null;

                            JSONObject dataobj = response.getJSONObject("data");
                            String total_record = dataobj.getString("total_record");
                            // Here total_record counts categories, since loadedItemCount below is
                            // raised once per category.
                            totalRecords = Integer.parseInt(total_record);

                            // The top-level array is read from category_promotion, not
                            // promotion_list.
                            JSONArray categoryArr = dataobj.getJSONArray("category_promotion");
                            if (categoryArr.length() > 0) {

                                for (int c = 0; c < categoryArr.length(); c++) {
                                    // Incremented for every category, including one whose
                                    // promotion_list is empty and is not added, so the offset
                                    // counts categories received rather than rows shown.
                                    loadedItemCount++;
                                    JSONObject categoryObj = categoryArr.getJSONObject(c);
                                    String category_id = categoryObj.getString("category_id");
                                    String category_name_en = categoryObj.getString("category_name_en");
                                    String category_name_nation = categoryObj.getString("category_name_nation");
                                    // The category's own total_record is kept as a string on the
                                    // parent model.
                                    String total_record_child = categoryObj.getString("total_record");
                                    JSONArray promotion_list = categoryObj.getJSONArray("promotion_list");
                                    ArrayList<PromoModel> mPromoItems = new ArrayList<>();

                                    // A category with no promotions is skipped and the no-data
                                    // message is made visible, even when other categories on the
                                    // page have rows.
                                    if (promotion_list.length() > 0) {
                                        for (int i = 0; i < promotion_list.length(); i++) {
                                            JSONObject promoObj = promotion_list.getJSONObject(i);
                                            int promotion_id = promoObj.getInt("promotion_id");
                                            String promotion_title_en = promoObj.getString("promotion_title_en");
                                            String promotion_title_nation = promoObj.getString("promotion_title_nation");
                                            String promotion_banner = promoObj.getString("promtion_banner");
                                            String profile_logo = promoObj.getString("profile_logo");
                                            String profile_title_en = promoObj.getString("profile_title_en");
                                            String profile_title_nation = promoObj.getString("profile_title_nation");
                                            String content1_desc_en = promoObj.getString("content1_desc_en");
                                            String content1_desc_nation = promoObj.getString("content1_desc_nation");
                                            String is_fav = promoObj.getString("is_fav");
                                            // Each child takes its category id from the parent
                                            // object, not from the promotion object.
                                            String category_id_list = categoryObj.getString("category_id");
                                            JSONArray promotion_branch = promoObj.getJSONArray("promotion_branch");
                                            PromoModel promoChildItem = new PromoModel();
                                            promoChildItem.setPromotionId(promotion_id);
                                            promoChildItem.setCategoryId(category_id_list);
                                            promoChildItem.setPromotionTitleEn(promotion_title_en);
                                            promoChildItem.setPromotionTitleNation(promotion_title_nation);
                                            promoChildItem.setPromtionBanner(promotion_banner);
                                            promoChildItem.setProfileLogo(profile_logo);
                                            promoChildItem.setProfileTitleEn(profile_title_en);
                                            promoChildItem.setProfileTitleNation(profile_title_nation);
                                            promoChildItem.setContent1DescEn(content1_desc_en);
                                            promoChildItem.setContent1DescNation(content1_desc_nation);
                                            promoChildItem.setIsFav(is_fav);
                                            promoChildItem.setPromotionBranch(promotion_branch);
                                            mPromoItems.add(promoChildItem);

                                        }

                                        // The parent model is built only after all its children
                                        // parse; a JSONException in any child ends the whole
                                        // response.
                                        item = new PromoCategoryParentModel();
                                        item.setCategorId(category_id);
                                        item.setCategoryNameEn(category_name_en);
                                        item.setCategorNameNation(category_name_nation);
                                        item.setTotalRecord(total_record_child);
                                        item.setPromotionList(mPromoItems);
                                        mItems.add(item);

                                    } else {
                                        shimmerContainer.setVisibility(View.GONE);
                                        lytNoData.setVisibility(View.VISIBLE);
                                        txvNoData.setText(mContext.getResources().getString(R.string.txt_empty_promotion));
                                    }

                                }

                            } else {
                                // An empty category array shows the empty-promotion message and
                                // adds nothing.
                                shimmerContainer.setVisibility(View.GONE);
                                lytNoData.setVisibility(View.VISIBLE);
                                txvNoData.setText(mContext.getResources().getString(R.string.txt_empty_promotion));
                            }

                            // The footer from the previous page is removed before appending; the
                            // first page has none.
                            if (pageIndex != 0)
                                mPromoCategoryParentAdapter.removeLoading();

                            mPromoCategoryParentAdapter.addAll(mItems);
                            // Example: total_record 3 with two categories on page one gives
                            // loadedItemCount 2, so a footer is added and the next request sends
                            // 2.
                            if (loadedItemCount < totalRecords) {
                                mPromoCategoryParentAdapter.addLoading();
                            } else {
                                isLastPage = true;
                            }
                            isLoading = false;
                            shimmerContainer.setVisibility(View.GONE);
                            recyclerViewPromoCategory.setVisibility(View.VISIBLE);

                        } else {
                            // A status other than "T" also sets the no-data text, unlike the all
                            // tab.
                            shimmerContainer.setVisibility(View.GONE);
                            lytNoData.setVisibility(View.VISIBLE);
                            txvNoData.setText(mContext.getResources().getString(R.string.txt_empty_promotion));
                        }

                    } catch (JSONException e) {
                        // Cleared so a later scroll can retry after a parse error.
                        isLoading = false;
                        Toast.makeText(mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_title), e.getMessage());
                    }
                },
                error -> {
                    // The error path also clears the flag before the shared handler runs.
                    isLoading = false;
                    handleVolleyError("requestlistAllCategory_error", error);
                }
        ) {
            @Override
            public byte[] getBody() {
                try {
                    String encryptionStr = "";
                    try {
                        encryptionStr = getJWT(param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return param == null ? null : encryptionStr.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", param, "utf-8");
                    return null;
                }
            }
        };
        // The request is queued only through the SessionRequest, via setNextRequest.
        SessionRequest mSR = new SessionRequest(this);
        mSR.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(mSR);
    }

    /**
     * Builds a top-aligned search dialog whose text watcher waits for a pause in typing, then
     * calls requestSearchPromotion with the typed keyword; results fill mPromoSearchModels.
     */
    private void showPopupSearch() {
        // Each call replaces the dialog field, so onItemClick dismisses the most recently opened
        // popup.
        dialog = new Dialog(mContext, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_promotion_search);
        final EditText edtSearch = (EditText) dialog.findViewById(R.id.edt_search);
        final LinearLayout progressBar = dialog.findViewById(R.id.pv_loading);
        edtSearch.requestFocus();
        final ImageView btnClear = (ImageView) dialog.findViewById(R.id.btnClear);
        final LinearLayout lytSearch = dialog.findViewById(R.id.lyt_search);
        dialog.findViewById(R.id.lyt_search_title);

        // This local lytNoData belongs to the popup layout and hides the activity field of the
        // same name within this method and its listeners.
        final LinearLayout lytNoData = (LinearLayout) dialog.findViewById(R.id.lyt_no_data);
        lytNoData.setVisibility(View.GONE);
        final RecyclerView recyclerViewSearch = (RecyclerView) dialog.findViewById(R.id.rcv_search);
        // A fresh list per popup, so results from an earlier popup are not shown in a new one.
        mPromoSearchModels = new ArrayList<>();

        recyclerViewSearch.setHasFixedSize(true);
        mSearchAdapter = new SearchAdapter(mContext, mPromoSearchModels, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewSearch.setLayoutManager(mLayoutManager);
        recyclerViewSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.notifyDataSetChanged();

        // onTextChanged toggles the clear button, and afterTextChanged restarts the debounce timer
        // on every edit.
        edtSearch.addTextChangedListener(new TextWatcher() {
            // Each watcher owns one Timer field, replaced on every edit because a cancelled Timer
            // cannot schedule new tasks.
            private Timer timer = new Timer();
            private final long DELAY = 1000;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // matches("") is true only for empty text, so the clear button shows whenever
                // there is text.
                if (edtSearch.getText().toString().matches("")) {
                    btnClear.setVisibility(View.GONE);
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                lytNoData.setVisibility(View.GONE);
                recyclerViewSearch.setVisibility(View.VISIBLE);
                // The keyword is captured now, at the keystroke, and sent later when the timer
                // fires.
                final String keyword = edtSearch.getText().toString();
                // Updating searchKeyword on every edit lets the response handler drop answers for
                // any keyword other than the latest.
                searchKeyword = keyword;
                // Old results are cleared right away so they do not stay on screen while the new
                // search waits.
                mPromoSearchModels.clear();
                mSearchAdapter.notifyDataSetChanged();
                lytSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_items));
                recyclerViewSearch.setBackgroundColor(getResources().getColor(R.color.white));
                // Cancelling the previous timer drops its pending search, so only the last edit
                // within DELAY ms triggers a request.
                timer.cancel();
                timer = new Timer();
                // search only after typing has paused for DELAY ms
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's background thread, so the view changes and
                        // the request are moved to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both the captured keyword and the current text must be
                                // non-empty; clearing the field therefore resets the list without
                                // sending a request.
                                if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(editable.toString())) {
                                    try {
                                        requestSearchPromotion(keyword, progressBar, lytNoData, lytSearch, recyclerViewSearch, true);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    mPromoSearchModels.clear();
                                    mSearchAdapter.notifyDataSetChanged();
                                    lytSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_items));
                                    recyclerViewSearch.setBackgroundColor(getResources().getColor(R.color.white));
                                }
                            }
                        });
                    }
                }, DELAY);
            }
        });

        // Setting empty text fires afterTextChanged, which clears the results and, when the timer
        // fires, takes the empty branch.
        btnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                edtSearch.setText("");
            }
        });

        // Touching outside or pressing back cancels the dialog, which fires the cancel listener
        // below that hides the keyboard.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // A ColorDrawable of 0 is fully transparent, so only the popup layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // With MATCH_PARENT width and TOP gravity the popup spans the screen width at the top, and
        // its height follows its content.
        dialog.getWindow().setGravity(Gravity.TOP);

        // show may throw if the activity window is no longer valid; the exception is only printed
        // and the keyboard is then not shown.
        try {
            dialog.show();
            showSoftKeyboard(edtSearch);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is set after show, which still takes effect because cancelling only happens
        // on a later user action.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideSoftKeyboard();
            }
        });
    }

    /**
     * Each tab button reloads its list only when it is not already the current tab, so repeated
     * taps on the active tab do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_promo_all:
                // Hides all lists, shows the shimmer, marks this tab's button as pressed and
                // reloads; the tab's response handler makes its list visible.
                if (currentTap != 0) {

                    recyclerViewPromoCategory.setVisibility(View.GONE);
                    recyclerViewPromoAll.setVisibility(View.GONE);
                    recyclerViewFavourite.setVisibility(View.GONE);
                    shimmerContainer.setVisibility(View.VISIBLE);
                    btnAll.setBackground(getResources().getDrawable(R.drawable.custom_tab_pressed));
                    btnMyFavorite.setBackground(getResources().getDrawable(R.drawable.custom_tab_default));
                    btnCategory.setBackground(getResources().getDrawable(R.drawable.custom_tab_default));
                    lytNoData.setVisibility(View.GONE);
                    // currentTap is updated after listAllPromotion is called, which only queues
                    // the request and returns.
                    listAllPromotion();
                    currentTap = 0;
                }
                break;
            case R.id.btn_promo_my_favorites:
                // Same steps for favourites; this branch leaves lytNoData alone because
                // listAllFavourite hides it first.
                if (currentTap != 1) {
                    recyclerViewPromoCategory.setVisibility(View.GONE);
                    recyclerViewPromoAll.setVisibility(View.GONE);
                    recyclerViewFavourite.setVisibility(View.GONE);
                    shimmerContainer.setVisibility(View.VISIBLE);
                    btnMyFavorite.setBackground(getResources().getDrawable(R.drawable.custom_tab_pressed));
                    btnAll.setBackground(getResources().getDrawable(R.drawable.custom_tab_default));
                    btnCategory.setBackground(getResources().getDrawable(R.drawable.custom_tab_default));
                    listAllFavourite();
                    currentTap = 1;
                }
                break;
            case R.id.btn_promo_category:
                // Same steps for categories before listAllCategory runs.
                if (currentTap != 2) {
                    recyclerViewPromoCategory.setVisibility(View.GONE);
                    recyclerViewPromoAll.setVisibility(View.GONE);
                    recyclerViewFavourite.setVisibility(View.GONE);
                    shimmerContainer.setVisibility(View.VISIBLE);
                    btnCategory.setBackground(getResources().getDrawable(R.drawable.custom_tab_pressed));
                    btnMyFavorite.setBackground(getResources().getDrawable(R.drawable.custom_tab_default));
                    btnAll.setBackground(getResources().getDrawable(R.drawable.custom_tab_default));
                    listAllCategory();
                    currentTap = 2;

                }
                break;
        }
    }

    /**
     * Requests focus on the given view and then asks the input method manager to toggle the soft
     * keyboard.
     */
    private void showSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Uses toggleSoftInput, so the result depends on whether the keyboard is currently shown.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Called by FavouriteAdapter through RemoveFavouriteListener; hides the favourite list and
     * shows the no-data layout.
     */
    @Override
    public void onRemoveLatestFavourite() {
        recyclerViewFavourite.setVisibility(View.GONE);
        lytNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Called by FavouriteAdapter through RemoveFavouriteListener and forwards to showViews.
     */
    @Override
    public void onRemoveFavourite() {
        showViews();
    }

    /**
     * dialog is set in showPopupSearch before this adapter is created there, so it is assigned
     * when a search result is clicked.
     */
    @Override
    public void onItemClick(View view, int i) {
        hideSoftKeyboard();
        // isShowing prevents dismissing a popup that was already closed.
        if (dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Sends one search_promotion request for keyword and fills the popup list; the views are
     * passed in because they belong to the dialog, not to the activity layout.
     */
    final void requestSearchPromotion(final String keyword, final LinearLayout progressBar, final LinearLayout lytNoData, final View lytSearch, final View recyclerViewSearch, boolean showLoading) throws JSONException {
        // The spinner replaces the list until the response or error arrives.
        progressBar.setVisibility(View.VISIBLE);
        recyclerViewSearch.setVisibility(View.GONE);
        String imei = MobilePhone.getIMEI(mContext);

        // On GeneralSecurityException the token keeps its initial value and the ids stay null, and
        // the search is still sent.
        String accessToken = "", cardId = null, userAccountId = null;
        TrueToken token = new TrueToken(mContext);
        TrueProfile profile = new TrueProfile(mContext);
        try {
            accessToken = token.getAccessToken();
            cardId = profile.getcardId();
            userAccountId = profile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setAppId("easy");
        model.setExtRefId("");
        model.setRequestGateWay("mobile");
        model.setServiceId("search_promotion");
        model.setDeviceId(imei);
        model.setCardId(cardId);
        model.setAccountId(userAccountId);
        model.setPlatform("android");
        model.setStep("confirm");
        model.setAppVersion(MobilePhone.VersionName());

        HashMap<String, Object> mData = new HashMap<>();
        // Only the keyword is sent; search results are not paged.
        mData.put("keyword", keyword);

        model.setData(mData);
        Gson gson = new Gson();
        String param = gson.toJson(model);

        // A local request, never stored in the field, so tab switches do not cancel a search and
        // searches do not cancel tab loads.
        TrueApiRequest trueApiRequest = new TrueApiRequest(
                showLoading,
                this,
                this.getString(R.string.process_loading),
                "list_promotion",
                accessToken,
                false,
                (Response.Listener<JSONObject>) response -> {
                    // The spinner is hidden before the keyword check, so a stale response also
                    // restores these views.
                    progressBar.setVisibility(View.GONE);
                    recyclerViewSearch.setVisibility(View.VISIBLE);
                    // Drops a response whose keyword is no longer the field text; for example,
                    // after typing "caf" then "cafe", a late "caf" answer is ignored.
                    if (!keyword.equals(searchKeyword)) return;
                    try {

                        if (response.getString("status").equalsIgnoreCase("T")) {
                            JSONObject dataObject = response.getJSONObject("data");
                            JSONArray promotion_list = dataObject.getJSONArray("promotion_list");
                            PromoModel item = null;
                            if (promotion_list.length() > 0) {

                                // The list is cleared again here because a response for the
                                // current keyword replaces whatever is shown.
                                mPromoSearchModels.clear();
                                for (int j = 0; j < promotion_list.length(); j++) {
                                    JSONObject promotionObj = promotion_list.getJSONObject(j);
                                    int promotion_id = promotionObj.getInt("promotion_id");
                                    String category_id = promotionObj.getString("category_id");
                                    String promotion_title_en = promotionObj.getString("promotion_title_en");
                                    String promotion_title_nation = promotionObj.getString("promotion_title_nation");
                                    String promotion_banner = promotionObj.getString("promtion_banner");
                                    String profile_logo = promotionObj.getString("profile_logo");
                                    String profile_title_en = promotionObj.getString("profile_title_en");
                                    String profile_title_nation = promotionObj.getString("profile_title_nation");
                                    String content1_desc_en = promotionObj.getString("content1_desc_en");
                                    String content1_desc_nation = promotionObj.getString("content1_desc_nation");
                                    String is_fav = promotionObj.getString("is_fav");
                                    JSONArray promotion_branch = promotionObj.getJSONArray("promotion_branch");
                                    item = new PromoModel();
                                    item.setPromotionId(promotion_id);
                                    item.setCategoryId(category_id);
                                    // The English title shown in search results is the title
                                    // as received.
                                    item.setPromotionTitleEn(promotion_title_en);
                                    item.setPromotionTitleNation(promotion_title_nation);
                                    item.setPromtionBanner(promotion_banner);
                                    item.setProfileLogo(profile_logo);
                                    item.setProfileTitleEn(profile_title_en);
                                    item.setProfileTitleNation(profile_title_nation);
                                    item.setContent1DescEn(content1_desc_en);
                                    item.setContent1DescNation(content1_desc_nation);
                                    item.setIsFav(is_fav);
                                    item.setPromotionBranch(promotion_branch);
                                    mPromoSearchModels.add(item);
                                }
                                // The adapter is notified once after all items are added rather
                                // than per item.
                                mSearchAdapter.notifyDataSetChanged();
                                int size = mPromoSearchModels.size();

                                // The list and its background are shown and the no-data layout
                                // hidden when results arrived.
                                if (size > 0) {
                                    recyclerViewSearch.setVisibility(View.VISIBLE);
                                    lytSearch.setBackground(getResources().getDrawable(R.drawable.bg_search_promo_items));
                                    recyclerViewSearch.setBackground(getResources().getDrawable(R.drawable.bg_layout));
                                    lytNoData.setVisibility(View.GONE);
                                    recyclerViewSearch.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                } else {
                                    mPromoSearchModels.clear();
                                    mSearchAdapter.notifyDataSetChanged();
                                    lytSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_promo_items));
                                    recyclerViewSearch.setBackground(getResources().getDrawable(R.drawable.bg_layout));
                                    lytNoData.setVisibility(View.VISIBLE);
                                    recyclerViewSearch.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty result array clears the list, shows the popup no-data
                                // layout and hides the spinner.
                                mPromoSearchModels.clear();
                                mSearchAdapter.notifyDataSetChanged();
                                lytSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_promo_items));
                                recyclerViewSearch.setBackground(getResources().getDrawable(R.drawable.bg_layout));
                                lytNoData.setVisibility(View.VISIBLE);
                                recyclerViewSearch.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }

                        } else {
                            // A status other than "T" ignoring case is shown the same way as an
                            // empty result.
                            mPromoSearchModels.clear();
                            mSearchAdapter.notifyDataSetChanged();
                            lytSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_promo_items));
                            recyclerViewSearch.setBackground(getResources().getDrawable(R.drawable.bg_layout));
                            lytNoData.setVisibility(View.VISIBLE);
                            recyclerViewSearch.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        // A parse error leaves whatever items were already added to
                        // mPromoSearchModels before the exception.
                        Toast.makeText(mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.error_title), e.getMessage());
                    }
                },
                error -> {
                    // On a network error the keyboard is hidden before the error dialog appears.
                    hideSoftKeyboard();
                    progressBar.setVisibility(View.GONE);
                    recyclerViewSearch.setVisibility(View.VISIBLE);

                    handleVolleyError("requestSearchPromotion_error", error);
                }
        ) {
            @Override
            public byte[] getBody() {
                try {
                    String encryptionStr = "";
                    try {
                        encryptionStr = getJWT(param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return param == null ? null : encryptionStr.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", param, "utf-8");
                    return null;
                }
            }
        };
        SessionRequest mSR = new SessionRequest(this);
        mSR.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(mSR);
    }

    /**
     * Routes a Volley error by HTTP status: 401 and 403 go to SessionRequest.request_session_again
     * with different messages, and any other status goes to HandlerErrorMessage.
     */
    final void handleVolleyError(String tag, VolleyError error) {
        try {
            // When the error carries no network response, this dereference throws, and the catch
            // below shows the dialog that closes the activity.
            int statusCode = error.networkResponse.statusCode;

            switch (statusCode) {
                case 401:
                    // HTTP Status Code: 401 Unauthorized
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        // The 401 dialog appears only when the error response carries a body.
                        SessionRequest.request_session_again(mContext, this.getString(R.string.error_title), mContext.getString(R.string.pop_session));
                    }
                    break;
                case 403:
                    // HTTP Status Code: 403 Forbidden
                    SessionRequest.request_session_again(mContext, this.getString(R.string.error_title), this.getString(R.string.error_session_time_out_description));
                    break;
                default:
                    // Any status other than 401 or 403 is handed to the shared error helper with
                    // the whole VolleyError.
                    HandlerErrorMessage.HandlerError(mContext, error);
                    break;
            }
        } catch (Exception e) {
            try {
                // Reached when reading the status code throws; a NullPointerException from this
                // call is only printed.
                SessionRequest.request_session_again_close_activity(mContext, this.getString(R.string.error_title), mContext.getString(R.string.pop_error_000));
            } catch (NullPointerException ne) {
                ne.printStackTrace();
            }
        }
    }

    /**
     * Called from every RecyclerScroll show callback and from onRemoveFavourite; its body is empty
     * here.
     */
    final void showViews() {

    }

    /**
     * Called from every RecyclerScroll hide callback; its body is empty here.
     */
    final void hideViews() {

    }
}
