/*
 * Runs the phone top-up screen in two modes. In pinless mode, the first three digits of the phone
 * number fetch the amounts offered, and a verify request is sent for the chosen amount. In PIN
 * mode, an operator list is loaded, and the verify is sent for the operator at selectedIndex. Each
 * server call builds a TrueRequestSDK around the stored access token and answers through a
 * Responses callback. The callback dismisses the progress dialog and branches on status.code. On
 * token expiry it shows a dialog whose request code lets onActivityResult rerun the same call. The
 * fields amountValue, phoneNumberValue, firstThreeDigits, selectedIndex and crossCurrencyObj keep
 * the last request's inputs, so those reruns and the cross-currency second pass resend them. A
 * verify reply flagged for cross currency gets an exchange dialog whose approval resends the
 * request with the saved exchange fields; any other reply opens a confirm screen.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.annotation.SuppressLint;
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
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.addmoney.AddMoney;
import kh.com.truemoney.truemoneymobile.adapters.PtuAdapter;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.favorites.Favorites;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickViewHolder;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.PtuModel;
import kh.com.truemoney.truemoneymobile.phonetopup.PinConfirm;
import kh.com.truemoney.truemoneymobile.phonetopupnew.opreatormodel.OperatorModel;
import kh.com.truemoney.truemoneymobile.phonetopupnew.operatorlistadapter.OperatorListAdapter;
import kh.com.truemoney.truemoneymobile.phonetopupnew.pindenoadapter.PinlessDenoListAdapter;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PtuCheckNew extends TrueActivityNew {
    /**
     * Request codes passed to the token-expiry dialog. onActivityResult matches each one to rerun
     * the pinless verify, the PIN verify, the operator load or the denomination load when the
     * result is RESULT_OK. They must stay distinct from each other, from getContact and from 111.
     */
    private final static int REQUEST_PINLESS_CHECK_CODE = 40001;
    private final static int REQUEST_PIN_CHECK_CODE = 40002;
    private final static int REQUEST_GET_OPERATOR_CODE = 40003;
    private final static int REQUEST_PINLESS_DENO_CODE = 40004;
    EditTextCustomViewNew phoneNumber, pinAmount;
    LinearLayout btnPin, btnPinLess, contextPin, contextPinLess, chooseAmount, edtAmount;
    public Context context;
    LinearLayout msgRangAmount;
    ShimmerFrameLayout loadingShimmer;
    /**
     * Replaced by each request that shows progress, so every callback's dismiss acts on whichever
     * progress dialog was created last.
     */
    ProgressDialog progressDialog;
    public TrueSetting trueSetting;

    /**
     * Holds the five cross-currency fields copied from the last verify reply that asked for an
     * exchange. Both the pinless and PIN second passes read them back, so the object must be
     * filled before any call with approval set to true, or getString throws before the request is
     * built.
     */
    JSONObject crossCurrencyObj = new JSONObject();

    /**
     * Builder shared by the cross-currency dialogs in requestPinCheck and iscorsscurrency. dialog1
     * holds the dialog last created from it, so its show listener can recolour that dialog's
     * buttons.
     */
    AlertDialog.Builder dialog;
    AlertDialog dialog1;
    private TextView txtMsgRangAmount;
    private TextView edit;
    private String amount = null;
    ShimmerFrameLayout shimmer_view_container;
    private RelativeLayout all;
    private BroadcastReceiver mNetworkReceiver;
    RelativeLayout rll_haveinternet;
    TextView enterPrefixHint;
    Button btnBuyNowPin;
    private Button btnPaymentPin;
    private TextView title_ptu;
    private TextView txt_chose_amount;
    private TextView txt_1_pin;
    private TextView txt_2_pin;
    private TextView txt_5_pin;
    private TextView txt_10_pin;
    private TextView txt_20_pin;
    private TextView txt_50_pin;
    RelativeLayout rll_nointernet;

    TextView txtCrossCorrency;

    //Recyclerview List Pin
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Operators from requestGetOperator in server order. The PIN list adapter, the buy button's
     * PIN branch and the confirm-screen extras all index into it by position.
     */
    ArrayList<PtuModel> ptuModeArrayList;

    RecyclerView recyclerView;
    RecyclerView pinlessDenoList;
    TextView txt_pinless, txt_pin;
    /**
     * False until the operator list has loaded once. The PIN tab code checks it so a second switch
     * does not append the same operators to ptuModeArrayList again.
     */
    Boolean isRequest;
    /**
     * Request code for the contact picker. onActivityResult tests it on its own, before the
     * else-if chain that handles the retry codes.
     */
    private int getContact = 101;
    private LinearLayout pinCheck;
    private RelativeLayout securityKey;
    TextView exchangeCrosscurrency, addMoney;
    private ImageView insufficientClose;
    ImageView closeIcon;
    private TextView insufficientAddMoney;
    private ImageView iconBack;
    private String slug;
    private Intent intent, intents;
    private LinearLayout operatorPin;
    private LinearLayout scv_select;
    /**
     * Prefix last sent to requestPinlessDeno, which overwrites it on every call. The
     * REQUEST_PINLESS_DENO_CODE retry resends this value.
     */
    private String firstThreeDigits;
    RecyclerView operatorPinList;
    /**
     * Favorite numbers from requestGetFavorites, appended on each successful load. The favorites
     * adapter and its click handler index it by the clicked position.
     */
    List<OperatorModel> operatorModels;
    /**
     * Chooses the branch of the buy button: 1 runs the pinless validation and verify, and any
     * other value runs the PIN path against selectedIndex.
     */
    Integer selectedMode = 1;
    LinearLayout favorites;
    LinearLayout favorites1;
    Boolean isFromThreedigits = false;
    /**
     * The last amount and phone number sent to the pinless verify. The exchange dialog and the
     * REQUEST_PINLESS_CHECK_CODE retry resend this exact pair.
     */
    String amountValue, phoneNumberValue;
    /**
     * Denomination labels with a trailing "Other". The grid adapter is built from it, and its
     * click handler reads the tapped label back from it by position.
     */
    ArrayList arrayList;
    PinlessDenoListAdapter pinlessDenoListAdapter;
    private EditTextCustomViewNew ptuTransferInput;

    /**
     * Index into ptuModeArrayList for the PIN verify and its confirm extras. It starts at 0 and is
     * set by recyclerViewListClicked; a value of -1 makes the buy button ask for a selection
     * instead of sending.
     */
    int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binds the views and makes pinless the selected tab. It fills the phone field, then
        // either opens the PIN tab (when launched with a "pin" extra) or loads favorites. Last, it
        // requests denominations for the phone's prefix and only then attaches the prefix watcher.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptu_transfer_new);

        context = PtuCheckNew.this;
        ToolBarHelper.setActionBariconnews(context, PtuCheckNew.this.getSupportActionBar(), context.getString(R.string.phone_top_up));
        isRequest = false;
        ptuModeArrayList = new ArrayList<>();
        intents = getIntent();
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // On reconnect the offline banner is hidden and the online banner shown, and the posted
        // runnable hides the online banner 3000 ms later. Posting before setting it visible does
        // no harm, because the runnable runs on this thread's looper only after the callback
        // returns.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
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

            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);

            }
        });
        // Registered here and unregistered in onDestroy, so the banners follow connectivity for
        // the whole life of the activity, not only while it is visible.
        registerNetworkBroadcastForNougat();

        phoneNumber = (EditTextCustomViewNew) findViewById(R.id.edtPhoneNumber);
        pinAmount = (EditTextCustomViewNew) findViewById(R.id.pinAmountNumber);
        btnPin = (LinearLayout) findViewById(R.id.btnPin);
        shimmer_view_container = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        btnPinLess = (LinearLayout) findViewById(R.id.btnPinLess);
        contextPin = (LinearLayout) findViewById(R.id.layoutinputpin);
        contextPinLess = (LinearLayout) findViewById(R.id.layoutinputpinless);
        chooseAmount = (LinearLayout) findViewById(R.id.chooseAmount);
        edtAmount = (LinearLayout) findViewById(R.id.EdtAmount);
        edit = (TextView) findViewById(R.id.edit);
        loadingShimmer = (ShimmerFrameLayout) findViewById(R.id.loading_shimmer);
        msgRangAmount = (LinearLayout) findViewById(R.id.MsgRangAmount);
        txtMsgRangAmount = (TextView) findViewById(R.id.txtMsgRangAmount);
        enterPrefixHint = (TextView) findViewById(R.id.enterPrefixHint);
        pinlessDenoList = (RecyclerView) findViewById(R.id.rll_pinless_deno_list);
        all = (RelativeLayout) findViewById(R.id.all);
        title_ptu = (TextView) findViewById(R.id.title_ptu);
        txt_chose_amount = (TextView) findViewById(R.id.txt_chose_amount);
        scv_select = (LinearLayout) findViewById(R.id.scv_select);
        favorites = (LinearLayout) findViewById(R.id.favorites);
        favorites1 = (LinearLayout) findViewById(R.id.favorites1);
        btnBuyNowPin = (Button) findViewById(R.id.buyasia_product_pay);
        txt_pinless = (TextView) findViewById(R.id.txt_pinlesspinless);
        txt_pin = (TextView) findViewById(R.id.txt_pinless);
        pinCheck = (LinearLayout) findViewById(R.id.layoutinputpincheck);
        txt_1_pin = (TextView) findViewById(R.id.txt_1_pin);
        txt_2_pin = (TextView) findViewById(R.id.txt_2_pin);
        txt_5_pin = (TextView) findViewById(R.id.txt_5_pin);
        txt_10_pin = (TextView) findViewById(R.id.txt_10_pin);
        txt_20_pin = (TextView) findViewById(R.id.txt_20_pin);
        txt_50_pin = (TextView) findViewById(R.id.txt_50_pin);
        operatorPinList = (RecyclerView) findViewById(R.id.operator_pin_list);
        operatorPin = (LinearLayout) findViewById(R.id.operator_pin);


        // Pinless starts selected: its button gets the selected drawable and its label the
        // highlight colour, while the PIN tab gets the opposite pair. The tab handlers below swap
        // the same four properties.
        btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.languageselect));
        btnPin.setBackground(context.getResources().getDrawable(R.drawable.languageunselect));
        txt_pinless.setTextColor(Color.parseColor("#ff8300"));
        txt_pin.setTextColor(Color.parseColor("#878b96"));

        final TrueProfile trueProfile = new TrueProfile(context);
        trueSetting = new TrueSetting(context);
        dialog = new AlertDialog.Builder(context);
        intent = getIntent();
        title_ptu.setTypeface(title_ptu.getTypeface(), Typeface.BOLD);
        txt_chose_amount.setTypeface(txt_chose_amount.getTypeface(), Typeface.BOLD);

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(PtuCheckNew.this, Favorites.class);
                startActivity(intent1);
            }
        });

        // A "phoneNumbers" extra is shown as given. Otherwise the profile number is grouped by the
        // regex into three, three and the rest, so "0123456789" becomes "012 345 6789"; a value
        // that does not match the pattern is left unchanged.
        if (intent.hasExtra("phoneNumbers")) {
            phoneNumber.edtInput.setText(intent.getStringExtra("phoneNumbers"));
        } else {
            String Phoneformat = String.valueOf(trueProfile.getphonenumber()).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
            phoneNumber.edtInput.setText(Phoneformat);
        }


        // The default pinless amount is "1" until a denomination is tapped or typed.
        pinAmount.edtInput.setText("1");

        //Recycler viewfor pin
        recyclerView = (RecyclerView) findViewById(R.id.pin_recycler_view);
        // Binds the same view id as phoneNumber, so its icon listener and setError act on the
        // phone field.
        ptuTransferInput = (EditTextCustomViewNew) findViewById(R.id.edtPhoneNumber);


        operatorModels = new ArrayList<>();

        shimmer_view_container.startShimmer();

        // Touching the scroll area hides the keyboard. Returning false lets the touch carry on to
        // scrolling and child views.
        scv_select.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(final View v, final MotionEvent event) {
                MobilePhone.hideSoftKeyboard(PtuCheckNew.this);
                return false;
            }
        });

            // With a "pin" extra the screen opens on the PIN tab and loads operators; otherwise it
            // stays pinless and loads favorites. Only one of the two requests is sent from here.
            if (intents.hasExtra("pin")) {
                btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.languageunselect));
                btnPin.setBackground(context.getResources().getDrawable(R.drawable.languageselect));
                txt_pinless.setTextColor(Color.parseColor("#878b96"));
                txt_pin.setTextColor(Color.parseColor("#ff8300"));
                contextPin.setVisibility(View.VISIBLE);
                contextPinLess.setVisibility(View.GONE);
                btnBuyNowPin.setVisibility(View.GONE);
                MobilePhone.hideSoftKeyboard(this);
                if (!isRequest) {
                    requestGetOperator();
                }
            } else {
                requestGetFavorites();
            }
        // Switching to PIN also hides the amount range message and the buy button. Operators load
        // only until one load succeeds, after which isRequest stays true and the existing list is
        // reused.
        btnPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.languageunselect));
                btnPin.setBackground(context.getResources().getDrawable(R.drawable.languageselect));
                txt_pinless.setTextColor(Color.parseColor("#878b96"));
                txt_pin.setTextColor(Color.parseColor("#ff8300"));
                contextPin.setVisibility(View.VISIBLE);
                contextPinLess.setVisibility(View.GONE);
                btnBuyNowPin.setVisibility(View.GONE);
                msgRangAmount.setVisibility(View.GONE);
                MobilePhone.hideSoftKeyboard(PtuCheckNew.this);
                if (!isRequest) {
                    requestGetOperator();
                }
            }
        });

        // From Android Q up, the picker starts only once READ_CONTACTS is granted; otherwise
        // permission is requested with code 111. Below Q the picker is launched by phone content
        // type without a check. The chosen row returns to onActivityResult under getContact.
        ptuTransferInput.setEditTextCustomListener(new EditTextCustomViewNew.ClickImage() {
            @Override
            public void onClicks() {
                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_favorite");
                String[] permissions = {android.Manifest.permission.READ_CONTACTS};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (checkPremission()) {
                        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(i, getContact);
                    } else {
                        requestPermissions(permissions, 111);
                    }
                } else {
                    Intent i = new Intent(Intent.ACTION_PICK);
                    i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(i, getContact);
                }

            }
        });

        // Going back to pinless shows the pinless input and the buy button again but sends no
        // request, so the denomination grid from the last prefix is kept.
        btnPinLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnPinLess.setBackground(context.getResources().getDrawable(R.drawable.languageselect));
                btnPin.setBackground(context.getResources().getDrawable(R.drawable.languageunselect));
                txt_pinless.setTextColor(Color.parseColor("#ff8300"));
                txt_pin.setTextColor(Color.parseColor("#878b96"));
                contextPinLess.setVisibility(View.VISIBLE);
                contextPin.setVisibility(View.GONE);
                btnBuyNowPin.setVisibility(View.VISIBLE);
                MobilePhone.hideSoftKeyboard(PtuCheckNew.this);

            }
        });


        //Pin Click
        btnBuyNowPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pinless checks run in this order: empty phone, then a length of 9 or 10
                // characters as getText returns it, then an amount that is neither empty nor "0".
                // Each failure sets an error on the phone field and nothing is sent.
                if (selectedMode == 1) {
                    if (phoneNumber.getText().toString().equalsIgnoreCase("")) {
                        phoneNumber.setError(context.getString(R.string.ptu_phone_msg));
                    } else if (phoneNumber.getText().length() == 9 || phoneNumber.getText().toString().length() == 10) {
                        if (!pinAmount.getText().toString().equalsIgnoreCase("") && !pinAmount.getText().toString().equalsIgnoreCase("0")) {

                            GGAppEventHelper.cX_Tag_Master_KH_sub(context, "ptu_continue", "option", "PINLESS");
                            if (InternetChecking.isConnectingToInternet(context)) {
                                try {
                                    // Stored in the fields before sending, so the exchange dialog
                                    // and the token retry resend the same amount and number.
                                    amountValue = pinAmount.getText();
                                    phoneNumberValue = phoneNumber.getText();
                                    requestPinlessCheck(false, amountValue, phoneNumberValue);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Without a connection, the dialog's only button leaves the whole
                                // app through closeApp.
                                One_Button_Dialog_Close_App(context, context.getString(R.string.ok), context.getString(R.string.unknow_network));

                            }

                        } else {
                            phoneNumber.setError(context.getString(R.string.entre_amount_msg_phone));
                        }
                    } else {
                        phoneNumber.setError(context.getString(R.string.phone_number_digit));

                    }
                } else {
                    // PIN path: an empty operator list closes the screen, and a selectedIndex of
                    // -1 asks for a selection. Otherwise the PIN verify is sent for the operator
                    // at selectedIndex.
                    if (ptuModeArrayList.size() == 0) {
                        finish();
                    } else {
                        if (selectedIndex == -1) {
                            DialogHelper.One_Button_Dialog(context, getString(R.string.ptu_title), context.getString(R.string.select_mode_msg));
                        } else {
                            if (InternetChecking.isConnectingToInternet(context)) {
                                try {
                                    requestPinCheck(false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                One_Button_Dialog_Close_App(context, context.getString(R.string.ok), context.getString(R.string.unknow_network));
                            }
                        }
                    }
                }
            }
        });
        // Fetches denominations for the number just placed in the field. The watcher is attached
        // only after this, so the setText calls above never fired it, and this explicit request
        // covers the first number. substring needs at least three characters in the field.
        firstThreeDigits = phoneNumber.getText().toString().substring(0, 3);

        try {
            requestPinlessDeno(firstThreeDigits);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        firstThreeDigit(phoneNumber);
    }

    /**
     * Shows a non-cancelable dialog titled with the app name. Its single button calls closeApp, so
     * the only way out of it is leaving the app.
     */
    public void One_Button_Dialog_Close_App(Context context, String button_text, String desc) {

        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogStyle);
        alertDialogBuilder.setTitle(getString(R.string.app_name));
        alertDialogBuilder.setMessage(desc);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(button_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                closeApp();

            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Returns true only when READ_CONTACTS is already granted. The contact icon checks it before
     * launching the picker on Android Q and later.
     */
    final boolean checkPremission() {
        int result = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Finishes the activities below this one that share its affinity, then kills the process. Both
     * branches do the same: the first through the framework method from API 16, the second through
     * the compat helper on older versions.
     */
    final void closeApp() {
        if (Build.VERSION.SDK_INT >= 16) {
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            ActivityCompat.finishAffinity(PtuCheckNew.this);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }


    /**
     * Loads PIN operators behind a non-cancelable progress dialog. On success each item becomes a
     * PtuModel appended to ptuModeArrayList. The list then gets a vertical adapter whose tap opens
     * PinCheckNew with that model, and isRequest is set. Failures go to HandlerErrors or, on token
     * expiry, to the dialog tied to REQUEST_GET_OPERATOR_CODE.
     */
    final void requestGetOperator() {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait_minute));
        progressDialog.setCancelable(false);
        progressDialog.show();
        final TrueProfile trueProfile = new TrueProfile(context);
        final TrueToken trueToken = new TrueToken(context);
        String accesstoken = null;
        try {
            // This GET is sent without a signature, so only the access token travels with it. A
            // GeneralSecurityException leaves the token null, and the request still goes out.
            trueToken.getSCCode();
            accesstoken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        trueRequestSDK.requestServicesMethodGETNoSignature(context.getString(R.string.wso2_get_pin_operator_new), accesstoken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject statusObj = response.getJSONObject("status");

                    if (statusObj.getString("code").equalsIgnoreCase("success")) {
                        JSONArray dataObject = response.getJSONArray("data");

                        // Each item must carry every key read below, since getInt, getString and
                        // getJSONArray throw on a missing key. The catch at the end then leaves
                        // the items parsed so far in the list, with no adapter attached and
                        // isRequest still false. pinDenomination is stored in the model as its
                        // JSON text.
                        for (int i = 0; i < dataObject.length(); i++) {
                            JSONObject jsonInfoCheck = dataObject.getJSONObject(i);

                            int id = jsonInfoCheck.getInt("operator_id");
                            String opname = jsonInfoCheck.getString("name");
                            String opimage = jsonInfoCheck.getString("imageUrl");
                            String instruction = jsonInfoCheck.getString("instruction");
                            String address = jsonInfoCheck.getString("address");
                            String phone = jsonInfoCheck.getString("phone");
                            String slug = jsonInfoCheck.getString("slug");
                            String InstructionText = jsonInfoCheck.getString("instructionText");
                            String PointOfCodeEx = jsonInfoCheck.getString("scTopup");
                            String status = jsonInfoCheck.getString("status");
                            String instruction_kh = jsonInfoCheck.getString("instruction_kh");
                            JSONArray pinDomination = jsonInfoCheck.getJSONArray("pinDenomination");
                            JSONArray pinlessDenomination = jsonInfoCheck.getJSONArray("pinlessDenomination");
                            ptuModeArrayList.add(new PtuModel(id, opname, opimage, instruction, address, phone, slug, InstructionText, PointOfCodeEx, status, instruction_kh, pinDomination.toString()));

                        }
                        adapter = new PtuAdapter(context, ptuModeArrayList, new ClickViewHolder() {
                            @Override
                            public void recyclerViewListClicked(int postion) {
                                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_selectedOperator");
                                Intent intent = new Intent(PtuCheckNew.this, PinCheckNew.class);
                                // The model is cast to Serializable for the extra, so PtuModel
                                // must implement it or the cast fails when an operator is tapped.
                                intent.putExtra("item", (Serializable) ptuModeArrayList.get(postion));
                                startActivity(intent);
                            }
                        });
                        operatorPinList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        operatorPinList.setAdapter(adapter);
                        isRequest = true;

                    } else {
                        // Any status code other than "success" shows the server message in the
                        // language from the saved settings.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.ptu_title), MessageError.messages(response, trueSetting.getLanguage()));


                    }
                } catch (JSONException e) {
                    // a malformed response is ignored
                }
            }

            @Override
            public void onFail(JSONObject response) {
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    // Non-expiry failures go to HandlerErrors. An expired token opens the dialog
                    // carrying REQUEST_GET_OPERATOR_CODE, and onActivityResult then reruns this
                    // load directly, without the isRequest check.
                    if (!AccessTokenExpire.accessTokenExpire(response)) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    } else {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.ptu_title), getString(R.string.time_out_msg), REQUEST_GET_OPERATOR_CODE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //    Check Get Favorites
    private void requestGetFavorites() {
        // Loads the saved pinless favorites. The path segment is "EN" when the language setting
        // equals "en" in any case, and "KH" for any other value. The URL is the favorites base,
        // then "/EN" or "/KH", then "/ptu_pinless".
        String language = "EN";
        String accesstoken = null;
        String sccode = null;
        final TrueProfile trueProfile = new TrueProfile(context);
        final TrueToken trueToken = new TrueToken(context);
        TrueSetting trueSetting = new TrueSetting(context);


        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            language = "EN";
        } else {
            language = "KH";
        }


        try {
            sccode = trueToken.getSCCode();
            accesstoken = trueToken.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        trueRequestSDK.requestServicesMethodGETs(context.getString(R.string.wso2_moving_data_get_favorites) + "/" + language + "/ptu_pinless", sccode, accesstoken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // The placeholder shimmer is stopped on both success and failure, so it never
                // keeps animating over a result.
                shimmer_view_container.stopShimmer();
                try {
                    JSONObject statusObj = response.getJSONObject("status");

                    if (statusObj.getString("code").equalsIgnoreCase("success")) {
                        JSONArray dataArray = response.getJSONArray("data");

                        // Each item becomes an OperatorModel holding the image URL and uniqueId as
                        // its number, appended to operatorModels. A repeated load adds to the
                        // favorites already there.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            OperatorModel operatorModel = new OperatorModel();
                            operatorModel.setImg(jsonObject.getString("imageUrl"));
                            operatorModel.setNumber(jsonObject.getString("uniqueId"));
                            operatorModels.add(operatorModel);
                        }
                        // With at least one favorite, favorites is shown with a horizontal list.
                        // With none, only favorites1 is hidden, and favorites keeps the visibility
                        // the layout gives it.
                        if (dataArray.length() != 0) {
                            favorites.setVisibility(View.VISIBLE);
                            recyclerView.setHasFixedSize(true);
                            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            OperatorListAdapter adapter = new OperatorListAdapter(context, operatorModels, new ClickPTUFavorite() {
                                @Override
                                public void clickFavorite(int possition) {
                                    GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_favorite");
                                    String number = String.valueOf(operatorModels.get(possition).getNumber()).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
                                    phoneNumber.edtInput.setText(number);
                                    String prefix = phoneNumber.getText().toString().substring(0, 3);
                                    try {
                                        isFromThreedigits = false;
                                        requestPinlessDeno(prefix);
                                        enterPrefixHint.setVisibility(View.GONE);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            favorites1.setVisibility(View.GONE);
                        } else
                            favorites1.setVisibility(View.GONE);
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.ptu_title), MessageError.messages(response, PtuCheckNew.this.trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    // a malformed response is ignored
                }
            }

            @Override
            public void onFail(JSONObject response) {
                shimmer_view_container.stopShimmer();
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    if (!AccessTokenExpire.accessTokenExpire(response)) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    } else {

                        // Expiry uses 111, which onActivityResult maps back to
                        // requestGetFavorites. The same number is also the contacts permission
                        // code, but permission results arrive through the permission callback, not
                        // onActivityResult.
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.ptu_title), getString(R.string.time_out_msg), 111);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void recyclerViewListClicked(int postion) {
        // Records which operator row the PIN verify and its confirm extras use. Nothing is sent
        // until the buy button is pressed.
        selectedIndex = postion;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked number has spaces removed, "+855" replaced by a leading 0 and any other
        // non-digit dropped. For example, "+855 12 345 678" becomes "012345678", which is then
        // shown as "012 345 678".
        if (requestCode == getContact && resultCode == RESULT_OK) {
            Uri contackData = data.getData();
            String[] contact_list = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor c = context.getContentResolver().query(contackData, contact_list, null, null, null);
            if (c != null && c.moveToFirst()) {
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                number = number.replace(" ", "");
                number = number.replace("+855", "0");
                number = number.replaceAll("[^0-9]", "");

                // More than ten digits after cleanup sets an error and sends nothing. Ten or fewer
                // are grouped and trigger a denomination request for the new prefix. A result
                // under three characters makes substring throw StringIndexOutOfBoundsException,
                // which the catch below absorbs.
                if (number.length() > 10) {
                    ptuTransferInput.setError(getResources().getString(R.string.invailid_phone_number));
                } else {

                    try {
                        number = String.valueOf(number).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ptuTransferInput.edtInput.setText(number);
                    try {
                        String prefix = phoneNumber.getText().toString().substring(0, 3);
                        isFromThreedigits = false;
                        requestPinlessDeno(prefix);
                        enterPrefixHint.setVisibility(View.GONE);
                    } catch (JSONException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                }
            }
            // The cursor is closed whether or not a row was read. It is null only when the query
            // returned nothing.
            if (c != null)
                c.close();
        }

        // Request PinLess
        if (requestCode == REQUEST_PINLESS_CHECK_CODE) {
            if (resultCode == RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {

                        requestPinlessCheck(false, amountValue, phoneNumberValue);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.ptu_title), context.getString(R.string.unknow_network));
                }
            }

        } else if (requestCode == REQUEST_PIN_CHECK_CODE) {
            if (resultCode == RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestPinCheck(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.ptu_title), context.getString(R.string.unknow_network));
                }
            }

        } else if (requestCode == REQUEST_GET_OPERATOR_CODE) {
            if (resultCode == RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    requestGetOperator();
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.ptu_title), context.getString(R.string.unknow_network));
                }
            }
        } else if (requestCode == REQUEST_PINLESS_DENO_CODE) {
            if (resultCode == RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestPinlessDeno(firstThreeDigits);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.ptu_title), context.getString(R.string.unknow_network));
                }
            }
        } else if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    requestGetFavorites();
                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.ptu_title), context.getString(R.string.unknow_network));
                }
            }
        }
    }

    /**
     * Asks the server for the pinless amounts offered for a prefix, sent as {"prefix": number}.
     * While waiting, the grid and buy button are hidden under a shimmer. Success shows the amounts
     * in a three-column grid ending with "Other". A non-success status marks the phone field with
     * the server message and hides the grid again.
     */
    final void requestPinlessDeno(String number) throws JSONException {
        btnBuyNowPin.setVisibility(View.GONE);
        pinlessDenoList.setVisibility(View.GONE);
        loadingShimmer.setVisibility(View.VISIBLE);
        loadingShimmer.startShimmer();
        String accesstoken = null;

        final TrueProfile trueProfile = new TrueProfile(context);
        final TrueToken trueToken = new TrueToken(context);

        try {
            trueToken.getSCCode();
            accesstoken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("prefix", number);
        // Saved before sending so the REQUEST_PINLESS_DENO_CODE retry resends the same prefix.
        firstThreeDigits = number;
        String json = String.valueOf(jsonObject);

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        trueRequestSDK.requestServicesMethodPOSTNoSignature(context.getString(R.string.get_pre_fix_pinless_denomination), json, accesstoken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                loadingShimmer.setVisibility(View.GONE);
                pinlessDenoList.setVisibility(View.VISIBLE);
                btnBuyNowPin.setVisibility(View.VISIBLE);

                try {
                    JSONObject statusObj = response.getJSONObject("status");

                    if (statusObj.getString("code").equalsIgnoreCase("success")) {
                        JSONArray dataObject = response.getJSONArray("data");
                        arrayList = new ArrayList();

                        // The outer loop rebuilds the list each pass, so it ends holding the
                        // string form of each data element in order. Data ["$1","$5"] yields
                        // ["$1","$5"], and appending "Other" gives ["$1","$5","Other"]. An empty
                        // data array leaves only "Other", in the list created just above.
                        for (int i = 0; i < dataObject.length(); i++) {
                            int x = 0;
                            arrayList = new ArrayList();
                            try {
                                while (x < dataObject.length()) {
                                    arrayList.add(dataObject.get(x).toString());
                                    x++;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        arrayList.add("Other");

                        pinlessDenoList.setLayoutManager(new GridLayoutManager(context, 3));
                        pinlessDenoListAdapter = new PinlessDenoListAdapter(context, arrayList, new PinlessDenoListAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The tapped label fills the amount with "$" removed, so "$5"
                                // becomes "5". For "Other" the label is written first and cleared
                                // at the end of the block, after the grid is swapped for the
                                // free-text field and its range message and the keyboard is shown.
                                pinAmount.edtInput.setText(arrayList.get(position).toString().replace("$", ""));
                                if (arrayList.get(position).equals("Other")) {
                                    GGAppEventHelper.cX_Tag_Master_KH_sub(context, "ptu_amountButton", "amount", "other");
                                    chooseAmount.setVisibility(View.GONE);
                                    edtAmount.setVisibility(View.VISIBLE);
                                    msgRangAmount.setVisibility(View.VISIBLE);
                                    pinAmount.edtInput.setFocusableInTouchMode(true);
                                    pinAmount.edtInput.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(pinAmount.edtInput, InputMethodManager.SHOW_IMPLICIT);
                                    pinAmount.edtInput.setText("");
                                }

                            }
                        });


                        pinlessDenoList.setAdapter(pinlessDenoListAdapter);


                    } else {
                        // A non-success status puts the server message on the phone field and
                        // shows the prefix hint again. The grid and buy button made visible at the
                        // top of this callback are hidden once more.
                        phoneNumber.setError(MessageError.messages(response, trueSetting.getLanguage()));
                        enterPrefixHint.setVisibility(View.VISIBLE);
                        btnBuyNowPin.setVisibility(View.GONE);
                        pinlessDenoList.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // a malformed response is ignored
                }
            }


            @Override
            public void onFail(JSONObject response) {
                try {
                    // This method never shows a progress dialog, so the dismiss acts on whichever
                    // dialog the field last held.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    if (!AccessTokenExpire.accessTokenExpire(response)) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    } else {
                        // A token expiry here uses REQUEST_PINLESS_DENO_CODE, so the retry in
                        // onActivityResult calls requestPinlessDeno() with the same prefix.
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.ptu_title), getString(R.string.time_out_msg), REQUEST_PINLESS_DENO_CODE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Sends the pinless verify with amount, phone number and currency "USD". A plain success opens
     * PinLessConfirmActivity with the reply's data as a JSON string. A cross-currency reply saves
     * the exchange fields and offers exchange or add money. Status "M00003" opens the insufficient
     * balance dialog, and other codes a message dialog; both are logged first with the code.
     */
    public void requestPinlessCheck(final boolean is_cross_currency_aproved, String pinless_amount, String phoneNumber) throws JSONException {

        // Parameters are copied to the fields before anything else, so the exchange button and the
        // token retry resend this exact pair.
        phoneNumberValue = phoneNumber;
        amountValue = pinless_amount;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait_minute));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String accesstoken = null;
        String sccode = null;
        final TrueProfile trueProfile = new TrueProfile(context);
        final TrueToken trueToken = new TrueToken(context);

        try {
            sccode = trueToken.getSCCode();
            accesstoken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject data = new JSONObject();
        data.put("amount", pinless_amount);
        data.put("phoneNumber", phoneNumber);
        data.put("currency", "USD");

        JSONObject object = new JSONObject();
        // data goes into the wrapper before the cross-currency fields are added. org.json keeps
        // the same instance and the string is built afterwards, so the added fields still appear
        // under "data".
        object.put("data", data);
// cross currency
        if (is_cross_currency_aproved) {
            data.put("source_currency", crossCurrencyObj.getString("source_currency"));
            data.put("target_currency", crossCurrencyObj.getString("target_currency"));
            data.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            data.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            data.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }
        String json = String.valueOf(object);

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.wso2_request_pinless_verify), json, sccode, accesstoken, new Responses() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject statusObj = response.getJSONObject("status");
                    if (statusObj.getString("code").equalsIgnoreCase("success")) {
                        try {
                            JSONObject jsonObject = response.getJSONObject("data");
                            // A reply without is_cross_currency keeps the empty string and goes
                            // straight to confirm. Both checks ignore case, so "Y" and "y" each
                            // lead to the exchange dialog.
                            String is_cross_currency = "";

                            if (jsonObject.has("is_cross_currency")) {
                                is_cross_currency = jsonObject.getString("is_cross_currency");
                            }
                            if (!"y".equalsIgnoreCase(is_cross_currency)) {
                                Intent intent = new Intent(context, PinLessConfirmActivity.class);
                                intent.putExtra("jsonObject", jsonObject.toString());
                                context.startActivity(intent);
                            } else {
                                // The rate and sell amount are formatted for display only.
                                // crossCurrencyObj stores the raw strings, and those are what the
                                // approved request resends.
                                String exchangeRate = GetFormatCurrency.getFormatCurrencyKHR(jsonObject.getString("exchange_rate"));
                                String moneyKH = GetFormatCurrency.getFormatCurrencyKHR(jsonObject.getString("sell_amount"));
                                String targetCurrency = jsonObject.getString("target_currency");

                                crossCurrencyObj.put("source_currency", jsonObject.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", targetCurrency);
                                crossCurrencyObj.put("sell_amount", jsonObject.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", jsonObject.getString("exchange_rate"));

                                String one = "";
                                if ("USD".equalsIgnoreCase(targetCurrency)) {
                                    one = context.getResources().getString(R.string.unit_reiel1);
                                } else {
                                    one = context.getResources().getString(R.string.unit_reiel);
                                }

                                if ("Y".equalsIgnoreCase(is_cross_currency)) {

                                    GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_exchangeCurrency");
                                    final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.cross_currency);
                                    exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchangemoney);
                                    txtCrossCorrency = (TextView) dialog.findViewById(R.id.txtExvhangeMony);
                                    TextView ky = (TextView) dialog.findViewById(R.id.txt_key);
                                    ky.setTypeface(Typeface.DEFAULT_BOLD);
                                    addMoney = (TextView) dialog.findViewById(R.id.add_money);
                                    closeIcon = (ImageView) dialog.findViewById(R.id.close);

                                    // The exchange button shows the formatted sell amount. The
                                    // body repeats it, says the balance is short, and ends with
                                    // "USD 1 = KHR" and the formatted rate.
                                    exchangeCrosscurrency.setText(context.getResources().getString(R.string.Exchange) + " " + context.getResources().getString(R.string.currency_dollar) + " " + moneyKH);
                                    txtCrossCorrency.setText(context.getResources().getString(R.string.no_usd) + " " + context.getResources().getString(R.string.currency_dollar) + " " + moneyKH + " " + context.getResources().getString(R.string.do_not_have_enough_balance) + " " + context.getResources().getString(R.string.want_to_exchange) + context.getResources().getString(R.string.dollar) + "?\n (USD 1  = KHR " + exchangeRate + ")");
                                    addMoney.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(context, AddMoney.class);
                                            context.startActivity(intent);
                                        }
                                    });
                                    // Approving resends the saved amount and number with approval
                                    // set, which adds the saved exchange fields. The dialog is
                                    // dismissed only if that call returns without a JSONException.
                                    exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_exchangeSuccess");
                                            try {
                                                requestPinlessCheck(true, amountValue, phoneNumberValue);
                                                dialog.dismiss();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    closeIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });


                                    // Outside touches and the back key are both disabled, so only
                                    // the buttons close the dialog. The transparent background
                                    // lets the layout's own shape show, and wrap-content keeps the
                                    // dialog at the layout's size.
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    //for when keyboard on don't scale popup dialog
                                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    dialog.show();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        // Every non-success status is logged with its code and message before the
                        // dialog is chosen.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "ptu_continue_error", "errorCode",
                                statusObj.getString("code"), "errorMessage", MessageError.messagesonly(response, trueSetting.getLanguage()));

                        // "M00003" gets the dedicated insufficient-balance dialog with an
                        // add-money button. Every other code shows the server message.
                        if (statusObj.getString("code").equalsIgnoreCase("M00003")) {
                            insufficientWalletBalance();
                        } else {
                            DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.ptu_title), MessageError.messages(response, trueSetting.getLanguage()));



                        }

                    }
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject response) {

                try {
                    // The progress dialog is dismissed before the expiry check, so the expiry
                    // dialog never opens underneath it.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    if (!AccessTokenExpire.accessTokenExpire(response)) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, response);
                    } else {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.ptu_title), getString(R.string.time_out_msg), REQUEST_PINLESS_CHECK_CODE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the PIN verify for the operator at selectedIndex, with pinAmount as "face" and
     * currency "USD". A plain reply opens PinConfirm with the reply plus the operator's
     * instruction and slug. A cross-currency reply saves the exchange fields and asks through an
     * AlertDialog whose OK reruns this method with approval. Token expiry reruns through
     * REQUEST_PIN_CHECK_CODE.
     */
    final void requestPinCheck(final boolean is_cross_currency_aproved) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait_minute));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String accesstoken = null;
        String sccode = null;
        final TrueProfile trueProfile = new TrueProfile(context);
        final TrueToken trueToken = new TrueToken(context);

        try {
            // selectedIndex must be a valid index into ptuModeArrayList here. The slug field keeps
            // this value until the next PIN verify.
            slug = ptuModeArrayList.get(selectedIndex).getSlug();
            sccode = trueToken.getSCCode();
            accesstoken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        JSONObject object = new JSONObject();

        JSONObject data = new JSONObject();
        data.put("face", pinAmount.getText());
        // A null slug, an empty one or the literal text "null" all send an empty operator.
        if (slug == null || slug.isEmpty() || slug.equals("null")) {
            data.put("operator", "");
        } else {
            data.put("operator", slug);
        }
        data.put("currency", "USD");
        object.put("data", data);


        // With approval, the same five saved exchange fields as in the pinless verify are added.
        // crossCurrencyObj must already hold them.
        if (is_cross_currency_aproved == true) {

            data.put("source_currency", crossCurrencyObj.getString("source_currency"));
            data.put("target_currency", crossCurrencyObj.getString("target_currency"));
            data.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            data.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            data.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }
        String json = String.valueOf(object);


        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.wso2_request_pin_verify), json, sccode, accesstoken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject statusObj = response.getJSONObject("status");
                    if (statusObj.getString("code").equalsIgnoreCase("success")) {
                        try {
                            // data is read as text and parsed again, so the reply may carry it
                            // either as a nested object or as a JSON-encoded string.
                            JSONObject jsonObject = new JSONObject(response.getString("data"));
                            // Here the key is required: without it getString throws, and the catch
                            // below ends the handler without opening any screen.
                            String is_cross_currency = jsonObject.getString("is_cross_currency");
                            if (!"y".equalsIgnoreCase(is_cross_currency)) {
                                // The confirm screen receives the reply JSON plus the instruction
                                // text and slug of the operator at selectedIndex.
                                Intent intent = new Intent(PtuCheckNew.this, PinConfirm.class);
                                intent.putExtra("jsonObject", jsonObject.toString());
                                intent.putExtra("Instruction", ptuModeArrayList.get(selectedIndex).getInstruction());
                                intent.putExtra("Instructionkh", ptuModeArrayList.get(selectedIndex).getInstruction());
                                intent.putExtra("Slug", ptuModeArrayList.get(selectedIndex).getSlug());
                                startActivity(intent);
                            } else {

                                String exchangeRate = jsonObject.getString("exchange_rate");
                                String targetCurrency = jsonObject.getString("target_currency");
                                crossCurrencyObj.put("source_currency", jsonObject.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", targetCurrency);
                                crossCurrencyObj.put("sell_amount", jsonObject.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", jsonObject.getString("exchange_rate"));

                                // Picks the unit label shown in bold in the message: unit_reiel1
                                // when the target currency is USD, unit_reiel otherwise.
                                String one = "";
                                if ("USD".equalsIgnoreCase(targetCurrency)) {
                                    one = context.getResources().getString(R.string.unit_reiel1);
                                } else {
                                    one = context.getResources().getString(R.string.unit_reiel);
                                }

                                if ("Y".equalsIgnoreCase(is_cross_currency)) {
                                    LayoutInflater li = getLayoutInflater();

                                    View viewDialog = li.inflate(R.layout.dialogmessage, null);
                                    View viewDialogTitle = li.inflate(R.layout.dialog_title, null);

                                    TextView txtBody = (TextView) viewDialog.findViewById(R.id.dialogMessage);
                                    // The rate line reads "1 USD = <exchange_rate>
                                    // <target_currency>", taken from the response, or the source
                                    // currency when the target is USD.
                                    txtBody.setText("\n" + context.getResources().getString(R.string.msg_yes_usd) + " " + Html.fromHtml("<b>" + one + "</b>") + " " + context.getResources().getString(R.string.msg_account_balance) + "\n"
                                            + Html.fromHtml("<b>" + getString(R.string.do_you_want_to_exchanged) + "</b>") + "\n" + context.getResources().getString(R.string.current_exchange_rate) + " 1 USD = " + exchangeRate + " " + ("USD".equalsIgnoreCase(targetCurrency) ? jsonObject.getString("source_currency") : targetCurrency));

                                    // The shared builder is reconfigured on every call, and
                                    // dialog1 keeps the dialog it creates. The buttons are
                                    // recoloured in the show listener, after the dialog has
                                    // created them.
                                    dialog.setCustomTitle(viewDialogTitle);
                                    dialog.setView(viewDialog);
                                    dialog.setCancelable(false);
                                    dialog.setPositiveButton(context.getResources().getString(R.string.action_ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            try {
                                                // OK resends with approval, adding the saved
                                                // exchange fields. Cancel does nothing, so no verify
                                                // is sent.
                                                requestPinCheck(true);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    dialog.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });

                                    dialog1 = dialog.create();

                                    try {
                                        // A null window is caught here, so a missing animation
                                        // setting does not stop the dialog from being shown.
                                        dialog1.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                    dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface arg0) {
                                            dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.blue_color_dialog));
                                            dialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.grey_color_2));
                                        }
                                    });

                                    try {
                                        dialog1.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.ptu_title), MessageError.messages(response, trueSetting.getLanguage()));


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // Same expiry routing as the other requests, using REQUEST_PIN_CHECK_CODE for the
                // rerun.
                if (!AccessTokenExpire.accessTokenExpire(response)) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);
                } else {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.ptu_title), getString(R.string.time_out_msg), REQUEST_PIN_CHECK_CODE);

                }
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    public void iscorsscurrency(String is_cross_currency, final JSONObject data, final int testpin) {
        if (is_cross_currency.equalsIgnoreCase("Y")) {

            LayoutInflater li = getLayoutInflater();

            View viewDialog = li.inflate(R.layout.dialogmessage, null);
            View viewDialogTitle = li.inflate(R.layout.dialog_title, null);

            TextView dialogMessage = (TextView) viewDialog.findViewById(R.id.dialogMessage);
            // A missing key leaves the message text unset, but the dialog is still built and
            // shown.
            try {
                dialogMessage.setText(context.getResources().getString(R.string.msg_yes_usd) + " " + getResources().getString(R.string.unit_reiel1) +
                        " " + context.getResources().getString(R.string.msg_account_balance) + "\n" +
                        context.getResources().getString(R.string.do_you_want_to_exchanged) + "\n" +
                        context.getResources().getString(R.string.current_exchange_rate) + "\n1 " +
                        data.getString("oneOfCurrency") + " = " +
                        data.getString("exchangeRateConvert") + " KHR");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            dialog.setCustomTitle(viewDialogTitle);
            dialog.setView(viewDialog);
            dialog.setCancelable(false);
            dialog.setPositiveButton(context.getResources().getString(R.string.action_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The choice between the two confirm screens matches the else branch below, so
                    // approving the exchange lands on the same screen as a reply with no exchange.
                    if (testpin == 1) {
                        Intent intent = new Intent(PtuCheckNew.this, PinLessConfirmActivity.class);
                        intent.putExtra("jsonObject", data.toString());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PtuCheckNew.this, PinConfirm.class);
                        intent.putExtra("jsonObject", data.toString());
                        intent.putExtra("Instruction", ptuModeArrayList.get(selectedIndex).getInstruction());
                        intent.putExtra("Instructionkh", ptuModeArrayList.get(selectedIndex).getInstruction());
                        intent.putExtra("Slug", ptuModeArrayList.get(selectedIndex).getSlug());
                        startActivity(intent);
                    }
                }


            });
            dialog.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            dialog1 = dialog.create();
            dialog1.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimationNew;
            dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.blue_color_dialog));
                    dialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.grey_color_2));
                }
            });


            dialog1.show();
        } else {
            if (testpin == 1) {
                Intent intent = new Intent(this, PinLessConfirmActivity.class);
                intent.putExtra("jsonObject", data.toString());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, PinConfirm.class);
                intent.putExtra("jsonObject", data.toString());
                intent.putExtra("Instruction", ptuModeArrayList.get(selectedIndex).getInstruction());
                intent.putExtra("Instructionkh", ptuModeArrayList.get(selectedIndex).getInstruction());
                intent.putExtra("Slug", ptuModeArrayList.get(selectedIndex).getSlug());
                startActivity(intent);
            }
        }
    }

    /**
     * Shows a non-cancelable, title-less dialog for the insufficient-balance status. Add money
     * logs an event and opens AddMoney; close only dismisses.
     */
    public void insufficientWalletBalance() {

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.insufficient_wallet_balance);
        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insufficient_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insufficient_close);

        TextView tv = (TextView) dialog.findViewById(R.id.txt_key);
        tv.setTypeface(Typeface.DEFAULT_BOLD);

        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_fundIn");
                Intent intent = new Intent(context, AddMoney.class);
                context.startActivity(intent);


            }
        });
        insufficientClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //for when keyboard on don't scale popup dialog
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Below API 23 nothing was registered, so unregisterReceiver throws
        // IllegalArgumentException, which is caught here.
        super.onDestroy();
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers for connectivity broadcasts only from API 23 up. On older versions the online and
     * offline banners are never updated.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= 24) {
            registerReceiver(mNetworkReceiver
                    , new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        if (Build.VERSION.SDK_INT >= 23) {
            registerReceiver(mNetworkReceiver
                    , new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Unregisters the network receiver, catching the IllegalArgumentException raised when it is
     * not registered, as onDestroy does.
     */
    private void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Watches the phone field. Below three characters the prefix hint replaces the grid and buy
     * button; at exactly three it shows them and requests denominations. Typing "0", "01", "012"
     * sends one request at the third character, and a fourth sends nothing. Deleting back to three
     * sends again; longer lengths change nothing.
     */
    public void firstThreeDigit(final EditTextCustomViewNew editText) {
        editText.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (editText.getText().toString().length() < 3) {
                    enterPrefixHint.setVisibility(View.VISIBLE);
                    pinlessDenoList.setVisibility(View.GONE);
                    btnBuyNowPin.setVisibility(View.GONE);
                } else if (editText.getText().toString().length() == 3) {
                    enterPrefixHint.setVisibility(View.GONE);
                    pinlessDenoList.setVisibility(View.VISIBLE);
                    btnBuyNowPin.setVisibility(View.VISIBLE);
                    // Marks the request as coming from typing. The favorites and contact paths
                    // clear the flag before sending their own request.
                    isFromThreedigits = true;
                    try {
                        requestPinlessDeno(editText.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }




}
