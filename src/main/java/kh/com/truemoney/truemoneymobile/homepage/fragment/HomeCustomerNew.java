/*
 * Runs the customer home screen. It binds the views, wires buttons that open the transfer, top-up,
 * bill-payment, add-money and map screens, and sends a combined post-load request whose response
 * fills the highlights, a popup, balances, limits, occupation and profile data. Each balance path
 * saves a non-empty list through TrueProfile and then calls confi() to render the home card. The
 * balance dialog opened by up() shares view fields with requestCheckBalance(), which must run
 * after up() has assigned them. Later returns to the screen refresh only the balance through
 * requestCheckBalances(), and onActivityResult resends a request after a login or token-expiry
 * screen reports back.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kh.com.truemoney.truemoneymobile.LoginActivtynew;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.addmoney.AddMoney;
import kh.com.truemoney.truemoneymobile.adapters.Highlights;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.LandingPage;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.homepage.listener.HomeListener;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.map.ListMap;
import kh.com.truemoney.truemoneymobile.models.HighlightsModel;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.phonetopupnew.PtuCheckNew;
import kh.com.truemoney.truemoneymobile.transaction_history.TransactionHistoryActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment to show UIs screen for customer .
 * 1.Check Balance with USD And KHR
 * 2.History transaction
 */

public class HomeCustomerNew extends Fragment {

    /**
     * Home-card views found in onCreateView. currency shows the stored display currency, and
     * currency_balaence shows the formatted or masked amount that confi() writes.
     */
    private TextView text_nearby, text_bill, text_phone, highlights, currency, currency_balaence,
            titleWallet, moneyAdd;
    TextView btnTransfers;
    /**
     * checkBalance is the tappable balance block that opens up(), and confi() hides it when both
     * balances are zero. allCheckBalance belongs to the balance dialog and is assigned only in
     * up().
     */
    private LinearLayout allCheckBalance, checkBalance, moneyTransfer, ptuPayment
            , highLightDetails, billPayment, all, addMoney;
    private ImageView logo, iconClose;
    /**
     * Loader views inside the balance dialog. They stay null until up() runs, and
     * requestCheckBalance's callbacks hide them.
     */
    ImageView load;
    FrameLayout loading;

    private CardView cardView;
    private NestedScrollView nestedScrollView;
    private TextView txtViewTxnHisory;
    /**
     * Show/hide toggle labels and amount labels of the balance dialog, all reassigned on each up()
     * call. up() and the toggle listeners hide one side of each pair, based on the stored preview
     * flag or the stored display currency.
     */
    TextView txtHideWhite;
    TextView txtShowOrange;
    TextView txtHideOrange;
    TextView txtShowWhite;
    TextView showBalanceKHR, showBalanceUSD;
    TextView hideBalanceKHR, hideBalanceUSD;
    TextView showKHR, showUSD;
    TextView hideKHR, hideUSD;
    TextView btn_more;

    ProgressDialog progressDialog;

    /**
     * Tracks whether btn_more has expanded the highlights list. False means the adapter was last
     * built with its flag true and the button reads see_all.
     */
    boolean ismore = false;


    private Button btnAddMoney;
    Context context;
    private String packageName;
    private MixpanelAPI mixpanel;

    /**
     * Lets onStart skip the balance refresh on the first start, because onCreateView has already
     * sent requestPostLoad and that request also returns the balance.
     */
    private Boolean isfrist = true;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request codes given to the login screen and to the token-expiry dialogs. onActivityResult
     * matches them to decide which request to resend.
     */
    private static final int REQUEST_POST_LOAD_CODE = 40001;
    private static final int REQUEST_GET_PACKAGE_CODE = 40002;
    private static final int REQUEST_GET_PACKAGE_CODEs = 40003;
    private String mParam1;
    private String mParam2;

    SwipeRefreshLayout swipeRefreshLayout;
    ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Set only by newInstance, so it is null on an instance built through the empty constructor.
     * The post-load success path checks for null, and the failure path catches the exception
     * instead.
     */
    HomeListener homeListener;

    RecyclerView recyclerView;
    /**
     * Highlight items split by their language field. handleAdsSlide rebuilds both lists on each
     * post-load, and btn_more reuses them when it rebuilds the adapter.
     */
    ArrayList<HighlightsModel> highlightsModelArrayListKH;
    ArrayList<HighlightsModel> highlightsModelArrayListEN;
    private ArrayList<HighlightsModel> highlightsModelArrayListKH1;
    private ArrayList<HighlightsModel> highlightsModelArrayListEN1;

    /**
     * Phone-number input of the transfer widget. The contact-picker result in onActivityResult
     * fills it, and btnTransfers reads it.
     */
    EditTextCustomViewNew moneyTransferInput;


    /**
     * Stores the listener in a field rather than in the fragment arguments, so only instances
     * created here carry a listener.
     */
    public static HomeCustomerNew newInstance(HomeListener homelist) {
        HomeCustomerNew fragment = new HomeCustomerNew();
        fragment.homeListener = homelist;
        return fragment;
    }


    public HomeCustomerNew() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Stores created in onCreateView and used by up(), handleProfile, handleAdsPopup and the
     * Mixpanel call. Several other methods build their own local TrueProfile for writing.
     */
    TrueProfile trueProfile;
    TrueSetting trueSetting;

    public Intent intent;

