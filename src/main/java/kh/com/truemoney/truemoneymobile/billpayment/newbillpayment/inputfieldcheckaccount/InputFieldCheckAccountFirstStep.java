/*
 * Builds a bill-payment input form from a list of field descriptions for one biller. It checks
 * what the user types and asks the server to check the account before moving on to
 * InputFieldCheckAccountSecondStep. onCreate either renders a field list passed in the starting
 * Intent or fetches one with requestListInputFieldsFirstStep. renderUI inflates one row per shown
 * field and fills parallel lists of views, names, length limits, required flags and keys. The next
 * button's handler walks those lists, writes accepted values into the shared JSONObject object,
 * and calls requestListInputFieldsSecondtStep only when no error was counted; that response is
 * passed on, after an optional warning dialog, to the second step, and this activity finishes.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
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

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.ValidateEdittextBillpay;
import kh.com.truemoney.truemoneymobile.helper.ValidatePhonenumber;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the form state in fields because the click handler, the response callbacks and the date
 * picker all read and write the same views and lists after renderUI has built them.
 */
public class InputFieldCheckAccountFirstStep extends TrueActivityNew {
    /**
     * editTexts, key, name, valueRequire, minLeght and maxLeght are parallel lists. renderUI
     * appends to all six once per shown text, password or currency-amount field, so index i in
     * each list describes the same input. The next button's check reads them by that shared index.
     * A new field type has to append to all six, or the lists fall out of step.
     */
    private List<EditText> editTexts = new ArrayList<>();
    private List<String> key = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<String> valueRequire = new ArrayList<>();
    /**
     * Holds one valueRequire flag per shown date field. Each entry is checked against the single
     * show_date view.
     */
    private List<String> exprire_date = new ArrayList<>();
    /**
     * Holds the valueRequire flag of the lone amount field. It is filled only when the field list
     * has exactly one entry and that entry's key is amount.
     */
    private List<String> amoutList    = new ArrayList<>();
    /**
     * Built for the location field: province holds the spinner labels and id_key the matching ids,
     * in the same order.
     */
    private List<String> province, id_key;
    /**
     * Holds the currency choices. onCreate creates it before any render, since renderUI appends to
     * it and reads its first element.
     */
    private List<String> currency_array;
    /**
     * Maps each field key to its name in the current language, for shown and hidden fields alike.
     */
    private JSONObject label = new JSONObject();
    /**
     * Holds values keyed by field key. renderUI stores the text null for each hidden field, and
     * the next button's handler fills in the shown ones; the check request reads keyInput from
     * here.
     */
    private JSONObject object = new JSONObject();
    private List<Integer> minLeght = new ArrayList<Integer>();
    private List<Integer> maxLeght = new ArrayList<Integer>();
    private EditText value_editText;
    private Spinner spinner;
    /**
     * Static so that the static GetDatePiker fragment can write the picked date into it. It points
     * at the most recently inflated date field.
     */
    private static EditText show_date;
    private TMEditText edAmountSpinner, edAmount;
    /**
     * Static because GetDatePiker, a static nested class, reads it to get a window token for
     * hiding the keyboard.
     */
    private static Button btn_next;
    private LinearLayout include_bilpay_input;
    private LayoutInflater inflater;
    private View edit_text_id, spiner, location, date_picker;
    /**
     * Set to this activity in onCreate and used as the Context by helpers, dialogs and the request
     * callbacks.
     */
    private static Context mContext;
    /**
     * These request codes are given to the session-expired dialog and tell which request hit the
     * expiry: the field-list fetch or the account check.
     */
    private static final int REQUEST_lIST_FIELD_ONE_CODE = 40001;
    private static final int REQUEST_lIST_FIELD_TWO_CODE = 40002;
    private ScrollView scroll_bilpay_input;
    private Intent intent;
    private String currency;
    private String accNum;

    private ProgressDialog progressDialog;
    private TrueSetting trueSetting;
    /**
     * Holds the current entry while renderUI loops, and is left pointing at the last entry
     * afterwards.
     */
    private JSONObject input_data;
    private  JSONObject provinces;
    /**
     * Holds the full check response when a warning must be confirmed. The confirm button of the
     * warning dialog forwards it.
     */
    private JSONObject jsonObjects;
    private JSONObject pro;
    /**
     * Ends up as the key of the last entry in the field list. requestListInputFieldsSecondtStep
     * sends the value stored in object under this key as keyInput.
     */
    private String tm_inputKey;
    private String keyInput;
    /**
     * Receives loc_key, the id of the chosen location, when the selected spinner text matches a
     * value in pro.
     */
    private JSONObject data = new JSONObject();

