/*
 * Runs the phone top-up screen, which has a pinless tab (top-up by amount to a typed, picked or
 * favourite number) and a PIN tab (purchase from an operator). onCreate binds the views and fills
 * the phone field from an intent extra or the profile. It then loads favourites or operators
 * depending on the "pin" extra, requests denominations for the first three digits, and attaches
 * the voucher fragment. Requests go through TrueRequestSDK with the stored SC code and token, and
 * the package's response handlers write straight into this activity's package-visible fields. A
 * pinless purchase runs continue, then voucher validation, then the view model's start-request
 * event, then requestPinlessCheck.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.adapters.PtuAdapter;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.PtuModel;
import kh.com.truemoney.truemoneymobile.phonetopupnew.opreatormodel.OperatorModel;
import kh.com.truemoney.truemoneymobile.phonetopupnew.pindenoadapter.PinlessDenoListAdapter;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyFragment;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyViewModel;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class PhoneTopUpActivity extends Hilt_PhoneTopUpActivity {

    /**
     * These are request codes matched in onActivityResult. On RESULT_OK with a connection, each
     * one re-runs the pinless check, the PIN check or the operator request.
     */
    private static final int REQUEST_PINLESS_CHECK_CODE = 40001;
    private static final int REQUEST_PIN_CHECK_CODE = 40002;
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;

    RecyclerView recyclerView;
    LinearLayout chooseAmount;
    EditTextCustomViewNew phoneNumber;
    EditTextCustomViewNew pinAmount;
    private LinearLayout btnPin;
    ShimmerFrameLayout shimmer_view_container;
    private LinearLayout btnPinLess;
    private LinearLayout contextPin;
    private LinearLayout contextPinLess;
    private TextView edit;
    RecyclerView.LayoutManager layoutManager;
    LinearLayout msgRangAmount;
    private TextView txtMsgRangAmount;
    TextView msgInputPhoneNumber;
    private String amount = null;
    ShimmerFrameLayout shimmer_view_pinless;
    private RelativeLayout all;
    private TextView title_ptu;
    private TextView txt_chose_amount;
    private LinearLayout scv_select;
    RecyclerView pinlessDenoRecycler;
    LinearLayout edtAmount;
    LinearLayout favorites;
    Button btnBuyNowPin;
    private Button btnPaymentPin;
    private TextView txt_pinless;
    private TextView txt_pin;
    LinearLayout favorites1;
    private LinearLayout pinCheck;
    RelativeLayout rll_nointernet, rll_haveinternet;
    RecyclerView operatorPinList;
    public TrueSetting trueSetting;
    /**
     * Holds the exchange details from the last cross-currency reply. The check handlers fill it,
     * and requestPinCheck and requestPinlessCheck read it back when called with isCrossCurrency
     * true.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    EditTextCustomViewNew ptuTransferInput;
    private LinearLayout operatorPin;

    /**
     * isPin is assigned only here. onContinueClicked takes the pinless path when it equals 1, and
     * the voucher fragment and view model receive isPin == 1 as their flag.
     */
    Integer isPin = 1;
    /**
     * Denomination strings built by DenominationResponseHandler and shown by its adapter; the last
     * entry is "Other".
     */
    ArrayList arrayList;
    Intent intent, intents;
    PtuAdapter adapter;
    /**
     * PinCheckResponseHandler reuses this one builder for each cross-currency prompt, and dialog1
     * holds the alert it last created.
     */
    AlertDialog.Builder dialog;
    AlertDialog dialog1;
    Boolean isFromThreedigits = false;
    private BroadcastReceiver mNetworkReceiver;
    public Context context;
    PinlessDenoListAdapter pinlessDenoListAdapter;
    private FragmentContainerView fragmentContainerView;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    public static String VOUCHER_DATA = "voucher_data";
    TextView addMoney;
    ImageView closeIcon;

    /**
     * The amount and number from the last pinless continue. The cross-currency retry and the 40001
     * replay reuse them.
     */
    String strAmount, strPhoneNumber;
    private String slug;
    String firstThreeDigits;
    /**
     * True once an operator list has been parsed, so that showPinTab does not request it again.
     */
    Boolean isRequest;
    /**
     * Index into ptuModeArrayList used by the PIN check. recyclerViewListClicked sets it, and
     * onContinueClicked treats -1 as no operator selected.
     */
    int position = 0;
    /**
     * Favourites filled by FavoritesResponseHandler and looked up by position in
     * FavoriteClickHandler.
     */
    List<OperatorModel> operatorModels;
    VoucherApplyViewModel viewModel;
    private String currentPhoneNumber = "";
    /**
     * Set by DenominationResponseHandler when a reply arrives and cleared when the phone field
     * drops below three characters. The text watcher requests denominations only while it is
     * false.
     */
    boolean isTelcoDataRetrieved = false;
    /**
     * Operators for the PIN tab, filled by OperatorResponseHandler and indexed by position.
     */
    ArrayList<PtuModel> ptuModeArrayList;
    TextView exchangeCrosscurrency;
    TextView txtCrossCorrency;
    ProgressDialog progressDialog;

    /**
     * Returns true only when READ_CONTACTS has been granted.
     */
    private boolean checkPremission(){
        int myPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        return (myPermission == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        ignoreFont = true;
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptu_check_new);

        // context must be set before anything below runs, because the helpers and response
        // handlers all use activity.context.
        context = this;
        GGAppEventHelper.cX_Tag_Master_KH(this, "ptu_screenView");
        ToolBarHelper.setActionBariconnews(context,
                getSupportActionBar(), context.getString(R.string.phone_topup));
        BrazeAppEventHelper.logTenProperties(context, "Open PTU");
        isRequest = false;
        ptuModeArrayList=new ArrayList<PtuModel>();

        intents = getIntent();

        rll_haveinternet=(RelativeLayout)findViewById(R.id.rll_haveinternet);
        rll_nointernet=(RelativeLayout)findViewById(R.id.rll_nointernet);

        // The receiver is registered here and unregistered in onDestroy.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkStateListener(this));
        registerNetworkBroadcastForNougat();
        phoneNumber = findViewById(R.id.phoneNumber);
        pinAmount = findViewById(R.id.pin_amount);
        btnPin = findViewById(R.id.btn_pin);
        shimmer_view_container=findViewById(R.id.shimmer_view_container);
        btnPinLess = findViewById(R.id.btn_pinless);
        contextPin = findViewById(R.id.txt_pin);
        contextPinLess = findViewById(R.id.lnl_pinLess);
        chooseAmount = findViewById(R.id.chose_amount);
        edtAmount = findViewById(R.id.edt_amount);
        edit = findViewById(R.id.edit);
        shimmer_view_pinless=findViewById(R.id.shimmer_view_pinless);
        msgRangAmount = findViewById(R.id.msg_rang_amount);
        txtMsgRangAmount = findViewById(R.id.txt_msg_rang_amount);
        msgInputPhoneNumber = findViewById(R.id.msg_input_phone);
        pinlessDenoRecycler = findViewById(R.id.pinless_deno);
        all = findViewById(R.id.all);
        title_ptu = findViewById(R.id.title_ptu);
        txt_chose_amount = findViewById(R.id.txt_chose_amount);
        scv_select = findViewById(R.id.scv_select);
        favorites = findViewById(R.id.favorites);
        favorites1 = findViewById(R.id.favorites1);
        btnBuyNowPin = findViewById(R.id.btn_buy);
        txt_pinless = findViewById(R.id.txv_pinless);
        txt_pin = findViewById(R.id.txv_pin);
        pinCheck = findViewById(R.id.pin_check);
        operatorPinList = findViewById(R.id.operator_pin_list);
        operatorPin = findViewById(R.id.operator_pin);

        // Pinless is the default tab, so its button gets the active background and text colour and
        // the PIN button gets the blank one; the "pin" extra below reverses this.
        btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.background_pin));
        btnPin.setBackground(context.getResources().getDrawable(R.drawable.backgrond_pin_blank));
        txt_pinless.setTextColor(Color.parseColor("#ff8300"));
        txt_pin.setTextColor(Color.parseColor("#878b96"));

        TrueProfile trueProfile = new TrueProfile(context);
        trueSetting = new TrueSetting(context);
        dialog = new AlertDialog.Builder(context);

        intent = getIntent();
        title_ptu.setTypeface(title_ptu.getTypeface(), Typeface.BOLD);
        txt_chose_amount.setTypeface(txt_chose_amount.getTypeface(),Typeface.BOLD);
        // The edit link opens FavoriteActivity.
        edit.setOnClickListener(view -> onFavoriteClicked(this, view));

        String phoneNumbers;
        // The phone number comes from the "phoneNumbers" extra first, then from
        // "phoneNumberRepeat". Otherwise the profile number is used, grouped so that 012345678
        // shows as "012 345 678".
        if (intent.hasExtra("phoneNumbers")) {
            phoneNumbers = intent.getStringExtra("phoneNumbers");
            phoneNumber.edtInput.setText(phoneNumbers);
        } else if (intent.hasExtra("phoneNumberRepeat")) {
            phoneNumbers = intent.getStringExtra("phoneNumberRepeat");
            phoneNumber.edtInput.setText(phoneNumbers);
        } else{
            String numberPhone = String.valueOf(trueProfile.getphonenumber());
            phoneNumbers = numberPhone.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
            phoneNumber.edtInput.setText(phoneNumbers);
        }

        // The amount field starts at "1".
        pinAmount.edtInput.setText("1");
        recyclerView = findViewById(R.id.pin_recycler);
        // ptuTransferInput and phoneNumber are the same R.id.phoneNumber view, so a picked contact
        // lands in the field this screen reads.
        ptuTransferInput = findViewById(R.id.phoneNumber);
        operatorModels=new ArrayList<OperatorModel>();
        shimmer_view_container.startShimmer();

        // Touching the scroll area hides the keyboard; returning false lets the scroll view still
        // handle the touch.
        scv_select.setOnTouchListener((view, motionEvent) -> {
            MobilePhone.hideSoftKeyboard(this);
            return false;
        });

        // With the "pin" extra, the PIN tab is shown and operators are loaded; without it,
        // favourites are loaded for the pinless tab. isRequest was set false above, so on this
        // path the operator request always runs.
        if (intents.hasExtra("pin")) {
            btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.backgrond_pin_blank));
            btnPin.setBackground(context.getResources().getDrawable(R.drawable.background_pin));
            txt_pinless.setTextColor(Color.parseColor("#878b96"));
            txt_pin.setTextColor(Color.parseColor("#ff8300"));
            contextPin.setVisibility(View.VISIBLE);
            contextPinLess.setVisibility(View.GONE);
            btnBuyNowPin.setVisibility(View.GONE);
            MobilePhone.hideSoftKeyboard(this);

            if (!isRequest){
                try {
                    requestGetOperator();
                } catch (JSONException e) {
                e.toString();
                }
            }

        } else {
            try {
                requestGetFavorites();
            } catch (JSONException e) {
                e.toString();
            }
        }

        btnPin.setOnClickListener(view -> showPinTab(this, view));

        // The phone field's custom action opens the contact picker.
        ptuTransferInput.setEditTextCustomListener(() -> onPickContactClicked(this));

        btnPinLess.setOnClickListener(view -> showPinlessTab(this, view));

        btnBuyNowPin.setOnClickListener(view -> onContinueClicked(this, view));

        // If the field holds fewer than three characters, substring throws and the activity is
        // finished.
        String phoneNumberCheck = phoneNumber.getText().toString();

        try {
            firstThreeDigits = phoneNumberCheck.substring(0, 3);

        } catch (Exception error) {
            error.toString();
            finish();
        }

        try {
            // Denominations are requested for the starting number whichever tab is shown.
            requestPinlessDeno(firstThreeDigits);
        } catch (JSONException error) {
            error.toString();
        }

        // The watcher is attached after the initial text is set, so that setting that text does
        // not fire it.
        firstThreeDigit(phoneNumber);

        // viewModel stays null until this runs; afterTextChanged and onContinueClicked both depend
        // on it.
        setupVoucherFragment();
    }

    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        // Registers the receiver at runtime for the connectivity-change broadcast, through
        // ContextHelper.
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, and
     * that case is ignored.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    /**
     * super.onDestroy runs first, and then the network receiver is unregistered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append(resultCode).append(" requestCode ").append(requestCode);
        // Handles the contact pick. 101 is the code onPickContactClicked starts the picker with,
        // and -1 is Activity.RESULT_OK.
        if (requestCode == 101 && resultCode == -1) {
            Uri uri = data.getData();
            // Only the "data1" column is queried; for the Phone data kind, that column holds the
            // number.
            String[] pp = {"data1"};
            Cursor cursor = context.getContentResolver().query(uri, pp, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int indexNumber = cursor.getColumnIndex("data1");
                String number = cursor.getString(indexNumber);
                // For example, "+855 12 345 678" becomes "+85512345678", then "012345678" with
                // only digits left (9 digits), and is then grouped as "012 345 678".
                number = number.replace(" ", "");
                new StringBuilder().append(number.replace("+855", "0")).append(" ").append(number.length());
                String replacementString = number.replace("+855", "0");
                String PhoneNo = replacementString.replaceAll("[^0-9]", "");
                int lenghtPhoneNumber = PhoneNo.length();
                // Numbers longer than 10 digits show an error on the field and leave its text
                // unchanged.
                if(lenghtPhoneNumber > 10){
                    ptuTransferInput.setError(getResources().getString(R.string.phone_number));
                }else {
                    try {
                        PhoneNo = PhoneNo.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
                    } catch (Exception e) {
                        e.toString();
                    }
                    ptuTransferInput.edtInput.setText(PhoneNo);

                    String phoneNumberCheck = phoneNumber.getText().toString();
                    try {
                        // The prefix is read back from the field after the grouped text is set. A
                        // field shorter than three characters throws
                        // StringIndexOutOfBoundsException, which is caught here.
                        String firstThreeDigits = phoneNumberCheck.substring(0, 3);
                        isFromThreedigits = false;
                        requestPinlessDeno(firstThreeDigits);
                        msgInputPhoneNumber.setVisibility(View.GONE);

                    } catch (JSONException | StringIndexOutOfBoundsException e) {
                        e.toString();
                    }
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        }
        // For the other request codes, the matching request is repeated on RESULT_OK when a
        // connection exists; without one, a one-button dialog reports it.
        if (requestCode == REQUEST_PINLESS_CHECK_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    // The pinless check is replayed through voucher validation, which reaches
                    // requestPinlessCheck by way of the start-request event observed in
                    // setupVoucherFragment.
                    viewModel.validateVoucherWithAmount(strAmount);
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
                }
            }
        } else if (requestCode == REQUEST_PIN_CHECK_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestPinCheck(false);
                    } catch (JSONException e) {
                        e.toString();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
                }
            }
        } else if (requestCode == REQUEST_GET_OPERATOR_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestGetOperator();
                    } catch (JSONException e) {
                        e.toString();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
                }
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (InternetChecking.isConnectingToInternet(context)) {
                try {
                    requestGetFavorites();
                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Watches the phone field. Below three characters, it hides the grid and buy button and clears
     * isTelcoDataRetrieved. At three or more characters after an insertion, it shows them again
     * and, if no denominations are loaded, requests them for the first three characters.
     * afterTextChanged passes each new 9- or 10-character number to the voucher view model.
     */
    public void firstThreeDigit(EditTextCustomViewNew editTextCustomViewNew) {
        editTextCustomViewNew.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                if (editTextCustomViewNew.getText().length() < 3) {
                    isTelcoDataRetrieved = false;
                    msgInputPhoneNumber.setVisibility(View.VISIBLE);
                    pinlessDenoRecycler.setVisibility(View.GONE);
                    btnBuyNowPin.setVisibility(View.GONE);
                } else if (editTextCustomViewNew.getText().length() >= 3) {
                    // count is the number of characters inserted, so a deletion that leaves three
                    // or more characters changes nothing here.
                    boolean nothingAdded = count <= 0;
                    if (nothingAdded) {
                        return;
                    }
                    msgInputPhoneNumber.setVisibility(View.GONE);
                    pinlessDenoRecycler.setVisibility(View.VISIBLE);
                    btnBuyNowPin.setVisibility(View.VISIBLE);
                    isFromThreedigits = true;
                    // While a reply is held, further typing does not refetch, even when the first
                    // three characters change.
                    if (!isTelcoDataRetrieved) {
                        try {
                            requestPinlessDeno(editTextCustomViewNew.getText().substring(0, 3));
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = editTextCustomViewNew.getText();
                // currentPhoneNumber stops a repeated callback with the same text from reaching
                // the view model twice.
                if (!phone.equals(currentPhoneNumber)) {
                    currentPhoneNumber = phone;
                    if (phone.length() > 8 && phone.length() < 11) {
                        viewModel.setPTUData(editTextCustomViewNew.getText(), isPin == 1);
                    }
                }
            }
        });
    }

    /**
     * Sends a GET for favourites of the pinless service in the app language. "en" in any case maps
     * to EN and every other language maps to KH, so the path ends in "/EN/ptu_pinless" or
     * "/KH/ptu_pinless".
     */
    private void requestGetFavorites() throws JSONException {
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        TrueSetting trueSetting = new TrueSetting(context);
        String language = trueSetting.getLanguage();
        if (language.equalsIgnoreCase("en")) {
            language = "EN";
        } else {
            language = "KH";
        }
        String secureToken = null, sccode = null;

        // If reading the stored credentials throws GeneralSecurityException, the request still
        // goes out with null values. The other request methods read them the same way.
        try {
            sccode = trueToken.getSCCode();
            secureToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // Primary URL
        String baseURL = context.getString(R.string.path_get_favorites); // get favorite
        // Payment Service parameter
        String paymentService = "/" + language + "/ptu_pinless";

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestServicesMethodGETs(baseURL + paymentService, sccode, secureToken, new FavoritesResponseHandler(this));
    }

    /**
     * Puts the pinless area into its loading state (buy button and grid hidden, shimmer running)
     * and POSTs the prefix unsigned, for example {"prefix":"012"}. DenominationResponseHandler
     * restores the views when the reply arrives.
     */
    final void requestPinlessDeno(String firstThreeDigits) throws JSONException {
        btnBuyNowPin.setVisibility(View.GONE);
        pinlessDenoRecycler.setVisibility(View.GONE);
        shimmer_view_pinless.setVisibility(View.VISIBLE);
        shimmer_view_pinless.startShimmer();
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String secureToken = null, sccode = null;
        try {
            sccode = trueToken.getSCCode();
            secureToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject paramObject = new JSONObject();
        paramObject.put("prefix", firstThreeDigits);
        String params = String.valueOf(paramObject);

        // Primary URL
        String baseURL = context.getString(R.string.path_pinless_denominations); // get Pinless Denomination

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestServicesMethodPOSTNoSignature(baseURL, params, secureToken, new DenominationResponseHandler(this));
    }

    /**
     * Stores the operator index that requestPinCheck and PinCheckResponseHandler read.
     */
    public void recyclerViewListClicked(int pos){
        this.position = pos;
    }

    /**
     * Shows a loading dialog, which OperatorResponseHandler dismisses, and sends the operator GET
     * with only the access token.
     */
    private void requestGetOperator() throws JSONException {
        Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        TrueToken trueToken = new TrueToken(context);
        String secureToken = null, sccode = null;
        try {
            sccode = trueToken.getSCCode();
            secureToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        String param = context.getString(R.string.path_get_operator); // get Operator

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestServicesMethodGETNoSignature(param,secureToken, new OperatorResponseHandler(this, dialog));
    }

    /**
     * Switches to the PIN tab: swaps the tab styles and shows the PIN content. It hides the buy
     * button, range message and voucher fragment, and fetches operators only if none have been
     * parsed yet. fragmentContainerView is set in setupVoucherFragment, which onCreate runs.
     */
    public static void showPinTab(PhoneTopUpActivity activity, View view) {
        activity.btnPinLess.setBackground(activity.context.getResources().getDrawable(R.drawable.backgrond_pin_blank));
        activity.btnPin.setBackground(activity.context.getResources().getDrawable(R.drawable.background_pin));
        activity.txt_pinless.setTextColor(Color.parseColor("#878b96"));
        activity.txt_pin.setTextColor(Color.parseColor("#ff8300"));
        activity.contextPin.setVisibility(View.VISIBLE);
        activity.contextPinLess.setVisibility(View.GONE);
        activity.btnBuyNowPin.setVisibility(View.GONE);
        activity.msgRangAmount.setVisibility(View.GONE);
        MobilePhone.hideSoftKeyboard(activity);

        if (!activity.isRequest){
            try {
                activity.requestGetOperator();
            } catch (JSONException e) {
                e.toString();
            }
        }
        activity.fragmentContainerView.setVisibility(View.GONE);
    }

    /**
     * Switches back to the pinless tab and shows its content, the buy button and the voucher
     * fragment. Denominations are not requested again here.
     */
    public static void showPinlessTab(PhoneTopUpActivity activity, View view) {
        activity.btnPinLess.setBackground(activity.context.getResources().getDrawable(R.drawable.background_pin));
        activity.btnPin.setBackground(activity.context.getResources().getDrawable(R.drawable.backgrond_pin_blank));
        activity.txt_pinless.setTextColor(Color.parseColor("#ff8300"));
        activity.txt_pin.setTextColor(Color.parseColor("#878b96"));
        activity.contextPinLess.setVisibility(View.VISIBLE);
        activity.contextPin.setVisibility(View.GONE);
        activity.btnBuyNowPin.setVisibility(View.VISIBLE);
        MobilePhone.hideSoftKeyboard(activity);

        activity.fragmentContainerView.setVisibility(View.VISIBLE);
    }

    public static void onCloseAppClicked(PhoneTopUpActivity activity, DialogInterface dialogInterface, int id) {
        activity.closeApp();
    }

    /**
     * On Android 10 and later, the picker opens only when READ_CONTACTS is granted; otherwise the
     * permission is requested with code 111. On older versions, the picker opens directly,
     * filtered to phone numbers. A pick comes back to onActivityResult with code 101.
     */
    public static void onPickContactClicked(PhoneTopUpActivity activity) {
        GGAppEventHelper.cX_Tag_Master_KH(activity.context, "ptu_favorite");
        String requestPermissionArray[] = {Manifest.permission.READ_CONTACTS};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if (activity.checkPremission()) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                activity.startActivityForResult(intent, 101);
            } else {
                activity.requestPermissions(requestPermissionArray, 111);
            }
        } else{
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            activity.startActivityForResult(intent, 101);
        }
    }

    /**
     * Closes the insufficient-balance dialog, logs an analytics event and opens AddMoneyActivity.
     */
    public static void onAddMoneyClicked(PhoneTopUpActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        GGAppEventHelper.cX_Tag_Master_KH(activity.context, "ptu_fundIn");
        Intent intent = new Intent(activity.context, AddMoneyActivity.class);
        activity.context.startActivity(intent);
    }

    /**
     * The pinless path checks, in order, that the phone text is non-empty, that it is 9 or 10
     * characters long, that the amount is neither empty nor "0", and that a connection exists.
     * Only then does it save the amount and number and start voucher validation; the check request
     * itself follows from the view model event. The other branches finish the screen when there
     * are no operators, ask for an operator when position is -1, and otherwise send the PIN check.
     */
    public static void onContinueClicked(PhoneTopUpActivity activity, View view) {
        if (activity.isPin == 1) {
            new StringBuilder().append(activity.phoneNumber.getText()).append("|").append(activity.phoneNumber.getText().length());
            if (activity.phoneNumber.getText().equalsIgnoreCase("")) {
                activity.phoneNumber.setError(activity.context.getString(R.string.error_input_phone));
            } else if (activity.phoneNumber.getText().length() == 9 ||
                    activity.phoneNumber.getText().length() == 10) {
                if (activity.pinAmount.getText().equalsIgnoreCase("")
                        || activity.pinAmount.getText().equalsIgnoreCase("0")) {
                    activity.phoneNumber.setError(activity.context.getString(R.string.error_input_amount));
                } else{
                    GGAppEventHelper.cX_Tag_Master_KH_sub(activity.context, "ptu_continue",
                            "option","PINLESS");

                    if (InternetChecking.isConnectingToInternet(activity.context)) {
                        activity.strAmount = activity.pinAmount.getText();
                        activity.strPhoneNumber = activity.phoneNumber.getText();
                        activity.viewModel.validateVoucherWithAmount(activity.strAmount);
                    } else {
                        // The OK button of this dialog closes the whole app through closeApp.
                        activity.One_Button_Dialog_Close_App(activity.context,
                                activity.context.getString(R.string.button_ok), activity.context.getString(R.string.no_internet_connection));

                    }
                }
            } else {
                activity.phoneNumber.setError(activity.context.getString(R.string.error_input_phone_digit));
            }
        } else if (activity.ptuModeArrayList.size() == 0) {
            activity.finish();
        } else if (activity.position == -1) {
            DialogHelper.One_Button_Dialog(activity.context, activity.getString(R.string.message_ok_button), activity.context.getString(R.string.seleopariter));
        } else {
            if (InternetChecking.isConnectingToInternet(activity.context)) {
                try {
                    activity.requestPinCheck(false);
                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                activity.One_Button_Dialog_Close_App(activity.context,
                        activity.context.getString(R.string.button_ok), activity.context.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Sends {"data": {"face": amount, "operator": slug, "currency": "USD"}} with the SC code and
     * token for the operator at position. When isCrossCurrency is true, it adds the five exchange
     * fields saved in crossCurrencyObj. Those fields are put after paramObject is placed in
     * jsonData, and they still reach the request because jsonData holds the same object.
     */
    final void requestPinCheck(boolean isCrossCurrency) throws JSONException {
        Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        TrueToken trueToken = new TrueToken(context);
        String secureToken = null, sccode = null;
        try {
            slug = ptuModeArrayList.get(position).getSlug();
            sccode = trueToken.getSCCode();
            secureToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject paramObject = new JSONObject();
        paramObject.put("face", pinAmount.getText());
        // A missing or empty slug, or the literal text "null", is sent as an empty operator.
        if (this.slug!=null &&!this.slug.isEmpty() && !this.slug.equals("null")) {
            paramObject.put("operator", this.slug);
        }else {
            paramObject.put("operator", "");
        }
        paramObject.put("currency", "USD");
        JSONObject jsonData = new JSONObject();
        jsonData.put("data", paramObject);
        if (isCrossCurrency){
            // getString throws if crossCurrencyObj lacks a field, which happens when no
            // cross-currency reply was saved first.
            paramObject.put("source_currency", crossCurrencyObj.getString("source_currency"));
            paramObject.put("target_currency", crossCurrencyObj.getString("target_currency"));
            paramObject.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            paramObject.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            paramObject.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        String params = String.valueOf(jsonData);

        String param = context.getString(R.string.path_buy_pin_check); // buy pin check

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // PinCheckResponseHandler dismisses the loading dialog created above.
        trueRequestSDK.requestService(param, params, sccode, secureToken, new PinCheckResponseHandler(this, dialog));

    }

    /**
     * Shows a non-cancelable alert whose only button ends the app.
     */
    public void One_Button_Dialog_Close_App(Context context, String btnOkText, String msg) {

        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogCustom);
        dialog.setTitle(getString(R.string.allert_title));

        dialog.setMessage(msg);
        dialog.setCancelable(false);

        dialog.setPositiveButton(btnOkText, (dialogInterface, id) -> onCloseAppClicked(this, dialogInterface, id));

        dialog.show();
    }

    /**
     * finishAffinity finishes this activity and those below it in the task with the same affinity,
     * and then the process is killed.
     */
    private void closeApp() {
        finishAffinity();
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    public static void onFavoriteClicked(PhoneTopUpActivity activity, View view){
        activity.startActivity(new Intent(activity, FavoriteActivity.class));
    }

    /**
     * Shows a non-cancelable dialog, opened when the pinless check returns M00003; its buttons
     * either open AddMoneyActivity or just close it.
     */
    public void insufficientWalletBalance() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = dialog.findViewById(R.id.insuf_close);
        TextView textView = (TextView) dialog.findViewById(R.id.title);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        insufficientAddMoney.setOnClickListener(view -> onAddMoneyClicked(this, dialog, view));
        insufficientClose.setOnClickListener(view -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(false);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Creates the voucher view model and a fragment for "USD" with the current phone text, the PIN
     * flag and the "voucher_data" extra. It subscribes to the start-request event, and each
     * voucher id that event emits starts requestPinlessCheck with the amount and number saved by
     * onContinueClicked.
     */
    private void setupVoucherFragment() {
        fragmentContainerView = findViewById(R.id.fragmentContainerViewVoucher);
        viewModel = new ViewModelProvider(this).get(VoucherApplyViewModel.class);

        String enteredPhoneNumber = phoneNumber.getText();
        String voucherList = intent.getStringExtra(VOUCHER_DATA);
        boolean isPin = (this.isPin == 1);

        VoucherApplyFragment fragment = VoucherApplyFragment.Companion.newInstance("USD", enteredPhoneNumber, isPin, voucherList);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.fragmentContainerViewVoucher, fragment);
        fragmentTransaction.commit();

        // The observer is tied to this activity's lifecycle. A JSONException while building the
        // request is rethrown as a RuntimeException.
        viewModel.getOnStartRequestAction().observe(this, discountVoucherId -> {
            try {
                requestPinlessCheck(false, strAmount, strPhoneNumber, discountVoucherId);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Saves the amount and number for the cross-currency retry, shows a loading dialog, and sends
     * the pinless check with the SC code and token. The body has the form {"data": {"amount",
     * "phoneNumber", "currency": "USD", "voucherCode"}}, plus the saved exchange fields when
     * isCrossCurrency is true. PinlessCheckResponseHandler handles the reply.
     */
    public void requestPinlessCheck(boolean isCrossCurrency, String amount, String phoneNumber, String discountVoucherId) throws JSONException {
        strPhoneNumber = phoneNumber;
        strAmount = amount;
        Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        TrueToken trueToken = new TrueToken(context);
        String secureToken = null, sccode = null;
        try {
            sccode = trueToken.getSCCode();
            secureToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject paramObject = new JSONObject();
        paramObject.put("amount", amount);
        paramObject.put("phoneNumber", phoneNumber);
        paramObject.put("currency", "USD");
        // With a null discountVoucherId, the voucherCode key is left out, because JSONObject.put
        // with a null value removes the key.
        paramObject.put("voucherCode", discountVoucherId);
        JSONObject jsonData = new JSONObject();
        jsonData.put("data", paramObject);

        if (isCrossCurrency){
            paramObject.put("source_currency", crossCurrencyObj.getString("source_currency"));
            paramObject.put("target_currency", crossCurrencyObj.getString("target_currency"));
            paramObject.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            paramObject.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            paramObject.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        String params = String.valueOf(jsonData);

        String path = context.getString(R.string.path_buy_pinless_check);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(path, params, sccode, secureToken, new PinlessCheckResponseHandler(PhoneTopUpActivity.this, dialog)
        );
    }
}
