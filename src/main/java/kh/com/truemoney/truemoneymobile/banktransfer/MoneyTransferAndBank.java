/*
 * Screen fragment that sets the app language to English or Khmer, inflates its layout and posts
 * one landing-page request. The response fills the stored balances, a horizontal favorites strip,
 * a recent-transfer list and the fund-out partner array. Swipe-to-refresh sends the same request
 * again without the loading dialog, and both response callbacks stop the refresh spinner before
 * handling the result. The callbacks reach this fragment's private views and handlers through
 * static helpers that take the instance, so every view field must be bound in onCreateView before
 * the first request goes out. Card and link taps open the money-transfer, bank-transfer,
 * favorites, security and transaction-history screens, and the bank screen receives the partner
 * array as a JSON string.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.banktransfer.faviorite.FavoriteAdapter;
import kh.com.truemoney.truemoneymobile.banktransfer.faviorite.FavoriteModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.OrderHistoryListAdapter;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.Onclickok;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType;
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;
import kh.com.truemoney.truemoneymobile.ui.base.BaseFragment;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views bound in onCreateView and the data from the landing-page response. Most views
 * are public fields, and the private ones are reached from the response callbacks through the
 * static accessors below.
 */
public class MoneyTransferAndBank extends BaseFragment {

    private RelativeLayout changelang, changepassword, terms, contactus, aboutus;
    /**
     * Recreated in both onCreate and onCreateView. It supplies the language code that decides the
     * locale and the request's language field.
     */
    public TrueSetting setting;
    private Context context;
    private LinearLayout lyt_recent_content, lytorderHistory,btnTranHistory, favorites, not_recen;
    public RelativeLayout secureLayout;
    private Onclickok onclickok;
    private RecyclerView orderHistory_rv, favorites_recycler;
    private ProgressDialog progressDialog;
    public CardView moneyTransfersCard, bankCard;

    public TextView title, subtitle, subTitles, headerTitle, favoritesTitle, recentTransferTitle;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Raw partner array from the last successful landing-page response that carried the key. It
     * stays null until then, and it is passed to the bank-transfer screen as a string.
     */
    public JSONArray fundOutPartners;

    private List<FavoriteModel> operatorModels;
    /**
     * Single backing list for the recent-transfer adapter. It is cleared and refilled on each
     * order-history update rather than replaced.
     */
    private ArrayList<TransactionHistory> list = new ArrayList<>();
    private OrderHistoryListAdapter recentAdapter;
    private RecyclerView.LayoutManager layoutManager;


    private String partnerType, subGroupName, uniqueId;

    /**
     * Accessors like this one let the anonymous response callbacks reach a given instance's
     * private context, views and handlers. Each one reads a field or forwards to the private
     * method.
     */
    public static Context contextOf(MoneyTransferAndBank instance) {
        return instance.context;
    }

    public static void refreshLandingPage(MoneyTransferAndBank instance) throws JSONException {
        instance.requestTransferLandingPage(false);
    }

    public static void applyBalance(MoneyTransferAndBank instance, JSONArray balance) {
        instance.handleBalance(balance);
    }

    public static void applyFavorites(MoneyTransferAndBank instance, JSONArray favorites) {
        instance.handleFavorites(favorites);
    }

    public static LinearLayout getFavorites(MoneyTransferAndBank instance) {
        return instance.favorites;
    }

    public static void applyOrderHistory(MoneyTransferAndBank instance, JSONArray orderHistory) {
        instance.handleOrderHistory(orderHistory);
    }

    public static LinearLayout getNotRecent(MoneyTransferAndBank instance) {
        return instance.not_recen;
    }

    public static LinearLayout getOrderHistoryLayout(MoneyTransferAndBank instance) {
        return instance.lytorderHistory;
    }