    /**
     * Binds the views, installs every click and refresh listener, then sends the first
     * requestPostLoad. The shimmer started here keeps running until that request's success or
     * failure callback stops it and hides its container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_home_customer_old_new, container, false);
        checkBalance = (LinearLayout) view.findViewById(R.id.cheblockBal);

        // context is taken before any listener or request can use it. packageName goes into the
        // "package" section of the post-load payload.
        context = this.getContext();
        packageName = context.getPackageName();
        btn_more = (TextView) view.findViewById(R.id.btn_more);
        trueProfile = new TrueProfile(context);
        trueSetting = new TrueSetting(context);


        addMoney = (LinearLayout) view.findViewById(R.id.add_money_btn_liner);
        logo = (ImageView) view.findViewById(R.id.img_logo);
        moneyAdd = (TextView) view.findViewById(R.id.txt_add_money);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedscrollview);

        currency_balaence = (TextView) view.findViewById(R.id.txt_balance);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_high);


        text_nearby = (TextView) view.findViewById(R.id.txt_location);


        text_bill = (TextView) view.findViewById(R.id.txt_bill);
        text_phone = (TextView) view.findViewById(R.id.txt_phone);
        currency = (TextView) view.findViewById(R.id.txt_cur);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshLayout);
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);

        billPayment = (LinearLayout) view.findViewById(R.id.bill_payment_btn);
        moneyTransfer = (LinearLayout) view.findViewById(R.id.money_transfer_btn);
        ptuPayment = (LinearLayout) view.findViewById(R.id.ptu_payment_btn);
        moneyTransferInput = (EditTextCustomViewNew) view.findViewById(R.id.transfer_course_tv);
        btnTransfers = (TextView) view.findViewById(R.id.btnStartTransfer);
        highlights = (TextView) view.findViewById(R.id.txt_highlight);

        mShimmerViewContainer.startShimmer();

        moneyTransferInput.edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the Done action is consumed: the keyboard is hidden and true is returned.
                // Other actions return false, so the editor's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(moneyTransferInput.edtInput.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the scroll view hides the keyboard. Returning false leaves the
                // event to the scroll view, so scrolling still works.
                MobilePhone.hideSoftKeyboard(getActivity());
                return false;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resends the full post-load request. That request's callbacks
                // clear the refreshing indicator on both success and failure.
                GGAppEventHelper.cX_Tag_Master_KH(getActivity(), "home_refresh");
                swipeRefreshLayout.setRefreshing(true);
                try {
                    requestPostLoad();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the highlights list by building a new adapter over the current
                // language's list. Expanding passes false and relabels the button see_less;
                // collapsing passes true, the same flag handleAdsSlide uses first, and restores
                // see_all.
                if (ismore == false) {
                    // A language setting of "en" in any case selects the EN list. Every other
                    // value uses the KH list.
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        Highlights highlights = new Highlights(getActivity(), highlightsModelArrayListEN, false);
                        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager1);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(highlights);
                        highlights.notifyDataSetChanged();
                    } else {
                        Highlights highlights = new Highlights(getActivity(), highlightsModelArrayListKH, false);
                        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager1);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(highlights);
                        highlights.notifyDataSetChanged();
                    }
                    btn_more.setText(context.getString(R.string.see_less));
                    ismore = true;
                } else {
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        Highlights highlights = new Highlights(getActivity(), highlightsModelArrayListEN, true);
                        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager1);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(highlights);
                        highlights.notifyDataSetChanged();
                    } else {
                        Highlights highlights = new Highlights(getActivity(), highlightsModelArrayListKH, true);
                        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager1);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(highlights);
                        highlights.notifyDataSetChanged();
                    }
                    ismore = false;
                    btn_more.setText(context.getString(R.string.see_all));


                }

            }
        });
        moneyTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the map screen. If no activity handles the intent, the exception is only
                // logged.
                GGAppEventHelper.cX_Tag_Master_KH(getActivity(), "home_fundIn_search");
                Intent intent = new Intent(context, ListMap.class);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        moneyTransferInput.setEditTextCustomListener(new EditTextCustomViewNew.ClickImage() {
            @Override
            public void onClicks() {
                // On API 29 and above the picker queries Phone.CONTENT_URI, which needs
                // READ_CONTACTS. If that is not granted, the permission is requested with code 111
                // and no picker opens yet. Below 29 the picker is launched directly with the phone
                // content type. Both pickers use request code 101.
                final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};

                GGAppEventHelper.cX_Tag_Master_KH(getActivity(), "home_transferWidget_contact");

                // For Android 10
                if (Build.VERSION.SDK_INT >= 29) {
                    if (checkPremission()) {
                        Intent contactPickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(contactPickIntent, 101);
                    } else {
                        requestPermissions(permissions, 111);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(intent, 101);
                }
            }
        });

        btnTransfers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for the duration of the click and re-enabled on every
                // branch, so a rapid second tap cannot launch a second screen.
                btnTransfers.setClickable(false);
                GGAppEventHelper.cX_Tag_Master_KH(getActivity(), "home_transferWidget");


                // An empty input opens the transfer screen with no number. Otherwise the text
                // needs at least 9 characters before it is passed as the phoneNumber extra. For
                // example, "01234567" (8) shows phone_number_error, while "012345678" (9) is sent.
                if (moneyTransferInput.getText().equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, MainMoneyTransfer.class);
                    startActivity(intent);
                    btnTransfers.setClickable(true);
                } else {

                    if (moneyTransferInput.getText().length() > 0) {

                        if (moneyTransferInput.getText().length() < 9) {
                            moneyTransferInput.setError(getResources().getString(R.string.phone_number_error));
                            btnTransfers.setClickable(true);
                        } else {
                            Intent intent = new Intent(context, MainMoneyTransfer.class);
                            intent.putExtra("phoneNumber", moneyTransferInput.getText());
                            startActivity(intent);
                            btnTransfers.setClickable(true);

                        }
                    }

                }
            }
        });
        ptuPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(getActivity(), "home_ptu");
                Intent intent = new Intent(context, PtuCheckNew.class);
                startActivity(intent);
            }
        });

        billPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH(getActivity(), "home_billpay");

                Intent intent = new Intent(context, LandingPage.class);
                startActivity(intent);

            }
        });
        // Tapping the balance block opens the balance dialog, which also fetches a fresh balance.
        checkBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                up();
            }
        });
        addMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap with the stored USD balance as a property before opening the
                // add-money screen.
                GGAppEventHelper.cX_Tag_Master_KH_sub(getActivity(), "home_fundIn", "balance_amount", new TrueProfile(getActivity()).getBalUSD());
                Intent intent = new Intent(getActivity(), AddMoney.class);
                startActivity(intent);
            }
        });

        // First load of the home data. A JSONException while building the payload is only logged.
        try {
            requestPostLoad();
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return view;
    }

    /**
     * Balance request behind the dialog. It sends {"balance":{}} to the check_balance service,
     * saves each returned currency, refreshes the home card through confi(), and writes the new
     * amounts into the dialog's show labels. It relies on up() having already assigned load,
     * loading and those labels. If reading the token fails, sccCode and access_token stay null and
     * the request is still sent.
     */
    private void requestCheckBalance() throws JSONException {
        String sccCode = null;
        String access_token = null;
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        try {
            sccCode = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        JSONObject balance = new JSONObject();
        balance.put("balance", new JSONObject());
        final String str = String.valueOf(balance);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.check_balance), str, sccCode, access_token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    // Hiding the dialog loader is wrapped in a catch-all, so a missing view cannot
                    // stop the balance from being processed.
                    load.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // A missing or null data.balance shows the server message through MessageError
                    // in the current language. Unlike requestCheckBalances, this method does not
                    // check status.code first.
                    if (response.getJSONObject("data").has("balance") && !response.getJSONObject("data").isNull("balance")) {

                        JSONArray jsonArray = response.getJSONObject("data").getJSONArray("balance");

                        try {
                            if (jsonArray.length() > 0) {

                                // Each entry is routed by its currency. "KHR" in any case saves
                                // the KHR balance and block balance; every other currency goes to
                                // the USD slots, so with two non-KHR entries the later one wins.
                                // Example:
                                // [{currency:"USD",balance:"12.5"},{currency:"KHR",balance:"40000"}]
                                // saves USD 12.5 and KHR 40000.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    if ("KHR".equalsIgnoreCase(object.getString("currency"))) {
                                        new TrueProfile(context).saveBalKHR(object.getString("balance"));
                                        new TrueProfile(context).saveBlockBalKHR(object.getString("block_balance"));
                                    } else {
                                        new TrueProfile(context).saveBalUSD(object.getString("balance"));
                                        new TrueProfile(context).saveBlockBalUSD(object.getString("block_balance"));
                                    }
                                }

                                // confi() updates the home card first, then the dialog labels are
                                // formatted from the trueProfile field.
                                confi();
                                showBalanceKHR.setText(GetFormatCurrency.getFormatCurrencyKHR(trueProfile.getBalKHR()));
                                showBalanceUSD.setText(GetFormatCurrency.getFormatCurrencyUSD(trueProfile.getBalUSD()));

                            } else {
                                // An empty balance array shows a fixed error text and leaves the
                                // stored balances unchanged.
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_msg), "Invaild Soft Of Fund");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_msg), MessageError.messages(response, new TrueSetting(context).getLanguage()));
                    }
                } catch (JSONException e) {
                    // malformed response, nothing to show
                }

            }

            @Override
            public void onFail(JSONObject response) {
                // The loader is hidden before the error branch. An expired token opens the expiry
                // dialog with REQUEST_GET_PACKAGE_CODE, and onActivityResult resends this request
                // when that code comes back with RESULT_OK.
                load.setVisibility(View.GONE);
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.error_msg), getString(R.string.error_tryagain), REQUEST_GET_PACKAGE_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);
                }
            }
        });
    }

    /**
     * Background balance refresh used by onStart, onHiddenChanged and the expiry retry. It sends
     * the same payload and parses the same way as requestCheckBalance, but it requires status.code
     * to be "success", touches no dialog views, and ends the swipe indicator in both callbacks.
     */
    private void requestCheckBalances() throws JSONException {
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String sccCode = null;
        String access_token = null;
        try {
            sccCode = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        JSONObject balance = new JSONObject();
        balance.put("balance", new JSONObject());
        final String str = String.valueOf(balance);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);


        trueRequestSDK.requestService(context.getString(R.string.check_balance), str, sccCode, access_token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // The indicator is cleared first, so it stops even when parsing fails below.
                swipeRefreshLayout.setRefreshing(false);


                try {

                    // Any status other than "success" shows the localized server message. A
                    // response without status or data lands in the outer catch and is ignored.
                    if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {


                        try {
                            if (response.getJSONObject("data").has("balance") && !response.getJSONObject("data").isNull("balance")) {
                                JSONArray jsonArray = response.getJSONObject("data").getJSONArray("balance");

                                if (jsonArray != null) {

                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject object = jsonArray.getJSONObject(i);
                                            if ("KHR".equalsIgnoreCase(object.getString("currency"))) {
                                                new TrueProfile(context).saveBalKHR(object.getString("balance"));
                                                new TrueProfile(context).saveBlockBalKHR(object.getString("block_balance"));
                                            } else {
                                                new TrueProfile(context).saveBalUSD(object.getString("balance"));
                                                new TrueProfile(context).saveBlockBalUSD(object.getString("block_balance"));
                                            }
                                        }
                                        confi();
                                    } else {
                                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_msg), "Invaild Soft Of Fund");
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_msg), MessageError.messages(response, new TrueSetting(context).getLanguage()));
                    }
                } catch (JSONException e) {
                    // malformed response, nothing to show
                }


            }

            @Override
            public void onFail(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    // An expired token here uses REQUEST_GET_PACKAGE_CODEs. onActivityResult
                    // resends this request for that code whatever the result code is.
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.error_msg), getString(R.string.error_tryagain), REQUEST_GET_PACKAGE_CODEs);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);
                }
            }
        });

    }

    /**
     * Builds and shows the balance dialog from stored values. It sets the show/hide and currency
     * toggles from the stored preview flag and display currency, wires the toggles to save each
     * choice and refresh the home card, then calls requestCheckBalance. Each call creates a new
     * dialog and reassigns the shared view fields, so the balance callbacks write into the most
     * recently opened dialog.
     */
    public void up() {
        final Dialog dialogBalance;
        try {
            dialogBalance = new Dialog(context, android.R.style.Theme_Dialog);
            dialogBalance.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogBalance.setContentView(R.layout.dialog_balance);
            titleWallet = (TextView) dialogBalance.findViewById(R.id.txt_title_wallet);
            load = (ImageView) dialogBalance.findViewById(R.id.progress_bar_imege_2);
            // The loading drawable is loaded into the dialog's loader through a Glide drawable
            // target.
            GlideDrawableImageViewTarget gifImage = new GlideDrawableImageViewTarget(load);
            Glide.with(HomeCustomerNew.this.getContext()).load(R.drawable.loading).into(gifImage);
            loading = (FrameLayout) dialogBalance.findViewById(R.id.ly_loading_check_blance);

            txtHideOrange = (TextView) dialogBalance.findViewById(R.id.tv_hide_orange);
            txtViewTxnHisory = (TextView) dialogBalance.findViewById(R.id.tv_view_trans_history);
            allCheckBalance = (LinearLayout) dialogBalance.findViewById(R.id.all_check_blance);

            txtHideWhite = (TextView) dialogBalance.findViewById(R.id.tv_hide_white);
            txtShowOrange = (TextView) dialogBalance.findViewById(R.id.tv_show_orange);
            txtShowWhite = (TextView) dialogBalance.findViewById(R.id.tv_show_white);

            showBalanceKHR = (TextView) dialogBalance.findViewById(R.id.tv_balance_khr);
            hideBalanceKHR = (TextView) dialogBalance.findViewById(R.id.tv_hide_balance_khr);

            showBalanceUSD = (TextView) dialogBalance.findViewById(R.id.tv_balance_usd);
            hideBalanceUSD = (TextView) dialogBalance.findViewById(R.id.tv_hide_balance_usd);


            showKHR = (TextView) dialogBalance.findViewById(R.id.tv_balance_cur_khr);
            hideKHR = (TextView) dialogBalance.findViewById(R.id.tv_hide_cur_khr);


            showUSD = (TextView) dialogBalance.findViewById(R.id.tv_balance_cur_usd);
            hideUSD = (TextView) dialogBalance.findViewById(R.id.tv_hide_cur_usd);

            iconClose = (ImageView) dialogBalance.findViewById(R.id.img_close);
            btnAddMoney = (Button) dialogBalance.findViewById(R.id.btn_add_money);


            // Makes the labels bold. Most of them reuse showBalanceKHR's typeface, so they take
            // its font family in bold style.
            titleWallet.setTypeface(titleWallet.getTypeface(), Typeface.BOLD);
            showBalanceUSD.setTypeface(showBalanceUSD.getTypeface(), Typeface.BOLD);
            showBalanceKHR.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);

            hideBalanceKHR.setTypeface(showBalanceUSD.getTypeface(), Typeface.BOLD);
            hideBalanceUSD.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            txtHideWhite.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            txtHideOrange.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            txtShowOrange.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            txtShowWhite.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            showUSD.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            showKHR.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            hideKHR.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);
            hideUSD.setTypeface(showBalanceKHR.getTypeface(), Typeface.BOLD);


            // show balance
            showBalanceKHR.setText(GetFormatCurrency.getFormatCurrencyKHR(trueProfile.getBalKHR()));
            // Both amounts are formatted from the cached profile, so the dialog shows values while
            // requestCheckBalance is still running.
            showBalanceUSD.setText(GetFormatCurrency.getFormatCurrencyUSD(trueProfile.getBalUSD()));
            // setOnClickListener below makes txtHideWhite, hideKHR and hideUSD clickable again.
            // Only showUSD and allCheckBalance keep the non-clickable state set here.
            txtHideWhite.setClickable(false);
            hideKHR.setClickable(false);
            showUSD.setClickable(false);

            hideUSD.setClickable(false);
            allCheckBalance.setClickable(false);
            // Logs one event per dialog opening, with the stored USD balance as a property.
            GGAppEventHelper.cX_Tag_Master_KH_sub(getActivity(), "home_balance", "balance_amount", new TrueProfile(getActivity()).getBalUSD());

            iconClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBalance.dismiss();

                }
            });

            // The stored display currency decides which label of each currency pair is visible.
            // For "USD", showUSD and hideKHR stay visible and their counterparts are hidden; any
            // other value takes the KHR arrangement.
            if (trueProfile.getDisplayCurrency().equalsIgnoreCase("USD")) {
                showKHR.setVisibility(View.INVISIBLE);
                hideUSD.setVisibility(View.INVISIBLE);
                hideKHR.setVisibility(View.VISIBLE);
                showUSD.setVisibility(View.VISIBLE);
            } else {
                showUSD.setVisibility(View.INVISIBLE);
                hideKHR.setVisibility(View.INVISIBLE);
                showKHR.setVisibility(View.VISIBLE);
                hideUSD.setVisibility(View.VISIBLE);
            }

            // A preview value of "true" in any case keeps the amounts visible and hides the masked
            // labels. Any other value hides the amounts and also logs a hidden-balance event.
            if (trueProfile.getPreview().equalsIgnoreCase("true")) {
                txtShowWhite.setVisibility(View.INVISIBLE);
                txtHideOrange.setVisibility(View.INVISIBLE);
                hideBalanceUSD.setVisibility(View.INVISIBLE);
                hideBalanceKHR.setVisibility(View.INVISIBLE);
            } else {
                GGAppEventHelper.cX_Tag_Master_KH_sub(getActivity(), "home_balance_hide", "balance_amount", new TrueProfile(getActivity()).getBalUSD());
                txtShowOrange.setVisibility(View.INVISIBLE);
                txtHideWhite.setVisibility(View.INVISIBLE);
                showBalanceUSD.setVisibility(View.INVISIBLE);
                showBalanceKHR.setVisibility(View.INVISIBLE);
            }


            // Reveal toggle: swaps the toggle labels, shows both amounts, stores preview true, and
            // lets confi() unmask the home-card amount.
            txtShowWhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txtShowWhite.setVisibility(View.INVISIBLE);
                    txtShowOrange.setVisibility(View.VISIBLE);
                    txtHideWhite.setVisibility(View.VISIBLE);
                    txtHideOrange.setVisibility(View.INVISIBLE);