    /**
     * Holds the image URL and the keys and localized names of the date, location and amount
     * fields, for use after rendering.
     */
    private BillpaymentModel model;
    private NetworkImageView imageView;
    private ImageLoader imageLoader;

    /**
     * Attaches the form's two listeners. It runs before any field row exists, so the handlers read
     * the field lists only when the user acts.
     */
    private void initClick() {
        // Touching the scroll area hides the soft keyboard. Returning false lets the scroll view
        // still handle the touch and scroll.
        scroll_bilpay_input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager in = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(btn_next.getWindowToken(), 0
                );
                return false;
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every failing check below adds to index. Only zero versus non-zero matters, so
                // the inner loops that add once per list entry do not change the outcome.
                try {
                    int index = 0;

                    // The tests run in this order: too short but not empty, then empty, then too
                    // long. Example with min 5, max 10 and required Y: abc has trimmed length 3
                    // and fails the first test, an empty box fails the second, and 12 characters
                    // fail the third. A field whose valueRequire is not Y skips all three and is
                    // stored as typed, whatever its length.
                    for (int i = 0; i < editTexts.size(); i++) {
                        if (valueRequire.get(i).equalsIgnoreCase("Y") && editTexts.get(i).getText().toString().trim().length() < minLeght.get(i) && editTexts.get(i).getText().toString().trim().length() > 0) {
                            for (int j = 0; j < minLeght.size(); j++) {
                                editTexts.get(i).setError(Html.fromHtml("<font color='#FFFFFF'>" + mContext.getString(R.string.number) + " " + name.get(i) + " " + mContext.getResources().getString(R.string.require) + " " + minLeght.get(i) + " " + mContext.getString(R.string.end) + "</font>"));
                                index++;
                            }
                        } else if (valueRequire.get(i).equalsIgnoreCase("Y") && editTexts.get(i).getText().toString().isEmpty()) {
                            for (int j = 0; j < minLeght.size(); j++) {
                                editTexts.get(i).setError(Html.fromHtml("<font color='#FFFFFF'>" + mContext.getString(R.string.number) + " " + name.get(i) + " " + mContext.getResources().getString(R.string.emtry) + "</font>"));
                                index++;
                            }
                        } else if (valueRequire.get(i).equalsIgnoreCase("Y") && editTexts.get(i).getText().toString().trim().length() > maxLeght.get(i)) {
                            for (int j = 0; j < maxLeght.size(); j++) {
                                editTexts.get(i).setError(Html.fromHtml("<font color='#FFFFFF'>" + mContext.getString(R.string.number) + " " + name.get(i) + " " + mContext.getResources().getString(R.string.require) + " " + maxLeght.get(i) + " " + mContext.getString(R.string.end) + "</font>"));
                                index++;
                            }
                        } else {

                            // accNum ends up holding the text of the last field that passed.
                            // object stores the raw, untrimmed text under the field's key.
                            accNum = editTexts.get(i).getText().toString();
                            object.put(key.get(i), editTexts.get(i).getText().toString());


                        }
                    }

                    //for date picker

                    for (int i = 0; i < exprire_date.size(); i++) {
                        // Every date entry tests the one show_date view. A required, blank date
                        // sets an error; otherwise the text, possibly empty, goes into object
                        // under the model's date key.
                        if (exprire_date.get(i).equalsIgnoreCase("Y") && show_date.getText().toString().trim().isEmpty()) {
                            show_date.setError(Html.fromHtml("<font color='#FFFFFF'>" + model.getExprire_date() + " " + mContext.getResources().getString(R.string.date_require) + "</font>"));
                            index++;
                        } else {
                            if (show_date != null) {
                                try {
                                    object.put(model.getKey_date(), show_date.getText().toString());
                                } catch (JSONException e) {
                                    e.toString();
                                }
                            }
                        }
                    }

                    // for amount part

                    for (int j = 0; j < amoutList.size(); j++) {
                        // edAmount is built only in the renderUI branch that also fills amoutList,
                        // so this loop has work only when that view exists. The amount is stored
                        // under the fixed key amount, not under the field's key.
                        if (amoutList.get(j).equalsIgnoreCase("Y") && edAmount.getText().isEmpty()) {
                            edAmount.editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + model.getAmount() + " " + mContext.getResources().getString(R.string.emtry) + "</font>"));
                            index++;
                        } else {
                            if (edAmount != null) {
                                try {
                                    object.put("amount", edAmount.getText());
                                } catch (JSONException e) {
                                    e.toString();
                                }
                            }
                        }
                    }

