/*
 * Runs a money transfer screen: it fetches a partner list, shows it as a two-column grid, and
 * reacts to the type string of the partner the user taps. For T-T and T-NT it shows a fixed phone
 * and amount form, and the transfer button posts a transfer check whose success opens
 * MoneyTransferConfirm. Fund-Transfer-In-Out opens FundTransferInOutDynamic, while
 * Fund-Transfer-In and Fund-Transfer-Out build input views at runtime from a server input model,
 * validate them on the transfer button into the shared object and dataRef maps, and post a
 * fund-transfer check whose success opens FundTransferInOutDynamicConfirm. mModelType, mPartnerKey
 * and mServiceType are set when a partner is tapped and read when the transfer button is pressed,
 * so that order of events is required. Failed requests go through RequestModel helpers whose
 * CheckError and CheckDialog flags choose between a plain warning and a dialog that opens
 * LoginActivity.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.soldatra.nbsdklibrary.NBSdkResponse;
import com.soldatra.nbsdklibrary.SecureSDKImpl;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomView;
import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.component.acledacustomview.AcledaSpinnerCustomView;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.AmountCustomView;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.ValidatePhonenumber;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.adapter.AllFundPartnerAdapter;
import kh.com.truemoney.truemoneymobile.moneytransfer.adapter.AmountMoneyTransferAdapter;
import kh.com.truemoney.truemoneymobile.moneytransfer.adapter.TypeMoneyTransferAdapter;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.FindPartnerKeyModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.FundPartnerModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.KeyPropertiesAcledaSecureTextModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.KeyPropertiesModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.listener.MoneyTransferListenner;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the transfer button and both direction buttons; init registers the transfer
 * button and initClick registers the two direction buttons with this activity.
 */
public class MainMoneyTransfer extends AppCompatActivity implements View.OnClickListener {

    Context context;
    TrueSetting trueSetting;
    TextView titleView;
    RecyclerView rlvTypeMoneyTransfer;
    private GridView gridViewAmount;
    Button btnMoneyTransfer;
    AlertDialog.Builder dialog;

    TMEditText edAmount;
    private CheckBox save;
    /**
     * Static, so isSaveCard can read it without an instance; the save checkbox listener in setup
     * writes the checkbox state here on every toggle.
     */
    static boolean saveCard;

    /**
     * Returns the last state of the save checkbox, or false if it was never toggled, because a
     * static boolean starts as false.
     */
    public static boolean isSaveCard() {
        return saveCard;
    }

    private ScrollView nestscrollview;
    TypeMoneyTransferAdapter mTypeMoneyTransferAdapter;
    AmountMoneyTransferAdapter amountMoneyTransferAdapter;
    MoneyTransferListenner moneyTransferListenner;

    TMEditText edCardOrPhone;

    /**
     * Assigned only inside getInstance; onCreate does not store the running activity here.
     */
    private static MainMoneyTransfer mInstance;
    private LinearLayout layoutCheckBox, lytMoneyTransfer;

    /**
     * setup writes arrayAmount[amountIndex] into edAmount as the starting amount; with amountIndex
     * 0 the field starts at 10.
     */
    int[] arrayAmount = new int[]{10, 25, 50, 100, 200, 1000};
    int defaultCode = 101;

    int amountIndex = 0;
    /**
     * These request codes are passed to startActivityForResult and also sent as the "code" extra;
     * onActivityResult tests only 700 and 204, so results for these codes reach its last branch,
     * which reads a contact number only when the result is RESULT_OK.
     */
    private static final int REQUEST_FUND_PARTNER_CODE = 40001;
    private static final int REQUEST_T_NT_CHECK_CODE = 40002;
    private static final int REQUEST_T_T_CHECK_CODE = 40003;
    private static final int REQUEST_GET_INPUT_MODEL_CODE = 40005;
    private static final int REQUEST_FUND_TRANSFER_CHECK_CODE = 40006;
    private static final int REQUEST_FUND_INPUTMODEL_CHECK_CODE = 40007;
    /**
     * unLoadSDK compares mPartnerKey with this key and calls the secure SDK only when they match,
     * ignoring case.
     */
    private static final String ACLEDA_PARTNER_KEY = "9696";
    /**
     * Each request method replaces this field with a new dialog before showing it, so every
     * callback cancels the dialog of the most recent request.
     */
    ProgressDialog progressDialog;
    /**
     * Set to true by the transfer check callbacks when the response carries a non-empty ref, and
     * to false when ref is empty.
     */
    Boolean isSearch = false;
    int exChangeRate = 4000;
    /**
     * Sent as the currency of every T-T and T-NT check; no method here changes it.
     */
    String currency = "USD";
    AlertDialog dialog1;
    /**
     * Holds fund_transfer_in or fund_transfer_out; written by the direction buttons,
     * autoSelectedFundInputDynamic and the In-Out partner tap, and read by onClick and the fund
     * check requests as the service id.
     */
    private String mServiceType;
    List<FundPartnerModel> fundPartnerModelList;
    /**
     * Key of the partner last tapped in the grid; sent as partnerKey in the fund requests and
     * compared with ACLEDA_PARTNER_KEY in unLoadSDK.
     */
    private String mPartnerKey;
    private Button btnTrueToAcleda;
    private Button btnAcledaToTrue;
    private LinearLayout lytAcledaFundTransfer;
    ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Returns mInstance, building it with a plain constructor on the first call; later calls
     * return that same object.
     */
    public static MainMoneyTransfer getInstance() {
        if (mInstance == null) {
            mInstance = new MainMoneyTransfer();
        }
        return mInstance;
    }
    /**
     * Filled from the amountRanks USD and KHR arrays in generateUIInputModel and handed to each
     * AmountCustomView; they keep their earlier contents, or stay null, when a model has no
     * amountRanks.
     */
    private int[] arrayAmountUSD;
    private int[] arrayAmountKHR;
    /**
     * Partner type taken from the tapped grid item; onClick compares it against constants first,
     * so a null value before any tap matches no branch and the press does nothing.
     */
    String mModelType;
    private LinearLayout lytDynamicFundTransfer;

    /**
     * valueRequire, key and editTexts get one entry for every input in the server model, hidden
     * ones included; name, minLeght and maxLeght get placeholder entries for inputs whose isShow
     * is not "yes". validateInputOnPressButton reads all six lists by the same index i, so any change to
     * how inputs are added must keep that indexing in mind.
     */
    private List<String> valueRequire = new ArrayList<>();
    private List<Integer> minLeght = new ArrayList<>();
    private List<Integer> maxLeght = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<String> key = new ArrayList<>();
    private List<EditTextCustomView> editTexts = new ArrayList<>();

    /**
     * Parallel lists for the amount inputs, read together by index k in
     * validateInputOnPressButton; unlike the plain-input lists, they get one entry per shown
     * amount input and no placeholders for hidden ones.
     */
    private List<String> valueRequireAmount = new ArrayList<>();
    private List<Integer> minLeghtAmount = new ArrayList<>();
    private List<Integer> maxLeghtAmount = new ArrayList<>();
    private List<String> nameAmount = new ArrayList<>();
    private List<String> keyAmount = new ArrayList<>();
    private List<AmountCustomView> editTextsAmount = new ArrayList<>();
    /**
     * One entry per secure_id drop-down built by generateUIInputModel; validation reads min and
     * max lengths from each view's selected key properties rather than from the model's own
     * lengths.
     */
    private List<KeyPropertiesAcledaSecureTextModel> keyPropertiesAcledaSecureTextModelList = new ArrayList<>();

    /**
     * Collects the key and text of each input that passes validation; dataRef receives the same
     * pairs and is the one sent to the server.
     */
    private JSONObject object = new JSONObject();
    JSONObject dataRef = new JSONObject();
    /**
     * Maps each secure input key to the key of the property chosen in its drop-down;
     * requestFundTransferCheck sends it only when isHaskeyProperties is true.
     */
    private JsonObject keyPropertySelectedObj = new JsonObject();
    private boolean isHaskeyProperties;

    Boolean isKH;
    /**
     * Copied from the model's isValidate; "yes" makes a Fund-Transfer-Out press call
     * requestFundGetInputModelCheck before the fund check, and any other value goes straight to
     * the fund check.
     */
    private String isValidate = "no";
    private static SecureSDKImpl secureSDKImpl;
    JSONObject requestJson;
    JSONObject extraJson;
    JSONObject responseJson;
    /**
     * Read only when a check is called with isCrossCurrency true; both callers in this class pass
     * false, so these fields are not sent from here.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    String orderId;
    /**
     * Certificate and TLS context are built by initSDK from a raw resource; if loading fails, the
     * exception is printed and the field keeps its previous value.
     */
    private Certificate caCertificate;
    private SSLContext sslcontext;
    /**
     * Taken from the "transfer_position" extra, defaulting to 0 when the intent has none.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_transfer_activity);
        ButterKnife.bind(this);

        context = this;

        ToolBarHelper.setActionBar(context,
                getSupportActionBar(), true, false, context.getString(R.string.maintenance_money_transfer));

        // Adjust-pan moves the window so the focused input stays visible instead of resizing the
        // layout around the keyboard.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_ADJUST_PAN);

        dialog = new AlertDialog.Builder(context);

        trueSetting = new TrueSetting(context);
        getIntentData();
        initSDK();
        init();
        setup();
        initClick();
        // Looked up after setup, but the partner list callback that shows it runs only after
        // onCreate returns, and onResume needs it non-null when it starts the shimmer.
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container_money_transfer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * The value read here is stored in position; nothing else in this class reads position.
     */
    private void getIntentData() {
        position = this.getIntent().getIntExtra("transfer_position", 0);
    }

