/*
 * Screen that shows the user's transaction history as a paged list fetched by POST from the
 * backend. onCreate wires the views, registers a connectivity receiver that toggles offline and
 * back-online banners, and requests page 1. The scroll listener asks for the next page when the
 * last row is visible and the server said more exist, and pull-to-refresh restarts from page 1.
 * The flags isLoading and hasNext and the pageIndex counter are shared between these triggers and
 * the response callbacks, which append rows to listTransaction, the list the adapter shows.
 * onDestroy unregisters the receiver.
 */
package kh.com.truemoney.truemoneymobile.transaction_history;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryActivity extends TrueActivityNew {

    TransactionHistoryAdapter adapter;
    RecyclerView transactionList;
    TextView noTxn;

    private RelativeLayout rllHaveInternet;
    private RelativeLayout rllNoInternet;
    private LinearLayout loadingView;
    /**
     * Same list instance the adapter displays; responses append to it and refresh clears it.
     */
    ArrayList<TransactionHistory> listTransaction;

    /**
     * True while a request is in flight; only pull-to-refresh reads it, to avoid clearing the list
     * mid-load.
     */
    public boolean isLoading = false;
    /**
     * Set from page.has_next in each response and cleared by the scroll listener before it
     * requests, so each response allows at most one further page request.
     */
    public boolean hasNext = false;
    /**
     * 1-based page number sent as page_index; incremented before each next-page request and reset
     * to 1 on refresh.
     */
    private int pageIndex = 1;
    private TrueSetting trueSetting;
    private ProgressDialog progressDialog;
    private Context mContext;
    private SwipeRefreshLayout swipeRefreshLayout;

    private BroadcastReceiver mNetworkReceiver;
    /**
     * Request code handed to the session-expired dialog.
     */
    private static final int REQUEST_LIST_TRANSACTION_CODE = 40001;

    /**
     * Registers mNetworkReceiver only on Android M (API 23) and above; on older versions nothing
     * is registered, and any exception is only logged.
     */
    private void registerNetworkBroadcastForNougat() {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                registerReceiver(mNetworkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so request callbacks and dialogs can use the activity as their context.
        mContext = this;
        // All setup shares one try, so an exception is logged and skips every later step,
        // including the scroll and refresh listeners.
        try {
            trueSetting = new TrueSetting(this);
            setContentView(R.layout.activity_transaction_history);

            transactionList = findViewById(R.id.transaction_list);
            loadingView = findViewById(R.id.transaction_history_loading_more);
            noTxn = (TextView) findViewById(R.id.no_transaction);

            swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);

            //layout no internet
            rllHaveInternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
            rllNoInternet = (RelativeLayout) findViewById(R.id.rll_nointernet);

            // networkDisconnected shows the offline banner; networkConnected hides it and shows
            // the online banner for 3 seconds.
            mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.Companion.NetworkConnectivityChange() {
                @Override
                public void networkDisconnected() {
                    rllNoInternet.setVisibility(View.VISIBLE);

                }

                @Override
                public void networkConnected() {
                    rllNoInternet.setVisibility(View.GONE);
                    // The hide is posted before the banner is shown but runs 3000 ms later, so the
                    // order of these two lines does not matter.
                    new Handler().postDelayed(() -> rllHaveInternet.setVisibility(View.GONE), 3000);
                    rllHaveInternet.setVisibility(View.VISIBLE);
                }
            });
            // Must follow the receiver's creation above, because registration passes
            // mNetworkReceiver.
            registerNetworkBroadcastForNougat();

            ActionBar actionBar = getSupportActionBar();
            // requireNonNull makes a missing action bar throw, and the outer catch logs it; back
            // closes the screen.
            ToolBarHelper.setActionBariconnew(this, Objects.requireNonNull(actionBar), 1,
                getString(R.string.txn_history), new ClickonActionBar() {
                @Override
                public void clickBack() {
                    finish();
                }

                @Override
                public void clickCancel() {
                }

                @Override
                public void clickClose() {
                }
            });

            listTransaction = new ArrayList<>();

            // set up the RecyclerView
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            transactionList.setLayoutManager(layoutManager);
            // The adapter holds the same list instance, so appending to listTransaction and
            // notifying is enough to update it.
            adapter = new TransactionHistoryAdapter(listTransaction);
            transactionList.setAdapter(adapter);
            transactionList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if(layoutManager != null) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        if (hasNext) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                // findFirstVisibleItemPosition returns -1 when no row is laid out;
                                // no request is made in that case.
                                if (pastVisibleItems >= 0) {
                                    // Cleared first so that further scroll events before the
                                    // response cannot request the same page again.
                                    hasNext = false;
                                    try {
                                        pageIndex++;
                                        requestListTransactionHistory(false);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            });

            try{
                // The first load shows a blocking progress dialog while pageIndex is still 1.
                requestListTransactionHistory(true);
            } catch (JSONException e){
                e.printStackTrace();
            }

            // Ignored while a request runs. Otherwise the list is cleared and page 1 is fetched
            // again, and the refresh spinner stops at once, leaving the progress dialog to show
            // the wait.
            swipeRefreshLayout.setOnRefreshListener(()-> {
                if (!isLoading){
                    pageIndex = 1;
                    listTransaction.clear();
                    adapter.notifyDataSetChanged();

                    if (InternetChecking.isConnectingToInternet(getApplicationContext())){
                        try {
                            isLoading =false;
                            hasNext = false;
                            requestListTransactionHistory(true);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        // When offline, the list stays empty and a dialog reports the missing
                        // connection.
                        DialogHelper.One_Button_Dialog_close(getApplicationContext(),getString(R.string.message_ok_button),
                            getApplicationContext().getString(R.string.no_internet_connection));
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }

            });

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * Shows or hides the bottom loading view and records the flag; the response callbacks call it
     * with false on both success and failure.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
        this.isLoading = isLoading;
    }

    /**
     * Posts page_index and language for the current pageIndex and handles the result
     * asynchronously. Success appends the page's rows and updates hasNext. Failure shows either a
     * session-expired dialog or the shared error handling.
     */
    private void requestListTransactionHistory(boolean isShowWaiting) throws JSONException {
        setLoading(true);

        try {
            if (isShowWaiting) {
                progressDialog = new ProgressDialog(mContext);
                progressDialog.setMessage(mContext.getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            //refresh data
            if (pageIndex == 1) {
                loadingView.setVisibility(View.GONE);
            }

            TrueToken trueToken = new TrueToken(mContext);
            // If reading the tokens throws, the request is still sent, with a null access token.
            String accessToken = null;
            try {
                trueToken.getSCCode();
                accessToken = trueToken.getAccessToken();
                trueToken.getRefreshToken();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }

            JSONObject postData = new JSONObject();
            postData.put("page_index", pageIndex);

            // The language code is upper-cased for the server, except km, which is sent as KH; for
            // example, en becomes EN.
            if (trueSetting.getLanguage().equalsIgnoreCase("km")) {
                postData.put("language", "KH");
            } else {
                postData.put("language", trueSetting.getLanguage().toUpperCase());
            }
            String requestBody = String.valueOf(postData);

            RequestConfig requestConfig = new RequestConfig(mContext);
            TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext,requestConfig.requestModelMap);
            trueRequestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.path_list_transaction_history), requestBody, accessToken, new Responses() {
                @Override
                public void onFail(JSONObject ResponsesFailed) {
                    setLoading(false);
                    try{
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        ResponsesFailed.toString();
                        // An expired token shows the session-expired dialog carrying
                        // REQUEST_LIST_TRANSACTION_CODE; other failures go to HandlerErrors.
                        if(AccessTokenExpire.accessTokenExpire(ResponsesFailed)){
                            DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire),REQUEST_LIST_TRANSACTION_CODE);
                        }else {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            HandlerErrors.HandlerErrors(mContext,ResponsesFailed);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onSuccess(JSONObject responsesSuccess) {
                    // Dismissed first, so the dialog closes even if parsing below fails.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    try {
                        JSONObject resStatus = responsesSuccess.getJSONObject("status");
                        if ("success".equalsIgnoreCase(resStatus.getString("code"))) {
                            JSONObject data = responsesSuccess.getJSONObject("data");
                            JSONObject page = data.getJSONObject("page");
                            // A missing, null or false has_next stops further paging.
                            if (page.has("has_next") && !page.isNull("has_next") && page.getBoolean("has_next")) {
                                hasNext = true;
                            }else {
                                hasNext = false;
                            }
                        // Rows are mapped into a temporary list before being appended, so a
                        // mapping exception leaves listTransaction unchanged for this page.
                        JSONArray list = data.getJSONArray("list");
                        List<TransactionHistory> transactions = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            transactions.add(TransactionHistory.mapJSON(list.getJSONObject(i)));
                        }
                        listTransaction.addAll(transactions);
                        listTransaction.size();
                        // Points the adapter at the list it already holds; notifyDataSetChanged
                        // then redraws every row.
                        adapter.transactions = listTransaction;
                        adapter.notifyDataSetChanged();

                        // Checks the whole accumulated list, not just this page, so the empty
                        // message appears only when nothing at all has loaded.
                        if (listTransaction.size() == 0) {
                            noTxn.setVisibility(View.VISIBLE);
                        } else {
                            noTxn.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success status code is shown as a message taken from the response
                        // in the user's language.
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button),
                                MessageError.messages(responsesSuccess, trueSetting.getLanguage()));
                    }
                    setLoading(false);
                }catch (Exception e){
                        // Parse errors unblock loading and show the exception message in a dialog.
                        setLoading(false);
                        DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.button_ok), e.getMessage());
                    }
                }
            });
        } catch (Exception e){
            // Errors while building or sending the request are only logged.
            e.printStackTrace();
        }
    }

    /**
     * Catches the IllegalArgumentException that unregisterReceiver throws for a receiver that is
     * not registered, as happens below API 23, where it never was.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
