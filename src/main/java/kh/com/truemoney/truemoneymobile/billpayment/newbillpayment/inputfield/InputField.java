/*
 * Builds a bill-payment input form for one biller from server field definitions, validates what
 * the user types and sends a bill-pay check before moving to the confirmation screen. onCreate
 * creates the voucher view model and fragment, then either renders the definitions passed in the
 * intent or fetches them with requestListInputFields, and renderUI turns each definition into a
 * text, amount or plate view while recording its key, name, required flag and length limits in
 * parallel lists indexed like the views. The next-button handler walks those lists and collects
 * values into the shared bill-reference object. It then either calls requestBillPayCheck directly
 * or hands the first amount to the view model's voucher validation and relies on the observer of
 * its start-request LiveData to call it. A plain success opens ConfirmBillPayment, while a
 * cross-currency answer stores the exchange data and shows a dialog whose exchange button repeats
 * the check with those values.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.ConfirmBillPayment;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component.AmountCustomView;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component.ItemCustomView;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component.PlateNumberCustomView;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomView;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyFragment;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyViewModel;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class InputField extends Hilt_InputField {
    /**
     * Set only by getInstance; onCreate never stores this, so it is a different object from the
     * activity the system starts.
     */
    private static InputField mInstance;
    /**
     * Certificate that initSDK reads from the raw resource and stores in a key store under the
     * alias ca.
     */
    Certificate ca;
    /**
     * TLSv1.2 context built by initSDK from a trust manager over a key store holding only ca.
     */
    SSLContext sslContext;
    /**
     * Currency code sent with the bill-pay check and passed to the confirmation screen; renderUI
     * sets it to the first accepted currency and the amount view's callback replaces it when the
     * user picks another.
     */
    private String currency;
    /**
     * Static so the static nested GetDatePiker, which has no outer instance, can use its window
     * token to hide the keyboard.
     */
    private static Button btnNext;
    /**
     * Connectivity receiver created in onCreate, registered through
     * registerNetworkBroadcastForNougat and unregistered in onDestroy.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Launching intent, read for the extras code, name, img, partnerId, biller_type, donate, noted
     * and dataDetail.
     */
    private Intent intent;
    private RelativeLayout rllNoInternet;
    private RelativeLayout rllHaveInternet;
    /**
     * Supplies the JSON keys for the date and location values and the date label used in the date
     * error message.
     */
    private BillpaymentModel model;
    /**
     * Created in onCreate before any renderUI call and filled from billerAcceptCurrencies; entry 0
     * is the default currency and the one used to format read-only amounts.
     */
    private List<String> currencyArray;
    private ScrollView scrollBillPayInput;
    /**
     * Biller name from the intent, shown as the value of the pay-to row at the top of the form.
     */
    private String nameHeader;
    private String imgHeader;
    private ImageView insufficientClose;
    private TextView insufficientAddMoney;
    /**
     * Amount views, kept index-aligned with amountValueRequire, amountKey, amountName,
     * AmountMinLeght and AmountMaxLeght: renderUI appends to all six in the same branch, so index
     * y refers to one input in each.
     */
    private List<AmountCustomView> amountCustomViews = new ArrayList<>();
    /**
     * Plate views, index-aligned in the same way with plateValueRequire, plateKey, plateName,
     * plateMinLeght and plateMaxLeght.
     */
    private List<PlateNumberCustomView> plateNumberCustomViews = new ArrayList<>();
    private List<String> amountValueRequire = new ArrayList<>();
    private List<String> plateValueRequire = new ArrayList<>();
    private List<String> amountKey = new ArrayList<>();
    private List<String> plateKey = new ArrayList<>();
    private List<String> amountName = new ArrayList<>();
    private List<String> plateName = new ArrayList<>();
    private List<Integer> AmountMinLeght = new ArrayList<>();
    private List<Integer> plateMinLeght = new ArrayList<>();
    private List<Integer> AmountMaxLeght = new ArrayList<>();
    private List<Integer> plateMaxLeght = new ArrayList<>();
    private LinearLayout includeBillPayInput;
    /**
     * Generic text views, index-aligned with key, name, valueRequire, minLength and maxLength; the
     * click handler reads all six with the same index i, so they must grow together.
     */
    private List<EditTextCustomView> editTexts = new ArrayList<>();
    private List<String> key = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<String> valueRequire = new ArrayList<>();
    /**
     * Per-entry required flags checked against showDate in the click handler; a flag of Y with an
     * empty date blocks the check.
     */
    private List<String> expireDate = new ArrayList<>();
    /**
     * When non-null, its selected item is sent as the location value and mapped back to a key
     * through locationNames.
     */
    private Spinner spinner;
    /**
     * Maps each input key to its name in the current language; sent to ConfirmBillPayment as the
     * label extra.
     */
    private JSONObject label = new JSONObject();
    /**
     * Bill reference sent as billRef. renderUI puts read-only and hidden entries and the click
     * handler adds user values; it is never cleared, so a later click overwrites entries key by
     * key and keeps any it does not rewrite.
     */
    private JSONObject object = new JSONObject();
    private View line;
    /**
     * Gson copy of most submitted values (text, plate, date, location and hidden entries); amount
     * and read-only values are put only into object.
     */
    private JsonObject dataRef = new JsonObject();
    private LinearLayout lytLabel;
    private List<Integer> minLength = new ArrayList<>();
    private List<Integer> maxLength = new ArrayList<>();
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Receives loc_key from the location lookup; renderUI's parameter and the success callback's
     * local variable, both also named data, hide this field inside those methods.
     */
    private JSONObject data = new JSONObject();
    /**
     * Location key to display name map, searched by trimmed, case-insensitive value for the
     * spinner's selection.
     */
    private JSONObject locationNames;
    /**
     * Its language decides, throughout renderUI, whether name and remark_en or nameKh and
     * remark_kh are used; any value other than en picks the second pair.
     */
    private TrueSetting trueSetting;
    /**
     * Static for the same reason as btnNext: GetDatePiker writes the formatted date into it.
     */
    private static EditText showDate;
    private JSONObject inputData;
    /**
     * Set to this activity at the start of onCreate; initSDK and every later step read it, so that
     * assignment must stay first.
     */
    private Context mContext;
    /**
     * Dismissed through DismissProgressDialogHelper whenever either request succeeds.
     */
    public ProgressDialog progressDialog;
    /**
     * Text of the last amount view that passed its checks, logged with the continue event; it is
     * not reset between clicks and is null until one passes.
     */
    private String amounts;
    /**
     * Exchange fields copied from a cross-currency check response and sent again when the user
     * accepts the exchange.
     */
    private JSONObject crossCurrencyObj = new JSONObject();
    /**
     * Voucher view model from setupVoucherFragment; renderUI and the click handler call it, so it
     * must be set before either runs.
     */
    private VoucherApplyViewModel viewModel;


    /**
     * Returns the same object on every call, creating it with the no-argument constructor the
     * first time.
     */
    public static InputField getInstance() {
        if (mInstance == null) {
            mInstance = new InputField();
        }
        return mInstance;
    }
    /**
     * Static entry point used by the voucher observer: it runs the bill-pay check on the given
     * activity with the emitted voucher code.
     */
    public static void checkBillPayWithVoucher(InputField activity, String voucherCode) {
        activity.requestBillPayWithVoucher(voucherCode);
    }
    /**
     * Request code handed to the session-expired dialog when listing input fields fails with an
     * expired access token.
     */
    private static final int REQUEST_LIST_INPUT_FIELD_CODE = 40001;
    /**
     * Attaches the scroll and next-button listeners; it needs the views from initView, and the
     * validation lists only matter once renderUI has filled them.
     */
    private void initClick() {
        scrollBillPayInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the form hides the soft keyboard; returning false leaves the event
                // to the scroll view so scrolling still works.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btnNext.getWindowToken(), 0);
                return false;
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts failed checks; only whether it ends at zero matters, since it gates the
                // request below.
                int counter = 0;
                for (int i = 0; i < editTexts.size(); i++) {

                    // Required field whose trimmed length is between 1 and min minus 1: with min
                    // 3, input "ab" gives length 2 and fails here with the minimum-length message.
                    if (valueRequire.get(i).equalsIgnoreCase("Y") && editTexts.get(i).getText().toString().trim().length() < minLength.get(i) && editTexts.get(i).getText().toString().trim().length() > 0) {
                        // The inner loop sets the same error minLength.size() times and adds that
                        // many to counter; any failure therefore leaves counter above zero.
                        for (int j = 0; j < minLength.size(); j++) {
                            editTexts.get(i).setError(" " + name.get(i) + " " + mContext.getResources().getString(R.string.require) + " " + minLength.get(i) + " " + mContext.getString(R.string.end));
                            counter = counter + 1;
                        }
                    } else if (valueRequire.get(i).equalsIgnoreCase("Y") && editTexts.get(i).getText().toString().isEmpty()) {
                        for (int j = 0; j < minLength.size(); j++) {
                            editTexts.get(i).setError(" " + name.get(i) + " " + mContext.getResources().getString(R.string.emtry));
                            counter = counter + 1;
                        }
                    } else if (valueRequire.get(i).equalsIgnoreCase("Y") && editTexts.get(i).getText().toString().trim().length() > maxLength.get(i)) {
                        for (int j = 0; j < maxLength.size(); j++) {
                            editTexts.get(i).setError(" " + name.get(i) + " " + mContext.getResources().getString(R.string.require) + " " + (maxLength.get(i)) + " " + mContext.getString(R.string.end));
                            counter = counter + 1;
                        }
                    } else {
                        try {
                            object.put(key.get(i), editTexts.get(i).getText().toString());
                            dataRef.addProperty(key.get(i), editTexts.get(i).getText().toString());
                        } catch (JSONException e) {
                            // A failed put is ignored and the loop continues with the next field.
                            e.toString();
                        }
                    }
                }
                // Same three checks for amount views, with each message prefixed by the number
                // string.
                for (int y = 0; y < amountCustomViews.size(); y++) {
                    if (amountValueRequire.get(y).equalsIgnoreCase("Y") && amountCustomViews.get(y).getText().toString().trim().length() < AmountMinLeght.get(y) && amountCustomViews.get(y).getText().toString().trim().length() > 0) {
                        for (int k = 0; k < AmountMinLeght.size(); k++) {
                            amountCustomViews.get(y).setError(mContext.getString(R.string.number) + " " + amountName.get(y) + " " + mContext.getResources().getString(R.string.require) + " " + AmountMinLeght.get(y) + " " + mContext.getString(R.string.end));
                            counter = counter + 1;
                        }
                    } else if (amountValueRequire.get(y).equalsIgnoreCase("Y") && amountCustomViews.get(y).getText().toString().isEmpty()) {
                        for (int k = 0; k < AmountMinLeght.size(); k++) {
                            amountCustomViews.get(y).setError(mContext.getString(R.string.number) + " " + amountName.get(y) + " " + mContext.getResources().getString(R.string.emtry));
                            counter = counter + 1;
                        }
                    } else if (amountValueRequire.get(y).equalsIgnoreCase("Y") && amountCustomViews.get(y).getText().toString().trim().length() > AmountMaxLeght.get(y)) {
                        for (int k = 0; k < AmountMinLeght.size(); k++) {
                            amountCustomViews.get(y).setError(mContext.getString(R.string.number) + " " + amountName.get(y) + " " + mContext.getResources().getString(R.string.require) + " " + (AmountMaxLeght.get(y)) + " " + mContext.getString(R.string.end));
                            counter = counter + 1;
                        }
                    } else {
                        try {
                            // Kept only for the continue event below.
                            amounts = amountCustomViews.get(y).getText();
                            // The field keyed amount stores the cleaned amount; when that is null
                            // nothing is put, so object keeps any earlier value for the key. Other
                            // keys store the raw text, and neither reaches dataRef.
                            if (amountKey.get(y).equalsIgnoreCase("amount")) {
                                if (amountCustomViews.get(y).getCleanAmount() != null)
                                    object.put(amountKey.get(y), amountCustomViews.get(y).getCleanAmount());
                            } else {
                                object.put(amountKey.get(y), amountCustomViews.get(y).getText());
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                }

                // Same checks for plates, but each error is set on every plate view (index z); the
                // minimum message shows plateMinLeght.get(z) while the maximum message shows
                // plateMaxLeght.get(n).
                for (int n = 0; n < plateNumberCustomViews.size(); n++) {
                    if (plateValueRequire.get(n).equalsIgnoreCase("Y") && plateNumberCustomViews.get(n).getText().toString().trim().length() < plateMinLeght.get(n) && plateNumberCustomViews.get(n).getText().toString().trim().length() > 0) {
                        for (int z = 0; z < plateMinLeght.size(); z++) {
                            plateNumberCustomViews.get(z).setError(mContext.getString(R.string.number) + " " + plateName.get(n) + " " + mContext.getResources().getString(R.string.require) + " " + plateMinLeght.get(z) + " " + mContext.getString(R.string.end));
                            counter = counter + 1;
                        }
                    } else if (plateValueRequire.get(n).equalsIgnoreCase("Y") && plateNumberCustomViews.get(n).getText().toString().isEmpty()) {
                        for (int z = 0; z < plateMinLeght.size(); z++) {
                            plateNumberCustomViews.get(z).setError(mContext.getString(R.string.number) + " " + plateName.get(n) + " " + mContext.getResources().getString(R.string.emtry));
                            counter = counter + 1;
                        }
                    } else if (plateValueRequire.get(n).equalsIgnoreCase("Y") && plateNumberCustomViews.get(n).getText().toString().trim().length() > plateMaxLeght.get(n)) {
                        for (int z = 0; z < plateMinLeght.size(); z++) {
                            plateNumberCustomViews.get(z).setError(mContext.getString(R.string.number) + " " + plateName.get(n) + " " + mContext.getResources().getString(R.string.require) + " " + (plateMaxLeght.get(n)) + " " + mContext.getString(R.string.end));
                            counter = counter + 1;
                        }
                    } else {
                        try {
                            // The value from getPlate, not the raw text, is what gets stored.
                            object.put(plateKey.get(n), plateNumberCustomViews.get(n).getPlate());
                            dataRef.addProperty(plateKey.get(n), plateNumberCustomViews.get(n).getPlate());
                        } catch (JSONException e) {
                            e.toString();
                        }

                    }
                }

                // With a Y flag, showDate is read directly and must be set; otherwise the date is
                // stored only when showDate is non-null, always under model.getKey_date(), so
                // several flags rewrite one entry.
                for (int k = 0; k < expireDate.size(); k++) {
                    if (expireDate.get(k).equalsIgnoreCase("Y") && showDate.getText().toString().trim().isEmpty()) {
                        showDate.setError(Html.fromHtml("<font color='#FFFFFF'>"
                                + model.getExprire_date() + " " + mContext.getResources().getString(R.string.date_require) + "</font>"));
                        counter = counter + 1;
                    } else if (showDate != null) {
                        try {
                            object.put(model.getKey_date(), showDate.getText().toString());
                            dataRef.addProperty(model.getKey_date(), showDate.getText().toString());
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                }

                // Stores the selected item text, then scans locationNames for a value equal to it
                // (trimmed, case-insensitive) and writes that entry's key as loc_key into data; if
                // several match, the last one scanned wins.
                if (spinner != null) {
                    try {
                        object.put(model.getKey_location(), spinner.getSelectedItem().toString().trim());
                        dataRef.addProperty(model.getKey_location(), spinner.getSelectedItem().toString().trim());
                        Iterator<String> it = locationNames.keys();
                        while (it.hasNext()) {
                            // This local key hides the key list field inside the loop.
                            String key = it.next();
                            if (locationNames.get(key).toString().trim().equalsIgnoreCase(spinner.getSelectedItem().toString().trim())) {
                                data.put("loc_key", key);
                                object.toString();
                            }
                        }
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
                // With no errors, the continue event is logged and the amount is validated against
                // the voucher. The bill-pay check itself is sent from the observer set up in
                // setupVoucherFragment, or directly with the selected voucher when no amount field
                // exists.
                if (counter == 0) {
                    GGAppEventHelper.cX_Tag_Master_KH_subs(mContext, "billpay_continue","Amount", amounts, "Currency", currency);
                    // here check promo apply
                    if (InternetChecking.isConnectingToInternet(mContext)) {
                        // Without an amount view the voucher code comes from the selected voucher,
                        // or null when none is chosen; with several amount views, only the first
                        // one's amount is validated.
                        if (amountCustomViews.isEmpty()) {
                            requestBillPayWithVoucher(viewModel.getSelectedVoucher().getValue() == null ? null : viewModel.getSelectedVoucher().getValue().getVoucherCode());
                        } else {
                            viewModel.validateVoucherWithAmount(amountCustomViews.get(0).getAmount());
                        }
                    } else {
                        DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button), mContext.getString(R.string.no_internet_connection));
                    }
                }
            }
        });
    }
    /**
     * Builds sslContext from the bundled certificate, then relaxes StrictMode for this thread.
     * Exceptions in either try block are caught and ignored, and the StrictMode change still runs.
     */
    private void initSDK() {
        try {
            // loading CAs from an InputStream
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // try-with-resources closes the raw resource stream whether or not parsing succeeds.
            try (InputStream caInput = mContext.getResources().openRawResource(R.raw.epaymentuat)) {
                ca = cf.generateCertificate(caInput);
            }
        } catch (Exception e) {
            e.toString();
        }
        try {
            // creating a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream and password creates an empty in-memory key store to add
            // the certificate to.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // creating a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key managers mean no client certificate is offered; a null random source
            // selects the default one.
            sslContext.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            e.toString();
        }
        // permitAll turns off StrictMode's thread checks, so disk or network work on the calling
        // thread, here the main thread, is no longer reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

    }

    /**
     * Looks up the fixed views; it must run before initClick and renderUI, which attach listeners
     * and add child views to them.
     */
    private void initView() {
        scrollBillPayInput = findViewById(R.id.scv_bilpay_input);
        btnNext = findViewById(R.id.btn_pay_now);
        includeBillPayInput = findViewById(R.id.lnl_bil_payment);
        lytLabel = findViewById(R.id.lyt_label);
        line = findViewById(R.id.line);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Runs the first-level, non-cross-currency bill-pay check with the given voucher code, which
     * may be null.
     */
    private void requestBillPayWithVoucher(String voucherCode) {
        try {
            requestBillPayCheck("1",false, voucherCode);
        } catch (JSONException e) {
            // Wrapping in RuntimeException means a body-building failure propagates to the caller
            // instead of being swallowed.
            throw new RuntimeException(e);
        }
    }

    // Registers the receiver for connectivity changes
    private void registerNetworkBroadcastForNougat() {
        ContextHelper helper = new ContextHelper();
        // Must run after mNetworkReceiver is created in onCreate; onDestroy undoes it through
        // unregisterNetworkChanges.
        helper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Turns a field-definition object into the form. Read-only entries become label rows, hidden
     * entries go straight into object, and each shown editable entry becomes a plate, amount or
     * text view whose metadata is appended to its group's parallel lists. Any JSONException stops
     * the loop, leaves the views added so far, and shows its message in a toast.
     */
    private void renderUI(JSONObject data) {
        try {
            // billerAcceptCurrencies and serviceModelInputs are both required; a missing array
            // throws before any row is added.
            JSONArray billerAcceptCurrencies = data.getJSONArray("billerAcceptCurrencies");
            for (int z = 0; z < billerAcceptCurrencies.length(); z++) {
                currencyArray.add(billerAcceptCurrencies.getString(z));
            }
            JSONArray serviceModelInputs = data.getJSONArray("serviceModelInputs");
            JSONObject jo = new JSONObject();
            // The first row shows the pay-to label with the biller name and header image.
            jo.put("name", mContext.getString(R.string.pay_to));
            jo.put("value", nameHeader);
            ItemCustomView next = new ItemCustomView(mContext, jo, imgHeader);
            lytLabel.addView(next);

            for (int i = 0; i < serviceModelInputs.length(); i++) {
                inputData = serviceModelInputs.getJSONObject(i);
                // Read-only entries become display rows only; continue skips view creation for
                // them.
                if ("Y".equalsIgnoreCase(inputData.getString("isReadOnly"))) {
                    line.setVisibility(View.VISIBLE);
                    JSONObject jo1 = new JSONObject();
                    if ("en".equalsIgnoreCase(trueSetting.getLanguage()))
                        jo1.put("name", inputData.getString("name"));
                    else
                        jo1.put("name", inputData.getString("nameKh"));
                    inputData.getString("value");
                    String amountDenominate = "";
                    // A Double value with CurrencyAmount format is shown as currency code plus
                    // formatted amount, e.g. code USD and value 5 give "USD " followed by
                    // CurrencysFomat's output; this reads currencyArray.get(0), which throws
                    // IndexOutOfBoundsException, outside the JSONException handler, when no
                    // currency was accepted.
                    if ("Double".equalsIgnoreCase(inputData.getString("dataTypeOfValue")) && "CurrencyAmount".equalsIgnoreCase(inputData.getString("formatOfValue"))) {
                        jo1.put("value", currencyArray.get(0) + " " + CurrencysFomat.currencys(inputData.getString("value"), currencyArray.get(0)));
                        amountDenominate = currencyArray.get(0) + " " + CurrencysFomat.currencys(inputData.getString("value"), currencyArray.get(0));
                    } else {
                        jo1.put("value", inputData.getString("value"));
                        amountDenominate = inputData.getString("value");
                    }
                    ItemCustomView next1 = new ItemCustomView(mContext, jo1, "");
                    // The row is added only when shown and non-empty, but the label and required
                    // value below are recorded either way.
                    if ("Y".equalsIgnoreCase(inputData.getString("isShow")) && !StringNullChecker.isNullOrEmpty(inputData.getString("value"))) {
                        lytLabel.addView(next1);
                    }

                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        label.put(inputData.getString("key"), inputData.getString("name"));
                    } else {
                        label.put(inputData.getString("key"), inputData.getString("nameKh"));
                    }
                    // A required read-only value is submitted as the displayed string, currency
                    // prefix included, and is not added to dataRef.
                    if ("Y".equalsIgnoreCase(inputData.getString("valueRequire"))) {
                        object.put(inputData.getString("key"), amountDenominate);
                    }
                    continue;
                } else if (!inputData.getString("isShow").equalsIgnoreCase("Y")) {
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        label.put(inputData.getString("key"), inputData.getString("name"));
                    } else {
                        label.put(inputData.getString("key"), inputData.getString("nameKh"));
                    }
                    object.put(inputData.getString("key"), "null");
                    dataRef.addProperty(inputData.getString("key"), "null");
                    continue;
                } else {
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        label.put(inputData.getString("key"), inputData.getString("name"));
                    } else {
                        label.put(inputData.getString("key"), inputData.getString("nameKh"));
                    }
                }

                // Dates are skipped only when isShow is exactly uppercase Y; a lowercase y reaches
                // the later branches and, unless the key is amount, becomes a text field.
                if (inputData.getString("dataTypeOfValue").equalsIgnoreCase("Date") && inputData.getString("isShow").equals("Y")) {
                    continue;
                } else if (inputData.getString("dataTypeOfValue").equalsIgnoreCase("Plate") && inputData.getString("isShow").equalsIgnoreCase("Y")) {
                    String hint = "";
                    // remark_kh gates both languages: when it exists, English reads remark_en,
                    // which must then exist too or getString throws; without remark_kh the hint
                    // stays empty.
                    if (inputData.has("remark_kh")) {
                        if ("en".equalsIgnoreCase(trueSetting.getLanguage()))
                            hint = inputData.getString("remark_en");
                        else
                            hint = inputData.getString("remark_kh");
                    }
                    PlateNumberCustomView plateNumberCustomView = new PlateNumberCustomView(mContext, hint);
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        plateNumberCustomView.setTitle(inputData.getString("name"));
                        plateName.add(inputData.getString("name"));
                    } else {
                        plateNumberCustomView.setTitle(inputData.getString("nameKh"));
                        plateName.add(inputData.getString("nameKh"));
                    }
                    plateNumberCustomViews.add(plateNumberCustomView);
                    plateKey.add(inputData.getString("key"));
                    // Lengths are parsed with Integer.valueOf, so a string such as "10" works but
                    // non-integer text throws NumberFormatException, which the JSONException
                    // handler does not catch.
                    plateMaxLeght.add(Integer.valueOf(inputData.getString("maxLengthOfValue")));
                    plateMinLeght.add(Integer.valueOf(inputData.getString("minLengthOfValue")));
                    plateValueRequire.add(inputData.getString("valueRequire"));

                    includeBillPayInput.addView(plateNumberCustomView);
                } else if (billerAcceptCurrencies.length() >= 1 && inputData.getString("key").equalsIgnoreCase("amount")) {
                    if (inputData.getString("isShow").equalsIgnoreCase("Y")) {
                        ArrayList<String> currenCurrency = new ArrayList<>();
                        for (int z = 0; z < currencyArray.size(); z++) {
                            currenCurrency.add(currencyArray.get(z).trim());
                        }
                        String hint = "";
                        if (inputData.has("remark_kh")) {
                            if ("en".equalsIgnoreCase(trueSetting.getLanguage()))
                                hint = inputData.getString("remark_en");
                            else
                                hint = inputData.getString("remark_kh");
                        }
                        // Starts with the first accepted currency and tells the view model before
                        // the view exists; the lambda keeps currency and the view model in step on
                        // each later pick.
                        currency = currencyArray.get(0).trim();
                        viewModel.initCurrency(currency);
                        AmountCustomView amountCustomView = new AmountCustomView(mContext, currenCurrency, hint, currency1 -> {
                            currency = currency1;
                            viewModel.setCurrency(currency);
                        });
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            amountCustomView.setTitle(inputData.getString("name"));
                            amountName.add(inputData.getString("name"));
                        } else {
                            amountCustomView.setTitle(inputData.getString("nameKh"));
                            amountName.add(inputData.getString("nameKh"));
                        }
                        amountCustomView.setValue(inputData.getString("value"));
                        amountCustomViews.add(amountCustomView);
                        amountKey.add(inputData.getString("key"));
                        AmountMaxLeght.add(Integer.valueOf(inputData.getString("maxLengthOfValue")));
                        AmountMinLeght.add(Integer.valueOf(inputData.getString("minLengthOfValue")));
                        amountValueRequire.add(inputData.getString("valueRequire"));
                        includeBillPayInput.addView(amountCustomView);
                    }
                } else if (inputData.getString("isShow").equalsIgnoreCase("Y")) {
                    String hint = "";
                    if (inputData.has("remark_kh")) {
                        if ("en".equalsIgnoreCase(trueSetting.getLanguage()))
                            hint = inputData.getString("remark_en");
                        else
                            hint = inputData.getString("remark_kh");
                    }
                    EditTextCustomView editText = new EditTextCustomView(mContext, hint, true);
                    editText.setText(inputData.getString("value"));
                    valueRequire.add(inputData.getString("valueRequire"));
                    editText.setMaxLines(1);
                    if (inputData.getString("dataTypeOfValue").equalsIgnoreCase("String")) {
                        editText.setInputType(208);
                        int maxLents = inputData.getInt("maxLengthOfValue");
                        String name = "";
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            name = inputData.getString("name");
                        } else {
                            name = inputData.getString("nameKh");
                        }
                        // A phone key gets the phone validator in every type branch; other String
                        // fields use the note validator with desc only when the launching intent
                        // has a noted extra.
                        if ("phone".equalsIgnoreCase(inputData.getString("key"))) {
                            editText.validateEdittextPhone(mContext, maxLents, name);
                        } else {
                            // English gets a literal text; any other language gets a
                            // Unicode-escaped string.
                            String desc = trueSetting.getLanguage().equalsIgnoreCase("en") ? "Donate all my remaining balance" : "\u1794\u179a\u17b7\u1785\u17d2\u1785\u17b6\u1782\u1791\u17b9\u1780\u1794\u17d2\u179a\u17b6\u1780\u17cb\u178a\u17c2\u179b\u1793\u17c5\u179f\u179b\u17cb\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6";
                            if (intent.hasExtra("noted")) {
                                editText.validateEdittextNote(mContext, maxLents, name, desc);
                            } else {
                                editText.validateEdittext(mContext, maxLents, name);
                            }
                        }
                    } else if (inputData.getString("dataTypeOfValue").equalsIgnoreCase("Number")) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        int maxLents = inputData.getInt("maxLengthOfValue");
                        String name = "";
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            name = inputData.getString("name");
                        } else {
                            name = inputData.getString("nameKh");
                        }
                        if ("phone".equalsIgnoreCase(inputData.getString("key"))) {
                            editText.validateEdittextPhone(mContext, maxLents, name);
                        } else {
                            editText.validateEdittext(mContext, maxLents, name);
                        }
                    } else if (inputData.getString("dataTypeOfValue").equalsIgnoreCase("Double")) {
                        // Double fields allow a decimal point through TYPE_NUMBER_FLAG_DECIMAL.
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        int maxLents = inputData.getInt("maxLengthOfValue");
                        String name = "";
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            name = inputData.getString("name");
                        } else {
                            name = inputData.getString("nameKh");
                        }
                        if ("phone".equalsIgnoreCase(inputData.getString("key"))) {
                            editText.validateEdittextPhone(mContext, maxLents, name);
                        } else {
                            editText.validateEdittext(mContext, maxLents, name);
                        }
                    } else {
                        editText.setInputType(208);
                        int maxLents = inputData.getInt("maxLengthOfValue");
                        String name = "";
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            name = inputData.getString("name");
                        } else {
                            name = inputData.getString("nameKh");
                        }
                        if ("phone".equalsIgnoreCase(inputData.getString("key"))) {
                            editText.validateEdittextPhone(mContext, maxLents, name);
                        } else {
                            editText.validateEdittext(mContext, maxLents, name);
                        }
                    }
                    editText.setContentDescription(inputData.getString("key"));

                    // name here is the field list: the local String name from the type branches is
                    // out of scope, so this appends the display name at the same index as
                    // editTexts.
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        editText.setLabel(inputData.getString("name"));
                        name.add(inputData.getString("name"));
                    } else {
                        if ("yes".equalsIgnoreCase(inputData.getString("valueRequire"))) {
                            editText.setLabel(inputData.getString("nameKh"));
                        } else {
                            editText.setLabel(inputData.getString("nameKh"));
                        }
                        name.add(inputData.getString("nameKh"));
                    }
                    // Length limits are appended next to the view's key, keeping all six text
                    // lists aligned for the click handler.
                    minLength.add(Integer.valueOf(inputData.getString("minLengthOfValue")));
                    maxLength.add(Integer.valueOf(inputData.getString("maxLengthOfValue")));
                    key.add(inputData.getString("key"));
                    editTexts.add(editText);
                    includeBillPayInput.addView(editText);
                }
            }
        } catch (JSONException e) {
            e.toString();
            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the bill-pay check with the collected object as billRef and handles the answer: a
     * plain success opens ConfirmBillPayment, a cross-currency success stores the exchange data
     * and asks the user, and an error status shows a message or the insufficient-balance dialog.
     * Throws JSONException only while building the body, for example when isCrossCurrency is true
     * but crossCurrencyObj lacks a field.
     */
    private void requestBillPayCheck(String checkLavel, boolean isCrossCurrency, String voucherCode) throws JSONException {
        final Dialog loadingDialog = new Dialog(mContext);
        // The loading dialog stays up until onFail or onSuccess dismisses it.
        DialogLoad.load(mContext, loadingDialog);

        TrueToken trueToken = new TrueToken(mContext);

        String sccode = null;
        String access_value = null;
        String refesh_value = null;
        // If the token store throws GeneralSecurityException, the values stay null and the request
        // is still sent with them.
        try {
            sccode = trueToken.getSCCode();
            access_value = trueToken.getAccessToken();
            refesh_value = trueToken.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jo = new JSONObject();
        jo.put("checkLavel", checkLavel);
        jo.put("billRef", object);
        jo.put("billerCode", intent.getStringExtra("code"));
        if (intent.hasExtra("partnerId"))
            jo.put("partnerId", intent.getStringExtra("partnerId"));
        // Taken together these three checks leave currency as the field's value: amountCustomViews
        // is never reassigned from its initial list, so the second put always runs, and org.json's
        // put with null removes the key, so no currency is sent while it is null.
        if (currency != null)
            jo.put("currency", currency);
        if (amountCustomViews != null)
            jo.put("currency", currency);
        if (currency == null && amountCustomViews == null && currencyArray.size() != 0)
            jo.put("currency", currency);
        // Replays the five values stored by an earlier cross-currency response; getString throws
        // if that response never arrived.
        if (isCrossCurrency) {
            jo.put("source_currency", crossCurrencyObj.getString("source_currency"));
            jo.put("target_currency", crossCurrencyObj.getString("target_currency"));
            jo.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            jo.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            jo.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }
        // A null voucher code removes the key, so the request then carries no voucherCode.
        jo.put("voucherCode", voucherCode);
        String bodyData = String.valueOf(jo);
        String actions = mContext.getString(R.string.bill_pay_check);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(
                mContext, new RequestConfig(mContext).requestModelMap);
        trueRequestSDK.requestService(actions, bodyData, sccode, access_value, refesh_value,
                new Responses() {

                    @Override
                    public void onFail(JSONObject Error) {
                        // On failure only the loading dialog is closed; HandlerErrors decides what
                        // the user sees.
                        DialogLoad.dismiss(loadingDialog);
                        Error.toString();
                        HandlerErrors.HandlerErrors(mContext, Error);
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // Re-enables the next button and closes both dialogs before parsing, so
                        // they close even when parsing fails.
                        btnNext.setEnabled(true);
                        DialogLoad.dismiss(loadingDialog);
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = json.getJSONObject("status");
                            if ("success".equalsIgnoreCase(status.getString("code"))) {
                                JSONObject data = json.getJSONObject("data");
                                // A missing is_cross_currency becomes an empty string, which takes
                                // the normal path.
                                String is_cross_currency = data.has("is_cross_currency") ? data.getString("is_cross_currency") : "";
                                if ("y".equalsIgnoreCase(is_cross_currency)) {
                                    data.getString("exchange_rate");
                                    String target_currency = data.getString("target_currency");
                                    // Saved so the exchange button can send the same values back
                                    // in the next check.
                                    crossCurrencyObj.put("source_currency", data.getString("source_currency"));
                                    crossCurrencyObj.put("target_currency", target_currency);
                                    crossCurrencyObj.put("sell_amount", data.getString("sell_amount"));
                                    crossCurrencyObj.put("is_cross_currency", data.getString("is_cross_currency"));
                                    crossCurrencyObj.put("exchange_rate", data.getString("exchange_rate"));
                                    if ("USD".equalsIgnoreCase(target_currency))
                                        mContext.getResources().getString(R.string.usd);
                                    else
                                        mContext.getResources().getString(R.string.khr);
                                    showCrossCurrencyDialogs(data);
                                } else {
                                    JSONObject dataDetail = data.getJSONObject("dataDetail");
                                    data.getJSONObject("billRef");
                                    // The full response, the label map and the order id go to the
                                    // confirmation screen; a missing dataDetail or orderId throws,
                                    // and the catch below shows the error instead of navigating.
                                    Intent i = new Intent(InputField.this, ConfirmBillPayment.class);
                                    i.putExtra("img", intent.getStringExtra("img"));
                                    i.putExtra("name", intent.getStringExtra("name"));
                                    i.putExtra("data", json.toString());
                                    i.putExtra("label", label.toString());
                                    i.putExtra("billerCode", intent.getStringExtra("code"));
                                    i.putExtra("namebill", intent.getStringExtra("name"));
                                    i.putExtra("biller_type", intent.getStringExtra("biller_type"));
                                    i.putExtra("orderId", dataDetail.getString("orderId"));
                                    if (intent.hasExtra("donate"))
                                        i.putExtra("donate", intent.getStringExtra("donate"));
                                    // Same three checks as in the request body, but here a null
                                    // currency is stored as a null extra rather than dropped.
                                    if (currency != null)
                                        i.putExtra("currency", currency);
                                    if (amountCustomViews != null)
                                        i.putExtra("currency", currency);
                                    if (currency == null && amountCustomViews == null && currencyArray.size() != 0)
                                        i.putExtra("currency", currency);
                                    startActivity(i);
                                }

                            } else {
                                // Error statuses are logged with code and message before the
                                // dialog is chosen.
                                GGAppEventHelper.cX_Tag_Master_KH_subs(mContext, "billpay_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(json, trueSetting.getLanguage()));
                                // This status code opens the add-money prompt; any other error
                                // shows the server message in a one-button dialog.
                                if (status.getString("code").equalsIgnoreCase("M00003")) {
                                    insufficientWalletBalance();
                                } else {
                                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(json, trueSetting.getLanguage()));
                                }
                            }
                        } catch (JSONException e) {
                            // Parse failures show the exception message; the loading dialog was
                            // already dismissed above.
                            DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.button_ok), e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the biller's field definitions by billerCode and renders them; it sends only the
     * access token, through the no-signature POST call, and tells an expired session apart from
     * other errors.
     */
    private void requestListInputFields() throws JSONException {

        final Dialog loadingDialog = new Dialog(mContext);
        DialogLoad.load(mContext, loadingDialog);

        TrueToken trueToken = new TrueToken(mContext);
        String access_value = null;
        try {
            trueToken.getSCCode();
            access_value = trueToken.getAccessToken();
            trueToken.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jo = new JSONObject();
        jo.put("billerCode", intent.getStringExtra("code"));
        String bodyData = String.valueOf(jo);
        String actions = mContext.getString(R.string.list_input_fields);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(
                mContext, new RequestConfig(mContext).requestModelMap);
        trueRequestSDK.requestServicesMethodPOSTNoSignature(actions, bodyData, access_value,
                new Responses() {

                    @Override
                    public void onFail(JSONObject Error) {
                        DialogLoad.dismiss(loadingDialog);
                        boolean accessTokenExpire = false;
                        try {
                            Error.toString();
                            Error.toString();
                            // An expired access token gets the session-expired dialog carrying
                            // REQUEST_LIST_INPUT_FIELD_CODE; other failures go to HandlerErrors,
                            // and exceptions from this check are caught and ignored.
                            accessTokenExpire = AccessTokenExpire.accessTokenExpire(Error);
                            if (accessTokenExpire) {
                                DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_LIST_INPUT_FIELD_CODE);
                            } else {
                                HandlerErrors.HandlerErrors(mContext, Error);
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        DialogLoad.dismiss(loadingDialog);
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = json.getJSONObject("status");
                            if ("success".equalsIgnoreCase(status.getString("code"))) {
                                // The definitions sit under data.dataDetail; renderUI receives
                                // that inner object.
                                JSONObject data = json.getJSONObject("data");
                                JSONObject dataDetail = data.getJSONObject("dataDetail");
                                renderUI(dataDetail);
                            } else {
                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(json, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.button_ok), e.getMessage());
                        }
                    }
                });
    }
    /**
     * Creates the activity-scoped voucher view model, places VoucherApplyFragment in its container
     * and observes the view model's start-request action, whose voucher code runs the bill-pay
     * check. It must run before renderUI, because renderUI calls viewModel.initCurrency.
     */
    private void setupVoucherFragment() {
        viewModel =
                new ViewModelProvider(this).get(VoucherApplyViewModel.class);

        // Uses getIntent() because the intent field is not assigned yet; currency is still null
        // here, since only renderUI and the amount callback set it.
        VoucherApplyFragment voucherApplyFragment = VoucherApplyFragment.Companion.newInstance(getIntent().getStringExtra("code"), currency);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.fragmentContainerView, voucherApplyFragment);
        fragmentTransaction.commit();
        // LiveData delivers emitted values only while this activity is at least started.
        viewModel.getOnStartRequestAction().observe(InputField.this, voucherCode -> {
            checkBillPayWithVoucher(InputField.this, voucherCode);
        });
    }

    /**
     * The inherited ignoreFont flag is set before the super call so it already holds while the
     * base context is attached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        ignoreFont = true;
        super.attachBaseContext(newBase);
    }


    /**
     * Shows a modal insufficient-balance dialog: add money logs an event and opens
     * AddMoneyActivity, the close icon only dismisses, and back or outside touches cannot close
     * it.
     */
    public void insufficientWalletBalance() {
        Dialog b = new Dialog(mContext, android.R.style.Theme_Dialog);
        b.requestWindowFeature(Window.FEATURE_NO_TITLE);
        b.setContentView(R.layout.costom_insufficient_wallet_balance);

        // These fields are overwritten with the new dialog's views on each call.
        insufficientAddMoney = b.findViewById(R.id.insuf_add_money);
        TextView title = b.findViewById(R.id.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        insufficientClose = b.findViewById(R.id.insuf_close);
        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.dismiss();
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "billpay_fundIn");
                Intent intent = new Intent(mContext, AddMoneyActivity.class);
                mContext.startActivity(intent);
            }
        });
        insufficientClose.setOnClickListener(new DismissDialogClickListener(b));

        b.setCanceledOnTouchOutside(false);
        b.setCanceledOnTouchOutside(false);
        b.setCancelable(false);
        // A transparent window background and wrap-content layout leave only the inflated layout
        // visible, at its own size.
        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        b.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        b.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        b.show();
    }

    /**
     * Sets up the screen in order: context, SSL setup, voucher view model, intent extras and
     * toolbar, network receiver, views and listeners, then the form from the dataDetail extra or
     * from the server. Any exception in the main try block, including a null getExtras when the
     * intent carries no extras, ends setup with a dialog showing its message.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_billpay);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mContext = InputField.this;
        GGAppEventHelper.cX_Tag_Master_KH(this,"billpay_paymentDetailScreenView");
        initSDK();
        // Creates viewModel, which renderUI and the click handler need.
        setupVoucherFragment();
        try {
            model = new BillpaymentModel();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            intent = getIntent();
            nameHeader = intent.getStringExtra("name");
            // Only the back action of the toolbar does something: it finishes the activity.
            ToolBarHelper.setActionBariconnew(mContext, getSupportActionBar(), 1, mContext.getString(R.string.payment_detail), new ClickonActionBar() {
                @Override
                public void clickCancel() {
                }

                @Override
                public void clickClose() {
                }

                @Override
                public void clickBack() {
                    finish();
                }
            });

            rllHaveInternet = findViewById(R.id.rll_haveinternet);
            rllNoInternet = findViewById(R.id.rll_nointernet);

            // Offline shows the no-internet banner; back online hides it and shows the connected
            // banner for 3000 ms.
            mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
                @Override
                public void turnedOff() {
                    rllNoInternet.setVisibility(View.VISIBLE);
                }

                @Override
                public void turnedOn() {
                    rllNoInternet.setVisibility(View.GONE);
                    // The hide is posted before the show runs, but fires 3000 ms later, so the
                    // banner stays visible for that long.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rllHaveInternet.setVisibility(View.GONE);
                        }
                    }, 3000);
                    rllHaveInternet.setVisibility(View.VISIBLE);
                }
            });
            registerNetworkBroadcastForNougat();
            model.setImage_url(intent.getStringExtra("img"));
            imgHeader = intent.getStringExtra("img");
            trueSetting = new TrueSetting(mContext);
            initView();
            initClick();
            // Created before renderUI can run, which appends the accepted currencies to it.
            currencyArray = new ArrayList<>();
            if (imageLoader == null) {
                imageLoader = new ImageLoader(Volley.newRequestQueue(this), new LruBitmapCache());
            }
            // An intent with a non-empty dataDetail extra is rendered directly; an empty object
            // "{}" or no such extra means the definitions are fetched, but only when online.
            if (intent.getExtras().containsKey("dataDetail")) {
                JSONObject jsonObject = new JSONObject(intent.getStringExtra("dataDetail"));
                if (jsonObject.toString().equals("{}")) {
                    if (InternetChecking.isConnectingToInternet(mContext)) {
                        try {
                            requestListInputFields();
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button), mContext.getString(R.string.no_internet_connection));
                    }
                } else {
                    renderUI(jsonObject);
                }
            } else {
                if (InternetChecking.isConnectingToInternet(mContext)) {
                    try {
                        requestListInputFields();
                    } catch (JSONException e) {
                        e.toString();
                    }
                } else {
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button), mContext.getString(R.string.no_internet_connection));
                }
            }
        } catch (Exception e) {
            DialogHelper.One_Button_Dialog_close(mContext, mContext.getString(R.string.button_ok), e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * IllegalArgumentException, thrown when the receiver is not registered, is caught so onDestroy
     * can still finish.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    /**
     * Date picker dialog fragment that opens on the current date and writes the chosen date into
     * showDate. Being static, it reaches the activity only through the static btnNext and showDate
     * fields, which hold the views of whichever instance set them last.
     */
    public static class GetDatePiker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), R.style.AlertDialogCustom, this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Hides the keyboard using btnNext's window token, so btnNext must have been set by
            // initView.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(btnNext.getWindowToken(), 0);
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DATE, day);
            // DatePicker months are zero-based like Calendar's, so day 5 of month 0 prints as
            // 05/01 followed by the four-digit year; Locale.US keeps the digits ASCII.
            DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            sdf.format(cal.getTime());
            showDate.setText(sdf.format(cal.getTime()));
        }
    }

    /**
     * Shows a non-cancelable alert whose button runs the action: reload starts intents for a
     * result with requestCode, forbidden opens SplashActivity and finishes this screen, and any
     * other action only closes the dialog. actions must be non-null, since the click calls
     * equalsIgnoreCase on it.
     */
    public void oneButtonDialog(Context mcontext, String bottomText, String message, Intent intents, Integer requestCode, String actions) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mcontext);
        builder1.setTitle(mcontext.getString(R.string.allert_title));
        builder1.setCancelable(false);
        builder1.setMessage(message);
        builder1.setPositiveButton(
                bottomText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (actions.equalsIgnoreCase("reload")) {
                            startActivityForResult(intents, requestCode);
                        } else if (actions.equalsIgnoreCase("forbidden")) {
                            startActivity(new Intent(InputField.this, SplashActivity.class));
                            finish();
                        }
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Builds and shows the cross-currency dialog from a check response: the title names the target
     * currency, the detail text names the source currency and sell amount, and the rate line
     * quotes USD 1 in KHR. The exchange button repeats the check with the stored exchange values;
     * any JSONException while building the texts means the dialog is never shown.
     */
    public void showCrossCurrencyDialogs(JSONObject data) {
        GGAppEventHelper.cX_Tag_Master_KH(mContext,"billpay_exchangeCurrency");
        try {
            Dialog b = new Dialog(mContext, android.R.style.Theme_Dialog);
            b.requestWindowFeature(Window.FEATURE_NO_TITLE);
            b.setContentView(R.layout.costom_dailog_cross_currency_ptu);

            TextView exchange = b.findViewById(R.id.exchange);
            TextView cross_currency = b.findViewById(R.id.txt_cross_currency);
            TextView add_money = b.findViewById(R.id.add_money);
            ImageView close_icon = b.findViewById(R.id.close_icon);
            TextView title = b.findViewById(R.id.title);

            String title_txt = "";
            String txt_details = "";
            String txt_cross_currency = "";
            String exchange_rate = "";

            // The exchange rate is always formatted as a KHR amount, whatever the target currency.
            String getFormatCurrencyKHR = GetFormatCurrency.getFormatCurrencyKHR(data.getString("exchange_rate"));
            // A KHR target gives the KHR strings; any other target is treated as USD.
            if (data.getString("target_currency").equalsIgnoreCase("KHR")) {
                title_txt = mContext.getString(R.string.not_enough_balance_all).replace("{}", mContext.getString(R.string.khr_pin));
                txt_cross_currency = mContext.getString(R.string.khr) + " " + mContext.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + getFormatCurrencyKHR + ")";
            } else {
                title_txt = mContext.getString(R.string.not_enough_balance_all).replace("{}", mContext.getString(R.string.usd_pin));
                txt_cross_currency = mContext.getString(R.string.usd) + " " + mContext.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + getFormatCurrencyKHR + ")";
            }
            // Same split on source_currency, with the sell amount formatted in that currency.
            if (data.getString("source_currency").equalsIgnoreCase("KHR")) {
                exchange_rate = mContext.getString(R.string.exchange_rate_cross) + " " + mContext.getString(R.string.khr) + " " + CurrencysFomat.currencys(data.getString("sell_amount"), data.getString("source_currency"));
                txt_details = mContext.getString(R.string.txt_details_not_enough_balance_all).replace("{}", mContext.getString(R.string.khr)) + " " + mContext.getString(R.string.khr) + " " + CurrencysFomat.currencys(data.getString("sell_amount"), data.getString("source_currency")) + " " + mContext.getResources().getString(R.string.to_target);
            } else {
                exchange_rate = mContext.getString(R.string.exchange_rate_cross) + " " + mContext.getString(R.string.usd) + " " + CurrencysFomat.currencys(data.getString("sell_amount"), data.getString("source_currency"));
                txt_details = mContext.getString(R.string.txt_details_not_enough_balance_all).replace("{}", mContext.getString(R.string.usd)) + " " + mContext.getString(R.string.usd) + " " + CurrencysFomat.currencys(data.getString("sell_amount"), data.getString("source_currency")) + " " + mContext.getResources().getString(R.string.to_target);
            }

            StringBuilder cross_curre = new StringBuilder();
            cross_curre.append(txt_details).append(" ");
            cross_curre.append(txt_cross_currency);

            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(title_txt.toString());
            exchange.setText(exchange_rate.toString());
            cross_currency.setText(cross_curre.toString());

            add_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    b.dismiss();
                    Intent intent = new Intent(mContext, AddMoneyActivity.class);
                    mContext.startActivity(intent);
                }
            });
            exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GGAppEventHelper.cX_Tag_Master_KH(mContext,"billpay_exchangeSuccess");
                    try {
                        // Uses the latest voucher code emitted by the start-request LiveData, null
                        // if it has emitted none; the dialog closes only after the request starts,
                        // so a JSONException from missing exchange values leaves it open.
                        requestBillPayCheck("1", true,viewModel.getOnStartRequestAction().getValue());
                        b.dismiss();
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            });
            close_icon.setOnClickListener(new DismissDialogOnClickListener(b));
            b.setCanceledOnTouchOutside(false);
            b.setCanceledOnTouchOutside(false);
            // Neither outside touches nor back can close it; only its three controls do.
            b.setCancelable(false);
            b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            b.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            b.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            b.show();
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Two-button confirm alert. The positive button opens ConfirmBillPayment with data and label:
     * when onlu_cureency is 1 the currency extra follows the same three checks as the success
     * handler, otherwise the currency parameter is passed as given. The negative button only
     * closes the alert.
     */
    public void twoButtonDailog(Context mcontext, final int onlu_cureency, String titletxt, String button, String buttons, String messages, JSONObject data, String currency) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mcontext, R.style.AlertDialogCustom);
        builder1.setTitle(titletxt);
        builder1.setCancelable(false);
        builder1.setMessage(messages);
        builder1.setPositiveButton(
                button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (onlu_cureency == 1) {
                            Intent i = new Intent(InputField.this, ConfirmBillPayment.class);
                            i.putExtra("img", intent.getStringExtra("img"));
                            i.putExtra("data", data.toString());
                            i.putExtra("label", label.toString());
                            i.putExtra("billerCode", intent.getStringExtra("code"));
                            i.putExtra("namebill", intent.getStringExtra("name"));
                            i.putExtra("biller_type", intent.getStringExtra("biller_type"));
                            if (intent.hasExtra("donate"))
                                i.putExtra("donate", intent.getStringExtra("donate"));
                            // The parameter currency hides the field here, hence the explicit
                            // InputField.this.currency.
                            if (InputField.this.currency != null)
                                i.putExtra("currency", InputField.this.currency);
                            if (amountCustomViews != null)
                                i.putExtra("currency", InputField.this.currency);
                            if (InputField.this.currency == null && amountCustomViews == null && currencyArray.size() != 0)
                                i.putExtra("currency", InputField.this.currency);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(InputField.this, ConfirmBillPayment.class);
                            i.putExtra("biller_type", intent.getStringExtra("biller_type"));
                            i.putExtra("img", intent.getStringExtra("img"));
                            i.putExtra("data", data.toString());
                            i.putExtra("label", label.toString());
                            i.putExtra("billerCode", intent.getStringExtra("code"));
                            i.putExtra("namebill", intent.getStringExtra("name"));
                            i.putExtra("currency", currency);
                            if (intent.hasExtra("donate"))
                                i.putExtra("donate", intent.getStringExtra("donate"));
                            startActivity(i);
                        }
                    }
                });
        builder1.setNegativeButton(buttons, new NoOpDialogClickListener());
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
