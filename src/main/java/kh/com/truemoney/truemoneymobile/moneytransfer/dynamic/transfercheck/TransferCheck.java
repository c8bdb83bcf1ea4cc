/*
 * Builds a transfer form at runtime from the JSON service description passed in the "data" intent
 * extra, then sends the entered values to the presenter for a transfer check. Entries marked
 * read-only are shown as a label group, and their key/value pairs go straight into dataRef.
 * Editable entries become text or amount fields, each with parallel rule lists that the transfer
 * button's validation loops read by index. When no field fails and the network is up, the
 * presenter is called. It reports back through the contract view methods: startTransferConfirm
 * opens the confirm screen, and showCrossCurrencyDialog asks the user to accept an exchange rate
 * and then resends the check with its final flag set to true.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomView;
import kh.com.truemoney.truemoneymobile.component.GroupLabelCustomView;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.AmountCustomView;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transferconfirm.TransferConfirm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of TransferCheckContract. The presenter created in onCreate holds this
 * activity and calls the overridden contract methods below.
 */
public class TransferCheck extends AppCompatActivity implements TransferCheckContract.View {

    Context context;
    TrueSetting trueSetting;
    TransferCheckContract.Presenter presenter;
    private ScrollView scvTransferCheck;
    private LinearLayout lytMain;
    private Button btnTransfer;
    private String mServiceId;

    /**
     * These six lists run in parallel: index i in valueRequire, minLeght, maxLeght, name, key and
     * editTexts describes the same text field. generateInput appends to all six together in
     * sequenceNumber order, and the click loop indexes them by editTexts.size(), so they must keep
     * the same length.
     */
    List<String> valueRequire = new ArrayList<String>();
    List<Integer> minLeght = new ArrayList<>();
    List<Integer> maxLeght = new ArrayList<>();
    List<String> name = new ArrayList<>();
    List<String> key = new ArrayList<>();
    List<EditTextCustomView> editTexts = new ArrayList<>();

    /**
     * These lists are parallel in the same way, but only for inputs whose key is "amount". Each
     * entry pairs an AmountCustomView with its rules.
     */
    List<String> valueRequireAmount = new ArrayList<String>();
    List<Integer> minLeghtAmount = new ArrayList<>();
    List<Integer> maxLeghtAmount = new ArrayList<>();
    List<String> nameAmount = new ArrayList<>();
    List<String> keyAmount = new ArrayList<>();
    List<AmountCustomView> editTextsAmount = new ArrayList<>();

    /**
     * These arrays are filled from the "amountRanks" object and passed as they are to each
     * AmountCustomView. They stay null when the currency, or the whole amountRanks object, is
     * absent.
     */
    private int[] arrayAmountUSD;
    private int[] arrayAmountKHR;

    /**
     * object receives only the user values that pass validation. dataRef starts with the read-only
     * pairs and also receives valid user values, and dataRef is what the presenter sends. Both are
     * fields, so they keep values across clicks, and a key that is put again replaces its earlier
     * value.
     */
    JSONObject object = new JSONObject();
    JSONObject dataRef = new JSONObject();

