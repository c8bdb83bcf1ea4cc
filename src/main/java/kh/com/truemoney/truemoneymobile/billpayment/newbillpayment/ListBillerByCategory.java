/*
 * Shows the billers of one bill-payment category in a list, with a search panel over a second list
 * of billers. In onCreate there are two ways in. If the intent has an "inapplink" extra, the "id"
 * extra is sent to the server and the reply fills both lists. Otherwise JSON arrays passed as
 * intent extras are parsed straight into BillerModel lists, each backing its own RecyclerView
 * adapter. Focus on the search field swaps which layout is visible, and typing filters the search
 * adapter after a one-second pause. A connectivity receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.ListBillpayPartnerAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.ListBillpaySearchAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.BillerModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.Lang;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen class for the category list; toolbar, network banners and list adapters are all wired
 * here rather than in separate fragments.
 */
public class ListBillerByCategory extends TrueActivityNew  {

    private RecyclerView rvBiller;
    ListBillpaySearchAdapter adapterSearch;
    private ImageView btnClear;
    EditText ed_billpay_search;
    private TextView search_info;
    private Intent intent;
    private String id;
    /**
     * Backs the main biller adapter. Nothing in this class clears it, so every parse or successful
     * response appends to what is already there.
     */
    private ArrayList<BillerModel> bilpayModels = new ArrayList<>();
    /**
     * Backs the search adapter; like bilpayModels it is only ever appended to.
     */
    private ArrayList<BillerModel> bilpaySearchModels = new ArrayList<>();
    private TrueSetting trueSetting;
    private ProgressDialog progressDialog;
    private RelativeLayout rll_haveinternet;
    private RelativeLayout rll_nointernet;
    private RelativeLayout all;
    /**
     * Request code handed to the session-expired dialog when the list request fails because the
     * access token has expired.
     */
    private static final int REQUEST_LIST_BILLER_CODE = 40001;
    private BroadcastReceiver mNetworkReceiver;
    private RecyclerView rvSearch;
    private LinearLayout lyt_content_search;
    private LinearLayout lyt_content;
    private View my_view;
    private ListBillpayPartnerAdapter adapter;
    private SearchView searchView;
    private static final String TAG = "ListBillerByCategory";
    /**
     * Set to this activity at the start of onCreate; every listener and helper call below uses it
     * as its Context.
     */
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bilpayment);

        mContext = this;
        // Everything in onCreate runs inside this try. A bad id, a missing or malformed JSON
        // extra, or any other exception ends setup early and shows the exception message in a
        // one-button dialog.
        try {

            intent = getIntent();
            rvBiller = (RecyclerView) findViewById(R.id.rv_biller);
            btnClear = (ImageView) findViewById(R.id.btnClear);
            ed_billpay_search = (EditText) findViewById(R.id.ed_billpay_search);
            rvSearch = (RecyclerView) findViewById(R.id.rv_search);
            search_info = (TextView) findViewById(R.id.search_info);
            lyt_content_search = (LinearLayout) findViewById(R.id.lyt_content_search);
            lyt_content = (LinearLayout) findViewById(R.id.lyt_content);

            trueSetting = new TrueSetting(mContext);

            rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
            rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);

            // Offline shows the no-internet bar. Back online hides it and shows the have-internet
            // banner, which the posted Runnable hides again 3000 ms later.
            mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
                @Override
                public void turnedOff() {
                    rll_nointernet.setVisibility(View.VISIBLE);
                }

                @Override
                public void turnedOn() {
                    rll_nointernet.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rll_haveinternet.setVisibility(View.GONE);

                        }
                    }, 3000);
                    rll_haveinternet.setVisibility(View.VISIBLE);
                }
            });

            // Must run after mNetworkReceiver is built, so that a real receiver is registered.
            registerNetworkBroadcastForNougat();

            // Focus on the search field shows the search layout in place of the main content;
            // losing focus swaps them back.
            ed_billpay_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus == true){
                        lyt_content.setVisibility(View.GONE);
                        lyt_content_search.setVisibility(View.VISIBLE);
                    }else{
                        lyt_content_search.setVisibility(View.GONE);
                        lyt_content.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The search key only hides the keyboard, because filtering is already driven by the
            // text watcher below. Returning true for that action stops the editor's default
            // handling; other actions return false and are left to the framework.
            ed_billpay_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ed_billpay_search.getWindowToken(),0);
                        handled = true;
                    }

                    return handled;
                }
            });

            // Debounces the search. Each edit cancels the pending Timer and starts a fresh one,
            // because a cancelled java.util.Timer cannot schedule again. If "abc" is typed within
            // a second, only one filter runs, with "abc", 1000 ms after the last key.
            ed_billpay_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                // Belongs to this watcher instance, so each keystroke replaces the timer from the
                // previous one.
                private Timer timer = new Timer();
                private final long DELAY = 1000; // milliseconds

                @Override
                public void afterTextChanged(final Editable s) {
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs on the Timer's background thread, so the
                                    // analytics event and the filter are moved onto the UI thread.
                                    // They read the field's current text at that moment, not the
                                    // Editable passed in.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GGAppEventHelper.cX_Tag_Master_KH_sub(mContext,"billpay_search","searchName",ed_billpay_search.getText().toString().trim());
                                            // On the in-app-link path adapterSearch stays null
                                            // until the server replies, so typing before then does
                                            // nothing.
                                            if (adapterSearch != null) {
                                                adapterSearch.getFilter().filter(ed_billpay_search.getText().toString().trim());
                                            }

                                        }
                                    });
                                }
                            },
                            DELAY
                    );
                }
            });

            // Clears the text, drops focus and hides the keyboard. The layouts are also swapped
            // back directly, so the main list shows even if no focus-change callback fires.
            btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ed_billpay_search.setText("");
                    ed_billpay_search.clearFocus();
                    lyt_content_search.setVisibility(View.GONE);
                    lyt_content.setVisibility(View.VISIBLE);

                    InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ed_billpay_search.getWindowToken(),0);
                }
            });

            // Second watcher on the same field, used only to show or hide the clear button. Text
            // is trimmed first, so a field holding "  " counts as empty and the button goes
            // invisible.
            ed_billpay_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (ed_billpay_search.getText().toString().trim().length() == 0){
                        btnClear.setVisibility(View.INVISIBLE);

                    }
                    if (ed_billpay_search.getText().toString().trim().length() > 0){
                        btnClear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            //check data from inapp link
            if (intent.hasExtra("inapplink")) {
                // A generic bill-payment title is used until the server reply supplies the
                // category name.
                ToolBarHelper.setActionBariconnews(mContext, getSupportActionBar(), mContext.getString(R.string.bill_payment));
                //get billerTypeId
                Bundle b = intent.getExtras();
                if (b != null) {
                    // If the extras bundle is null, id stays null. Integer.parseInt then throws
                    // NumberFormatException, which is not a JSONException and so reaches the outer
                    // catch in onCreate.
                    id = b.getString("id");
                }
                if (InternetChecking.isConnectingToInternet(mContext)) {
                    try {
                        int i = Integer.parseInt(id);
                        requestListBiller(i);
                    } catch (JSONException e) {
                        e.toString();
                    }
                } else {
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button),
                            mContext.getString(R.string.no_internet_connection));
                }
            } else {
                // Here the category name comes straight from the intent, and no network call is
                // made.
                ToolBarHelper.setActionBariconnews(mContext, getSupportActionBar(),
                        intent.getStringExtra("category_name"));
                //Partner or top service
                JSONArray topPartnerBiller = new JSONArray(intent.getStringExtra("billPayPartners"));
                handleBillPaySearch(topPartnerBiller);
                JSONArray billerListByType = new JSONArray(intent.getStringExtra("billerListByType")); //provider or biller
                handleBillerList(billerListByType);
            }
        }catch (Exception e){
            DialogHelper.One_Button_Dialog_close(mContext, mContext.getString(R.string.button_ok),
                    e.getMessage());
        }
    }

    /**
     * Maps each JSON object into a BillerModel, with seqNumber fixed at 1, and then attaches the
     * search adapter. If an object lacks any of the read keys, getString throws. The loop stops
     * with the earlier billers already added, the catch swallows the error, and the search
     * RecyclerView is left without an adapter.
     */
    private void handleBillPaySearch(JSONArray billerJson ) {
        try {
            for (int i = 0; i < billerJson.length(); i++) {
                JSONObject billerObject = billerJson.getJSONObject(i);

                BillerModel billPaymentModel = new BillerModel();

                billPaymentModel.setBillerTypeId(billerObject.getString("billerTypeId"));
                billPaymentModel.setBillerNameKh(billerObject.getString("billerNameKh"));
                billPaymentModel.setBillerType(billerObject.getString("billerType"));
                billPaymentModel.setBillerNameLogo(billerObject.getString("billerNameLogo"));
                billPaymentModel.setSeqNumber(1);
                billPaymentModel.setId(billerObject.getString("id"));
                billPaymentModel.setBillerName(billerObject.getString("billerName"));
                billPaymentModel.setCategoryName(billerObject.getString("categoryName"));
                billPaymentModel.setCategoryNameKh(billerObject.getString("categoryNameKh"));
                billPaymentModel.setBillerCode(billerObject.getString("billerCode"));

                bilpaySearchModels.add(billPaymentModel);
            }
            rvSearch.setHasFixedSize(true);
            LinearLayoutManager newsLayoutManager
                    = new LinearLayoutManager(mContext);
            newsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSearch.setLayoutManager(newsLayoutManager);
            // The adapter reports a result title through this callback. It is posted with
            // runOnUiThread, so setting search_info works from whichever thread the adapter calls
            // it on.
            adapterSearch = new ListBillpaySearchAdapter(mContext, bilpaySearchModels, new ListBillpaySearchAdapter.ListBillpaySearchAdapterSetTitleListener() {
                @Override
                public void setTitle(final String title) {
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            search_info.setText(title);
                        }
                    };
                    runOnUiThread(r);
                }
            });
            rvSearch.setItemAnimator(new DefaultItemAnimator());
            rvSearch.setAdapter(adapterSearch);

            // Touching the list hides the keyboard. Returning false lets the touch still reach the
            // RecyclerView for scrolling and item clicks.
            rvSearch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    MobilePhone.hideSoftKeyboard(ListBillerByCategory.this);
                    return false;
                }
            });
            // Only defers to the base class; no scroll behaviour is added.
            rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } catch (JSONException ex) {
            ex.toString();
        }
    }

    /**
     * Same mapping as handleBillPaySearch, but it fills bilpayModels and sets up the main list
     * with ListBillpayPartnerAdapter. A missing key likewise stops parsing and leaves rvBiller
     * without an adapter.
     */
    private void handleBillerList(JSONArray billerJson ) {
        try {
            for (int i = 0; i < billerJson.length(); i++) {
                JSONObject billerObject = billerJson.getJSONObject(i);

                BillerModel billPaymentModel = new BillerModel();

                billPaymentModel.setBillerTypeId(billerObject.getString("billerTypeId"));
                billPaymentModel.setBillerNameKh(billerObject.getString("billerNameKh"));
                billPaymentModel.setBillerType(billerObject.getString("billerType"));
                billPaymentModel.setBillerNameLogo(billerObject.getString("billerNameLogo"));
                billPaymentModel.setSeqNumber(1);
                billPaymentModel.setId(billerObject.getString("id"));
                billPaymentModel.setBillerName(billerObject.getString("billerName"));
                billPaymentModel.setCategoryName(billerObject.getString("categoryName"));
                billPaymentModel.setCategoryNameKh(billerObject.getString("categoryNameKh"));
                billPaymentModel.setBillerCode(billerObject.getString("billerCode"));

                bilpayModels.add(billPaymentModel);
            }
            rvBiller.setHasFixedSize(true);
            LinearLayoutManager newsLayoutManager
                    = new LinearLayoutManager(mContext);
            newsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvBiller.setLayoutManager(newsLayoutManager);
            adapter = new ListBillpayPartnerAdapter(mContext, bilpayModels);
            rvBiller.setItemAnimator(new DefaultItemAnimator());
            rvBiller.setAdapter(adapter);

            rvBiller.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    MobilePhone.hideSoftKeyboard(ListBillerByCategory.this);
                    return false;
                }
            });
            rvBiller.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } catch (JSONException ex) {
            ex.toString();
        }
    }

    /**
     * Listens for the CONNECTIVITY_CHANGE broadcast through ContextHelper. Without this
     * registration the network banners never change.
     */
    private void registerNetworkBroadcastForNougat() {
        new ContextHelper().registerAppReceiver(
                this, mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Shows a loading dialog, reads the stored access token and POSTs {"billerTypeId": id}, for
     * example {"billerTypeId":5}, to the list_partner endpoint. The reply is handled in the
     * Responses callbacks below.
     */
    private void requestListBiller(int id) throws JSONException {
        String token = null;
        final Dialog loadingDialog = new Dialog(mContext);
        DialogLoad.load(mContext, loadingDialog);

        TrueToken trueToken = new TrueToken(mContext);

        // If reading the tokens throws GeneralSecurityException, the error is swallowed and the
        // request is still sent with a null token.
        try {
            trueToken.getSCCode();
            token = trueToken.getAccessToken();
            trueToken.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject listPartnerJson = new JSONObject();
        listPartnerJson.put("billerTypeId", id);

        String strRequest = String.valueOf(listPartnerJson);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap);
        trueRequestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.list_partner), strRequest, token, new Responses() {
            @Override
            public void onSuccess(JSONObject resultData) {
                DialogLoad.dismiss(loadingDialog);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    // Only a status code equal to "success", ignoring case, is treated as data;
                    // any other code goes to the error dialog below.
                    if ("success".equalsIgnoreCase(resultData.getJSONObject("status").getString("code"))) {
                        JSONObject jSONObject = resultData.getJSONObject("data");
                        JSONArray t = jSONObject.getJSONObject("dataDetail").getJSONArray("billerListByType");

                        //check data from inapp link
                        if (intent.hasExtra("inapplink")) {
                            handleBillPaySearch(t);
                        }

                        // The first biller supplies the category names for the title. If the array
                        // is empty, getJSONObject(0) throws JSONException, the catch shows its
                        // message and the main list is not built.
                        JSONObject billerObject = t.getJSONObject(0);
                        // Both the English and the Khmer category names are passed to
                        // Lang.translate, and its result becomes the toolbar title.
                        String headerCateName = Lang.translate(mContext, billerObject.getString("categoryName"), billerObject.getString("categoryNameKh"));
                        ToolBarHelper.setActionBariconnews(mContext, getSupportActionBar(), headerCateName);

                        // Repeats the handleBillerList mapping inline, appending to bilpayModels
                        // and attaching a new ListBillpayPartnerAdapter to rvBiller.
                        for (int i = 0; i < t.length(); i++) {
                            JSONObject biller = t.getJSONObject(i);

                            BillerModel billPaymentModel = new BillerModel();

                            billPaymentModel.setBillerTypeId(biller.getString("billerTypeId"));
                            billPaymentModel.setBillerNameKh(biller.getString("billerNameKh"));
                            billPaymentModel.setBillerType(biller.getString("billerType"));
                            billPaymentModel.setBillerNameLogo(biller.getString("billerNameLogo"));
                            billPaymentModel.setSeqNumber(1);
                            billPaymentModel.setId(biller.getString("id"));
                            billPaymentModel.setBillerName(biller.getString("billerName"));
                            billPaymentModel.setCategoryName(biller.getString("categoryName"));
                            billPaymentModel.setCategoryNameKh(biller.getString("categoryNameKh"));
                            billPaymentModel.setBillerCode(biller.getString("billerCode"));

                            bilpayModels.add(billPaymentModel);
                        }
                        rvBiller.setHasFixedSize(true);
                        LinearLayoutManager newsLayoutManager
                                = new LinearLayoutManager(mContext);
                        newsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvBiller.setLayoutManager(newsLayoutManager);
                        adapter = new ListBillpayPartnerAdapter(mContext, bilpayModels);
                        rvBiller.setItemAnimator(new DefaultItemAnimator());
                        rvBiller.setAdapter(adapter);

                        rvBiller.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                MobilePhone.hideSoftKeyboard(ListBillerByCategory.this);
                                return false;
                            }
                        });
                        rvBiller.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                            }
                        });

                    } else {
                        // The server's error text is pulled from the response by MessageError in
                        // the user's stored language.
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(resultData, trueSetting.getLanguage()));
                    }
                } catch (JSONException e2) {
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.button_ok),
                            e2.getMessage());
                }
            }

            @Override
            public void onFail(JSONObject responseBody) {
                try {
                    DialogLoad.dismiss(loadingDialog);
                    responseBody.toString();
                    boolean result = AccessTokenExpire.accessTokenExpire(responseBody);
                    if (result) {

                        DialogHelper.One_Button_Dialog_expire(mContext,
                                getString(R.string.message_ok_button),
                                getString(R.string.your_session_is_expire),
                                REQUEST_LIST_BILLER_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, responseBody);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }


    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example when onCreate failed before registration. That exception is swallowed, so
     * onDestroy is never interrupted.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered when the activity is destroyed, so the receiver is not left tied to a
        // finished activity.
        unregisterNetworkChanges();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen; every other item falls through to the base
        // class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //Reload
    public void One_Button_Dialog(final Context mContext, String text,String message, final Intent intent,final Integer requestCode, final String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.allert_title));
        builder.setCancelable(false);//not cancel when touch outside
        builder.setMessage(message);
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(action.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);
                }else if(action.equalsIgnoreCase("forbidden")){
                    startActivity(new Intent(ListBillerByCategory.this, SplashActivity.class));
                    finish();
                }
            }
        });
        builder.create().show();
    }
}
