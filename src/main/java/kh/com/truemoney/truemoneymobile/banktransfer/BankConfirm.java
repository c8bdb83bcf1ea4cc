/*
 * Shows a bank-transfer confirmation screen built from a JSON "data" extra, and sends the user to
 * PIN entry, a currency-exchange dialog or an insufficient-balance dialog depending on the
 * "nextAction" extra. onCreate reads the extras into fields (datas, orderId, mPartnerKey,
 * currency, dataRef) that the click handlers and network callbacks read later. For the exchange
 * path, a dialog calls doRequestFundTransferCheck, whose successful reply sets orderId and leads
 * to startTransferConfirm. Both paths launch ConfirmPinActivity with PIN_REQUEST_CODE, and
 * onActivityResult forwards the confirmed payload to ServiceSuccessActivity. A connectivity
 * receiver registered in onCreate drives the offline and online banners and is unregistered in
 * onDestroy.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.GroupCustomView;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRServiceProvider;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel;
import kh.com.truemoney.truemoneymobile.utils.CurrencyHelperKt;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirmation activity for a bank transfer or scanned-QR payment; its fields carry the intent
 * extras from onCreate into the dialog, network and result callbacks.
 */
public class BankConfirm extends TrueActivityNew
{

    private LinearLayout lytContent;
    private LinearLayout lytDynamicFundTransfer;
    public Context context;
    Intent intent;
    private String to;
    private String amountCurrency;
    private String orderId;
    /**
     * Parsed "data" extra; stays null if parsing fails. It holds the header sections plus the
     * qrInquiry, totalPaid and cross-currency fields that the dialogs and the check request read.
     */
    JSONObject datas = null;
    public String logo;
    private TextView phoneNumber, noteforuser, discount, noted, amount, fee, totalPayment;
    private TextView notedText , learn_more_user;
    private ImageView insufficientClose ,closeIcon;
    private Button btnConfirmToPay,btn_next;
    private TextView addMoney,insufficientAddMoney;
    private CircleImageView imgLogo;
    DBHelper db;
    private TextView exchangeCrosscurrency;
    private TextView txtCrossCorrency;
    private TextView title;
    private LinearLayout layoutNoted;
    private String amouts;
    private LinearLayout lnl_phonenmber, lnl_discont;
    private TrueSetting trueSetting;
    private JSONObject jsonObjects;
    /**
     * Set by showCrossCurrencyDialogs so its exchange click listener can read the same JSON after
     * the method has returned.
     */
    JSONObject jsonData;
    private String amounts;

    //<editor-fold defaultstate="collapsed" desc="Check network in apps">
    private RelativeLayout rll_haveinternet, rll_nointernet;
    /**
     * Receiver created in onCreate, registered by registerNetworkBroadcastForNougat and released
     * in unregisterNetworkChanges.
     */
    private BroadcastReceiver mNetworkReceiver;

    //</editor-fold>

