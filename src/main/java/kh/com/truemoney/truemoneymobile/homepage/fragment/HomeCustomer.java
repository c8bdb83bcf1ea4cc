/*
 * Runs the customer home screen: it binds the views, points each shortcut at its screen, and fills
 * the balance card, the ad slideshow and the package lists from network replies. When the view is
 * created, init() calls requestPostLoad. That single reply is split across handleProfile,
 * handleBalance, handleAdsSlide, handleAdsPopup and handlePackages, and then requestSlide fetches
 * the ads a second time. A balance check first sends the user through a fingerprint guide or a PIN
 * verification screen with request code 306 or 307, and onActivityResult turns an OK result into
 * requestCheckBalance, which stores the balances and redraws the card through confin. Balances and
 * the show/hide eye flag live in TrueProfile, so confin and the currency menu read state that
 * handleBalance writes. The auto-advancing slideshow runs on a Timer that is replaced on each ad
 * load and cancelled in onDestroyView.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kh.com.truemoney.truemoneymobile.Balance;
import kh.com.truemoney.truemoneymobile.BuyPinActivity;
import kh.com.truemoney.truemoneymobile.GuideFingerPrint;
import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.MerchantQR;
import kh.com.truemoney.truemoneymobile.PaymentPassActivity;
import kh.com.truemoney.truemoneymobile.Profile;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.Referral;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.VerifyPayment;
import kh.com.truemoney.truemoneymobile.ViewReport;
import kh.com.truemoney.truemoneymobile.adapters.BuyplanAdapter;
import kh.com.truemoney.truemoneymobile.adapters.CashInListViewAdapter;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.helper.BlockCustomerNotAllowUse;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.Helper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.OnDialogListener;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ValidatePhonenumber;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.homepage.listener.HomeListener;
import kh.com.truemoney.truemoneymobile.homepage.listener.OnItemClickListener;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.BalanceMode;
import kh.com.truemoney.truemoneymobile.models.BuyplanMode;
import kh.com.truemoney.truemoneymobile.models.CashinModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.ServiceModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.slideshow.CirclePageIndicator;
import kh.com.truemoney.truemoneymobile.slideshow.ViewPagerAdaptor;
import kh.com.truemoney.truemoneymobile.slideshow.ZoomOutPageTransformer;
import kh.com.truemoney.truemoneymobile.smartpackage.SmartPackage;
import kh.com.truemoney.truemoneymobile.smartpackage.adapter.DataPackageModel;
import kh.com.truemoney.truemoneymobile.smartpackage.adapter.SmartPackageAdapter;
import kh.com.truemoney.truemoneymobile.utils.Constant;
import kh.com.truemoney.truemoneymobile.utils.JSONUtil;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.OnRequestListener;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment hosted by Home. getActivity() is cast to Home in onStart, onActivityCreated and
 * handleProfile, so attaching it to any other activity ends in a ClassCastException. It implements
 * OnItemClickListener so the cash-in dialog's list can report taps back here.
 */
public class HomeCustomer extends Fragment implements OnItemClickListener {
    private static final int REQUEST_GET_PACKAGE_CODE = 40002;
    /**
     * Request code for the login screen opened when the post-load call reports invalid_token.
     * onActivityResult reruns requestPostLoad for this code whatever the result code is.
     */
    private static final int REQUEST_POST_LOAD_CODE = 40001;
    Context context;
    private BottomNavigationView navigation;
    private ImageView imv_add;
    /**
     * Display height in pixels, read in onCreate and handed to ViewPagerAdaptor each time the
     * slides are built.
     */
    int height;
    /**
     * txvBalance shows the formatted amount and txvBalanceMasked stands in for it while hidden.
     * Every branch of confin and the currency menu leaves exactly one of the two visible.
     */
    TextView txvBalance, txvBalanceMasked;
    private ImageView img_refresh;
    private ArrayList<BalanceMode> balanceModes;
    private RelativeLayout rllCheck;
    private LinearLayout lnlBillPayment, moneyTransfer, linearLayout;
    TMEditText phoneNumber;
    TextView txvCurrency;
    private TextView phoneNumberWallet;
    TextView txvCheckBalance;
    private static HomeCustomer fragment;
    private LinearLayout btnSmart;
    private LinearLayout merchant;
    private LinearLayout ticketnew;
    private RelativeLayout rlladdbalance;
    private int width;
    private ArrayList<ServiceModel> serviceModes;
    private TextView btn_buy_pin;
    PagerAdapter slideAdapter;
    ImageView eyebtn;
    ImageView img_logo;
    /**
     * Set only through newInstance, so it is null when the fragment is built any other way. That
     * is why handleAdsSlide checks it for null and handleAds catches NullPointerException around
     * each call.
     */
    HomeListener homeListener;
    CirclePageIndicator pageIndicator;
    ViewPager viewPager;
    RecyclerView recyclerViewServices;
    private LinearLayout lytSmartPackage;
    private TextView txvPackageHeader;
    private  ArrayList<DataPackageModel> dataPackageModelArrayList;
    private RecyclerView recyclerViewDatapackage;
    private BuyplanAdapter buyplanAdapter;
    ArrayList<BuyplanMode> buyplanModeArrayList;
    private TextView more_billepay;
    private TextView title_ptu;
    private TextView sell_more;
    List<BillerListModel> billerModelList;
    RecyclerView recyclerViewTop;
    Home homeActivity;
    private RelativeLayout spinner;
    public TrueSetting trueSetting;
    ScrollView scrollViewMain;
    private LinearLayout referralnew;
    private LinearLayout reportnew;
    /**
     * Index of the next slide the auto-advance task shows. It wraps to 0 once it reaches the
     * adapter's page count.
     */
    int currentPosition;
    /**
     * The cash-in dialog currently shown. It is kept in a field so onItemClick can dismiss it.
     */
    Dialog dialog;
    private ArrayList<CashinModel> cashinModels;
    private CashInListViewAdapter cashInListViewAdapter;
    TextView txvTitleMain;
    private LinearLayout all;
    private LinearLayout content;
    TextView txvMoneyTitle;
    LinearLayout layoutBillerList;
    /**
     * Parallel arrays describing the slides: index i of each array holds one field of the i-th ad
     * after sorting by seqOrder. handleAds and handleAdsSlide reallocate all of them at the length
     * of the reply.
     */
    String[] adTitles = null;
    String[] adShortDescriptions = null;
    String[] adDetailDescriptions = null;
    boolean[] adImageOnly = null;
    int[] adSeqOrders =null;
    int[] adIds = null;
    String[] adImageLinks = null;
    String[] adUrls = null;
    String[] adButtonNames = null;
    /**
     * State of the eye toggle. False means the next tap asks for authentication; true means the
     * next tap masks the balance locally. It turns true as soon as authentication is requested,
     * before any result comes back.
     */
    private boolean isVisibility = false;
    private String level = "null";
    /**
     * Request code for the contact picker. onActivityResult matches it to copy the picked number
     * into phoneNumber.
     */
    int requestCodeContact = 101;
    private ImageButton checkBalance;
    TrueProfile trueProfile;
    ProgressDialog progressDialog;
    /**
     * Drives the slideshow. Each ad load cancels the previous Timer before scheduling a new one,
     * so at most one advance task runs at a time.
     */
    Timer timer;
    /**
     * The stored phone number, split into groups of three digits for phoneNumberWallet.
     */
    private String number;
    String from_home = "";

    /**
     * Builds the fragment and attaches the listener that is told when an ad request finishes. The
     * listener sits in a plain field, so a fragment that the system recreates through the
     * no-argument constructor ends up with a null homeListener.
     */
    public static HomeCustomer newInstance(HomeListener listener) {
        HomeCustomer customer = new HomeCustomer();
        customer.homeListener = listener;
        return customer;
    }