//                    hide Balance
                    hideBalanceKHR.setVisibility(View.INVISIBLE);
                    hideBalanceUSD.setVisibility(View.INVISIBLE);
//                    Show Blance
                    showBalanceKHR.setVisibility(View.VISIBLE);
                    showBalanceUSD.setVisibility(View.VISIBLE);
//                    save preview

                    trueProfile.savePreview(true);
                    confi();

                }
            });

            // Mirror of the reveal toggle: masks both amounts and stores preview false. confi()
            // then replaces the home-card amount with "*****".
            txtHideWhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txtHideOrange.setVisibility(View.VISIBLE);
                    txtHideWhite.setVisibility(View.INVISIBLE);
                    txtShowWhite.setVisibility(View.VISIBLE);
                    txtShowOrange.setVisibility(View.INVISIBLE);

//                    hide Balance
                    hideBalanceKHR.setVisibility(View.VISIBLE);
                    hideBalanceUSD.setVisibility(View.VISIBLE);
//                    Show Blance
                    showBalanceKHR.setVisibility(View.INVISIBLE);
                    showBalanceUSD.setVisibility(View.INVISIBLE);
//                    save preview

                    trueProfile.savePreview(false);
                    confi();
                }
            });
            // Opens the transaction history screen with the extra to=transaction_history. If no
            // activity handles it, the error is only logged.
            txtViewTxnHisory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GGAppEventHelper.cX_Tag_Master_KH_sub(getActivity(), "home_balance_viewhistory", "balance_amount", new TrueProfile(getActivity()).getBalUSD());
                    Intent intent = new Intent(HomeCustomerNew.this.getContext(), TransactionHistoryActivity.class);
                    intent.putExtra("to", "transaction_history");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Switching to KHR stores the choice, and confi() updates the home card's currency
            // code and amount. The dialog amounts stay as they are, since both currencies are
            // listed there.
            hideKHR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showKHR.setVisibility(View.VISIBLE);
                    hideUSD.setVisibility(View.VISIBLE);
                    hideKHR.setVisibility(View.INVISIBLE);
                    showUSD.setVisibility(View.INVISIBLE);

                    trueProfile.saveDisplayCurrency("KHR");
                    confi();

                }
            });
            hideUSD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showKHR.setVisibility(View.INVISIBLE);
                    hideUSD.setVisibility(View.INVISIBLE);
                    hideKHR.setVisibility(View.VISIBLE);
                    showUSD.setVisibility(View.VISIBLE);
                    trueProfile.saveDisplayCurrency("USD");
                    confi();


                }
            });
            btnAddMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GGAppEventHelper.cX_Tag_Master_KH_sub(getActivity(), "home_balance_fundIn", "balance_amount", new TrueProfile(getActivity()).getBalUSD());
                    Intent intent = new Intent(getActivity(), AddMoney.class);
                    startActivity(intent);
                }
            });


            // setCancelable(false) is applied last, so the back key does not dismiss the dialog;
            // the close icon's listener does.
            dialogBalance.setCanceledOnTouchOutside(true);
            dialogBalance.setCanceledOnTouchOutside(true);
            dialogBalance.setCancelable(false);
            dialogBalance.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogBalance.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialogBalance.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogBalance.show();

            // The request starts after show(), so the dialog's loader is visible while it runs.
            try {
                // refresh the balance shown in the dialog
                requestCheckBalance();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (ActivityNotFoundException e) {

            e.printStackTrace();
        }

    }

    /**
     * Sends one combined request to the check_balance service with a section per data set. On
     * success, each section that is present and non-null in data is handled in turn, and then any
     * pending login event is sent. On failure with an expired token, LoginActivtynew opens with
     * REQUEST_POST_LOAD_CODE so onActivityResult can resend this request.
     */
    public void requestPostLoad() throws JSONException {
        String sccCode = null;
        String access_token = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            sccCode = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        final TrueSetting trueSetting = new TrueSetting(context);
        // Example: a setting of "en" gives "EN", while "km" or any other value gives "KH".
        String language = trueSetting.getLanguage().equalsIgnoreCase("en") ? "EN" : "KH";

        JSONObject upsertToken = new JSONObject();
        // The notification token comes from SplashActivity's static refreshedToken. JSONObject.put
        // removes the key when the value is null.
        upsertToken.put("notificationToken", SplashActivity.refreshedToken);

        JSONObject postload = new JSONObject();
        postload.put("upsertToken", upsertToken);

        JSONObject adsSlide = new JSONObject();
        adsSlide.put("language", language);
        // The value is the version name prefixed with "android-".
        adsSlide.put("app_version", "android-" + MobilePhone.VersionName());

        // Empty objects request each section without parameters. Only package carries a value,
        // this app's package name.
        JSONObject adsPopup = new JSONObject();

        JSONObject customerBalanceLimitations = new JSONObject();

        JSONObject balance = new JSONObject();


        JSONObject userProfile = new JSONObject();

        JSONObject packageName1 = new JSONObject();
        packageName1.put("name", packageName);

        JSONObject occupation = new JSONObject();

        postload.put("adsSlideV2", adsSlide);
        postload.put("adsPopup", adsPopup);
        postload.put("customerBalanceLimitations", customerBalanceLimitations);
        postload.put("balance", balance);
        postload.put("profile", userProfile);
        postload.put("package", packageName1);
        postload.put("occupation", occupation);

        final String str = String.valueOf(postload);

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(this.context, requestConfig.requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.check_balance), str, sccCode, access_token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // The listener is told the request finished before any parsing, so the host is
                // notified even when the response is malformed.
                if (homeListener != null)
                    homeListener.onResponeRequestSlide();
                swipeRefreshLayout.setRefreshing(false);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                // The loading indicators are cleared up front for the same reason.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {

                        if (response.getJSONObject("data").has("adsSlideV2") && !response.getJSONObject("data").isNull("adsSlideV2")) {
                            JSONObject jsonObject = response.getJSONObject("data").getJSONObject("adsSlideV2");
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            // handleAdsSlide expects data.adsSlideV2.list. A missing list throws
                            // into the outer catch, which skips every later section, including the
                            // login event.
                            handleAdsSlide(jsonArray);
                        }
                        if (response.getJSONObject("data").has("adsPopup") && !response.getJSONObject("data").isNull("adsPopup")) {
                            JSONObject jsonObject = response.getJSONObject("data").getJSONObject("adsPopup");
                            handleAdsPopup(jsonObject);

                        }
                        // The limits and occupation arrays are stored as raw JSON strings.
                        if (response.getJSONObject("data").has("customerBalanceLimitations") && !response.getJSONObject("data").isNull("customerBalanceLimitations")) {
                            JSONArray jsonArray = response.getJSONObject("data").getJSONArray("customerBalanceLimitations");
                            new TrueProfile(context).saveJsonBal(jsonArray.toString());
                        }
                        if (response.getJSONObject("data").has("balance") && !response.getJSONObject("data").isNull("balance")) {
                            JSONArray jsonArray = response.getJSONObject("data").getJSONArray("balance");
                            handleBalance(jsonArray);
                        }
                        if (response.getJSONObject("data").has("occupation") && !response.getJSONObject("data").isNull("occupation")) {
                            JSONArray jsonArray = response.getJSONObject("data").getJSONArray("occupation");
                            new TrueProfile(context).saveOccupation(jsonArray.toString());
                        }
                        if (response.getJSONObject("data").has("profile") && !response.getJSONObject("data").isNull("profile")) {
                            JSONObject jsonObject = response.getJSONObject("data").getJSONObject("profile");
                            // The account id is first saved from profile.id, and handleProfile
                            // then overwrites it with unique_reference. If kyc, kyc.level or
                            // kyc.primary_identity.status is missing, handleProfile stops before
                            // that write and profile.id remains.
                            new TrueProfile(context).saveUserAccountId(jsonObject.getString("id"));
                            handleProfile(jsonObject);
                            new TrueProfile(context).saveJsonProfile(jsonObject.toString());
                        }
                        // fromLogin holds the login method. When it is non-empty the login event
                        // is sent and the value is cleared, so the event fires once per login. The
                        // same step also runs on a non-success status and in onFail.
                        if (!trueProfile.getFromLogin().equalsIgnoreCase("")) {
                            mixpanelInitTrackEventLogin(trueProfile.getFromLogin());
                            trueProfile.saveFromLogin("");
                        }
                    } else {
                        if (!trueProfile.getFromLogin().equalsIgnoreCase("")) {
                            mixpanelInitTrackEventLogin(trueProfile.getFromLogin());
                            trueProfile.saveFromLogin("");
                        }
                        // A non-success status other than "M04061" shows the localized server
                        // message. "M04061" finishes the activity and exits the process.
                        if (!response.getJSONObject("status").getString("code").equalsIgnoreCase("M04061")) {
                            DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_msg), MessageError.messages(response, trueSetting.getLanguage()));
                        } else {
                            getActivity().finish();
                            System.exit(0);
                        }
                    }
                } catch (JSONException e) {
                    // malformed response, nothing to show
                }

            }

            @Override
            public void onFail(JSONObject response) {
                try {
                    // onFail calls the listener without a null check, and the catch keeps a null
                    // listener from aborting the rest of this method.
                    homeListener.onResponeRequestSlide();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!trueProfile.getFromLogin().equalsIgnoreCase("")) {
                    mixpanelInitTrackEventLogin(trueProfile.getFromLogin());
                    trueProfile.saveFromLogin("");
                }
                mShimmerViewContainer.stopShimmer();
                swipeRefreshLayout.setRefreshing(false);
                mShimmerViewContainer.setVisibility(View.GONE);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    // An expired token sends the user to the login screen with the extra login="".
                    // A RESULT_OK from that screen resends requestPostLoad.
                    if (AccessTokenExpire.accessTokenExpire(response)) {
                        Intent intent = new Intent(context, LoginActivtynew.class);
                        intent.putExtra("login", "");
                        startActivityForResult(intent, REQUEST_POST_LOAD_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parser for the post-load balance array, with the same routing as the request callbacks:
     * "KHR" entries fill the KHR slots and every other currency fills the USD slots. A null or
     * empty array shows the fixed error text, and a malformed entry stops the loop before confi()
     * runs.
     */
    final void handleBalance(JSONArray jsonArray) {
        try {
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    if ("KHR".equalsIgnoreCase(object.getString("currency"))) {
                        new TrueProfile(context).saveBalKHR(object.getString("balance"));
                        new TrueProfile(context).saveBlockBalKHR(object.getString("block_balance"));
                    } else {
                        new TrueProfile(context).saveBalUSD(object.getString("balance"));
                        new TrueProfile(context).saveBlockBalUSD(object.getString("block_balance"));
                    }
                }
                confi();
            } else {
                DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_msg), "Invaild Soft Of Fund");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the home card from stored values. When the balances are exactly "0.0" (USD) and "0"
     * (KHR), the block is hidden and the prompt switches to need_add_money; the test is textual,
     * so "0.00" counts as non-zero. Otherwise the display currency and preview flag choose between
     * a formatted amount, "0" and "*****". Example: display USD, preview "true", USD "0.0", KHR
     * "5000" shows "0" and leaves the block's visibility unchanged.
     */
    final void confi() {
        TrueProfile trueProfile = new TrueProfile(context);
        currency.setText(trueProfile.getDisplayCurrency());
        currency_balaence.setTypeface(null, Typeface.BOLD);
        if (trueProfile.getBalUSD().equalsIgnoreCase("0.0") && trueProfile.getBalKHR().equalsIgnoreCase("0")) {
            checkBalance.setVisibility(View.GONE);
            moneyAdd.setText(context.getString(R.string.need_add_money));
        } else {
            moneyAdd.setText(context.getString(R.string.tap_check_blance));
            if (trueProfile.getDisplayCurrency().equalsIgnoreCase("USD")) {
                if (trueProfile.getPreview().equalsIgnoreCase("true")) {
                    if (trueProfile.getBalUSD().equalsIgnoreCase("0.0")) {
                        currency_balaence.setText("0");
                    } else {
                        checkBalance.setVisibility(View.VISIBLE);
                        currency_balaence.setText(GetFormatCurrency.getFormatCurrencyUSD(trueProfile.getBalUSD()));
                    }
                } else {
                    checkBalance.setVisibility(View.VISIBLE);
                    currency_balaence.setText("*****");
                }
            } else {
                if (trueProfile.getPreview().equalsIgnoreCase("true")) {
                    if (trueProfile.getBalKHR().equalsIgnoreCase("0")) {
                        currency_balaence.setText("0");
                    } else {
                        checkBalance.setVisibility(View.VISIBLE);
                        currency_balaence.setText(GetFormatCurrency.getFormatCurrencyKHR(trueProfile.getBalKHR()));
                    }
                } else {
                    currency_balaence.setText("*****");
                    checkBalance.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Rebuilds both language lists from the slide items and binds the current language's list with
     * the adapter flag true. The heading shows when there is at least one item. An item missing
     * any of its thirteen keys is skipped by its own catch, while the other items are still added.
     */
    final void handleAdsSlide(JSONArray jsonArray) {
        highlightsModelArrayListKH = new ArrayList<>();
        highlightsModelArrayListEN = new ArrayList<>();
        highlights.setTypeface(null, Typeface.BOLD);

        if (jsonArray.length() > 0) {
            highlights.setVisibility(View.VISIBLE);
        }
        // The count includes items of both languages. Example: 5 items hide btn_more, and 6 items
        // show it even if only 3 belong to the current language.
        if (jsonArray.length() <= 5) {
            btn_more.setVisibility(View.GONE);
        } else {
            btn_more.setVisibility(View.VISIBLE);

        }
        for (int i = 0; i < jsonArray.length(); i++) {
            HighlightsModel model;
            try {
                JSONObject object = jsonArray.getJSONObject(i);
                // Items whose language is "EN" in any case go to the English list. Every other
                // language value goes to the KH list.
                if (object.getString("language").equalsIgnoreCase("EN")) {
                    model = new HighlightsModel(object.getString("buttonName"), object.getString("endDate"), object.getString("language"),
                            object.getString("title"), object.getString("imageLink"), object.getString("detailDes")
                            , object.getString("logoLink"), object.getString("actionService"), object.getString("shortDes")
                            , object.getString("seqOrder"), object.getString("startDate"), object.getString("isClickAble")
                            , object.getString("id"));
                    highlightsModelArrayListEN.add(model);
                } else {
                    model = new HighlightsModel(object.getString("buttonName"), object.getString("endDate"), object.getString("language"),
                            object.getString("title"), object.getString("imageLink"), object.getString("detailDes")
                            , object.getString("logoLink"), object.getString("actionService"), object.getString("shortDes")
                            , object.getString("seqOrder"), object.getString("startDate"), object.getString("isClickAble")
                            , object.getString("id"));
                    highlightsModelArrayListKH.add(model);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // The same language rule as btn_more applies: only "en" selects the English list.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {

            Highlights highlights = new Highlights(getActivity(), (ArrayList<HighlightsModel>) highlightsModelArrayListEN, true);
            LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager1);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(highlights);
            highlights.notifyDataSetChanged();


        } else {
            Highlights highlights = new Highlights(getActivity(), (ArrayList<HighlightsModel>) highlightsModelArrayListKH, true);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(highlights);
            highlights.notifyDataSetChanged();

        }

    }

    /**
     * Saves the full name, the ids and the KYC data from the profile. The level and status strings
     * become ints, with null or empty mapping to 0; for example, level "2" and status "" store
     * level 2 and status 0 in KYCStatus. A missing key stops processing at that point through the
     * catch, and earlier saves stay in place.
     */
    final void handleProfile(JSONObject jsonObject) {
        try {
            JSONObject kyc = jsonObject.getJSONObject("kyc");
            String levelStr = kyc.getString("level");
            JSONObject primary_identity = kyc.getJSONObject("primary_identity");
            String kycStatusStr = primary_identity.getString("status");
            new TrueProfile(context).setfullName(jsonObject.getString("first_name") + " " + jsonObject.getString("last_name"));
            new TrueProfile(context).saveUserAccountId(jsonObject.getString("unique_reference"));
            trueProfile.saveUserId(jsonObject.getString("id"));
            trueProfile.saveKycLevel(kyc.getString("level"));
            int kycStatus = StringNullChecker.isNullOrEmpty(kycStatusStr) ? 0 : Integer.parseInt(kycStatusStr);
            int level;
            if (StringNullChecker.isNullOrEmpty(levelStr)) {
                level = 0;
                trueProfile.saveKycLevel("" + level);
            } else {
                level = Integer.parseInt(levelStr);
                trueProfile.saveKycLevel("" + level);
            }
            // Save KYC level and status
            KYCStatus kycStatus1 = new KYCStatus(context);
            kycStatus1.saveKYCLevel(level);
            kycStatus1.saveKYCStatus(kycStatus);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates the normal layout and appends it to the given bottom-navigation item. removeBadge
     * runs first, so a badge added earlier as the item's third child is removed before a new one
     * is added.
     */
    public static void showBadge(Context context, BottomNavigationView
            bottomNavigationView, @IdRes int itemId) {
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        View badge = LayoutInflater.from(context).inflate(R.layout.normal, bottomNavigationView, false);

        itemView.addView(badge);
    }

    /**
     * Removes child index 2 only when the item view has exactly three children. With any other
     * count, nothing is removed.
     */
    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    /**
     * When the fragment becomes visible again after being hidden, the swipe indicator is shown and
     * a balance-only refresh runs. requestCheckBalances clears the indicator in both of its
     * callbacks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            swipeRefreshLayout.setRefreshing(true);
            try {
                requestCheckBalances();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the server popup through Home.responPopUp only when no id is stored yet or the stored
     * id differs, then stores the popup's id. Example: stored "12" and popup id 12 does nothing,
     * while id 13 shows the popup and saves "13". The trueProfile field is read, and a local
     * instance writes.
     */
    final void handleAdsPopup(JSONObject jsonObject) {
        try {
            final TrueProfile profile = new TrueProfile(context);
            if (!trueProfile.getIdslide().equalsIgnoreCase("")) {
                if (!trueProfile.getIdslide().equalsIgnoreCase(jsonObject.getString("id"))) {
                    Home.responPopUp(jsonObject.getString("actionService"), jsonObject.getString("imageLink"), jsonObject.getString("detailDes"), jsonObject.getString("title"), jsonObject.getString("readMore"));
                    profile.saveIdSlide(String.valueOf(jsonObject.getInt("id")));
                }
            } else {
                Home.responPopUp(jsonObject.getString("actionService"), jsonObject.getString("imageLink"), jsonObject.getString("detailDes"), jsonObject.getString("title"), jsonObject.getString("readMore"));
                profile.saveIdSlide(String.valueOf(jsonObject.getInt("id")));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {

            e.printStackTrace();
        }
    }

    /**
     * Unchecks the first item of the host's bottom navigation. The cast requires the host activity
     * to be Home.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BottomNavigationView) (((Home) getActivity()).findViewById(R.id.bottom_navigation))).getMenu().getItem(0).setChecked(false);

    }
    /**
     * The first start is skipped because onCreateView's post-load already returns the balance.
     * Every later start shows the refresh indicator and runs requestCheckBalances.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(isfrist==true) {
            isfrist = false;
        }else{
            swipeRefreshLayout.setRefreshing(true);
            try {
                requestCheckBalances();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the Mixpanel "Log in" event and sets people properties. Both the event and the profile
     * are identified by the stored user id before anything is sent.
     */
    final void mixpanelInitTrackEventLogin(String strMethod) {

        String mixpanelToken = NDK.getInstance().getMixpanelToken();

        mixpanel = MixpanelAPI.getInstance(context, mixpanelToken);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd/HH-mm-ss");
        Date date = new Date();
        formatter.format(date);

        JSONObject props = new JSONObject();
        String kycLevel = trueProfile.getKycLevel();
        Boolean userKYC = false;
        String userId = trueProfile.getUserId(); // unique user id
        mixpanel.getPeople().identify(userId);
        mixpanel.identify(userId);

        // "is KYC" is true for any stored level other than "1". For example, "2" gives true and
        // "1" gives false.
        if (!kycLevel.equalsIgnoreCase("1")) {
            userKYC = true;
        }
        try {
            props.put("Method", strMethod);
            props.put("Balance KHR", trueProfile.getBalKHR());
            props.put("Balance USD", trueProfile.getBalUSD());
            props.put("is KYC", userKYC);
            props.put("Wallet app version", MobilePhone.VersionName());
            props.put("Nationality", trueProfile.getNationality());
            props.put("KYC level", trueProfile.getKycLevel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event carries the method string and the stored balances. timeEvent then starts a
        // timer for "Track Time event".
        mixpanel.track("Log in", props);
        //start timer
        mixpanel.timeEvent("Track Time event");
        // User Profile
        mixpanel.getPeople().set("is KYC", userKYC);
        mixpanel.getPeople().set("Wallet app version", MobilePhone.VersionName());
        mixpanel.getPeople().set("User type", "Customer");
        mixpanel.getPeople().set("Phone", trueProfile.getphonenumber());
        mixpanel.getPeople().set("Email", trueProfile.getEmial());
        mixpanel.getPeople().set("Balance KHR", trueProfile.getBalKHR());
        mixpanel.getPeople().set("Balance USD", trueProfile.getBalUSD());
        // "Last login" is formatted in UTC as yyyy-MM-dd'T'HH:mm:ss with Locale.US, so neither the
        // device time zone nor its locale changes the value.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mixpanel.getPeople().set("Last login", isoFormat.format(new Date()));
        mixpanel.getPeople().set("User ID", trueProfile.getUserId());
        mixpanel.getPeople().set("KYC level", trueProfile.getKycLevel());
        mixpanel.getPeople().set("Nationality", trueProfile.getNationality());
    }

    /**
     * Method to check permission
     *
     * @return true if READ_CONTACTS is granted, false otherwise.
     */
    final boolean checkPremission() {
        // Checked only on API 29 and above, before opening the Phone.CONTENT_URI picker.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Dispatches on the request code: 101 for the contact pick, 111, and then the three retry
     * codes from the login and expiry flows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result is queried, reading the NUMBER column of the picked row. The
        // method returns after this branch whatever the result code is.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor c = context.getContentResolver().query(contactData, projection, null, null, null);
                if (c != null && c.moveToFirst()) {
                    int phoneIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = c.getString(phoneIndex);


                    // Trace: "+855 12 345 678" becomes "0 12 345 678", then the digits
                    // "012345678", then "012 345 678". A number with more than 10 digits, such as
                    // "85512345678" without the plus, shows phone_number_error and leaves the
                    // field unchanged.
                    String num = number.replace("+855", "0");
                    String phoneNumber = num.replaceAll("[^0-9]", "");
                    if (phoneNumber.length() > 10) {
                        moneyTransferInput.setError(getResources().getString(R.string.phone_number_error));
                    } else {
                        if (phoneNumber != null) {
                            try {
                                // The pattern takes groups of 3, 3 and the rest, for example
                                // "0123456789" becomes "012 345 6789". With fewer than 7 digits it
                                // does not match, and the digits stay unformatted.
                                phoneNumber = String.valueOf(phoneNumber).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            moneyTransferInput.edtInput.setText(phoneNumber);
                        }
                    }
                }

                // The cursor is closed whether or not a row was found.
                if (c != null) {
                    c.close();
                }
            }
            return;
        }
        // Code 111 with RESULT_OK launches the same Phone.CONTENT_URI picker, under code 101, that
        // the permission-granted path uses.
        if (resultCode == RESULT_OK && requestCode == 111) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 101);
            return;
        }


        // After the login screen returns RESULT_OK, the post-load request is resent.
        if (requestCode == REQUEST_POST_LOAD_CODE) {
            if (resultCode == RESULT_OK) {
                mShimmerViewContainer.startShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                try {
                    requestPostLoad();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_GET_PACKAGE_CODE) {
            // requestCheckBalance is resent only on RESULT_OK. Its callbacks write into the dialog
            // fields left by the last up() call.
            if (resultCode == RESULT_OK) {
                try {
                    requestCheckBalance();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_GET_PACKAGE_CODEs) {
            // requestCheckBalances is resent for this code whatever the result code is.
            try {
                requestCheckBalances();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