    private String partnerKey;
    private ProgressDialog progressDialog;
    private static final int REQUEST_FUND_CONFIRM_CODE = 40001;
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;
    /**
     * Filled with the five cross-currency fields from a successful check reply whose
     * is_cross_currency is "Y"; starts as an empty object.
     */
    private JSONObject crossCurrencyObj = new JSONObject();
    private TextView learnMore;
    private String companyLogo, toBankAccount, securityCode, noteds, pin;
    /**
     * mPartnerKey comes from either spelling of the partner key extra; currency is sent to the PIN
     * screen and named in the success analytics event.
     */
    private String mPartnerKey, currency;
    private String urlImg = "";
    /**
     * Gson copy of the "dataRef" extra, handed to the PIN model; it stays an empty object when the
     * extra is absent.
     */
    private JsonObject dataRef = new JsonObject();
    private String companyNameEn;
    private String mServiceId;
    String companys;
    private ConstraintLayout layoutExchange;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_confirm);

        //receiver context
        context = this;

        //set toolbar
        final int colorWhite = 1;
        // Back closes the screen; cancel and close do nothing.
        ToolBarHelper.setActionBariconnew(this, getSupportActionBar(), colorWhite, context.getString(R.string.confirm_payment), new ClickonActionBar()
        {
            @Override
            public void clickBack()
            {
                finish();
            }

            @Override
            public void clickCancel()
            {

            }

            @Override
            public void clickClose()
            {

            }
        });

        //set content
        lytContent = (LinearLayout) findViewById(R.id.lyt_dynamic);
        phoneNumber = (TextView) findViewById(R.id.phone_num);
        noteforuser = (TextView) findViewById(R.id.noteforuser);
        discount = (TextView) findViewById(R.id.discount);
        learn_more_user = (TextView) findViewById(R.id.learn_more_user);
        noted = (TextView) findViewById(R.id.noted);
        notedText = (TextView) findViewById(R.id.noted_text);
        amount = (TextView) findViewById(R.id.amount);
        fee = (TextView) findViewById(R.id.fee);
        totalPayment = (TextView) findViewById(R.id.total_amount);
        btnConfirmToPay = (Button) findViewById(R.id.btn_confirm_to_pay);
        db = new DBHelper(context);
        layoutNoted = (LinearLayout)  findViewById(R.id.layout_noted);
        lnl_phonenmber = (LinearLayout) findViewById(R.id.lnl_phonenmber);
        lnl_discont = (LinearLayout) findViewById(R.id.lnl_discont);

        trueSetting = new TrueSetting(context);

        //get intent extra
        intent = getIntent();

        learnMore = findViewById(R.id.learn_more);
        layoutExchange = findViewById(R.id.layoutExchange);

        // A malformed or missing "data" extra is swallowed here, leaving datas at its initial
        // null.
        try
        {
            strData = intent.getStringExtra("data");
            datas = new JSONObject(strData);
        }
        catch (JSONException e)
        {
            e.toString();
        }

        //<editor-fold defaultstate="collapsed" desc="Tool Bar">
        ToolBarHelper.setActionBariconnew(context,getSupportActionBar(), 1, context.getString(R.string.confirm_payment), new ClickonActionBar() {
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


        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // turnedOff shows the no-internet banner. turnedOn hides it and shows the have-internet
        // banner. The hide runnable is posted first but only runs 3000 ms later on the main
        // thread, after the banner has been made visible, so it shows for about three seconds.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);

            }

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
        });

        registerNetworkBroadcastForNougat();

        //</editor-fold>

        datas.toString();

        intent.getStringExtra("nextAction");

        // Reads nextAction at click time; by then onCreate has finished, so mPartnerKey and
        // orderId hold whatever the extras supplied.
        btnConfirmToPay.setOnClickListener((v)->{

            // "is_cross_currency" (any case) opens an exchange dialog: the PromptPay variant when
            // mPartnerKey matches that provider's partner type name, the generic one otherwise.
            // Either way the PIN screen is not reached directly.
            if (intent.hasExtra("nextAction") && intent.getStringExtra("nextAction").equalsIgnoreCase("is_cross_currency"))
            {
                if (mPartnerKey.equalsIgnoreCase(QRServiceProvider.PromptPay.getPartnerTypeName())) {
                    showCrossCurrencyDialogPromptPay(datas);
                }
                else
                {
                    showCrossCurrencyDialogs(datas, true);
                }
                return;
            }
            else if (intent.hasExtra("nextAction") && intent.getStringExtra("nextAction").equalsIgnoreCase("M00003")) {

                insufficientWalletBalance();
                return;
            }

            ConfirmPinModel.BankTransfer bankTransferData = new ConfirmPinModel.BankTransfer();
            String pCode = new TrueSetting(context).getLanguage();
            // Any language other than "en" (case-insensitive) maps to "KH"; for example "km" gives
            // "KH" and "EN" gives "EN".
            String countryCode = "";
            if(pCode.equalsIgnoreCase("en"))
            {
                countryCode = "EN";
            }
            else{
                countryCode = "KH";
            }
            bankTransferData.setLang(countryCode);
            bankTransferData.setOrderId(orderId);
            bankTransferData.setCurrency(currency);
            bankTransferData.setPartnerKey(mPartnerKey);
            bankTransferData.setDataRef(dataRef);

            // The PIN screen performs the confirm call at this path; its result returns to
            // onActivityResult under PIN_REQUEST_CODE.
            ConfirmPinActivity.Companion.launch(this, ConfirmPinActivity.PinType.BANK_TRANSFER, bankTransferData, "/internal/fund-out/confirm", PIN_REQUEST_CODE);
        });

        learnMore.setOnClickListener(v -> {
            Intent intentSecurityPromise = new Intent(getApplicationContext(), SecurityPromise.class);
            startActivity(intentSecurityPromise);
        });

        // Both fields take the same extra; amounts is the one reported in the PIN-success
        // analytics event.
        if (intent.hasExtra("amounts")) {
            amouts = intent.getStringExtra("amounts");
            amounts = intent.getStringExtra("amounts");
        }

        if(intent.hasExtra("service_id")){
            mServiceId = intent.getStringExtra("service_id");
        }

        if(intent.hasExtra("partnerkey")){
            mPartnerKey = intent.getStringExtra("partnerkey");
        }

        // Checked after the lowercase spelling, so when both extras exist the "partnerKey" value
        // wins.
        if(intent.hasExtra("partnerKey")){
            mPartnerKey = intent.getStringExtra("partnerKey");
        }

        if(intent.hasExtra("currency")){
            currency = intent.getStringExtra("currency");
        }

        // The extra must hold a JSON object string, otherwise getAsJsonObject throws.
        if (intent.hasExtra("dataRef")) {
            String dataRefString = intent.getStringExtra("dataRef");
            JsonParser parser = new JsonParser();
            dataRef = parser.parse(dataRefString).getAsJsonObject();
        }

        // orderId is read before the header is built. A missing "orderId" skips both
        // setUpHeaderData and the reparse, so no sections are drawn.
        try
        {
            orderId = datas.getString("orderId");
            setUpHeaderData(strData);
            datas = new JSONObject(strData);
        }
        catch (JSONException e) {
            e.toString();
        }

        // optString returns "" for a missing key, which leaves the exchange row hidden.
        setupExchange(datas.optString("totalPaid"));

    }


    /**
     * Picks the event name from the "contentQR" extra. Absent gives "Bank_Transfer", non-empty
     * gives "Scan_To_Pay", and an empty string logs nothing. companys comes from the header title.
     */
    private void logFacebookData() {
        String data = intent.getStringExtra("data");
        String contentQR = intent.getStringExtra("contentQR");
        if(contentQR == null ){
            AppModule.INSTANCE.provideEventLogger(this).logFacebookData("Bank_Transfer",companys,data);
        }else if (!contentQR.isEmpty()){
            AppModule.INSTANCE.provideEventLogger(this).logFacebookData("Scan_To_Pay",companys,data);
        }
    }

    /**
     * Listens for ConnectivityManager.CONNECTIVITY_ACTION through ContextHelper so the banners in
     * onCreate follow the connection state.
     */
    private void registerNetworkBroadcastForNougat()
    {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Shows the exchange row only for a non-empty total; the text is displayed exactly as
     * received, without currency formatting.
     */
    private void setupExchange(String totalPaid) {
        if (totalPaid == null || totalPaid.isEmpty()) {
            return;
        }
        layoutExchange.setVisibility(View.VISIBLE);
        TextView textViewExchangeValue = findViewById(R.id.textViewExchangeValue);
        textViewExchangeValue.setText(totalPaid);
    }

    //<editor-fold defaultstate="collapsed" desc="mothod setup fund transfer check and confirm">

    public void doRequestFundTransferCheck(final Context context,
                                           final String companyNameEn,
                                           final String aCurrency,
                                           String pLanguage,
                                           final boolean isCross) throws JSONException {

        // Builds a fund-transfer check request from the intent extras and datas, and shows a
        // loading dialog while it runs. Any JSONException raised while building escapes to the
        // caller. It also overwrites the partnerKey and amountCurrency fields with its arguments.
        final Dialog loadingDialog = new Dialog(context);

        partnerKey = companyNameEn;
        amountCurrency = aCurrency;
        final TrueSetting trueSetting = new TrueSetting(context);
        // If token decryption fails, null codes are passed on to the request.
        String scCode = null;
        String accessToken = null;
        TrueToken token = new TrueToken(context);
        try
        {
            scCode = token.getSCCode();
            accessToken = token.getAccessToken();
        }
        catch (GeneralSecurityException e) {

            e.toString();
        }

        JSONObject generatedJsonObject = new JSONObject();

        JSONObject dataRefObj;
        // This local shadows the Gson field of the same name. The request carries an org.json copy
        // of the extra with qrInquiry added, while the field sent to the PIN screen is left
        // unchanged. A malformed extra throws JSONException out of this method.
        String dataRef = intent.getStringExtra("dataRef");
        dataRefObj = new JSONObject(dataRef);

        generatedJsonObject.put("currency", aCurrency);
        generatedJsonObject.put("partnerKey", intent.getStringExtra("partnerKey"));
        generatedJsonObject.put("qrCode", intent.getStringExtra("contentQR"));
        generatedJsonObject.put("bakongAccountId", intent.getStringExtra("bakongAccountId"));
        generatedJsonObject.put("transferBy", intent.getStringExtra("transferBy"));

        // With the app in English, the caller's language is sent upper-cased (for example "en"
        // becomes "EN"); any other app language forces "KH".
        String pCode = new TrueSetting(context).getLanguage();
        if (pCode.equalsIgnoreCase("en")) {
            generatedJsonObject.put("lang", pLanguage.toUpperCase());
        } else {
            generatedJsonObject.put("lang", "KH");
        }

        // datas must contain a "qrInquiry" object, or getJSONObject throws and no request is sent.
        dataRefObj.put("qrInquiry", datas.getJSONObject("qrInquiry"));

        generatedJsonObject.put("dataRef", dataRefObj);

        // For an exchange, the five cross-currency values from datas are echoed back. getString
        // turns numbers into strings, but any missing key throws.
        if (isCross){
            generatedJsonObject.put("source_currency", datas.getString("source_currency"));
            generatedJsonObject.put("target_currency", datas.getString("target_currency"));
            generatedJsonObject.put("sell_amount", datas.getString("sell_amount"));
            generatedJsonObject.put("is_cross_currency", datas.getString("is_cross_currency"));
            generatedJsonObject.put("exchange_rate", datas.getString("exchange_rate"));
        }

        String jsonRequestBody = String.valueOf(generatedJsonObject);

        // Shown only once the body is built: a JSONException above leaves no dialog behind.
        DialogLoad.load(context,loadingDialog);
        TrueRequestSDK trueRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // Both callbacks dismiss the loading dialog first, so it never outlives the request.
        trueRequest.requestService(context.getString(R.string.path_service_fund_transfer_check), jsonRequestBody, scCode, accessToken, new Responses() {

            @Override
            public void onFail(JSONObject jsonObject)
            {
                DialogLoad.dismiss(loadingDialog);
                // An expired token shows the session-expired dialog with code 400. Other failures
                // go to the shared error handler.
                boolean accessTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
                if (accessTokenExpire)
                {
                    String error_message_ok_button = context.getString(R.string.message_ok_button);
                    String your_session_is_expire = context.getString(R.string.your_session_is_expire);
                    DialogHelper.One_Button_Dialog_expire(context, error_message_ok_button, your_session_is_expire, 400);

                }
                else
                {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    HandlerErrors.HandlerErrors(context, jsonObject);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {

                DialogLoad.dismiss(loadingDialog);
                try
                {
                    // A status code of "success" (any case) continues to the PIN step. Any other
                    // code is logged and shown as an error, or as the insufficient-balance dialog
                    // for M00003.
                    JSONObject status= jsonObject.getJSONObject("status");
                    if (status.getString("code").equalsIgnoreCase("success"))
                    {
                        // This local shadows the datas field, so the reply's data object never
                        // replaces the screen's original data.
                        JSONObject datas = null;
                        try
                        {
                            datas = jsonObject.getJSONObject("data");
                            // Cross-currency values are kept only when the reply marks
                            // is_cross_currency as "Y" (any case).
                            if (datas.has("is_cross_currency") && "Y".equalsIgnoreCase(datas.getString("is_cross_currency")))
                            {
                                crossCurrencyObj.put("source_currency", datas.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", datas.getString("target_currency"));
                                crossCurrencyObj.put("sell_amount", datas.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", datas.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", datas.getString("exchange_rate"));
                            }
                        }
                        catch (JSONException jsonex)
                        {
                            jsonex.toString();
                        }
                        // The field is set before the call because startTransferConfirm reads
                        // this.orderId rather than its orderId argument.
                        orderId = datas.getString("orderId");
                        startTransferConfirm(datas, companyNameEn, aCurrency, datas.getString("orderId"));



                    }
                    else
                    {
                        int messages = 1;

                        try {
                            // Records the error code and the message text for analytics before any
                            // dialog is chosen.
                            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "transfer_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, new TrueSetting(context).getLanguage()));

                            if(!status.getString("code").equalsIgnoreCase("M00003")){
                                String error_messagies = MessageError.messages(jsonObject, trueSetting.getLanguage());
                                String message_ok_button = context.getString(R.string.message_ok_button);

                                DialogHelper.One_Button_Dialog(context, messages, message_ok_button, error_messagies);
                            }else{

                                insufficientWalletBalance();

                            }
                        }catch (JSONException e){
                            e.toString();
                        }

                    }
                }
                catch (JSONException jsonEx)
                {
                    jsonEx.toString();
                }
            }
        });
    }

    /**
     * Adds one GroupCustomView per entry of "sections", each passed the top-level currency, its
     * index and the logo set earlier by setUpHeaderData. For example, with three sections only
     * index 2 gets the top-level "total" copied in. A JSONException or NullPointerException stops
     * the loop, keeping the views already added.
     */
    public void generateUI(String headerData){

        try {
            int i ;
            JSONObject ojb = new JSONObject(headerData);
            JSONArray jsonArray = ojb.getJSONArray("sections");
            for ( i = 0; i < jsonArray.length(); i++) {
                JSONObject json  = jsonArray.getJSONObject(i);
                if(i == jsonArray.length()-1 ){
                    json.put("total",ojb.getString("total"));
                }
                String aMoneyTotal  = ojb.getString("currency");
                GroupCustomView groupTest = new GroupCustomView(context,json,aMoneyTotal,i,"",logo);
                lytContent.addView(groupTest);
            }

        } catch (JSONException e) {
            e.toString();
        }catch (NullPointerException e){
            e.toString();
        }
    }
    //</editor-fold>
    String strData;



    //<editor-fold defaultstate="collapsed" desc="set up header data base information of receiver ">

    public void setUpHeaderData(String headerData)
    {
        // Reads the title block: "image" becomes logo and "company" becomes companys, which feed
        // the section views and analytics. A missing key stops reading here, but generateUI still
        // runs.
        try
        {
            JSONObject obj = new JSONObject(headerData);
            JSONObject titleData = obj.getJSONObject("title");
            logo = titleData.getString("image");
            String company = titleData.getString("company");
            companys = company;
            titleData.getString("title");
        }
        catch (JSONException e) {
            e.toString();
        }
        // Called after logo is set, so generateUI passes it to every section view.
        generateUI(headerData);
    }
    //</editor-fold>


    // Shows the dialog for an insufficient wallet balance
    public void insufficientWalletBalance(){

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        final int haveTitle = 1;
        dialog.requestWindowFeature(haveTitle);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);

        // Logs the add-money tap, then closes the dialog before opening AddMoneyActivity.
        insufficientAddMoney.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_fundIn");
                Intent intent = new Intent(context, AddMoneyActivity.class);
                dialog.dismiss();
                context.startActivity(intent);
            }
        });

        insufficientClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        // Outside taps and Back cannot close the dialog, so only the close icon or the add-money
        // link dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Request code shared by both PIN launches and matched in onActivityResult.
     */
    private final int PIN_REQUEST_CODE = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful PIN result for this screen's request is handled; every other result is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PIN_REQUEST_CODE) {
                try {
                    // partnerKey here is the field written by doRequestFundTransferCheck. Both
                    // events are logged before the returned payload is checked.
                    GGAppEventHelper.cX_Tag_Master_KH_five(context,
                            "transfer_enterPWD_success", "Service", partnerKey, "amout", amounts,"currency",currency,"Bank name",companys);
                    logFacebookData();

                    // Without a returned payload, nothing more happens and this screen stays open.
                    if (data == null) return;
                    String responseData = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                    if (responseData == null) return;

                    JSONObject responseObject = new JSONObject(responseData);
                    // The reply's "data" object is forwarded to the success screen. A missing key
                    // throws and is swallowed, so neither the success screen nor finish is
                    // reached.
                    JSONObject dataObject = responseObject.getJSONObject("data");

                    Intent intent = new Intent(this, ServiceSuccessActivity.class);
                    intent.putExtra("data", dataObject.toString());
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("service_type", ServiceSuccessActivity.ServiceType.BankTransfer.name());
                    // this.intent is the launch intent, since the local intent shadows it; a
                    // "donate" extra is passed through unchanged.
                    if (this.intent.hasExtra("donate")) {
                        intent.putExtra("donate", this.intent.getStringExtra("donate"));
                    }
                    startActivityForResult(intent, 1000);
                    finish();

                } catch (JSONException e) {
                    e.toString();
                } catch (NullPointerException e) {
                    e.toString();
                }
            }
        }

    }