    /**
     * Prepares the model lists and captures the screen size before any view exists. context is
     * cached here and used by almost every later method and callback, so those code paths assume
     * the fragment is still attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceModes = new ArrayList<>();
        cashinModels = new ArrayList<CashinModel>();
        context = getActivity();

        Display display = getActivity().getWindowManager().getDefaultDisplay();

        balanceModes = new ArrayList<>();
        // Display.getWidth and getHeight give the display size in pixels. Of the two, only height
        // is used later, when it is passed to ViewPagerAdaptor.
        width = display.getWidth();
        height = display.getHeight();

    }
    /**
     * Inflates the layout, binds every view and attaches the click handlers, draws the balance
     * card from the stored values, and finally starts the post-load request through init().
     * Handlers that use navigation or homeActivity only read them when clicked, because those
     * fields are assigned later, in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homepage_customer_new, container, false);
        buyplanModeArrayList = new ArrayList<>();

        content = view.findViewById(R.id.content);
        sell_more = view.findViewById(R.id.sell_more);
        // Returning false leaves the touch unconsumed, so scrolling and child clicks behave as
        // they would with no listener at all. The same holds for the listeners on all and
        // scrollViewMain.
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        title_ptu = view.findViewById(R.id.title_ptu);
        title_ptu.setTypeface(title_ptu.getTypeface(), Typeface.BOLD);
        more_billepay = view.findViewById(R.id.more_billepay);
        more_billepay.setTypeface(more_billepay.getTypeface(), Typeface.BOLD);

        layoutBillerList = view.findViewById(R.id.layoutBillerList);

        all = view.findViewById(R.id.all);
        all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        txvMoneyTitle = view.findViewById(R.id.txvMoneyTitle);
        txvMoneyTitle.setTypeface(txvMoneyTitle.getTypeface(), Typeface.BOLD);
        scrollViewMain = view.findViewById(R.id.scrollViewMain);
        scrollViewMain.setOnTouchListener(new ScrollView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        recyclerViewTop = view.findViewById(R.id.recyclerViewTop);
        recyclerViewDatapackage = view.findViewById(R.id.recyclerViewDatapackage);
        lnlBillPayment = view.findViewById(R.id.lnlBillPayment);
        moneyTransfer = view.findViewById(R.id.moneyTransfer);
        linearLayout = view.findViewById(R.id.scanQR);
        rllCheck = view.findViewById(R.id.rllCheck);
        phoneNumber = view.findViewById(R.id.phoneNumber);
        checkBalance = view.findViewById(R.id.checkBalance);
        txvCurrency = view.findViewById(R.id.txvCurrency);

        btn_buy_pin = view.findViewById(R.id.btn_buy_pin);
        btn_buy_pin.setTypeface(btn_buy_pin.getTypeface(), Typeface.BOLD);
        txvTitleMain = view.findViewById(R.id.txvTitleMain);

        txvBalance = view.findViewById(R.id.txvBalance);
        txvBalanceMasked = view.findViewById(R.id.txvBalanceMasked);
        img_refresh = view.findViewById(R.id.img_refresh);
        lytSmartPackage = view.findViewById(R.id.lytSmartPackage);
        txvPackageHeader = view.findViewById(R.id.txvPackageHeader);
        txvPackageHeader.setTypeface(null, Typeface.BOLD);
        eyebtn = view.findViewById(R.id.eye);
        img_logo = view.findViewById(R.id.img_logo);
        // The eye button starts out locked. confin, called further down, may switch it to unlocked
        // or hide it.
        eyebtn.setImageResource(R.drawable.eye_lock);
        txvCheckBalance = view.findViewById(R.id.txvCheckBalance);
        imv_add = view.findViewById(R.id.img_add_money);

        // sell_more and btn_buy_pin both open BuyPinActivity. requestdatapackage hides sell_more
        // when no packages come back.
        sell_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BuyPinActivity.class);
                startActivity(intent);
            }
        });


        reportnew = view.findViewById(R.id.reportnew);
        merchant = view.findViewById(R.id.merchanet);
        referralnew = (LinearLayout) view.findViewById(R.id.referral);
        btnSmart = (LinearLayout) view.findViewById(R.id.btnSmart);
        ticketnew = view.findViewById(R.id.ticketnew);


        // The hint shows the expected local format. The invalid-number message is handed to
        // ValidatePhonenumber.validateInput for this edit text.
        phoneNumber.editText.setHint("0xx xxx xxx");
        ValidatePhonenumber.validateInput(context.getResources().getString(R.string.number_invalid), phoneNumber.editText, context);

        phoneNumber.setMEdittextEventListener(new TMEditText.EditextListener() {
            @Override
            public void onContactPicker() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                // Launching through the fragment's startActivityForResult routes the picked
                // contact back to this fragment's onActivityResult under requestCodeContact.
                startActivityForResult(intent, requestCodeContact);
            }
        });

        btn_buy_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BuyPinActivity.class);
                startActivity(intent);
            }
        });
        reportnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewReport = new Intent(getContext(), ViewReport.class);
                startActivity(viewReport);
            }
        });
        merchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MerchantQR.class);
                startActivity(intent);
            }
        });

        referralnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),Referral.class);
                startActivity(intent);
            }
        });
        btnSmart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),SmartPackage.class);
                startActivity(intent);
            }
        });
        ticketnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(getContext(),PaymentPassActivity.class);
                startActivity(intent);
            }
        });
        rlladdbalance = (RelativeLayout) view.findViewById(R.id.rlladdbalance);
        trueProfile = new TrueProfile(context);
        trueSetting = new TrueSetting(context);
        // confin must run after trueProfile and every balance view are bound, because it reads
        // both. It paints the card from values stored by an earlier session, before any network
        // reply arrives.
        confin();
        // Refresh first requires authentication under code 306. On an OK result, onActivityResult
        // calls requestCheckBalance(1), which stores the fresh balance and then opens the Balance
        // screen.
        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fingerprint route needs API 23 for FingerprintManager, detected hardware,
                // and a secure lock screen. Any other case falls back to VerifyPayment with the
                // same request code, so both routes end in the same onActivityResult branch.
                if (Build.VERSION.SDK_INT >= 23) {
                    FingerprintManager fingerprintManager = (FingerprintManager) context
                            .getSystemService(Context.FINGERPRINT_SERVICE);
                    KeyguardManager keyguardManager = (KeyguardManager) context
                            .getSystemService(Context.KEYGUARD_SERVICE);
                    if ((fingerprintManager != null) &&
                            fingerprintManager.isHardwareDetected() &&
                            (keyguardManager != null) &&
                            keyguardManager.isKeyguardSecure()) {
                        Intent fingerIntent = new Intent(getActivity(), GuideFingerPrint.class);
                        // GuideFingerPrint receives this extra. Its value differs between
                        // handlers: "fingerprint_from_account" here and on txvCheckBalance,
                        // "fingerprint_from_login" on checkBalance, rllCheck and the eye button.
                        fingerIntent.putExtra("fingerprint_from_account", "fingerprint_from_account");
                        startActivityForResult(fingerIntent, 306);
                    } else {
                        Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                        startActivityForResult(verifyIntent, 306);
                    }
                } else {
                    Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                    startActivityForResult(verifyIntent, 306);
                }
            }
        });

        // Check balance uses code 307. After authentication, requestCheckBalance(2) refreshes the
        // stored balance and redraws the card without leaving this screen.
        checkBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {

                    FingerprintManager fingerprintManager = (FingerprintManager) context
                            .getSystemService(Context.FINGERPRINT_SERVICE);
                    KeyguardManager keyguardManager = (KeyguardManager) context
                            .getSystemService(Context.KEYGUARD_SERVICE);

                    if ((fingerprintManager != null) &&
                            fingerprintManager.isHardwareDetected() &&
                            (keyguardManager != null) &&
                            keyguardManager.isKeyguardSecure()) {
                        Intent fingerIntent = new Intent(getActivity(), GuideFingerPrint.class);
                        fingerIntent.putExtra("fingerprint_from_account", "fingerprint_from_login");
                        startActivityForResult(fingerIntent, 307);
                    } else {
                        Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                        startActivityForResult(verifyIntent, 307);
                    }
                } else {
                    Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                    startActivityForResult(verifyIntent, 307);
                }
            }
        });
        // The add icon and the whole add-balance row both open the same cash-in dialog.
        imv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashinPopUp();
            }
        });

        rlladdbalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashinPopUp();
            }
        });
        // Same 307 flow as checkBalance, but it sends the extra value "fingerprint_from_account".
        txvCheckBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {

                    FingerprintManager fingerprintManager = (FingerprintManager) context
                            .getSystemService(Context.FINGERPRINT_SERVICE);
                    KeyguardManager keyguardManager = (KeyguardManager) context
                            .getSystemService(Context.KEYGUARD_SERVICE);

                    if ((fingerprintManager != null) &&
                            fingerprintManager.isHardwareDetected() &&
                            (keyguardManager != null) &&
                            keyguardManager.isKeyguardSecure()) {
                        Intent fingerIntent = new Intent(getActivity(), GuideFingerPrint.class);
                        fingerIntent.putExtra("fingerprint_from_account", "fingerprint_from_account");
                        startActivityForResult(fingerIntent, 307);
                    } else {
                        Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                        startActivityForResult(verifyIntent, 307);
                    }
                } else {
                    Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                    startActivityForResult(verifyIntent, 307);
                }
            }
        });
        // Tapping the balance row behaves exactly like the checkBalance button, including the
        // extra value.
        rllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {

                    FingerprintManager fingerprintManager = (FingerprintManager) context
                            .getSystemService(Context.FINGERPRINT_SERVICE);
                    KeyguardManager keyguardManager = (KeyguardManager) context
                            .getSystemService(Context.KEYGUARD_SERVICE);

                    if ((fingerprintManager != null) &&
                            fingerprintManager.isHardwareDetected() &&
                            (keyguardManager != null) &&
                            keyguardManager.isKeyguardSecure()) {
                        Intent fingerIntent = new Intent(getActivity(), GuideFingerPrint.class);
                        fingerIntent.putExtra("fingerprint_from_account", "fingerprint_from_login");
                        startActivityForResult(fingerIntent, 307);
                    } else {
                        Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                        startActivityForResult(verifyIntent, 307);
                    }
                } else {
                    Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                    startActivityForResult(verifyIntent, 307);
                }
            }
        });
        // Marks bottom-navigation item 1 as checked so the bar matches the tab that
        // Home.navigateMapTab opens for the argument given.
        lnlBillPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation.getMenu().getItem(1).setChecked(true);
                homeActivity.navigateMapTab(10);
            }
        });

        // The scan-QR and money-transfer shortcuts open no screen. Both hand off to
        // BlockCustomerNotAllowUse.customerAlertNotAllow.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlockCustomerNotAllowUse.customerAlertNotAllow(getActivity());
            }
        });

        moneyTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlockCustomerNotAllowUse.customerAlertNotAllow(getActivity());
            }
        });

        // Same pattern as the bill-payment shortcut: item 1 is checked and Home receives a
        // different tab argument.
        layoutBillerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation.getMenu().getItem(1).setChecked(true);
                homeActivity.navigateMapTab(2);
            }
        });

    // Currency picker. The chosen label is written to txvCurrency, which is also what confin
    // reads, so a later confin keeps showing the chosen currency.
    spinner = view.findViewById(R.id.spinner);
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, spinner);
                //Inflating the Popup using xml file

                popup.getMenuInflater().inflate(R.menu.menu_currency, popup.getMenu());
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only a title equal to "USD", ignoring case, selects dollars. Any other
                        // menu item selects KHR.
                        if (item.getTitle().toString().equalsIgnoreCase("USD")) {
                            txvCurrency.setText("USD");
                            // The same four display cases as confin, applied to the stored USD
                            // balance. With no stored balance the card is masked and the eye flag
                            // is reset to "no". With flag "yes" and a balance of exactly "0", a
                            // plain 0 shows and the eye is hidden. With flag "yes" and any other
                            // balance, the two-digit formatted amount shows. Any other flag masks
                            // the amount.
                            if (trueProfile.getBalUSD().equalsIgnoreCase("")) {
                                txvBalance.setVisibility(View.GONE);
                                txvBalanceMasked.setVisibility(View.VISIBLE);
                                eyebtn.setImageResource(R.drawable.eye_lock);
                                trueProfile.saveEye("no");
                                txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                            } else {

                                if (trueProfile.getSaveEye().equalsIgnoreCase("yes")) {
                                    if (trueProfile.getBalUSD().equalsIgnoreCase("0")) {
                                        txvBalanceMasked.setVisibility(View.GONE);
                                        txvBalance.setVisibility(View.VISIBLE);
                                        txvBalance.setText("0");
                                        eyebtn.setVisibility(View.GONE);
                                        txvCheckBalance.setText(getString(R.string.you_have_no_balance));
                                    } else {
                                        txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                                        txvBalance.setVisibility(View.VISIBLE);
                                        txvBalanceMasked.setVisibility(View.GONE);
                                        eyebtn.setVisibility(View.VISIBLE);
                                        eyebtn.setImageResource(R.drawable.eye_unlock);
                                        txvBalance.setText(GetFormatCurrency.getFormatCurrencyTwoDigit(trueProfile.getBalUSD(), "USD"));
                                    }
                                } else {
                                    txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                                    txvBalance.setVisibility(View.GONE);
                                    txvBalanceMasked.setVisibility(View.VISIBLE);
                                    eyebtn.setVisibility(View.VISIBLE);
                                    eyebtn.setImageResource(R.drawable.eye_lock);
                                }
                            }
                        } else {
                            // The KHR branch applies the same rules to getBalKHR and formats the
                            // amount with "KHR".
                            txvCurrency.setText("KHR");
                            if (trueProfile.getBalKHR().equalsIgnoreCase("")) {
                                txvBalance.setVisibility(View.GONE);
                                txvBalanceMasked.setVisibility(View.VISIBLE);
                                eyebtn.setImageResource(R.drawable.eye_lock);
                                trueProfile.saveEye("no");
                                txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                            } else {

                                if (trueProfile.getSaveEye().equalsIgnoreCase("yes")) {
                                    if (trueProfile.getBalKHR().equalsIgnoreCase("0")) {
                                        txvBalanceMasked.setVisibility(View.GONE);
                                        txvBalance.setVisibility(View.VISIBLE);
                                        txvBalance.setText("0");
                                        eyebtn.setVisibility(View.GONE);
                                        txvCheckBalance.setText(getString(R.string.you_have_no_balance));
                                    } else {
                                        txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                                        txvBalance.setVisibility(View.VISIBLE);
                                        txvBalanceMasked.setVisibility(View.GONE);
                                        eyebtn.setVisibility(View.VISIBLE);
                                        eyebtn.setImageResource(R.drawable.eye_unlock);
                                        txvBalance.setText(GetFormatCurrency.getFormatCurrencyTwoDigit(trueProfile.getBalKHR(), "KHR"));
                                    }
                                } else {
                                    txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                                    txvBalance.setVisibility(View.GONE);
                                    txvBalanceMasked.setVisibility(View.VISIBLE);
                                    eyebtn.setVisibility(View.VISIBLE);
                                    eyebtn.setImageResource(R.drawable.eye_lock);
                                }
                            }
                        }
                        // Returning true tells PopupMenu the click was handled.
                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });

        viewPager = view.findViewById(R.id.viewPager);
        pageIndicator = view.findViewById(R.id.circle_indicator);
        phoneNumberWallet = view.findViewById(R.id.phoneNumberWallet);
        // Splits the stored number into 3, 3 and the remaining digits: "012345678" becomes "012
        // 345 678". A number shorter than six characters makes substring throw, and number keeps
        // whatever it held before, which is null on the first view.
        try {
            number = trueProfile.getphonenumber().substring(0, 3) + " " +
                    trueProfile.getphonenumber().substring(3, 6) + " " +
                    trueProfile.getphonenumber().substring(6, trueProfile.getphonenumber().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        phoneNumberWallet.setText(number);

        eyebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the balance is hidden, a tap requests authentication under 307. The amount
                // appears only when the refreshed balance reaches confin through handleBalance.
                if (isVisibility == false) {
                    isVisibility = true;
                    if (Build.VERSION.SDK_INT >= 23) {

                        FingerprintManager fingerprintManager = (FingerprintManager) context
                                .getSystemService(Context.FINGERPRINT_SERVICE);
                        KeyguardManager keyguardManager = (KeyguardManager) context
                                .getSystemService(Context.KEYGUARD_SERVICE);

                        if ((fingerprintManager != null) &&
                                fingerprintManager.isHardwareDetected() &&
                                (keyguardManager != null) &&
                                keyguardManager.isKeyguardSecure()) {
                            Intent fingerIntent = new Intent(getActivity(), GuideFingerPrint.class);
                            fingerIntent.putExtra("fingerprint_from_account", "fingerprint_from_login");
                            startActivityForResult(fingerIntent, 307);
                        } else {
                            Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                            startActivityForResult(verifyIntent, 307);
                        }
                    } else {
                        Intent verifyIntent = new Intent(getActivity(), VerifyPayment.class);
                        startActivityForResult(verifyIntent, 307);
                    }

                } else {
                    // Hiding happens locally: the views are swapped back and the stored eye flag
                    // is not touched.
                    isVisibility = false;
                    eyebtn.setImageResource(R.drawable.eye_lock);
                    txvBalance.setVisibility(View.GONE);
                    txvBalanceMasked.setVisibility(View.VISIBLE);
                }

            }

        });

        recyclerViewServices = view.findViewById(R.id.recyclerViewServices);

        // init runs last, after every view the post-load handlers write to has been bound.
        init();
        return view;
    }

    /**
     * Wraps requestPostLoad, which declares JSONException from building its request body. On such
     * a failure the trace is printed and no request is sent.
     */
    private void init() {
        try {
            requestPostLoad();
        }catch (JSONException e){
            e.printStackTrace();

        }
    }

