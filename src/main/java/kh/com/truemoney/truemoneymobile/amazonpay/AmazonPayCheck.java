/*
 * Runs a payment screen for a receiver whose phone number arrives in the launching intent. On
 * create it looks the receiver up to show their name and fill the amount field's currency
 * dropdown; the pay button then sends a T-T check for the typed amount and chosen currency. A
 * successful check either asks the user to accept a cross-currency conversion, whose terms are
 * kept in crossCurrencyObj and sent back on a second check, or opens the confirm activity with the
 * order details. Both requests share the progressDialog field and the stored tokens, and an
 * expired session reruns the matching request through onActivityResult.
 */
package kh.com.truemoney.truemoneymobile.amazonpay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.helper.DecimalDigitsInputFilter;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmazonPayCheck extends TrueActivity {
    /**
     * The T-T check passes this code to the session-expired dialog. On RESULT_OK, onActivityResult
     * reruns the T-T check with isCrossCurrency false.
     */
    private static final int REQUEST_T_T_CHECK_CODE = 0x9C43;
    /**
     * The receiver lookup passes this code to the session-expired dialog. On RESULT_OK,
     * onActivityResult reruns the lookup.
     */
    private static final int REQUEST_CHECK_CODE = 0x9C44;
    /**
     * Shared by both requests: each request replaces it with a new dialog before sending, and its
     * callbacks dismiss whichever instance the field holds at that moment.
     */
    ProgressDialog progressDialog;
    Context context;
    /* Layout */
    TextView shopTitleView;
    TMEditText edAmount;
    TrueSetting trueSetting;
    /**
     * Read from the "deeplinkPhoneNumber" extra. It is sent as customerPhone in the lookup and as
     * receiverPhone in the check, then passed on to the confirm screen.
     */
    String deeplinkPhoneNumber;
    private JSONObject objectjson1;
    /**
     * Receiver name chosen by the lookup according to the language setting. It is shown in
     * shopTitleView and passed to the confirm screen as the "shoptitle" extra.
     */
    String shoptitle;
    /* Cross Currency */
    List<String> currencyList;
    /**
     * Currency sent with the check. It is unset until a lookup succeeds; after that it holds the
     * first listed currency or the user's dropdown pick.
     */
    String currencyValue;
    /**
     * Built once in onCreate and reused for every cross-currency prompt, so each prompt sets its
     * title, view and buttons again before create().
     */
    AlertDialog.Builder dialog;
    AlertDialog dialog1;
    JSONObject transferDetail;
    String orderId;
    private String uuid;
    private Button btnscanpay;
    /**
     * Parsed "data" of the latest successful check reply; the non-cross branch forwards it whole
     * as the "json_data" extra.
     */
    JSONObject responseData;
    /**
     * Created once and only overwritten, never cleared. A cross-currency reply fills these five
     * keys, and requestTrueToTrueCheck(true) reads them back.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uniqrpay_activity_check);
        context = AmazonPayCheck.this;
        trueSetting = new TrueSetting(context);
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true ,false, context.getString(R.string.uniqr_txt_t_t));

        final Intent intent = getIntent();

        edAmount = (TMEditText) this.findViewById(R.id.ed_amount);
        // Asks for focus on the inner text field so the amount can be typed as soon as the screen
        // opens.
        edAmount.editText.setFocusableInTouchMode(true);
        edAmount.editText.requestFocus();
        dialog = new AlertDialog.Builder(context);

        // Limits the keyboard to digits plus a decimal point, and adds the helper's input filter
        // on top.
        edAmount.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edAmount.editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
        edAmount.editText.setHint("0.00");

        shopTitleView = (TextView) this.findViewById(R.id.shop_title);

        final LinearLayout layout = (LinearLayout) this.findViewById(R.id.linearlayout);

        deeplinkPhoneNumber = intent.getStringExtra("deeplinkPhoneNumber");

        // A touch on the background layout hides the keyboard. Returning false leaves the touch
        // unconsumed, so other handlers still receive it.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(AmazonPayCheck.this);
                return false;
            }
        });
        // The lookup runs at create time with no connectivity test, unlike the pay button below.
        try {
            requestCheck();
        } catch (JSONException e) {

            e.printStackTrace();
        }

        btnscanpay = (Button) this.findViewById(R.id.btnscanpay);
        btnscanpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: an empty amount gives a plain message first; only then is
                // connectivity tested. Without a connection the dialog's button shuts the whole
                // app, not just this screen.
                if (!isEmpty(edAmount.editText)) {
                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            requestTrueToTrueCheck(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        oneButtonDialogCLoseApp(context, getString(R.string.uniqr_ok) ,context.getString(R.string.uniqr_txt_error));
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, 1, getString(R.string.uniqr_ok), context.getString(R.string.uniqr_Enter_amount));
                }
            }
        });
    }

    /**
     * Notification PopUp to User
     * @param ctx
     * @param firstButton
     * @param content
     */
    public void oneButtonDialogCLoseApp(Context ctx, String firstButton, String content){
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(getString(R.string.maintenance_title));
        alertDialogBuilder
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(firstButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        closeApp();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Close the App completely
     */
    final void closeApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
            Process.killProcess(Process.myPid());
        } else {
            ActivityCompat.finishAffinity(this);
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Validation method is used to validate when the field is empty or not
     * @param A
     * @return
     */
    final boolean isEmpty(EditText A) {
        if (A.getText().toString().trim().length() == 0)
            return true;
        else
            return false;
    }

    /**
     * T-T Check
     */
    final void requestTrueToTrueCheck(boolean isCrossCurrency) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.uniqr_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The amount is sent as the raw field text, for example "12.50", with no parsing or
        // rounding here.
        String strAmount = edAmount.getText().toString();
        TrueToken trueToken = new TrueToken(context);

        String tk = null;
        String accessToken;
        // The SC code is read before the access token. If the first read throws, both stay null;
        // if only the second throws, tk keeps its value and accessToken becomes null.
        try {
            tk = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            accessToken = null;
        }
        JSONObject json = new JSONObject();
        json.put("transferType", "T-T");
        json.put("receiverPhone", deeplinkPhoneNumber);
        json.put("amount", strAmount);
        json.put("currency", currencyValue);

        if (isCrossCurrency) {
            json.put("source_currency", crossCurrencyObj.getString("source_currency"));
            json.put("target_currency", crossCurrencyObj.getString("target_currency"));
            json.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            json.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            json.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        String jsonData = String.valueOf(json);

        // The reply arrives through the Responses callbacks. onSuccess handles every reply that
        // has a status object, and onFail handles transport or session failures.
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestService(context.getString(R.string.uniqr_service_api), jsonData, tk, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    // The status code is compared to "success" ignoring case. Any other code shows
                    // the server message in the current language.
                    if (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        try {
                            // "data" is read as a string and parsed again, so the reply may carry
                            // it as an embedded JSON string.
                            responseData = new JSONObject(response.getString("data"));
                            String isCrossCurrency = responseData.getString("is_cross_currency");

                            // "y" in any case opens the conversion prompt. Any other value goes to
                            // the confirm screen, which requires orderId and dataDetail in the
                            // reply.
                            if ("y".equalsIgnoreCase(isCrossCurrency)) {
                                String exchangeRate = responseData.getString("exchange_rate");
                                String targetCurrency = responseData.getString("target_currency");

                                // Saves the reply's terms so that an agreed rerun sends back
                                // exactly what the server quoted.
                                crossCurrencyObj.put("source_currency", responseData.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", targetCurrency);
                                crossCurrencyObj.put("sell_amount", responseData.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", responseData.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", responseData.getString("exchange_rate"));

                                String targetCurrencyText;
                                // A target of USD selects the USD label; every other target falls
                                // back to the KHR label string.
                                if ("USD".equalsIgnoreCase(targetCurrency)) {
                                    targetCurrencyText = context.getResources().getString(R.string.uniqr_txt_usd);
                                } else {
                                    targetCurrencyText = context.getResources().getString(R.string.uniqr_txt_khr);
                                }

                                if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    @SuppressLint({"NewApi", "LocalSuppress"}) View dialoglayout = inflater.inflate(R.layout.uniqr_dialog_cross_currency, null);
                                    @SuppressLint({"NewApi", "LocalSuppress"}) View title = inflater.inflate(R.layout.uniqr_dialog_cross_currency_title, null);

                                    TextView txtSpinnerView = (TextView) dialoglayout.findViewById(R.id.txt_msg);

                                    // The rate line always reads "1 USD = rate X". X is the source
                                    // currency when the target is USD, otherwise the target. For
                                    // example, source KHR, target USD and rate 4100 give "1 USD =
                                    // 4100 KHR".
                                    txtSpinnerView.setText("\n" +
                                            context.getResources().getString(R.string.uniqr_txt_teamer_ong) + " " + Html.fromHtml("<b>" + targetCurrencyText + "</b>") + " " + context.getResources().getString(R.string.uniqr_txt_trueMoneyAccount) +
                                            "\n" + Html.fromHtml("<b>" + getString(R.string.uniqr_txt_doyaYTD) + "</b>") +
                                            "\n" + context.getResources().getString(R.string.uniqr_txt_curencyRate) + " 1 USD = " + exchangeRate + " " + ("USD".equalsIgnoreCase(targetCurrency) ? responseData.getString("source_currency") : targetCurrency));

                                    dialog.setCustomTitle(title);
                                    dialog.setView(dialoglayout);
                                    dialog.setCancelable(false);
                                    // Agree reruns the check with the saved terms. That second
                                    // reply goes through this same onSuccess, so it reaches the
                                    // confirm screen once it is no longer marked cross-currency.
                                    dialog.setPositiveButton(context.getResources().getString(R.string.uniqr_txt_agree), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                requestTrueToTrueCheck(true);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    // Cancel only closes the prompt. The saved terms stay in
                                    // crossCurrencyObj, and the next pay-button press sends a
                                    // plain check again.
                                    dialog.setNegativeButton(context.getResources().getString(R.string.uniqr_txt_cancle), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    // dialog1 is replaced on each prompt; the show listener below
                                    // refers to this field, not to a local variable.
                                    dialog1 = dialog.create();

                                    try {
                                        // getWindow can return null. The NullPointerException is
                                        // caught so the dialog is still shown, only without the
                                        // slide animation.
                                        dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnimation;
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                    // Button colours are applied in onShow because an
                                    // AlertDialog's buttons are only available after the dialog
                                    // has been shown.
                                    dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface arg0) {
                                            dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.uniqr_colorPrimarySelectable));
                                            dialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.uniqr_colorPrimaryhader));
                                        }
                                    });
                                    try {
                                        dialog1.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Both orderId and dataDetail must be in the reply; if either is
                                // missing, the JSONException is caught below and no screen opens,
                                // though the progress dialog is already gone.
                                orderId = responseData.getString("orderId");
                                transferDetail = new JSONObject(responseData.getString("dataDetail"));
                                Intent intent = new Intent(AmazonPayCheck.this, AmazonPayConfirm.class);
                                intent.putExtra("transfer_review", transferDetail.toString());
                                // The amount extra is read from the field when the reply arrives,
                                // so an edit made during the request is what gets forwarded.
                                intent.putExtra("amount_transfer", edAmount.getText().toString());
                                intent.putExtra("json_data", responseData.toString());
                                intent.putExtra("shoptitle", shoptitle);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("deeplinkPhoneNumber", deeplinkPhoneNumber);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.uniqr_ok), MessageError.messages(response, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token shows the session dialog tagged with REQUEST_T_T_CHECK_CODE.
                // The outcome returns through onActivityResult, while any other failure goes to
                // the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.uniqr_ok), getString(R.string.uniqr_sesstion_expire), REQUEST_T_T_CHECK_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);
                }
            }
        });
    }

    /**
     *
     * Handle response from Alert dialog session expire.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_T_T_CHECK_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        requestTrueToTrueCheck(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CHECK_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        requestCheck();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Request Check to load the receiver's name and the available currencies.
     * @throws JSONException
     */
    private void requestCheck() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.uniqr_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        edAmount.getText();

        TrueToken trueToken = new TrueToken(context);

        String tk = null;
        String accessToken;
        try {
            tk = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            accessToken = null;
        }
        JSONObject json = new JSONObject();
        json.put("customerPhone",deeplinkPhoneNumber);
        json.put("serviceTypeId", "remittance_t-t");

        final String jsonData = String.valueOf(json);

        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).requestService(context.getString(R.string.uniqr_service_cinfirm_code), jsonData, tk, accessToken, new Responses() {
            @Override
            public void onSuccess(final JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    // A non-success status goes to the helper for failure messages rather than the
                    // plain one-button dialog that the check uses.
                    if  (response.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {

                        JSONObject jsonObject  = response.getJSONObject("data");

                        // Language "en" in any case selects fullName; any other language selects
                        // fullNameKh.
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            shoptitle = jsonObject.getString("fullName");
                        } else {
                            shoptitle = jsonObject.getString("fullNameKh");
                        }
                        shopTitleView.setText(shoptitle);
                        JSONArray jsonArray = jsonObject.getJSONArray("currency");

                        // The list is rebuilt on every lookup, so a rerun after an expired session
                        // replaces the dropdown choices instead of appending to them.
                        currencyList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            currencyList.add(jsonArray.getString(i));
                        }

                        edAmount.setArraySpinner(currencyList);

                        // With one currency, that currency is fixed and no listener is attached.
                        // With two or more, the first is the default and dropdown picks overwrite
                        // currencyValue; for example, ["USD","KHR"] sends USD until KHR is picked.
                        if (jsonArray.length() < 2 ) {
                            currencyValue = currencyList.get(0);
                        } else {
                            int contentNumber = 0;
                            currencyValue = currencyList.get(contentNumber).toString();
                            edAmount.setMEdittextEventListener(new TMEditText.OnTMEdittextEventListener() {
                                @Override
                                public void onClickDropDownEvent(String s) {
                                    currencyValue  =s;
                                }

                                @Override
                                public void onClickIconEvent() {
                                }
                            });
                        }

                    } else {
                        DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.uniqr_ok) ,
                                MessageError.messages(response, trueSetting.getLanguage()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token here uses REQUEST_CHECK_CODE, so onActivityResult repeats the
                // lookup rather than the T-T check.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.uniqr_ok), getString(R.string.uniqr_sesstion_expire), REQUEST_CHECK_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);
                }
            }
        });
    }
}
