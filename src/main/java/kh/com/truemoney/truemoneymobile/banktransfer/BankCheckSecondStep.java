/*
 * Builds a bank transfer details form from a JSON service model, checks what the user typed, and
 * sends a fund transfer check request. Read-only entries appear as a label block and are copied
 * straight into dataRef. Editable entries become text or amount inputs whose rules sit in parallel
 * lists that share one index. A valid submit posts dataRef with the chosen currency, and the reply
 * opens BankConfirm, offers a currency exchange, or shows an error such as low balance. Accepting
 * an exchange resends the same check with the rates kept in crossCurrencyObj, and an OK result
 * from BankConfirm closes this screen with OK as well.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.OrderHistoryListAdapter;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomView;
import kh.com.truemoney.truemoneymobile.component.GroupLabelCustomView;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.AmountCustomView;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRServiceProvider;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.utils.CurrencyHelperKt;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state is held in fields so that onCreate, the submit handler and the dialog callbacks all
 * read and write the same lists, dataRef and currency.
 */
public class BankCheckSecondStep extends TrueActivityNew {
    private LinearLayout lytDynamicFundTransfer;
    private Button btn_next;
    public Context context;

    private String partnerKey, nextAction;
    JSONObject jsonData;
    String amount;
    String tvBankAccount;
    private String amountCurrency;
    /**
     * Rule lists for plain text inputs: entry i of valueRequire, minLeght, maxLeght, name and key
     * all describe editTexts.get(i). generateInput appends to each list once per field, and the
     * submit handler reads them all with one index, so any new kind of field must append to every
     * one of these lists.
     */
    private List<String> valueRequire = new ArrayList<>();
    private List<Integer> minLeght = new ArrayList<>();
    private List<Integer> maxLeght = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<String> key = new ArrayList<>();
    private List<EditTextCustomView> editTexts = new ArrayList<>();
    /**
     * Rule lists for amount inputs, indexed the same way as editTextsAmount and kept apart from
     * the plain text lists so each set can be walked separately on submit.
     */
    private List<String> valueRequireAmount = new ArrayList<>();
    private List<Integer> minLeghtAmount = new ArrayList<>();
    private List<Integer> maxLeghtAmount = new ArrayList<>();
    private List<String> nameAmount = new ArrayList<>();
    private List<String> keyAmount = new ArrayList<>();
    private List<AmountCustomView> editTextsAmount = new ArrayList<>();
    /**
     * Collects the values sent as dataRef: read-only values from generateLabelAndInput, then each
     * accepted input on every submit. It is never cleared, so a field that fails a later submit
     * keeps the value stored by an earlier one. doRequestFundTransferCheck also adds qrInquiry to
     * this same object.
     */
    private JSONObject dataRef = new JSONObject();
    private JSONObject object = new JSONObject();
    /**
     * Filled only from a check reply whose is_cross_currency is Y; its five values are copied into
     * the request when the check is resent with isCrossCurrency true.
     */
    private JSONObject crossCurrencyObj = new JSONObject();
    private TrueSetting trueSetting;
    private JSONObject data;
    private String companyLogo;
    private CircleImageView imgLogo;
    private ProgressDialog progressDialog;
    private TextView exchangeCrosscurrency;
    private TextView txtCrossCorrency;
    private TextView addMoney;
    private TextView title;
    private ImageView closeIcon;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    private String mServiceId;
    /**
     * The launch intent is kept so later steps can still read extras such as contentQR,
     * bakongAccountId, transferBy and donate.
     */
    private Intent intent;
    private String companyNameEn;
    private int[] arrayAmountUSD, arrayAmountKHR;
    private TextView available_balance;
    /**
     * Raw amount from the last accepted amount input, passed to BankConfirm as amounts.
     */
    private String amounts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_check_second_step);
        context = BankCheckSecondStep.this;
        // Only the back action does anything here; it closes the screen without setting a result.
        ToolBarHelper.setActionBariconnew(BankCheckSecondStep.this, getSupportActionBar(), 1, context.getString(R.string.transfer_details), new ClickonActionBar() {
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
        trueSetting = new TrueSetting(context);
        lytDynamicFundTransfer = (LinearLayout) findViewById(R.id.lyt_dynamic_fund_transfer);
        btn_next = (Button) findViewById(R.id.btn_next);

        intent = getIntent();
        partnerKey = intent.getStringExtra("partnerKey");
        nextAction = intent.getStringExtra("nextAction");
        try {
            // The logo comes from the companyLogo extra when it is non-empty. Otherwise it comes
            // from the static OrderHistoryListAdapter.imageLogo, which is then reset to empty so
            // the same value is not picked up again. Any exception here, for example a null extra
            // value, only leaves companyLogo unset.
            if (intent.hasExtra("companyLogo")) {
                intent.getStringExtra("companyLogo");
                if (!intent.getStringExtra("companyLogo").equalsIgnoreCase("")) {
                    companyLogo = intent.getStringExtra("companyLogo");
                } else if (!OrderHistoryListAdapter.imageLogo.equalsIgnoreCase(null) && !OrderHistoryListAdapter.imageLogo.equalsIgnoreCase("")) {
                    companyLogo = OrderHistoryListAdapter.imageLogo;
                    OrderHistoryListAdapter.imageLogo = "";
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        if (intent.hasExtra("service_id")) {
            mServiceId = intent.getStringExtra("service_id");
        }

        // If data is missing or is not valid JSON, the field stays null. generateLabelAndInput
        // then hits a NullPointerException, which it catches, so the form gets no fields.
        if (getIntent().hasExtra("data")) {
            try {
                data = new JSONObject(intent.getStringExtra("data"));
            } catch (JSONException e) {
                e.toString();
                Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            }
        }

        // This has to run before the button is used, because it fills the rule lists and input
        // views that the submit handler walks.
        generateLabelAndInput(data);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.cX_Tag_Master_KH_sub(context, "transfer_continue", "Service", partnerKey);
                // Counts failed checks, and only a total of zero sends the request. A field that
                // passes, or one whose valueRequire is not yes, is written into object and dataRef
                // and has its error cleared.
                int error = 0;
                for (int i = 0; i < editTexts.size(); i++) {
                    // Checks run in order: too short but not empty, then empty, then too long, and
                    // only for fields whose valueRequire is yes. With minLength 8 and maxLength
                    // 12, "abc" trips the first rule, "" the second, 13 characters the third, and
                    // 10 characters is accepted. The inner loop sets the same message once per
                    // list entry, so error grows by at least one.
                    if (valueRequire.get(i).equalsIgnoreCase("yes") && editTexts.get(i).getText().trim().length() < minLeght.get(i) && editTexts.get(i).getText().trim().length() > 0) {
                        for (int j = 0; j < minLeght.size(); j++) {
                            editTexts.get(i).setError(
                                    context.getString(R.string.number) + " "
                                            + name.get(i) + " " +
                                            context.getResources().getString(R.string.require) + " "
                                            + minLeght.get(i) + " " +
                                            context.getString(R.string.end));
                            error++;
                        }
                    } else if (valueRequire.get(i).equalsIgnoreCase("yes") && editTexts.get(i).getText().isEmpty()) {
                        for (int j = 0; j < minLeght.size(); j++) {
                            editTexts.get(i).setError(
                                    context.getString(R.string.number) + " "
                                            + name.get(i) + " " +
                                            context.getResources().getString(R.string.emtry));
                            error++;
                        }
                    } else if (valueRequire.get(i).equalsIgnoreCase("yes") && editTexts.get(i).getText().trim().length() > maxLeght.get(i)) {
                        for (int j = 0; j < maxLeght.size(); j++) {
                            editTexts.get(i).setError(
                                    context.getString(R.string.number) + " "
                                            + name.get(i) + " " +
                                            context.getResources().getString(R.string.require) + " "
                                            + maxLeght.get(i) + " " +
                                            context.getString(R.string.end));
                            error++;
                        }
                    }
                    else {
                        try {
                            // Lengths above are measured on trimmed text, but the untrimmed text
                            // is what gets stored.
                            object.put(key.get(i), editTexts.get(i).getText());
                            dataRef.put(key.get(i), editTexts.get(i).getText());
                            editTexts.get(i).setErrorNull();
                        } catch (JSONException e) {
                            e.toString();
                            Toast.makeText(context, "Error " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }

                }

                // Amount inputs go through the same three checks; the empty message here leaves
                // out the number prefix that the other two messages use.
                for (int i = 0; i < editTextsAmount.size(); i++) {
                    if (valueRequireAmount.get(i).equalsIgnoreCase("yes") && editTextsAmount.get(i).getText().trim().length() < minLeghtAmount.get(i) && editTextsAmount.get(i).getText().trim().length() > 0) {
                        for (int j = 0; j < minLeghtAmount.size(); j++) {
                            editTextsAmount.get(i).setError(
                                    context.getString(R.string.number) + " "
                                            + nameAmount.get(i) + " " +
                                            context.getResources().getString(R.string.require) + " "
                                            + minLeghtAmount.get(i) + " " +
                                            context.getString(R.string.end));
                            error++;
                        }
                    } else if (valueRequireAmount.get(i).equalsIgnoreCase("yes") && editTextsAmount.get(i).getText().isEmpty()) {
                        for (int j = 0; j < minLeghtAmount.size(); j++) {
                            editTextsAmount.get(i).setError(
                                    nameAmount.get(i) + " " +
                                            context.getResources().getString(R.string.emtry));
                            error++;
                        }
                    } else if (valueRequireAmount.get(i).equalsIgnoreCase("yes") && editTextsAmount.get(i).getText().trim().length() > maxLeghtAmount.get(i)) {
                        for (int j = 0; j < maxLeghtAmount.size(); j++) {
                            editTextsAmount.get(i).setError(
                                    context.getString(R.string.number) + " "
                                            + nameAmount.get(i) + " " +
                                            context.getResources().getString(R.string.require) + " "
                                            + maxLeghtAmount.get(i) + " " +
                                            context.getString(R.string.end));
                            error++;
                        }
                    }
                    else {
                        try {
                            object.put(keyAmount.get(i), editTextsAmount.get(i).getText());
                            dataRef.put(keyAmount.get(i), editTextsAmount.get(i).getText());
                            // When there are several amount fields, the last accepted one decides
                            // amounts.
                            amounts = editTextsAmount.get(i).getAmount();
                            editTextsAmount.get(i).setErrorNull();
                        } catch (JSONException e) {
                            e.toString();
                            Toast.makeText(context, "Error " + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                // The currency is read from AmountCustomView at submit time, not from the
                // amountCurrency saved when the input was built. The first request always goes out
                // with isCrossCurrency false. With no connection, only a one-button notice is
                // shown.
                if (error == 0) {
                    if(InternetChecking.isConnectingToInternet(context)) {
                        try {
                            doRequestFundTransferCheck(context, partnerKey, AmountCustomView.getCurrency(), trueSetting.getLanguage(), dataRef, false);
                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog_close(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
                    }
                }
            }
        });
    }

    /**
     * Shows the entries marked readOnly yes as a label block with companyLogo, followed by a thin
     * divider, stores each entry's value in dataRef, and then calls generateInput for the editable
     * entries. A JSONException or NullPointerException, for example when data is null, shows a
     * toast and stops before generateInput, so no inputs are built.
     */
    private void generateLabelAndInput(JSONObject data) {

        JSONArray servicesmodelArray, newServiceModel;
        try {
            servicesmodelArray = data.getJSONArray("serviceModelInputs");
            newServiceModel = new JSONArray();

            for (int i = 0; i < servicesmodelArray.length(); i++) {
                JSONObject jsonObject = servicesmodelArray.getJSONObject(i);
                String isShow = jsonObject.getString("readOnly");
                if ("yes".equalsIgnoreCase(isShow)) {
                    newServiceModel.put(jsonObject);
                }
            }

            JSONArray sortedServiceModel = sortJSONArray(newServiceModel);

            // Each value is read from the unsorted newServiceModel and stored under its key in
            // dataRef; the sorted copy is only used for display.
            for (int i = 0; i < sortedServiceModel.length(); i++) {
                JSONObject jsonObject = newServiceModel.getJSONObject(i);

                // An account entry whose value is n/a in any case takes data.keyInput instead. For
                // example, value "N/A" with keyInput "012345" stores account "012345". If keyInput
                // is absent, the JSONException ends the whole method.
                if ("account".equals(jsonObject.getString("key")) && "n/a".equalsIgnoreCase(jsonObject.getString("value"))) {
                    dataRef.put(jsonObject.getString("key"), data.get("keyInput").toString());
                } else {
                    dataRef.put(jsonObject.getString("key"), jsonObject.getString("value"));
                }
            }

            // The label view receives the sorted array, so the labels appear in sequenceNumber
            // order.
            GroupLabelCustomView groupLabelCustomView = new GroupLabelCustomView(context, sortedServiceModel, companyLogo, true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            groupLabelCustomView.setLayoutParams(params);

            LinearLayout mLLEmpty = new LinearLayout(context);
            LinearLayout.LayoutParams pamasLLEmpty = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
            pamasLLEmpty.setMargins(0, 10, 0, 20);
            mLLEmpty.setLayoutParams(pamasLLEmpty);
            mLLEmpty.setBackgroundColor(Color.parseColor("#dfe0e4"));

            lytDynamicFundTransfer.addView(groupLabelCustomView);
            lytDynamicFundTransfer.addView(mLLEmpty);

            generateInput(data);

        } catch (JSONException e) {
            Toast.makeText(context, "JSONException>>" + e.toString(), Toast.LENGTH_LONG).show();
            e.toString();
        }
        catch (NullPointerException e) {
            Toast.makeText(context, "1" + e.toString(), Toast.LENGTH_SHORT).show();
            e.toString();
        }
    }

    /**
     * Builds one input per entry that has readOnly no and isShow yes, in sequenceNumber order. An
     * amount key becomes an AmountCustomView limited to partnerAcceptCurrencies, and every other
     * key becomes an EditTextCustomView set up by dataType. minLength and maxLength must be
     * whole-number text, because Integer.valueOf throws NumberFormatException, which is not a
     * JSONException.
     */
    private void generateInput(JSONObject data) {
        JSONArray partnerAcceptCurrencies;

        try {

            // The accepted currencies are copied into a plain list for AmountCustomView; if the
            // array is missing, no inputs are built at all.
            partnerAcceptCurrencies = data.getJSONArray("partnerAcceptCurrencies");
            ArrayList<String> currencyList = new ArrayList<>();
            for (int i = 0; i < partnerAcceptCurrencies.length(); i++) {
                currencyList.add(partnerAcceptCurrencies.getString(i));
            }

            JSONArray servicesmodelArray, newServiceModel;
            servicesmodelArray = data.getJSONArray("serviceModelInputs");
            newServiceModel = new JSONArray();

            for (int i = 0; i < servicesmodelArray.length(); i++) {
                JSONObject jsonObject = servicesmodelArray.getJSONObject(i);
                String isShow = jsonObject.getString("readOnly");
                if ("no".equalsIgnoreCase(isShow)) {
                    newServiceModel.put(jsonObject);
                }
            }

            JSONArray fee = new JSONArray();
            newServiceModel = sortJSONArray(newServiceModel);

            for (int i = 0; i < newServiceModel.length(); i++) {
                JSONObject jsonObject = newServiceModel.getJSONObject(i);
                // An entry whose isShow is not yes gets no view and no list entries, so it is
                // neither validated nor sent.
                if (jsonObject.getString("isShow").equalsIgnoreCase("yes")) {
                    if ("amount".equalsIgnoreCase(jsonObject.getString("key"))) {
                        final AmountCustomView amountCustomView = new AmountCustomView(context, arrayAmountUSD, arrayAmountKHR, currencyList);

                        // valueRequireAmount is appended before the other reads, so a key missing
                        // later in this entry leaves that list one entry longer than the other
                        // amount lists.
                        String target = jsonObject.getString("valueRequire");

                        valueRequireAmount.add(jsonObject.getString("valueRequire"));
                        // This limit goes to the view's own validator; the rule list at
                        // maxLeghtAmount reads the same key again as text.
                        int maxLength = Integer.valueOf(jsonObject.getInt("maxLength"));
                        amountCustomView.setFocusable(true);
                        amountCustomView.setText(jsonObject.getString("value"));
                        String name;
                        // English labels are used only when the setting is en; any other language
                        // uses nameKh.
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            name = jsonObject.getString("name");
                        } else {
                            name = jsonObject.getString("nameKh");
                        }

                        amountCustomView.validateEdittext(context, maxLength, name);
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            amountCustomView.setTitle(jsonObject.getString("name"));
                            nameAmount.add(jsonObject.getString("name"));

                        } else {
                            amountCustomView.setTitle(jsonObject.getString("nameKh"));
                            nameAmount.add(jsonObject.getString("nameKh"));
                        }

                        minLeghtAmount.add(Integer.valueOf(jsonObject.getString("minLength")));
                        maxLeghtAmount.add(Integer.valueOf(jsonObject.getString("maxLength")));
                        keyAmount.add(jsonObject.getString("key"));
                        editTextsAmount.add(amountCustomView);
                        // This is only the starting value: doRequestFundTransferCheck overwrites
                        // it with each request's currency, and the exchange dialogs resend with
                        // that value.
                        amountCurrency = AmountCustomView.getCurrency();

                        lytDynamicFundTransfer.addView(amountCustomView);

                    } else {
                        EditTextCustomView mEditText = new EditTextCustomView(context);

                        valueRequire.add(jsonObject.getString("valueRequire"));
                        mEditText.setMaxLines(1);
                        if (jsonObject.getString("dataType").equalsIgnoreCase("String")) {
                            // The initiatorNote field is prefilled from value. When the screen was
                            // launched with donate equal to to_bank, it uses validateEdittextNote
                            // with a fixed hint in English or Khmer; otherwise it gets the normal
                            // validator.
                            if ("initiatorNote".equalsIgnoreCase(jsonObject.getString("key"))) {
                                String value = jsonObject.getString("value");
                                mEditText.setText(jsonObject.getString("value"));
                                mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                                int maxLength = Integer.valueOf(jsonObject.getInt("maxLength"));
                                String name, hintText;
                                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                    name = jsonObject.getString("name");
                                } else {
                                    name = jsonObject.getString("nameKh");
                                }

                                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                    hintText = "Transfer all my remaining balance";
                                } else {
                                    hintText = "ផ្ទេរទឹកប្រាក់ដែលនៅសល់ទាំងអស់របស់ខ្ញុំ";
                                }
                                if (intent.hasExtra("donate")) {

                                    if (intent.getStringExtra("donate").equalsIgnoreCase("to_bank")) {
                                        mEditText.validateEdittextNote(context, maxLength, name, hintText);
                                    } else {
                                        mEditText.validateEdittext(context, maxLength, name);
                                    }
                                } else {
                                    mEditText.validateEdittext(context, maxLength, name);
                                }
                            } else {
                                mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                                int maxLength = Integer.valueOf(jsonObject.getInt("maxLength"));
                                String name;
                                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                    name = jsonObject.getString("name");
                                } else {
                                    name = jsonObject.getString("nameKh");
                                }
                                // Any key equal to phone uses the phone validator, whatever its
                                // dataType.
                                if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                    mEditText.validateEdittextPhone(context, maxLength, name);
                                } else {
                                    mEditText.validateEdittext(context, maxLength, name);
                                }
                            }
                        } else if (jsonObject.getString("dataType").equalsIgnoreCase("Number")) {
                            // Number fields get a digits-only keyboard, while Double fields also
                            // allow a decimal point.
                            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            int maxLength = Integer.valueOf(jsonObject.getInt("maxLength"));
                            String name;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                name = jsonObject.getString("name");
                            } else {
                                name = jsonObject.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                mEditText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                mEditText.validateEdittext(context, maxLength, name);
                            }
                        } else if (jsonObject.getString("dataType").equalsIgnoreCase("Double")) {
                            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            int maxLength = Integer.valueOf(jsonObject.getInt("maxLength"));
                            String name;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                name = jsonObject.getString("name");
                            } else {
                                name = jsonObject.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                mEditText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                mEditText.validateEdittext(context, maxLength, name);
                            }
                        } else {
                            // An unknown dataType is handled like String, but without the
                            // initiatorNote special case.
                            mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                            int maxLength = Integer.valueOf(jsonObject.getInt("maxLength"));
                            String name;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                name = jsonObject.getString("name");
                            } else {
                                name = jsonObject.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(jsonObject.getString("key"))) {
                                mEditText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                mEditText.validateEdittext(context, maxLength, name);
                            }
                        }
                        // The key also serves as the view's content description.
                        mEditText.setContentDescription(jsonObject.getString("key"));
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            mEditText.setLabel(jsonObject.getString("name"));
                            // Here name is the List field, because the local String name variables
                            // above are scoped to their branches; this call adds the label used in
                            // error messages.
                            name.add(jsonObject.getString("name"));

                        } else {
                            // Both branches set nameKh, so valueRequire does not change the label.
                            if ("yes".equalsIgnoreCase(jsonObject.getString("valueRequire"))) {
                                mEditText.setLabel(jsonObject.getString("nameKh"));
                            } else {
                                mEditText.setLabel(jsonObject.getString("nameKh"));
                            }
                            name.add(jsonObject.getString("nameKh"));
                        }
                        // These appends keep the same index as valueRequire, key and editTexts,
                        // which the submit handler reads together.
                        minLeght.add(Integer.valueOf(jsonObject.getString("minLength")));
                        maxLeght.add(Integer.valueOf(jsonObject.getString("maxLength")));

                        key.add(jsonObject.getString("key"));
                        editTexts.add(mEditText);
                        lytDynamicFundTransfer.addView(mEditText);
                    }
                }
            }

        } catch (JSONException e) {
            // Building stops at the first bad entry; the fields added so far stay on screen and in
            // the lists.
            String err = e.toString();
            e.toString();
        }
    }

    /**
     * Shows a loading dialog, copies partnerKey, currency and dataRef into the fields so the
     * exchange dialogs can resend them, and posts a check request built from these values and the
     * launch extras. With isCrossCurrency true it also sends the five values saved in
     * crossCurrencyObj; if no earlier reply filled them, getString throws JSONException to the
     * caller. The reply leads to BankConfirm, an exchange dialog, the insufficient balance dialog
     * or an error dialog.
     */
    public void doRequestFundTransferCheck(Context context, String partnerKey, String currency,
                                           final String language, JSONObject dataRef, boolean isCrossCurrency) throws JSONException {
        final Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        String sccCode = null;
        String accessToken = null;
        this.partnerKey = partnerKey;
        this.amountCurrency = currency;
        this.dataRef = dataRef;
        final TrueSetting setting = new TrueSetting(context);
        TrueToken setting_t = new TrueToken(context);
        // If reading the stored tokens throws GeneralSecurityException, both values stay null and
        // the request is still sent.
        try {
            sccCode = setting_t.getSCCode();
            accessToken = setting_t.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject object = new JSONObject();
        object.put("currency", currency);
        object.put("partnerKey", partnerKey);

        object.put("qrCode", intent.getStringExtra("contentQR"));
        object.put("bakongAccountId", intent.getStringExtra("bakongAccountId"));
        object.put("transferBy", intent.getStringExtra("transferBy"));
        // lang is the passed language in upper case when the saved setting is en, so en becomes
        // EN; any other setting sends KH.
        if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
            object.put("lang", language.toUpperCase());
        } else {
            object.put("lang", "KH");
        }
        // At this point data still refers to the field parsed in onCreate, because the local
        // String data is declared further down. qrInquiry is added to the dataRef object itself,
        // so it also reaches BankConfirm.
        if (data.has("qrInquiry")) {
            JSONObject qrInquiryObj = data.optJSONObject("qrInquiry");
            dataRef.put("qrInquiry", qrInquiryObj);
        }

        object.put("dataRef", dataRef);
        // The exchange fields are added only on a resend that follows an accepted exchange offer.
        if (isCrossCurrency) {
            object.put("source_currency", crossCurrencyObj.getString("source_currency"));
            object.put("target_currency", crossCurrencyObj.getString("target_currency"));
            object.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            object.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            object.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        // From here on, data shadows the field and holds the request body text.
        String data = String.valueOf(object);
        RequestConfig config_t = new RequestConfig(context);
        TrueRequestSDK sdk = new TrueRequestSDK(context, config_t.requestModelMap);
        sdk.requestService(context.getString(R.string.path_service_fund_transfer_check), data, sccCode, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject jsonObject) {
                // An expired token shows the session dialog; any other failure goes to
                // HandlerErrors.
                DialogLoad.dismiss(dialog);
                boolean isExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
                if (isExpire) {
                    DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button), context.getString(R.string.your_session_is_expire), 400);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, jsonObject);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {

                DialogLoad.dismiss(dialog);
                try {
                    // If status.code is success, the reply's data block is examined; any other
                    // code is treated as an error below.
                    JSONObject status = jsonObject.getJSONObject("status");
                    String code = status.getString("code");
                    if (code.equalsIgnoreCase("success")) {
                        JSONObject object = null;
                        try {
                            object = jsonObject.getJSONObject("data");
                            // The cross-currency values are saved before the dialog opens, because
                            // accepting the offer resends them from crossCurrencyObj.
                            if (object.has("is_cross_currency") && "Y".equalsIgnoreCase(object.getString("is_cross_currency"))) {
                                crossCurrencyObj.put("source_currency", object.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", object.getString("target_currency"));
                                crossCurrencyObj.put("sell_amount", object.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", object.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", object.getString("exchange_rate"));
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }

                        // A value of Y opens an exchange dialog: the PromptPay style when
                        // partnerKey matches that provider ignoring case, and the custom dialog
                        // otherwise. N, or no flag at all, goes straight to BankConfirm; for
                        // example, data with is_cross_currency "N" opens confirmation at once.
                        if (object.has("is_cross_currency")) {
                            if ("Y".equalsIgnoreCase(object.getString("is_cross_currency"))) {
                                if (partnerKey.equalsIgnoreCase(QRServiceProvider.PromptPay.getPartnerTypeName())) {
                                    showCrossCurrencyDialogPromptPay(object);
                                }else {
                                    showCrossCurrencyDialogs(object);
                                }
                            } else {
                                startTransferConfirm(object, dataRef, partnerKey, currency);
                            }
                        } else {
                            startTransferConfirm(object, dataRef, partnerKey, currency);
                        }

                    } else {
                        // Error codes are logged together with their message. M00003 opens the
                        // add-money dialog, and every other code shows a one-button dialog with
                        // the server message.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "transfer_continue_error", "errorCode", status.getString("code"), "errorMessage",
                                        MessageError.messagesonly(jsonObject, new TrueSetting(context).getLanguage()));
                        if (status.getString("code").equalsIgnoreCase("M00003")) {
                            insufficientWalletBalance();
                        } else {

                            DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, setting.getLanguage()));

                        }
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled and has a transparent window. Add money logs an
     * event, closes the dialog and opens AddMoneyActivity, while the close icon only dismisses.
     * setContentView comes first because the views are looked up in that layout.
     */
    public void insufficientWalletBalance() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);
        ((TextView) dialog.findViewById(R.id.title)).setTypeface(Typeface.DEFAULT_BOLD);


        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_fundIn");
                Intent intent = new Intent(context, AddMoneyActivity.class);
                dialog.dismiss();
                context.startActivity(intent);
            }
        });

        insufficientClose.setOnClickListener(new DismissDialogClickListener(dialog));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    /**
     * Asks before converting, showing "1 USD = <rate> <target>", or the source currency when the
     * target is USD. Yes resends the check with isCrossCurrency true and the currency selected in
     * AmountCustomView; No just closes.
     */
    public void showCrossCurrencyDialog(JSONObject data) {

        try {
            String exchangeRate = data.getString("exchange_rate");
            String tragetCurrency = data.getString("target_currency");
            String currency;
            // Only a target_currency of USD shows the USD name; any other target shows KHR.
            if ("USD".equalsIgnoreCase(tragetCurrency)) {
                currency = this.context.getResources().getString(R.string.usd);
            } else {
                currency = this.context.getResources().getString(R.string.khr);
            }


            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final TextView txt = new TextView(this);
            builder.setTitle(context.getResources().getString(R.string.cross_curency));
            String string = context.getResources().getString(R.string.message_one) + " " + Html.fromHtml("<b>" + currency + "</b>") + " "
                    + context.getResources().getString(R.string.balance) + "\n" + Html.fromHtml("<b>" + getString(R.string.message_two) + "</b>") + "\n"
                    + context.getResources().getString(R.string.exchange_rate) + " 1 USD = " + exchangeRate + " " + ("USD".equalsIgnoreCase(tragetCurrency) ? data.getString("source_currency") : tragetCurrency);
            txt.setText("\n" + string);
            txt.setGravity(Gravity.CENTER_HORIZONTAL);
            builder.setView(txt);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getResources().getString(R.string.message_yes_button), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    try {
                        // Unlike the other exchange dialogs, this resend reads the currency from
                        // AmountCustomView again instead of using amountCurrency.
                        doRequestFundTransferCheck(context, partnerKey, AmountCustomView.getCurrency(), trueSetting.getLanguage().toUpperCase(), dataRef, true);
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            });

            builder.setNegativeButton(context.getResources().getString(R.string.message_no_button), new NoOpDialogClickListener());
            final AlertDialog alertDialog = builder.create();
            try {
                // If getWindow returns null, only the animation is skipped.
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            } catch (NullPointerException e) {
                e.toString();
            }

            // AlertDialog buttons exist only once the dialog is shown, so they are recoloured in
            // the show listener.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    Button b1 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    b1.setTextColor(context.getResources().getColor(R.color.colorBlueBrand));
                    Button b2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    b2.setTextColor(context.getResources().getColor(R.color.colorGrayBrand));

                }
            });
            try {
                alertDialog.show();
            } catch (Exception e) {
                e.toString();
            }

        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Builds an AppActionDialog whose title is the insufficient balance text followed by
     * totalPaid, which is empty if absent. The first button shows sell_amount formatted in
     * source_currency and resends the check with isCrossCurrency true; the second opens
     * AddMoneyActivity. If any value is missing, the detail message is empty, and the first button
     * may have no text.
     */
    public void showCrossCurrencyDialogPromptPay(JSONObject jsonData) {
        String cancelButton = getString(R.string.insufficient_balance_for);
        String title = cancelButton + " " + jsonData.optString("totalPaid");

        String exchangeRateCross = "";
        String detailMessage;
        try {
            String sourceCurrency = jsonData.getString("source_currency");
            String sellAmount = jsonData.getString("sell_amount");
            String formatCurrency = CurrencyHelperKt.formatGeneralCurrency(sellAmount, sourceCurrency);

            exchangeRateCross = context.getString(R.string.exchange_rate_cross) + " " + formatCurrency;
            detailMessage = CurrencyHelperKt.getInsufficientBalanceMessage(this, jsonData.getString("source_currency"),
                    jsonData.getString("sell_amount"), jsonData.getString("target_currency"), jsonData.getString("exchange_rate"));
        } catch (Exception e) {
            detailMessage = "";
        }

        String targetButtonMessage = exchangeRateCross;
        String rightButtonMessage = getString(R.string.add_money);
        AppActionDialog dialog = new AppActionDialog(this, R.drawable.exchange, title, detailMessage,
                new AppActionDialog.AppActionDialogOption(targetButtonMessage, (ActionDialog actionDialog) -> {
                    try {
                        GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeSuccess");
                        doRequestFundTransferCheck(context, partnerKey, amountCurrency,
                                trueSetting.getLanguage().toUpperCase(), dataRef, true);
                        // The dialog closes only after the resend has started; a JSONException is
                        // ignored and leaves it open.
                        actionDialog.dismiss();
                    } catch (JSONException e) {}
                    return Unit.INSTANCE;
                }), new AppActionDialog.AppActionDialogOption(rightButtonMessage, (ActionDialog actionDialog) -> {
            actionDialog.dismiss();
            Intent intent = new Intent(context, AddMoneyActivity.class);
            context.startActivity(intent);
            return Unit.INSTANCE;
        }), () -> Unit.INSTANCE, null);
        dialog.show();
    }

    /**
     * Shows the custom exchange dialog and keeps the reply in jsonData. The title fills
     * not_enough_balance_all with the KHR label when target_currency is KHR and the USD label
     * otherwise. The exchange button and detail text name source_currency and sell_amount, and the
     * question always quotes the rate as USD 1 = KHR rate.
     */
    public void showCrossCurrencyDialogs(JSONObject data) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeCurrency");
        final TrueSetting setting = new TrueSetting(context);
        try {
            jsonData = data;
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
            exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
            txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
            addMoney = (TextView) dialog.findViewById(R.id.add_money);
            closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
            title = (TextView) dialog.findViewById(R.id.title);
            // The rate is formatted with the KHR formatter whatever the currencies are.
            String exchangerate = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("exchange_rate"));
            title.setTypeface(Typeface.DEFAULT_BOLD);

            String titleText;
            String crossCurrencyQuestion;
            if (jsonData.getString("target_currency").equalsIgnoreCase("KHR")) {
                titleText = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.khr_pin));
                crossCurrencyQuestion = context.getString(R.string.khr) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + exchangerate + ")";
            } else {
                titleText = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.usd_pin));
                crossCurrencyQuestion = context.getString(R.string.usd) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + exchangerate + ")";
            }
            String exchangeText;
            String detailText;
            // A source_currency of KHR gives KHR labels, and any other value is labelled USD. For
            // example, source USD with sell_amount "25" gives the exchange_rate_cross text, the
            // USD label and CurrencysFomat.currencys("25", "USD").
            if (jsonData.getString("source_currency").equalsIgnoreCase("KHR")) {
                exchangeText = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " "
                        + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                detailText = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr))
                        + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
            } else {
                exchangeText = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " "
                        + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                detailText = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd))
                        + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
            }

            title.setText(titleText);
            exchangeCrosscurrency.setText(exchangeText);
            txtCrossCorrency.setText(detailText + " " + crossCurrencyQuestion);

            addMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(context, AddMoneyActivity.class);
                    context.startActivity(intent);
                }
            });
            exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeSuccess");
                        // This resends with the currency of the last request; dismiss runs only
                        // after the call returns, so a JSONException keeps the dialog open.
                        doRequestFundTransferCheck(context, partnerKey, amountCurrency, setting.getLanguage().toUpperCase(), dataRef, true);
                        dialog.dismiss();
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            });
            // The close icon only dismisses, and the dialog cannot be cancelled any other way.
            closeIcon.setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } catch (JSONException e) {
            e.toString();
        }


    }

    /**
     * Returns a new array ordered by SequenceNumberComparator and leaves the input untouched. If
     * any element is not a JSON object, the result is an empty array rather than null.
     */
    private JSONArray sortJSONArray(JSONArray array) {
        ArrayList<JSONObject> jsonValues = null;
        JSONArray sortedJsonArray = null;
        try {

            sortedJsonArray = new JSONArray();
            jsonValues = new ArrayList<JSONObject>();
            for (int i = 0; i < array.length(); i++) {
                jsonValues.add(array.getJSONObject(i));
            }
            Collections.sort(jsonValues, new SequenceNumberComparator());
            for (int i = 0; i < array.length(); i++) {
                sortedJsonArray.put(jsonValues.get(i));
            }

        } catch (JSONException e) {
            e.toString();
        }

        return sortedJsonArray;
    }

    /**
     * Opens BankConfirm with request code 1000, carrying the reply data, dataRef, the launch
     * values and the last accepted amount. The partner extra is named partnerkey in lower case, so
     * the receiver must read that exact key. donate is forwarded only when this screen received
     * it.
     */
    public void startTransferConfirm(JSONObject object, JSONObject dataRef, String partnerKey, String currency) {
        Intent intent = new Intent(context, BankConfirm.class);
        intent.putExtra("data", object.toString());
        intent.putExtra("dataRef", dataRef.toString());
        intent.putExtra("partnerkey", partnerKey);
        intent.putExtra("service_id", mServiceId);
        intent.putExtra("amounts",amounts);
        intent.putExtra("nextAction", nextAction);
        intent.putExtra("currency", currency);
        String content = this.intent.getStringExtra("contentQR");
        this.intent.putExtra("contentQR", content);

        if (this.intent.hasExtra("donate")) {
            intent.putExtra("donate", this.intent.getStringExtra("donate"));
        }
        ((Activity) context).startActivityForResult(intent, 1000);
    }

    /**
     * Request 1000 is BankConfirm. When it returns OK, this screen returns OK with an empty intent
     * and closes, passing the result up to whatever launched it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {

            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
