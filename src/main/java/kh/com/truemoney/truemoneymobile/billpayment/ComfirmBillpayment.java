/*
 * Shows the confirmation screen for one bill payment whose details arrive as JSON in the launching
 * intent, then submits the payment after the user enters a PIN. onCreate parses the data extra
 * into billRef and dataDetail, fills the amount views, and builds label and value rows by pairing
 * billRef keys with entries of the label extra. The confirm button may first show an exchange-rate
 * notice, then starts LoginActivity under request code 168. onActivityResult passes the returned
 * PIN to requestBillPayConfirm, which posts it encrypted with billRef and opens SuccessBillpayment
 * on success. billRef, dataDetail, model and customerIsCrossCurrency are set in onCreate and read
 * by every later step, so that parsing has to succeed first.
 */
package kh.com.truemoney.truemoneymobile.billpayment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillpayment;
import kh.com.truemoney.truemoneymobile.component.acledacustomview.AcledaCustomTextView;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ComfirmBillpayment extends TrueActivity {

    /**
     * Set to the newest instance in onCreate and never cleared in this class, so getInstance
     * returns null before the first onCreate and can still return a screen that has finished.
     */
    private static ComfirmBillpayment mInstance;
    /**
     * Copied from dataDetail's isOtpCheck key during onCreate.
     */
    private String isOtpCheck;
    ProgressDialog progressDialog;
    String json;
    private LinearLayout layoutDynamicBillPay;
    private String biller_type;
    private static final int INCORRECT_PIN_CODE = 3;
    /**
     * Parallel lists filled by generate: index i of each list describes one row, giving the
     * billRef key, its display label taken from the label extra, and its display value.
     */
    private List<String> lsKeyRemark, lsKey, lsValue;

    private TextView total_Amount, txv_commission, iscoross_currency, discount_1, fee;
    private ImageView logo_ptu;
    private TextView shopname_1;
    private AlertDialog.Builder showDialog;
    /**
     * Bill reference object taken from the data extra; it is shown as rows and sent back unchanged
     * as billRef in the confirm request.
     */
    private JSONObject billRef;
    /**
     * Holds the displayed text of the secure_id row once gernerateView has run, and stays null
     * when billRef has no such labelled key.
     */
    private String acledaSecureText;
    protected Context activityContext;
    /**
     * Passed to the token-expiry dialog; onActivityResult has no case for 4001, so a result under
     * that code falls to its default branch.
     */
    private static final int REQUEST_CONFIRM_CODE = 4001;

    private BillpaymentModel model;
    Intent intent_data;
    Button btn_bilpay_confirm;
    JSONObject dataDetail;
    AlertDialog.Builder builder;
    /**
     * builder1 keeps the latest cross-currency dialog so its onShow listener can reach the
     * buttons; dialog1 is only checked and dismissed in the success handler.
     */
    AlertDialog dialog1,builder1;
    /**
     * Read from is_crossed; a value of Y in any case makes the confirm button show the
     * exchange-rate notice first. It also tells the JSON catch in onCreate whether parsing got
     * past the required keys.
     */
    String customerIsCrossCurrency,namebillpay;
    private LinearLayout lnl_discont;
    TrueSetting trueSetting;
    private static final String ACLEDA_BILLER_CODE = "9696";

    /**
     * These start empty and no code in this class changes them: requestedId is sent as is, and otp
     * is passed as the verify code for request 168, so that request leaves verifyCode out.
     */
    private String requestedId = "";
    private String pin = "";
    private String otp = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfirm_bill_payment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // activityContext has to be set here, before TrueSetting, the toolbar helper and the
        // dialog builders below take it.
        activityContext = this;
        mInstance = this;
        this.intent_data = getIntent();
        trueSetting  = new TrueSetting(activityContext);
        ToolBarHelper.setActionBar(activityContext, getSupportActionBar(), true, false, activityContext.getString(R.string.app_recharge_confirm));

        total_Amount = (TextView) findViewById(R.id.tv_total_amount);
        txv_commission = (TextView) findViewById(R.id.tv_receive_amount);
        iscoross_currency = (TextView) findViewById(R.id.crossed);
        discount_1 = (TextView) findViewById(R.id.tv_discount);
        fee = (TextView) findViewById(R.id.tv_fee);
        logo_ptu = (ImageView) findViewById(R.id.image_proviser);
        shopname_1 = (TextView) findViewById(R.id.tv_confirm_class_type);
        btn_bilpay_confirm = (Button) findViewById(R.id.btn_comfire_topup);

        layoutDynamicBillPay = (LinearLayout) findViewById(R.id.layout_dynamic_label);
        lnl_discont = (LinearLayout) findViewById(R.id.lnl_discont);

        // A failure that is not a JSONException, such as a null extra, ends up in the outer catch,
        // which shows a dialog; initClick and gernerateView still run after it.
        try {
            biller_type = intent_data.getStringExtra("biller_type");
            model = new BillpaymentModel();
            model.setCode(intent_data.getStringExtra("billerCode"));
            // Currency is stored only when the extra is present; otherwise the model's currency is
            // left as it was.
            if (intent_data.getStringExtra("currency") != null) {
                model.setCurrency(intent_data.getStringExtra("currency"));
            }
            builder = new AlertDialog.Builder(activityContext);
            showDialog = new AlertDialog.Builder(activityContext);
            model.setImage_url(intent_data.getStringExtra("img"));
             // The raw label JSON is kept so the success screen can receive it unchanged; generate
             // parses the extra again on its own.
             json = intent_data.getStringExtra("label");
            try {


                // The "data" extra must have the shape {"data": {"billRef": {...}, "dataDetail":
                // {...}, "is_crossed": ...}}. If a key is missing, every field assigned after that
                // point stays unset.
                JSONObject js = new JSONObject(intent_data.getStringExtra("data"));
                JSONObject js1 = js.getJSONObject("data");
                billRef = js1.getJSONObject("billRef");
                dataDetail = js1.getJSONObject("dataDetail");

                // getString throws JSONException when a key is absent, which sends control to the
                // catch below.
                isOtpCheck = dataDetail.getString("isOtpCheck");
                customerIsCrossCurrency = js1.getString("is_crossed");
                iscoross_currency.setText(customerIsCrossCurrency);

                // Picasso loads the biller logo asynchronously and shows the bundled placeholder
                // until the image arrives.
                Picasso.with(activityContext).load(intent_data.getStringExtra("img")).placeholder(R.drawable.truemoney).into(logo_ptu);
                    namebillpay = intent_data.getStringExtra("namebill");

                shopname_1.setText(intent_data.getStringExtra("namebill"));

                // The discount row is hidden when formatamout turns the discount into 0.00, so a
                // zero discount shows no row at all.
                if (GetFormatCurrencys.formatamout(dataDetail.getString("discount")).equalsIgnoreCase("0.00")) {
                    lnl_discont.setVisibility(View.GONE);
                }

                if (dataDetail.getString("currency").equalsIgnoreCase(null)) {
                    fee.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("customerCharge"), "USD"));
                    total_Amount.setText(GetFormatCurrencys.getFormatCurrencysmalls(dataDetail.getString("customerDebitAmt"), "USD"));
                    txv_commission.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("customerComm"), "USD"));
                    discount_1.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("discount"), "USD"));
                } else {
                    // Every amount uses the currency code from dataDetail; only the total uses the
                    // getFormatCurrencysmalls variant.
                    fee.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("customerCharge"), dataDetail.getString("currency")));
                    total_Amount.setText(GetFormatCurrencys.getFormatCurrencysmalls(dataDetail.getString("customerDebitAmt"), dataDetail.getString("currency")));
                    txv_commission.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("customerComm"), dataDetail.getString("currency")));
                    discount_1.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("discount"), dataDetail.getString("currency")));
                }
            } catch (JSONException ex) {
                // Without billRef, isOtpCheck or is_crossed the rows and the confirm click cannot
                // work, so the screen is closed. A later missing key only leaves its text unset.
                if (customerIsCrossCurrency == null) {
                    DialogHelper.showMessageResponseFailCloseScreen(
                            activityContext,
                            getString(R.string.title_dialog),
                            ex.getMessage());
                    return;
                }
            }
        }
        catch (Exception e) {
            // Shows the exception message in a dialog; execution then continues into initClick and
            // gernerateView.
            DialogHelper.One_Button_Dialog_close(activityContext, activityContext.getString(R.string.title_dialog), e.getMessage());
        }
        // Must come after parsing, because the click handler reads customerIsCrossCurrency and
        // dataDetail, and gernerateView reads billRef and dataDetail.
        initClick();
        gernerateView();
        }

        /**
         * Returns whichever instance last ran onCreate, or null if none has yet.
         */
        public static synchronized ComfirmBillpayment getInstance() {
        return mInstance;
        }


        /**
         * Builds the row lists from billRef in the order its keys() iterator yields them. Example:
         * billRef {"amount":"10","customer_id":"A1","currency":"USD"} with label
         * {"amount":"Amount","customer_id":"Customer"} gives remark [amount, customer_id], key
         * [Amount, Customer] and value [10 formatted in dataDetail's currency, A1]. The currency
         * key never becomes a row. A JSONException is swallowed, leaving whatever rows were added
         * before it.
         */
        private void generate() {
        lsKeyRemark = new ArrayList<>();
        lsKey = new ArrayList<>();
        lsValue = new ArrayList<>();
        try {
            // The label extra is parsed again on each call; if it is not valid JSON, the
            // constructor throws and all three lists stay empty.
            JSONObject jSon = new JSONObject(intent_data.getStringExtra("label"));
            for (Iterator<String> iterKeyElement1 = billRef.keys(); iterKeyElement1.hasNext(); ) {
                //get key
                String object = iterKeyElement1.next();

                //validate
                if (!object.equalsIgnoreCase("currency")) {
                    // A billRef key becomes a row only when the label object also has it, so
                    // unlabelled billRef entries are never shown.
                    if (billRef.has(object) && jSon.has(object)) {
                        //get value of each key
                        String value = billRef.getString(object);
                        String key = jSon.getString(object);

                        // Only the amount value is passed through the currency formatter; every
                        // other value is shown exactly as billRef holds it.
                        if (object.equalsIgnoreCase("amount")) {
                            lsKeyRemark.add(object);
                            lsKey.add(key);
                            lsValue.add(GetFormatCurrencys.getFormatCurrencys(value, dataDetail.getString("currency")));
                        } else {
                            lsKeyRemark.add(object);
                            lsKey.add(key);
                            lsValue.add(value);
                        }
                    }
                }
            }


        } catch (JSONException e) {

        }
    }


    /**
     * Looks up the same views that onCreate binds; findViewById finds them only after
     * setContentView has set the layout.
     */
    private void initView() {
        total_Amount = (TextView) findViewById(R.id.tv_total_amount);
        txv_commission = (TextView) findViewById(R.id.tv_receive_amount);
        iscoross_currency = (TextView) findViewById(R.id.crossed);
        discount_1 = (TextView) findViewById(R.id.tv_discount);
        fee = (TextView) findViewById(R.id.tv_fee);
        logo_ptu = (ImageView) findViewById(R.id.image_proviser);
        shopname_1 = (TextView) findViewById(R.id.tv_confirm_class_type);
        btn_bilpay_confirm = (Button) findViewById(R.id.btn_comfire_topup);
        layoutDynamicBillPay = (LinearLayout) findViewById(R.id.layout_dynamic_label);
        lnl_discont = (LinearLayout) findViewById(R.id.lnl_discont);
    }


    /**
     * Turns each entry of the lists from generate into one white row appended to
     * layoutDynamicBillPay, with the label on the left and the value aligned right. Rows are
     * appended, so calling it twice would show every row twice.
     */
    private void gernerateView() {
        generate();
        for (int i = 0; i < lsValue.size(); i++) {

            // A secure_id row uses AcledaCustomTextView for the value and records its text; every
            // other row uses a plain TextView.
            if ("secure_id".equalsIgnoreCase(lsKeyRemark.get(i))) {
                RelativeLayout rl = new RelativeLayout(activityContext);
                // Row height 150 is in raw pixels, since LayoutParams sizes are pixels, so the
                // height in dp changes with screen density.
                LinearLayout.LayoutParams rlparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                rl.setLayoutParams(rlparams);
                rl.setBackgroundColor(Color.WHITE);

                TextView tv = new TextView(activityContext);
                // The id only has to be unique inside this row's RelativeLayout, where it anchors
                // the value view's RIGHT_OF rule.
                tv.setId(i);
                tv.setText(lsKey.get(i));
                tv.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(lp);
                rl.addView(tv);

                AcledaCustomTextView tv2 = new AcledaCustomTextView(activityContext);
                tv2.setText(lsValue.get(i));
                // The custom view copies the label's current colour so both texts in the row
                // match.
                tv2.setTextColor(tv.getCurrentTextColor());
                tv2.setGravity(Gravity.RIGHT);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.RIGHT_OF, i);
                tv2.setLayoutParams(params);
                rl.addView(tv2);
                layoutDynamicBillPay.addView(rl);

                // Read after the text is set, so acledaSecureText holds whatever text the custom
                // view reports for the value.
                acledaSecureText = tv2.getText();
            } else {
                RelativeLayout rl = new RelativeLayout(activityContext);
                LinearLayout.LayoutParams rlparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                rl.setLayoutParams(rlparams);
                rl.setBackgroundColor(Color.WHITE);

                TextView tv = new TextView(activityContext);
                tv.setId(i);
                tv.setText(lsKey.get(i));
                tv.setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(lp);
                rl.addView(tv);

                TextView tv2 = new TextView(activityContext);
                // Values that StringNullChecker reports as null or empty are shown as N/A instead
                // of a blank.
                tv2.setText((StringNullChecker.isNullOrEmpty(lsValue.get(i))) ? "N/A" : lsValue.get(i));
                tv2.setGravity(Gravity.RIGHT);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.RIGHT_OF, i);
                tv2.setLayoutParams(params);
                rl.addView(tv2);
                layoutDynamicBillPay.addView(rl);
            }
        }
    }

        /**
         * Wires the confirm button. Each tap either shows the cross-currency notice, whose
         * positive button asks for the PIN, or asks for the PIN directly; both paths use request
         * code 168.
         */
        private void initClick() {
        btn_bilpay_confirm.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // Any value of is_crossed other than Y skips the notice.
                if(customerIsCrossCurrency.equalsIgnoreCase("Y")){
                    LayoutInflater li = getLayoutInflater();
                    final View dialoview = li.inflate(R.layout.customize_dialog_crosscurrency,null);
                    LayoutInflater layoutInflater = getLayoutInflater();
                    View view = layoutInflater.inflate(R.layout.customize_dailog_wishlist_title,null);
                    final TextView text_ = (TextView) dialoview.findViewById(R.id.txt_content);
                    try{
                        // The three branches differ only in the target currency word: the USD
                        // string resource, the KHR string resource, or the raw
                        // customerToCurrencyId. Each adds a rate line such as 1 USD = 4100 KHR
                        // built from oneOfCurrency, exchangeRateConvert and exchangeCurrency.
                        if(dataDetail.getString("customerToCurrencyId").equalsIgnoreCase("USD")){
                            text_.setText(activityContext.getResources().getString(R.string.crossedcurrency_textview) + " " + getResources().getString(R.string.usd) + " "+
                                    activityContext.getResources().getString(R.string.textview_subcrossed)+"\n"+
                                    activityContext.getResources().getString(R.string.crossedcurrency_view_message_part_2)+"\n"+
                                    activityContext.getResources().getString(R.string.title_cross_currency_part3)+"\n"+ Html.fromHtml("<font color = #000000>" +
                                    "1 "+dataDetail.getString("oneOfCurrency")+" = "+ dataDetail.getString("exchangeRateConvert")+" "
                                            +dataDetail.getString("exchangeCurrency")+"</font>"));
                        } else if(dataDetail.getString("customerToCurrencyId").equalsIgnoreCase("KHR")){
                            text_.setText(activityContext.getResources().getString(R.string.crossedcurrency_textview) + " " + getResources().getString(R.string.khr) + " "+
                                    activityContext.getResources().getString(R.string.textview_subcrossed)+"\n"+
                                    activityContext.getResources().getString(R.string.crossedcurrency_view_message_part_2)+"\n"+
                                    activityContext.getResources().getString(R.string.title_cross_currency_part3)+"\n"+ Html.fromHtml("<font color = #000000>" +
                                    "1 "+dataDetail.getString("oneOfCurrency")+" = "+ dataDetail.getString("exchangeRateConvert")+" "
                                            +dataDetail.getString("exchangeCurrency")+"</font>"));
                        }else{
                            text_.setText(activityContext.getResources().getString(R.string.crossedcurrency_textview) + " " + dataDetail.getString("customerToCurrencyId") + " "+
                                    activityContext.getResources().getString(R.string.textview_subcrossed)+"\n"+
                                    activityContext.getResources().getString(R.string.crossedcurrency_view_message_part_2)+"\n"+
                                    activityContext.getResources().getString(R.string.title_cross_currency_part3)+"\n"+ Html.fromHtml("<font color = #000000>" +
                                    "1 "+dataDetail.getString("oneOfCurrency")+" = "+ dataDetail.getString("exchangeRateConvert")+" "
                                            +dataDetail.getString("exchangeCurrency")+"</font>"));
                        }

                    }catch (JSONException e){
                    }
                    // builder is a field reused on every tap; each tap replaces its title, view
                    // and buttons before creating a new dialog.
                    builder.setCustomTitle(view);
                    builder.setView(dialoview);
                    builder.setCancelable(false);
                    builder.setPositiveButton(activityContext.getResources().getString(R.string.btn_reload), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Request code 168 routes the PIN result to the branch in
                            // onActivityResult that calls requestBillPayConfirm.
                            intent_data = new Intent(ComfirmBillpayment.this, LoginActivity.class);
                            LoginActivity.setTitlePin(activityContext.getResources().getString(R.string.input_startup_view));
                            LoginActivity.setToActivity("bil_payment_comfire");
                            startActivityForResult(intent_data, 168);
                        }
                    });

                    // The negative button does nothing more; AlertDialog dismisses itself when
                    // either button is pressed.
                    builder.setNegativeButton(activityContext.getResources().getString(R.string.btnCanCancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder1 = builder.create();

                    // The animation is set on the window attributes before show so it applies to
                    // this dialog's appearance.
                    builder1.getWindow().getAttributes().windowAnimations  = R.style.PictureDialogAnimation;
                    builder1.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {

                            // getButton returns null until the dialog is shown, so the button
                            // colours are applied in onShow.
                            builder1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activityContext, R.color.colorPrimary));
                            builder1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activityContext, R.color.lightRed));
                        }
                    });
                    builder1.show();

                }else{
                    // Same PIN request as the notice's positive button, without the exchange-rate
                    // notice.
                    Intent i = new Intent(ComfirmBillpayment.this, LoginActivity.class);
                    LoginActivity.setTitlePin(activityContext.getResources().getString(R.string.input_startup_view));
                    LoginActivity.setToActivity("bil_payment_comfire");
                    startActivityForResult(i, 168);

                }
                }
        });

    }


    /**
     * Shows a one-button dialog whose positive action depends on activity. reload,
     * password_invalid_pin and wrong_verify_code all restart intent for a result under
     * request_code; forbidden opens SplashActivity and finishes this screen. activity must not be
     * null, because equalsIgnoreCase is called on it.
     */
    public void One_Button_Dialog(final Context context, String MessBtn, String message, final Intent intent, final Integer request_code, final String activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
        builder.setTitle(context.getString(R.string.dialog_title));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(MessBtn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, request_code);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent in = new Intent(ComfirmBillpayment.this, SplashActivity.class);
                    startActivity(in);
                    finish();
                } else if (activity.equalsIgnoreCase("password_invalid_pin")) {
                    startActivityForResult(intent, request_code);
                } else if (activity.equalsIgnoreCase("wrong_verify_code")) {
                    startActivityForResult(intent, request_code);

                }
            }
        });

        // wrong_verify_code gets no cancel button, so that dialog can only be left through its
        // retry action.
        if (!activity.equalsIgnoreCase("wrong_verify_code")) {
            builder.setNegativeButton(context.getResources().getString(R.string.cancel_dialog), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog1, int which) {
                }
            });
        }

        AlertDialog dialog1 = builder.create();
        dialog1.show();
    }

    @Override
    protected void onActivityResult(int request_code, int result_code, Intent data) {
        super.onActivityResult(request_code, result_code, data);

        switch (request_code) {
            // OTP path: the returned BPM_otp_SC extra becomes the verify code, and the PIN comes
            // from the model's saved value.
            case 167: {
                if (result_code == RESULT_OK) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        try {
                            // Only a RESULT_OK result reaches this point, and data must carry the
                            // extra; a JSONException while building the request is swallowed.
                            String scCode = data.getStringExtra("BPM_otp_SC");
                            requestBillPayConfirm(model.getSavePin(),
                                    scCode, model.getCode(), model.getCurrency(), model.getImage_url());
                        } catch (JSONException ex) {
                        }
                    } else {
                        DialogHelper.One_Button_Dialog_close(
                                activityContext, getString(R.string.dialog_message_failure),
                                activityContext.getString(R.string.messag_international_transfer));
                    }
                }
                break;
            }
            // PIN path from the confirm button: comfire_bilpay holds the PIN and otp is passed as
            // the verify code.
            case 168:
                if (result_code == RESULT_OK) {
                    if (InternetChecking.isConnectingToInternet(activityContext)) {
                        if (InternetChecking.isConnectingToInternet(activityContext)) {
                            try {
                                requestBillPayConfirm(data.getStringExtra("comfire_bilpay"), otp, model.getCode(), model.getCurrency(), model.getImage_url());
                            }
                            catch (JSONException ex) {
                            }
                        }
                    } else {
                        // Without a connection no request is sent and a closing failure dialog is
                        // shown instead.
                        DialogHelper.One_Button_Dialog_close(activityContext, getString(R.string.dialog_message_failure), activityContext.getString(R.string.messag_international_transfer));
                    }
                    break;
                }
                break;
            default: {
                break;
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; every other item goes to the parent activity.
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Builds the confirm request and posts it to the URL in summenry_url. verifyCode, billerCode,
     * currency and image_url must not be null, since equalsIgnoreCase is called on them. The
     * progress dialog stays up and cannot be cancelled until one of the response callbacks
     * dismisses it.
     */
    private void requestBillPayConfirm(String secretPinCode,
                                       String verifyCode, String billerCode, String currency, String image_url)
            throws JSONException {
        String mScCode = null;
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage(activityContext.getString(R.string.loading_dialog_title));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // access token
        TrueToken trueToken = new TrueToken(activityContext);
        String access_token =null , refreshtoken = null;
        // If TrueToken throws GeneralSecurityException, the codes and tokens that were not yet
        // read stay null and are passed to the request like that.
        try {
            mScCode = trueToken.getSCCode();
            access_token   = trueToken.getAccessToken();
            refreshtoken   =   trueToken.getRefreshToken();

        } catch (GeneralSecurityException e) {
        }

        JSONObject req = new JSONObject();
                 req.put("billerType", biller_type);
                 req.put("requestedId", requestedId);
                // loc_key is sent as the literal four-character text null, not as JSON null.
                req.put("loc_key", "null");
        // The PIN is encrypted with the public key from NDK before it goes into ppin.
        req.put("ppin", EncryptHelper.encryptedPasswordAndPin(secretPinCode, NDK.getInstance().getPinpublicKey()));
        // Empty optional values are left out of the body. Example: verifyCode "" with billerCode
        // "123" and currency "USD" gives a body with billerCode and currency but no verifyCode
        // key.
        if (!verifyCode.equalsIgnoreCase("")) {
            req.put("verifyCode", verifyCode);
        }
        req.put("billRef", billRef);
        if (!billerCode.equalsIgnoreCase("")) {
            req.put("billerCode", billerCode);
        }
        if (!currency.equalsIgnoreCase("")) {
            req.put("currency", currency);
        }
        // If the orderId extra is absent, put receives null, and JSONObject.put removes the key,
        // so the body has no orderId.
        req.put("orderId",intent_data.getStringExtra("orderId"));
                String body = String.valueOf(req);

        //call request model
        RequestConfig reqConf = new RequestConfig(activityContext);

        // call api
        TrueRequestSDK trueSDKRequest = new TrueRequestSDK(activityContext, reqConf.requestModelMap);

        // The request model, codes and both tokens go to TrueRequestSDK, which reports the outcome
        // through exactly one of the two callbacks below.
        trueSDKRequest.requestService(
                activityContext.getString(R.string.summenry_url),
                body, mScCode, access_token, refreshtoken, new Responses() {

                    @Override
                    public void onSuccess(JSONObject successResposne) {
                        // The progress dialog is dismissed before anything else, so the status
                        // check and the dialogs below run with it already gone.
                        btn_bilpay_confirm.setEnabled(true);
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            // A status code of success, in any case, is required; any other code
                            // shows the server message in the saved language and closes the
                            // screen.
                            if ("success".equalsIgnoreCase(successResposne.getJSONObject("status").getString("code"))) {
                                JSONObject billRee = successResposne.getJSONObject("data");
                                JSONObject data = billRee.getJSONObject("billRef");
                                if (dialog1 != null && dialog1.isShowing()) {
                                    dialog1.dismiss();
                                }
                                // The success screen gets the full response, the original label
                                // JSON, the billRef returned by the server and the biller name;
                                // finishing here keeps the back button from returning to this
                                // confirmation.
                                Intent i1 = new Intent(ComfirmBillpayment.this, SuccessBillpayment.class);
                                if (image_url.equalsIgnoreCase("")) {
                                    i1.putExtra("img", "");
                                } else {
                                    i1.putExtra("img", image_url);
                                }
                                i1.putExtra("comfire_respone", successResposne.toString());
                                i1.putExtra("label", json);
                                i1.putExtra("billRef", data.toString());
                                i1.putExtra("namebills",namebillpay);
                                startActivity(i1);
                                finish();

                            } else {
                                DialogHelper.showMessageResponseFailCloseScreen(
                                        activityContext,
                                        activityContext.getString(R.string.dialog_message_failure),
                                        MessageError.messages(successResposne, trueSetting.getLanguage()));
                            }
                        } catch (JSONException ex) {
                            // A response missing status, data or billRef lands here and closes the
                            // screen with the parser's message.
                            DialogHelper.showMessageResponseFailCloseScreen(
                                    activityContext,
                                    getString(R.string.title_dialog),
                                    ex.getMessage());
                        }
                    }

                    @Override
                    public void onFail(JSONObject failResposne) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // An expired token shows the expiry dialog with request code 4001; every
                        // other failure goes to HandlerErrors.
                        if (AccessTokenExpire.accessTokenExpire(failResposne)) {
                            DialogHelper.One_Button_Dialog_expire(
                                    activityContext,
                                    getString(R.string.dialog_message_failure),
                                    getString(R.string.message_expire),
                                    REQUEST_CONFIRM_CODE);
                        } else {
                            // A second dismiss on the same dialog goes through the same helper
                            // that handled the first one just above.
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            HandlerErrors.HandlerErrors(activityContext, failResposne);
                        }


                    }
                });
        }
        }
