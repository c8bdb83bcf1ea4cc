/*
 * Shows a bill payment summary for the user to check, then submits the payment and opens the
 * success screen. onCreate reads the "data" extra into billRef and dataDetail, fills a fixed list
 * of amount, discount, fee and total rows, and then calls gernerateView, which uses generate to
 * pair each key of the "label" extra with its billRef value as a display row. The confirm button
 * opens the password screen with request code 168, after an exchange-rate dialog when the payment
 * is marked as crossed. onActivityResult passes the returned password to requestBillPayConfirm,
 * which posts billRef with the biller details and on success opens SuccessBillpayment. A network
 * receiver is registered in onCreate to show online and offline banners, and onDestroy unregisters
 * it.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.LoginActivtynew;
import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.component.ItemCustomView;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ComfirmBillpayment extends TrueActivityNew {
    /**
     * Works with lsKeyRemark and lsValue as three parallel lists, one entry per dynamic row at the
     * same index: lsKeyRemark holds the raw JSON key, lsKey the display label and lsValue the
     * display text. generate rebuilds all three, and gernerateView reads lsKey and lsValue by
     * index.
     */
    private List<String> lsKey;
    private List<String> lsKeyRemark;
    private List<String> lsValue;
    private LinearLayout layoutDynamicBillPay;
    private String pin = "";
    private String otp = "";
    private String acledaSecureText;
    private RelativeLayout all;
    TrueSetting trueSetting;

    Button btn_bilpay_confirm;
    Intent intent_data;
    /**
     * Set to the newest instance in onCreate and returned by getInstance, so other code can reach
     * the live confirm screen; it is never cleared in the code shown.
     */
    private static ComfirmBillpayment mInstance;
    ProgressDialog progressDialog;
    String nameHeader;

    private String imgHeader;
    /**
     * Bill reference object taken from the "data" extra. It supplies the values for the dynamic
     * rows and is sent as "billRef" in the confirm request, so it must be set before gernerateView
     * runs.
     */
    private JSONObject billRef;
    RelativeLayout rll_haveinternet, rll_nointernet;
    private BroadcastReceiver mNetworkReceiver;
    AlertDialog.Builder builder;
    AlertDialog builder1;
    private AlertDialog.Builder showDialog;
    /**
     * Request code handed to the expired-token dialog in onFail.
     */
    private static final int REQUEST_CONFIRM_CODE = 4001;
    private static final int INCORRECT_PIN_CODE = 3;
    private TextView learn_more_user, learn_more;
    private ImageView logo_ptu;
    String currencys;
    private static final String ACLEDA_BILLER_CODE = "9696";

    public static synchronized ComfirmBillpayment getInstance() {
        return mInstance;
    }

    /**
     * Raw "label" JSON text, kept so it can be passed on to the success screen as "label".
     */
    String json;


    private String biller_type;
    private String requestedId = "";
    /**
     * Amount, fee, currency and exchange-rate fields from the "data" extra. These are read by
     * onCreate, generate and the crossed-currency dialog.
     */
    JSONObject dataDetail;
    private BillpaymentModel model;
    private LinearLayout lnl_discont;
    private LinearLayout static_layout;
    String amounts;
    /**
     * Value of "is_crossed". If it equals "Y" in any letter case, the confirm button shows the
     * exchange-rate dialog before asking for the password.
     */
    String customerIsCrossCurrency;
    protected Context context;
    String namebillpay;
    AlertDialog dialog1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comfirm_billpayment_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        // Published here so getInstance returns this screen as soon as it is created.
        mInstance = this;
        intent_data = getIntent();
        trueSetting = new TrueSetting(context);
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false,
                context.getString(R.string.confirm_payment));

        learn_more_user = findViewById(R.id.learn_more_user);
        learn_more = findViewById(R.id.learn_more);
        logo_ptu = findViewById(R.id.logo_ptu);
        btn_bilpay_confirm = findViewById(R.id.btn_bilpay_confirm);
        layoutDynamicBillPay = (LinearLayout) findViewById(R.id.layoutDynamicBillPay);
        lnl_discont = findViewById(R.id.lnl_discont);
        static_layout = findViewById(R.id.static_layout);
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);

        // turnedOn hides the offline banner, shows the online banner and schedules it to hide 3000
        // ms later. The VISIBLE call at the end still runs first, because postDelayed only queues
        // the hide.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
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

        learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SecurityPromise.class);
                startActivity(intent);
            }
        });

        // Registers the receiver created just above, so this call must come after it. onDestroy
        // unregisters the same object.
        registerNetworkBroadcastForNougat();
        imgHeader = intent_data.getStringExtra("img");
        nameHeader = intent_data.getStringExtra("name");
        biller_type = intent_data.getStringExtra("biller_type");

        // model carries the biller code, currency and image URL into requestBillPayConfirm and
        // onActivityResult.
        model=new BillpaymentModel();
        model.setCode(intent_data.getStringExtra("billerCode"));



        // Static field read by SuccessBillpayment. It is written before that screen can be
        // started.
        SuccessBillpayment.billerCode=intent_data.getStringExtra("billerCode");

        // The currency extra is optional. Without it, currencys stays null, the analytics events
        // receive null, and the model's currency stays as BillpaymentModel leaves it.
        if(intent_data.getStringExtra("currency")!=null){
            currencys=intent_data.getStringExtra("currency");
            model.setCurrency(intent_data.getStringExtra("currency"));
        }


        builder = new AlertDialog.Builder(context);
        showDialog = new AlertDialog.Builder(ComfirmBillpayment.this);
        model.setImage_url(intent_data.getStringExtra("img"));

        json = intent_data.getStringExtra("label");

        // One outer try covers the whole summary. A missing "data", "billRef", "dataDetail" or
        // "is_crossed" ends it early. If the failure comes before billRef is assigned, billRef
        // stays null and generate adds no rows, leaving only the company row.
        try {
            JSONObject responseData = new JSONObject(
                    intent_data.getStringExtra("data"));
            responseData = responseData.getJSONObject("data");
            billRef = responseData.getJSONObject("billRef");
            dataDetail = responseData.getJSONObject("dataDetail");
            customerIsCrossCurrency=responseData.getString("is_crossed");


            namebillpay = intent_data.getStringExtra("namebill");

            try {
                JSONObject item = new JSONObject();
                item.put("name", context.getString(R.string.amount));
                // Kept in amounts for the analytics events sent on confirm and on success.
                amounts= dataDetail.getString("amount");
                item.put("value", dataDetail.getString("amount"));
                ItemCustomView v = new ItemCustomView(context, item, "");

                static_layout.addView(v);

            } catch (JSONException e) {
                e.printStackTrace();
            }




            // The discount row is skipped only when the text equals "USD 0.00" or "KHR 0",
            // ignoring case. For example, "USD 1.50" adds a row between the amount and fee rows,
            // and so does any other spelling of zero, because the match is on exact text.
            if (dataDetail.getString("discount").equalsIgnoreCase("USD 0.00")||dataDetail.getString("discount").equalsIgnoreCase("KHR 0")) {

            } else {
                try {
                    JSONObject item = new JSONObject();
                    item.put("name", context.getString(R.string.discount));
                    item.put("value", dataDetail.getString("discount"));
                    ItemCustomView v = new ItemCustomView(context, item, "");

                    static_layout.addView(v);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Fee and total rows always follow. Each is in its own try, so one missing field drops
            // only that row.
            try {
                JSONObject item = new JSONObject();
                item.put("name", context.getString(R.string.fee_bill));
                item.put("value", dataDetail.getString("customerCharge"));
                ItemCustomView v = new ItemCustomView(context, item, "");

                static_layout.addView(v);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONObject item = new JSONObject();
                item.put("name", context.getString(R.string.total_amount));
                item.put("value", dataDetail.getString("totalAmount"));
                ItemCustomView v = new ItemCustomView(context, item, "");

                static_layout.addView(v);

            } catch (JSONException e) {
                e.printStackTrace();
            }



        } catch (JSONException e) {
            // malformed payment data leaves the summary incomplete
        }

        // initClick must run after the dataDetail and customerIsCrossCurrency assignments, because
        // its handler reads them when the button is pressed.
        initClick();
        gernerateView();
    }







    /**
     * Walks the keys of the "label" JSON in the order keys() returns them, skips "currency", and
     * keeps only keys that billRef also has. For each kept key it appends the same index to all
     * three lists, so the lists always have equal length.
     */
    private void generate() {
        lsKeyRemark = new ArrayList<>();
        lsKey = new ArrayList<>();
        lsValue = new ArrayList<>();


        try {
            JSONObject biller = new JSONObject(intent_data.getStringExtra("label"));

            Iterator<String> keys = biller.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.equalsIgnoreCase("currency")) {
                }
                else{
                    if (biller.has(key) && billRef != null && billRef.has(key)) {

                        // A JSONException here or from dataDetail.getString("currency") ends the
                        // whole loop, so keys after the failing one get no row.
                        String valueBillRef = billRef.getString(key);
                        String valueBiller = biller.getString(key);
                        if (key.equalsIgnoreCase("amount")) {
                            lsKeyRemark.add(key);
                            lsKey.add(valueBiller);
                            // An "amount" key keeps its label unchanged, and its billRef value is
                            // formatted with the currency from dataDetail.
                            lsValue.add(GetFormatCurrencys.getFormatCurrencys(valueBillRef, dataDetail.getString("currency")));
                        } else {
                            // a label containing '*' marks an amount; its first character is dropped
                            if (valueBiller.contains("*")) {
                                // Example: the label "*Bill total" becomes "Bill total", and a
                                // billRef value of "25" is shown as the currency code, a space,
                                // then CurrencysFomat's formatting of "25".
                                String temp = valueBiller.substring(1);
                                lsKeyRemark.add(key);
                                lsKey.add(temp);
                                lsValue.add(dataDetail.getString("currency") + " " + CurrencysFomat.currencys(valueBillRef, dataDetail.getString("currency")));
                            } else {
                                lsKeyRemark.add(key);
                                lsKey.add(valueBiller);
                                // Other keys show the label and the billRef text unchanged.
                                lsValue.add(valueBillRef);
                            }
                        }
                    }
                    }

            }



        } catch (JSONException e) {
            // rows built so far are kept
        }
    }

    /**
     * Repeats the view lookups, receiver creation and registration that onCreate does inline.
     * Calling it replaces mNetworkReceiver with a new instance and registers that one, so
     * onDestroy can only unregister the newest.
     */
    private void initView() {

        learn_more_user = findViewById(R.id.learn_more_user);
        learn_more = findViewById(R.id.learn_more);
        logo_ptu = findViewById(R.id.logo_ptu);
        btn_bilpay_confirm = findViewById(R.id.btn_bilpay_confirm);
        layoutDynamicBillPay = (LinearLayout) findViewById(R.id.layoutDynamicBillPay);
        lnl_discont = findViewById(R.id.lnl_discont);
        static_layout = findViewById(R.id.static_layout);
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);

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

        learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SecurityPromise.class);
                startActivity(intent);
            }
        });

        registerNetworkBroadcastForNougat();


    }

    private void gernerateView() {
        // generate must run first, because the loop below reads the lists it builds.
        generate();

        try {
            JSONObject item = new JSONObject();
            item.put("name", context.getString(R.string.company));
            item.put("value", nameHeader);
            // The company row is always the first dynamic row and the only one given an image,
            // taken from the "img" extra.
            ItemCustomView v = new ItemCustomView(context, item, imgHeader);

            layoutDynamicBillPay.addView(v);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        for (int i = 0; i < lsValue.size(); i++) {
            try {
                JSONObject item = new JSONObject();
                item.put("name", lsKey.get(i));
                // A null or empty value is shown as "N/A". For example, an empty billRef value for
                // an account key gives a row with the account label and "N/A".
                item.put("value",  StringNullChecker.isNullOrEmpty(lsValue.get(i)) ? "N/A" : lsValue.get(i));
                ItemCustomView v = new ItemCustomView(context, item, "");
                layoutDynamicBillPay.addView(v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initClick() {
        btn_bilpay_confirm.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // Logs the confirm tap with the amount and currency captured in onCreate, before
                // either branch runs.
                GGAppEventHelper.cX_Tag_Master_KH_subs(context,"billpay_confirm", "Amount",amounts, "Currency", currencys);
                if("Y".equalsIgnoreCase(customerIsCrossCurrency)){
                    LayoutInflater inflater = getLayoutInflater();
                    View alertLayout = inflater.inflate(R.layout.message_currency_remark, null);
                    View titleLayout = inflater.inflate(R.layout.custom_title_layout, null);
                    TextView hidden_content = (TextView) alertLayout.findViewById(R.id.hidden_content);
                    try {
                        // Picks the wording by the target currency: "USD" and "KHR" use the
                        // localized currency names, and any other code is inserted as is. The last
                        // line reads, for example, "1 USD = 4100 KHR" when oneOfCurrency is "USD",
                        // exchangeRateConvert is "4100" and exchangeCurrency is "KHR".
                        if(dataDetail.getString("customerToCurrencyId").equalsIgnoreCase("USD")){
                            hidden_content.setText(context.getResources().getString(R.string.we_need_to_converter)+ " "+ getResources().getString(R.string.usd)+ " " +context.getResources().getString(R.string.update_pin_message)+"\n"+context.getResources().getString(R.string.current_exchange_rate)+"\n"+context.getResources().getString(R.string.current_exchange_rate_message)+"\n"+Html.fromHtml("<font color = #000000>1" +" "+ dataDetail.getString("oneOfCurrency") +" = "+ dataDetail.getString("exchangeRateConvert")+" "+dataDetail.getString("exchangeCurrency")+"</font>"));
                        }else if(dataDetail.getString("customerToCurrencyId").equalsIgnoreCase("KHR")){
                            hidden_content.setText(context.getResources().getString(R.string.we_need_to_converter)+ " "+ getResources().getString(R.string.khr)+ " " +context.getResources().getString(R.string.update_pin_message)+"\n"+context.getResources().getString(R.string.current_exchange_rate)+"\n"+context.getResources().getString(R.string.current_exchange_rate_message)+"\n"+Html.fromHtml("<font color = #000000>1" +" "+ dataDetail.getString("oneOfCurrency") +" = "+ dataDetail.getString("exchangeRateConvert")+" "+dataDetail.getString("exchangeCurrency")+"</font>"));
                        }else{
                            hidden_content.setText(context.getResources().getString(R.string.we_need_to_converter)+ " "+ dataDetail.getString("customerToCurrencyId")+ " " +context.getResources().getString(R.string.update_pin_message)+"\n"+context.getResources().getString(R.string.current_exchange_rate)+"\n"+context.getResources().getString(R.string.current_exchange_rate_message)+"\n"+Html.fromHtml("<font color = #000000>1" +" "+ dataDetail.getString("oneOfCurrency") +" = "+ dataDetail.getString("exchangeRateConvert")+" "+dataDetail.getString("exchangeCurrency")+"</font>"));
                        }
                    } catch (JSONException e) {
                        // the dialog is shown without the exchange rate text
                    }


                    // builder is a field shared by every tap, so each tap sets the title, view and
                    // both buttons again before create builds a new dialog.
                    builder.setCustomTitle(titleLayout);

                    builder.setView(alertLayout);
                    // The dialog can't be dismissed by tapping outside or pressing back; only its
                    // two buttons close it.
                    builder.setCancelable(false);

                    builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {

                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {


                                    Intent intent = new Intent(ComfirmBillpayment.this,
                                            LoginActivtynew.class);
                                    // Request code 168 is handled in onActivityResult, which reads
                                    // the "password" extra and sends the payment.
                                    startActivityForResult(intent, 168);

                                }
                            });
                    // Cancel only closes the dialog and leaves the user on the summary.
                    builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {

                                }
                            });
                    builder1 = builder.create();
                    // The window exists only after create, so the animation is set between create
                    // and show.
                    builder1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    // AlertDialog buttons can only be fetched once the dialog is shown, so the
                    // colours are applied in the show listener.
                    builder1.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            builder1 .getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.white));
                            builder1 .getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.bluePrimary));

                        }
                    });
                    builder1 .show();
                }
                else{
                    Intent intent = new Intent(ComfirmBillpayment.this,
                            LoginActivtynew.class);
                    // Payments that are not crossed go straight to the password screen with the
                    // same request code 168.
                    startActivityForResult(intent, 168);
                }


            }
        });
    }

    /**
     * action decides what the positive button does. "reload", "password_invalid_pin" and
     * "wrong_verify_code" start the given intent for a result with requestCode. "forbidden" opens
     * SplashActivity and finishes this screen. Any other value only closes the dialog. action must
     * not be null, because methods are called on it.
     */
    public void One_Button_Dialog(Context context, String title,
                                  String messages, final Intent intent,
                                  final Integer requestCode, final String action) {

        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.TitleDialog);
        alert.setTitle(context.getString(R.string.title_app_bill));
        alert.setCancelable(false);
        alert.setMessage(messages);

        alert.setPositiveButton(title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                if (action.equalsIgnoreCase("reload")) {

                    startActivityForResult(intent, requestCode);

                } else if (action.equalsIgnoreCase("forbidden")) {
                    Intent LoginIntent = new Intent(ComfirmBillpayment.this, SplashActivity.class);
                    startActivity(LoginIntent);
                    finish();
                } else if (action.equalsIgnoreCase("password_invalid_pin")) {

                    startActivityForResult(intent, requestCode);

                } else if (action.equalsIgnoreCase("wrong_verify_code")) {

                    startActivityForResult(intent, requestCode);
                }

            }
        });
        // Only the "wrong_verify_code" dialog has no "no" button, so the user must take the
        // positive action.
        if (!action.equalsIgnoreCase("wrong_verify_code")) {
            alert.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        final AlertDialog alertDialog = alert.create();

        alertDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results go on to a request. A cancelled return does nothing and leaves
        // the summary open. For either code, data must not be null when RESULT_OK is returned.
        switch (requestCode) {

            case 167:
                if (resultCode == RESULT_OK) {
                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            // Code 167 sends the model's saved pin with the verify code from the
                            // "BPM_otp_SC" extra. That extra must be present, because
                            // requestBillPayConfirm calls equalsIgnoreCase on it.
                            requestBillPayConfirm(model.getSavePin(), data.getStringExtra("BPM_otp_SC"), model.getCode(), model.getCurrency(), model.getImage_url());

                        } catch (JSONException e) {
                            // the request is not sent when its parameters can't be built
                        }

                    } else {
                        // When offline, a retry dialog is shown and nothing is sent.
                        DialogHelper.One_Button_Dialog_close(context, getString(R.string.title_try_again),
                                context.getString(R.string.cannot_connect_internet_retry));

                    }
                }
                break;
            case 168:
                if (resultCode == RESULT_OK) {
                    if (InternetChecking.isConnectingToInternet(context)) {

                        if (InternetChecking.isConnectingToInternet(context)) {
                            try {
                                // Code 168 stores the returned "password" in pin and sends it with
                                // the otp field as the verify code.
                                pin = data.getStringExtra("password");
                                requestBillPayConfirm(pin, otp, model.getCode(), model.getCurrency(), model.getImage_url());

                            } catch (JSONException e) {
                                // the request is not sent when its parameters can't be built
                            }
                        }
                    } else {
                        DialogHelper.One_Button_Dialog_close(context, getString(R.string.title_try_again),
                                context.getString(R.string.cannot_connect_internet_retry));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
           // The toolbar up arrow closes this screen.
           case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Sends the confirm request with ppin as the password. verifyCode, billerCode and imgQr must
     * not be null, because methods are called on them; currency may be null, because the literal
     * is the receiver of that check. The progress dialog opened here is dismissed in both
     * callbacks.
     */
    private void requestBillPayConfirm(final String ppin, String verifyCode,
                                       String billerCode, String currency, String imgQr) throws JSONException {

        GGAppEventHelper.cX_Tag_Master_KH(context,"billpay_enterPWD_submit");

        // The progress dialog can't be cancelled, so the user stays blocked until a callback
        // dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.caption_please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueToken trueToken = new TrueToken(context);
        String scCode = null, access = null, refresh = null;
        try {
            // The tokens are read in order. If a GeneralSecurityException is thrown by an earlier
            // read, the later fields are never assigned.
            scCode = trueToken.getSCCode();
            access = trueToken.getAccessToken();
            refresh = trueToken.getRefreshToken();
        } catch (GeneralSecurityException e) {
            // tokens that could not be read are sent as null
        }


        JSONObject parram = new JSONObject();
        parram.put("billerType", biller_type);
        parram.put("requestedId", requestedId);
        parram.put("loc_key", "null");
        parram.put("ppin", ppin);
        parram.put("billRef", billRef);
        // verifyCode, billerCode and currency are each added only when the caller passed a
        // non-empty value. Otherwise the key is left out of the request.
        if (!verifyCode.equalsIgnoreCase("")) {
            parram.put("verifyCode", verifyCode);
        }
        if (!billerCode.equalsIgnoreCase("")) {
            parram.put("billerCode", billerCode);
        }
        if (!"".equalsIgnoreCase(currency)) {
            parram.put("currency", currency);
        }
        // org.json's put drops the key when the value is null, so a missing "orderId" extra sends
        // no orderId field.
        parram.put("orderId", intent_data.getStringExtra("orderId"));
        String strParam = String.valueOf(parram);
        TrueRequestSDK requestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The service name comes from a string resource. strParam is the JSON text of parram, sent
        // together with the three tokens.
        requestSDK.requestService(context.getString(R.string.billPay_Confirm), strParam, scCode, access, refresh, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                btn_bilpay_confirm.setEnabled(true);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = response.getJSONObject("status");
                    // Only a status code equal to "success", ignoring case, counts as paid. Any
                    // other code shows an error dialog, logs the code and message, and closes this
                    // screen.
                    if ("success".equalsIgnoreCase(status.getString("code"))) {

                        GGAppEventHelper.cX_Tag_Master_KH_four(context, "billpay_enterPWD_success","billerName", nameHeader, "amount", amounts, "currency", currency);

                        JSONObject data = response.getJSONObject("data");
                        // The billRef returned by the server, not the one sent, is passed to the
                        // success screen.
                        JSONObject paidBillRef = data.getJSONObject("billRef");

                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                        Intent intent = new Intent(ComfirmBillpayment.this,
                                SuccessBillpayment.class);

                        // Both branches pass the image value through; an empty imgQr gives an
                        // empty "img" extra.
                        if(imgQr.equalsIgnoreCase("")){
                            intent.putExtra("img","");
                        }else {
                            intent.putExtra("img",imgQr);
                        }

                        intent.putExtra("comfire_respone",response.toString());
                        intent.putExtra("name",nameHeader);
                        intent.putExtra("label",json);
                        intent.putExtra("billRef",paidBillRef.toString());
                        intent.putExtra("namebills", namebillpay);
                        intent.putExtra("orderId", intent_data.getStringExtra("orderId"));
                        startActivity(intent);
                        // Finishing after startActivity stops back navigation from returning to
                        // this confirm screen after a payment.
                        finish();
                    } else {
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "billpay_enterPWD_error","errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(response, trueSetting.getLanguage()));
                        DialogHelper.showMessageResponseFailCloseScreen(context,
                                context.getString(R.string.title_try_again), MessageError.messages(response, trueSetting.getLanguage()));
                    }


                } catch (JSONException e) {
                    // A success response missing "status", "data" or "billRef" lands here and is
                    // reported as a lost connection.
                    DialogHelper.showMessageResponseFailCloseScreen(context,
                            getString(R.string.lost_connection), e.getMessage());
                }

            }

            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                // An expired access token shows the expiry dialog with REQUEST_CONFIRM_CODE. Any
                // other failure is passed to HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.title_try_again),
                            getString(R.string.title_token_expired), REQUEST_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, response);

                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Android throws IllegalArgumentException when the receiver was never registered. This
            // is caught, so onDestroy still completes on devices where no registration took place.
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


    }

    private void registerNetworkBroadcastForNougat() {
        // Registration depends on the API level. Below API 23 neither check passes, so no receiver
        // is registered, the banners never change, and later unregister calls hit the caught
        // exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Does the same guarded unregister as onDestroy and tolerates a receiver that was never
     * registered.
     */
    private void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
