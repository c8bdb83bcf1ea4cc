/*
 * Builds the bill payment landing screen: onCreate binds the views, starts a loading shimmer and
 * sends one landing-page request, and the JSON reply fills favorites, top categories, all
 * categories, a searchable partner list and recent order history. Each section is optional in the
 * reply and has its own handle method, which clears a shared list field, parses every entry into a
 * model and attaches a fresh adapter to that section's RecyclerView. The billPayPartners array
 * feeds three sections: both category grids receive it alongside their categories, and the search
 * list is built from it. Pull to refresh reruns the same request. Focus on the search field swaps
 * the landing content for the search layout until focus is lost or the clear button is pressed. A
 * connectivity receiver, registered in onCreate and unregistered in onDestroy, toggles the offline
 * and back-online banners.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.model.ModelBillpay;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.CategoryAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.FavoriteAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.ListBillpaySearchAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.OrderHistoryListAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.TopCategoryAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.BillerModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.CategoryModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.FavoriteModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.TopCategoryModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views and data lists are fields so that the listeners, the request callbacks and the handle
 * methods can reach them outside onCreate.
 */
public class LandingPage extends TrueActivityNew {

    /**
     * These are the recent-order list, the full category grid, the top-category grid and the
     * favorites strip; each gets a new adapter whenever its data is handled.
     */
    RecyclerView orderHistory_rv, categories_rv, topCategoires_rv, favorite_rv;

    /**
     * Visibility follows the response and the search field: lyt_content_search is shown while the
     * search field has focus, lyt_no_recent_billpay and lytRecent swap on an empty order history,
     * and favorites is hidden when there are no favorite orders.
     */
    private LinearLayout lyt_content_search, lyt_no_recent_billpay, lytRecent, btnTranHistory, favorites;

    private TextView  search_info, edit;
    /**
     * Shown for three seconds after connectivity returns, while rll_nointernet stays visible for
     * as long as connectivity is off.
     */
    private RelativeLayout rll_haveinternet;
    private RelativeLayout rll_nointernet;
    /**
     * Created in onCreate before it is registered, and unregistered in onDestroy.
     */
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout all;

    NestedScrollView nestscrollview;

    /**
     * Backing list for the search adapter; it is cleared and refilled from billPayPartners on each
     * successful response.
     */
    private ArrayList<BillerModel> bilpayModels = new ArrayList<BillerModel>();
    /**
     * Recent order entries, cleared and refilled on each handled order history, with entries that
     * fail to parse skipped.
     */
    private ArrayList<TransactionHistory> list = new ArrayList<TransactionHistory>();

    ListBillpaySearchAdapter adapter;
    EditText ed_billpay_search;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Loading placeholder; it is started in onCreate and hidden once a response arrives with a
     * success status.
     */
    ShimmerFrameLayout shimmer_view_container;
    private ImageView btnClear;
    private TextView txvRecentpayment, txvTopCategory, txvfavorite, txvBillCategory;
    CategoryAdapter categoryAdapter;

    Context mContext;

    private OrderHistoryListAdapter recentAdapter;

    private ProgressDialog progressDialog;

    TrueSetting trueSetting;