                    //For spinner part

                    if (spinner != null) {
                        // spinner is non-null only when a shown location field was rendered. The
                        // selected label is stored under the location key. pro is then searched
                        // for the id whose name equals that label; trimming the selection removes
                        // the two leading spaces added to each spinner item.
                        try {
                            object.put(model.getKey_location(), spinner.getSelectedItem().toString().trim());
                            Iterator iterator = pro.keys();
                            while (iterator.hasNext()) {
                                // This local key hides the key list field inside the loop.
                                String key = (String) iterator.next();
                                if (pro.get(key).toString().trim().equalsIgnoreCase(spinner.getSelectedItem().toString().trim())) {


                                    data.put("loc_key", key);
                                    object.toString();
                                }
                            }
                        } catch (JSONException e) {
                            e.toString();
                            // A JSON failure here shows its message but does not add to index, so
                            // the check request can still be sent afterwards.
                            DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button), e.getMessage());
                        }
                    }

                    // Sends the check only when no field failed and a network is available.
                    // Otherwise the errors stay on their fields, or a no-connection dialog is
                    // shown.
                    if (index == 0) {
                        if (InternetChecking.isConnectingToInternet(mContext)) {

                            requestListInputFieldsSecondtStep();
                        } else {
                            DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button), mContext.getString(R.string.no_internet_connection));
                        }
                    }
                } catch (Exception e) {
                    // Any other exception, for example a JSON error from object.put or one thrown
                    // while building the check request, stops the handler and shows its message.
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button), e.getMessage());
                }
            }
        });
    }

    /**
     * Looks up the fixed views of the layout and the inflater that renderUI uses for each row. It
     * must run after setContentView and after mContext is set, and before renderUI.
     */
    private void initView() {
        scroll_bilpay_input = (ScrollView) findViewById(R.id.scv_bilpay_input);
        btn_next = (Button) findViewById(R.id.btn_pay_now);
        include_bilpay_input = (LinearLayout) findViewById(R.id.lnl_bil_payment);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Turns the dataDetail array of field descriptions into rows added to include_bilpay_input, in
     * array order. Each entry is tested against the branches in order (date, location, password,
     * lone amount, then general), and the first match wins. Entries whose isShow is not Y get no
     * row, only a label and the text null in object. A JSON error ends the loop without a message
     * and leaves the rows built so far.
     */
    private void renderUI(JSONObject data) {
        try {
            JSONArray array = data.getJSONArray("dataDetail");
            array.length();
            array.toString();
            // Each entry of dataDetail is turned into text, prefixed with three spaces and added
            // as a currency choice. The lone amount field offers only the first choice, trimmed; a
            // currency-amount field offers them all.
            for (int i = 0; i < array.length(); i++) {
                currency_array.add("   " + array.getString(i));
            }
            JSONArray dataDetail = data.getJSONArray("dataDetail");
            for (int i = 0; i < dataDetail.length(); i++) {
                input_data = dataDetail.getJSONObject(i);
                tm_inputKey = input_data.getString("key");
                if (input_data.getString("isShow").equalsIgnoreCase("Y")) {
                    // Both branches store the localized name. Hidden fields also get the text null
                    // in object, so their key is present there as well.
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        label.put(input_data.getString("key"), input_data.getString("name"));
                    } else {
                        label.put(input_data.getString("key"), input_data.getString("nameKh"));
                    }
                } else {

                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        label.put(input_data.getString("key"), input_data.getString("name"));
                    } else {
                        label.put(input_data.getString("key"), input_data.getString("nameKh"));
                    }

                    object.put(input_data.getString("key"), "null");
                }

                //For Date
                if (input_data.getString("dataTypeOfValue").equalsIgnoreCase("Date") && input_data.getString("isShow").equals("Y")) {
                    exprire_date.add(input_data.getString("valueRequire"));
                    date_picker = inflater.inflate(R.layout.billpay_date_picker, null);
                    model.setKey_date(input_data.getString("key"));
                    TextView date_title = (TextView) date_picker.findViewById(R.id.date_title);
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        date_title.setText(input_data.getString("name"));
                        model.setExprire_date(input_data.getString("name"));
                    } else {
                        date_title.setText(input_data.getString("nameKh"));
                        model.setExprire_date(input_data.getString("nameKh"));
                    }
                    ImageView showPickerDate = (ImageView) date_picker.findViewById(R.id.btn_showDate);
                    showPickerDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogFragment newDate = new GetDatePiker();
                            newDate.show(getFragmentManager(), "DatePicker");
                        }
                    });
                    show_date = (EditText) date_picker.findViewById(R.id.edit_date_input);
                    show_date.setFocusable(false);
                    show_date.setInputType(InputType.TYPE_NULL);
                    show_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogFragment newDate = new GetDatePiker();
                            newDate.show(getFragmentManager(), "DatePicker");
                        }
                    });
                    include_bilpay_input.addView(date_picker);
                } else if (input_data.getString("key").equalsIgnoreCase("location") && input_data.getString("isShow").equalsIgnoreCase("Y")) {
                    location = inflater.inflate(R.layout.location_spiner, null);
                    TextView location_title = (TextView) location.findViewById(R.id.location_title);
                    spinner = (Spinner) location.findViewById(R.id.location_value);
                    model.setKey_location(input_data.getString("key"));
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        location_title.setText(input_data.getString("name"));
                    } else {
                        location_title.setText(input_data.getString("nameKh"));
                    }

                    // province, id_key and pro are rebuilt here, so only the last location entry's
                    // choices remain.
                    province = new ArrayList<String>();
                    id_key = new ArrayList<String>();
                    pro = new JSONObject();
                    JSONArray sysStiGetAttribDTO = input_data.getJSONArray("sysStiGetAttribDTO");
                    for (int a = 0; a < sysStiGetAttribDTO.length(); a++) {
                        provinces = sysStiGetAttribDTO.getJSONObject(a);
                        id_key.add(provinces.getString("id"));
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            // Spinner labels get two leading spaces, while pro keeps the bare
                            // text. The next button's handler compares against pro after trimming
                            // the selection.
                            province.add("  " + provinces.getString("location"));
                            pro.put(provinces.getString("id"), provinces.getString("location"));
                        } else {
                            province.add("  " + provinces.getString("image"));
                            pro.put(provinces.getString("id"), provinces.getString("image"));
                        }
                    }

                    ArrayAdapter adapter = new ArrayAdapter<String>(mContext, R.layout.style_spiner, province);
                    spinner.setAdapter(adapter);
                    include_bilpay_input.addView(location);

                } else if (input_data.getString("dataTypeOfValue").equalsIgnoreCase("Password") && input_data.getString("isShow").equals("Y")) {
                    edit_text_id = inflater.inflate(R.layout.bilpay_edittext_input, null);
                    value_editText = (EditText) edit_text_id.findViewById(R.id.edit_text_input);
                    value_editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    value_editText.setTransformationMethod(new PasswordTransformationMethod());
                    valueRequire.add(input_data.getString("valueRequire"));
                    value_editText.setMaxLines(1);
                    int lenOfValue = input_data.getInt("maxLengthOfValue");
                    String tmp;
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        tmp = input_data.getString("name");
                    } else {
                        tmp = input_data.getString("nameKh");
                    }

                    ValidateEdittextBillpay.validateEdittext(mContext, value_editText, lenOfValue, tmp);
                    name.add(tmp);
                    editTexts.add(value_editText);
                    // Lengths are parsed from text with Integer.valueOf. The min and max lists
                    // keep the same index as editTexts.
                    minLeght.add(Integer.valueOf(input_data.getString("minLengthOfValue")));
                    maxLeght.add(Integer.valueOf(input_data.getString("maxLengthOfValue")));
                    key.add(input_data.getString("key"));
                    include_bilpay_input.addView(edit_text_id);

                    //For a single amount field
                } else if (array.length() == 1 && input_data.getString("key").equalsIgnoreCase("amount")) {
                    if (input_data.getString("isShow").equalsIgnoreCase("Y")) {
                        amoutList.add(input_data.getString("valueRequire"));
                        // The maximum length is kept in the model and passed to the length check
                        // together with the localized name.
                        model.setLengAmount(Integer.parseInt(input_data.getString("maxLengthOfValue")));

                        View amount_view = inflater.inflate(R.layout.amount_bill_payment, null);
                        edAmount = (TMEditText) amount_view.findViewById(R.id.ed_tm_amount);
                        edAmount.editText.setGravity(Gravity.CENTER);
                        edAmount.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        TextView amount_title = (TextView) amount_view.findViewById(R.id.amount_title);
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            amount_title.setText(input_data.getString("name"));
                            model.setAmount(input_data.getString("name"));
                        } else {
                            amount_title.setText(input_data.getString("nameKh"));
                            model.setAmount(input_data.getString("nameKh"));
                        }
                        ValidateEdittextBillpay.validateEdittext(mContext, edAmount.editText, model.getLengAmount(), model.getAmount());

                        // Offers a single currency: the first choice, trimmed. currency_array
                        // holds one choice per dataDetail entry and this branch needs exactly one
                        // entry, so it has a first element here.
                        List<String> currency = new ArrayList<String>();
                        currency.add(currency_array.get(0).trim());
                        edAmount.setArraySpinner(currency);
                        include_bilpay_input.addView(amount_view);
                    }
                } else {
                    // General row: a non-empty prefixValue picks the layout that shows the prefix
                    // beside the box; otherwise the plain layout is used. Both append the
                    // valueRequire flag first.
                    if (input_data.getString("isShow").equalsIgnoreCase("Y")) {
                        if (!StringNullChecker.isNullOrEmpty(input_data.getString("prefixValue"))) {
                            edit_text_id = inflater.inflate(R.layout.billpay_edittext_input_prefix, null);
                            value_editText = (EditText) edit_text_id.findViewById(R.id.edit_text_input);
                            TextView txvPrefix = (TextView) edit_text_id.findViewById(R.id.txv_prefix);
                            txvPrefix.setText(input_data.getString("prefixValue"));
                            valueRequire.add(input_data.getString("valueRequire"));
                            value_editText.setMaxLines(1);
                            // keyInput takes the box's text at render time when the key is an, and
                            // an empty string for any other key.
                            if (input_data.getString("key").equalsIgnoreCase("an")) {
                                keyInput = value_editText.getText().toString();
                            } else {
                                keyInput = "";
                            }
                        } else {
                            edit_text_id = inflater.inflate(R.layout.bilpay_edittext_input, null);
                            value_editText = (EditText) edit_text_id.findViewById(R.id.edit_text_input);
                            valueRequire.add(input_data.getString("valueRequire"));
                            value_editText.setMaxLines(1);
                            if (input_data.getString("key").equalsIgnoreCase("an")) {
                                keyInput = value_editText.getText().toString();
                            } else {
                                keyInput = "";
                            }
                        }
                        //For String
                        if (input_data.getString("formatOfValue").equalsIgnoreCase("String")) {
                            value_editText.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                            int lenOfValue = input_data.getInt("maxLengthOfValue");
                            String tmp;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tmp = input_data.getString("name");
                            } else {
                                tmp = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, lenOfValue, tmp);
                        }

                        //Double
                        else if (input_data.getString("formatOfValue").equalsIgnoreCase("Double")) {
                            value_editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            int lenOfValue = input_data.getInt("maxLengthOfValue");
                            String tmp;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tmp = input_data.getString("name");
                            } else {
                                tmp = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, lenOfValue, tmp);

                            //Number
                        } else if (input_data.getString("formatOfValue").equalsIgnoreCase("Number")) {
                            value_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            int lenOfValue = input_data.getInt("maxLengthOfValue");
                            String tmp;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tmp = input_data.getString("name");
                            } else {
                                tmp = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, lenOfValue, tmp);
                        } else if (input_data.getString("formatOfValue").equalsIgnoreCase("Phone")) {

                            value_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            // Phone fields start with the value sent by the server.
                            value_editText.setText(input_data.getString("value"));
                            String tmp;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tmp = input_data.getString("name");
                            } else {
                                tmp = input_data.getString("nameKh");
                            }
                            ValidatePhonenumber.validateInput(mContext.getResources().getString(R.string.phone_activate), value_editText, mContext);
                        }
                        //Bank Account
                        else if (input_data.getString("formatOfValue").equalsIgnoreCase("bankacc")) {
                            value_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            int lenOfValue = input_data.getInt("maxLengthOfValue");
                            String tmp;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tmp = input_data.getString("name");
                            } else {
                                tmp = input_data.getString("nameKh");
                            }
                            ValidateEdittextBillpay.validateEdittext(mContext, value_editText, lenOfValue, tmp);
                        }

                        // The title and the name list use the same localized name. minLeght,
                        // maxLeght and key are appended for every general row, which keeps them
                        // aligned with the valueRequire added above and the editTexts entry added
                        // below.
                        TextView text_title = (TextView) edit_text_id.findViewById(R.id.text_title);
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            text_title.setText(input_data.getString("name"));
                            name.add(input_data.getString("name"));
                        } else {
                            text_title.setText(input_data.getString("nameKh"));
                            name.add(input_data.getString("nameKh"));
                        }
                        minLeght.add(Integer.valueOf(input_data.getString("minLengthOfValue")));
                        maxLeght.add(Integer.valueOf(input_data.getString("maxLengthOfValue")));
                        key.add(input_data.getString("key"));
                        // A CurrencyAmount field is shown as an amount box with a currency spinner
                        // instead of the plain box. The plain row inflated above is not added to
                        // the screen, and the amount box's inner EditText takes its place in
                        // editTexts.
                        if (input_data.getString("formatOfValue").equalsIgnoreCase("CurrencyAmount")) {
                            spiner = inflater.inflate(R.layout.spiner_bilpay_input, null);
                            TextView spiner_title = (TextView) spiner.findViewById(R.id.spiner_title);
                            edAmountSpinner = (TMEditText) spiner.findViewById(R.id.ed_amount_spinner);
                            edAmountSpinner.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            edAmountSpinner.setArraySpinner(currency_array);
                            edAmountSpinner.editText.setGravity(Gravity.CENTER);
                            edAmountSpinner.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            // The field key is set as the content description of the amount box.
                            edAmountSpinner.editText.setContentDescription(input_data.getString("key"));
                            int lenOfValue = input_data.getInt("maxLengthOfValue");
                            String tmp;
                            // This local TrueSetting hides the field of the same name inside this
                            // block.
                            TrueSetting trueSetting = new TrueSetting(getApplicationContext());
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                tmp = input_data.getString("name");
                            } else {
                                tmp = input_data.getString("nameKh");
                            }

                            spiner_title.setText(tmp);
                            ValidateEdittextBillpay.validateEdittext(mContext, edAmountSpinner.editText, lenOfValue, tmp);
                            include_bilpay_input.addView(spiner);
                            // Choosing a currency from the drop-down stores it in currency;
                            // tapping the icon does nothing.
                            edAmountSpinner.setMEdittextEventListener(new TMEditText.OnTMEdittextEventListener() {
                                @Override
                                public void onClickIconEvent() {
                                }

                                @Override
                                public void onClickDropDownEvent(String currencyString) {
                                    currency = currencyString;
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
            e.toString();
        }
    }

    /**
     * Fetches the biller's field list. It sends the biller code from the starting Intent,
     * unsigned, with the stored access token, and on a success status hands the data object to
     * renderUI.
     */
    private void requestListInputFieldsFirstStep() throws JSONException {
        // The user cannot cancel this progress dialog; the success callback and the non-expiry
        // failure path dismiss it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken tinyDB = new TrueToken(mContext);
        String mSCCode = null;
        String mAccessToken = null;
        String mPreviousRefreshToken = null;
        // If reading the stored tokens fails, the access token stays null and the request is still
        // sent with it.
        try {
            mSCCode = tinyDB.getSCCode();
            mAccessToken = tinyDB.getAccessToken();
            mPreviousRefreshToken = tinyDB.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        // The body carries only billerCode, taken from the Intent extra code.
        jsonObject.put("billerCode", intent.getStringExtra("code"));
        String request_data = String.valueOf(jsonObject);
        TrueRequestSDK requestSDK = new TrueRequestSDK(mContext, (new RequestConfig(mContext).requestModelMap));
        requestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.get_partner_field), request_data, mAccessToken, new Responses() {
            @Override
            public void onFail(JSONObject obj) {
                try {
                    obj.toString();
                    // An expired token opens the session-expired dialog tagged with
                    // REQUEST_lIST_FIELD_ONE_CODE. Other failures close the progress dialog and go
                    // to the shared error handler.
                    boolean isAccessTokenExpire = AccessTokenExpire.accessTokenExpire(obj);
                    if (isAccessTokenExpire) {
                        DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_lIST_FIELD_ONE_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, obj);
                    }

                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onSuccess(JSONObject obj) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = obj.getJSONObject("status");
                    String code = status.getString("code");
                    // A status code other than success, in any letter case, shows the server's
                    // message in the current language instead of building a form.
                    if ("success".equalsIgnoreCase(code)) {
                        JSONObject data = obj.getJSONObject("data");

                        renderUI(data);

                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(obj, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.button_ok), e.getMessage());
                }
            }
        });
    }

    /**
     * Asks the server to check the entered account. The body holds keyInput, billerCode and, when
     * the Intent carries it, partnerId. The response decides whether a warning must be confirmed
     * before the second step opens.
     */
    private void requestListInputFieldsSecondtStep() throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken tinyDB = new TrueToken(mContext);
        String mSCCode = null;
        String mAccessToken = null;
        String mPreviousRefreshToken = null;
        try {
            mSCCode = tinyDB.getSCCode();
            mAccessToken = tinyDB.getAccessToken();
            mPreviousRefreshToken = tinyDB.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // keyInput is the value stored in object under the key of the last field in the list.
            // getString throws when that key is absent, and an empty string is sent in its place.
            jsonObject.put("keyInput", object.getString(tm_inputKey));
        } catch (Exception e) {
            jsonObject.put("keyInput", "");
        }
        jsonObject.put("billerCode", intent.getStringExtra("code"));
        String partnerId = intent.getStringExtra("partnerId");
        // partnerId is added only when the Intent has that extra.
        if (intent.hasExtra("partnerId")) {
            jsonObject.put("partnerId", intent.getStringExtra("partnerId"));
        }
        String request_data = String.valueOf(jsonObject);
        TrueRequestSDK requestSDK = new TrueRequestSDK(mContext, (new RequestConfig(mContext).requestModelMap));
        requestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.req_model_input_check), request_data, mAccessToken, new Responses() {
            @Override
            public void onFail(JSONObject obj) {
                try {
                    obj.toString();
                    boolean isAccessTokenExpire = AccessTokenExpire.accessTokenExpire(obj);
                    if (isAccessTokenExpire) {
                        // On this request, expiry tags the dialog with REQUEST_lIST_FIELD_TWO_CODE
                        // instead of the field-list fetch's code.
                        DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_lIST_FIELD_TWO_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, obj);
                    }

                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onSuccess(JSONObject obj) {
                // Re-enables the next button before the result is examined, whatever the status
                // turns out to be.
                btn_next.setEnabled(true);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = obj.getJSONObject("status");
                    String code = status.getString("code");
                    if ("success".equalsIgnoreCase(code)) {
                        JSONObject data = obj.getJSONObject("data");

                        // A warningMessage in the data means the user must confirm first. The
                        // title, button text and message each come as En and Kh variants, chosen
                        // by whether the language setting is en.
                        if (data.has("warningMessage")) {
                            // kept for the confirm button of the warning dialog
                            jsonObjects = obj;
                            JSONObject warningMessage = data.getJSONObject("warningMessage");
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                Two_Button_Dailog(mContext, warningMessage.getString("messageTitleEn"), warningMessage.getString("buttonEn"), getString(R.string.button_cancel), warningMessage.getString("messageEn"));
                            } else {
                                Two_Button_Dailog(mContext, warningMessage.getString("messageTitleKh"), warningMessage.getString("buttonKh"), getString(R.string.button_cancel), warningMessage.getString("messageKh"));
                            }
                        } else {
                            // With no warning, the second step opens at once. It receives the
                            // whole response as all_data, plus image, biller code and name from
                            // the starting Intent. finish closes this form, so Back does not
                            // return to it.
                            Intent intent = new Intent(InputFieldCheckAccountFirstStep.this, InputFieldCheckAccountSecondStep.class);
                            intent.putExtra("img", InputFieldCheckAccountFirstStep.this.intent.getStringExtra("img"));
                            intent.putExtra("all_data", obj.toString());
                            intent.putExtra("billerCode", InputFieldCheckAccountFirstStep.this.intent.getStringExtra("code"));
                            intent.putExtra("name", InputFieldCheckAccountFirstStep.this.intent.getStringExtra("name"));
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.message_ok_button), MessageError.messages(obj, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.button_ok), e.getMessage());
                }
            }
        });
    }

    /**
     * Shows a single-button alert that Back and outside taps cannot dismiss. On OK, the action
     * reload starts intent for a result with REQUEST_CODE, and forbidden opens SplashActivity and
     * closes this screen. Any other action only closes the dialog.
     */
    public void One_Button_Dialog(Context c, String bOk, String message, final Intent intent, final Integer REQUEST_CODE, final String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(c.getString(R.string.allert_title));
        builder.setCancelable(false);

        builder.setMessage(message);
        builder.setPositiveButton(bOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, REQUEST_CODE);

                } else if (action.equalsIgnoreCase("forbidden")) {
                    startActivity(new Intent(InputFieldCheckAccountFirstStep.this, SplashActivity.class));
                    finish();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Shows the warning confirmation dialog. Confirm forwards the response saved in jsonObjects to
     * InputFieldCheckAccountSecondStep and finishes this screen, so jsonObjects has to be set
     * before the dialog is shown. Cancel only closes the dialog and leaves the form as filled.
     */
    public void Two_Button_Dailog(Context c, String title_messag, String bOk, String bCa, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c, R.style.AlertDialogCustom);
        builder.setTitle(title_messag);
        builder.setCancelable(false);

        builder.setMessage(message);
        builder.setPositiveButton(bOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                Intent intent = new Intent(InputFieldCheckAccountFirstStep.this, InputFieldCheckAccountSecondStep.class);
                intent.putExtra("img", InputFieldCheckAccountFirstStep.this.intent.getStringExtra("img"));
                intent.putExtra("all_data", jsonObjects.toString());
                intent.putExtra("billerCode", InputFieldCheckAccountFirstStep.this.intent.getStringExtra("code"));
                intent.putExtra("name", InputFieldCheckAccountFirstStep.this.intent.getStringExtra("name"));
                startActivity(intent);
                finish();

            }
        });
        builder.setNegativeButton(bCa, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * The setup order matters: mContext is set before initView, which uses it for the inflater.
     * currency_array, trueSetting and model exist before renderUI runs, whether it is called here
     * or from the fetch callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canadia_input);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mContext = InputFieldCheckAccountFirstStep.this;
        try {
            model = new BillpaymentModel();
            // Keeps the soft keyboard hidden when the screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            //intent from previous activity
            intent = getIntent();
            // The Intent's name extra becomes the toolbar title.
            ToolBarHelper.setActionBar(mContext, getSupportActionBar(), true, false, intent.getStringExtra("name"));
            model.setImage_url(intent.getStringExtra("img"));
            trueSetting = new TrueSetting(mContext);

            initView();
            initClick();
            currency_array = new ArrayList<>();
            // The logo loader is created and the logo URL assigned, but the logo view is then
            // hidden.
            if (imageLoader == null)
                imageLoader = new ImageLoader(Volley.newRequestQueue(this), new LruBitmapCache());
            imageView = (NetworkImageView) findViewById(R.id.logo_company);
            imageView.setImageUrl(model.getImage_url(), imageLoader);
            imageView.setVisibility(View.GONE);
            // The dataDetail extra must be a JSON array in text form. It is wrapped in an object
            // so renderUI reads it the same way as the data object from the first-step response.
            if (intent.hasExtra("dataDetail")) {
                // Callers that already hold the biller's field list pass it, and it is not fetched.
                renderUI(new JSONObject().put("dataDetail", new JSONArray(intent.getStringExtra("dataDetail"))));
            } else if (InternetChecking.isConnectingToInternet(mContext)) {
                try {
                    requestListInputFieldsFirstStep();
                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.message_ok_button), mContext.getString(R.string.no_internet_connection));
            }

        } catch (Exception e) {
            // Any failure during setup is shown with its message, for example a dataDetail extra
            // that is not valid JSON.
            DialogHelper.One_Button_Dialog_close(mContext, mContext.getString(R.string.button_ok), e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, as Back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Date picker fragment. Because it is static it holds no reference to the activity instance,
     * so it works through the static show_date and btn_next fields.
     */
    public static class GetDatePiker extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it

            return new DatePickerDialog(getActivity(), R.style.AlertDialogCustom, this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Hides the soft keyboard using the next button's window token.
            InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(btn_next.getWindowToken(), 0);
            Calendar c = Calendar.getInstance();
            // monthOfYear is zero-based, as Calendar.MONTH expects, so it is set without
            // adjustment.
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd/MM/yyyy";
            // The date is written as two-digit day, two-digit month and four-digit year, separated
            // by slashes. Locale.US keeps the digits the same whatever the device language.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            sdf.format(c.getTime());
            // Writes into the most recently rendered date box, the one show_date points to.
            show_date.setText(sdf.format(c.getTime()));
        }
    }
}