    /**
     * Binds the view fields and registers the transfer button; initClick registers the two
     * direction buttons afterwards.
     */
    private void init() {
        titleView = findViewById(R.id.title_transfer);
        rlvTypeMoneyTransfer = findViewById(R.id.rlv_type_transfer);
        gridViewAmount = findViewById(R.id.gridView);
        btnMoneyTransfer = findViewById(R.id.btnTransfer);
        edAmount = findViewById(R.id.ed_amount);
        save = findViewById(R.id.save);
        nestscrollview = findViewById(R.id.main_layout);
        edCardOrPhone = findViewById(R.id.ed_phone_number_card);
        btnMoneyTransfer.setOnClickListener(this);
        layoutCheckBox = findViewById(R.id.track_transfer);
        lytMoneyTransfer = findViewById(R.id.lyt_money_transfer);
        btnTrueToAcleda = findViewById(R.id.btn_to_acleda);
        btnAcledaToTrue = findViewById(R.id.btn_from_acleda);

        lytAcledaFundTransfer = findViewById(R.id.lytAcledaFundTransfer);
        lytDynamicFundTransfer = findViewById(R.id.lyt_dynamic);
    }

    private void initClick() {
        btnTrueToAcleda.setOnClickListener(this);
        btnAcledaToTrue.setOnClickListener(this);
    }