/**
 * Exchange dialog used for PromptPay. The title uses totalPaid from the datas field, while the
 * button text and description come from the given JSON.
 */
public void showCrossCurrencyDialogPromptPay(JSONObject jsonData) {
    String title = getString(R.string.insufficient_balance_for) + " " + datas.optString("totalPaid");
    String exchangeRate = "";
    String description = "";

    // Any failure while formatting leaves exchangeRate and description empty, but the dialog is
    // still shown.
    try {
        exchangeRate = context.getString(R.string.exchange_rate_cross) + " " + CurrencyHelperKt.formatGeneralCurrency(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
        description = CurrencyHelperKt.getInsufficientBalanceMessage(
                this,
                jsonData.getString("source_currency"),
                jsonData.getString("sell_amount"),
                jsonData.getString("target_currency"),
                jsonData.getString("exchange_rate")
        );
    } catch (Exception ignored) { }

    // The exchange-rate text is the positive button label; tapping it sends the cross-currency
    // check request.
    AppActionDialog.AppActionDialogOption positiveButtonOption = new AppActionDialog.AppActionDialogOption(
            exchangeRate,
            actionDialog -> runCrossCurrencyExchange(jsonData, actionDialog)
    );

    AppActionDialog.AppActionDialogOption destructiveOption = new AppActionDialog.AppActionDialogOption(
            getString(R.string.add_money),
            actionDialog -> runAddMoneyFromCrossCurrencyDialog(actionDialog)
    );

    // The no-op callback covers the dialog's remaining action, and the last argument is passed as
    // null.
    AppActionDialog dialog = new AppActionDialog(
            this,
            R.drawable.exchange,
            title,
            description,
            positiveButtonOption,
            destructiveOption,
            () -> noOpDialogAction(),
            null
    );

    dialog.show();
}
/**
 * Generic exchange dialog. Its title and rate line depend on the target currency, and its button
 * and details text depend on the source currency. Any missing key throws JSONException before the
 * dialog is shown, so the tap then does nothing visible.
 */
public void showCrossCurrencyDialogs(JSONObject jsonData, Boolean isCross)
{
    GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeCurrency");

    final TrueSetting trueSetting = new TrueSetting(context);
    try
    {
        this.jsonData = jsonData;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
        exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
        txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
        addMoney = (TextView) dialog.findViewById(R.id.add_money);
        closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
        title = (TextView) dialog.findViewById(R.id.title);
        final String amountExchange = this.jsonData.getString("exchange_rate");
        final String amountExchangeSub  = GetFormatCurrency.getFormatCurrencyKHR(amountExchange);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        String targetTitle = "";
        String ExchangeSub = "";
        final String target_currency = this.jsonData.getString("target_currency");
        // A "KHR" target (any case) fills the {} placeholder with the KHR label; every other
        // target uses the USD label. In both cases the rate suffix reads "USD 1 = KHR" followed by
        // the formatted exchange_rate.
        if (target_currency.equalsIgnoreCase("KHR"))
        {
            String getString = context.getString(R.string.not_enough_balance_all);
            targetTitle = getString.replace("{}", context.getString(R.string.khr_pin));
            final Resources resources = context.getResources();
            ExchangeSub = context.getString(R.string.khr) + " " + resources.getString(R.string.or_not) + "? \n (USD 1" + "  = " + "KHR " + amountExchangeSub + ")";

        }
        else
        {
            String getString = context.getString(R.string.not_enough_balance_all);
            targetTitle = getString.replace("{}", context.getString(R.string.usd_pin));
            final Resources resources = context.getResources();
            ExchangeSub = context.getString(R.string.usd) + " " + resources.getString(R.string.or_not) + "? \n (USD 1" + "  = " + "KHR " + amountExchangeSub + ")";
        }


        final String source_currency = this.jsonData.getString("source_currency");
        String exchangeRate = "";
        String exchangeRates = "";
        String txtDetalirs = "";
        // The source currency decides the label in front of sell_amount. For example, a USD source
        // gives the rate prefix, the USD label and the formatted amount.
        if (source_currency.equalsIgnoreCase("KHR"))
        {
            exchangeRate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(this.jsonData.getString("sell_amount"), this.jsonData.getString("source_currency"));
            final String txtPay = context.getString(R.string.txt_details_not_enough_balance_all);
            final Resources resources = context.getResources();
            final String replace = txtPay.replace("{}", context.getString(R.string.khr));
            exchangeRates = replace + " " + context.getString(R.string.khr);
            final String amount = CurrencysFomat.currencys(this.jsonData.getString("sell_amount"), this.jsonData.getString("source_currency"));
            txtDetalirs = amount + " " + resources.getString(R.string.to_target);
            txtDetalirs = exchangeRates + " " + txtDetalirs;
        }
        else
        {
            exchangeRate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(this.jsonData.getString("sell_amount"), this.jsonData.getString("source_currency"));
            final String txtPay = context.getString(R.string.txt_details_not_enough_balance_all);
            final Resources resources = context.getResources();
            final String replace = txtPay.replace("{}", context.getString(R.string.usd));
            exchangeRates = replace + " " + context.getString(R.string.usd);
            final String amount = CurrencysFomat.currencys(this.jsonData.getString("sell_amount"), this.jsonData.getString("source_currency"));
            txtDetalirs = amount + " " + resources.getString(R.string.to_target);
            txtDetalirs = exchangeRates + " " + txtDetalirs;
        }
        // The final details text is the filled-in template, the currency label, the amount, the
        // to_target text and then the rate suffix.
        txtDetalirs = txtDetalirs + " " + ExchangeSub;
        title.setText(targetTitle.toString());
        exchangeCrosscurrency.setText(exchangeRate.toString());
        txtCrossCorrency.setText(txtDetalirs.toString());
        addMoney.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Intent intent = new Intent(context, AddMoneyActivity.class);
                context.startActivity(intent);

            }
        });
        // Sends the check request with the partnerKey field and the JSON's "currency". The dialog
        // is dismissed only if building the request did not throw.
        exchangeCrosscurrency.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeSuccess");
                    doRequestFundTransferCheck(context, partnerKey, BankConfirm.this.jsonData.getString("currency"), trueSetting.getLanguage().toUpperCase(), true);
                    dialog.dismiss();
                }
                catch (JSONException e)
                {
                    e.toString();
                }
            }
        });
        // Closing only dismisses; the confirm screen stays as it was.
        closeIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int windowSoft = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        dialog.getWindow().setSoftInputMode(windowSoft);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
    catch (JSONException e)
    {
        e.toString();
    }

}