    /**
     * Parsed from the "data" extra. It stays null when the extra is missing or cannot be parsed.
     */
    private JSONObject data;
    String partnerKey;
    /**
     * Holds the getAmount value of the last valid amount field seen in a click. It is null until
     * such a click, and it is forwarded to the confirm screen.
     */
    String amounts;
    private String amountCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_transfercheck_activity);
        Intent intent = getIntent();
        context = this;
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.Transfer_money_standard));
        // ADJUST_PAN moves the window so the focused input stays visible above the keyboard,
        // instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        trueSetting = new TrueSetting(context);
        // The presenter is created before the form is built. It receives this activity as its view
        // for all callbacks.
        presenter = new TransferCheckPresenter(this);

        // initView must come first, because initClick attaches listeners to the views it finds.
        initView();
        initClick();

        // This may be null if the extra is absent. It is passed unchanged to every presenter call.
        partnerKey = intent.getStringExtra("partnerKey");

        if (intent.hasExtra("service_id")) {
            mServiceId = intent.getStringExtra("service_id");
        }

        // If parsing fails, a toast shows the exception text and data stays null. The null then
        // raises a NullPointerException inside generateLabelAndInput, which catches it, so no form
        // is built.
        if (getIntent().hasExtra("data")) {
            try {
                data = new JSONObject(intent.getStringExtra("data"));
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            }
        }

        // Each call appends views and list entries, so the form is built only once, here.
        generateLabelAndInput(data);

    } //End of onCreate

    private void initView() {

        lytMain = findViewById(R.id.lytMain);
        btnTransfer = findViewById(R.id.btnTransfer);

        scvTransferCheck = findViewById(R.id.scvTransferCheck);

    }

    private void initClick() {

        final TransferCheck activity = this;
        // Any touch on the scroll area hides the keyboard. Returning false lets the ScrollView
        // still handle the touch and scroll.
        scvTransferCheck.setOnTouchListener((v, event) -> {
            MobilePhone.hideSoftKeyboard(activity);
            return false;
        });

        btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check counts failures. Any nonzero value stops the request, while each failing
                // field keeps its error text.
                int check = 0;

                for (int i = 0; i < editTexts.size(); i++) {
                    // The branches are tried in order. The first catches a required field that has
                    // text but is too short: with minLength 3, "ab" trims to length 2 and fails. A
                    // field whose valueRequire is not "yes" skips every branch and is stored
                    // without any length checks.
                    if (valueRequire.get(i).equalsIgnoreCase("yes") && editTexts.get(i).getText().trim().length() < minLeght.get(i) && editTexts.get(i).getText().trim().length() > 0) {
                        for (int j = 0; j < minLeght.size(); j++) {
                            editTexts.get(i).setError(context.getString(R.string.ShouldAtLeast) + " " + name.get(i) + " " + context.getResources().getString(R.string.About) + " " + minLeght.get(i) + " " + context.getString(R.string.Character));
                            check++;
                        }
                    } else if (valueRequire.get(i).equalsIgnoreCase("yes") && editTexts.get(i).getText().isEmpty()) {
                        for (int j = 0; j < minLeght.size(); j++) {
                            editTexts.get(i).setError(context.getString(R.string.ShouldAtLeast) + " " + name.get(i) + " " + context.getResources().getString(R.string.no_input));
                            check++;
                        }
                    } else if (valueRequire.get(i).equalsIgnoreCase("yes") && editTexts.get(i).getText().trim().length() > maxLeght.get(i)) {
                        for (int j = 0; j < maxLeght.size(); j++) {
                            editTexts.get(i).setError(context.getString(R.string.ShouldAtLeast) + " " + name.get(i) + " " + context.getResources().getString(R.string.About) + " " + maxLeght.get(i) + " " + context.getString(R.string.Character));
                            check++;
                        }
                    } else {
                        try {
                            object.put(key.get(i), editTexts.get(i).getText());
                            dataRef.put(key.get(i), editTexts.get(i).getText());
                            editTexts.get(i).setErrorNull();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Error " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                // Amount fields go through the same three rules. They also update amounts, so with
                // several amount fields the last valid one wins.
                for (int i = 0; i < editTextsAmount.size(); i++) {

                    if (valueRequireAmount.get(i).equalsIgnoreCase("yes") && editTextsAmount.get(i).getText().trim().length() < minLeghtAmount.get(i) && editTextsAmount.get(i).getText().trim().length() > 0) {
                        for (int j = 0; j < minLeghtAmount.size(); j++) {
                            editTextsAmount.get(i).setError(context.getString(R.string.ShouldAtLeast) + " " + nameAmount.get(i) + " " + context.getResources().getString(R.string.About) + " " + minLeghtAmount.get(i) + " " + context.getString(R.string.Character));
                            check++;
                        }
                    } else if (valueRequireAmount.get(i).equalsIgnoreCase("yes") && editTextsAmount.get(i).getText().isEmpty()) {
                        for (int j = 0; j < minLeghtAmount.size(); j++) {
                            editTextsAmount.get(i).setError(context.getString(R.string.ShouldAtLeast) + " " + nameAmount.get(i) + " " + context.getResources().getString(R.string.no_input));
                            check++;
                        }
                    } else if (valueRequireAmount.get(i).equalsIgnoreCase("yes") && editTextsAmount.get(i).getText().trim().length() > maxLeghtAmount.get(i)) {
                        for (int j = 0; j < maxLeghtAmount.size(); j++) {
                            editTextsAmount.get(i).setError(context.getString(R.string.ShouldAtLeast) + " " + nameAmount.get(i) + " " + context.getResources().getString(R.string.About) + " " + maxLeghtAmount.get(i) + " " + context.getString(R.string.Character));
                            check++;
                        }
                    } else {
                        try {
                            object.put(keyAmount.get(i), editTextsAmount.get(i).getText());
                            dataRef.put(keyAmount.get(i), editTextsAmount.get(i).getText());
                            amounts = editTextsAmount.get(i).getAmount();
                            editTextsAmount.get(i).setErrorNull();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Error " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                if (check == 0) {
                    // With no connection, only a dialog is shown and no request is sent.
                    if (!InternetChecking.isConnectingToInternet(context)) {
                        DialogHelper.One_Button_Dialog_close(context, getString(R.string.title_no_internet), context.getString(R.string.Press));
                    } else {
                        // The currency comes from AmountCustomView's static getter, and the
                        // language is uppercased ("en" becomes "EN"). The final false means no
                        // exchange rate has been accepted yet.
                        presenter.fundTransferCheck(context, partnerKey, AmountCustomView.getCurrency(), trueSetting.getLanguage().toUpperCase(), dataRef, false);
                    }
                }

            }
        });

    }

    /**
     * Reads serviceModelInputs, keeps the read-only entries, orders them by sequenceNumber and
     * records their key/value pairs in dataRef. It then shows them at the top of lytMain before
     * building the editable inputs. If a JSONException or NullPointerException is thrown, a toast
     * prefixed with "1" is shown and generateInput does not run.
     */
    private void generateLabelAndInput(JSONObject data) {
        try {

            JSONObject jsonObject = data;
            JSONArray jsonArray = jsonObject.getJSONArray("serviceModelInputs");
            JSONArray resultENArray = new JSONArray();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // The comparison ignores case. Every entry must have readOnly, or getString throws
                // and form building stops.
                if ("yes".equalsIgnoreCase(object.getString("readOnly"))) {
                    resultENArray.put(object);
                }
            }

            JSONArray sortedArray = sortJSONArray(resultENArray);
            // read-only values are kept as references for the transfer request
            for (int i = 0; i < sortedArray.length(); i++) {
                JSONObject j = resultENArray.getJSONObject(i);
                dataRef.put(j.getString("key"), j.getString("value"));
            }

            // Added before generateInput runs, so the labels sit above the input fields.
            GroupLabelCustomView textView = new GroupLabelCustomView(context, sortedArray, "");
            lytMain.addView(textView);
            generateInput(data);
        } catch (JSONException e) {
            Toast.makeText(context, "1" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (NullPointerException e) {
            Toast.makeText(context, "1" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Reads the amount ranks, the accepted currencies and the editable entries, then adds one view
     * per shown entry, in order. Only entries whose readOnly is "no" are used here. An entry whose
     * readOnly is neither "yes" nor "no" appears on neither side.
     */
    private void generateInput(JSONObject data) {
        try {
            // amountRanks is optional. Each currency array is copied element by element with
            // getInt, which throws for values that are not numbers.
            if (data.has("amountRanks")) {
                JSONObject jsonObjectAmountRank = data.getJSONObject("amountRanks");
                if (jsonObjectAmountRank.has("USD")) {
                    JSONArray arrayUsd = jsonObjectAmountRank.getJSONArray("USD");
                    arrayAmountUSD = new int[arrayUsd.length()];

                    for (int i = 0; i < arrayUsd.length(); i++) {
                        arrayAmountUSD[i] = arrayUsd.getInt(i);
                    }
                }

                if (jsonObjectAmountRank.has("KHR")) {
                    JSONArray arrayKhr = jsonObjectAmountRank.getJSONArray("KHR");
                    arrayAmountKHR = new int[arrayKhr.length()];

                    for (int i = 0; i < arrayKhr.length(); i++) {
                        arrayAmountKHR[i] = arrayKhr.getInt(i);
                    }
                }
            }

            // partnerAcceptCurrencies is required. If it is missing, the JSONException is caught
            // at the bottom of this method and no inputs are built.
            JSONArray jsonArrayCurrecyAccept = data.getJSONArray("partnerAcceptCurrencies");
            ArrayList<String> listCurrencyAccept = new ArrayList<String>();
            for (int i = 0; i < jsonArrayCurrecyAccept.length(); i++) {
                listCurrencyAccept.add(jsonArrayCurrecyAccept.getString(i));
            }

            JSONArray jsonArray = data.getJSONArray("serviceModelInputs");
            JSONArray resultENArray = new JSONArray();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if ("no".equalsIgnoreCase(object.getString("readOnly"))) {
                    resultENArray.put(object);
                }
            }

            // Sorting fixes the order of both the views and the parallel lists, since both are
            // appended in this loop.
            resultENArray = sortJSONArray(resultENArray);
            for (int i = 0; i < resultENArray.length(); i++) {
                JSONObject j = resultENArray.getJSONObject(i);
                // Entries whose isShow is not "yes" get no view and no list entry, so their values
                // are never collected.
                if (j.getString("isShow").equalsIgnoreCase("yes")) {
                    if ("amount".equalsIgnoreCase(j.getString("key"))) {
                        AmountCustomView editTextAmount = new AmountCustomView(context, arrayAmountUSD, arrayAmountKHR, listCurrencyAccept);
                        String ValueRequire = j.getString("valueRequire");
                        valueRequireAmount.add(j.getString("valueRequire"));

                        // maxLength is read here with getInt to set up the view's own validation.
                        // It is read again below as text for the rule list.
                        int maxLength = j.getInt("maxLength");
                        String name = trueSetting.getLanguage().equalsIgnoreCase("en") ? j.getString("name") : j.getString("nameKh");

                        editTextAmount.validateEdittext(context, maxLength, name);

                        // Required amount fields get "*" after a title in the current language:
                        // "name" when the language is "en", "nameKh" otherwise.
                        if ("yes".equalsIgnoreCase(ValueRequire)) {
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                editTextAmount.setTitle(j.getString("name") + "*");
                            } else {
                                editTextAmount.setTitle(j.getString("nameKh") + "*");
                            }
                            nameAmount.add(j.getString("name"));
                        } else {
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                editTextAmount.setTitle(j.getString("name"));
                            } else {
                                editTextAmount.setTitle(j.getString("nameKh"));
                            }
                            nameAmount.add(j.getString("nameKh"));
                        }
                        minLeghtAmount.add(Integer.valueOf(j.getString("minLength")));
                        maxLeghtAmount.add(Integer.valueOf(j.getString("maxLength")));
                        keyAmount.add(j.getString("key"));
                        editTextsAmount.add(editTextAmount);

                        // This captures the static currency of AmountCustomView at build time.
                        amountCurrency = AmountCustomView.getCurrency();

                        lytMain.addView(editTextAmount);
                    } else {
                        // Any key other than "amount" becomes a single-line text field. dataType
                        // chooses the keyboard: "Number" gives digits, "Double" gives digits with
                        // a decimal point, and "String" or any other value share one type. In
                        // every case, the key "phone" selects the phone validator.
                        EditTextCustomView editText = new EditTextCustomView(context);

                        valueRequire.add(j.getString("valueRequire"));
                        editText.setMaxLines(1);
                        if (j.getString("dataType").equalsIgnoreCase("String")) {
                            editText.setInputType(208);

                            int maxLength = j.getInt("maxLength");
                            String name = trueSetting.getLanguage().equalsIgnoreCase("en") ? j.getString("name") : j.getString("nameKh");

                            if ("phone".equalsIgnoreCase(j.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }

                        } else if (j.getString("dataType").equalsIgnoreCase("Number")) {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                            int maxLength = j.getInt("maxLength");
                            String name = trueSetting.getLanguage().equalsIgnoreCase("en") ? j.getString("name") : j.getString("nameKh");

                            if ("phone".equalsIgnoreCase(j.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }

                        } else if (j.getString("dataType").equalsIgnoreCase("Double")) {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                            int maxLength = j.getInt("maxLength");
                            String name = trueSetting.getLanguage().equalsIgnoreCase("en") ? j.getString("name") : j.getString("nameKh");

                            if ("phone".equalsIgnoreCase(j.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }

                        } else {
                            editText.setInputType(208);

                            int maxLength = j.getInt("maxLength");
                            String name = trueSetting.getLanguage().equalsIgnoreCase("en") ? j.getString("name") : j.getString("nameKh");

                            if ("phone".equalsIgnoreCase(j.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }

                        }

                        // The content description is set to the input's key.
                        editText.setContentDescription(j.getString("key"));

                        // The label follows the app language, with "*" added for required inputs.
                        // The same name goes into the name list, which the click handler uses in
                        // its error messages.
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            if ("yes".equalsIgnoreCase(j.getString("valueRequire"))) {
                                editText.setLabel(j.getString("name") + "*");
                            } else {
                                editText.setLabel(j.getString("name"));
                            }
                            name.add(j.getString("name"));
                        } else {
                            if ("yes".equalsIgnoreCase(j.getString("valueRequire"))) {
                                editText.setLabel(j.getString("nameKh") + "*");
                            } else {
                                editText.setLabel(j.getString("nameKh"));
                            }
                            name.add(j.getString("nameKh"));
                        }
                        // minLength and maxLength are parsed from their text form with
                        // Integer.valueOf.
                        minLeght.add(Integer.valueOf(j.getString("minLength")));
                        maxLeght.add(Integer.valueOf(j.getString("maxLength")));
                        key.add(j.getString("key"));
                        editTexts.add(editText);

                        lytMain.addView(editText);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException here is only logged. Inputs built before the failure stay in the
            // layout and in the lists.
            e.printStackTrace();
        }
    }

    /**
     * Returns a new array with the same objects sorted by sequenceNumber. The values are compared
     * as strings, so 1, 2 and 10 sort as 1, 10, 2. Collections.sort is stable, so equal keys keep
     * their input order. The result is null only if reading an element throws.
     */
    private JSONArray sortJSONArray(JSONArray array) {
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
                        valA = String.valueOf(a.get(KEY_NAME));
                        valB = String.valueOf(b.get(KEY_NAME));
                    } catch (JSONException e) {
                        e.printStackTrace();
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

    @Override
    public void startTransferConfirm(JSONObject data, JSONObject dataRef, String partnerKey, String imagePartner) {
        Intent intent = new Intent(this, TransferConfirm.class);
        intent.putExtra("data", data.toString());
        intent.putExtra("dataRef", dataRef.toString());
        intent.putExtra("partnerkey", partnerKey);
        intent.putExtra("service_id", mServiceId);
        intent.putExtra("amounts", amounts);
        intent.putExtra("currency", AmountCustomView.getCurrency());
        startActivity(intent);
    }

    @Override
    public void loadOneButtonDialog(Context context, String textOk, String message, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(context.getString(R.string.Notification));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(textOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent splashIntent = new Intent(TransferCheck.this, SplashActivity.class);
                    startActivity(splashIntent);
                    finish();
                }


            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void reload(String error) {
        if (error.equals("invalid_token")) {
            Intent reload = new Intent(this, LoginActivity.class);
            LoginActivity.setTitlePin(getResources().getString(R.string.Enter_pin_access));
            LoginActivity.setToActivity("MT_truecard");
            loadOneButtonDialog(context, getString(R.string.title_no_internet), getString(R.string.connection_problem), reload, 204, "reload");

        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.title_no_internet), getString(R.string.Having));
        }
    }

    @Override
    public void showMessageRequestFail(JSONObject object) {
        DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.Error_message), GetStringError.getStringError(object, context));
    }

    @Override
    public void handlerErrorMessage(Context context, VolleyError error) {
        HandlerErrorMessage.HandlerError(context, error);
    }

    @Override
    public void showCrossCurrencyDialog(final JSONObject object) {
        try {
            String exchange_rate = object.getString("exchange_rate");
            String target_currency = object.getString("target_currency");
            String currency = "USD".equalsIgnoreCase(target_currency) ? context.getResources().getString(R.string.Dollar) : context.getResources().getString(R.string.r);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            TextView view = new TextView(this);
            builder.setTitle(context.getResources().getString(R.string.exchange_rate));
            String message = "\n" + context.getResources().getString(R.string.You_can_pay_for_this_service_in) + " " + Html.fromHtml("<b>" + currency + "</b>") + " " + context.getResources().getString(R.string.ONLY) + "\n" + Html.fromHtml("<b>" + getString(R.string.and_will_be_notified) + "</b>") + "\n" + context.getResources().getString(R.string.by_applying) + " 1 USD = " + exchange_rate + " " + ("USD".equalsIgnoreCase(target_currency) ? object.getString("source_currency") : target_currency);
            view.setText(message);
            view.setGravity(1);
            builder.setView(view);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getResources().getString(R.string.Accept), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This resends the same dataRef, currency and language, changing only the
                    // accepted flag.
                    presenter.fundTransferCheck(context, partnerKey, AmountCustomView.getCurrency(), trueSetting.getLanguage().toUpperCase(), dataRef, true);
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.OptionclientCheck), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            final AlertDialog dialog = builder.create();
            try {
                // getWindow can return null, so the NullPointerException is caught and the dialog
                // still shows with its default animation.
                dialog.getWindow().getAttributes().windowAnimations = R.style.NoAnimationDialogTheme;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // The colors are set in onShow because AlertDialog buttons do not exist until the
            // dialog has been shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                }
            });

            // A failure to show the dialog is only logged, and the screen stays as it was.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
