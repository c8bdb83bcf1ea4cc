/*
 * Lets the user pay a scanned agent. onCreate reads the agent's details from the "response" intent
 * extra, shows the name, photo and balance, and builds an amount field with a currency picker. The
 * pay button calls requestTrueToTrueCheck, which posts the amount, currency and note to the check
 * service. A plain success opens AgentKHQRConfirm. A cross-currency offer opens a dialog whose
 * exchange button resends the check with the offer stored in crossCurrencyObj, so the retry with
 * true only works after such an offer has arrived. When the confirm screen returns RESULT_OK, this
 * screen closes as well.
 */
package kh.com.truemoney.truemoneymobile.scantopay.agentKHQR;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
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

import java.net.MalformedURLException;
import java.net.URL;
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
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentKHQRCheck extends TrueActivityNew {
    LinearLayout amout;
    CircleImageView img;
    RelativeLayout all;
    TextView to_name;
    EditTextCustomViewNew note;
    TextView available_balance;
    TrueSetting trueSetting;
    Button btn_buy;
    JSONObject jsonData;
    /**
     * Only crossCurrencyObj gets an initial object. It holds the last cross-currency offer, and
     * each new offer overwrites it key by key, so a retry always echoes the most recent offer.
     */
    JSONObject jsonReviewOther,crossCurrencyObj = new JSONObject();
    Intent intent;
    public Context context;
    /**
     * Currency code sent with the check request. It starts as the first entry of listCurrency and
     * follows the picker's selection.
     */
    String currencyValue;
    ArrayList<String> listCurrency;
    EditTextCustomViewAmout editTextCustomView;
    /**
     * balanceUSD and balanceKHR are ready-to-show strings with the currency code as a prefix, such
     * as "USD " plus the formatted balance. The picker swaps between them without reformatting.
     */
    String balanceUSD, balanceKHR, amount,receiver_phone,orderId;
    String recieverName;
    TextView exchangeCrosscurrency,txtCrossCorrency,addMoney,title;
    ImageView closeIcon;
    private RelativeLayout rll_haveinternet,rll_nointernet;
    /**
     * Taken from the response extra in onCreate and forwarded to the confirm screen.
     * agent_unique_ref is also the agent reference sent in the check request.
     */
    String agent_id,agent_unique_ref,urlImg;
    /**
     * Created in onCreate before it is registered, and unregistered in onDestroy.
     */
    private BroadcastReceiver mNetworkReceiver;

    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    ProgressDialog progressDialog;

    /**
     * Registers through ContextHelper for connectivity changes. It must run after mNetworkReceiver
     * is assigned, or a null receiver is passed.
     */
    private void registerNetworkBroadcastForNougat() {
        new ContextHelper().registerAppReceiver(this,mNetworkReceiver , new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static boolean isPaymentsHost(String url) {
        try {
            String host = new URL(url).getHost();
            return host != null && host.toLowerCase(Locale.ROOT).endsWith(".payments.example");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Builds the check body from the current screen state and posts it. It shows a loading dialog
     * that each callback dismisses. With iscrossCurrency false it sends only the payment fields.
     * With true it also echoes the stored exchange offer so the server can settle from the other
     * currency's balance.
     */
    final void requestTrueToTrueCheck(boolean iscrossCurrency) throws JSONException {
        final Dialog loadDialog = new Dialog(context);

        DialogLoad.load(context,loadDialog);

        // Reads the amount at send time from the input. The amount field captured in onCreate is
        // not used here.
        String amount1 = editTextCustomView.edtInput.getText().toString();

        String access_token = null;
        String sc_code = null;
        TrueToken token = new TrueToken(context);
        // If reading the token fails, both values stay null. Putting a null value into a
        // JSONObject removes the key, so payer_token would then be missing from the body.
        try {
            sc_code = token.getSCCode();
            access_token = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject json = new JSONObject();
        json.put("cash_out_by","agentKhqr");
        json.put("agent_unique_ref",agent_unique_ref);
        json.put("amount",amount1);
        json.put("currency",currencyValue);
        json.put("receiver_name",recieverName);
        json.put("payer_token", access_token);
        json.put("initiator_note", note.getText());
        // Repeat the check with the exchange data the server offered in the previous response
        if (iscrossCurrency){
            // getString throws JSONException if no offer has been stored yet, and that exception
            // propagates to the caller.
            json.put("source_currency", crossCurrencyObj.getString("source_currency"));
            json.put("target_currency", crossCurrencyObj.getString("target_currency"));
            json.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            json.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            json.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));

        }

        String realJson = String.valueOf(json);

        TrueRequestSDK requestSDK = new TrueRequestSDK(context,new RequestConfig(context).requestModelMap);
        // The reply arrives asynchronously through onFail or onSuccess, and both dismiss the
        // loading dialog first.
        requestSDK.requestService(context.getString(R.string.path_service_agent_khqr_check), realJson,sc_code, access_token, new Responses() {

            @Override
            public void onFail(JSONObject result) {
                DialogLoad.dismiss(loadDialog);
                // An expired token shows the session dialog with code 88888, the same code
                // onActivityResult matches to resend the check. Other failures go to
                // HandlerErrors.
                if(AccessTokenExpire.accessTokenExpire(result)){
                    DialogHelper.One_Button_Dialog_expire(context,getString(R.string.message_ok_button),getString(R.string.your_session_is_expire),88888);
                }else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, result);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                DialogLoad.dismiss(loadDialog);
                try {
                    JSONObject jsonStatus = result.getJSONObject("status");
                    // The status code is compared without regard to case, so "SUCCESS" also counts
                    // as success.
                    if (jsonStatus.getString("code").equalsIgnoreCase("success")) {


                        try {
                            // The "data" field is itself a JSON string, so it is parsed a second
                            // time into jsonData.
                            jsonData = new JSONObject(result.getString("data"));
                            final String is_cross_currency= jsonData.getString("is_cross_currency");

                            // "Y", in any case, means the server offers an exchange instead of a
                            // direct payment. Any other value goes straight to the confirm screen.
                            if ("Y".equalsIgnoreCase(is_cross_currency)) {
                                String Cross_exchange = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("exchange_rate"));
                                GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("sell_amount"));
                                String Cross_target_currency = jsonData.getString("target_currency");
                                // Stores the offer fields so that the exchange button's retry can
                                // send them back unchanged.
                                crossCurrencyObj.put("source_currency",jsonData.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", Cross_target_currency);
                                crossCurrencyObj.put("sell_amount", jsonData.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", jsonData.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", jsonData.getString("exchange_rate"));

                                if ("USD".equalsIgnoreCase(Cross_target_currency)) {
                                    context.getResources().getString(R.string.usd);
                                } else {
                                    context.getResources().getString(R.string.khr);
                                }

                                if ("Y".equalsIgnoreCase(is_cross_currency)) {
                                    // Offer to pay by exchanging from the other currency's balance
                                    final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
                                    dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
                                    exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
                                    txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                                    addMoney = (TextView) dialog.findViewById(R.id.add_money);
                                    closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
                                    title = (TextView) dialog.findViewById(R.id.title);

                                    String labelNoBalanceAll;
                                    String valueTXTNoBalanceAll;

                                    String targetCurrencySwipNotEnoughBalance;
                                    String sourceCurrencySwipNotEnoughBalance;
                                    String noteNotEnoughBalance;


                                    // The title's "{}" placeholder is filled from the target
                                    // currency, and any target other than KHR is treated as USD.
                                    // The rate line is always worded as "USD 1 = KHR" plus the
                                    // rate, whichever direction the exchange runs.
                                    if (jsonData.getString("target_currency").equalsIgnoreCase("KHR")) {
                                        labelNoBalanceAll = context.getString(R.string.not_enough_balance_all);
                                        labelNoBalanceAll = labelNoBalanceAll.replace("{}", context.getString(R.string.khr_pin));


                                        valueTXTNoBalanceAll = context.getString(R.string.khr) + " " + context.getResources().getString(R.string.or_not) + "? " + "\n" + " (USD 1  = KHR " + Cross_exchange + ")";

                                    } else {
                                        labelNoBalanceAll = context.getString(R.string.not_enough_balance_all);
                                        labelNoBalanceAll = labelNoBalanceAll.replace("{}", context.getString(R.string.usd_pin));


                                        valueTXTNoBalanceAll = context.getString(R.string.usd) + " " + context.getResources().getString(R.string.or_not) + "? " + "\n" + " (USD 1  = KHR " + Cross_exchange + ")";

                                    }

                                    // The source currency decides the exchange button's label. For
                                    // example, when the source is KHR, the label is the
                                    // exchange_rate_cross text, then the KHR label, then
                                    // sell_amount formatted as KHR. Any source other than KHR gets
                                    // the USD label.
                                    if (jsonData.getString("source_currency").equalsIgnoreCase("KHR")) {
                                        targetCurrencySwipNotEnoughBalance = context.getString(R.string.khr);
                                        noteNotEnoughBalance = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr));
                                        sourceCurrencySwipNotEnoughBalance = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                                        targetCurrencySwipNotEnoughBalance = noteNotEnoughBalance + " " + targetCurrencySwipNotEnoughBalance + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
                                    } else {
                                        targetCurrencySwipNotEnoughBalance = context.getString(R.string.usd);
                                        noteNotEnoughBalance = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd));
                                        sourceCurrencySwipNotEnoughBalance = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency"));
                                        targetCurrencySwipNotEnoughBalance = noteNotEnoughBalance + " " + targetCurrencySwipNotEnoughBalance + " " + CurrencysFomat.currencys(jsonData.getString("sell_amount"), jsonData.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
                                    }


                                    // The body text joins the details note, the currency label,
                                    // the amount, the to_target text, the question and the rate
                                    // line, in that order.
                                    targetCurrencySwipNotEnoughBalance = targetCurrencySwipNotEnoughBalance + " " + valueTXTNoBalanceAll;

                                    title.setTypeface(Typeface.DEFAULT_BOLD);

                                    title.setText(labelNoBalanceAll.toString());
                                    exchangeCrosscurrency.setText(sourceCurrencySwipNotEnoughBalance.toString());
                                    txtCrossCorrency.setText(targetCurrencySwipNotEnoughBalance.toString());

                                    addMoney.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(context, AddMoneyActivity.class);
                                            context.startActivity(intent);
                                        }
                                    });

                                    // Resends the check with the offer attached. The new reply may
                                    // again be an offer, which opens a fresh dialog, or a plain
                                    // success, which opens the confirm screen.
                                    exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            try {
                                                requestTrueToTrueCheck(true);
                                                dialog.dismiss();
                                            } catch (JSONException e) {
                                                e.toString();
                                            }
                                        }
                                    });
                                    closeIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });

                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    // Because the dialog cannot be cancelled by back or an outside
                                    // tap, only add money, exchange or close can dismiss it.
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    dialog.show();


                                }
                            }else {
                                // "dataDetail" is another JSON string. If it or its orderId is
                                // missing, the JSONException is caught below and the confirm
                                // screen does not open.
                                jsonReviewOther = new JSONObject(jsonData.getString("dataDetail"));
                                orderId = jsonReviewOther.getString("orderId");
                                Intent intent = new Intent(AgentKHQRCheck.this, AgentKHQRConfirm.class);
                                intent.putExtra("dataDetail", jsonReviewOther.toString());
                                intent.putExtra("noted", note.getText().toString());
                                intent.putExtra("urlImg", urlImg);
                                intent.putExtra("orderId", orderId.toString());
                                intent.putExtra("receiver_phone", receiver_phone);
                                intent.putExtra("recieverName", recieverName);
                                intent.putExtra("accountId", agent_unique_ref);
                                intent.putExtra("agent_id", agent_id);
                                jsonReviewOther.toString();
                                // Request code 9999 lets onActivityResult close this screen once
                                // the confirm screen returns RESULT_OK.
                                startActivityForResult(intent, 9999);
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }else {
                            try {
                                // Status M00003 opens the insufficient-balance dialog. Any other
                                // non-success code shows the server message in the user's chosen
                                // language.
                                if (jsonStatus.getString("code").equalsIgnoreCase("M00003")){
                                    insufficientWalletBalance();
                                } else {
                                    DialogHelper.One_Button_Dialog(context,1,context.getString(R.string.message_ok_button), MessageError.messages(result, trueSetting.getLanguage()));
                                }
                            } catch (JSONException e) {
                                e.toString();
                            }
                        }

                    } catch (JSONException e) {
                        e.toString();
                    }
                }

        });

    }
    /**
     * Shows a non-cancellable dialog offering to add money or close. Choosing add money dismisses
     * it first, then opens AddMoneyActivity on top of this screen.
     */
    public void insufficientWalletBalance() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);

        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);
        TextView costom_dialog_title = (TextView) dialog.findViewById(R.id.title);
        costom_dialog_title.setTypeface(Typeface.DEFAULT_BOLD);

        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
    /**
     * Loads the agent photo with the user's access token and device headers. If the token cannot
     * be read, the bearer value is built from null.
     */
    public void load(Context context, ImageView img, String urlImgs) {
        String access_token = null;
        TrueToken token = new TrueToken(context);
        try {
            access_token = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // The image server needs the same authorization headers as the API
        LazyHeaders.Builder lazyHeader = BankTransferHelpers.addGrandTypeHeader(
                BankTransferHelpers.addConcatHeader("Bearer ", access_token, new LazyHeaders.Builder(), "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        // GlideUrl carries the headers with the image request, so the image server receives them
        // on every fetch.
        GlideUrl customHeaderURL = new GlideUrl(urlImgs, lazyHeader.build());
        // Both the memory cache and the disk cache are skipped, so each load fetches again with
        // the current headers. The thumbnail call first shows a 0.2-size version of the image. The
        // nontrue drawable is shown until loading finishes.
        Glide.with(context).load(customHeaderURL).placeholder(R.drawable.nontrue).dontAnimate().thumbnail(0.2f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is acted on. A cancelled confirm screen or session dialog leaves this
        // screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode==9999){
                finish();
            }
            else if (requestCode==88888){
                try {
                    // Retries after a session renewal and always sends the plain check without
                    // exchange fields, even if the first attempt was a retry with an offer.
                    requestTrueToTrueCheck(false);
                } catch (JSONException e) {
                    e.toString();
                }

            }

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_khqrcheck2);
        amout = (LinearLayout) findViewById(R.id.amout);
        to_name = (TextView) findViewById(R.id.to_name);
        note = (EditTextCustomViewNew) findViewById(R.id.note);
        img = (CircleImageView) findViewById(R.id.img);
        all = (RelativeLayout) findViewById(R.id.all);
        available_balance = (TextView) findViewById(R.id.available_balance);
        // context must be set before TrueSetting, the toolbar helper and the request code use it.
        context = this;
        btn_buy = (Button) findViewById(R.id.btn_buy);
        trueSetting = new TrueSetting(context);
        intent = getIntent();
        // Only back does anything here, and it closes the screen. Close and cancel are left empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.payment_details), new ClickonActionBar() {
            @Override
            public void clickClose() {
            }
            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickCancel() {

            }
        });



        rll_haveinternet = (RelativeLayout)findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout)findViewById(R.id.rll_nointernet);



        // When the connection returns, the offline banner hides and the online banner shows for
        // 3000 ms. When it drops, the offline banner shows until the next turnedOn.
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

        registerNetworkBroadcastForNougat();
        try {
            // The catch at the end covers all of the setup below. A missing or malformed field
            // stops setup at that point, so later steps, such as the pay button's listener, are
            // never wired.
            final JSONObject jsonObject = new JSONObject(intent.getStringExtra("response"));

            // Only the language "en" uses fullName. Every other language uses fullNameKh.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                recieverName = jsonObject.getString("fullName");
            }else {
                recieverName = jsonObject.getString("fullNameKh");
            }
            agent_id = jsonObject.getString("id");
            receiver_phone = jsonObject.getString("primaryMobileNumber");
            agent_unique_ref = jsonObject.getString("accountId");
            to_name.setText(recieverName);
            urlImg = jsonObject.getString("imageUrl");

            // The photo loads only when imageUrl is present and its host passes isPaymentsHost.
            // Otherwise the view keeps its layout image.
            if (!jsonObject.isNull("imageUrl")) {
                String url = jsonObject.getString("imageUrl");
                if (isPaymentsHost(url)) {
                    load(context, img, jsonObject.getString("imageUrl"));
                }
            }



            listCurrency = new ArrayList<String>();
            JSONArray jsonArray = jsonObject.getJSONArray("currency");
            for (int i = 0; i < jsonArray.length(); i++) {
                listCurrency.add(jsonArray.get(i).toString());
            }
            // Any balance whose currency is not USD is stored as the KHR string. If a currency
            // appears twice, the later entry wins.
            JSONArray jsonArray1 = jsonObject.getJSONArray("payerBalances");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject json = jsonArray1.getJSONObject(i);
                if (json.getString("currency").equalsIgnoreCase("USD")) {
                    balanceUSD = "USD " + CurrencysFomat.currencys(json.getString("balance"), "USD");

                } else {
                    balanceKHR = "KHR " + CurrencysFomat.currencys(json.getString("balance"), "KHR");
                }
            }
            // The first listed currency is the default for both the balance label and
            // currencyValue. An empty currency array would make get(0) throw
            // IndexOutOfBoundsException, which the JSONException catch does not handle.
            if (listCurrency.get(0).equalsIgnoreCase("USD")) {
                available_balance.setText(balanceUSD);
            } else {
                available_balance.setText(balanceKHR);
            }
            currencyValue = listCurrency.get(0);
            // The picker callback keeps the balance label and currencyValue matched to the
            // selected position, so the next check sends that currency.
            editTextCustomView = new EditTextCustomViewAmout(context, listCurrency ,new EditTextCustomViewAmout.SpinneAmountClick() {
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
            amout.addView(editTextCustomView);
            amount = editTextCustomView.edtInput.getText().toString();
            btn_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an empty amount is rejected on the device. Any other amount rules are
                    // left to the check service.
                    if (editTextCustomView.edtInput.getText().length() == 0) {
                        editTextCustomView.setError(context.getString(R.string.please_input_a_valid_amount));
                    } else {

                        try {
                            requestTrueToTrueCheck(false);
                        } catch (JSONException e) {
                           e.toString();
                        }
                    }
                }
            });


        } catch (JSONException e) {
           e.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver is not registered.
     * Catching it keeps onDestroy from crashing in that case.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }

    }
}