/*------------------ Confirm pass validation PIN process ---------------------*/
public void startTransferConfirm(JSONObject datas, String partnerKey, final String amountCurrency, String orderId)
{

    // Builds the PIN model from this.orderId, which the caller has just set, the launch intent's
    // "partnerKey" extra, the given currency and the Gson dataRef field. The endpoint and request
    // code match the direct confirm path in onCreate.
    ConfirmPinModel.BankTransfer bankTransferConfirm = new ConfirmPinModel.BankTransfer();
    String pCode = new TrueSetting(context).getLanguage();
    String countryCode = "";
    if (pCode.equalsIgnoreCase("en")) {
        countryCode = "EN";
    } else {
        countryCode = "KH";
    }

    bankTransferConfirm.setLang(countryCode);
    bankTransferConfirm.setOrderId(this.orderId);
    bankTransferConfirm.setCurrency(amountCurrency);
    bankTransferConfirm.setPartnerKey(intent.getStringExtra("partnerKey"));
    bankTransferConfirm.setDataRef(dataRef);

    ConfirmPinActivity.Companion.launch(this, ConfirmPinActivity.PinType.BANK_TRANSFER, bankTransferConfirm, "/internal/fund-out/confirm", PIN_REQUEST_CODE);
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Releases the connectivity receiver registered in onCreate.
    unregisterNetworkChanges();
}