    /**
     * Records the popup ad id in TrueProfile. An id is saved when none is stored, an empty stored
     * string counting as none, or when the stored id differs from the reply's. The stored value is
     * read through the field trueProfile and written through a fresh TrueProfile on the same
     * context. JSON and null errors are printed and leave the stored id unchanged.
     */
    final void handleAdsPopup(JSONObject jsonObject) {
        try {


            TrueProfile trueProfile1 = new TrueProfile(context);
            if (!trueProfile.getIdslide().equalsIgnoreCase("")) {
                if (!trueProfile.getIdslide().equalsIgnoreCase(jsonObject.getString("id"))) {
                    trueProfile1.saveIdSlide(String.valueOf(jsonObject.getInt("id")));
                }
            } else {
                trueProfile1.saveIdSlide(String.valueOf(jsonObject.getInt("id")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the slideshow from the adsSlide list in the post-load reply. It saves the raw
     * array, notifies the listener, sorts by seqOrder, fills the parallel arrays, sets a new pager
     * adapter and restarts the five-second auto-advance.
     */
    final void handleAdsSlide(JSONArray jsonArray) {
        // The raw array is stored under "save_ads" before any parsing, so it is kept even if a
        // later field turns out to be malformed.
        SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference("save_ads", jsonArray.toString(), true);
        try {
            // The listener is notified before parsing, so it fires even when the loop below
            // throws.
            if (homeListener != null) {
                homeListener.onResponeRequestSlide();
            }

            // Every array is sized to the reply, so an empty list gives zero-length arrays and an
            // adapter with no pages.
            int length = jsonArray.length();
            adSeqOrders = new int[length];
            adIds = new int[length];
            adTitles = new String[length];
            adShortDescriptions = new String[length];
            adDetailDescriptions = new String[length];
            adImageOnly = new boolean[length];
            adImageLinks = new String[length];
            adUrls = new String[length];
            adButtonNames = new String[length];

            // Sorts by seqOrder read as text and parsed as an integer, ascending. For "3" against
            // "1" the result is 3 - 1 = 2, which is positive, so the "1" entry comes first. When a
            // read throws, the values not yet read stay 0.
            JSONArray jsonArray1 = JSONUtil.sort(jsonArray, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    int lid = 0;
                    int rid = 0;
                    try {
                        lid = Integer.valueOf(o1.getString("seqOrder"));
                        rid = Integer.valueOf(o2.getString("seqOrder"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return lid - rid;
                }
            });

            // Each slot takes one field from the sorted entry. A missing field throws
            // JSONException, which jumps to the outer catch: the slots after it keep their
            // defaults, and the adapter and timer setup are skipped.
            for (int index = 0; index < jsonArray1.length(); index++) {
                JSONObject jsonObject = jsonArray1.getJSONObject(index);
                adSeqOrders[index] = jsonObject.getInt("seqOrder");

                adIds[index] = jsonObject.getInt("id");
                adTitles[index] = jsonObject.getString("title");
                adShortDescriptions[index] = jsonObject.getString("shortDes");
                adDetailDescriptions[index] = jsonObject.getString("detailDes");
                adImageOnly[index] = jsonObject.getBoolean("imageOnly");
                adImageLinks[index] = jsonObject.getString("imageLink");
                adUrls[index] = jsonObject.getString("url");
                adButtonNames[index] = jsonObject.getString("buttonName");

            }
            // The adapter receives every array except adSeqOrders, along with height. A failure
            // here is printed, and the timer is still started below.
            try {
                slideAdapter = new ViewPagerAdaptor(getActivity(), adIds, adTitles,
                        adShortDescriptions, adDetailDescriptions, adImageOnly, adImageLinks, height, adUrls, adButtonNames);
                viewPager.setAdapter(slideAdapter);
                pageIndicator.setViewPager(viewPager);
                viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The Timer task runs on the Timer's own thread and only posts Update to this handler.
            // The page change therefore runs on the thread that created the handler, not on the
            // Timer thread.
            try {
                final Handler handler = new Handler();
                final Runnable Update = new Runnable() {
                    public void run() {
                        // Shows the current index, then advances it. With 3 slides the ticks show
                        // 0, 1 and 2; after 2 the counter reaches 3, which equals the count, so it
                        // resets to 0 and the next tick shows 0.
                        viewPager.setCurrentItem(currentPosition++, true);
                        if (currentPosition == viewPager.getAdapter().getCount())
                            currentPosition = 0;
                    }

                };

                // Cancelling the old Timer first keeps two advance tasks from running against the
                // same pager.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The first advance happens 5000 ms after scheduling and then every 5000 ms until
                // the Timer is cancelled.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(Update);
                    }
                }, 5000, 5000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the full ad list as a separate service call. Success hands the reply to handleAds.
     * An error body with status FAIL goes to Reload together with its errorCode, and a network
     * failure is ignored.
     */
    public void requestSlide() {

        // The device id sent with the request comes from MobilePhone.getIMEI.
        String imei = MobilePhone.getIMEI(getActivity());
        String accToken = "";
        String scCode = null;
        try {

            // If reading the stored values throws GeneralSecurityException, accToken stays "" and
            // scCode stays null, and the request is still sent with those values.
            accToken = new TrueToken(context).getAccessToken();
            scCode = new TrueProfile(context).getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(scCode);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(imei);
        requestModel.setServiceId("mobile_ads");
        requestModel.setStep("confirm");


        // The body's data map carries a single flag, isRequestedAll set to "Y". Gson then
        // serialises the whole RequestModel to JSON text.
        HashMap<String, Object> requestedAll = new HashMap<>();
        requestedAll.put("isRequestedAll", "Y");

        requestModel.setData(requestedAll);

        Gson gson = new Gson();
        String requestData = gson.toJson(requestModel);

        // The NextAction bundles the context, the loading message, the service key, the token, the
        // callbacks and the serialised body. SessionRequest reads it once it is queued below.
        SessionRequest.NextAction nextAction = new SessionRequest.NextAction(true, context, context.getString(R.string.process_message), "service_mobile_ads", accToken, true, new SessionRequest.onResponse() {
            @Override
            public void onResponeSuccess(JSONObject object) throws JSONException {
                handleAds(object);
            }

            @Override
            public void onResponseFail(VolleyError error) {
            }
        }, new SessionRequest.onErrorResponse() {
            @Override
            public void onErrorResponse(JSONObject jsonObject) {
                try {
                    if (jsonObject != null) {
                        if (jsonObject.getString("status").equalsIgnoreCase("FAIL")) {
                            Reload(jsonObject.getString("errorCode"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, requestData);

        SessionRequest service = new SessionRequest(context);
        service.setNextRequest(nextAction);
        AppController.getInstance().addToRequestQueue(service);

    }

    /**
     * An errorCode of "invalid_token" opens the login screen with code 306, so a successful login
     * ends in requestCheckBalance(1) and the Balance screen. The static setters on LoginActivity
     * configure that screen before it starts. Any other code shows the general warning.
     */
    private void Reload(String inv_token) {
        if (inv_token.equalsIgnoreCase("invalid_token")) {
            Intent intentL = new Intent(getActivity(), LoginActivity.class);
            LoginActivity.setToActivity("checkbalance_fingerprint");
            LoginActivity.setTitlePin(getString(R.string.balance_title));
            startActivityForResult(intentL, 306);
        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.warn_modle_warning), getString(R.string.err_general_warning));
        }
    }

    /**
     * Dispatches on the request code. 306 and 307 start a balance check when the result is OK and
     * the device is online, REQUEST_POST_LOAD_CODE repeats the post-load call, and
     * requestCodeContact fills in the phone field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 306 refreshes the balance and then opens the Balance screen. While offline only a
        // warning dialog shows.
        if (requestCode == 306) {
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    requestCheckBalance(1);
                } else {
                    DialogHelper.One_Button_Dialog_close(context, getResources().getString(R.string.warn_modle_warning),
                            getResources().getString(R.string.warn_internet));
                }
            }
        } else if (requestCode == 307) {
            // 307 refreshes the balance and stays on this screen.
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    requestCheckBalance(2);
                } else {
                    DialogHelper.One_Button_Dialog_close(context, getResources().getString(R.string.warn_modle_warning),
                            getResources().getString(R.string.warn_internet));
                }
            }
        }else if(requestCode == REQUEST_POST_LOAD_CODE){
            // The post-load call is retried whatever resultCode the login screen returned,
            // including a cancel.
            try {
                requestPostLoad();
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else if (requestCode == requestCodeContact) {
            // data is only read on RESULT_OK, which the contact picker returns with the chosen
            // row's URI.
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor cursor = context.getContentResolver().query(contactData, projection, null, null, null);

                // moveToFirst returns false for an empty result, and then the field is left
                // unchanged.
                if (cursor != null && cursor.moveToFirst()) {
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = cursor.getString(numberIndex);
                    // The raw contact number passes through ValidatePhonenumber.invaladtae before
                    // it reaches the field.
                    phoneNumber.setText(ValidatePhonenumber.invaladtae(number));
                }

                // The cursor is closed whether or not a row was read.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * On each start, the first bottom-navigation item is unchecked and a reselect listener is
     * installed. That listener fires only when the user taps an item that is already selected, so
     * it does not handle first selection.
     */
    @Override
    public void onStart() {
        super.onStart();
        Home homeActivity = (Home) getActivity();
        BottomNavigationView navigation = (BottomNavigationView) homeActivity.findViewById(R.id.navigation);
        Menu menu = navigation.getMenu();
        MenuItem menuItem = menu.getItem(0);
        menuItem.setChecked(false);
        navigation.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    // Reselecting the profile item uses the fingerprint guide when it is available
                    // and opens Profile directly otherwise. Neither route asks for a result.
                    case R.id.navigation_merchantrecentreceipt:
                        if (Build.VERSION.SDK_INT >= 23) {

                            FingerprintManager fingerprintManager = (FingerprintManager) context
                                    .getSystemService(Context.FINGERPRINT_SERVICE);
                            KeyguardManager keyguardManager = (KeyguardManager) context
                                    .getSystemService(Context.KEYGUARD_SERVICE);

                            if ((fingerprintManager != null) &&
                                    fingerprintManager.isHardwareDetected() &&
                                    (keyguardManager != null) &&
                                    keyguardManager.isKeyguardSecure()) {
                                Intent fingerIntent = new Intent(getActivity(), GuideFingerPrint.class);
                                fingerIntent.putExtra("fingerprint_from_account", "fingerprint_from_account_profile");
                                startActivity(fingerIntent);
                            } else {
                                Intent intent = new Intent(getActivity(), Profile.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), Profile.class);
                            startActivity(intent);
                        }

                        break;
                    // Reselecting the balance item starts GuideFingerPrint or Balance without a
                    // result. Unlike the card buttons, this path does not refresh the stored
                    // balance here.
                    case R.id.navigation_balance:
                        if (Build.VERSION.SDK_INT >= 23) {

                            FingerprintManager fingerprintManager = (FingerprintManager) context
                                    .getSystemService(Context.FINGERPRINT_SERVICE);
                            KeyguardManager keyguardManager = (KeyguardManager) context
                                    .getSystemService(Context.KEYGUARD_SERVICE);

                            if ((fingerprintManager != null) &&
                                    fingerprintManager.isHardwareDetected() &&
                                    (keyguardManager != null) &&
                                    keyguardManager.isKeyguardSecure()) {
                                Intent fingerIntent = new Intent(getActivity(), GuideFingerPrint.class);
                                fingerIntent.putExtra("fingerprint_from_account", "fingerprint_from_account");
                                startActivity(fingerIntent);
                            } else {
                                Intent balanceIntent = new Intent(getContext(), Balance.class);
                                startActivity(balanceIntent);
                            }
                        } else {
                            Intent balanceIntent = new Intent(getContext(), Balance.class);
                            startActivity(balanceIntent);
                        }
                        break;
                    case R.id.navigation_trans_track:
                        // Reselecting this item only raises the customer not-allowed alert.
                        BlockCustomerNotAllowUse.customerAlertNotAllow(getActivity());
                        break;
                    case R.id.navigation_nearby:
                        // Checks item 4 so the bar matches the tab that navigateMapTab(3) opens.
                        navigation.getMenu().getItem(4).setChecked(true);
                        homeActivity.navigateMapTab(3);
                        break;
                }
            }
        });
    }

    /**
     * Assigns homeActivity and navigation, which the shortcut click handlers use. This runs after
     * onCreateView, so both fields are null while the views are being bound, but the handlers read
     * them only when clicked.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeActivity = (Home) getActivity();
        navigation = (BottomNavigationView) homeActivity.findViewById(R.id.navigation);
    }

    /**
     * Cancelling the Timer stops the advance task from posting page changes to a pager whose view
     * has been destroyed.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Treats null, the empty string and the literal text "null" as empty. For example, an adsPopup
     * id of "null" skips handleAdsPopup.
     */
    public static boolean isNullOrEmpty(String bytes) {
        return bytes == null || "".equals(bytes) || "null".equals(bytes);
    }

    /**
     * Handles the requestSlide reply. On status T or S it sorts the ad list by seqOrder, rebuilds
     * the parallel arrays and the pager, and restarts the Timer; any other status shows an error
     * dialog. The listener is notified on every path, including after exceptions.
     */
    final void handleAds(JSONObject jsonObject) {
        try {
            // Success is either status "T" or status "S", compared ignoring case.
            if (jsonObject.getString("status").equalsIgnoreCase("T") || jsonObject.getString("status").equalsIgnoreCase("S")) {
                try {
                    // The data field is read as text and parsed again into an object that holds
                    // the list under the key "listMobielAds".
                    JSONObject jsonObj = new JSONObject(jsonObject.getString("data"));
                    JSONArray jsonArray = jsonObj.getJSONArray("listMobielAds");
                    int length = jsonArray.length();
                    adSeqOrders = new int[length];
                    adIds = new int[length];
                    adTitles = new String[length];
                    adShortDescriptions = new String[length];
                    adDetailDescriptions = new String[length];
                    adImageOnly = new boolean[length];
                    adImageLinks = new String[length];
                    adUrls = new String[length];
                    adButtonNames = new String[length];

                    JSONArray jsonArray1 = jsonObj.getJSONArray("listMobielAds");

                    JSONArray sortedJsonArray = new JSONArray();

                    // The entries are copied into a List so Collections.sort can order them. A
                    // JSONArray cannot be sorted in place.
                    List<JSONObject> jsonValues = new ArrayList<JSONObject>();
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        jsonValues.add(jsonArray1.getJSONObject(i));
                    }
                    Collections.sort(jsonValues, new Comparator<JSONObject>() {
                        private static final String KEY_NAME = "seqOrder";

                        @Override
                        public int compare(JSONObject a, JSONObject b) {
                            int valA = 0;
                            int valB = 0;

                            try {
                                valA = a.getInt(KEY_NAME);
                                valB = b.getInt(KEY_NAME);
                            } catch (JSONException e) {
                                // entries without an order sort as 0
                            }

                            // Ascending order: seqOrder 5 against 2 gives 3, so the entry with 2
                            // is placed first.
                            return valA - valB;
                        }
                    });

                    // The sorted list is written into a new JSONArray; jsonArray1 itself stays in
                    // reply order.
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        sortedJsonArray.put(jsonValues.get(i));
                    }

                    for (int index = 0; index < sortedJsonArray.length(); index++) {
                        // Each entry is turned into text and reparsed, so the values come from a
                        // copy of the sorted entry.
                        JSONObject jsonObject1 = new JSONObject(sortedJsonArray.get(index).toString());
                        adSeqOrders[index] = jsonObject1.getInt("seqOrder");
                        adIds[index] = jsonObject1.getInt("id");
                        adTitles[index] = jsonObject1.getString("title");
                        adShortDescriptions[index] = jsonObject1.getString("shortDes");
                        adDetailDescriptions[index] = jsonObject1.getString("detailDes");
                        adImageOnly[index] = jsonObject1.getBoolean("imageOnly");
                        adImageLinks[index] = jsonObject1.getString("imageLink");
                        adUrls[index] = jsonObject1.getString("url");
                        adButtonNames[index] = jsonObject1.getString("buttonName");

                    }
                    try {
                        slideAdapter = new ViewPagerAdaptor(getActivity(), adIds, adTitles,
                                adShortDescriptions, adDetailDescriptions, adImageOnly, adImageLinks, height, adUrls, adButtonNames);
                        viewPager.setAdapter(slideAdapter);
                        pageIndicator.setViewPager(viewPager);
                        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        final Handler handler = new Handler();
                        final Runnable Update = new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(currentPosition++, true);
                                if (currentPosition == viewPager.getAdapter().getCount())
                                    currentPosition = 0;
                            }

                        };

                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handler.post(Update);
                            }
                        }, 5000, 5000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Notifies the listener after the success path, whether or not parsing inside it
                // succeeded.
                try {
                    homeListener.onResponeRequestSlide();
                } catch (java.lang.NullPointerException e) {
                    // no listener attached
                }

            } else {
                // A status other than T or S still notifies the listener. Then the error text that
                // GetStringError derives from the reply is shown.
                try {
                    homeListener.onResponeRequestSlide();
                } catch (java.lang.NullPointerException e) {
                    // no listener attached
                }
                DialogHelper.One_Button_Dialog(context, context.getString(R.string.ads_title_error), GetStringError.getStringError(jsonObject, context));
            }


        } catch (Exception e) {
            // Any other exception, such as a missing status, still notifies the listener before
            // the trace is printed.
            try {
                homeListener.onResponeRequestSlide();
            } catch (java.lang.NullPointerException err) {
                // no listener attached
            }
            e.printStackTrace();
        }
    }

    /**
     * Redraws the balance card from the stored balance for the currency shown in txvCurrency. An
     * empty stored balance masks the card and resets the eye flag to "no". Eye flag "yes" with a
     * balance of exactly "0" shows 0 and hides the eye. Eye flag "yes" with another balance shows
     * the formatted amount. Any other flag masks the card.
     */
    public void confin() {
        // Only the label "USD", ignoring case, selects dollars. Any other text, including whatever
        // the layout starts with, selects KHR.
        if (txvCurrency.getText().toString().equalsIgnoreCase("USD")) {
            if (trueProfile.getBalUSD().equalsIgnoreCase("")) {
                txvBalance.setVisibility(View.GONE);
                txvBalanceMasked.setVisibility(View.VISIBLE);
                eyebtn.setImageResource(R.drawable.eye_lock);
                // Resetting the flag to "no" means that, once a balance is stored, the card stays
                // masked until the flag is set to "yes" again.
                trueProfile.saveEye("no");
                txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
            } else {

                if (trueProfile.getSaveEye().equalsIgnoreCase("yes")) {
                    // The comparison is exact text, so "0" takes this branch while "0.00" is
                    // formatted and shown with the eye button.
                    if (trueProfile.getBalUSD().equalsIgnoreCase("0")) {
                        txvBalanceMasked.setVisibility(View.GONE);
                        txvBalance.setVisibility(View.VISIBLE);
                        txvBalance.setText("0");
                        eyebtn.setVisibility(View.GONE);
                        txvCheckBalance.setText(getString(R.string.you_have_no_balance));
                    } else {
                        txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                        txvBalance.setVisibility(View.VISIBLE);
                        txvBalanceMasked.setVisibility(View.GONE);
                        eyebtn.setVisibility(View.VISIBLE);
                        eyebtn.setImageResource(R.drawable.eye_unlock);
                        txvBalance.setText(GetFormatCurrency.getFormatCurrencyTwoDigit(trueProfile.getBalUSD(), "USD"));
                    }
                } else {
                    txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                    txvBalance.setVisibility(View.GONE);
                    txvBalanceMasked.setVisibility(View.VISIBLE);
                    eyebtn.setVisibility(View.VISIBLE);
                    eyebtn.setImageResource(R.drawable.eye_lock);
                }
            }
        } else {
            // The KHR branch applies the same rules to getBalKHR and formats the amount with
            // "KHR".
            if (trueProfile.getBalKHR().equalsIgnoreCase("")) {
                txvBalance.setVisibility(View.GONE);
                txvBalanceMasked.setVisibility(View.VISIBLE);
                eyebtn.setImageResource(R.drawable.eye_lock);
                trueProfile.saveEye("no");
                txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
            } else {

                if (trueProfile.getSaveEye().equalsIgnoreCase("yes")) {
                    if (trueProfile.getBalKHR().equalsIgnoreCase("0")) {
                        txvBalanceMasked.setVisibility(View.GONE);
                        txvBalance.setVisibility(View.VISIBLE);
                        txvBalance.setText("0");
                        eyebtn.setVisibility(View.GONE);
                        txvCheckBalance.setText(getString(R.string.you_have_no_balance));
                    } else {
                        txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                        txvBalance.setVisibility(View.VISIBLE);
                        txvBalanceMasked.setVisibility(View.GONE);
                        eyebtn.setVisibility(View.VISIBLE);
                        eyebtn.setImageResource(R.drawable.eye_unlock);
                        txvBalance.setText(GetFormatCurrency.getFormatCurrencyTwoDigit(trueProfile.getBalKHR(), "KHR"));
                    }
                } else {
                    txvCheckBalance.setText(getString(R.string.homepage_tap_to_check));
                    txvBalance.setVisibility(View.GONE);
                    txvBalanceMasked.setVisibility(View.VISIBLE);
                    eyebtn.setVisibility(View.VISIBLE);
                    eyebtn.setImageResource(R.drawable.eye_lock);
                }
            }

        }
    }

    /**
     * Builds and shows the cash-in dialog: a list of the options added by dataCashin, with this
     * fragment as the click listener, and an OK button that closes it.
     */
    @SuppressLint("NewApi")
    final void cashinPopUp() {

        dialog = new Dialog(getContext(),android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cash_in_look);
        Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
        RecyclerView listView = (RecyclerView) dialog.findViewById(R.id.lstDialogCashin);

        // Clearing before refilling keeps the list at its fixed entries when the dialog is opened
        // again; without it, each opening would append another set.
        cashinModels.clear();
        dataCashin();

        // Passing this makes onItemClick receive the tapped position.
        cashInListViewAdapter = new CashInListViewAdapter(getActivity(), cashinModels, this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        listView.setAdapter(cashInListViewAdapter);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap closes the dialog, so the OK button or an item
        // at position 0 is the only way out.
        dialog.setCancelable(false);
        // A transparent window background and wrap-content size let the layout draw its own frame
        // at its natural size.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    // cash-in options: drawable resource id, English and Khmer titles, English and Khmer descriptions
    private void dataCashin() {
        // Order matters here: onItemClick acts only on position 0, which is the first entry added.
        cashinModels.add(new CashinModel(2131231067, "<b>With the Largest Zentra Agent Network in Cambodia</b>",
                "<b>\u1787\u17b6\u1798\u17bd\u1799\u1797\u17d2\u1793\u17b6\u1780\u17cb\u1784\u17b6\u179a Zentra \u1785\u17d2\u179a\u17be\u1793\u1787\u17b6\u1784\u1782\u17c1\u1793\u17c5\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6</b>",
                "Secured, convenient and fast! Just visit Zentra agent and cash in.",
                "\u179f\u17bb\u179c\u178f\u17d2\u1790\u17b7\u1797\u17b6\u1796\u1781\u17d2\u1796\u179f\u17cb, \u1784\u17b6\u1799\u179f\u17d2\u179a\u17bd\u179b \u1793\u17b7\u1784 \u179a\u17a0\u17d0\u179f! \u178a\u17c4\u1799\u1782\u17d2\u179a\u17b6\u1793\u17cb\u178f\u17c2\u1791\u17c5\u1797\u17d2\u1793\u17b6\u1780\u17cb\u1784\u17b6\u179a\u17a0\u17be\u1799\u178a\u17b6\u1780\u17cb\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1785\u17bc\u179b\u1782\u178e\u1793\u17b8\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"));
        cashinModels.add(new CashinModel(2131231145, "<b>From Friend and Family Zentra\u2019s Account</b>",
                "<b>\u1796\u17b8\u1782\u178e\u1793\u17b8 Zentra \u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u179a \u17ac \u1782\u17d2\u179a\u17bd\u179f\u17b6\u179a \u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780</b>",
                "Tell your friend and family to transfer money via Zentra app.",
                "\u1794\u17d2\u179a\u17b6\u1794\u17cb\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u179a \u17ac \u1782\u17d2\u179a\u17bd\u179f\u17b6\u179a\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u17a2\u17c4\u1799\u1795\u17d2\u1789\u17be\u1794\u17d2\u179a\u17b6\u1780\u17cb\u1796\u17b8\u1782\u178e\u1793\u17b8 Zentra \u179a\u1794\u179f\u17cb\u1796\u17bd\u1780\u1782\u17c1 \u1785\u17bc\u179b\u1780\u17d2\u1793\u17bb\u1784\u1782\u178e\u1793\u17b8 Zentra \u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"));
        cashinModels.add(new CashinModel(2131231059, "<b>From ABA Mobile App</b>",
                "<b>\u1796\u17b8\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791\u179a\u1794\u179f\u17cb ABA</b>",
                "Enjoy an easy way by transferring money from ABA mobile app to your Zentra account.",
                "\u1784\u17b6\u1799\u179f\u17d2\u179a\u17bd\u179b\u178a\u17c4\u1799\u1782\u17d2\u179a\u17b6\u1793\u17cb\u178f\u17c2\u1795\u17d2\u1789\u17be\u179b\u17bb\u1799\u1796\u17b8\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791ABA \u1791\u17c5\u1780\u17b6\u1793\u17cb\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791\u179a\u1794\u179f\u17cb Zentra"));
        cashinModels.add(new CashinModel(2131231169, "<b>From Sathapana Mobile App</b>",
                "<b>\u1796\u17b8\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791\u179a\u1794\u179f\u17cb \u179f\u17d2\u1790\u17b6\u1794\u1793\u17b6</b>",
                "Enjoy an easy way by transferring money from Sathapana mobile app to your Zentra account.",
                "\u1784\u17b6\u1799\u179f\u17d2\u179a\u17bd\u179b\u178a\u17c4\u1799\u1782\u17d2\u179a\u17b6\u1793\u17cb\u178f\u17c2\u1795\u17d2\u1789\u17be\u179b\u17bb\u1799\u1796\u17b8\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791\u179f\u17d2\u1790\u17b6\u1794\u1793\u17b6 \u1791\u17c5\u1780\u17b6\u1793\u17cb\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791\u179a\u1794\u179f\u17cb Zentra"));
        cashinModels.add(new CashinModel(2131231155, "<b>At PayGo Kiosks</b>",
                "<b>\u178a\u17b6\u1780\u17cb\u179b\u17bb\u1799\u1787\u17b6\u1798\u17bd\u1799 \u1798\u17c9\u17b6\u179f\u17bb\u17b8\u1793\u1795\u17c1\u17a0\u17d2\u1782\u17bc</b>",
                "Cash in anywhere with PayGo kiosks nearby.",
                "\u178a\u17b6\u1780\u17cb\u179b\u17bb\u1799\u1787\u17b6\u1798\u17bd\u1799\u1798\u17c9\u17b6\u179f\u17bb\u17b8\u1793 \u1795\u17c1\u17a0\u17d2\u1782\u17bc \u1782\u17d2\u179a\u1794\u17cb\u1791\u17b8\u1780\u1793\u17d2\u179b\u17c2\u1784\u178a\u17c2\u179b\u1793\u17c5\u1780\u17d2\u1794\u17c2\u179a\u179b\u17c4\u1780\u17a2\u17d2\u1793\u1780"));
    }

    /**
     * Position 0 in the cash-in list closes the dialog and asks Home to switch tabs through
     * navigatMapTab. Taps on other positions do nothing. dialog must already have been set by
     * cashinPopUp.
     */
    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            dialog.dismiss();
            homeActivity.navigatMapTab();
        }
    }

    /**
     * Fetches the list of buyable packages. It shows a blocking progress dialog, sends the
     * account, card id, device id and language, and on success fills recyclerViewTop with the
     * packages sorted by amount. Every callback path dismisses the dialog.
     */
    public void requestdatapackage() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String imei = MobilePhone.getIMEI(context);
        String accessToken = "";
        String accountId = null;
        String cardId = null;
        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        try {
            accountId = trueProfile.getuserAccountId();
            cardId = trueProfile.getcardId();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setCardId(cardId);
        requestModel.setAppId("easy");
        requestModel.setStep("check");
        requestModel.setDeviceId(imei);
        requestModel.setServiceId("get_data_package");
        requestModel.setPlatform("android");
        requestModel.setAccountId(accountId);

        HashMap<String, Object> hashMap1 = new HashMap<>();
        // The language code is "EN" when the setting is "en", ignoring case; every other setting
        // sends "KH".
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            hashMap1.put("lang", trueSetting.getLanguage().toUpperCase());
        } else {
            hashMap1.put("lang", "KH");
        }

        requestModel.setData(hashMap1);
        Gson gson = new Gson();
        String requestData = gson.toJson(requestModel);

        SessionRequest.NextAction nextAction = new SessionRequest.NextAction(true, context, context.getString(2131821231)
                , "service_ptu_list", accessToken, false, new SessionRequest.onResponse() {
            @Override
            public void onResponeSuccess(JSONObject jsonObject) throws JSONException {
                progressDialog.dismiss();
                // A null reply shows the general warning instead of parsing.
                if (jsonObject != null) {
                    // A FAIL reply with invalid_token opens the login screen without asking for a
                    // result; any other error code shows the error text from the reply.
                    if (jsonObject.getString("status").equalsIgnoreCase("FAIL")) {
                        String errorCode = jsonObject.getString("errorCode");
                        if (errorCode.equalsIgnoreCase("invalid_token")) {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        } else {
                            DialogHelper.One_Button_Dialog(context, getResources().getString(R.string.warn_modle_warning), GetStringError.getStringError(jsonObject, context));
                        }
                    } else {
                        Gson gson = new Gson();
                        java.lang.reflect.Type listType = new TypeToken<ArrayList<BuyplanMode>>() {
                        }.getType();
                        if(isAdded()) {
                            JSONArray jsonArray = jsonObject.getJSONArray("packages");
                            // Gson maps the "packages" array onto BuyplanMode objects through the
                            // TypeToken type, replacing the previous list.
                            buyplanModeArrayList = gson.fromJson(String.valueOf(jsonArray), listType);
                        } else {
                            JSONArray jsonArray = jsonObject.getJSONArray("packages");
                            buyplanModeArrayList = gson.fromJson(String.valueOf(jsonArray), listType);
                        }

                        // The see-more link is hidden when no packages come back and shown
                        // otherwise.
                        if (buyplanModeArrayList.size() == 0) {
                            sell_more.setVisibility(View.GONE);
                        } else {
                            sell_more.setVisibility(View.VISIBLE);
                        }
                        // Sorting before the adapter is built makes the list start in ascending
                        // amount order.
                        sortDataplane();
                        // The adapter receives Constant.VISIBLE_3 alongside the list.
                        buyplanAdapter = new BuyplanAdapter(getContext(), buyplanModeArrayList, Constant.VISIBLE_3);
                        recyclerViewTop.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerViewTop.setAdapter(buyplanAdapter);
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, context.getResources().getString(R.string.warn_modle_warning),
                            context.getResources().getString(R.string.err_general_warning));
                }
            }

            @Override
            public void onResponseFail(VolleyError volleyError) {
                progressDialog.dismiss();
            }
        }, new SessionRequest.onErrorResponse() {
            @Override
            public void onErrorResponse(JSONObject jsonObject) {
                progressDialog.dismiss();
            }
        }, requestData);

        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(nextAction);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }

    /**
     * Sorts buyplanModeArrayList in place by amount, ascending: amounts 5 and 2 compare as 5 - 2 =
     * 3, so 2 comes first. The list must already be non-null.
     */
    final void sortDataplane() {
        Collections.sort(buyplanModeArrayList, new Comparator<BuyplanMode>() {
            @Override
            public int compare(BuyplanMode o1, BuyplanMode o2) {
                int i1 = o1.getAmount();
                int i2 = o2.getAmount();
                return i1 - i2;
            }
        });
    }

    private void sortbillepay() {
        Collections.sort(billerModelList, new Comparator<BillerListModel>() {
            @Override
            public int compare(BillerListModel o1, BillerListModel o2) {
                return 0;
            }
        });
    }

    /**
     * Adds the badge view to a bottom-navigation item. Removing any existing badge first keeps
     * repeated calls from stacking badges.
     */
    public static void showBadge(Context context, BottomNavigationView
            bottomNavigationView, @IdRes int itemId) {
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        View badge = LayoutInflater.from(context).inflate(R.layout.notification_badge, bottomNavigationView, false);
        itemView.addView(badge);
    }

    /**
     * Treats a third child of the item view as the badge that showBadge added, and removes it only
     * when there are exactly three children; otherwise nothing changes.
     */
    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    /**
     * Sends the combined information request whose reply carries profile, balance, adsSlide,
     * adsPopup and packages, then calls requestSlide. The progress dialog stays up until a
     * callback dismisses it. An invalid_token failure offers login under REQUEST_POST_LOAD_CODE,
     * which repeats this call.
     */
    public void requestPostLoad() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String accToken = null;
        String scCode = null;

        TrueToken trueToken = new TrueToken(context);
        try {
            // On GeneralSecurityException both values stay null and the request is still sent.
            scCode = trueToken.getSCCode();
            accToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        //---------------- upsert token-------------------------------
        JSONObject upsertToken = new JSONObject();
        // The push token from SplashActivity.refreshedToken travels with the request under
        // upsertToken.
        upsertToken.put("notificationToken", SplashActivity.refreshedToken);

        // ---------------- Add request data ----------------------------------------------------
        JSONObject object = new JSONObject();
        object.put("upsertToken", upsertToken);

        //---------------- adsSlide --------------------------------------------

        JSONObject adsSlide = new JSONObject();

        // Each section is requested as an empty object under its key. The success handler reads
        // the same keys back, except topBiller, which is not read.
        object.put("adsSlide", adsSlide);

        //---------------- adsPopup ---------------------------------------------
        JSONObject adsPopup = new JSONObject();

        object.put("adsPopup", adsPopup);

        //------------------- balance -----------------------------------------
        JSONObject balance = new JSONObject();
        object.put("balance", balance);

        //------------------- profile ----------------------------------------
        JSONObject profile = new JSONObject();
        object.put("profile", profile);

        //------------------packages -------------------------------------------
        JSONObject packages = new JSONObject();
        object.put("packages", packages);

        //------------------topBiller ----------------------------------------------

        JSONObject topBiller = new JSONObject();
        object.put("topBiller", topBiller);

        String GRequest = String.valueOf(object);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The endpoint comes from a string resource, and the request goes out with the card code
        // and the access token.
        trueRequestSDK.requestService(context.getString(R.string.endPoint_service_information),
                GRequest, scCode, accToken, new OnRequestListener() {
                    @Override
                    public void onRequestListenerSuccess(JSONObject jsonObject) {
                        try {

                            // Sections are handled in a fixed order. A JSONException in any of
                            // them skips the rest: a reply without "balance", for example, updates
                            // the profile but leaves the slides and packages untouched and never
                            // calls requestSlide.
                            handleProfile(jsonObject.getJSONObject("profile"));

                            handleBalance(jsonObject.getJSONArray("balance"));

                            handleAdsSlide(jsonObject.getJSONObject("adsSlide").getJSONArray("listMobielAds"));

                            // The popup is handled only when its id is not null, empty or the text
                            // "null".
                            if (!isNullOrEmpty(jsonObject.getJSONObject("adsPopup").getString("id"))) {
                                handleAdsPopup(jsonObject.getJSONObject("adsPopup"));
                            }

                            handlePackages(jsonObject.getJSONObject("packages"));

                            // requestSlide fetches the ads again, so the slideshow is built twice:
                            // first from adsSlide here, then from the handleAds reply.
                            requestSlide();
                            progressDialog.dismiss();

                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRequestListenerFail(String inV) {
                        progressDialog.dismiss();
                        boolean isInV = false;
                        try {

                            JSONObject jsonObject = new JSONObject(inV);
                            JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                            JSONObject errorObject = jsonObjectResult.getJSONObject("error");
                            if (Objects.equals(errorObject.getString("errorCode"), "invalid_token")
                            ) {
                                isInV = true;
                                // For invalid_token, the dialog uses the English and Khmer display
                                // messages from the reply header, and its positive button opens
                                // login.
                                DialogHelper.One_Button_Dialog(
                                        context,
                                        jsonObjectResult.getJSONObject("header").getJSONObject("messages").getJSONObject("display").getString("en"),
                                        jsonObjectResult.getJSONObject("header").getJSONObject("messages").getJSONObject("display").getString("kh"),
                                        new OnDialogListener() {
                                            @Override
                                            public void getPositiveListenner() {
                                                startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_POST_LOAD_CODE);

                                            }

                                            @Override
                                            public void getNegativeListener() {

                                            }
                                        }
                                );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!isInV) {
                            Helper.showDialogCustomWithCode(context, inV);
                        }

                    }
                });
    }

    /**
     * Makes the package section visible, builds one DataPackageModel per entry of the "packages"
     * array, and shows them in a four-column grid. Malformed data leaves the section visible but
     * without a new adapter.
     */
    final void handlePackages(JSONObject jsonObject) {
        lytSmartPackage.setVisibility(View.VISIBLE);
        DataPackageModel dataPackageModel;
        dataPackageModelArrayList = new ArrayList<>();

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("packages");
            for (int index = 0; index < jsonArray.length(); index++) {
                 // The parameter variable is reused for each array entry. The array was read
                 // before the loop, so this does not affect iteration.
                 jsonObject = jsonArray.getJSONObject(index);
                 dataPackageModel = new DataPackageModel();
                dataPackageModel.setId(String.valueOf(jsonObject.getInt("id")));
                dataPackageModel.setDecEn(jsonObject.getString("decEn"));
                dataPackageModel.setDecKh(jsonObject.getString("decKh"));
                dataPackageModel.setFace(jsonObject.getString("face"));
                dataPackageModel.setTitleEn(jsonObject.getString("titleEn"));
                dataPackageModel.setTitleKh(jsonObject.getString("titleKh"));
                dataPackageModel.setNameEn(jsonObject.getString("nameEn"));
                dataPackageModel.setNameKh(jsonObject.getString("nameKh"));
                dataPackageModel.setBenefitsEn(jsonObject.getString("benefitsEn"));
                dataPackageModel.setBenefitsKh(jsonObject.getString("benefitsKh"));
                // The benefit lists are kept as JSON text, not parsed into lists.
                dataPackageModel.setListBenefitsEn(String.valueOf(jsonObject.getJSONArray("listBenefitsEn")));
                dataPackageModel.setListBenefitsKh(String.valueOf(jsonObject.getJSONArray("listBenefitsKh")));
                dataPackageModel.setConfirmMsgEn(jsonObject.getString("confirmMsgEn"));
                dataPackageModel.setConfirmMsgKh(jsonObject.getString("confirmMsgKh"));
                dataPackageModel.setSubscribe(jsonObject.getString("subscribe"));
                dataPackageModel.setExchangeFee((jsonObject.getString("exchangeFee")));
                dataPackageModel.setCurrency(jsonObject.getString("currency"));
                dataPackageModel.setValidity(jsonObject.getString("validity"));
                dataPackageModel.setValidityTypeEn(jsonObject.getString("validityTypeEn"));
                dataPackageModel.setValidityTypeKh(jsonObject.getString("validityTypeKh"));
                // Numeric id and sequenceNum are read as integers and stored as strings.
                dataPackageModel.setSequenceNum(String.valueOf(jsonObject.getInt("sequenceNum")));
                dataPackageModel.setImageUrl((jsonObject.getString("imageUrl")));
                dataPackageModelArrayList.add(dataPackageModel);
            }
            JSONObject module = new JSONObject();
            // The adapter receives an empty JSON object as text for its third argument.
            SmartPackageAdapter smartPackageAdapter = new SmartPackageAdapter(context, dataPackageModelArrayList, module.toString());
            recyclerViewDatapackage.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recyclerViewDatapackage.setAdapter(smartPackageAdapter);
            sortDataplane();
            smartPackageAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // malformed package data: the package list is not shown
        }
    }

    /**
     * Saves the profile's full name, unique_reference and KYC values, then shows or removes the
     * profile badge. The full name is first_name and last_name joined by one space. Any missing
     * field throws JSONException, which ends the method at the point reached and leaves the badge
     * as it was.
     */
    final void handleProfile(JSONObject jsonObject) {
        try {
            JSONObject jsonObjectKYC = jsonObject.getJSONObject("kyc");
            String varNullableKYCLevel = jsonObjectKYC.getString("level");
            String varNullableKYCPrimaryIdentityStatus = jsonObjectKYC.getJSONObject("primary_identity").getString("status");
            TrueProfile trueProfile = new TrueProfile(context);
            trueProfile.setfullName(jsonObject.getString("first_name") + " " + jsonObject.getString("last_name"));

            new TrueProfile(context).saveUserAccountId(jsonObject.getString("unique_reference"));// save unique_reference
            // KYC values arrive as strings: null or empty becomes 0, and anything else goes
            // through Integer.parseInt. For example, level "2" gives 2.
            int varKYCStatus = StringNullChecker.isNullOrEmpty(varNullableKYCPrimaryIdentityStatus) ? 0 :
                    Integer.parseInt(varNullableKYCPrimaryIdentityStatus);

            int varKYCLevel = StringNullChecker.isNullOrEmpty(varNullableKYCLevel) ? 0 :
                    Integer.parseInt(varNullableKYCLevel);

            KYCStatus kycStatus = new KYCStatus(context);
            kycStatus.saveKYCLevel(varKYCLevel);
            kycStatus.saveKYCStatus(varKYCStatus);

            BottomNavigationView navigation = (BottomNavigationView) ((Home) getActivity()).findViewById(R.id.navigation);
            // the profile badge shows while the KYC status is 0 or 4 and the level is at most 1
            if (varKYCStatus == 0 || varKYCStatus == 4) {

                // Examples: status 0 with level 1 shows the badge, status 4 with level 2 removes
                // it, and status 2 removes it whatever the level.
                if (varKYCLevel > 1) {
                    removeBadge(navigation, R.id.navigation_merchantrecentreceipt);
                } else {
                    showBadge(context, navigation, R.id.navigation_merchantrecentreceipt);
                }
            } else {
                removeBadge(navigation, R.id.navigation_merchantrecentreceipt);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores each balance entry in TrueProfile by currency and then redraws the card through
     * confin. A null or empty array shows a warning and returns without redrawing.
     */
    final void handleBalance(JSONArray data_balance) {
        // Load balance
        try {
            if (data_balance != null && data_balance.length() > 0) {
                for (int index = 0; index < data_balance.length(); index++) {
                    JSONObject jsonObject_balance = data_balance.getJSONObject(index);

                    // Only "KHR", ignoring case, is stored as the riel balance. Every other
                    // currency overwrites the USD balance, so with several non-KHR entries the
                    // last one wins.
                    if ("KHR".equalsIgnoreCase(jsonObject_balance.getString("currency"))) {
                        new TrueProfile(context).saveBalKHR(jsonObject_balance.getString("balance"));
                    } else {
                        new TrueProfile(context).saveBalUSD(jsonObject_balance.getString("balance"));
                    }
                }

                // The eye flag defaults to "yes" only while it has never been set, so confin then
                // shows the amount.
                if (new TrueProfile(context).getSaveEye().equalsIgnoreCase("")) {
                    new TrueProfile(context).saveEye("yes");
                }
            } else {
                DialogHelper.One_Button_Dialog(context, context.getString(R.string.warn_modle_warning), "Invaild Soft Of Fund");
                return;
            }
            confin();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current balances with a GET call, stores them through handleBalance, and for
     * type 1 then opens the Balance screen; type 2 stays here. Failures follow the same
     * invalid_token handling as requestPostLoad, but login returns under 307.
     */
    final void requestCheckBalance(int type) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String accToken = null;
        String scCode = null;

        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        try {
            scCode = trueToken.getSCCode();
            accToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        TrueRequestSDK bindingRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        bindingRequest.requestServicesMethodGETs(context.getString(R.string.endPoint_service_get_balance),scCode, accToken,
                new OnRequestListener() {
                    @Override
                    public void onRequestListenerSuccess(JSONObject jsonObject) {

                        try {

                            JSONArray jsonArray_balance = jsonObject.getJSONArray("balance");
                            // handleBalance runs before the dialog is dismissed and before
                            // navigation, so the Balance screen opens with fresh stored values. A
                            // JSONException skips the dismissal below.
                            handleBalance(jsonArray_balance);
                            progressDialog.dismiss();

                            // type 1 comes from request code 306 and type 2 from 307; any other
                            // value only refreshes.
                            switch (type) {
                                case 1: {

                                    //Go Balance
                                    Intent balanceIntent = new Intent(getContext(), Balance.class);
                                    startActivity(balanceIntent);
                                    break;
                                }
                                case 2: {
                                    break;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRequestListenerFail(String inV) {
                        boolean isInV = false;
                        // The failure body is parsed as result.error.errorCode. If it is not
                        // invalid_token, or parsing fails, the raw text goes to
                        // Helper.showDialogCustomWithCode.
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(inV);
                            JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                            JSONObject errorObject = jsonObjectResult.getJSONObject("error");
                            if (Objects.equals(errorObject.getString("errorCode"), "invalid_token")
                            ) {
                                isInV = true;
                                DialogHelper.One_Button_Dialog(
                                        context,
                                        jsonObjectResult.getJSONObject("header").getJSONObject("messages").getJSONObject("display").getString("en"),
                                        jsonObjectResult.getJSONObject("header").getJSONObject("messages").getJSONObject("display").getString("kh"),
                                        new OnDialogListener() {
                                            @Override
                                            public void getPositiveListenner() {
                                                // After this login, onActivityResult under 307 runs
                                                // requestCheckBalance(2), which refreshes the
                                                // balance without opening the Balance screen.
                                                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 307);

                                            }

                                            @Override
                                            public void getNegativeListener() {

                                            }
                                        }
                                );


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        if (!isInV) {
                            Helper.showDialogCustomWithCode(context, inV);
                        }

                    }
                });
    }


    /**
     * Logs in with the stored phone number and the given PIN, stores the returned tokens, then
     * reloads ads and runs a balance check chosen by code: 306 opens Balance afterwards, 307 only
     * refreshes, and any other code does neither.
     */
    public void requestLogin(String pin, int code) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        // The cast requires context to be an Activity. The dialog is shown only while that
        // activity is not finishing.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }

        String userPhone = new TrueProfile(context).getphonenumber();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", userPhone);
        // The PIN is encrypted with the login public key from NDK before it goes into the request
        // body.
        jsonObject.put(
                "password",
                EncryptHelper.encryptedPasswordAndPin(
                        pin, // customer pin
                        NDK.getInstance().getLoginpublicKey()
                ));
        jsonObject.put("grant_type", "password");

        String requestData = String.valueOf(jsonObject);

        // ------------------- Add send request data to information -------------------------
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The public login endpoint is called with a key from NDK instead of a user token.
        trueRequestSDK.requestServicePublic(
                context.getString(R.string.endPoint_service_userProfileLogin),
                requestData, NDK.getInstance().getKey(), new OnRequestListener() {
                    @Override
                    public void onRequestListenerSuccess(JSONObject jsonObject) throws JSONException {
                        try {
                            progressDialog.dismiss();
                            // access_token becomes the access token and refresh_token is stored as
                            // the SC code, which later calls read through getSCCode.
                            String auth_u = jsonObject.getString("access_token");
                            String auth_c = jsonObject.getString("refresh_token");
                            new TrueToken(context).saveAccessToken(auth_u);
                            new TrueToken(context).saveSCCode(auth_c);
                            requestSlide();
                            if (code == 306) {
                                requestCheckBalance(1);
                            } else if (code == 307) {
                                requestCheckBalance(2);
                            }
                        } catch (GeneralSecurityException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onRequestListenerFail(String inV) {
                        // Any login failure is treated as an invalid token, so Reload opens the
                        // login screen under 306.
                        progressDialog.dismiss();
                        Reload("invalid_token");
                    }
                });
    }
}