    /**
     * Each handle method clears its list before parsing, so a refresh replaces the entries rather
     * than appending to them.
     */
    List<CategoryModel> listCategories;
    List<TopCategoryModel> listTopCategories;
    List<FavoriteModel> listFavoritee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_billpay);
        // The listeners and request callbacks below use mContext, which is this activity, for
        // intents, toasts, dialogs and system services.
        mContext = this;
        // Records an analytics screen-view event each time onCreate runs.
        GGAppEventHelper.cX_Tag_Master_KH(this,"billpay_screenView");
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // The receiver must exist before registerNetworkBroadcastForNougat runs, because that
        // method registers mNetworkReceiver.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOn() {
                // On reconnect the offline banner is hidden, the online banner is shown at once,
                // and the posted runnable hides it again 3000 ms later; each reconnect posts its
                // own hide.
                rll_nointernet.setVisibility(View.GONE);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        rll_haveinternet.setVisibility(View.GONE);


                    }
                }, 3000);
                // This runs before the posted runnable fires, so the online banner stays visible
                // for about three seconds.
                rll_haveinternet.setVisibility(View.VISIBLE);
            }
        });
        registerNetworkBroadcastForNougat();

        BrazeAppEventHelper.logTenProperties(mContext,"Open BillPay");

        swipeRefreshLayout = findViewById(R.id.refresh);

        ed_billpay_search = findViewById(R.id.ed_billpay_search);
        // rvSearch is declared next to handleBillPaySearch but bound here, before any request, so
        // that method finds it ready to configure.
        rvSearch = findViewById(R.id.rv_search);
        search_info = findViewById(R.id.search_info);
        categories_rv = findViewById(R.id.bill_categories);
        favorite_rv = findViewById(R.id.rv_favorite);
        orderHistory_rv = findViewById(R.id.orderHistory);
        nestscrollview = findViewById(R.id.nestscrollview);
        topCategoires_rv = findViewById(R.id.top_billpay);
        lyt_content_search = findViewById(R.id.lyt_content_search);
        lyt_no_recent_billpay = findViewById(R.id.lyt_no_recent_billpay);
        lytRecent = findViewById(R.id.lytRecent);
        favorites = findViewById(R.id.favorites);
        edit = findViewById(R.id.edit);
        btnTranHistory = findViewById(R.id.btnTranHistory);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        // The shimmer runs from the start, so a placeholder shows until the first successful
        // response hides it.
        shimmer_view_container.startShimmer();
        btnClear = findViewById(R.id.btnClear);
        txvRecentpayment = findViewById(R.id.txvRecentpayment);
        txvTopCategory = findViewById(R.id.txvTopCategory);
        txvfavorite = findViewById(R.id.txvfavorite);
        txvBillCategory = findViewById(R.id.txvBillCategory);

        txvRecentpayment.setTypeface(Typeface.DEFAULT_BOLD);
        txvTopCategory.setTypeface(Typeface.DEFAULT_BOLD);
        txvfavorite.setTypeface(Typeface.DEFAULT_BOLD);
        txvBillCategory.setTypeface(Typeface.DEFAULT_BOLD);

        trueSetting = new TrueSetting(mContext);


        // The lists are created once here, and the handlers later clear and refill them rather
        // than replace them.
        listCategories = new ArrayList<>();
        listTopCategories = new ArrayList<>();
        listFavoritee = new ArrayList<>();


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off again in both onSuccess and onFail of the request.
                swipeRefreshLayout.setRefreshing(true);
                try {

                    // Rebuilds every section with the same request that is used at startup.
                    requestBillpayLandingPage();
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });

        btnTranHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransactionActivity.class);
                intent.putExtra("to", "transaction_history");
                // If no activity can handle the intent, ActivityNotFoundException is swallowed and
                // the user stays on this screen.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.toString();
                }
            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FavoriteActivity.class));
            }
        });


        ToolBarHelper.setActionBariconnews(mContext, getSupportActionBar(), mContext.getString(R.string.bill_payments));

        try {
            // Initial load; the shimmer started above keeps showing until this request succeeds.
            requestBillpayLandingPage();
        } catch (JSONException e) {
            e.toString();
        }

        ed_billpay_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus swaps the landing content for the search layout, and hides the
                // shimmer too so it does not sit behind the results.
                if (hasFocus) {
                    nestscrollview.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                    shimmer_view_container.setVisibility(View.GONE);
                    lyt_content_search.setVisibility(View.VISIBLE);
                } else {
                    // Losing focus restores the landing content but not the shimmer, which stays
                    // hidden.
                    lyt_content_search.setVisibility(View.GONE);
                    nestscrollview.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        ed_billpay_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the soft keyboard and consumes the action by returning
                // true; other IME actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ed_billpay_search.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        ed_billpay_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text and the focus lets the focus listener do its own restore; the
                // visibility calls that follow restore the landing view even when the field had no
                // focus.
                ed_billpay_search.setText("");
                ed_billpay_search.clearFocus();
                lyt_content_search.setVisibility(View.GONE);
                nestscrollview.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                InputMethodManager imm =  (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ed_billpay_search.getWindowToken(), 0);
            }
        });

        ed_billpay_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed length decides the result: "  " counts as empty and hides the
                // button, while "a" shows it. INVISIBLE keeps the button's space in the layout, so
                // the field does not shift.
                if (ed_billpay_search.getText().toString().trim().length() == 0) {
                    btnClear.setVisibility(View.INVISIBLE);
                }
                if (ed_billpay_search.getText().toString().trim().length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Orders ModelBillpay ascending by seqNumber: with a = 3 and b = 5 the result is -2, so a
     * comes first, and equal numbers give 0.
     */
    public class MySort implements Comparator<ModelBillpay> {
        public int compare(ModelBillpay a, ModelBillpay b) {
            return a.getSeqNumber() - b.getSeqNumber();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * Unregister network broadcast receiver
         */
        unregisterNetworkChanges();
    }

    /**
     * Sends the language choice to the billpay landing-page endpoint and routes the reply to the
     * handle methods; it is called from onCreate and from pull to refresh.
     */
    public void requestBillpayLandingPage() throws JSONException {
        // If reading the token throws GeneralSecurityException, this stays null and the request is
        // sent with a null token.
        String accessToken = null;
        TrueToken token = new TrueToken(mContext);
        try {
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject params = new JSONObject();

        // Only "en", in any case, selects EN; every other setting, for example "km", sends KH.
        if (new TrueSetting(mContext).getLanguage().equalsIgnoreCase("en")) {
            params.put("language", "EN");
        } else {
            params.put("language", "KH");
        }

        RequestConfig doMain = new RequestConfig(mContext);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, doMain.requestModelMap);
        final String url = "/plain/local-channel-adapter/landing-page/billpay";
        // The body is the params object serialized to JSON text, for example {"language":"EN"}.
        final String storageEncrypt = String.valueOf(params);
        trueRequestSDK.requestServicesMethodPOSTNoSignature(url, storageEncrypt, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject responses) {
                // The spinner is stopped before parsing, so it ends even when parsing throws.
                swipeRefreshLayout.setRefreshing(false);

                try {
                    String status = null;
                    JSONObject statuscodel;
                    statuscodel = responses.getJSONObject("status");
                    status = statuscodel.getString("code");

                    // The status code is compared ignoring case, so "SUCCESS" and "success" both
                    // take the success path.
                    if (status.equalsIgnoreCase("success")) {
                        // Landing content is made visible only when the search field is not
                        // focused, so a refresh does not cover an open search.
                        if (ed_billpay_search.isFocused() == false) {
                            nestscrollview.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                        }
                        shimmer_view_container.setVisibility(View.GONE);
                        JSONObject dataset = responses.getJSONObject("data");
                        JSONArray favoriteOrders = null;
                        JSONArray orderHistory = null;
                        JSONArray partners = null;
                        JSONArray categories = null;

                        // Every section is optional: a missing key leaves that section's views and
                        // list from the previous response untouched.
                        if (dataset.has("favoriteOrders")) {
                            favoriteOrders = dataset.getJSONArray("favoriteOrders");
                            // An empty favorites array hides the strip but does not clear
                            // listFavoritee.
                            if (favoriteOrders.length() == 0) {
                                favorites.setVisibility(View.GONE);
                            } else {
                                favorites.setVisibility(View.VISIBLE);
                                handleFavorite(favoriteOrders);
                            }
                        }

                        JSONArray topCategories = null;
                        JSONArray billPayPartners = null;
                        if (dataset.has("topCategories")) {
                            topCategories = dataset.getJSONArray("topCategories");
                            // billPayPartners goes to both category adapters; when the key is
                            // absent they get an empty array instead of null.
                            if (dataset.has("billPayPartners")) {
                                billPayPartners = dataset.getJSONArray("billPayPartners");
                                handleTopCategory(topCategories, billPayPartners);
                            } else {
                                handleTopCategory(topCategories, new JSONArray());
                            }
                        }

                        if (dataset.has("categories")) {
                            categories = dataset.getJSONArray("categories");
                            if (dataset.has("billPayPartners")) {
                                billPayPartners = dataset.getJSONArray("billPayPartners");
                                handleCategories(categories, billPayPartners);
                            } else {
                                handleCategories(categories, new JSONArray());
                            }
                        }

                        if (dataset.has("billPayPartners")) {
                            partners = dataset.getJSONArray("billPayPartners");
                            // The search list is built from the same partner array that the
                            // category grids receive.
                            handleBillPaySearch(partners);
                        }

                        if (dataset.has("orderHistory")) {
                            orderHistory = dataset.getJSONArray("orderHistory");
                            // An empty history shows the no-recent placeholder in place of the
                            // list.
                            if (orderHistory.length() == 0) {
                                lyt_no_recent_billpay.setVisibility(View.VISIBLE);
                                lytRecent.setVisibility(View.GONE);
                            } else {
                                lytRecent.setVisibility(View.VISIBLE);
                                lyt_no_recent_billpay.setVisibility(View.GONE);
                                handleOrderHistory(orderHistory);
                            }
                        }

                    } else {
                        // For a non-success status, the server's message is formatted for the
                        // current language and passed to a dialog.
                        DialogHelper.showMessageResponseFailCloseScreen(mContext, mContext.getString(R.string.message_ok_button),
                                MessageError.messages(responses, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    // A parse error stops processing at that point: sections handled earlier in
                    // this callback keep their new data, and the error text appears in a short
                    // toast.
                    Toast.makeText(mContext, "requestBillpayLandingPage>>" + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(JSONObject responses) {
                swipeRefreshLayout.setRefreshing(false);
                // An expired token shows a session-expired dialog with code 100; every other
                // failure is passed to HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(responses)) {
                    DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), 100);
                } else {
                    HandlerErrors.HandlerErrors(mContext, responses);
                }
            }
        });
    }

    /**
     * Parses each favorite order into a FavoriteModel and binds the list to a horizontal strip.
     * Every listed key is required, so one missing key throws, ends the loop and skips adapter
     * setup, and only a toast is shown.
     */
    private void handleFavorite(JSONArray favoriteOrders) {
        listFavoritee.clear();

        String leng = favoriteOrders.toString();

        try {
            for (int i = 0; i < favoriteOrders.length(); i++) {
                JSONObject jsonObject = favoriteOrders.getJSONObject(i);

                FavoriteModel favoritemodel = new FavoriteModel();
                favoritemodel.setId(jsonObject.getLong("id"));
                favoritemodel.setImageUrl(jsonObject.getString("imageUrl"));
                favoritemodel.setInitiatorNote(jsonObject.getString("initiatorNote"));
                favoritemodel.setPartnerType(jsonObject.getString("partnerType"));
                favoritemodel.setSubGroupName(jsonObject.getString("subGroupName"));
                favoritemodel.setSubTitle(jsonObject.getString("subTitle"));
                favoritemodel.setTitle(jsonObject.getString("title"));
                favoritemodel.setUniqueId(jsonObject.getString("uniqueId"));

                listFavoritee.add(favoritemodel);
            }
            FavoriteAdapter favoriteAdapter = new FavoriteAdapter(mContext, listFavoritee);
            // The strip is horizontal and not reversed; prefetching 4 items lets upcoming cards
            // bind before they scroll into view.
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // row cache
            horizontalLayoutManagaer.setInitialPrefetchItemCount(4);

            favorite_rv.setLayoutManager(horizontalLayoutManagaer);
            favorite_rv.setItemAnimator(new DefaultItemAnimator());
            favorite_rv.setAdapter(favoriteAdapter);
            favoriteAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Toast.makeText(mContext, "handleFavorite >> " + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each order is mapped with TransactionHistory.mapJSON. The try sits inside the loop, so a bad
     * entry is skipped and the rest are still shown, and an empty array yields an adapter over an
     * empty list.
     */
    private void handleOrderHistory(JSONArray orderHistory) {

        list.clear();
        int leng = orderHistory.length();
        String text = orderHistory.toString();
        if (leng > 0) {
            for (int i = 0; i < leng; i++) {
                try {
                    JSONObject o = orderHistory.getJSONObject(i);
                    TransactionHistory transactionHistory = TransactionHistory.mapJSON(o);
                    list.add(transactionHistory);
                } catch (JSONException e) {
                    e.toString();
                }
            }
        }

        // A new adapter is built on every call, over the refilled list.
        recentAdapter = new OrderHistoryListAdapter(mContext, list);
        orderHistory_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Fixed size tells RecyclerView that changes to the items do not resize the list view
        // itself.
        orderHistory_rv.setHasFixedSize(true);
        orderHistory_rv.setAdapter(recentAdapter);

    }

    /**
     * Parses the category objects into CategoryModel and shows them in a grid; the partner array
     * is handed to CategoryAdapter unchanged. A missing key in any entry throws, aborts parsing
     * and skips adapter setup.
     */
    private void handleCategories(JSONArray category, JSONArray billPayParter) {
        listCategories.clear();
        try {
            for (int i = 0; i < category.length(); i++) {
                JSONObject jsonObject = category.getJSONObject(i);
                CategoryModel categoryModel = new CategoryModel();
                categoryModel.setCreatedAt(jsonObject.getString("createdAt"));
                categoryModel.setCreatedBy(jsonObject.getLong("updatedBy"));
                categoryModel.setIcon(jsonObject.getString("icon"));
                categoryModel.setId(jsonObject.getLong("id"));
                categoryModel.setName(jsonObject.getString("name"));
                categoryModel.setNameKh(jsonObject.getString("nameKh"));
                categoryModel.setSeqNumber(jsonObject.getLong("seqNumber"));
                categoryModel.setServiceTypeId(jsonObject.getString("serviceTypeId"));
                categoryModel.setStatus(jsonObject.getString("status"));
                categoryModel.setTotalPartner(jsonObject.getLong("total_partner"));
                categoryModel.setUpdatedAt(jsonObject.getString("updatedAt"));
                categoryModel.setUpdatedBy(jsonObject.getLong("updatedBy"));
                categoryModel.setStatus(jsonObject.getString("status"));
                listCategories.add(categoryModel);
            }

            categoryAdapter = new CategoryAdapter(mContext, listCategories, billPayParter);
            // The grid has four columns, so 10 categories fill rows of 4, 4 and 2.
            categories_rv.setLayoutManager(new GridLayoutManager(mContext, 4));

            categories_rv.setItemAnimator(new DefaultItemAnimator());
            categories_rv.setAdapter(categoryAdapter);

            categoryAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Toast.makeText(mContext, "handleBillPayParterCategory >> " + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the same fields as handleCategories, but into TopCategoryModel for the top section. A
     * missing key in any entry aborts parsing, skips adapter setup and shows a toast.
     */
    private void handleTopCategory(JSONArray topCategory, JSONArray billPayParter) {
        listTopCategories.clear();
        try {
            for (int i = 0; i < topCategory.length(); i++) {
                JSONObject jsonObject = topCategory.getJSONObject(i);
                TopCategoryModel topCategoryModel = new TopCategoryModel();
                topCategoryModel.setCreatedAt(jsonObject.getString("createdAt"));
                topCategoryModel.setCreatedBy(jsonObject.getLong("updatedBy"));
                topCategoryModel.setIcon(jsonObject.getString("icon"));
                topCategoryModel.setId(jsonObject.getLong("id"));
                topCategoryModel.setName(jsonObject.getString("name"));
                topCategoryModel.setNameKh(jsonObject.getString("nameKh"));
                topCategoryModel.setSeqNumber(jsonObject.getLong("seqNumber"));
                topCategoryModel.setServiceTypeId(jsonObject.getString("serviceTypeId"));
                topCategoryModel.setStatus(jsonObject.getString("status"));
                topCategoryModel.setTotalPartner(jsonObject.getLong("total_partner"));
                topCategoryModel.setUpdatedAt(jsonObject.getString("updatedAt"));
                topCategoryModel.setUpdatedBy(jsonObject.getLong("updatedBy"));
                topCategoryModel.setStatus(jsonObject.getString("status"));
                listTopCategories.add(topCategoryModel);
            }

            TopCategoryAdapter topCategoryAdapter = new TopCategoryAdapter(mContext, listTopCategories, billPayParter);
            // Also a 4-column grid; for example, 6 top categories give rows of 4 and 2.
            topCategoires_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            topCategoires_rv.setItemAnimator(new DefaultItemAnimator());
            topCategoires_rv.setAdapter(topCategoryAdapter);
            topCategoryAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Toast.makeText(mContext, "handleBillPayParterCategory >> " + e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Bound in onCreate and configured each time handleBillPaySearch runs.
     */
    RecyclerView rvSearch;
    /**
     * Turns each partner into a BillerModel for the search list and wires up keyboard hiding. A
     * JSONException is swallowed, so a malformed partner ends the loop with the list partly
     * refilled and no new adapter set.
     */
    private void handleBillPaySearch(JSONArray partners) {
        bilpayModels.clear();
        try {
            for (int i = 0; i < partners.length(); i++) {
                JSONObject temp = partners.getJSONObject(i);
                BillerModel modelBillpay = new BillerModel();

                modelBillpay.setBillerTypeId(temp.getString("billerTypeId"));
                modelBillpay.setBillerNameKh(temp.getString("billerNameKh"));
                modelBillpay.setBillerType(temp.getString("billerType"));
                modelBillpay.setBillerNameLogo(temp.getString("billerNameLogo"));
                // Every search entry gets sequence number 1, so any ordering by that number treats
                // all entries as equal.
                modelBillpay.setSeqNumber(1);
                modelBillpay.setId(temp.getString("id"));
                modelBillpay.setBillerName(temp.getString("billerName"));
                modelBillpay.setCategoryName(temp.getString("categoryName"));
                modelBillpay.setCategoryNameKh(temp.getString("categoryNameKh"));
                modelBillpay.setBillerCode(temp.getString("billerCode"));

                bilpayModels.add(modelBillpay);
            }
            rvSearch.setHasFixedSize(true);
            LinearLayoutManager mManager = new LinearLayoutManager(mContext);
            mManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSearch.setLayoutManager(mManager);

            // The adapter reports a title through this listener; setTitle hands the text to
            // runOnUiThread, so search_info is only updated on the UI thread, whichever thread
            // calls it.
            adapter = new ListBillpaySearchAdapter(mContext, bilpayModels,  new ListBillpaySearchAdapter.ListBillpaySearchAdapterSetTitleListener() {
                @Override
                public void setTitle(String t) {
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            // Runs on UI Thread
                            search_info.setText(t);


                        }
                    };
                    runOnUiThread(r);
                }
            });
            rvSearch.setItemAnimator(new DefaultItemAnimator());
            rvSearch.setAdapter(adapter);
            rvSearch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    MobilePhone.hideSoftKeyboard(LandingPage.this);
                    return false;
                }
            });

            rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    MobilePhone.hideSoftKeyboard(LandingPage.this);
                }
            });
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Registers the runtime broadcast receiver for connectivity changes.
     */
    private void registerNetworkBroadcastForNougat() {
        // Listens for ConnectivityManager.CONNECTIVITY_ACTION; mNetworkReceiver must already be
        // built, as onCreate ensures.
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Called from onDestroy. unregisterReceiver throws IllegalArgumentException for a receiver
     * that is not registered, and the catch keeps destroy from failing in that case.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

}