    /**
     * Writes every entry to the stored profile. An entry whose currency equals KHR in any case
     * fills the KHR balance and block balance, and any other currency fills the USD pair. For
     * example, [{currency:"khr"},{currency:"USD"}] sets both pairs, while two USD entries leave
     * the later one stored. A null or empty array shows a one-button dialog instead. A missing key
     * stops the loop, and entries saved before it stay saved.
     */
    private void handleBalance(JSONArray balances) {
        try {
            if (balances != null && balances.length() > 0) {
                for (int j = 0; j < balances.length(); j++) {
                    JSONObject obj = balances.getJSONObject(j);
                    if ("KHR".equalsIgnoreCase(obj.getString("currency"))) {
                        new TrueProfile(context).saveBalKHR(obj.getString("balance"));
                        obj.getString("balance");
                        new TrueProfile(context).saveBlockBalKHR(obj.getString("block_balance"));
                    } else {
                        new TrueProfile(context).saveBalUSD(obj.getString("balance"));
                        obj.getString("balance");
                        new TrueProfile(context).saveBlockBalUSD(obj.getString("block_balance"));
                    }
                }
            } else {
                DialogHelper.One_Button_Dialog(context,
                        context.getString(R.string.message_ok_button),
                        "Balances not found");

            }
        } catch (JSONException ex) {
            ex.toString();
        }
    }

