/*
 * Shows a bill payment confirmation screen and, once the user confirms with a PIN, opens the
 * success screen. onCreate reads the intent extras: the "data" JSON supplies billRef, dataDetail
 * and is_crossed, and the "label" JSON maps billRef keys to display labels. It fills a fixed block
 * with amount, discount, fee and total rows, and generateView adds one row per labelled billRef
 * entry. The confirm button logs an event, shows an exchange-rate dialog for cross-currency
 * payments, and launches ConfirmPinActivity; onActivityResult then forwards the server response. A
 * connectivity receiver registered in initView and unregistered in onDestroy toggles the online
 * and offline banners.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.component.ItemCustomView;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FacebookEventLog;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.ScanConfirmLog;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmBillPayment extends TrueActivityNew {
    private static final String ACLEDA_BILLER_CODE = "9696";
    protected Context mContext;
    /**
     * Set to the most recently created instance in onCreate and returned by getInstance.
     */
    private static ConfirmBillPayment mInstance;
    private BillpaymentModel model;
    private ImageView logoPtu;
    private Intent intentData;
    /**
     * The data.billRef object. It is shown by generate, sent as the "billRef" request parameter,
     * and its string is copied to SuccessBillPaymentActivity.billRefs.
     */
    private JSONObject billRef;
    private String nameBillPay;
    private TextView learnMore;
    private TextView learnMoreUser;
    private Button btnBilPayConfirm;
    private String nameHeader;
    private LinearLayout layoutDynamicBillPay;
    private LinearLayout lnlDiscont;
    private LinearLayout staticLayout;
    private String imgHeader;
     /**
      * The data.dataDetail object. It supplies the currency, amount, discount, fee, total and the
      * exchange-rate fields read by confirmPayment.
      */
     private JSONObject dataDetail;
    /**
     * builder is created once in onCreate and given a new title, view and buttons on every
     * cross-currency confirm tap; builder1 holds the dialog most recently created from it.
     */
    private AlertDialog.Builder builder,showDialog;
     private AlertDialog builder1;
    /**
     * Holds data.is_crossed. "Y", compared case-insensitively, routes confirmPayment through the
     * exchange-rate dialog.
     */
    private String customerIsCrossCurrency;
    private String billerType;
    private String currencies;

    private AlertDialog dialog1;
    /**
     * The raw dataDetail.amount string, used only for analytics and logging, not for display
     * formatting.
     */
    private String amounts;
    RelativeLayout rllHaveInternet;
    RelativeLayout rllNoInternet;
    private BroadcastReceiver mNetworkReceiver;


    // CONSTANTS
    private static final int INCORRECT_PIN_CODE = 3;
    private static final int REQUEST_CONFIRM_CODE = 4001;

    // Temporary property use send to api
    private String requestedId = "";
    /**
     * Both start empty; otp is sent as verifyCode only when it is non-empty.
     */
    private String otp = "";
    /**
     * The raw "label" extra, passed unchanged to the success screen.
     */
    private String json;
    /**
     * Request code for the PIN screen; onActivityResult acts only on results that carry it.
     */
    private final int PIN_REQUEST_CODE = 1001;



    /**
     *Check and reset data for Label
     */
    List<String> lsKeyRemark ;
    /**
     * Parallel lists filled together by generate, so index i in each describes the same row:
     * billRef key, display label, display value.
     */
    List<String> lsKey ;
    List<String> lsValue ;
    /* generate data */
    private void generate() {
        // Each call rebuilds the lists from scratch. Label keys are visited in the JSON iteration
        // order, "currency" is skipped, and only keys that also exist in billRef produce a row.
        lsKeyRemark = new ArrayList<>();
        lsKey = new ArrayList<>();
        lsValue = new ArrayList<>();
        JSONObject joLabel = null;
        try {
             joLabel = new JSONObject(intentData.getStringExtra("label"));
            String labelText = joLabel.toString();
            String billRefText = billRef.toString();
            Iterator<String> iterator = joLabel.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!key.equalsIgnoreCase("currency"))
                if(joLabel.has(key)){
                    if (billRef.has(key)) {
                        String billv = billRef.getString(key);
                        String labelv= joLabel.getString(key);
                        // Amount values are formatted by GetFormatCurrencys with the dataDetail
                        // currency.
                        if (key.equalsIgnoreCase("amount")){
                            lsKeyRemark.add(key);
                            lsKey.add(labelv);
                            lsValue.add(GetFormatCurrencys.getFormatCurrencys(billv, dataDetail.getString("currency")));
                        }else {
                            // Only the first character is dropped, so the star is expected to
                            // lead. For example, label "*Balance" with value 1500 and currency USD
                            // gives the row "Balance" with "USD " plus the CurrencysFomat result.
                            if (labelv.contains("*")){
                                labelv = labelv.substring(1);
                                lsKeyRemark.add(key);
                                lsKey.add(labelv);
                                lsValue.add(dataDetail.getString("currency") + " " + CurrencysFomat.currencys(billv, dataDetail.getString("currency")));
                            }else {
                                lsKeyRemark.add(key);
                                lsKey.add(labelv);
                                lsValue.add(billv);
                            }
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            // A JSONException ends the loop; rows already added to all three lists are kept.
            ex.toString();
        }
    }
/*generate view dynamic*/
    private void generateView() {
        // Adds the "Pay to" row with the biller name and image first, then one row per generated
        // entry. It needs nameHeader, imgHeader, billRef and dataDetail to be set by onCreate
        // beforehand.
        generate();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", mContext.getString(R.string.pay_to));
            jsonObject.put("value", nameHeader);
            ItemCustomView customView = new ItemCustomView(mContext, jsonObject, imgHeader);
            layoutDynamicBillPay.addView(customView);
        } catch (JSONException e) {
            e.toString();
        }

        for (int i = 0; i < lsValue.size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", lsKey.get(i));
                // A null or empty value is shown as "N/A" instead of a blank row.
                jsonObject.put("value",  StringNullChecker.isNullOrEmpty(lsValue.get(i)) ? "N/A" : lsValue.get(i));
                ItemCustomView customView = new ItemCustomView(mContext,jsonObject, "");
                layoutDynamicBillPay.addView(customView);
            } catch (JSONException ex) {
                ex.toString();
            }
        }
    }
    /**
     * Returns null until some instance has run onCreate.
     */
    public static synchronized ConfirmBillPayment getInstance() {
        return mInstance;
    }

    private void initClick() {
        btnBilPayConfirm.setOnClickListener(view -> confirmPayment(view));
    }

    /**
     * The view argument is not used; this only starts SecurityPromise.
     */
    void openSecurityPromiseScreen(View view){
        Intent intent = new Intent(getApplicationContext(), SecurityPromise.class);
        startActivity(intent);
    }


    /**
     * Always logs first. For cross-currency payments it builds a dialog and sends the request only
     * from its Yes button; otherwise it launches the PIN screen at once.
     */
    void confirmPayment(View view) {
        logConfirmToFirebase();
        if (customerIsCrossCurrency.equalsIgnoreCase("Y")) {
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.comstom_dialog_layout, null);

            LayoutInflater inflaters = getLayoutInflater();
            View dialoglayout = inflaters.inflate(R.layout.comstom_title_dialog, null);

            TextView comstom_dialog = dialogLayout.findViewById(R.id.comstom_dialog);
            try {
                // USD and KHR use localized currency names; any other customerToCurrencyId is
                // inserted as is. The last line reads like "1 USD = 4100 KHR", built from
                // oneOfCurrency, exchangeRateConvert and exchangeCurrency.
                if (dataDetail.getString("customerToCurrencyId").equalsIgnoreCase("USD")) {
                    comstom_dialog.setText(mContext.getResources().getString(R.string.message_one) +
                            " " + getResources().getString(R.string.usd) +
                            " " + mContext.getResources().getString(R.string.balance) + "\n" +
                            mContext.getResources().getString(R.string.message_two) + "\n" + mContext.getResources().getString(R.string.exchange_rate)
                            + "\n" + Html.fromHtml("<font color = #000000>" + 1 + " " + dataDetail.getString("oneOfCurrency") + " " + "=" + " " +
                            dataDetail.getString("exchangeRateConvert") + " " + dataDetail.getString("exchangeCurrency") + "</font>"));
                } else if (dataDetail.getString("customerToCurrencyId").equalsIgnoreCase("KHR")) {
                    comstom_dialog.setText(mContext.getResources().getString(R.string.message_one) +
                            " " + getResources().getString(R.string.khr) +
                            " " + mContext.getResources().getString(R.string.balance) + "\n" +
                            mContext.getResources().getString(R.string.message_two) + "\n" + mContext.getResources().getString(R.string.exchange_rate)
                            + "\n" + Html.fromHtml("<font color = #000000>" + 1 + " " + dataDetail.getString("oneOfCurrency") + " " + "=" + " " +
                            dataDetail.getString("exchangeRateConvert") + " " + dataDetail.getString("exchangeCurrency") + "</font>"));
                } else {
                    comstom_dialog.setText(mContext.getResources().getString(R.string.message_one) +
                            " " + dataDetail.getString("customerToCurrencyId") +
                            " " + mContext.getResources().getString(R.string.balance) + "\n" +
                            mContext.getResources().getString(R.string.message_two) + "\n" + mContext.getResources().getString(R.string.exchange_rate)
                            + "\n" + Html.fromHtml("<font color = #000000>" + 1 + " " + dataDetail.getString("oneOfCurrency") + " " + "=" + " " +
                            dataDetail.getString("exchangeRateConvert") + " " + dataDetail.getString("exchangeCurrency") + "</font>"));
                }
            } catch (JSONException e) {
                // On a missing field the message text is not set, but the dialog is still shown.
                e.toString();
            }


            // The dialog layouts are inflated again on every tap, so each dialog gets fresh views,
            // while the shared builder is reconfigured.
            builder.setCustomTitle(dialoglayout);
            builder.setView(dialogLayout);
            builder.setCancelable(false);

            builder.setPositiveButton(mContext.getResources().getString(R.string.message_yes_button), (dialog, id) -> {
                // loc_key is the literal string "null". billerCode and currency are added only
                // when the model holds non-empty values. This map must stay identical to the one
                // in the non-cross-currency branch.
                HashMap<String, Object> params = new HashMap<>();
                params.put("billerType", billerType);
                params.put("requestedId", requestedId);
                params.put("loc_key", "null");
                params.put("billRef", billRef);
                params.put("orderId", intentData.getStringExtra("orderId"));

                if (!otp.isEmpty()) {
                    params.put("verifyCode", otp);
                }

                if (!model.getCode().isEmpty()) {
                    params.put("billerCode", model.getCode());
                }

                if (!model.getCurrency().isEmpty()) {
                    params.put("currency", model.getCurrency());
                }


                // Posts to the confirm endpoint after PIN entry; the result returns to
                // onActivityResult under PIN_REQUEST_CODE.
                ConfirmPinActivity.Companion.launch(this, ConfirmPinActivity.PinType.BILL_PAY, params, "/internal/billpay/mobile/confirm", PIN_REQUEST_CODE);
            });


            // No only closes the dialog; nothing is sent.
            builder.setNegativeButton(mContext.getResources().getString(R.string.message_no_button), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder1 = builder.create();
            // The animation style is set on the window attributes before show so the dialog opens
            // with it.
            WindowManager.LayoutParams wmlp = builder1.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.DialogAnimation;

            // Button colors are applied in onShow because AlertDialog buttons exist only after the
            // dialog is shown.
            builder1.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button space = builder1.getButton(AlertDialog.BUTTON_POSITIVE);
                    space.setTextColor(ContextCompat.getColor(mContext, R.color.blue));

                    Button cancel = builder1.getButton(AlertDialog.BUTTON_NEGATIVE);
                    cancel.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            });
            builder1.show();
        } else {
            // Same parameters as the dialog branch, sent without the extra confirmation step.
            HashMap<String, Object> params = new HashMap<>();
            params.put("billerType", billerType);
            params.put("requestedId", requestedId);
            params.put("loc_key", "null");
            params.put("billRef", billRef);
            params.put("orderId", intentData.getStringExtra("orderId"));

            if (!otp.isEmpty()) {
                params.put("verifyCode", otp);
            }

            if (!model.getCode().isEmpty()) {
                params.put("billerCode", model.getCode());
            }

            if (!model.getCurrency().isEmpty()) {
                params.put("currency", model.getCurrency());
            }


            ConfirmPinActivity.Companion.launch(this, ConfirmPinActivity.PinType.BILL_PAY, params, "/internal/billpay/mobile/confirm", PIN_REQUEST_CODE);
        }
    }

    /**
     * Sends a ScanConfirm event with the raw amount and currency to Firebase only. Either value is
     * null if onCreate did not reach the point where it is set.
     */
    private void logConfirmToFirebase() {
        LogPlatform[] platform = new LogPlatform[]{
                new LogPlatform.Firebase()
        };
        
        LogEvent.ScanConfirm log = new LogEvent.ScanConfirm(
                new ScanConfirmLog(
                        amounts,
                        currencies
                )
        );

        AppModule.INSTANCE.provideEventLogger(this).log(log, platform);
    }

    /**
     * Every event uses the "Bill_Pay" category; it is called after a successful PIN with the
     * biller name, currency and amount.
     */
    private void logFacebookData(String name, String eventValue, String value){
        FacebookEventLog log = new FacebookEventLog("Bill_Pay", name, eventValue, value);
        AppModule.INSTANCE.provideEventLogger(this).logFacebookData(log);
    }


    /**
     * Listens for CONNECTIVITY_ACTION broadcasts; the matching unregisterNetworkChanges call runs
     * in onDestroy.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper helper = new ContextHelper();
        helper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


 /* * This method is used for  One_Button_Dialog
     */
    public void One_Button_Dialog(Context context, String btnText, String msg, Intent intent, Integer requestCode, String action) {
        // Shows a non-cancelable alert whose positive button dispatches the action string to
        // performDialogAction.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        builder.setTitle(context.getString(R.string.allert_title));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(btnText, (dialog, which) -> performDialogAction(action,
                intent, requestCode, dialog, which));

        // For "wrong_verify_code" the cancel button is left out, so the only way to close the
        // dialog is the retry button.
        if (!action.equalsIgnoreCase("wrong_verify_code")) {
            builder.setNegativeButton(context.getResources().getString(R.string.cancel), (dialog, which) -> { });
        }

        builder.create().show();
    }


    /**
     * "reload", "password_invalid_pin" and "wrong_verify_code" start the given intent for a
     * result; "forbidden" returns to SplashActivity and closes this screen. Any other action only
     * dismisses the dialog.
     */
    private void performDialogAction(String action, Intent intent, Integer requestCode, DialogInterface dialog, int which) {
        if (action.equalsIgnoreCase("reload")) {

            startActivityForResult(intent, requestCode);
        } else if (action.equalsIgnoreCase("forbidden")) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();

        } else if (action.equalsIgnoreCase("password_invalid_pin")) {
            startActivityForResult(intent, requestCode);
        } else if (action.equalsIgnoreCase("wrong_verify_code")) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * INIT VIEW
     */
    public void initView() {

        // learn more popup
        learnMoreUser = findViewById(R.id.learn_more_user);
        // Must run after setContentView, since every view is looked up here. The receiver is
        // registered last, after the banner views it touches are bound.
        learnMore = findViewById(R.id.learn_more);
        logoPtu = findViewById(R.id.logo_ptu);
        btnBilPayConfirm = findViewById(R.id.btn_confirm_pay);
        layoutDynamicBillPay = findViewById(R.id.layout_dynamic_billpay);
        lnlDiscont = findViewById(R.id.lnl_discont);
        staticLayout = findViewById(R.id.static_layout);
        rllHaveInternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rllNoInternet = (RelativeLayout) findViewById(R.id.rll_nointernet);

        // On reconnect it hides the offline banner, shows the online banner and hides that banner
        // 3000 ms later. On disconnect it shows the offline banner.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rllNoInternet.setVisibility(View.GONE);
                // The delayed hide is queued before the banner is made visible, but it runs only
                // after the delay, so the show still comes first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rllHaveInternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rllHaveInternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOff() {
                rllNoInternet.setVisibility(View.VISIBLE);
            }
        });

        learnMore.setOnClickListener(view -> openSecurityPromiseScreen(view));

        registerNetworkBroadcastForNougat();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the PIN screen started by this activity is handled; other
        // results reach only the superclass.
        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            try {
                // Both analytics calls run before the null checks, so a success is logged even
                // when no response data comes back.
                GGAppEventHelper.cX_Tag_Master_KH_four(ConfirmBillPayment.this,"billpay_enterPWD_success","billerName",nameHeader,
                        "amount",amounts,"currency",model.getCurrency());

                logFacebookData(nameHeader, model.getCurrency(), amounts);

                if (data == null) return;

                String getData = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());

                if (getData == null) return;

                // The response must contain data.billRef; otherwise the JSONException is caught
                // below and the user stays on this screen.
                JSONObject object = new JSONObject(getData);


                JSONObject fireBaseObj = object.getJSONObject("data");
                Intent intent = new Intent(this, SuccessBillPaymentActivity.class);
                // An empty image URL is forwarded as an empty string.
                if (model.getImage_url().equalsIgnoreCase("")){
                    intent.putExtra("img","");
                }else {
                    intent.putExtra("img", model.getImage_url());
                }
                intent.putExtra("comfire_respone", object.toString());
                intent.putExtra("name", nameHeader);
                // The static fields are set before startActivity so the success screen can read
                // them. billRefs takes the local billRef, while the "billRef" extra takes the one
                // from the response.
                SuccessBillPaymentActivity.billRefs  =  billRef.toString();
                SuccessBillPaymentActivity.labels = json;
                intent.putExtra("label",json );
                intent.putExtra("billRef", fireBaseObj.getJSONObject("billRef").toString());
                intent.putExtra("namebills",nameBillPay);
                intent.putExtra("orderId",intentData.getStringExtra("orderId"));
                // The donate extra is passed on only when the caller supplied it.
                if (intentData.hasExtra("donate")){
                    intent.putExtra("donate",intentData.getStringExtra("donate"));
                }
                 startActivity(intent);
                finish();
            } catch (JSONException | NullPointerException ex) {
                ex.toString();
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before initView binds views. The extras are then parsed, and the click
        // handler and dynamic rows are attached last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_billpay);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        mInstance = this;
        intentData = getIntent();
        GGAppEventHelper.cX_Tag_Master_KH(mContext,"billpay_confirmPaymentScreenView");

        ToolBarHelper.setActionBar(mContext, getSupportActionBar(), true, false, mContext.getString(R.string.confirm_payment));

        initView();

        imgHeader = intentData.getStringExtra("img");
        nameHeader = intentData.getStringExtra("name");
        billerType = intentData.getStringExtra("biller_type");

        model = new BillpaymentModel();
        model.setCode(intentData.getStringExtra("billerCode"));
        // A "currency" extra takes precedence over dataDetail.currency; the second check after
        // parsing applies the same rule.
        if (intentData.getStringExtra("currency")!=null){
            currencies = intentData.getStringExtra("currency");
            model.setCurrency(intentData.getStringExtra("currency"));
        }
        builder = new AlertDialog.Builder(mContext);
        showDialog = new AlertDialog.Builder(mContext);

        model.setImage_url(intentData.getStringExtra("img"));
        json = intentData.getStringExtra("label");
        try {
            // If this parse fails, the fixed rows are skipped and billRef, dataDetail and
            // is_crossed stay unset.
            JSONObject jsonObject = new JSONObject(intentData.getStringExtra("data"));
            JSONObject data = jsonObject.getJSONObject("data");
            billRef = data.getJSONObject("billRef");
            dataDetail = data.getJSONObject("dataDetail");
            customerIsCrossCurrency = data.getString("is_crossed");
            nameBillPay=intentData.getStringExtra("namebill");

            if (intentData.getStringExtra("currency")==null){
                currencies = dataDetail.getString("currency");
                model.setCurrency(dataDetail.getString("currency"));
            }else {
                currencies = intentData.getStringExtra("currency");
                model.setCurrency(intentData.getStringExtra("currency"));
            }

            //amount
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", mContext.getString(R.string.amount));
                // The amount is stored raw for logging and shown unformatted in this row.
                amounts = dataDetail.getString("amount");
                jsonObject1.put("value", dataDetail.getString("amount"));
                ItemCustomView customView1 = new ItemCustomView(mContext, jsonObject1, "");
                staticLayout.addView(customView1);
            } catch (JSONException e) {
                e.toString();
            }

            // The discount row is hidden only when the value is exactly "USD 0.00" or "KHR 0",
            // compared case-insensitively; any other value, such as "USD 1.50", is shown.
            if (dataDetail.getString("discount").equalsIgnoreCase("USD 0.00")) {
            } else if (dataDetail.getString("discount").equalsIgnoreCase("KHR 0")) {
            } else {
                try {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("name", mContext.getString(R.string.discount));
                    jsonObject1.put("value", dataDetail.getString("discount"));
                    ItemCustomView customView1 = new ItemCustomView(mContext, jsonObject1, "");
                    staticLayout.addView(customView1);
                } catch (JSONException e) {
                   e.toString();
                }
            }

            //fee
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", mContext.getString(R.string.fee));
                jsonObject1.put("value", dataDetail.getString("customerCharge"));
                ItemCustomView customView1 = new ItemCustomView(mContext, jsonObject1, "");
                staticLayout.addView(customView1);
            } catch (JSONException e) {
               e.toString();
            }

            //total amount
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", mContext.getString(R.string.total_amount));
                jsonObject1.put("value", dataDetail.getString("totalAmount"));
                ItemCustomView customView1 = new ItemCustomView(mContext, jsonObject1, "");
                staticLayout.addView(customView1);
            } catch (JSONException e) {
                e.toString();
            }
        } catch (JSONException ex) {
            ex.toString();
        }

        initClick();
        generateView();

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initView.
        unregisterNetworkChanges();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void unregisterNetworkChanges() {
        try {
            // An IllegalArgumentException from a receiver that is not registered is ignored, so a
            // repeated call does not crash.
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            //dont worry
            e.toString();
        }
    }

    /**
     * Network callback for ConfirmBillPayment: shows the offline banner, or a connected banner that hides itself
     * after 3 s.
     */
    static class NetworkStatusCallback implements NetworkChangeReceiver.LocationCallBack {
        /**
         * This class is not the callback installed by initView, which uses an anonymous callback
         * with the same banner behaviour.
         */
        public final ConfirmBillPayment activity;

        public NetworkStatusCallback(ConfirmBillPayment activity) {
            this.activity = activity;
        }

        /**
         * Reaches the activity's package-private banner field, so initView must have bound it
         * first.
         */
        public static void hideHaveInternetLayout(NetworkStatusCallback callback) {
            callback.activity.rllHaveInternet.setVisibility(View.GONE);
        }

        @Override
        public void turnedOn() {
            activity.rllNoInternet.setVisibility(View.GONE);
            // Queues a delayed task for 3000 ms before showing the connected banner.
            new Handler().postDelayed(new CallbackRunnable(this, 0), 3000L);
            activity.rllHaveInternet.setVisibility(View.VISIBLE);
        }

        @Override
        public void turnedOff() {
            activity.rllNoInternet.setVisibility(View.VISIBLE);
        }
    }
}
