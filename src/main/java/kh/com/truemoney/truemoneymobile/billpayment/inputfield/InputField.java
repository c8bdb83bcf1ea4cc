/*
 * Builds a bill-payment entry form from the field definitions the server returns for one biller,
 * checks what the user typed, and submits a bill check whose answer leads to the
 * ComfirmBillpayment screen. onCreate prepares a certificate-based TLS context, then
 * requestListInputFields fetches the definitions and renderUI inflates one view per shown field
 * while filling index-aligned lists of keys, labels, required flags and length limits. The next
 * button's handler validates entries against those lists, gathers values into the shared object
 * map keyed by field key, and calls requestBillPayCheck. Its response can open a cross-currency
 * confirmation that resends the check, an amount re-entry dialog that calls submitReinput at check
 * level "2", a warning dialog built by Two_Button_Dailog, or the confirmation screen directly.
 */
package kh.com.truemoney.truemoneymobile.billpayment.inputfield;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.soldatra.nbsdklibrary.NBSdkResponse;
import com.soldatra.nbsdklibrary.SecureSDKImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.billpayment.ComfirmBillpayment;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.ValidateEdittextBillpay;
import kh.com.truemoney.truemoneymobile.helper.ValidatePhonenumber;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.KeyPropertiesAcledaSecureTextModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccountPopup;
import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputField extends TrueActivity {
    /**
     * Launching intent, kept so that its "code", "name", "img" and "biller_type" extras can be
     * read again each time a request body or a confirmation Intent is built.
     */
    Intent intent;
    /**
     * Definition of the field currently being handled inside renderUI's loop; it is overwritten on
     * every pass, so it only means something during that loop.
     */
    private JSONObject input_data;
    private LayoutInflater inflater;
    private LinearLayout include_bilpay_input;
    private View edit_text_id;
    /**
     * Plain text field created last by renderUI; it is reassigned for each generic field, so the
     * click handler reads the fields through editTexts instead of this reference.
     */
    private static EditText value_editText;
    private View location;
    private View date_picker;
    private View spiner;
    TMEditText edAmount;
    private TMEditText edAmountSpinner;
    EditText edit_text_reinput;
    /**
     * Current entry of a location field's option array while renderUI copies its id and display
     * text.
     */
    private JSONObject provinces;
    /**
     * Display strings for the location spinner, in the same order as id_key, each prefixed with
     * two spaces for padding.
     */
    private List<String> province;
    private List<String> id_key;
    Spinner spinner;
    /**
     * Currency chosen in the dropdown of a CurrencyAmount field; it stays null until the user
     * picks one, and the request and confirmation code then falls back to the first accepted
     * currency.
     */
    String currency;
    /**
     * Currencies from billerAcceptCurrencies, in server order; index 0 is used as the currency
     * whenever the single-currency amount field exists.
     */
    List<String> currency_array;
    private ScrollView scroll_bilpay_input;
    private NetworkImageView imageView;
    private ImageLoader imageLoader;
    Context mContext;
    BillpaymentModel model;
    /**
     * Static so the static nested GetDatePiker, which has no reference to the activity instance,
     * can write the picked date into the field.
     */
    static EditText show_date;
    private boolean isHaskeyProperties;
    /**
     * Static so that the instance created by loadSDK is the one that unLoadSDK later unloads.
     */
    private static SecureSDKImpl secureSDKImpl;
    /**
     * CA certificate read by initSDK from a raw resource and put into the key store that backs
     * sslcontext.
     */
    private Certificate ca;
    public ProgressDialog progressDialog;
    private SSLContext sslcontext;
    /**
     * editTexts, key, name, valueRequire, minLeght and maxLeght each get exactly one entry for
     * every shown generic or CurrencyAmount field in renderUI, so the same index names the same
     * field in all of them; the validation loop relies on that alignment.
     */
    List<EditText> editTexts = new ArrayList<EditText>();
    List<String> key = new ArrayList<>();
    List<String> name = new ArrayList<>();
    List<String> valueRequire = new ArrayList<>();
    /**
     * One required flag per shown Date field; the click handler compares each flag with show_date,
     * which holds the date field rendered last.
     */
    List<String> exprire_date = new ArrayList<>();
    /**
     * Required flag of the amount field, present only when renderUI drew the single-currency
     * amount view.
     */
    List<String> amoutList = new ArrayList<>();
    /**
     * Field key to localized display name for every definition, shown or hidden; its string form
     * travels to the confirmation screen as the "label" extra.
     */
    JSONObject label = new JSONObject();
    /**
     * Bill reference values keyed by field key and sent as "billRef" by requestBillPayCheck;
     * hidden fields are preset to the text "null" so their keys are always present.
     */
    JSONObject object = new JSONObject();
    /**
     * Gson copy of the same keys and values written alongside object at each step.
     */
    JsonObject dataRef = new JsonObject();
    /**
     * Location id to display name, without the spinner padding; the click handler searches it to
     * turn the selected text back into an id.
     */
    JSONObject pro;
    /**
     * Static so GetDatePiker can use its window token to hide the soft keyboard.
     */
    static Button btn_next;
    /**
     * Extra request data: the click handler puts the chosen location id here as "loc_key", and
     * submitReinput adds billRef, check level, biller code and currency before sending it.
     */
    JSONObject data = new JSONObject();
    /**
     * Biller code from the "code" extra; unLoadSDK only acts when it equals the fixed partner key
     * constant below (compared ignoring case).
     */
    private String mPartnerKey;

    private List<KeyPropertiesAcledaSecureTextModel> keyPropertiesAcledaSecureTextModelList = new ArrayList<>();
    private JSONObject keyPropertySelectedObj = new JSONObject();
    TrueSetting trueSetting;
    /**
     * Request code handed to the session-expired dialog when the field-list request fails because
     * the access token expired.
     */
    private static final int REQUEST_LIST_INPUT_FIELD_CODE = 40001;
    /**
     * Minimum and maximum lengths per generic field, parsed from the definition's string values
     * and aligned with editTexts.
     */
    List<Integer> minLeght = new ArrayList<>();
    List<Integer> maxLeght = new ArrayList<>();
    /**
     * Cross-currency values saved from the first check response and copied into the second request
     * when requestBillPayCheck runs with isCrossCurrency true.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    private static final String ACLEDA_PARTNER_KEY = "9696";
    private static InputField mInstance;

    /**
     * Creates the shared instance with the constructor on the first call and returns that same
     * object on every later call.
     */
    public static InputField getInstance() {
        if (mInstance == null) {
            mInstance = new InputField();
        }
        return mInstance;
    }

    /**
     * One builder serves every amount re-entry dialog; each use calls setView and the button
     * setters again, replacing what the previous use set.
     */
    AlertDialog.Builder reInputamoutDialog;

    /**
     * Sets up the screen and starts the field-list request; the form itself is only built later,
     * when that request succeeds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_field);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mContext = this;
        // Must come after mContext is assigned, because initSDK opens the certificate resource
        // through mContext.
        initSDK();
        try {
            model = new BillpaymentModel();
            //close keyboard
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            intent = getIntent();
            // Saved now so unLoadSDK can compare it later without touching the intent.
            mPartnerKey = intent.getStringExtra("code");
            ToolBarHelper.setActionBar(mContext, getSupportActionBar(), true, false, intent.getStringExtra("name"));
            model.setImage_url(intent.getStringExtra("img"));
            trueSetting = new TrueSetting(mContext);

            // initView has to run before initClick, since initClick attaches listeners to the
            // scroll view and button that initView looks up.
            initView();
            initClick();

            // Created here once so both the check and re-input callbacks can reuse it.
            reInputamoutDialog = new AlertDialog.Builder(mContext);

            // Must exist before renderUI runs, because renderUI appends the accepted currencies to
            // it; that happens in the network callback started below.
            currency_array = new ArrayList<>();
            // Image loader backed by a Volley queue and an LRU bitmap cache, created only if none
            // exists yet.
            if (imageLoader == null)
                imageLoader = new ImageLoader(Volley.newRequestQueue(this), new LruBitmapCache());
            imageView = (NetworkImageView) findViewById(R.id.imageView1);
            imageView.setImageUrl(model.getImage_url(), imageLoader);
            // The biller logo gets its URL but is kept hidden.
            imageView.setVisibility(View.GONE);
            // Without a connection no request is made and a dialog with a close action is shown,
            // so the form stays empty.
            if (InternetChecking.isConnectingToInternet(mContext)) {
                try {
                    requestListInputFields();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogHelper.One_Button_Dialog_close(mContext,getString(R.string.cashway_activation_title),mContext.getString(R.string.internet_connection_dec));
            }

        } catch (Exception e) {
            DialogHelper.One_Button_Dialog_close(mContext,mContext.getString(R.string.error_something_wrong),e.getMessage());
        }
    }

    private void initView() {
        scroll_bilpay_input = (ScrollView) findViewById(R.id.scroll_bilpay_input);
        btn_next = (Button) findViewById(R.id.btn_next);
        include_bilpay_input = (LinearLayout) findViewById(R.id.include_bilpay_input);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Registers the scroll view's keyboard-hiding touch listener and the next button's
     * validate-and-submit handler.
     */
    private void initClick() {
        scroll_bilpay_input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Close keyboard when touch anywhere in layout
                final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(btn_next.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts validation failures; any value above zero stops the bill check from being
                // sent.
                Integer error = 0;
                //Validate EditText
                for (int eds = 0; eds < editTexts.size(); eds++) {

                    if (valueRequire.get(eds).equalsIgnoreCase("Y") &&
                            editTexts.get(eds).getText().toString().trim().length() < minLeght.get(eds) &&
                            editTexts.get(eds).getText().toString().trim().length() > 0) {

                        // Sets the same error on the field once per entry in minLeght, so error
                        // rises by the size of that list; any non-zero total blocks submission.
                        for (int len = 0; len < minLeght.size(); len++) {
                            editTexts.get(eds).setError(Html.fromHtml("<font color='#FFFFFF'>" + (mContext.getString(R.string.required) + " " + name.get(eds) + " " + mContext.getResources().getString(R.string.must_at_least) + " " + minLeght.get(eds) + " " + mContext.getString(R.string.digit) + "</font>")));
                            error++;
                        }

                    } else if (valueRequire.get(eds).equalsIgnoreCase("Y") && editTexts.get(eds).getText().toString().isEmpty()) {
                        for (int len = 0; len < minLeght.size(); len++) {
                            editTexts.get(eds).setError(Html.fromHtml("<font color='#FFFFFF'>" + (mContext.getString(R.string.required) + " " + name.get(eds) + " " + mContext.getResources().getString(R.string.cannot_be_empty) + "</font>")));
                            error++;
                        }

                    } else if (valueRequire.get(eds).equalsIgnoreCase("Y") && editTexts.get(eds).getText().toString().trim().length() > maxLeght.get(eds)) {
                        // The message reuses the "must at least" text with the maximum length in
                        // place of the minimum.
                        for (int len = 0; len < maxLeght.size(); len++) {
                            editTexts.get(eds).setError(Html.fromHtml("<font color='#FFFFFF'>" + (mContext.getString(R.string.required) + " " + name.get(eds) + " " + mContext.getResources().getString(R.string.must_at_least) + " " + maxLeght.get(eds) + " " + mContext.getString(R.string.digit) + "</font>")));
                            error++;
                        }

                    } else {
                        try {
                            // Values are written under the field's own key, so a later successful
                            // click overwrites the earlier value for that key.
                            object.put(key.get(eds), editTexts.get(eds).getText().toString());
                            dataRef.addProperty(key.get(eds), editTexts.get(eds).getText().toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                //Date Picker
                for (int ex = 0; ex < exprire_date.size(); ex++) {
                    // A required date that is still empty fails; otherwise the current text, even
                    // empty, is stored.
                    if (exprire_date.get(ex).equalsIgnoreCase("Y") && show_date.getText().toString().trim().isEmpty()) {
                        show_date.setError(Html.fromHtml("<font color='#FFFFFF'>" + (model.getExprire_date() + " " + mContext.getResources().getString(R.string.date_required) + "</font>")));
                        error++;
                    } else {
                        if (show_date != null) {
                            try {
                                object.put(model.getKey_date(), show_date.getText().toString());
                                dataRef.addProperty(model.getKey_date(), show_date.getText().toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Amount
                for (int am = 0; am < amoutList.size(); am++) {
                    TMEditText tmEditText = edAmount;
                    if (amoutList.get(am).equalsIgnoreCase("Y")) {
                        // Empty and too-long amounts fail; a too-long amount is one whose trimmed
                        // length exceeds the maximum taken from the definition.
                        if (edAmount.getText().isEmpty()) {
                            tmEditText.editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                            tmEditText.editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + (model.getAmount() + " " + mContext.getResources().getString(R.string.cannot_be_empty) + "</font>")));
                            error++;

                        } else if (edAmount.getText().trim().length() > model.getLengAmount()) {

                            tmEditText.editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + (mContext.getString(R.string.required) + " " + model.getAmount() + " " + mContext.getResources().getString(R.string.must_at_least) + " " + model.getLengAmount() + " " + mContext.getString(R.string.digit) + "</font>")));
                            error++;
                        } else {
                            try {
                                // The amount always goes under the literal key "amount", whatever
                                // key the definition used.
                                object.put("amount", edAmount.getText());
                                dataRef.addProperty("amount", edAmount.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        tmEditText = edAmount;
                    }
                }

                //Location and Province
                if (spinner != null) {
                    try {
                        object.put(model.getKey_location(), spinner.getSelectedItem().toString().trim());
                        dataRef.addProperty(model.getKey_location(), spinner.getSelectedItem().toString().trim());
                        Iterator iterator = pro.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            // Comparison ignores case and surrounding spaces; when two ids share
                            // the same name, the one iterated last wins.
                            if (pro.get(key).toString().trim().equalsIgnoreCase(spinner.getSelectedItem().toString().trim())) {
                                data.put("loc_key", key);

                                Object[] printNO11 = new Object[1];
                                printNO11[0] = object.toString();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }

                //Intent and Text Req

                if (error == 0) {
                    if (InternetChecking.isConnectingToInternet(mContext)) {
                        try {
                            /*
                            digit 1
                            is param to identify request bill check
                            * */
                            requestBillPayCheck("1", false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog_close(mContext,getString(R.string.cashway_activation_title),mContext.getString(R.string.internet_connection_dec));
                    }
                }
            }
        });
    }

    /**
     * The action bar's home arrow closes this screen instead of navigating up.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /*
    Dialog Date Picker
     */
    public static class GetDatePiker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * Hides the keyboard, then writes the chosen date into show_date as a two-digit day,
         * two-digit month and four-digit year separated by slashes; the US locale keeps the digits
         * in ASCII.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(btn_next.getWindowToken(), 0);
            Calendar calendar = Calendar.getInstance();
            // The picker's month is zero-based, like Calendar.MONTH, so it is set without
            // adjustment.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            String dateFormat = "dd/MM/yyyy";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, java.util.Locale.US);
            Object[] printNO1 = new Object[1];
            printNO1[0] = simpleDateFormat.format(calendar.getTime());
            show_date.setText(simpleDateFormat.format(calendar.getTime()));

        }

        /**
         * The picker opens on the current date.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(getActivity(), R.style.AlertDialogTheme, this, year, month, day);
        }
    }

    /**
     * Writes the dialog's private mShowing flag through reflection on the dialog class's
     * superclass. While the flag is false, the framework's dismiss does nothing, so a button click
     * leaves the dialog open; passing true lets the next dismiss close it. Any reflection failure
     * is only printed.
     */
    final void canCloseDialog(DialogInterface dialog, boolean close) {
        try {
            Field field = dialog.getClass().getSuperclass()
                    .getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, close);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the bill check again with an edited bill reference: it builds a RequestModel through
     * Gson, attaches the shared data object under "data", signs the body in getBody, and chains
     * the request behind a SessionRequest.
     */
    final void submitReinput(String digit, JSONObject jsonObject, String currency) throws JSONException {
        TrueToken trueToken = new TrueToken(mContext);
        TrueProfile trueProfile = new TrueProfile(mContext);
        String partnerToken = null;
        try {
            // If reading the token fails, partnerToken stays null and the request is still built.
            partnerToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel model = new RequestModel();
        model.setDeviceId(MobilePhone.getIMEI(mContext));
        model.setCardId(trueProfile.getcardId());
        model.setAccountId(trueProfile.getuserAccountId());
        model.setServiceId("request_otp");
        model.setStep("check");
        model.setPlatform("android");
        model.setAppVersion(MobilePhone.VersionName());

        // These writes go into the shared data field, so a "loc_key" stored earlier by the click
        // handler is sent along with them.
        data.put("billRef", jsonObject);
        data.put("checkLavel", digit);
        data.put("billerCode", intent.getStringExtra("code"));
        data.put("currency", currency);


        String json = new Gson().toJson(model);
        JSONObject object = new JSONObject(json);
        object.put("data", data);
        final String requestBody = object.toString();

        Object[] postRequest = new Object[1];
        postRequest[0] = requestBody;
        TrueApiRequest billcheck = new TrueApiRequest(mContext, mContext.getResources().getString(R.string.path_billpayment), "service_biller_request_check",
                partnerToken, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Object[] responsePrint = new Object[1];
                responsePrint[0] = response.toString();

                try {
                    // Status "T" or "S" counts as success; anything else goes to the upgrade popup
                    // check or an error dialog.
                    if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                        JSONObject data = response.getJSONObject("data");
                        JSONObject dataDetail = data.getJSONObject("dataDetail");

                        // A further re-input request shows the re-input layout again through the
                        // shared builder, with labels and currency taken from dataDetail.
                        if (data.getString("isReInputAmount").equalsIgnoreCase("Y")) {
                            View view = getLayoutInflater().inflate(R.layout.layout_reinput_amout_dialog, null);
                            TextView tv_show_label = (TextView) view.findViewById(R.id.tv_title);
                            TextView tv_show_currency = (TextView) view.findViewById(R.id.tv_show_currency);
                            EditText edit_text_reinput = (EditText) view.findViewById(R.id.edit_text_reinput);
                            tv_show_currency.setText(dataDetail.getString("currency"));
                            tv_show_label.setText(dataDetail.getString("labelLoanInfo"));
                            reInputamoutDialog.setView(view);
                            reInputamoutDialog.setTitle(getString(R.string.dialog_title));
                            reInputamoutDialog.setCancelable(false);
                            reInputamoutDialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {

                                }
                            });
                            reInputamoutDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                }
                            });
                            reInputamoutDialog.show();

                        } else {

                            // A warning message is shown first; choosing its action in
                            // Two_Button_Dailog with pram 2 forwards reCurrency to the
                            // confirmation screen.
                            if (data.has("warningMessage")) {
                                JSONObject warningMessage = data.getJSONObject("warningMessage");

                                if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                    Two_Button_Dailog(mContext,2,warningMessage.getString("messageTitleEn"),warningMessage.getString("buttonEn"),getString(R.string.cashway_activaion_cancel),warningMessage.getString("messageEn"),response,currency);
                                }else {
                                    Two_Button_Dailog(mContext,2,warningMessage.getString("messageTitleKh"),warningMessage.getString("buttonKh"),getString(R.string.cashway_activaion_cancel),warningMessage.getString("messageKh"),response,currency);
                                }

                            } else {
                                // Without a warning, the response goes straight to the
                                // confirmation screen and this screen finishes.
                                Intent confirmation = new Intent(InputField.this, ComfirmBillpayment.class);
                                confirmation.putExtra("biller_type",intent.getStringExtra("biller_type"));
                                confirmation.putExtra("img", intent.getStringExtra("img"));
                                confirmation.putExtra("data", response.toString());
                                confirmation.putExtra("label", label.toString());
                                confirmation.putExtra("billerCode", intent.getStringExtra("code"));
                                confirmation.putExtra("namebill", intent.getStringExtra("name"));
                                confirmation.putExtra("currency", currency);
                                startActivity(confirmation);
                                finish();
                            }
                        }

                    } else {
                        if (UpgradeAccountPopup.isShowPopupUpgrade(mContext, response.getString("errorCode"))) {
                            UpgradeAccountPopup.registerSuccessPopUp(mContext);
                        } else {
                            DialogHelper.One_Button_Dialog(mContext, getString(R.string.cashway_activation_title), GetStringError.getStringError(response, mContext));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Errors without a network response, such as timeouts or no connection, go to
                    // HandlerErrorMessage.
                    if (error.networkResponse == null) {
                        HandlerErrorMessage.HandlerError(mContext, error);
                        return;
                    }
                    int StatusCode = error.networkResponse.statusCode;
                    // For 401 the body is only parsed as JSON; no dialog is shown.
                    if (StatusCode == 401) {
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            VolleyError yourErrorObject = new VolleyError(new String(error.networkResponse.data));
                            Object[] errorPrint = new Object[1];
                            errorPrint[0] = yourErrorObject.getMessage();
                            try {
                                JSONObject yourJSONOBject = new JSONObject(yourErrorObject.getMessage());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else if (StatusCode == 403) {
                        // A 403 shows a dialog whose "forbidden" action restarts the app at
                        // SplashActivity and finishes this screen.
                        One_Button_Dialog(mContext, mContext.getString(R.string.cashway_activation_title), StatusCode + " " + mContext.getString(R.string.forbiden), null, null, "forbidden");
                    } else {
                        HandlerErrorMessage.HandlerError(mContext, error);
                        DialogHelper.One_Button_Dialog(mContext, getString(R.string.cashway_activation_title), StatusCode + "-" + getString(R.string.there_seems_to_be_a_server_error));

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }) {
            @Override
            public byte[] getBody() {
                String signature = "";
                try {
                    signature = getJWT(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (requestBody == null) {
                    return null;
                } else {
                    String bearString = signature;

                    return bearString.getBytes(StandardCharsets.UTF_8);

                }
            }
        };


        // Only the SessionRequest is queued directly; billcheck is handed to it as its next
        // request.
        SessionRequest sessionRequest = new SessionRequest(mContext);
        sessionRequest.setNextRequest(billcheck);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }


    /**
     * Turns a Volley error into a dialog: 403 uses One_Button_Dialog's "forbidden" action, 401
     * only parses the body, and other codes get HandlerErrorMessage plus a server-error dialog
     * whose text begins with the status code, as in "500-".
     */
    private void handleVolleyError(VolleyError volleyError) {
        try {
            int StatusCode;
            if (volleyError.networkResponse == null) {

                DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.cashway_activation_title), mContext.getResources().getString(R.string.no_data));

            }
            StatusCode = volleyError.networkResponse.statusCode;
            String kk = String.valueOf(volleyError.networkResponse.statusCode);
            if (kk == null) {
                Object[] NULL = new Object[1];
                NULL[0] = kk;
            }

            if (volleyError.networkResponse != null) {

                if (StatusCode == 401) {
                    if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                        VolleyError yourErrorObject = new VolleyError(new String(volleyError.networkResponse.data));
                        Object[] errorPrint = new Object[1];
                        errorPrint[0] = yourErrorObject.getMessage();
                        try {
                            JSONObject yourJSONOBject = new JSONObject(yourErrorObject.getMessage());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } else if (StatusCode == 403) {
                    One_Button_Dialog(mContext, mContext.getString(R.string.cashway_activation_title), StatusCode + " " + mContext.getString(R.string.forbiden), null, null, "forbidden");

                } else {
                    HandlerErrorMessage.HandlerError(mContext, volleyError);
                    DialogHelper.One_Button_Dialog(mContext, getString(R.string.cashway_activation_title), StatusCode + "-" + getString(R.string.there_seems_to_be_a_server_error));

                }
            } else {
                DialogHelper.One_Button_Dialog(mContext, getString(R.string.cashway_activation_title), "Respone is null.");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the form from dataDetail. Accepted currencies are read first because the amount
     * branch takes index 0. Each definition in serviceModelInputs, in array order, gets a label
     * entry, and if shown, one view chosen by type: date picker, location spinner, single-currency
     * amount, or generic text field.
     */
    final void renderUI(JSONObject dataDetail) {
        try {

            JSONArray billerAcceptCurrencies = dataDetail.getJSONArray("billerAcceptCurrencies");
            Object[] printNO4 = new Object[1];
            printNO4[0] = "" + billerAcceptCurrencies.length();
            for (int b = 0; b < billerAcceptCurrencies.length(); b++) {
                currency_array.add(billerAcceptCurrencies.getString(b));
            }

            JSONArray jsonArray = dataDetail.getJSONArray("serviceModelInputs");
            for (int j = 0; j < jsonArray.length(); j++) {
                input_data = jsonArray.getJSONObject(j);

                // Both branches record the label; hidden fields are also preset to "null" in the
                // bill reference, so the server still receives their keys.
                if (input_data.getString("isShow").equalsIgnoreCase("Y")) {
                    if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                        label.put(input_data.getString("key"), input_data.getString("name"));
                    }else {
                        label.put(input_data.getString("key"), input_data.getString("nameKh"));
                    }
                } else {
                    if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                        label.put(input_data.getString("key"), input_data.getString("name"));
                    }else {
                        label.put(input_data.getString("key"), input_data.getString("nameKh"));
                    }
                    object.put(input_data.getString("key"), "null");
                    dataRef.addProperty(input_data.getString("key"), "null");

                }

                // Only shown Date fields get a picker; a hidden Date field stays at "null".
                if (input_data.getString("dataTypeOfValue").equalsIgnoreCase("Date") && input_data.getString("isShow").equals("Y")) {

                    exprire_date.add(input_data.getString("valueRequire"));
                    date_picker = inflater.inflate(R.layout.exprire_date, null);
                    // Each date field overwrites the stored key, label and show_date, so the one
                    // rendered last is what the click handler reads.
                    model.setKey_date(input_data.getString("key"));
                    TextView ex_date = (TextView) date_picker.findViewById(R.id.tv_bilpay_expiredate);

                    if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                        ex_date.setText(input_data.getString("name"));
                        model.setExprire_date(input_data.getString("name"));
                    }else {
                        ex_date.setText(input_data.getString("nameKh"));
                        model.setExprire_date(input_data.getString("nameKh"));
                    }

                    ImageView imgexprire_date = (ImageView) date_picker.findViewById(R.id.img_bilpay_expiredate);
                    show_date = (EditText) date_picker.findViewById(R.id.edittext_input1);
                    // TYPE_NULL stops the keyboard from opening, so a date can only come from the
                    // picker opened by the icon or the field.
                    show_date.setInputType(InputType.TYPE_NULL);
                    imgexprire_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new GetDatePiker().show(getFragmentManager(), "DatePicker");
                        }
                    });
                    show_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new GetDatePiker().show(getFragmentManager(), "DatePicker");
                        }
                    });
                    include_bilpay_input.addView(date_picker);

                } else if (input_data.getString("key").equalsIgnoreCase("location") && input_data.getString("isShow").equalsIgnoreCase("Y")) {
                    location = inflater.inflate(R.layout.location, null);
                    TextView tv_title = (TextView) location.findViewById(R.id.tv_location_title);
                    spinner = (Spinner) location.findViewById(R.id.spinner);
                    model.setKey_location(input_data.getString("key"));
                    if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                        tv_title.setText(input_data.getString("name"));
                    }else {
                        tv_title.setText(input_data.getString("nameKh"));
                    }

                    province = new ArrayList<String>();
                    id_key = new ArrayList<String>();
                    pro = new JSONObject();
                    JSONArray sysStiGetAttribDTO = input_data.getJSONArray("sysStiGetAttribDTO");
                    for (int loc = 0; loc < sysStiGetAttribDTO.length(); loc++) {
                        provinces = sysStiGetAttribDTO.getJSONObject(loc);
                        id_key.add(provinces.getString("id"));
                        if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                            // English uses the entry's "location" value; other languages use its
                            // "image" value as the option text. The two-space prefix is only for
                            // display; pro keeps the bare text.
                            province.add("  " + provinces.getString("location"));
                            pro.put(provinces.getString("id"), provinces.getString("location"));
                        }else {
                            province.add("  " + provinces.getString("image"));
                            pro.put(provinces.getString("id"), provinces.getString("image"));
                        }

                    }
                    /*
                     * Load name of province to spiner
                     */
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.layout_spiner_bank_item, province);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);

                    include_bilpay_input.addView(location);
                } else if (billerAcceptCurrencies != null && billerAcceptCurrencies.length() == 1 && input_data.getString("key").equalsIgnoreCase("amount")) {

                    if (input_data.getString("isShow").equalsIgnoreCase("Y")) {

                        // Nothing is added for a hidden amount, so the click handler's amount loop
                        // does not run and the bill reference keeps "null".
                        amoutList.add(input_data.getString("valueRequire"));

                        // The maximum length comes as a string and is parsed here; the click
                        // handler compares the amount's trimmed length against it.
                        model.setLengAmount(Integer.parseInt(input_data.getString("maxLengthOfValue")));
                        View amount = inflater.inflate(R.layout.amount, null);
                        edAmount = (TMEditText) amount.findViewById(R.id.edAmount);
                        edAmount.editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        edAmount.editText.setGravity(Gravity.CENTER);
                        TextView ex_date = (TextView) amount.findViewById(R.id.tv_amount_title);
                        if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                            ex_date.setText(input_data.getString("name"));
                            model.setAmount(input_data.getString("name"));

                        }else {
                            ex_date.setText(input_data.getString("nameKh"));
                            model.setAmount(input_data.getString("nameKh"));
                        }

                        ValidateEdittextBillpay.validateEdittext(mContext, edAmount.editText, model.getLengAmount(), model.getAmount());

                        // The currency dropdown of the amount view lists only the single accepted
                        // currency.
                        List<String> mItem = new ArrayList<String>();
                        mItem.add(currency_array.get(0).trim());
                        edAmount.setArraySpinner(mItem);

                        include_bilpay_input.addView(amount);
                    }
                } else {
                    // Generic fields: the input type depends on formatOfValue, and each shown
                    // field adds one entry to every aligned list, whatever its format.
                    if (input_data.getString("isShow").equalsIgnoreCase("Y")) {
                        edit_text_id = inflater.inflate(R.layout.edit_text, null);
                        value_editText = (EditText) edit_text_id.findViewById(R.id.editText);
                        valueRequire.add(input_data.getString("valueRequire"));

                        value_editText.setMaxLines(1);
                        // formatOfValue is compared ignoring case; a format not named below gets
                        // the decimal number setup of the final else.
                        if (input_data.getString("formatOfValue").equalsIgnoreCase("String")) {
                            value_editText.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);

                            int maxlenString = input_data.getInt("maxLengthOfValue");
                            String labels = "";

                            if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                labels = input_data.getString("name");
                            }else {
                                labels = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, maxlenString, labels);
                        } else if (input_data.getString("formatOfValue").equalsIgnoreCase("Double")) {
                            value_editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                            value_editText.setContentDescription(input_data.getString("key"));
                            int maxlenDouble = input_data.getInt("maxLengthOfValue");
                            String labels = "";

                            if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                labels = input_data.getString("name");
                            }else {
                                labels = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, maxlenDouble, labels);
                        } else if (input_data.getString("formatOfValue").equalsIgnoreCase("Number")) {
                            value_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            value_editText.setContentDescription(input_data.getString("key"));

                            int maxlenNumber = input_data.getInt("maxLengthOfValue");
                            String labels = "";

                            if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                labels = input_data.getString("name");
                            }else {
                                labels = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, maxlenNumber, labels);
                        }
                        else if (input_data.getString("formatOfValue").equalsIgnoreCase("Phone")) {
                            value_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            value_editText.setContentDescription(input_data.getString("key"));

                            value_editText.setText(input_data.getString("value"));

                            String labels = "";

                            if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                labels = input_data.getString("name");
                            }else {
                                labels = input_data.getString("nameKh");
                            }
                            ValidatePhonenumber.validateInput(mContext.getResources().getString(R.string.mobile_number_c),value_editText,mContext);
                        }
                        else if (input_data.getString("formatOfValue").equalsIgnoreCase("CurrencyAmount")) {
                            Object[] printNO7 = new Object[1];
                            printNO7[0] = "" + currency_array.size();
                        } else {
                            value_editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                            value_editText.setContentDescription(input_data.getString("key"));

                            int maxlen = input_data.getInt("maxLengthOfValue");
                            String labels = "";

                            if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                labels = input_data.getString("name");
                            }else {
                                labels = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, maxlen, labels);
                        }

                        TextView title = (TextView) edit_text_id.findViewById(R.id.tv_title);

                        if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                            title.setText(input_data.getString("name"));
                            name.add(input_data.getString("name"));
                        }else {
                            title.setText(input_data.getString("nameKh"));
                            name.add(input_data.getString("nameKh"));
                        }

                        // Limits are parsed with Integer.valueOf from the definition's string
                        // values.
                        minLeght.add(Integer.valueOf(input_data.getString("minLengthOfValue")));
                        maxLeght.add(Integer.valueOf(input_data.getString("maxLengthOfValue")));

                        key.add(input_data.getString("key"));
                        /*
                        *  Enable include to layout
                        */
                        if (input_data.getString("formatOfValue").equalsIgnoreCase("CurrencyAmount")) {
                            spiner = inflater.inflate(R.layout.spinner_with_edittext, null);
                            TextView olma = (TextView) spiner.findViewById(R.id.tv_spinner_title);
                            edAmountSpinner = (TMEditText) spiner.findViewById(R.id.edSpinner);

                            edAmountSpinner.editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                            edAmountSpinner.setArraySpinner(currency_array);
                            edAmountSpinner.editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                            edAmountSpinner.editText.setContentDescription(input_data.getString("key"));

                            int maxlen = input_data.getInt("maxLengthOfValue");
                            String labels = "";

                            if(new TrueSetting(getApplicationContext()).getLanguage().equalsIgnoreCase("en")){
                                labels = input_data.getString("name");
                            }else {
                                labels = input_data.getString("nameKh");
                            }

                            olma.setText(labels);

                            ValidateEdittextBillpay.validateEdittext(mContext, edAmountSpinner.editText, maxlen, labels);
                            include_bilpay_input.addView(spiner);

                            edAmountSpinner.setMEdittextEventListener(new TMEditText.OnTMEdittextEventListener() {
                                @Override
                                public void onClickIconEvent() {

                                }

                                @Override
                                public void onClickDropDownEvent(String key) {
                                    // Stores the picked currency, which then takes precedence over
                                    // the first accepted currency unless the single-currency
                                    // amount view also exists.
                                    currency = key;
                                }
                            });


                            editTexts.add(edAmountSpinner.editText);
                        } else {
                            include_bilpay_input.addView(edit_text_id);
                            editTexts.add(value_editText);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable dialog whose title is the app's fixed dialog title; the title
     * parameter becomes the positive button's text. On that button, "reload" starts the given
     * intent for a result with REQUEST_CODE, "forbidden" opens SplashActivity and finishes this
     * screen, and any other action only closes the dialog.
     */
    public void One_Button_Dialog(Context mcontext, String title, String msg, final Intent intent, final Integer REQUEST_CODE, final String Activitys) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle(mcontext.getString(R.string.dialog_title));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (Activitys.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, REQUEST_CODE);
                } else if (Activitys.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(InputField.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();


    }

    /**
     * Returns a new array with the objects ordered by the string form of "sequenceNumber", so the
     * ordering is by text, not by number: "10" sorts before "9". An object without the key
     * compares as "".
     */
    private JSONArray sortJSONArray(JSONArray jsonArr) {
        JSONArray sortedJsonArray = null;
        try {
            sortedJsonArray = new JSONArray();

            List<JSONObject> jsonValues = new ArrayList<JSONObject>();
            for (int i = 0; i < jsonArr.length(); i++) {
                jsonValues.add(jsonArr.getJSONObject(i));
            }
            // Collections.sort is stable, so objects with equal sequence values keep their
            // original relative order.
            Collections.sort(jsonValues, new Comparator<JSONObject>() {
                private static final String KEY_NAME = "sequenceNumber";

                @Override
                public int compare(JSONObject a, JSONObject b) {
                    String valA = "";
                    String valB = "";
                    try {
                        valA = String.valueOf(a.get(KEY_NAME));
                        valB = String.valueOf(b.get(KEY_NAME));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return valA.compareTo(valB);
                }
            });

            for (int i = 0; i < jsonArr.length(); i++) {
                sortedJsonArray.put(jsonValues.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sortedJsonArray;
    }


    /**
     * Reads an X.509 certificate from a raw resource into ca, builds a key store holding only that
     * certificate, and initialises a TLSv1.2 SSLContext whose trust managers trust it. Each stage
     * prints and skips its own failure, so sslcontext can remain null.
     */
    private void initSDK() {

        try {
            // Loading CAs from an InputStream
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = mContext.getResources().openRawResource(R.raw.acleda);
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Creating a KeyStore containing our trusted CA
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);

            // Loading with null stream and password creates an empty key store before the single
            // entry is added.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Creating a TrustManager that trusts the ca in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Creation a custom SSLContext with our TrustManager
            sslcontext = SSLContext.getInstance("TLSv1.2");
            sslcontext.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Permit all operations on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Loads the Secure SDK module and renders the input fields when it succeeds.
     *
     * @param IV
     * @param SDKID
     */
    public void loadSDK(final String IV, final String SDKID, JSONObject dataDetail) {
        // Creates the SDK instance in the static field unLoadSDK uses; the form is rendered from
        // dataDetail only when loading returns result code 0.
        secureSDKImpl = new SecureSDKImpl(mContext);
        NBSdkResponse sdkResponse = secureSDKImpl.loadSDK("epayment.example", "9443", true, "NextBank", SDKID, IV);
        Object[] printNO12 = new Object[1];
        printNO12[0] = sdkResponse.toString();
        if (sdkResponse != null) {
            Toast.makeText(mContext, "Load Secure SDK code:" + sdkResponse.getResultcode() + " response :" + sdkResponse.getMessage(), Toast.LENGTH_LONG);
            Object[] printNO13 = new Object[1];
            printNO13[0] = "Load Secure SDK code:" + sdkResponse.getResultcode() + " response :" + sdkResponse.getMessage();
            if (sdkResponse.getResultcode() == 0) {
                renderUI(dataDetail);
            }
        } else {
            Toast.makeText(mContext, "Load Secure SDK: Failed to get Response", Toast.LENGTH_LONG);
            Object[] printNO14 = new Object[1];
            printNO14[0] = "Load Secure SDK: Failed to get Response";
        }
    }

    /**
     * Unloads the Secure SDK module.
     */
    public void unLoadSDK(Context mcontext) {

        // The SDK is unloaded only for the fixed partner key; when loadSDK never ran, the null SDK
        // reference ends in the caught NullPointerException.
        if (ACLEDA_PARTNER_KEY.equalsIgnoreCase(mPartnerKey)) {
            try {
                NBSdkResponse sdkResponse = secureSDKImpl.unLoadSDK();
                if (sdkResponse != null) {
                    Toast.makeText(mcontext, "Unload Secure SDK code:" + sdkResponse.getResultcode() + " errorDetails :" + sdkResponse.getMessage(), Toast.LENGTH_LONG);
                } else {
                    Toast.makeText(mcontext, "Unload Secure SDK: Failed to get Response", Toast.LENGTH_LONG);
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows a non-cancelable warning dialog. Cancel only closes it; the action button opens
     * ComfirmBillpayment with the check response and finishes this screen. pram 1 picks the
     * currency from this screen's state, and any other value uses reCurrency.
     */
    public void Two_Button_Dailog(Context mContext, final int pram, String Title, String btn_yes, String btn_no, String message, final JSONObject jsonObject, final String reCurrency){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.AlertDialogTheme);
        builder.setTitle(Title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(btn_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (pram == 1) {
                    Intent confirmation = new Intent(InputField.this, ComfirmBillpayment.class);
                    confirmation.putExtra("img", intent.getStringExtra("img"));
                    confirmation.putExtra("data", jsonObject.toString());
                    confirmation.putExtra("label", label.toString());
                    confirmation.putExtra("billerCode", intent.getStringExtra("code"));
                    confirmation.putExtra("namebill", intent.getStringExtra("name"));
                    confirmation.putExtra("biller_type", intent.getStringExtra("biller_type"));
                    // Later checks overwrite earlier ones: with the single-currency amount view
                    // present, the first accepted currency wins; otherwise a picked currency;
                    // otherwise the first accepted currency, if there is one.
                    if (currency != null) {
                        confirmation.putExtra("currency", currency);
                    }
                    if (edAmount != null) {
                        confirmation.putExtra("currency", currency_array.get(0).trim());

                    }
                    if(currency == null && edAmount == null){
                        if(currency_array.size() > 0){
                            confirmation.putExtra("currency", currency_array.get(0).trim());
                        }
                    }

                    startActivity(confirmation);
                    finish();
                } else {
                    Intent confirmation = new Intent(InputField.this, ComfirmBillpayment.class);
                    confirmation.putExtra("biller_type",intent.getStringExtra("biller_type"));
                    confirmation.putExtra("img", intent.getStringExtra("img"));
                    confirmation.putExtra("data", jsonObject.toString());
                    confirmation.putExtra("label", label.toString());
                    confirmation.putExtra("billerCode", intent.getStringExtra("code"));
                    confirmation.putExtra("namebill", intent.getStringExtra("name"));
                    confirmation.putExtra("currency", reCurrency);
                    startActivity(confirmation);
                    finish();
                }
            }
        });
        builder.setNegativeButton(btn_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Shows a blocking progress dialog and posts {"billerCode": code} through
     * requestServicesMethodPOSTNoSignature. A status code of "success" hands data.dataDetail to
     * renderUI; other codes show a localized error message.
     */
    private void requestListInputFields() throws JSONException {

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        String app_sc = "";
        String token = null;
        TrueToken trueToken = new TrueToken(mContext);
        try {
            // A failure reading the stored codes leaves token null, and the request is still sent.
            app_sc = trueToken.getSCCode();
            token = trueToken.getAccessToken();
            String refreshToken = trueToken.getRefreshToken();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject bodyObject = new JSONObject();
        bodyObject.put("billerCode", intent.getStringExtra("code"));
        String body = String.valueOf(bodyObject);

        Object[] printNO25 = new Object[1];
        printNO25[0] = body;

        RequestConfig requestBodyModel = new RequestConfig(mContext);
        new TrueRequestSDK(mContext,requestBodyModel.requestModelMap).requestServicesMethodPOSTNoSignature(mContext.getString(R.string.service_bill_payment_get_list),body, token, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                Object[] printNO26 = new Object[1];
                printNO26[0] = response;

                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    String statusCode = response.getJSONObject("status").getString("code");
                    if ("success".equalsIgnoreCase(statusCode)) {
                        JSONObject dataDetail = response.getJSONObject("data").getJSONObject("dataDetail");
                        renderUI(dataDetail);
                    }else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.cashway_activation_title), MessageError.messages(response,trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    DialogHelper.One_Button_Dialog_close(mContext,getString(R.string.error_something_wrong),e.getMessage());
                }
            }

            @Override
            public void onFail(JSONObject response) {
                try {
                    Object[] headerPrint = new Object[1];
                    headerPrint[0] = response.toString();

                    Object[] printNO = new Object[1];
                    printNO[0] = response.toString();

                    // When the token has not expired, the progress dialog is closed and
                    // HandlerErrors reports the failure; otherwise the session-expired dialog is
                    // shown with REQUEST_LIST_INPUT_FIELD_CODE.
                    if (!AccessTokenExpire.accessTokenExpire(response)){
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext,response);
                        Object[] printNO3 = new Object[1];
                        printNO3[0] = response;
                    }else {
                        DialogHelper.One_Button_Dialog_expire(mContext,getString(R.string.cashway_activation_title),getString(R.string.session_expire_title),REQUEST_LIST_INPUT_FIELD_CODE);
                    }
                } catch (Exception e) {
                e.printStackTrace();
            }
            }
        });


    }


    /**
     * Sends the bill check built from the collected bill reference. When isCrossCurrency is true,
     * crossCurrencyObj must already hold the five cross-currency fields from an earlier response;
     * otherwise getString throws and the JSONException reaches the caller.
     */
    final void requestBillPayCheck(String digit, boolean isCrossCurrency) throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        String scCode = null;
        String partnerToken = null;
        String refreshToken = null;

        TrueToken trueToken = new TrueToken(mContext);
        try {
            scCode = trueToken.getSCCode();
            partnerToken = trueToken.getAccessToken();
            refreshToken = trueToken.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject bodyObject = new JSONObject();
        // checkLavel tells the server which check this is: "1" for the first check, "2" when
        // submitReinput sends an edited amount.
        bodyObject.put("checkLavel", digit);
        bodyObject.put("billRef", object);
        bodyObject.put("billerCode", intent.getStringExtra("code"));

        // Same currency precedence as in Two_Button_Dailog: the single-currency amount view forces
        // the first accepted currency, then a picked currency, then the first accepted one; with
        // no currencies at all, no currency key is sent.
        if(currency != null){
            bodyObject.put("currency",currency);
        }
        if(edAmount != null){
            bodyObject.put("currency",currency_array.get(0).trim());

        }
        if(currency == null && edAmount == null ){
            if(currency_array.size() > 0){
                bodyObject.put("currency",currency_array.get(0).trim());
            }
        }

        Object[] printNO25 = new Object[1];
        printNO25[0] = currency_array;

        if (isCrossCurrency) {
            bodyObject.put("source_currency", crossCurrencyObj.getString("source_currency"));
            bodyObject.put("target_currency", crossCurrencyObj.getString("target_currency"));
            bodyObject.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            bodyObject.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            bodyObject.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        String body = String.valueOf(bodyObject);

        Object[] printNO1 = new Object[1];
        printNO1[0] = body;
        RequestConfig requestBodyModel = new RequestConfig(mContext);
        new TrueRequestSDK(mContext,requestBodyModel.requestModelMap).requestService(mContext.getString(R.string.service_bill_payment_check),body,scCode,partnerToken,refreshToken,new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // Re-enables the next button on every successful response.
                btn_next.setEnabled(true);
                Object[] printNO26 = new Object[1];
                printNO26[0] = response;

                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    String statusCode = response.getJSONObject("status").getString("code");
                    if ("success".equalsIgnoreCase(statusCode)) {
                        JSONObject data = response.getJSONObject("data");
                        String is_cross_currency = "";

                        if (data.has("is_cross_currency")) {
                            is_cross_currency = data.getString("is_cross_currency");
                        }

                        // The cross-currency flag is read only when present, so a missing flag
                        // counts as a normal response.
                        if ("y".equalsIgnoreCase(is_cross_currency)) {
                            String exchange_rate = data.getString("exchange_rate");
                            String target_currency = data.getString("target_currency");
                            // Saved so the confirm button can resend the same values with
                            // isCrossCurrency true.
                            crossCurrencyObj.put("source_currency", data.getString("source_currency"));
                            crossCurrencyObj.put("target_currency", target_currency);
                            crossCurrencyObj.put("sell_amount", data.getString("sell_amount"));
                            crossCurrencyObj.put("is_cross_currency", data.getString("is_cross_currency"));
                            crossCurrencyObj.put("exchange_rate", data.getString("exchange_rate"));

                            String eq = "";
                            // The equivalent-amount text uses the dollar wording only when the
                            // target currency is "USD", and the riel wording for any other target.
                            if ("USD".equalsIgnoreCase(target_currency)) {
                                eq = mContext.getResources().getString(R.string.eq_us_amount);
                            } else {
                                eq = mContext.getResources().getString(R.string.eq_kh_amount);
                            }

                            if ("Y".equalsIgnoreCase(is_cross_currency)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                View promptsView = getLayoutInflater().inflate(R.layout.top_up_custom_promt, null);
                                View title_content = getLayoutInflater().inflate(R.layout.cross_currency_title, null);
                                TextView tv_msg = (TextView) promptsView.findViewById(R.id.tv_msg);
                                // The rate line reads "1 USD = <exchange_rate> <target_currency>",
                                // or the source currency when the target is USD. For example, a
                                // rate of "4100" with target "KHR" gives "1 USD = 4100 KHR".
                                tv_msg.setText("\n" + mContext.getResources().getString(R.string.bill_pay_currency_layout) + " " + Html.fromHtml("<b>" + eq + "</b>") + " " + mContext.getResources().getString(R.string.bill_pay_currency_layout_2) + "\n" + Html.fromHtml("<b>" + getString(R.string.cross_currency_title) + "</b>") + "\n" + mContext.getResources().getString(R.string.cross_currency_rate) + " 1 USD = " + exchange_rate + " " + ("USD".equalsIgnoreCase(target_currency) ? data.getString("source_currency") : target_currency));

                                builder.setCustomTitle(title_content);
                                builder.setView(promptsView);
                                builder.setCancelable(false);
                                builder.setPositiveButton(mContext.getResources().getString(R.string.topup_confirm_button_title), new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int which) {
                                        try {
                                            // Resend the bill check with the cross-currency fields
                                            requestBillPayCheck("1", true);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                builder.setNegativeButton(mContext.getResources().getString(R.string.detail_popup_cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int which) {
                                    }
                                });

                                final AlertDialog dialog = builder.create();
                                try {
                                    // Setting the animation needs the dialog's window; a missing
                                    // window is printed and the dialog is shown without it.
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.PopupAnimation;
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }

                                // Button colours are set in the show listener, because getButton
                                // returns the buttons only after the dialog has been shown.
                                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialogInterface) {

                                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.m_white));
                                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.popup_red));
                                    }
                                });

                                try {
                                    dialog.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            //check is requst form check amount or cross currency
                            JSONObject dataDetail = data.getJSONObject("dataDetail");
                            JSONObject billRef = data.getJSONObject("billRef");

                            // Asks for a new amount that may not exceed the amount in billRef;
                            // canCloseDialog keeps the dialog open while the input is empty, too
                            // large or not a number.
                            if (data.getString("isReInputAmount").equalsIgnoreCase("Y")) {
                                View view = getLayoutInflater().inflate(R.layout.layout_reinput_amout_dialog, null);
                                TextView tv_show_label = (TextView) view.findViewById(R.id.tv_title);
                                TextView tv_show_currency = (TextView) view.findViewById(R.id.tv_show_currency);
                                edit_text_reinput = (EditText) view.findViewById(R.id.edit_text_reinput);
                                tv_show_currency.setText(dataDetail.getString("currency"));

                                if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                    tv_show_label.setText(dataDetail.getString("labelLoanInfo"));
                                }else {
                                    tv_show_label.setText(dataDetail.getString("labelLoanInfoKh"));
                                }

                                reInputamoutDialog.setView(view);
                                reInputamoutDialog.setTitle(getString(R.string.dialog_title));
                                reInputamoutDialog.setCancelable(false);
                                reInputamoutDialog.setPositiveButton(mContext.getResources().getString(R.string.okay), new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int which) {

                                        MobilePhone.hideSoftKeyboard(InputField.this);
                                        if (edit_text_reinput.getText().toString().isEmpty()) {
                                            canCloseDialog(dialog, false);
                                            edit_text_reinput.setError(getResources().getString(R.string.topup_amount_required));
                                        } else {
                                            try {

                                                // Example: with billRef amount "50.00", input "60"
                                                // compares above it, sets the error and keeps the
                                                // dialog open, while "30" replaces the amount in
                                                // billRef and sends check level "2" with billRef's
                                                // currency.
                                                Float input = Float.parseFloat(edit_text_reinput.getText().toString().trim());
                                                Float amout = Float.parseFloat(billRef.getString("amount"));

                                                if (Float.compare(input, amout) <= 0) {
                                                    canCloseDialog(dialog, true);

                                                    try {
                                                        billRef.put("amount", edit_text_reinput.getText().toString().trim());

                                                        if (InternetChecking.isConnectingToInternet(mContext)) {
                                                            try {
                                                                submitReinput("2", billRef, billRef.getString("currency"));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            DialogHelper.One_Button_Dialog_close(mContext,getString(R.string.cashway_activation_title),mContext.getString(R.string.internet_connection_dec));
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                } else {
                                                    edit_text_reinput.setError(getString(R.string.amount_reinput_digit));
                                                    canCloseDialog(dialog, false);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            } catch (NumberFormatException e) {
                                                canCloseDialog(dialog, false);
                                                edit_text_reinput.setError(getResources().getString(R.string.topup_amount_required));
                                            }
                                        }

                                    }
                                });
                                reInputamoutDialog.setNegativeButton(mContext.getResources().getString(R.string.cashway_activaion_cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int which) {
                                        // Restores the showing flag in case an earlier invalid
                                        // Okay click cleared it; without this the Cancel button
                                        // could not close the dialog.
                                        MobilePhone.hideSoftKeyboard(InputField.this);
                                        canCloseDialog(dialog, true);
                                    }
                                });
                                reInputamoutDialog.show();
                            } else {
                                // pram 1 makes Two_Button_Dailog choose the currency from this
                                // screen's state, so the empty reCurrency passed here is not read.
                                if (data.has("warningMessage")) {
                                    JSONObject warningMessage = data.getJSONObject("warningMessage");

                                    if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                                        Two_Button_Dailog(mContext,1,warningMessage.getString("messageTitleEn"),warningMessage.getString("buttonEn"),getString(R.string.cashway_activaion_cancel),warningMessage.getString("messageEn"),response,"");
                                    }else {
                                        Two_Button_Dailog(mContext,1,warningMessage.getString("messageTitleKh"),warningMessage.getString("buttonKh"),getString(R.string.cashway_activaion_cancel),warningMessage.getString("messageKh"),response,"");
                                    }



                                } else {

                                    // Unlike the other confirmation paths, this one also passes
                                    // the orderId from dataDetail.
                                    Intent confirmation = new Intent(InputField.this, ComfirmBillpayment.class);
                                    confirmation.putExtra("img", intent.getStringExtra("img"));
                                    confirmation.putExtra("data", response.toString());
                                    confirmation.putExtra("label", label.toString());
                                    confirmation.putExtra("billerCode", intent.getStringExtra("code"));
                                    confirmation.putExtra("namebill", intent.getStringExtra("name"));
                                    confirmation.putExtra("biller_type", intent.getStringExtra("biller_type"));
                                    confirmation.putExtra("orderId", dataDetail.getString("orderId"));

                                    if(currency != null){
                                        confirmation.putExtra("currency",currency);
                                    }
                                    if(edAmount != null){
                                        confirmation.putExtra("currency",currency_array.get(0).trim());

                                    }
                                    if(currency == null && edAmount == null ){
                                        if(currency_array.size() != 0){
                                            confirmation.putExtra("currency",currency_array.get(0).trim());
                                        }
                                    }
                                    startActivity(confirmation);
                                    finish();
                                }
                            }
                        }
                    } else {
                        // Non-success codes show the message that MessageError builds for the
                        // current language.
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.cashway_activation_title), MessageError.messages(response, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    DialogHelper.One_Button_Dialog_close(mContext,getString(R.string.error_something_wrong),e.getMessage());
                }
            }

            @Override
            public void onFail(JSONObject response) {
                Object[] printNO = new Object[1];
                printNO[0] = response.toString();

                // Failures close the progress dialog and pass the response to HandlerErrors; the
                // next button is not re-enabled on this path.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                HandlerErrors.HandlerErrors(mContext,response);
            }
        });
    }

}