    /**
     * Sets the title and starting amount, starts the partner list request when online, and wires
     * listeners that hide the keyboard, record the save checkbox, and clear input errors.
     */
    private void setup() {
        titleView.setText(context.getText(R.string.menu_money_transfer));
        edAmount.setText(String.valueOf(arrayAmount[amountIndex]));
        // Without a connection the partner list is never requested, and the only choice offered is
        // a dialog button that ends the whole app through closeApp.
        if (InternetChecking.isConnectingToInternet(context)) {
            requestFundListPartner();
        } else {
            oneButtonDialogCLoseApp(context, getString(R.string.warning), context.getString(R.string.no_internet_connection));
        }
        isKH = false;
        gridViewAmount.setAdapter(amountMoneyTransferAdapter);
        // Any touch on the scroll view hides the keyboard; returning false leaves the touch
        // unconsumed, so scrolling still works.
        nestscrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((InputMethodManager) Objects.requireNonNull(getSystemService(Activity.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(edAmount.getWindowToken(), 0);
                return false;
            }
        });
        save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                saveCard = b;
            }
        });
        // onKeyPreIme fires for key events before the keyboard handles them, such as the back key
        // that closes it, and each one clears the amount error.
        edAmount.setMEdittextEventListener(new TMEditText.EventListener() {
            @Override
            public void onKeyPreIme(int keyCode, KeyEvent event) {
                edAmount.setError(null);
            }
        });
        edCardOrPhone.setMEdittextEventListener(new TMEditText.EventListener() {
            @Override
            public void onKeyPreIme(int keyCode, KeyEvent event) {
                edCardOrPhone.setError(null);
            }
        });
        // Clears the error once the text has changed, so a stale validation message disappears as
        // soon as the user edits the phone or card field.
        edCardOrPhone.setTMEditTextChangeListener(new TMEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                edCardOrPhone.setError(null);
            }
        });
        // Same error clearing for the amount field after each edit.
        edAmount.setTMEditTextChangeListener(new TMEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                edAmount.setError(null);
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnTransfer:
                // Comparing from the constant side keeps a null mModelType from throwing; T-T and
                // T-NT share the fixed-form path.
                if ("T-T".equalsIgnoreCase(mModelType) || "T-NT".equalsIgnoreCase(mModelType)) {
                    pressMoneyTransfer();
                } else if ("Fund-Transfer-In-Out".equalsIgnoreCase(mModelType)) {
                    // Zero means every generated input passed and its value was copied into object
                    // and dataRef, which the fund check then sends.
                    int count = validateInputOnPressButton();
                    if (count == 0) {
                        // doFundTransferCheck does not read its argument, so the direction the
                        // server receives comes from mServiceType, not from the string chosen
                        // here.
                        if (mServiceType.equalsIgnoreCase("fund_transfer_in")) {
                            doFundTransferCheck(context.getString(R.string.acleda_to_wallet));
                        } else {
                            doFundTransferCheck(context.getString(R.string.wallet_to_acleda));
                        }
                    }

                } else if ("Fund-Transfer-Out".equalsIgnoreCase(mModelType)) {
                    // Validates first and checks connectivity only after that, so field errors
                    // show even while offline.
                    int count = validateInputOnPressButton();
                    if (count == 0) {
                        if (InternetChecking.isConnectingToInternet(context)) {
                            try {
                                // With isValidate "yes" the server first checks dataRef, and that
                                // request's success callback starts the fund check itself.
                                if ("yes".equalsIgnoreCase(isValidate)) {
                                    requestFundGetInputModelCheck(mPartnerKey, mServiceType);
                                } else {
                                    doFundTransferCheck(context.getString(R.string.wallet_to_acleda));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            oneButtonDialogCLoseApp(context, getString(R.string.warning), context.getString(R.string.no_internet_connection));
                        }
                    }
                }
                break;
            // Choosing a direction disables its own button and re-enables the other, so exactly
            // one direction reads as selected; with btn_from_acleda as the last case, the missing
            // break has no effect.
            case R.id.btn_to_acleda:
                mServiceType = "fund_transfer_out";
                this.btnTrueToAcleda.setEnabled(false);
                this.btnTrueToAcleda.setTextColor(ContextCompat.getColor(context, R.color.color_selected));
                this.btnAcledaToTrue.setTextColor(ContextCompat.getColor(context, R.color.color_unselected));
                this.btnAcledaToTrue.setEnabled(true);
                break;
            case R.id.btn_from_acleda:
                mServiceType = "fund_transfer_in";
                this.btnAcledaToTrue.setEnabled(false);
                this.btnTrueToAcleda.setEnabled(true);
                this.btnTrueToAcleda.setTextColor(ContextCompat.getColor(context, R.color.color_unselected));
                this.btnAcledaToTrue.setTextColor(ContextCompat.getColor(context, R.color.color_selected));
        }
    }

    /**
     * Checks the plain, amount and secure inputs in three passes and returns how many errors were
     * set; each required input is tested in turn as too short but not empty, empty, then too long,
     * and the first failing test sets its error and skips storing. Passing inputs and every
     * non-required input are put into object and dataRef. Values stored on an earlier press are
     * not removed when the field later fails. Callers only compare the result with zero.
     */
    private int validateInputOnPressButton() {
        int count = 0;
        for (int i = 0; i < editTexts.size(); i++) {
            if (valueRequire.get(i).equalsIgnoreCase("yes")) {
                // The length > 0 guard sends an empty required field to the blank message below
                // instead; for example, with minLeght 3, "ab" gets the length message and "" gets
                // the blank one.
                if ((editTexts.get(i).getText().trim().length() < minLeght.get(i)) && (editTexts.get(i).getText().trim().length() > 0)) {
                    // The same error is set minLeght.size() times, so one short field adds the
                    // list size to count; with three inputs, one short field gives count 3.
                    for (int x = 0; x < minLeght.size(); x++) {
                        editTexts.get(i).setError(context.getString(R.string.threeDot) + " " + name.get(i) + " " +
                                context.getResources().getString(R.string.validation_field_must_be_between) + " " + minLeght.get(i)
                                + " " + context.getString(R.string.and_max_character));
                        count++;
                    }
                    // continue skips storing, so a failing field adds nothing new to object or
                    // dataRef on this press.
                    continue;
                } else if (editTexts.get(i).getText().isEmpty()) {
                    for (int x = 0; x < minLeght.size(); x++) {
                        editTexts.get(i).setError(context.getString(R.string.threeDot) + " " + name.get(i) + " " +
                                context.getResources().getString(R.string.validation_must_not_be_blank));
                        count++;
                    }
                    continue;
                } else if (editTexts.get(i).getText().trim().length() > maxLeght.get(i)) {
                    for (int x = 0; x < maxLeght.size(); x++) {
                        editTexts.get(i).setError(context.getString(R.string.threeDot) + " " + name.get(i) + " " +
                                context.getResources().getString(R.string.validation_field_must_be_between) + " " + maxLeght.get(i) + " "
                                + context.getString(R.string.and_max_character));
                        count++;
                    }
                    continue;
                } else {
                    // put replaces any earlier value under the same key, so pressing again after
                    // an edit sends the latest text.
                    try {
                        object.put(key.get(i), editTexts.get(i).getText());
                        dataRef.put(key.get(i), editTexts.get(i).getText());
                        editTexts.get(i).setErrorNull();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Non-required inputs are stored unchecked, including hidden placeholders, whose
                // views were never added to the layout, so their keys still reach dataRef.
                try {
                    object.put(key.get(i), editTexts.get(i).getText());
                    dataRef.put(key.get(i), editTexts.get(i).getText());
                    editTexts.get(i).setErrorNull();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }



        // Same three tests over the amount lists, with each error counted minLeghtAmount.size() or
        // maxLeghtAmount.size() times.
        for (int k = 0; k < editTextsAmount.size(); k++) {
            if (valueRequireAmount.get(k).equalsIgnoreCase("yes")) {
                if ((editTextsAmount.get(k).getText().trim().length() < minLeghtAmount.get(k)) && (editTextsAmount.get(k).getText().trim().length() > 0)) {
                    for (int y = 0; y < minLeghtAmount.size(); y++) {
                        editTextsAmount.get(k).setError(context.getString(R.string.threeDot) + " " + nameAmount.get(k) + " " +
                                context.getResources().getString(R.string.validation_field_must_be_between) + " " + minLeghtAmount.get(k)
                                + " " + context.getString(R.string.and_max_character));
                        count++;
                    }
                    continue;
                } else if (editTextsAmount.get(k).getText().isEmpty()) {
                    for (int y = 0; y < minLeghtAmount.size(); y++) {
                        editTextsAmount.get(k).setError(context.getString(R.string.threeDot) + " " + nameAmount.get(k) + " " +
                                context.getResources().getString(R.string.validation_must_not_be_blank));
                        count++;
                    }
                    continue;
                } else if (editTextsAmount.get(k).getText().trim().length() > maxLeghtAmount.get(k)) {
                    for (int y = 0; y < maxLeghtAmount.size(); y++) {
                        editTextsAmount.get(k).setError(context.getString(R.string.threeDot) + " " + nameAmount.get(k) + " " +
                                context.getResources().getString(R.string.validation_field_must_be_between) + " " + maxLeghtAmount.get(k) + " "
                                + context.getString(R.string.and_max_character));
                        count++;
                    }
                    continue;
                } else {
                    try {
                        object.put(keyAmount.get(k), editTextsAmount.get(k).getText());
                        dataRef.put(keyAmount.get(k), editTextsAmount.get(k).getText());
                        editTextsAmount.get(k).setErrorNull();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    object.put(keyAmount.get(k), editTextsAmount.get(k).getText());
                    dataRef.put(keyAmount.get(k), editTextsAmount.get(k).getText());
                    editTextsAmount.get(k).setErrorNull();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        // Secure inputs take their limits and labels from the key properties of the option
        // selected in the drop-down, so changing the selection changes the rule that is applied.
        for (int i = 0; i < keyPropertiesAcledaSecureTextModelList.size(); i++) {
            AcledaSpinnerCustomView acledaCustomerIDCustomView = keyPropertiesAcledaSecureTextModelList.get(i).getAcledaCustomerIDCustomView();
            String isRequire = keyPropertiesAcledaSecureTextModelList.get(i).getValueRequire();
            String acledaKey = keyPropertiesAcledaSecureTextModelList.get(i).getKey();
            int minLength = keyPropertiesAcledaSecureTextModelList.get(i).getAcledaCustomerIDCustomView().getKeyProperties().getMinLength();
            int maxLength = keyPropertiesAcledaSecureTextModelList.get(i).getAcledaCustomerIDCustomView().getKeyProperties().getMaxLength();
            String name = "";
            // Labels come from the key-property names, with the "*" added for required options
            // removed so it does not appear inside the message.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                name = acledaCustomerIDCustomView.getKeyProperties().getName().replace("*", "");
            } else {
                name = acledaCustomerIDCustomView.getKeyProperties().getNameKh().replace("*", "");
            }

            // Length is the view's getAccLength rather than the text length, while emptiness is
            // tested on the text, so the two tests can disagree.
            int keyPropertySelectedLength = keyPropertiesAcledaSecureTextModelList.get(i).getAcledaCustomerIDCustomView().getAccLength();
            boolean isTextEmpty = keyPropertiesAcledaSecureTextModelList.get(i).getAcledaCustomerIDCustomView().getText().isEmpty();
            String validation_field_must_be_between = context.getResources().getString(R.string.validation_field_must_be_between);
            String validation_must_not_be_blank = context.getResources().getString(R.string.validation_must_not_be_blank);
            String three_dot = context.getString(R.string.threeDot);
            String and_max_character = context.getString(R.string.and_max_character);

            if (isRequire.equalsIgnoreCase("yes")) {
                // A length of 0 skips this test and falls to the empty-text test, mirroring the
                // plain inputs.
                if (keyPropertySelectedLength < minLength && keyPropertySelectedLength > 0) {
                    // Each failure adds the size of the secure list to count, so with two
                    // drop-downs one bad entry adds 2.
                    for (int y = 0; y < keyPropertiesAcledaSecureTextModelList.size(); y++) {
                        acledaCustomerIDCustomView.setError(three_dot + " " + name + " " + validation_field_must_be_between + " " + minLength + " " + and_max_character);
                        count++;
                    }
                    continue;
                } else if (isTextEmpty) {
                    for (int y = 0; y < keyPropertiesAcledaSecureTextModelList.size(); y++) {
                        acledaCustomerIDCustomView.setError(three_dot + " " + name + " " + validation_must_not_be_blank);
                        count++;
                    }
                    continue;
                } else if (keyPropertySelectedLength > maxLength) {
                    for (int y = 0; y < keyPropertiesAcledaSecureTextModelList.size(); y++) {
                        acledaCustomerIDCustomView.setError(three_dot + " " + name + " " + validation_field_must_be_between + " " + maxLength + " " + and_max_character);
                        count++;
                    }
                    continue;
                } else {
                    try {
                        object.put(acledaKey, acledaCustomerIDCustomView.getText());
                        dataRef.put(acledaKey, acledaCustomerIDCustomView.getText());
                        // Records which key property the user picked for this input;
                        // requestFundTransferCheck sends this map as keyPropertySelected.
                        keyPropertySelectedObj.addProperty(acledaKey, acledaCustomerIDCustomView.getKeyProperties().getKey());
                        acledaCustomerIDCustomView.setErrorNull();
                        continue;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        continue;
                    }
                }

            } else {
                // Non-required secure inputs are stored and their chosen property recorded without
                // any length checks.
                try {
                    object.put(acledaKey, acledaCustomerIDCustomView.getText());
                    dataRef.put(acledaKey, acledaCustomerIDCustomView.getText());
                    keyPropertySelectedObj.addProperty(acledaKey, acledaCustomerIDCustomView.getKeyProperties().getKey());
                    acledaCustomerIDCustomView.setErrorNull();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return count;
    }

    /**
     * Requires a non-blank phone or card, then a non-blank amount, then a connection, and only
     * then sends the check; any value of mModelType other than T-T takes the T-NT request.
     */
    private void pressMoneyTransfer() {
        if (mModelType.equalsIgnoreCase("T-T")) {
            if (!isEmpty(edCardOrPhone.editText)) {
                if (!isEmpty(edAmount.editText)) {
                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            requestTrueToTrueCheck(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The Throwable is created and not thrown, so after a JSON error
                            // nothing is shown and the press simply ends.
                            new Throwable("Exception Transfer", new Throwable(e.toString()));
                        }
                    } else {
                        oneButtonDialogCLoseApp(context, getString(R.string.warning), context.getString(R.string.no_internet_connection));
                    }

                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.warning), context.getString(R.string.amount_is_not_blank));
                    edCardOrPhone.editText.requestFocus();
                }
            } else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), context.getString(R.string.validation_phone_is_not_blank));
            }
        } else {
            if (!isEmpty(edCardOrPhone.editText)) {
                if (!isEmpty(edAmount.editText)) {
                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            requestTrueToNonTrueCheck(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        oneButtonDialogCLoseApp(context, getString(R.string.warning), context.getString(R.string.no_internet_connection));
                    }

                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.warning), context.getString(R.string.amount_is_not_blank));
                    edCardOrPhone.editText.requestFocus();
                }
            } else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), context.getString(R.string.validation_phone_is_not_blank));
            }
        }

    }


    /**
     * Gives the direction buttons the same state a user click would, so a transfer started later
     * sends the matching mServiceType; any value other than fund_transfer_out selects the inbound
     * direction.
     */
    private void autoSelectedFundInputDynamic(String value) {
        if (value.equalsIgnoreCase("fund_transfer_out")) {
            mServiceType = "fund_transfer_out";
            this.btnTrueToAcleda.setEnabled(false);
            this.btnTrueToAcleda.setTextColor(ContextCompat.getColor(context, R.color.color_selected));
            this.btnAcledaToTrue.setTextColor(ContextCompat.getColor(context, R.color.color_unselected));
            this.btnAcledaToTrue.setEnabled(true);
        } else {
            mServiceType = "fund_transfer_in";
            this.btnAcledaToTrue.setEnabled(false);
            this.btnTrueToAcleda.setEnabled(true);
            this.btnTrueToAcleda.setTextColor(ContextCompat.getColor(context, R.color.color_unselected));
            this.btnAcledaToTrue.setTextColor(ContextCompat.getColor(context, R.color.color_selected));
        }
    }

    /**
     * Removes the generated views and empties all twelve parallel lists and the secure list, so a
     * new model starts again at index 0.
     */
    private void removeAllObjectPropertyData(LinearLayout lytDynamic) {
        if (lytDynamic.getChildCount() > 0)
            lytDynamic.removeAllViews();
        this.valueRequire.clear();
        this.minLeght.clear();
        this.maxLeght.clear();
        this.name.clear();
        this.key.clear();
        this.editTexts.clear();
        this.keyPropertiesAcledaSecureTextModelList.clear();

        this.valueRequireAmount.clear();
        this.minLeghtAmount.clear();
        this.maxLeghtAmount.clear();
        this.nameAmount.clear();
        this.keyAmount.clear();
        this.editTextsAmount.clear();
        try {
            // Keys are removed one at a time, each time taking the first key of a fresh iterator
            // over object.
            Iterator<String> keysItr = object.keys();
            while (keysItr.hasNext()) {
                object.remove(object.keys().next());
            }
            // Once object is empty, keys().next() throws NoSuchElementException, which the catch
            // below absorbs, ending the method before these removals take effect.
            this.dataRef.remove(object.keys().next());
            this.keyPropertySelectedObj.remove(object.keys().next());
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Trims before measuring, so a field holding only spaces counts as empty.
     */
    private boolean isEmpty(EditText etText) {
        return etText.getText().toString().trim().length() == 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 700) {
            try {
                if (resultCode != Activity.RESULT_OK) return;
                // A null intent makes this throw; the catch prints the exception and the field
                // keeps its text.
                edCardOrPhone.setText(data.getStringExtra("card_number"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 204) {
            if (resultCode == RESULT_OK) {
                // 204 is the code reload passes when it opens LoginActivity, so a successful
                // return from that screen leads to this exit prompt.
                twoButtonDialog(context,
                        getString(R.string.confirm_value),
                        getString(R.string.value_cancel),
                        getString(R.string.exit_app_confirm_massage));
            }
        } else {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    //Get the uri with the number from Intent
                    Uri uri = data.getData();

                    //column for phone number
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    // Only the phone number column is requested; a null data intent or uri throws
                    // here and lands in the catch below.
                    Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

                    if (cursor != null && cursor.moveToFirst()) {
                        //Get the column index of the Phone Number
                        int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String number = cursor.getString(column);
                        // The raw number is passed through ValidatePhonenumber.invaladtae before
                        // it is written, so the field holds the converted form rather than the
                        // contact's text.
                        String validaNumber = ValidatePhonenumber.invaladtae(number);
                        edCardOrPhone.setText(validaNumber);

                        new JSONObject().put("number", number + " requestCode " + number);

                    }
                    // Closed whether or not moveToFirst found a row.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the fund form from a model: amountRanks fill the preset amount arrays, isValidate
     * sets the button label, and each serviceModelInputs entry, sorted by sequenceNumber, becomes
     * an amount view, a secure drop-down or a plain text input. Every entry appends to the
     * matching parallel lists in the same order, and hidden entries add placeholders. Nothing here
     * clears earlier lists or views first. A missing required JSON field stops the loop at that
     * entry, keeping whatever was already built.
     */
    final void generateUIInputModel(LinearLayout dynamicFundTransfer, JSONObject serviceModelInputs) {
        try {

            // The ranks are parsed in their own try, so a bad amountRanks block does not stop the
            // inputs from being built.
            if (serviceModelInputs.has("amountRanks")) {
                JSONObject amountRanks = serviceModelInputs.getJSONObject("amountRanks");
                JSONArray usdArr = amountRanks.getJSONArray("USD");
                JSONArray khrArr = amountRanks.getJSONArray("KHR");

                // Arrays are sized to the JSON lengths; for example, USD [5, 10, 20] gives
                // arrayAmountUSD {5, 10, 20}.
                arrayAmountUSD = new int[usdArr.length()];
                arrayAmountKHR = new int[khrArr.length()];

                for (int i = 0; i < usdArr.length(); i++) {
                    arrayAmountUSD[i] = usdArr.getInt(i);
                }

                for (int i = 0; i < khrArr.length(); i++) {
                    arrayAmountKHR[i] = khrArr.getInt(i);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {


            // getString throws when isValidate is absent, and then no input at all is built,
            // because the catch at the end covers the whole loop.
            isValidate = serviceModelInputs.getString("isValidate");
            if (isValidate.equalsIgnoreCase("yes")) {
                this.btnMoneyTransfer.setText(context.getResources().getString(R.string.btn_next));
            } else {
                this.btnMoneyTransfer.setText(context.getResources().getString(R.string.valueConfirm));
            }
            JSONArray jsonArry = serviceModelInputs.getJSONArray("serviceModelInputs");
            // Views are added in sequenceNumber order, so that order also fixes the index each
            // input has in the parallel lists.
            JSONArray sortedJsonArray = sortJSONArray(jsonArry);

            for (int i = 0; i < sortedJsonArray.length(); i++) {
                JSONObject jsonObject = sortedJsonArray.getJSONObject(i);
                // Only entries with isShow "yes" get a visible view; the rest take the placeholder
                // branch at the bottom.
                if (jsonObject.getString("isShow").equalsIgnoreCase("yes")) {
                    if ("amount".equalsIgnoreCase(jsonObject.getString("key"))) {

                        // partnerAcceptCurrencies is read only when an amount input is shown;
                        // without it getJSONArray throws and the remaining inputs are not built.
                        JSONArray partnerAcceptCurrencies = serviceModelInputs.getJSONArray("partnerAcceptCurrencies");
                        ArrayList<String> partnerAcceptCurrenciesList = new ArrayList<>();
                        for (int j = 0; j < partnerAcceptCurrencies.length(); j++) {
                            partnerAcceptCurrenciesList.add(partnerAcceptCurrencies.getString(j));
                        }

                        AmountCustomView amountCustomView = new AmountCustomView(context, arrayAmountUSD,
                                arrayAmountKHR, partnerAcceptCurrenciesList);
                        String valueRequire = jsonObject.getString("valueRequire");
                        this.valueRequireAmount.add(jsonObject.getString("valueRequire"));

                        int maxLength = jsonObject.getInt("maxLength");
                        String amountName = "";
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            amountName = jsonObject.getString("name");
                        } else {
                            amountName = jsonObject.getString("nameKh");
                        }
                        // The view's own limit and label are applied before it is added, so the
                        // amount field bounds its input while the user types.
                        amountCustomView.validateEdittext(context, maxLength, amountName);

                        if ("yes".equalsIgnoreCase(valueRequire)) {
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                amountCustomView.setTitle(jsonObject.getString("name") + "*");
                            } else {
                                amountCustomView.setTitle(jsonObject.getString("nameKh") + "*");
                            }
                            // nameAmount receives name for required inputs and nameKh otherwise,
                            // whatever the language; validateInputOnPressButton uses this entry in
                            // its messages.
                            this.nameAmount.add(jsonObject.getString("name"));
                        } else {
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                amountCustomView.setTitle(jsonObject.getString("name"));
                            } else {
                                amountCustomView.setTitle(jsonObject.getString("nameKh"));
                            }
                            this.nameAmount.add(jsonObject.getString("nameKh"));
                        }
                        // minLength and maxLength are read as strings and parsed; a non-numeric
                        // value throws NumberFormatException, which the JSONException handler
                        // below does not catch.
                        this.minLeghtAmount.add(Integer.valueOf(jsonObject.getString("minLength")));
                        this.maxLeghtAmount.add(Integer.valueOf(jsonObject.getString("maxLength")));
                        this.keyAmount.add(jsonObject.getString("key"));
                        this.editTextsAmount.add(amountCustomView);
                        dynamicFundTransfer.addView(amountCustomView);

                    } else if ("secure_id".equalsIgnoreCase(jsonObject.getString("key")) && "DropDownList".equalsIgnoreCase(jsonObject.getString("format"))) {
                        if (serviceModelInputs.has("keyProperties")) {
                            // Once true, it stays true for the life of the activity, and every
                            // later fund check sends keyPropertySelected.
                            this.isHaskeyProperties = true;
                            JSONObject keyPropertiesObj = serviceModelInputs.getJSONObject("keyProperties");
                            JSONArray keyPropertySecureIdArr = keyPropertiesObj.getJSONArray("secure_id");
                            // Options are shown in sequenceNumber order, using the same string
                            // comparison as the inputs.
                            JSONArray sortedJsonArraySecureIdArr = sortJSONArray(keyPropertySecureIdArr);
                            ArrayList<KeyPropertiesModel> keyPropertiesModelList = new ArrayList<>();
                            for (int j = 0; j < sortedJsonArraySecureIdArr.length(); j++) {
                                JSONObject keyPropertyObj = sortedJsonArraySecureIdArr.getJSONObject(j);
                                KeyPropertiesModel keyPropertiesModel = new KeyPropertiesModel();
                                keyPropertiesModel.setKey(keyPropertyObj.getString("key"));
                                keyPropertiesModel.setPartnerId(keyPropertyObj.getInt("partnerId"));
                                keyPropertiesModel.setMaxLength(keyPropertyObj.getInt("maxLength"));
                                keyPropertiesModel.setMinLength(keyPropertyObj.getInt("minLength"));
                                keyPropertiesModel.setFormat(keyPropertyObj.getString("format"));

                                // A required option gets "*" on both names; validation strips it
                                // again before building messages.
                                if ("yes".equalsIgnoreCase(keyPropertyObj.getString("valueRequire"))) {
                                    keyPropertiesModel.setName(keyPropertyObj.getString("name") + "*");
                                    keyPropertiesModel.setNameKh(keyPropertyObj.getString("nameKh") + "*");
                                } else {
                                    keyPropertiesModel.setName(keyPropertyObj.getString("name"));
                                    keyPropertiesModel.setNameKh(keyPropertyObj.getString("nameKh"));
                                }
                                keyPropertiesModel.setDataType(keyPropertyObj.getString("dataType"));
                                keyPropertiesModel.setKeyInput(keyPropertyObj.getString("keyInput"));
                                keyPropertiesModel.setReadOnly(keyPropertyObj.getString("readOnly"));
                                keyPropertiesModel.setValueRequire(keyPropertyObj.getString("valueRequire"));
                                keyPropertiesModel.setIsShow(keyPropertyObj.getString("isShow"));
                                keyPropertiesModel.setIsCondition(keyPropertyObj.getString("isCondition"));
                                keyPropertiesModel.setSequenceNumber(keyPropertyObj.getInt("sequenceNumber"));
                                keyPropertiesModel.setValue(keyPropertyObj.getString("value"));

                                keyPropertiesModelList.add(keyPropertiesModel);
                            }


                            AcledaSpinnerCustomView acledaSpinnerCustomView = new AcledaSpinnerCustomView(context, keyPropertiesModelList);

                            String desName = "";
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                desName = jsonObject.getString("name");
                            } else {
                                desName = jsonObject.getString("nameKh");
                            }

                            // Arguments are key, label, maxLength, minLength, valueRequire and the
                            // view; validation reads valueRequire and key from this model but
                            // takes its lengths from the view.
                            KeyPropertiesAcledaSecureTextModel supportListModel = new KeyPropertiesAcledaSecureTextModel(
                                    jsonObject.getString("key"), desName, Integer.valueOf(jsonObject.getString("maxLength")), Integer.valueOf(jsonObject.getString("minLength")), jsonObject.getString("valueRequire"), acledaSpinnerCustomView);
                            this.keyPropertiesAcledaSecureTextModelList.add(supportListModel);
                            dynamicFundTransfer.addView(acledaSpinnerCustomView);
                        }
                    } else {
                        // Input types by dataType: "Number" uses TYPE_CLASS_NUMBER, "Double" uses
                        // TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL, and "String" or any other value uses
                        // TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS. A field whose key is "phone" gets
                        // the phone-specific validator whatever its type.
                        EditTextCustomView edittext = new EditTextCustomView(context);
                        this.valueRequire.add(jsonObject.getString("valueRequire"));

                        edittext.setMaxLines(1);
                        if (jsonObject.getString("dataType").equalsIgnoreCase("String")) {
                            edittext.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);

                            int maxLength = jsonObject.getInt("maxLength");

                            String tileName = "";
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tileName = jsonObject.getString("name");
                            } else {
                                tileName = jsonObject.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                edittext.validateEdittextPhone(context, maxLength, tileName);
                            } else {
                                edittext.validateEdittext(context, maxLength, tileName);
                            }
                        } else if (jsonObject.getString("dataType").equalsIgnoreCase("Number")) {
                            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                            int maxLength = jsonObject.getInt("maxLength");
                            String tileName = "";
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tileName = jsonObject.getString("name");
                            } else {
                                tileName = jsonObject.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                edittext.validateEdittextPhone(context, maxLength, tileName);
                            } else {
                                edittext.validateEdittext(context, maxLength, tileName);
                            }

                        } else if (jsonObject.getString("dataType").equalsIgnoreCase("Double")) {
                            edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            int maxLength = jsonObject.getInt("maxLength");
                            String tileName = "";
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tileName = jsonObject.getString("name");
                            } else {
                                tileName = jsonObject.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                edittext.validateEdittextPhone(context, maxLength, tileName);
                            } else {
                                edittext.validateEdittext(context, maxLength, tileName);
                            }
                        } else {
                            edittext.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                            int maxLength = jsonObject.getInt("maxLength");
                            String tileName = "";
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tileName = jsonObject.getString("name");
                            } else {
                                tileName = jsonObject.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                edittext.validateEdittextPhone(context, maxLength, tileName);
                            } else {
                                edittext.validateEdittext(context, maxLength, tileName);
                            }
                        }

                        // The input key is stored as the content description, which gives each
                        // generated view a stable label tied to its server key.
                        edittext.setContentDescription(jsonObject.getString("key"));
                        // A "*" marks required fields in the label, while the name list keeps the
                        // plain name in the current language for error messages.
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            if ("yes".equalsIgnoreCase(jsonObject.getString("valueRequire"))) {
                                edittext.setLabel(jsonObject.getString("name") + "*");
                            } else {
                                edittext.setLabel(jsonObject.getString("name"));
                            }
                            this.name.add(jsonObject.getString("name"));
                        } else {
                            if ("yes".equalsIgnoreCase(jsonObject.getString("valueRequire"))) {
                                edittext.setLabel(jsonObject.getString("nameKh") + "*");
                            } else {
                                edittext.setLabel(jsonObject.getString("nameKh"));
                            }
                            this.name.add(jsonObject.getString("nameKh"));
                        }
                        // These appends happen together with valueRequire above, so index i names
                        // the same input in every plain-input list.
                        this.minLeght.add(Integer.valueOf(jsonObject.getString("minLength")));
                        this.maxLeght.add(Integer.valueOf(jsonObject.getString("maxLength")));
                        this.key.add(jsonObject.getString("key"));
                        this.editTexts.add(edittext);
                        dynamicFundTransfer.addView(edittext);
                    }
                } else {
                    // Hidden inputs add "no", an empty name and 0 lengths together with a view
                    // that is never attached, so they pass validation unchecked and still put
                    // their key into dataRef.
                    this.valueRequire.add("no");
                    this.name.add("");
                    this.minLeght.add(0);
                    this.maxLeght.add(0);
                    EditTextCustomView edittext = new EditTextCustomView(context);
                    this.key.add(jsonObject.getString("key"));
                    this.editTexts.add(edittext);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new array holding the same objects ordered by sequenceNumber; if any element is
     * not an object, the exception is printed and an empty array is returned.
     */
    final JSONArray sortJSONArray(JSONArray array) {
        JSONArray sortedJsonArray = null;
        try {
            sortedJsonArray = new JSONArray();
            List<JSONObject> jsonValues = new ArrayList<JSONObject>();
            for (int i = 0; i < array.length(); i++) {
                jsonValues.add(array.getJSONObject(i));
            }
            Collections.sort(jsonValues, new Comparator<JSONObject>() {
                private static final String KEY_NAME = "sequenceNumber";

                @Override
                public int compare(JSONObject a, JSONObject b) {
                    String valA = new String();
                    String valB = new String();
                    try {
                        valA = String.valueOf(a.getInt(KEY_NAME));
                        valB = String.valueOf(b.getInt(KEY_NAME));
                    } catch (JSONException e) {
                        // entries without a sequence number compare as empty
                    }

                    return valA.compareTo(valB);
                }
            });
            for (int i = 0; i < array.length(); i++) {
                sortedJsonArray.put(jsonValues.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sortedJsonArray;
    }

    /**
     * The mode argument is not read; the currency comes from AmountCustomView's static getCurrency
     * and the direction from mServiceType.
     */
    private void doFundTransferCheck(String mode) {
        if (InternetChecking.isConnectingToInternet(context)) {
            requestFundTransferCheck(context.getString(R.string.fund_transfer_check), mPartnerKey, AmountCustomView.getCurrency(), mServiceType);
        } else {
            oneButtonDialogCLoseApp(context, getString(R.string.warning), context.getString(R.string.no_internet_connection));
        }
    }

    /**
     * Posts a check step built from RequestModel, with the card id, device id from MobilePhone,
     * service id and a data map holding currency, partnerKey, uppercase language, dataRef and,
     * when present, keyPropertySelected. On success it opens the confirm screen, or shows the
     * server's description when extra has a "back" key.
     */
    public void requestFundTransferCheck(final String url, final String partnerKey, final String currency,
                                         final String mServiceType) {
        final String imei = MobilePhone.getIMEI(context);

        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String accessToken = null;
        String cardId = null;
        try {
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setCardId(cardId);
        model.setRequestGateWay("mobile");
        model.setAppId("easy");
        model.setDeviceId(imei);
        model.setRemark("remark");
        model.setServiceId(mServiceType);
        model.setStep("check");


        HashMap<String, Object> hash = new HashMap<>();
        // keyPropertySelected is sent only when a model with keyProperties has been built, so
        // plain fund models send no such key.
        if (isHaskeyProperties) {
            hash.put("keyPropertySelected", keyPropertySelectedObj);
        }
        hash.put("currency", currency);
        hash.put("partnerKey", partnerKey);
        hash.put("lang", trueSetting.getLanguage().toUpperCase());
        // dataRef is converted to a Gson JsonObject so Gson writes it as a nested object; Gson
        // serializing an org.json object directly would reflect over its internal fields instead.
        hash.put("dataRef", new Gson().fromJson(dataRef.toString(), JsonObject.class));

        model.setData(hash);
        Gson gson = new Gson();
        final String jsonDataRequest = gson.toJson(model);

        new Throwable("REQUEST", new Throwable("URL : " + url + "\n" + jsonDataRequest));

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // log
                    new Throwable("RESPONSE", new Throwable(jsonObject.toString()));
                    // Any status other than success shows data.message; a body without a status or
                    // data key throws and is only printed.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject next = data.getJSONObject("next");
                        JSONObject extra = data.getJSONObject("extra");
                        // No "back" key means the check passed and path, commission and orderId
                        // must all exist; a missing one throws and the confirm screen is not
                        // opened.
                        if (!extra.has("back")) {

                            JSONObject path = extra.getJSONObject("path");
                            JSONObject commission = extra.getJSONObject("commission");
                            // orderId is kept in the field as well as passed as an extra.
                            orderId = extra.getString("orderId");
                            String platformAmount = commission.getString("amountDescription");
                            final String description = next.getString("description");

                            // open the confirm screen
                            Intent intent = new Intent(context, FundTransferInOutDynamicConfirm.class);
                            intent.putExtra("code", REQUEST_FUND_TRANSFER_CHECK_CODE);
                            intent.putExtra("service_type", mServiceType);
                            intent.putExtra("description", description);
                            intent.putExtra("paths", path.toString());
                            intent.putExtra("partnerKey", partnerKey);
                            intent.putExtra("platform_amount", platformAmount);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("dataRef", dataRef.toString());
                            startActivityForResult(intent, REQUEST_FUND_TRANSFER_CHECK_CODE);


                        } else {
                            final String description = next.getString("description");

                            // Show message error
                            new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                                    .setCancelable(false)
                                    .setMessage(description)
                                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    })
                                    .show();

                        }
                    } else {
                        String strMsg = jsonObject.getJSONObject("data").getString("message");
                        DialogHelper.One_Button_Dialog(context, getString(R.string.warning), strMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // log
                new Throwable("ERROR RESPONSE ", new Throwable(error.toString()));
                // Network-level failures show this fixed text rather than any server message.
                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), "Server Error get response from error server");
            }
        }) {
            @Override
            public byte[] getBody() {
                // Volley sends these bytes as the body; getBytes uses the platform default
                // charset.
                return jsonDataRequest.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // The string request is handed to SessionRequest and that wrapper is what gets queued, not
        // the string request itself.
        SessionRequest request = new SessionRequest(context);
        request.setNextRequest(stringRequest);
        AppController.getInstance().addToRequestQueue(request);
    }


    /**
     * The title argument is used as the button label while the dialog title is always the error
     * string; the dialog cannot be dismissed, and its only button ends the app.
     */
    public void oneButtonDialogCLoseApp(Context context, String title, String message) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyDialogTheme);
        dialog.setTitle(getString(R.string.error));
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeApp();
            }
        });
        dialog.show();
    }

    /**
     * As with the other dialogs, title labels the button; when mode is "reload" the button starts
     * the intent for a result with RequestCode, and any other mode only closes the dialog. A null
     * mode throws on the click.
     */
    public void oneButtonDialog(Context context, String title, String message, final Intent intent
            , final Integer RequestCode, final String mode) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        dialog.setTitle(context.getString(R.string.error));
        dialog.setCancelable(false);

        dialog.setMessage(message);
        dialog.setPositiveButton(title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mode.equals("reload")) {
                    startActivityForResult(intent, RequestCode);
                }
            }
        });
        dialog.create().show();
    }

    /**
     * The positive button ends the app and the negative button only closes the dialog; back cannot
     * dismiss it.
     */
    public void twoButtonDialog(final Context context, String title1, String title2,
                                String mMsg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        dialog.setTitle(context.getString(R.string.error));
        dialog.setCancelable(false);
        dialog.setMessage(mMsg);
        dialog.setPositiveButton(title1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeApp();
            }
        });

        dialog.setNegativeButton(title2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.create().show();
    }


    /**
     * Both branches finish every activity in the task and then kill this process, so no code after
     * the call gets to run.
     */
    final void closeApp() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            ActivityCompat.finishAffinity(MainMoneyTransfer.this);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * An invalid_token code primes LoginActivity's title and target before offering the login
     * dialog with code 204; any other code only shows a token mismatch warning.
     */
    final void reload(String errorCode) {
        if (errorCode.equals("invalid_token")) {
            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
            LoginActivity.setToActivity("MT_truecard");
            oneButtonDialog(context, getString(R.string.warning), getString(R.string.invalid_reload), intent, 204, "reload");
        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), getString(R.string.invalid_request_token_not_match));
        }
    }

    /**
     * Loads an X.509 certificate from a raw resource, builds a key store holding it and a TLSv1.2
     * context trusting it, then sets a permit-all thread policy. Each stage catches and prints its
     * own exceptions, so a failed load leaves caCertificate unset and the trust setup below fails
     * in its turn.
     */
    private void initSDK() {
        try {
            // Load CAs from an InputStream
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            try (InputStream caInput = context.getResources().openRawResource(R.raw.certificate)) {
                caCertificate = cf.generateCertificate(caInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty key store, which then holds only the one
            // certificate entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", caCertificate);
            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            sslcontext = SSLContext.getInstance("TLSv1.2");
            sslcontext.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // permitAll turns off StrictMode checks for the calling thread, so disk and network calls
        // made on it raise no StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Loads the secure SDK into the static secureSDKImpl and builds the form from jsonObject only
     * when the result code is 0; a null response or any other code leaves the transfer button and
     * the form as they were.
     */
    public void loadSDK(LinearLayout l, String key, String keyAlias, JSONObject jsonObject) {

        secureSDKImpl = new SecureSDKImpl(context);
        NBSdkResponse response = secureSDKImpl.loadSDK("epaymentuat.bank.example", "9443", true,
                "YOUR_APP_ID", keyAlias, key);

        new Throwable("LOAD SDK", new Throwable(String.valueOf(response)));
        if (response != null) {
            Toast.makeText(context, "Load Secure SDK code:" + response.getResultcode() + " response :" + response.getMessage(), Toast.LENGTH_LONG);
            new Throwable("LOAD SDK", new Throwable("Load Secure SDK code:" + response.getResultcode() + " response :" + response.getMessage()));
            if (response.getResultcode() == 0) {
                btnMoneyTransfer.setVisibility(View.VISIBLE);
                generateUIInputModel(l, jsonObject);
            }

        } else {
            Toast.makeText(context, "Load Secure SDK: " + "Failed to get Response", Toast.LENGTH_LONG);
            new Throwable("LOAD SDK", new Throwable("Load Secure SDK: " + "Failed to get Response"));
        }
    }


    /**
     * Uses the SDK instance created by loadSDK, so loadSDK must run first whenever mPartnerKey
     * matches the partner key.
     */
    public void unLoadSDK(Context context) {
        // for unload SDK
        if (ACLEDA_PARTNER_KEY.equalsIgnoreCase(mPartnerKey)) {
            NBSdkResponse response = secureSDKImpl.unLoadSDK();
            if (response != null) {
                Toast.makeText(context, "Unload Secure SDK code:" + response.getResultcode() + " errorDetails :" + response.getMessage(), Toast.LENGTH_LONG);
            } else {
                Toast.makeText(context, "Unload Secure SDK: " + "Failed to get Response", Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * Requests the partner list with a GET, rebuilds fundPartnerModelList, and installs a
     * two-column grid whose item click sets mPartnerKey and mModelType and opens the matching
     * form. The progress dialog shown first is cancelled on every callback path.
     */
    private void requestFundListPartner() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loadingValue)); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueProfile trueProfile = new TrueProfile(context);
        String accessToken = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestConfig config = new RequestConfig(context);
        new Throwable("start request");
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, config.requestModelMap);
        trueRequestSDK.requestServicesMethodGETNoSignature(
                context.getString(R.string.partner_list)
                , accessToken
                , new TrueRequestSDK.TrueRequestCallBack() {
                    @Override
                    public void onSuccess(Object object, String status, boolean isNewToken) {
                        try {
                            new Throwable("RESPONSE", new Throwable(object.toString()));
                            JSONObject responseObject = new JSONObject(object.toString());
                            String status1 = responseObject.getString("status");
                            if (status1.equalsIgnoreCase("success")) {
                                JSONObject data = responseObject.getJSONObject("data");
                                JSONArray jsonArray = data.getJSONArray("items");
                                // The list is reused and cleared, so a repeat request replaces the
                                // old items rather than adding to them.
                                if (fundPartnerModelList == null) {
                                    fundPartnerModelList = new ArrayList<>();
                                } else {
                                    fundPartnerModelList.clear();
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    // Every field is read with getString, so an item missing one
                                    // throws and stops the loop before the adapter is installed.
                                    FindPartnerKeyModel findPartnerKeyModel = new FindPartnerKeyModel(
                                            jsonObject1.getString("partnerId"),
                                            jsonObject1.getString("key"),
                                            jsonObject1.getString("type"),
                                            jsonObject1.getString("name"),
                                            jsonObject1.getString("logo"),
                                            jsonObject1.getString("logoKh"),
                                            jsonObject1.getString("typeUuid"),
                                            jsonObject1.getString("typeMethod")
                                    );
                                    FundPartnerModel fundPartnerModel = new FundPartnerModel();
                                    fundPartnerModel.setFindPartnerKeyModel(findPartnerKeyModel);
                                    fundPartnerModelList.add(fundPartnerModel);
                                }

                                AllFundPartnerAdapter mDriverAdapter = new AllFundPartnerAdapter(
                                        R.layout.lyt_item_partner, fundPartnerModelList);
                                rlvTypeMoneyTransfer.setItemAnimator(new DefaultItemAnimator());
                                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 2);
                                rlvTypeMoneyTransfer.setLayoutManager(mLayoutManager);
                                rlvTypeMoneyTransfer.setAdapter(mDriverAdapter);
                                mDriverAdapter.notifyDataSetChanged();

                                // The click order matters: the key and type are stored before the
                                // switch so that later button presses and requests read this
                                // partner's values.
                                mDriverAdapter.setOnItemClickListener(new AllFundPartnerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, FundPartnerModel obj, int position) {

                                        // show shimmer view
                                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                                        mPartnerKey = obj.getFindPartnerKeyModel().getKey();
                                        mModelType = obj.getFindPartnerKeyModel().getType();

                                        switch (obj.getFindPartnerKeyModel().getType()) {
                                            // In-Out partners are handled in
                                            // FundTransferInOutDynamic, started with
                                            // fund_transfer_in as both the field value and the
                                            // extra; this activity swaps to the dynamic layout
                                            // behind it.
                                            case "Fund-Transfer-In-Out": {
                                                mServiceType = "fund_transfer_in";
                                                Intent intent = new Intent(context, FundTransferInOutDynamic.class);
                                                intent.putExtra("code", REQUEST_FUND_INPUTMODEL_CHECK_CODE);
                                                intent.putExtra("partnerKey", obj.getFindPartnerKeyModel().getKey());
                                                intent.putExtra("service_type", "fund_transfer_in");
                                                intent.putExtra("TransactionFee", "Transaction Fee");
                                                startActivityForResult(intent, REQUEST_FUND_INPUTMODEL_CHECK_CODE);
                                                lytMoneyTransfer.setVisibility(View.GONE);
                                                lytDynamicFundTransfer.setVisibility(View.VISIBLE);

                                            }
                                            break;

                                            // The direction is selected before the request, so the
                                            // mServiceType field already matches when the transfer
                                            // button later sends the checks.
                                            case "Fund-Transfer-Out":
                                                if (InternetChecking.isConnectingToInternet(context)) {
                                                    autoSelectedFundInputDynamic("fund_transfer_out");
                                                    try {
                                                        requestFundGetInpuModel(lytDynamicFundTransfer, obj.getFindPartnerKeyModel().getKey());
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    oneButtonDialogCLoseApp(context, getString(R.string.warning), context.getString(R.string.no_internet_connection));
                                                }
                                                lytMoneyTransfer.setVisibility(View.GONE);
                                                lytDynamicFundTransfer.setVisibility(View.VISIBLE);
                                                break;

                                            // Mirrors the outbound case with the inbound direction
                                            // preselected before the input model is requested.
                                            case "Fund-Transfer-In":
                                                if (InternetChecking.isConnectingToInternet(context)) {
                                                    autoSelectedFundInputDynamic("fund_transfer_in");
                                                    try {
                                                        requestFundGetInpuModel(lytDynamicFundTransfer, obj.getFindPartnerKeyModel().getKey());
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    oneButtonDialogCLoseApp(context, getString(R.string.warning), context.getString(R.string.no_internet_connection));
                                                }
                                                lytMoneyTransfer.setVisibility(View.GONE);
                                                lytDynamicFundTransfer.setVisibility(View.VISIBLE);
                                                break;
                                            // Both types use the fixed phone and amount form, so
                                            // the dynamic layout is hidden and the checkbox and
                                            // transfer button are shown.
                                            case "T-T":
                                            case "T-NT":
                                                lytMoneyTransfer.setVisibility(View.VISIBLE);
                                                lytDynamicFundTransfer.setVisibility(View.GONE);
                                                layoutCheckBox.setVisibility(View.VISIBLE);
                                                btnMoneyTransfer.setVisibility(View.VISIBLE);
                                                break;
                                        }

                                        progressDialog.dismiss();

                                    }
                                });


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        progressDialog.cancel();
                    }

                    @Override
                    public void onFail(Object object) {
                        progressDialog.cancel();
                        RequestModel requestModel = new RequestModel();
                        String resMessage = requestModel.alertDialogAccessTokenFail((VolleyError) object);
                        new Throwable("onFail", new Throwable(object.toString()));

                        if (requestModel.CheckError == false) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
                            LoginActivity.setToActivity("MT_truecard");
                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_T_T_CHECK_CODE, "reload");
                        } else if (requestModel.CheckDialog == true) {
                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                        }
                    }

                    @Override
                    public void onFailResponse(Object object) {
                        if (object != null) {
                            try {
                                String resMessage = "";
                                new Throwable("onFailResponse", new Throwable(object.toString()));
                                JSONObject jsonObject = new JSONObject(object.toString());
                                String status = jsonObject.getString("status");
                                if (status.equalsIgnoreCase("failure")) {
                                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                    int errorCode = jsonObjectData.getInt("errorCode");
                                    String message = jsonObjectData.getString("message");
                                    if (errorCode != 0) {
                                        DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                                    } else {
                                        RequestModel requestModel = new RequestModel();
                                        resMessage = requestModel.alertDialogAccessTokenFailJsonObject(jsonObject);
                                        if (requestModel.CheckError == false) {
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
                                            LoginActivity.setToActivity("MT_truecard");
                                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_T_T_CHECK_CODE, "reload");
                                        } else if (requestModel.CheckDialog == true) {
                                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        progressDialog.cancel();

                    }
                });
    }

    /**
     * Posts a T-NT check with the normalized receiver phone, the raw amount text and the currency
     * field; success opens MoneyTransferConfirm with REQUEST_T_NT_CHECK_CODE and the returned
     * card, fee and ref, and any other status shows a generic invalid-transfer warning.
     */
    final void requestTrueToNonTrueCheck(boolean isCrossCurrency) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loadingValue)); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show();

        String amount = edAmount.getText().toString();
        String receiverPhone = edCardOrPhone.getText().toString().trim();
        // The phone is trimmed and passed through ValidatePhonenumber.invaladtae, the same step
        // used for numbers picked from contacts.
        receiverPhone = ValidatePhonenumber.invaladtae(receiverPhone);
        TrueToken trueToken = new TrueToken(context);
        String scCode = null;
        String accessToken = null;
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        JSONObject object = new JSONObject();
        object.put("transferType", "T-NT");
        object.put("receiverPhone", receiverPhone);
        object.put("amount", amount);
        object.put("currency", currency);

        // The cross-currency fields must all be present in crossCurrencyObj; any missing one
        // throws JSONException out of this method before the request is sent.
        if (isCrossCurrency) {
            object.put("source_currency", crossCurrencyObj.getString("source_currency"));
            object.put("target_currency", crossCurrencyObj.getString("target_currency"));
            object.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            object.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            object.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }


        String jsonObject = String.valueOf(object);
        new Throwable("REQUEST JSON FOR T-NT", new Throwable(jsonObject));

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context,
                new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.transfer_check),
                jsonObject,
                scCode, accessToken, new TrueRequestSDK.TrueRequestCallBack() {
                    @Override
                    public void onSuccess(Object jsonObject, String s1, boolean isNewToken) {
                        try {
                            new Throwable("RESPONSE FOR T-NT", new Throwable(jsonObject.toString()));
                            requestJson = new JSONObject(jsonObject.toString());
                            if (requestJson.getString("status").equalsIgnoreCase("success")) {
                                JSONObject mData = requestJson.getJSONObject("data");
                                String cardId = mData.getString("receiverCard");
                                String transferType = mData.getString("transferType");
                                String fee = mData.getString("fee");
                                String amount_fee = mData.getString("amountFee");
                                String receiver_phone = mData.getString("receiverPhone");
                                final String ref = mData.getString("ref");
                                // An empty ref sets isSearch false; any other value sets it true.
                                if (ref.equalsIgnoreCase("") || null == ref) {
                                    isSearch = false;
                                } else {
                                    isSearch = true;
                                }

                                Intent i = new Intent(MainMoneyTransfer.this, MoneyTransferConfirm.class);
                                i.putExtra("code", REQUEST_T_NT_CHECK_CODE);
                                i.putExtra("mTrueCard", cardId);
                                i.putExtra("transferType", transferType);
                                // The amount extra is trimmed here, while the request body sent
                                // the untrimmed text.
                                i.putExtra("amount", edAmount.getText().toString().trim());
                                i.putExtra("receiverPhone", receiver_phone);
                                i.putExtra("fee", fee);
                                i.putExtra("amount_fee", amount_fee);
                                i.putExtra("ref", ref);
                                i.putExtra("keyImage", "Money_transfer");
                                i.putExtra("maintenance", "finish");
                                i.putExtra("srcStusType", "no_cross_currency");
                                startActivityForResult(i, REQUEST_T_NT_CHECK_CODE);

                            } else {
                                String responseMessage = getResources().getString(R.string.invalid_current_transfer);
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), responseMessage);
                            }
                            progressDialog.cancel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            new Throwable("exception Transfer", new Throwable(e.toString()));
                        }
                        progressDialog.cancel();
                    }

                    @Override
                    public void onFail(Object mErrorObject) {
                        progressDialog.cancel();
                        RequestModel error = new RequestModel();
                        // This flow uses alertDialogJSONExeptionString, while the T-T check uses
                        // alertDialogAccessTokenFail; both set the flags read just below.
                        String resMessage = error.alertDialogJSONExeptionString((VolleyError) mErrorObject);
                        new Throwable("onFail", new Throwable(mErrorObject.toString()));
                        if (error.CheckError == false) {
                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
                            LoginActivity.setToActivity("MT_truecard");
                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_T_NT_CHECK_CODE, "reload");
                        } else if (error.CheckDialog == true) {
                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                        }

                    }

                    @Override
                    public void onFailResponse(Object mErrorObject) {
                        if (mErrorObject != null) {
                            try {
                                String resMessage = "";
                                new Throwable("onFailResponse", new Throwable(mErrorObject.toString()));
                                // The error body replaces requestJson; a status other than failure
                                // shows the generic invalid-transfer message, and a parse error
                                // shows the exception text.
                                requestJson = new JSONObject(mErrorObject.toString());

                                if (requestJson.getString("status").equalsIgnoreCase("failure")) {

                                    JSONObject mObject = requestJson.getJSONObject("data");
                                    int code = mObject.getInt("errorCode");
                                    final String message = mObject.getString("message");
                                    if (code != 0) {
                                        DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                                    } else {
                                        RequestModel requestModel = new RequestModel();
                                        resMessage = requestModel.alertDialogAccessTokenFailJsonObject(requestJson);
                                        if (requestModel.CheckError == false) {
                                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                                            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
                                            LoginActivity.setToActivity("MT_truecard");
                                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_T_NT_CHECK_CODE, "reload");
                                        } else if (requestModel.CheckDialog == true) {
                                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                                        }
                                    }

                                } else {
                                    String responseMessage = getResources().getString(R.string.invalid_current_transfer);
                                    DialogHelper.One_Button_Dialog(context, getString(R.string.warning), responseMessage);
                                }


                            } catch (JSONException e) {
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), e.toString());
                            }

                        }
                        progressDialog.cancel();


                    }
                });

    }


    /**
     * Same flow as the T-NT check with transferType T-T and REQUEST_T_T_CHECK_CODE; a JSON error
     * in the success callback only cancels the dialog, without a message.
     */
    final void requestTrueToTrueCheck(boolean isCrossCurrency) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loadingValue)); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show();

        String amount = edAmount.getText().toString();
        String receiverPhone = edCardOrPhone.getText().toString().trim();
        // The receiver is normalized the same way as in the T-NT check before it goes into the
        // body.
        receiverPhone = ValidatePhonenumber.invaladtae(receiverPhone);
        TrueToken trueToken = new TrueToken(context);
        String scCode = null;
        String accessToken = null;
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        JSONObject object = new JSONObject();
        object.put("transferType", "T-T");
        object.put("receiverPhone", receiverPhone);
        object.put("amount", amount);
        object.put("currency", currency);

        if (isCrossCurrency) {
            object.put("source_currency", crossCurrencyObj.getString("source_currency"));
            object.put("target_currency", crossCurrencyObj.getString("target_currency"));
            object.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            object.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            object.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }


        String jsonObject = String.valueOf(object);
        new Throwable("REQUEST", new Throwable(jsonObject));

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context
                , new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.transfer_check)
                , jsonObject
                , scCode, accessToken, new TrueRequestSDK.TrueRequestCallBack() {
                    @Override
                    public void onSuccess(Object mObject, String status, boolean isNewToken) {
                        try {
                            new Throwable("RESPONSE", new Throwable(mObject.toString()));
                            requestJson = new JSONObject(mObject.toString());

                            if (requestJson.getString("status").equalsIgnoreCase("success")) {
                                JSONObject mData = requestJson.getJSONObject("data");
                                String cardId = mData.getString("receiverCard");
                                String transferType = mData.getString("transferType");
                                String fee = mData.getString("fee");
                                String amount_fee = mData.getString("amountFee");
                                String receiver_phone = mData.getString("receiverPhone");
                                final String ref = mData.getString("ref");
                                // ref decides isSearch exactly as in the T-NT check.
                                if (ref.equalsIgnoreCase("") || null == ref) {
                                    isSearch = false;
                                } else {
                                    isSearch = true;
                                }
                                Intent i = new Intent(MainMoneyTransfer.this, MoneyTransferConfirm.class);
                                i.putExtra("code", REQUEST_T_T_CHECK_CODE);
                                i.putExtra("mTrueCard", cardId);
                                i.putExtra("transferType", transferType);
                                i.putExtra("amount", edAmount.getText().toString().trim());
                                i.putExtra("receiverPhone", receiver_phone);
                                i.putExtra("fee", fee);
                                i.putExtra("amount_fee", amount_fee);
                                i.putExtra("ref", ref);
                                i.putExtra("keyImage", "Money_transfer");
                                i.putExtra("maintenance", "finish");
                                i.putExtra("srcStusType", "no_cross_currency");
                                startActivityForResult(i, REQUEST_T_T_CHECK_CODE);

                            } else {
                                String responseMessage = getResources().getString(R.string.invalid_current_transfer);
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), responseMessage);
                            }
                            progressDialog.cancel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(Object mErrorObject) {
                        progressDialog.cancel();
                        String resMessage = "";
                        new Throwable("onFail", new Throwable(mErrorObject.toString()));
                        RequestModel error = new RequestModel();
                        // T-T failures are read through alertDialogAccessTokenFail, and CheckError
                        // false offers login with REQUEST_T_T_CHECK_CODE.
                        resMessage = error.alertDialogAccessTokenFail((VolleyError) mErrorObject);
                        if (error.CheckError == false) {
                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
                            LoginActivity.setToActivity("MT_truecard");
                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_T_T_CHECK_CODE, "reload");
                        } else if (error.CheckDialog == true) {
                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                        }
                    }

                    @Override
                    public void onFailResponse(Object mErrorObject) {
                        if (mErrorObject != null) {
                            String resMessage = "";
                            try {
                                new Throwable("onFailResponse", new Throwable(mErrorObject.toString()));
                                requestJson = new JSONObject(mErrorObject.toString());
                                if (requestJson.getString("status").equalsIgnoreCase("failure")) {
                                    JSONObject mObject = requestJson.getJSONObject("data");
                                    int code = mObject.getInt("errorCode");
                                    final String message = mObject.getString("message");
                                    if (code != 0) {
                                        DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                                    } else {
                                        RequestModel requestModel = new RequestModel();
                                        resMessage = requestModel.alertDialogAccessTokenFailJsonObject(requestJson);
                                        if (requestModel.CheckError == false) {
                                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                                            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
                                            LoginActivity.setToActivity("MT_truecard");
                                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_T_T_CHECK_CODE, "reload");
                                        } else if (requestModel.CheckDialog == true) {
                                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                                        }
                                    }

                                } else {

                                    String responseMessage = getResources().getString(R.string.invalid_current_transfer);
                                    DialogHelper.One_Button_Dialog(context, getString(R.string.warning), responseMessage);
                                }
                            } catch (JSONException e) {
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), e.toString());

                            }

                        }

                        progressDialog.cancel();
                    }
                });

    }

    /**
     * Posts the partner key and, on success, passes the response data to generateUIInputModel,
     * which appends to the views and lists already in l; a non-success status shows data.message.
     */
    public void requestFundGetInpuModel(final LinearLayout l, final String mPartnerKey) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loadingValue)); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(context);
        String scCode = null;
        String accessToken = null;
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        JSONObject object = new JSONObject();
        object.put("partnerKey", mPartnerKey);


        String jsonObject = String.valueOf(object);
        new Throwable("REQUEST", new Throwable(jsonObject));

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context
                , new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.get_fund_input_model)
                , jsonObject
                , scCode
                , accessToken
                , new TrueRequestSDK.TrueRequestCallBack() {
                    @Override
                    public void onSuccess(Object object, String status, boolean isNewToken) {

                        try {
                            new Throwable("RESPONSE", new Throwable(object.toString()));
                            requestJson = new JSONObject(object.toString());
                            if (requestJson.getString("status").equalsIgnoreCase("success")) {
                                JSONObject dataJson = requestJson.getJSONObject("data");
                                generateUIInputModel(l, dataJson);
                            } else {
                                JSONObject data = requestJson.getJSONObject("data");
                                String message = data.getString("message");
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                            }
                            progressDialog.cancel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            new Throwable("invalid_reload", new Throwable(e.toString()));
                            progressDialog.cancel();
                        }

                    }

                    @Override
                    public void onFail(Object object) {
                        progressDialog.cancel();
                        RequestModel requestModel = new RequestModel();
                        String resMessage = requestModel.alertDialogAccessTokenFail((VolleyError) object);

                        // Here CheckError false opens LoginActivity at once with
                        // REQUEST_GET_INPUT_MODEL_CODE, without the dialog or the LoginActivity
                        // setters the other flows use.
                        if (requestModel.CheckError == false) {
                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                            startActivityForResult(intent, REQUEST_GET_INPUT_MODEL_CODE);
                        } else if (requestModel.CheckDialog == true) {
                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                        }
                    }

                    @Override
                    public void onFailResponse(Object object) {
                        if (object != null) {
                            try {
                                String resMessage = "";
                                new Throwable("onFailResponse", new Throwable(object.toString()));
                                requestJson = new JSONObject(object.toString());
                                if (requestJson.getString("status").equalsIgnoreCase("failure")) {
                                    JSONObject mObject = requestJson.getJSONObject("data");
                                    int code = mObject.getInt("errorCode");
                                    final String message = mObject.getString("message");
                                    if (code != 0) {
                                        DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                                    } else {
                                        RequestModel requestModel = new RequestModel();
                                        resMessage = requestModel.alertDialogAccessTokenFailJsonObject(requestJson);
                                        if (requestModel.CheckError == false) {
                                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_GET_INPUT_MODEL_CODE, "reload");
                                        } else if (requestModel.CheckDialog == true) {
                                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                                        }
                                    }

                                } else {
                                    JSONObject mData = requestJson.getJSONObject("data");
                                    String message = mData.getString("message");
                                    DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                                }
                            } catch (JSONException e) {
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), e.toString());
                            }

                        }
                        progressDialog.cancel();
                    }
                });

    }


    /**
     * Sends the partner key with the current dataRef, which must already hold values from
     * validateInputOnPressButton; on success it starts the fund-transfer check, and a non-success
     * status shows data.message.
     */
    public void requestFundGetInputModelCheck(final String mPartnerKey, final String mServiceType) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loadingValue)); // Setting Message
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(context);
        String scCode = null;
        String accessToken = null;
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        JSONObject object = new JSONObject();
        object.put("partnerKey", mPartnerKey);
        // dataRef is put as a JSONObject, so it is written as a nested object in the request body.
        object.put("dataRef", dataRef);


        String jsonObject = String.valueOf(object);
        new Throwable("REQUEST", new Throwable(jsonObject));

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context
                , new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.get_fund_input_model_check)
                , jsonObject
                , scCode
                , accessToken
                , new TrueRequestSDK.TrueRequestCallBack() {
                    @Override
                    public void onSuccess(Object object, String status, boolean isNewToken) {

                        try {
                            new Throwable("RESPONSE", new Throwable(object.toString()));
                            requestJson = new JSONObject(object.toString());
                            if (requestJson.getString("status").equalsIgnoreCase("success")) {

                                // Any service type other than fund_transfer_in takes the outbound
                                // label; doFundTransferCheck ignores the label either way, so both
                                // calls send the same request.
                                if (!mServiceType.equalsIgnoreCase("fund_transfer_in")) {
                                    doFundTransferCheck(context.getString(R.string.wallet_to_acleda));
                                } else {
                                    doFundTransferCheck(context.getString(R.string.acleda_to_wallet));
                                }

                            } else {
                                JSONObject data = requestJson.getJSONObject("data");
                                String message = data.getString("message");
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                            }
                            // doFundTransferCheck does not open a dialog of its own, so this
                            // cancel closes the dialog shown by this request while the fund check
                            // runs.
                            progressDialog.cancel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            new Throwable("invalid_reload", new Throwable(e.toString()));
                            progressDialog.cancel();
                        }

                    }

                    @Override
                    public void onFail(Object object) {
                        progressDialog.cancel();
                        RequestModel requestModel = new RequestModel();
                        String resMessage = requestModel.alertDialogAccessTokenFail((VolleyError) object);
                        new Throwable("onFail", new Throwable(object.toString()));

                        if (requestModel.CheckError == false) {
                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                            LoginActivity.setTitlePin(getResources().getString(R.string.transfer_to));
                            LoginActivity.setToActivity("MT_truecard");
                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_FUND_INPUTMODEL_CHECK_CODE, "reload");
                        } else if (requestModel.CheckDialog == true) {
                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                        }
                    }

                    @Override
                    public void onFailResponse(Object object) {
                        if (object != null) {
                            try {
                                String resMessage = "";
                                new Throwable("onFailResponse", new Throwable(object.toString()));
                                requestJson = new JSONObject(object.toString());
                                if (requestJson.getString("status").equalsIgnoreCase("failure")) {
                                    JSONObject mObject = requestJson.getJSONObject("data");
                                    int code = mObject.getInt("errorCode");
                                    final String message = mObject.getString("message");
                                    if (code != 0) {
                                        DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                                    } else {
                                        RequestModel requestModel = new RequestModel();
                                        resMessage = requestModel.alertDialogAccessTokenFailJsonObject(requestJson);
                                        if (requestModel.CheckError == false) {
                                            Intent intent = new Intent(MainMoneyTransfer.this, LoginActivity.class);
                                            // This branch opens login without setting
                                            // LoginActivity's title and target, unlike the onFail
                                            // path above.
                                            oneButtonDialog(context, getString(R.string.warning), resMessage, intent, REQUEST_FUND_INPUTMODEL_CHECK_CODE, "reload");
                                        } else if (requestModel.CheckDialog == true) {
                                            DialogHelper.One_Button_Dialog(context, getString(R.string.warning), resMessage);
                                        }
                                    }

                                } else {
                                    JSONObject mData = requestJson.getJSONObject("data");
                                    String message = mData.getString("message");
                                    DialogHelper.One_Button_Dialog(context, getString(R.string.warning), message);
                                }
                            } catch (JSONException e) {
                                DialogHelper.One_Button_Dialog(context, getString(R.string.warning), e.toString());
                            }

                        }
                        progressDialog.cancel();
                    }
                });

    }

}
