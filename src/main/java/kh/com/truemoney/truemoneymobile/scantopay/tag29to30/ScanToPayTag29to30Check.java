/*
 * Runs the scan-to-pay amount screen. onCreate reads the payee JSON from the launching intent,
 * shows the payee's name, number, avatar and the payer's balance for the selected currency, and
 * wires an amount field with a currency spinner. The continue button sends a "T-T" check request
 * to the payment service. On success the reply either opens a cross-currency quote dialog, whose
 * accept button sends the same request again with the quoted exchange fields, or starts
 * ConfirmScanToPayTag29to30 for result 9999. Error replies show an insufficient-balance dialog or
 * a generic message, expired sessions retry through onActivityResult, and a connectivity receiver
 * registered in onCreate and unregistered in onDestroy toggles the online and offline banners.
 */
package kh.com.truemoney.truemoneymobile.scantopay.tag29to30;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the payee, the currency state and the last cross-currency quote in fields, so the button
 * handler, the response callbacks and onActivityResult all work from the same values.
 */
public class ScanToPayTag29to30Check extends TrueActivityNew {
    TextView to_phone_num;
    TextView to_name;
    TextView available_balance;
    LinearLayout amout;
    EditTextCustomViewNew note;
    EditTextCustomViewAmout editTextCustomView;
    CircleImageView img;
    Button btn_buy;
    RelativeLayout all;
    /**
     * Read once from the amount view when the screen is built and passed only to the analytics
     * events of the continue button; the request itself reads the amount from the view on each
     * call.
     */
    String amount;
    String recevierNumber;
    String recieverName;
    /**
     * Currency code sent as "currency" in the check request; it starts as the first entry of
     * listCurrency and is replaced whenever the spinner selection changes.
     */
    String currencyValue;
    /**
     * Ready-to-show balance text such as "USD 1,000.00"; it stays null when payerBalances has no
     * USD entry.
     */
    String balanceUSD;
    /**
     * Receives every payer balance whose currency is not USD, so with several non-USD entries the
     * last one wins.
     */
    String balanceKHR;
    /**
     * Currency codes in the order of the response's "currency" array; index 0 is the default
     * selection and the spinner position indexes into this list.
     */
    ArrayList<String> listCurrency;
    String orderId;
    public Context context;
    String urlImg;
    TrueSetting trueSetting;
    Intent intent;
    JSONObject jsonData;
    JSONObject jsonReviewOther;
    /**
     * Request code given to the session-expired dialog; when that flow returns RESULT_OK,
     * onActivityResult sends the check again.
     */
    private static final int REQUEST_T_T_CHECK_CODE = 40003;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    private ProgressDialog progressDialog;
    TextView exchangeCrosscurrency;
    TextView txtCrossCorrency;
    TextView addMoney;
    ImageView closeIcon;
    TextView title;
    /**
     * Last quote from a reply with is_cross_currency "Y"; the request with crossCurrency true
     * copies its five fields into the body, so it must be filled by an earlier reply first.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    /**
     * Set only when the launching intent carries "qrCode", otherwise null; passed along on the
     * cross-currency retry.
     */
    String qrCode;
    private AlertDialog.Builder dialog;
    private AlertDialog dialog1;
    /**
     * Built in onCreate with callbacks that switch the two banners; registered right after and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Banners shown on reconnect and on loss of connectivity.
     */
    private RelativeLayout rll_haveinternet, rll_nointernet;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_to_pay_tag29to30_check);
        this.amout = (LinearLayout) findViewById(R.id.amout);
        this.to_name = (TextView) findViewById(R.id.to_name);
        this.note = (EditTextCustomViewNew) findViewById(R.id.note);
        this.img = (CircleImageView) findViewById(R.id.img);
        this.to_phone_num = (TextView) findViewById(R.id.to_phone_num);
        this.all = (RelativeLayout) this.findViewById(R.id.all);
        this.available_balance = (TextView) findViewById(R.id.available_balance);
        this.context =this;
        this.btn_buy = (Button) this.findViewById(R.id.btn_buy);

        this.trueSetting = new TrueSetting(this.context);
        this.intent = this.getIntent();
        // Back closes this screen; cancel and close are left empty.
        ToolBarHelper.setActionBariconnew(this.context, this.getSupportActionBar(), 1, this.context.getString(R.string.transfer_details), new ClickonActionBar() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickBack() {
                ScanToPayTag29to30Check.this.finish();
            }

            @Override
            public void clickClose(){}
        });
        this.intent.getStringExtra("qrCode");
        // hasExtra guards the field so it is assigned only when the extra exists.
        if (this.intent.hasExtra("qrCode")) {
            qrCode = this.intent.getStringExtra("qrCode");
        }
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // On loss of connectivity only the offline banner is shown; on reconnect the offline
        // banner is hidden and the online banner is shown for three seconds.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {

                rll_nointernet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOn() {

                rll_nointernet.setVisibility(View.GONE);
                // The hide is posted first but runs 3000 ms later, after the banner has been made
                // visible below, and each reconnect schedules its own hide.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);

            }
        });

        // Registration must follow the receiver's creation above, since the helper registers
        // whatever object mNetworkReceiver holds at that moment.
        registerNetworkBroadcastForNougat();
        // Any touch on the root layout hides the soft keyboard; returning false leaves the event
        // unconsumed so child views still get it.
        this.all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(ScanToPayTag29to30Check.this);
                return false;
            }
        });
        // The "response" extra is the payee JSON. A missing key throws at that point and the
        // exception is swallowed, so fields set after it keep their previous values.
        try {
            // Splits a number into groups of 3, 3 and the rest, for example "012345678" becomes
            // "012 345 678"; with fewer than seven digits there is no match and the number is
            // shown unchanged.
            final String replace = "(\\d{3})(\\d{3})(\\d+)";
            JSONObject jo_biller = new JSONObject(this.intent.getStringExtra("response"));
            this.recevierNumber = jo_biller.getString("primaryMobileNumber");
            // English settings use "fullName"; every other language uses "fullNameKh", and the
            // same choice is made again for the visible name below.
            if (this.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                this.recieverName = jo_biller.getString("fullName");
            } else {
                this.recieverName = jo_biller.getString("fullNameKh");
            }
            this.to_phone_num.setText(jo_biller.getString("primaryMobileNumber").replaceFirst(replace, "$1 $2 $3"));
            jo_biller.getString("imageUrl");
            urlImg = jo_biller.getString("imageUrl");
            // The avatar is fetched only when the URL is not JSON null and its host passes
            // isWalletImageHost; otherwise the image set in the layout stays.
            if (!jo_biller.isNull("imageUrl") && isWalletImageHost(jo_biller.getString("imageUrl"))) {
                // add profile image here
                load(context, img, jo_biller.getString("imageUrl"));
            }
            //user name
            if (this.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                to_name.setText(jo_biller.getString("fullName"));
            } else {
                to_name.setText(jo_biller.getString("fullNameKh"));
            }

            listCurrency = new ArrayList();
            JSONArray currency = jo_biller.getJSONArray("currency");

            for (int i = 0; i < currency.length(); i++) {
                listCurrency.add(currency.get(i).toString());
            }

            // Each balance entry is formatted for its own currency and stored as display text, and
            // a later entry with the same currency overwrites an earlier one.
            JSONArray payerBalances = jo_biller.getJSONArray("payerBalances");
            for (int i = 0; i < payerBalances.length(); i++) {
                JSONObject payerBalance = payerBalances.getJSONObject(i);
                if (payerBalance.getString("currency").equalsIgnoreCase("USD")) {
                    balanceUSD = "USD " + CurrencysFomat.currencys(payerBalance.getString("balance"), "USD");
                } else {
                    balanceKHR = "KHR " + CurrencysFomat.currencys(payerBalance.getString("balance"), "KHR");
                }
            }
            // The first listed currency decides which balance is shown first, matching the
            // spinner's initial position.
            if (listCurrency.get(0).equalsIgnoreCase("USD")) {
                available_balance.setText(balanceUSD);
            } else {
                available_balance.setText(balanceKHR);
            }
            // Keeps the request currency in step with the balance just shown.
            currencyValue = listCurrency.get(0);
            String data = jo_biller.toString();
        } catch (JSONException e) {
            e.toString();
        }
        // The spinner callback receives a position in listCurrency and updates both the balance
        // text and currencyValue, so the shown balance and the sent currency always match.
        editTextCustomView = new EditTextCustomViewAmout(this.context, listCurrency, new EditTextCustomViewAmout.SpinneAmountClick() {
            @Override
            public void spinneAmountclick(int position) {
                if (listCurrency.get(position).equalsIgnoreCase("USD")) {
                    available_balance.setText(balanceUSD);
                } else {
                    available_balance.setText(balanceKHR);
                }
                currencyValue = listCurrency.get(position);
            }
        });
        this.amout.addView(editTextCustomView);
        amount = editTextCustomView.getCleanAmount();
        // Logs the continue event, then sends a non-cross-currency check with an empty qrCode.
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue", "Amount", amount, "Currency", currencyValue);
                BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue", "Amount", amount, "Currency", currencyValue);
                // Only an empty field is rejected here; the text itself goes into the request
                // after getCleanAmount.
                if (editTextCustomView.edtInput.getText().length() == 0) {
                    editTextCustomView.setError(context.getString(R.string.please_input_a_valid_amount));
                } else {
                    try {
                        requestTrueToTrueTag29to30Check(recevierNumber, currencyValue, editTextCustomView.getCleanAmount(), false, "");
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            }
        });
    }

    private static boolean isWalletImageHost(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.toLowerCase(Locale.ROOT).endsWith(".wallet-images.example");
    }

    /**
     * Listens for connectivity-change broadcasts, which drive the banner callbacks set up in
     * onCreate.
     */
    private void registerNetworkBroadcastForNougat() {
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * catching it keeps onDestroy from crashing.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);

        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * Shown for error code M00003. "Add money" dismisses the dialog, logs an event and opens
     * AddMoneyActivity, while the close icon only dismisses. Back and outside touches cannot close
     * it.
     */
    public void insufficientWalletBalance() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);
        TextView textView = (TextView) dialog.findViewById(R.id.title);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_fundIn");
                Intent intent = new Intent(context, AddMoneyActivity.class);
                context.startActivity(intent);
            }
        });
        insufficientClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The transparent window background lets the layout draw its own shape, and the
        // WRAP_CONTENT size keeps the dialog at the size of its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Fetches the avatar through Glide with a bearer token and device and client headers. If
     * reading the token throws, accessToken stays null and is still passed to the header builder.
     */
    public void load(Context context, ImageView imageview, String url) {
        TrueToken token = new TrueToken(context);
        String accessToken = null;
        try {
            accessToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // authorization, device and client headers required by the image host
        LazyHeaders.Builder builer = BankTransferHelpers.addGrandTypeHeader(BankTransferHelpers.addConcatHeader("Bearer ", accessToken, new LazyHeaders.Builder(), "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        // GlideUrl attaches the built headers to the image request.
        GlideUrl glideUrl = new GlideUrl(url, builer.build());
        // Memory and disk caching are both off, so each call fetches the image again; the
        // placeholder shows while it loads, and the thumbnail is a version at 20% of the target
        // size.
        Glide.with(context).load(glideUrl).placeholder(R.drawable.nontrue).dontAnimate()
                .thumbnail(0.2f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageview);
    }

    /**
     * Shows the loading dialog, builds the JSON body and posts it; both callbacks dismiss the
     * dialog first. With crossCurrency true the five quote fields are read from crossCurrencyObj,
     * and if one is missing the JSONException reaches the caller.
     */
    public void requestTrueToTrueTag29to30Check(String recevierNumber, String currencyValue, String amount, final boolean crossCurrency, String qrCode) throws JSONException {
        final Dialog loadDialog = new Dialog(context);
        DialogLoad.load(context, loadDialog);
        String amounts = editTextCustomView.edtInput.getText().toString();
        String SCcode = null;
        String access_code = null;
        // If token decryption throws, SCcode and access_code stay null and the request is still
        // sent with them.
        try {
            TrueToken tt = new TrueToken(context);
            SCcode = tt.getSCCode();
            access_code = tt.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transferType", "T-T");
        jsonObject.put("receiverPhone", recevierNumber);
        jsonObject.put("amount", amount);
        jsonObject.put("currency", currencyValue);
        jsonObject.put("initiatorNote", note.getText());
        jsonObject.put("payerToken", access_code);
        jsonObject.put("receiverName", recieverName);
        // Adds the stored quote so the server can carry out the exchange that the user accepted in
        // the quote dialog.
        if (crossCurrency == true) {
            jsonObject.put("source_currency", crossCurrencyObj.getString("source_currency"));
            jsonObject.put("target_currency", crossCurrencyObj.getString("target_currency"));
            jsonObject.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            jsonObject.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            jsonObject.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        String body = String.valueOf(jsonObject);
        // Shadows the field with a local copy that the anonymous callback below captures.
        Context context = ScanToPayTag29to30Check.this.context;
        RequestConfig config = new RequestConfig(context);
        // The service path comes from a string resource; the session code and access token are
        // passed next to the body.
        new TrueRequestSDK(context, config.requestModelMap).requestService(ScanToPayTag29to30Check.this.context.getString(R.string.path_service_retail_payment_khqr_no_amount), body, SCcode, access_code, new Responses() {
            @Override
            public void onFail(JSONObject response) {
                DialogLoad.dismiss(loadDialog);
                // An expired token opens a dialog tied to REQUEST_T_T_CHECK_CODE; every other
                // failure goes to the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_T_T_CHECK_CODE);
                } else {
                    HandlerErrors.HandlerErrors(context, response);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                DialogLoad.dismiss(loadDialog);
                try {
                    // Success is decided by status.code alone, compared without regard to case.
                    JSONObject head = response.getJSONObject("status");
                    // check status

                    if (head.getString("code").equalsIgnoreCase("success")) {
                        try {
                            // "data" holds JSON as a string, so it is parsed a second time.
                            jsonData = new JSONObject(response.getString("data"));
                            String isCrossCurrency = jsonData.getString("is_cross_currency");
                            // A "Y" flag means the payer lacks enough funds in the chosen
                            // currency, and the reply carries an exchange quote instead of an
                            // order.
                            if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                                // The exchange rate shown as "USD 1 = KHR <rate>" in the question
                                // text.
                                String feeCross = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("exchange_rate"));
                                String fee = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("sell_amount"));
                                String target_currency = jsonData.getString("target_currency");

                                // Saves the quote so the accept button can send it back.
                                crossCurrencyObj.put("source_currency", jsonData.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", target_currency);
                                crossCurrencyObj.put("sell_amount", jsonData.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", jsonData.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", jsonData.getString("exchange_rate"));

                                String textCurrency;
                                if ("USD".equalsIgnoreCase(target_currency)) {
                                    textCurrency = context.getResources().getString(R.string.usd);
                                } else {
                                    textCurrency = context.getResources().getString(R.string.khr);
                                }
                                if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                                    GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeCurrency");
                                    final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
                                    exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
                                    txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                                    addMoney = (TextView) dialog.findViewById(R.id.add_money);
                                    closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
                                    title = (TextView) dialog.findViewById(R.id.title);
                                    String titleString;
                                    String questString;
                                    String bodyString;
                                    // Title and question follow the target currency; the "{}" in
                                    // the title resource is replaced with that currency's name.
                                    if (jsonData.getString("target_currency").equalsIgnoreCase("KHR")) {
                                        titleString = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.khr_pin));
                                        questString = context.getString(R.string.khr) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + feeCross + ")";

                                    } else {
                                        titleString = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.usd_pin));
                                        questString = context.getString(R.string.usd) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + feeCross + ")";
                                    }
                                    String bodyExchange;
                                    // The body follows the source currency, with sell_amount
                                    // formatted in that currency; an example is a KHR source
                                    // showing the KHR amount to be sold.
                                    if (jsonData.getString("source_currency").equalsIgnoreCase("KHR")) {
                                        bodyExchange = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                                        bodyString = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr)) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
                                    } else {
                                        bodyExchange = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                                        bodyString = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd)) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
                                    }
                                    String allbody = bodyString + " " + questString;
                                    title.setTypeface(Typeface.DEFAULT_BOLD);
                                    title.setText(titleString.toString());
                                    exchangeCrosscurrency.setText(bodyExchange.toString());
                                    txtCrossCorrency.setText(allbody.toString());
                                    addMoney.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(context, AddMoneyActivity.class);
                                            context.startActivity(intent);
                                        }
                                    });
                                    // Accepting sends the request again with crossCurrency true
                                    // and the current amount and currency. The dialog is dismissed
                                    // only if that call returns without a JSONException.
                                    exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeSuccess");
                                            try {
                                                requestTrueToTrueTag29to30Check(ScanToPayTag29to30Check.this.recevierNumber, ScanToPayTag29to30Check.this.currencyValue, editTextCustomView.getCleanAmount(), true, ScanToPayTag29to30Check.this.qrCode);
                                                dialog.dismiss();
                                            } catch (JSONException e) {
                                                e.toString();
                                            }
                                        }
                                    });
                                    // Closing drops the quote dialog without a request; the stored
                                    // quote stays in crossCurrencyObj.
                                    closeIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    dialog.show();
                                }
                            } else {
                                // No exchange is needed, so the orderId and the "dataDetail" JSON
                                // string go to the confirm screen along with the note and avatar
                                // URL.
                                String orderId = jsonData.getString("orderId");
                                ScanToPayTag29to30Check.this.orderId = orderId;
                                jsonReviewOther = new JSONObject(jsonData.getString("dataDetail"));

                                Intent intent = new Intent(ScanToPayTag29to30Check.this, ConfirmScanToPayTag29to30.class);
                                intent.putExtra("dataDetail", jsonReviewOther.toString());
                                intent.putExtra("noted", note.getText().toString());
                                intent.putExtra("urlImg", urlImg);
                                intent.putExtra("orderId", orderId.toString());
                                String data = jsonReviewOther.toString();
                                // Request code 9999 lets onActivityResult close this screen once
                                // the confirm step reports success.
                                ScanToPayTag29to30Check.this.startActivityForResult(intent, 9999);
                            }

                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        try {
                            // Both analytics helpers get the error code and localized message
                            // before the dialog is chosen.
                            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", head.getString("code"), "errorMessage", MessageError.messagesonly(response, trueSetting.getLanguage()));
                            BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", head.getString("code"), "errorMessage", MessageError.messagesonly(response, trueSetting.getLanguage()));
                            String code = head.getString("code");
                            // show error dialog
                            if (code.equalsIgnoreCase("M00003")) {

                                insufficientWalletBalance();

                            } else {
                                DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.getLanguage()));
                            }
                        } catch (JSONException ex) {
                            ex.toString();
                        }
                    }

                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Acts only on RESULT_OK. For 9999 this screen finishes after a completed confirm. For the
     * session-expired code the non-cross-currency check is sent again with the current amount and
     * currency.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 9999) {
                finish();
            } else if (requestCode == REQUEST_T_T_CHECK_CODE) {
                try {
                    requestTrueToTrueTag29to30Check(recevierNumber, currencyValue, editTextCustomView.getCleanAmount(), false, "");
                } catch (JSONException e) {
                    e.toString();
                }
            }
        }
    }
}