public void unregisterNetworkChanges() {
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
    // that case is ignored here.
    try {
        unregisterReceiver(mNetworkReceiver);
    } catch (IllegalArgumentException e) {
        e.toString();
    }
}

/**
 * Kotlin callback for the PromptPay dialog's positive button. It sends the cross-currency check
 * with mPartnerKey, unlike the generic dialog, which uses the partnerKey field. The dialog closes
 * only if the request body was built; a JSONException leaves it open.
 */
private Unit runCrossCurrencyExchange(JSONObject jsonObject, ActionDialog dialog) {
    try {
        GGAppEventHelper.cX_Tag_Master_KH(context, "transfer_exchangeSuccess");
        doRequestFundTransferCheck(context, mPartnerKey, jsonObject.getString("currency"), new TrueSetting(this).getLanguage().toUpperCase(), true);
        dialog.dismiss();
    } catch (JSONException e) {

    }
    return Unit.INSTANCE;
}

/**
 * Closes the dialog before opening the add-money screen, then returns Unit as the Kotlin callback
 * type requires.
 */
private Unit runAddMoneyFromCrossCurrencyDialog(ActionDialog dialog) {
    dialog.dismiss();
    Intent intent = new Intent(context, AddMoneyActivity.class);
    context.startActivity(intent);
    return Unit.INSTANCE;
}

/**
 * Returns Unit so it can stand in as the dialog's Kotlin no-argument callback.
 */
private static Unit noOpDialogAction() {
        return Unit.INSTANCE;
}
}