    /**
     * Builds a fresh model list and keeps only entries whose favoriteType matches the fund-out or
     * money-transfer raw string, ignoring case. An entry missing a required key such as imageUrl
     * or id throws and is skipped on its own. A new horizontal layout manager and adapter are set
     * on every call, so the strip shows exactly the last filtered list. A null or empty array
     * changes nothing.
     */
    private void handleFavorites(JSONArray favoriteOrders) {
        if (favoriteOrders != null && favoriteOrders.length() > 0) {
            ArrayList<FavoriteModel> favoriteModels = new ArrayList<>();
            for (int y = 0; y < favoriteOrders.length(); y++) {
                try {
                    JSONObject jsonObject = favoriteOrders.getJSONObject(y);
                    FavoriteModel model = new FavoriteModel();
                    model.setImageUrl(jsonObject.getString("imageUrl"));
                    model.setUniqueId(jsonObject.getString("uniqueId"));
                    model.setPartnerType(jsonObject.getString("partnerType"));
                    model.setSubGroupName(jsonObject.getString("subGroupName"));
                    model.setInitiatorNote(jsonObject.getString("initiatorNote"));

                    model.setTitle(jsonObject.getString("title"));
                    model.setId(jsonObject.getLong("id"));
                    model.setSubTitle(jsonObject.getString("subTitle"));
                    String favoriteType = jsonObject.optString("favoriteType");
                    boolean isFundOut = favoriteType.equalsIgnoreCase(TransactionType.FundOut.getRawString());
                    boolean isMoneyTransfer = favoriteType.equalsIgnoreCase(TransactionType.MoneyTransfer.getRawString());

                    if (isFundOut || isMoneyTransfer) {
                        favoriteModels.add(model);
                    }
                } catch (JSONException ex) {
                    ex.toString();
                }
            }

            // Assigned only after filtering, so operatorModels holds only fund-out and
            // money-transfer favorites.
            this.operatorModels = favoriteModels;
            favorites_recycler.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            favorites_recycler.setLayoutManager(layoutManager);
            FavoriteAdapter adapter = new FavoriteAdapter(context, this.operatorModels);
            favorites_recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the shared list before refilling it, so a refresh does not append duplicates. Each
     * entry that fails to parse or map shows a short toast and is left out, so three entries with
     * one bad one yield two rows. The array must not be null; the landing-page callback calls this
     * only when the array is non-empty.
     */
    private void handleOrderHistory(JSONArray orderHistory) {
        orderHistory.length();
        orderHistory.toString();
        list.clear();
        for (int i = 0; i < orderHistory.length(); i++) {
            try {
                JSONObject jsonObject = orderHistory.getJSONObject(i);
                list.add(TransactionHistory.mapJSON(jsonObject));
            } catch (JSONException ex) {
                ex.toString();
                Toast.makeText(context, "" + ex.toString(), Toast.LENGTH_SHORT).show();
            }
        }

        // A new adapter and layout manager are attached on every call, even though the list object
        // stays the same.
        recentAdapter = new OrderHistoryListAdapter(context, list);
        orderHistory_rv.setLayoutManager(new LinearLayoutManager(context));
        orderHistory_rv.setHasFixedSize(true);
        orderHistory_rv.setAdapter(recentAdapter);
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Empty constructor that lets the framework recreate the fragment. newInstance sets the click
     * listener directly on the field.
     */
    public MoneyTransferAndBank() {
    }

    public static MoneyTransferAndBank newInstance(Onclickok onclickok) {
        MoneyTransferAndBank fragment = new MoneyTransferAndBank();
        fragment.onclickok = onclickok;
        return fragment;
    }

    /**
     * Posts the unsigned landing-page request. The loading flag shows a blocking dialog only for
     * the first load. Swipe refresh passes false because its own spinner is already showing.
     */
    private void requestTransferLandingPage(boolean loading) throws JSONException {
        final Dialog dialog = new Dialog(context);
        if (loading) {
            DialogLoad.load(context, dialog);
        }

        TrueToken tt = new TrueToken(context);
        // Stays null if reading the token throws a security exception, and the request is still
        // sent with the null token.
        String accessToken = null;
        try {
            tt.getSCCode();
            accessToken = tt.getAccessToken();
        } catch (GeneralSecurityException gex) {
            gex.toString();
        }
        JSONObject jsonObject = new JSONObject();
        TrueSetting trueSetting = new TrueSetting(context);

        // Maps the stored code to the server's form: "km" becomes "KH" and any other code is
        // upper-cased. For example, "en" is sent as {"language":"EN"}.
        if (trueSetting.getLanguage().equalsIgnoreCase("km")) {
            jsonObject.put("language", "KH");
        } else {
            jsonObject.put("language", trueSetting.getLanguage().toUpperCase());
        }
        String metaData = String.valueOf(jsonObject);
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap)
                .requestServicesMethodPOSTNoSignature(context.getString(R.string.path_transfer_landing_page), metaData, accessToken,
                        new Responses() {
                            @Override
                            public void onFail(JSONObject response) {
                                // Both callbacks stop the swipe spinner and dismiss the loading
                                // dialog first, so neither stays on screen whatever the outcome.
                                refreshLayout.setRefreshing(false);
                                DialogLoad.dismiss(dialog);

                                // An expired-token response gets the session-expired dialog with
                                // code 100. Any other failure goes to the shared error handler.
                                if(AccessTokenExpire.accessTokenExpire(response)){
                                    DialogHelper.One_Button_Dialog_expire(contextOf(MoneyTransferAndBank.this),
                                            contextOf(MoneyTransferAndBank.this).getString(R.string.message_ok_button),
                                            contextOf(MoneyTransferAndBank.this).getString(R.string.your_session_is_expire),100);
                                } else {
                                    HandlerErrors.HandlerErrors(contextOf(MoneyTransferAndBank.this),response);
                                }
                            }

                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                refreshLayout.setRefreshing(false);
                                DialogLoad.dismiss(dialog);

                                try {
                                    JSONObject status = jsonObject.getJSONObject("status");
                                    // Only a status code equal to success, in any case, is read as
                                    // data. Any other code shows the server message, localised
                                    // through MessageError in the stored language.
                                    if (status.getString("code").equalsIgnoreCase("success")) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        //handle fund out partners
                                        if (data.has("fundOutPartners")) {
                                            // Replaced only when the key is present, so a response
                                            // without it keeps the previous array.
                                            fundOutPartners = data.getJSONArray("fundOutPartners");
                                        }
                                        //handle balances
                                        if (data.has("balances") && !data.isNull("balances")) {
                                            // Skipped when absent or JSON null, which leaves the
                                            // stored profile values unchanged. An empty array
                                            // still reaches handleBalance and triggers its
                                            // not-found dialog.
                                            JSONArray balances = data.getJSONArray("balances");
                                            balances.toString();
                                            applyBalance(MoneyTransferAndBank.this, balances);
                                        }
                                        //handle favorites
                                        if (data.has("favoriteOrders") && !data.isNull("favoriteOrders") &&
                                                data.getJSONArray("favoriteOrders").length() > 0) {
                                            // The section is shown whenever the raw array has at
                                            // least one entry. Filtering happens afterwards, so
                                            // the section can be visible with an empty strip if no
                                            // entry is a fund-out or money-transfer favorite.
                                            applyFavorites(MoneyTransferAndBank.this, data.getJSONArray("favoriteOrders"));
                                            getFavorites(MoneyTransferAndBank.this).setVisibility(View.VISIBLE);
                                        } else {
                                            getFavorites(MoneyTransferAndBank.this).setVisibility(View.GONE);
                                        }

                                        data.optJSONArray("fundOutPartners");
                                        //order history
                                        if (data.has("orderHistory") && !data.isNull("orderHistory") &&
                                                data.getJSONArray("orderHistory").length() > 0) {
                                            data.getJSONArray("orderHistory");
                                            // A non-empty history shows the list and hides the
                                            // no-recent placeholder. A missing, null or empty
                                            // history does the reverse, so exactly one of the two
                                            // is visible after each successful status.
                                            applyOrderHistory(MoneyTransferAndBank.this, data.getJSONArray("orderHistory"));
                                            getNotRecent(MoneyTransferAndBank.this).setVisibility(View.GONE);
                                            getOrderHistoryLayout(MoneyTransferAndBank.this).setVisibility(View.VISIBLE);
                                        } else {
                                            getOrderHistoryLayout(MoneyTransferAndBank.this).setVisibility(View.GONE);
                                            getNotRecent(MoneyTransferAndBank.this).setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        DialogHelper.One_Button_Dialog(contextOf(MoneyTransferAndBank.this),
                                                contextOf(MoneyTransferAndBank.this).getString(R.string.message_ok_button),
                                                MessageError.messages(jsonObject, trueSetting.getLanguage()));
                                    }
                                } catch (JSONException e) {
                                    // A malformed success body, such as one missing data, shows
                                    // the exception text in a toast. Views already updated before
                                    // the failure keep their new state.
                                    Toast.makeText(contextOf(MoneyTransferAndBank.this), "" + e.toString(), Toast.LENGTH_SHORT).show();
                                    e.toString();
                                }
                            }
                        });
    }

    private void saveLanguage(String lang_code) {
        setting.saveLanguage(lang_code);
    }

    /**
     * Saves the code before applying it to resources, so the stored setting and the active locale
     * agree.
     */
    private void setDefaultLanguage(String lang_code) {
        saveLanguage(lang_code);
        setLocale1(lang_code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured here, before onCreateView and every request use it.
        context = getContext();
        setting = new TrueSetting(context);

        // Normalises the language to exactly en or km. Any stored value other than en, such as fr,
        // is saved back as km.
        if (setting.getLanguage().equalsIgnoreCase("en")) {
            setDefaultLanguage("en");
        } else {
            setDefaultLanguage("km");
        }

        operatorModels = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Repeats the language step before inflating, so the layout's strings resolve in the
        // chosen locale even if the setting changed after onCreate.
        setting = new TrueSetting(context);
        if (setting.getLanguage().equalsIgnoreCase("en")) {
            setDefaultLanguage("en");
        } else {
            setDefaultLanguage("km");
        }
        View view = inflater.inflate(R.layout.fragment_settingnew, container, false);
        moneyTransfersCard = view.findViewById((R.id.money_transfers));
        bankCard = view.findViewById((R.id.cardBank));
        orderHistory_rv = view.findViewById(R.id.orderHistory);
        headerTitle = view.findViewById(R.id.tittle);
        lytorderHistory = view.findViewById(R.id.lytorderHistory);

        lyt_recent_content = view.findViewById(R.id.lyt_recent_content);
        refreshLayout = view.findViewById(R.id.refresh);
        btnTranHistory = view.findViewById(R.id.btnTranHistory);
        favorites = view.findViewById(R.id.favorites);
        not_recen = view.findViewById(R.id.not_recen);
        favorites_recycler = view.findViewById(R.id.favorites_recycler);

        secureLayout = view.findViewById((R.id.secure));
        TextView editLink = view.findViewById(R.id.edit);

        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        subTitles = view.findViewById(R.id.sub_titles);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        subtitle.setTypeface(Typeface.DEFAULT_BOLD);

        favoritesTitle = view.findViewById(R.id.txvfavorite);
        recentTransferTitle = view.findViewById(R.id.txvRecentTransfer);

        favoritesTitle.setTypeface(Typeface.DEFAULT_BOLD);
        recentTransferTitle.setTypeface(Typeface.DEFAULT_BOLD);

        headerTitle.setTypeface(Typeface.DEFAULT_BOLD);
        subTitles.setTypeface(Typeface.DEFAULT_BOLD);

        editLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FavoriteActivity.class);
                startActivity(intent);
            }
        });

        moneyTransfersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag string is recorded through the event helper before the money-transfer
                // screen opens.
                BrazeAppEventHelper.cX_Tag_Master_KH(contextOf(MoneyTransferAndBank.this),
                        "transfer_toPhone");
                Intent intent = new Intent(getActivity(), MainMoneyTransfer.class);
                startActivity(intent);
            }
        });

        secureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no activity can handle the intent, the exception is swallowed and the user
                // stays on this screen.
                Intent intent = new Intent(getContext(), SecurityPromise.class);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    anfe.toString();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GGAppEventHelper.cX_Tag_Master_KH(getActivity(), "transfer_refresh");
                // Turns the spinner on itself before reloading. The response callbacks turn it off
                // again.
                refreshLayout.setRefreshing(true);
                try {
                    refreshLandingPage(MoneyTransferAndBank.this);
                } catch (JSONException ex) {
                    ex.toString();
                }
            }
        });

        bankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    GGAppEventHelper.cX_Tag_Master_KH(contextOf(MoneyTransferAndBank.this), "transfer_toBank");
                    Intent intent = new Intent(getActivity(), BankTransfer.class);
                    // fundOutPartners is null until a landing-page response supplies it. Until
                    // then toString throws, the broad catch swallows it and no screen opens.
                    intent.putExtra("fundOutPartners", fundOutPartners.toString());
                    intent.putExtra("donate", "");
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.toString();
                }
            }
        });

        btnTranHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the history screen with the "to" extra set. If no activity can handle the
                // intent, the exception is ignored.
                Intent intent = new Intent(contextOf(MoneyTransferAndBank.this), TransactionActivity.class);
                intent.putExtra("to", "transaction_history");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException nfe) {
                    nfe.toString();
                }
            }
        });

        try {
            // Runs last, after every view field the response callbacks touch has been bound. It
            // shows the loading dialog because this is the first load.
            requestTransferLandingPage(true);
        } catch (JSONException ex) {
            ex.toString();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // When the host is Home, clears the check on the second bottom-navigation item. With
            // any other host the cast fails and this step is skipped.
            Home activityCast = (Home) getActivity();
            BottomNavigationView navigation = activityCast.findViewById(R.id.navigation);
            navigation.getMenu().getItem(1).setChecked(false);
        } catch (ClassCastException ce) {
            ce.toString();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets both the process-wide default locale and this fragment's resource configuration, so
     * later string lookups use the new language. getResources needs the fragment to be attached,
     * which holds in onCreate and onCreateView, the only callers shown.
     */
    public void setLocale1(String lang_code) {
        Locale locale = new Locale(lang_code);
        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
