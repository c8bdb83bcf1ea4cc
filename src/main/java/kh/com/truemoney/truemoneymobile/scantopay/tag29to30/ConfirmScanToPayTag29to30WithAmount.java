/*
 * Shows a confirmation screen for a scanned QR payment with a fixed amount, built from a JSON
 * string passed in the "datas" intent extra, and routes the confirm tap by the payload's "case"
 * value. A cross-currency case shows an exchange dialog, and its exchange action posts a check
 * request that opens the PIN screen on success. The "M00003" case shows an insufficient-balance
 * dialog, and any other case opens the PIN screen directly. The PIN screen's result comes back
 * through onActivityResult under PIN_REQUEST_CODE, which opens the success screen and closes this
 * one. Fields filled in onCreate (the parsed payload, order id, QR code, image URL, amount and
 * currency) are read by every later step, so onCreate has to parse them before any tap.
 */
package kh.com.truemoney.truemoneymobile.scantopay.tag29to30;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FacebookEventLog;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.ScanConfirmLog;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmScanToPayTag29to30WithAmount extends TrueActivityNew {


    private TextView recieverName;
    private TextView phoneNumber;
    private TextView amount;
    private TextView fee;
    private CircleImageView img;
    private TextView totalPayment;
    private Button btnConfirmToPay;
    /**
     * Set to this activity in onCreate and used for dialogs, string lookups and request helpers;
     * it stays null until then.
     */
    public Context context;
    Intent intent;
    /**
     * Parsed "datas" payload; the confirm handler and requestTrueToTrueCheck both read keys from
     * it after onCreate has set it.
     */
    public JSONObject jsonObject;
    private BroadcastReceiver mNetworkReceiver;
    private LinearLayout layoutNoted;
    private RelativeLayout rll_haveinternet, rll_nointernet;
    private String pin;
    /**
     * orderId comes from the payload and goes to every PIN launch and to the success screen;
     * qrCode is set only when the launching intent carries a "qrCode" extra.
     */
    private String orderId, qrCode;
    DBHelper db;
    private TrueSetting trueSetting;
    private TextView noted;
    private TextView notedText;
    private String noteds;

    /**
     * Raw amount and currency strings from the payload, kept for the event logs instead of the
     * formatted display text.
     */
    private String amounts;
    private String currency;

    private TextView learnMore;
    /**
     * Request code that ties both PIN screen launches to the branch in onActivityResult.
     */
    private final int PIN_REQUEST_CODE = 1001;

    /**
     * Reports the confirm tap with the raw amount and currency fields to a single platform; both
     * values are null if onCreate stopped before reading them.
     */
    private void logConfirmToFirebase() {
        //for Firebase
        LogPlatform[] logPlatforms = {new LogPlatform.Firebase()};
        ScanConfirmLog data = new ScanConfirmLog(amounts, currency);
        AppModule.INSTANCE.provideEventLogger(this).log(new LogEvent.ScanConfirm(data), logPlatforms);
    }

    /**
     * Sends a "Scan_To_Pay" record with the given currency and amount, the second constructor
     * argument left null; the parameters shadow the fields, so the caller decides what is
     * reported.
     */
    private void logFacebookData(String currency, String amount) {
        //for Facebook
        FacebookEventLog data = new FacebookEventLog("Scan_To_Pay", null, currency, amount);
        AppModule.INSTANCE.provideEventLogger(this).logFacebookData(data);
    }

    /**
     * Holds the payload's "case" value after a confirm tap, and is overwritten with "success" when
     * the check request succeeds.
     */
    String caseStatus;
    public JSONObject crossCurrency;
    JSONObject exchangeCurrency;
    /**
     * The dialog views and the five exchange strings below are refilled on each confirm tap that
     * takes the exchange path.
     */
    private JSONObject crossCurrencyObj = new JSONObject();
    private TextView exchangeCrosscurrency;
    private TextView txtCrossCorrency;
    private String source_currency;
    private String is_cross_currency;
    private String exchangeRate;
    private String sell_amount;
    private TextView addMoney;
    private TextView insufficientAddMoney;
    private ImageView closeIcon;
    private ImageView insufficientClose;
    private TextView title;
    private String target_currency;
    private LinearLayout lnl_discont;
    private TextView discount;
    /**
     * Forwarded to the success screen even when the host check in onCreate kept it from being
     * loaded here.
     */
    private  String urlImg;

    private static final int REQUEST_T_NT_CONFIRM_CODE = 40001;
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;
    private static final int REQUEST_T_T_CHECK_CODE = 40003;
    private static final int INCORRECT_PIN_NT_CODE = 3;
    private static final int INCORRECT_PIN_TT_CODE = 4;
    private ProgressDialog progressDialog;
    JSONObject jsonData;
    /**
     * Posts a T-T transfer check built from the payload and the five exchange values, then opens
     * the PIN screen when the response status code is "success". A loading dialog covers the
     * request and is dismissed first in both callbacks.
     */
    private void requestTrueToTrueCheck(String source_currency, String is_cross_currency, String exchangeRate, String sell_amount, String target_currency) throws JSONException {
        final Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        // Reads "exchangeCurrency" as a string and parses it, as the confirm handler does. A
        // missing key or an unparsable value throws JSONException, which the caller's catch
        // absorbs, so no request is sent.
        crossCurrency = new JSONObject(jsonObject.getString("exchangeCurrency"));
        // These three reads use the payload field; the local jsonObject declared below shadows it
        // from there on, so they must stay above that declaration.
        String sAmount = jsonObject.getString("amount");
        String sBranch = jsonObject.getString("receiverPhone");
        String currencsy = jsonObject.getString("currency");
        TrueToken trueToken = new TrueToken(context);

        // Both stay null if reading secure storage throws, and are passed to the request as they
        // are.
        String accessToken = null;
        String sc_code = null;
        try {
            sc_code = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // Request body: transfer type, receiver, amount and currency from the payload, plus the
        // exchange values chosen in the dialog. If qrCode was never set, org.json's put with a
        // null value leaves the "qrCode" key out.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("transferType", "T-T");
        jsonObject.put("receiverPhone", sBranch);
        jsonObject.put("amount", sAmount);
        jsonObject.put("currency", currencsy);
        jsonObject.put("source_currency", source_currency);
        jsonObject.put("target_currency", target_currency);
        jsonObject.put("sell_amount", sell_amount);
        jsonObject.put("is_cross_currency", is_cross_currency);
        jsonObject.put("exchange_rate", exchangeRate);
        jsonObject.put("qrCode", qrCode);

        String datas = String.valueOf(jsonObject);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.path_service_retail_payment_khqr_no_amount), datas, sc_code, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject jsonObject) {
                DialogLoad.dismiss(dialog);
                // An expired session shows a one-button expiry dialog tagged with
                // REQUEST_T_T_CHECK_CODE and returns, so the generic error handler is skipped.
                boolean isAccessTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
                if (isAccessTokenExpire) {
                    String OK_message = context.getString(R.string.message_ok_button);
                    String These_money = context.getString(R.string.your_session_is_expire);
                    DialogHelper.One_Button_Dialog_expire(context, OK_message, These_money, REQUEST_T_T_CHECK_CODE);
                    return;
                }
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                HandlerErrors.HandlerErrors(context, jsonObject);

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                DialogLoad.dismiss(dialog);

                JSONObject status = null;
                try {
                    status = jsonObject.getJSONObject("status");
                    String code = status.getString("code");
                    // The status code is compared ignoring case, so "SUCCESS" also passes.
                    boolean codes = code.equalsIgnoreCase("success");
                    if (codes) {
                        caseStatus = "success";
                        try {
                            // The response's "data" string is parsed into jsonData before the
                            // launch, so an unparsable value skips opening the PIN screen.
                            jsonData = new JSONObject(jsonObject.getString("data"));
                            ConfirmPinModel.Pin tag2930 = new ConfirmPinModel.Tag2930();
                            tag2930.setOrderId(orderId);
                            // Same launch as the direct path in the confirm handler, with the same
                            // endpoint path and request code, so its result arrives in the same
                            // onActivityResult branch.
                            ConfirmPinActivity.Companion.launch(
                                    ConfirmScanToPayTag29to30WithAmount.this,
                                    ConfirmPinActivity.PinType.TAG_29_30_WITH_AMOUNT,
                                    tag2930,
                                    "/internal/retail-payment/internal/payment/customer/confirm",
                                    PIN_REQUEST_CODE
                            );

                        } catch (JSONException e) {
                            e.toString();
                        }

                    } else {
                        // A non-success code is sent to two event helpers with the code and the
                        // short message, then shown in a one-button dialog with the full message
                        // in the saved language.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                        BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                        String message = MessageError.messages(jsonObject, trueSetting.getLanguage());
                        int messageInt = 1;
                        String OK_message = context.getString(R.string.message_ok_button);
                        DialogHelper.One_Button_Dialog(context, messageInt, OK_message, message);
                    }

                } catch (JSONException e) {
                    e.toString();

                }


            }
        });
    }

    private String sc;

    /**
     * Builds and shows the exchange dialog only when is_cross_currency equals "Y" ignoring case;
     * any other value does nothing, so the confirm tap leaves the screen unchanged.
     */
    public void crossCurrencyKHQR(String source_currency, String is_cross_currency, String exchangeRate, String sell_amount, String target_currency) {
        // The rate and the sell amount both go through the KHR formatter, whatever the currencies
        // are.
        String DisRate = GetFormatCurrency.getFormatCurrencyKHR(exchangeRate);
        String selA = GetFormatCurrency.getFormatCurrencyKHR(sell_amount);
        String currencyTag;
        if ("USD".equalsIgnoreCase(target_currency)) {
            currencyTag = context.getResources().getString(R.string.usd);
        } else {
            currencyTag = context.getResources().getString(R.string.khr);
        }
        if ("Y".equalsIgnoreCase(is_cross_currency)) {
            GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeCurrency");
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);
            exchangeCrosscurrency = dialog.findViewById(R.id.exchange);
            txtCrossCorrency = dialog.findViewById(R.id.txt_cross_currency);
            addMoney = dialog.findViewById(R.id.add_money);
            closeIcon = dialog.findViewById(R.id.close_icon);
            title = dialog.findViewById(R.id.title);
            String text = null;
            String description;
            // The title fills "{}" with the target currency's label, and the description ends with
            // the rate as USD 1 = KHR. For target "KHR", the title uses the khr_pin string, and
            // the description is the khr label, the or_not string, then "? \n (USD 1  = KHR ", the
            // formatted rate and ")".
            if (target_currency.equalsIgnoreCase("KHR")) {
                String title_disable = context.getString(R.string.not_enough_balance_all);
                text = title_disable.replace("{}", context.getString(R.string.khr_pin));
                StringBuilder descriptionBuilder = new StringBuilder();
                descriptionBuilder.append(context.getString(R.string.khr)).append(" ");
                description = descriptionBuilder.append(context.getResources().getString(R.string.or_not)).append("? \n (USD 1  = KHR ").append(DisRate).append(")").toString();

            } else {
                String title_disable = context.getString(R.string.not_enough_balance_all);
                text = title_disable.replace("{}", context.getString(R.string.usd_pin));
                StringBuilder descriptionBuilder = new StringBuilder();
                descriptionBuilder.append(context.getString(R.string.usd)).append(" ");
                description = descriptionBuilder.append(context.getResources().getString(R.string.or_not)).append("? \n (USD 1  = KHR ").append(DisRate).append(")").toString();
            }
            String cross_currency;
            String msgvisa2trueepinfailure;
            // The source currency picks the labels, and any value other than "KHR" is treated as
            // USD. The exchange line is the exchange_rate_cross label, the currency label and the
            // sell amount formatted for the source currency. The details line fills "{}" the same
            // way and ends with the to_target text.
            if (source_currency.equalsIgnoreCase("KHR")) {
                StringBuilder crossBuilder = new StringBuilder();
                crossBuilder.append(context.getString(R.string.exchange_rate_cross)).append(" ");
                crossBuilder.append(context.getString(R.string.khr)).append(" ");
                cross_currency = crossBuilder.append(CurrencysFomat.currencys(sell_amount, source_currency)).toString();
                StringBuilder detailsBuilder = new StringBuilder();
                detailsBuilder.append(context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr)));
                detailsBuilder.append(" ");
                detailsBuilder.append(context.getString(R.string.khr)).append(" ");
                msgvisa2trueepinfailure = detailsBuilder.append(CurrencysFomat.currencys(sell_amount, source_currency)).append(" ")
                        .append(context.getResources().getString(R.string.to_target)).toString();

            } else {
                StringBuilder crossBuilder = new StringBuilder();
                crossBuilder.append(context.getString(R.string.exchange_rate_cross)).append(" ");
                crossBuilder.append(context.getString(R.string.usd)).append(" ");
                cross_currency = crossBuilder.append(CurrencysFomat.currencys(sell_amount, source_currency)).toString();
                StringBuilder detailsBuilder = new StringBuilder();
                detailsBuilder.append(context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd)));
                detailsBuilder.append(" ");
                detailsBuilder.append(context.getString(R.string.usd)).append(" ");
                msgvisa2trueepinfailure = detailsBuilder.append(CurrencysFomat.currencys(sell_amount, source_currency)).append(" ")
                        .append(context.getResources().getString(R.string.to_target)).toString();

            }
            // The shortfall sentence and the rate description are joined with one space into the
            // dialog body.
            String details = msgvisa2trueepinfailure + " " + description;

            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(text.toString());
            exchangeCrosscurrency.setText(cross_currency.toString());
            txtCrossCorrency.setText(details.toString());

            // Closes the dialog and opens the add-money screen on top of this one, which stays in
            // the back stack.
            addMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intentQR3 = new Intent(context, AddMoneyActivity.class);
                    context.startActivity(intentQR3);
                }
            });
            // Tapping the exchange text accepts the exchange: it closes the dialog and posts the
            // check with the same five values. A JSONException from reading the payload ends it
            // with no message.
            exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeSuccess");
                    try {
                        dialog.dismiss();
                        requestTrueToTrueCheck(source_currency, is_cross_currency, exchangeRate, sell_amount, target_currency);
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

            // The dialog ignores back and outside touches, so only the close icon or one of the
            // two actions dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT in both directions, so the window
            // takes the layout's size, and the transparent background lets the layout draw its own
            // shape.
            dialog.getWindow().setLayout(-2, -2);
            dialog.show();

        }

    }

    /**
     * Shown for case "M00003" with no request sent; add money closes the dialog, logs "ptu_fundIn"
     * and opens the add-money screen, and close only dismisses it.
     */
    public void insufficientWalletBalance() {

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = dialog.findViewById(R.id.insuf_close);
        ((TextView) dialog.findViewById(R.id.title)).setTypeface(Typeface.DEFAULT_BOLD);

        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_fundIn");
                Intent intentQR28 = new Intent(context, AddMoneyActivity.class);
                context.startActivity(intentQR28);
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

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(-2, -2);
        dialog.show();
    }


    /**
     * Accepts only https URLs whose host ends with the suffix below. The host is lowercased in
     * Locale.ROOT so device locale case rules cannot change the match. A malformed URL or a null
     * host gives false, so no image load is attempted.
     */
    private static boolean isWalletImageHost(String url) {
        try {
            String host = new URL(url).getHost();
            return "https".equalsIgnoreCase(new URL(url).getProtocol())
                    && host != null && host.toLowerCase(Locale.ROOT).endsWith(".mobilewallet.example");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    // Loads the receiver image with the authenticated request headers, without caching.
    public void load(Context context, ImageView imageView, String urls) {
        // The token stays null if reading secure storage throws, and is handed to the header
        // helper as is.
        TrueToken trueToken = new TrueToken(context);
        String token = null;
        try {
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // Headers sent with the image request are the bearer token, device reference, app version,
        // the grant_type header added through a helper, client_id and client_secret, and the
        // device model.
        LazyHeaders.Builder builder = BankTransferHelpers.addGrandTypeHeader(BankTransferHelpers.addConcatHeader("Bearer ", token, new LazyHeaders.Builder(), "Authorization").addHeader("device_unique_reference", MobilePhone.getIMEI(context)).addHeader("app_version", MobilePhone.VersionName()), "grant_type").addHeader("client_id", NDK.getInstance().getClientId()).addHeader("client_secret", NDK.getInstance().getClientSecret()).addHeader("device_model", MobilePhone.getDeviceModel());
        // GlideUrl ties the built headers to this one URL, so Glide sends them with the image
        // request.
        GlideUrl glideUrl = new GlideUrl(urls, builder.build());
        // Memory and disk caching are both off, so each load fetches again with the current
        // headers. The placeholder shows until then, thumbnail(0.2f) first shows a copy at a fifth
        // of the target size, and dontAnimate drops the fade-in.
        Glide.with(context).load(glideUrl).placeholder(R.drawable.nontrue).dontAnimate().thumbnail(0.2f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result from the PIN screen is handled; a cancel or any other request
        // code leaves this screen as it is.
        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            try {
                // The event is sent before the intent is checked, so it is logged even when no
                // data comes back.
                logFacebookData(currency, amounts);

                if (intent == null) return;
                String data = intent.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                if (data == null) return;
                // The result's "dataDetail" value is JSON held as a string: it is parsed, then
                // turned back into text for the success screen under "money_transfer_success".
                JSONObject jsonObject = new JSONObject(data);
                JSONObject dataDetail = new JSONObject(jsonObject.getString("dataDetail"));
                Intent iTransferSuccess = new Intent(this, ScanToPayTag29to30WithAmountSuccess.class);
                iTransferSuccess.putExtra("money_transfer_success", dataDetail.toString());
                iTransferSuccess.putExtra("urlImg", urlImg);
                iTransferSuccess.putExtra("orderId", orderId);
                startActivity(iTransferSuccess);
                // Finishing removes this screen, so going back from the success screen does not
                // return to the confirmation.
                finish();
            } catch (JSONException | NullPointerException e) {
                e.toString();
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_scan_to_pay_tag29to30_with_amount);
        // Set before any helper below that takes the context.
        context = this;
        GGAppEventHelper.cX_Tag_Master_KH(this, "merchantscan_confirmPaymentScreenView");
        recieverName = findViewById(R.id.reciever_name);
        phoneNumber = findViewById(R.id.phone_num);
        amount = findViewById(R.id.amount);
        fee = findViewById(R.id.fee);
        img = findViewById(R.id.img);
        totalPayment = findViewById(R.id.total_amount);
        btnConfirmToPay = findViewById(R.id.btn_confirm_to_pay);
        db = new DBHelper(context);
        trueSetting = new TrueSetting(context);
        learnMore = findViewById(R.id.learn_more);
        String title = context.getString(R.string.confirm_payment);
        // The back arrow finishes the screen, and the cancel and close actions do nothing here.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, title, new ClickonActionBar() {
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

        learnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context.getApplicationContext(), SecurityPromise.class));
            }
        });


        intent = getIntent();

        // All reads share one try, so a missing key stops the rest. For example, a missing
        // "imageUrl" leaves the amount, fee and total views empty and amounts and currency null.
        try {
            String qrCodes = intent.getStringExtra("qrCode");
            boolean qrCoder = intent.hasExtra("qrCode");
            if (qrCoder) {
                qrCode = intent.getStringExtra("qrCode");
            }
            jsonObject = new JSONObject(intent.getStringExtra("datas"));


            recieverName.setText(jsonObject.getString("receiverName"));
            phoneNumber.setText(jsonObject.getString("receiverPhone"));

            orderId = jsonObject.getString("orderId");
            urlImg = jsonObject.getString("imageUrl");

            // The image is loaded only when the URL passes the host check; otherwise the view
            // keeps its layout default.
            boolean urlCon = isWalletImageHost(urlImg);
            if (urlCon) {
                load(context, img, urlImg);
            }

            String sBranch = jsonObject.getString("receiverPhone");
            amounts = jsonObject.getString("amount");
            currency = jsonObject.getString("currency");
            // Amount, fee and totalAmount are each formatted with the payload currency; the total
            // is taken from the payload, not added up here.
            String totals = GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency"));
            amount.setText(totals);
            fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("fee"), jsonObject.getString("currency")));
            totalPayment.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));

        } catch (JSONException e) {
            e.toString();
        }
        btnConfirmToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged on every tap, before the case is read.
                logConfirmToFirebase();
                try {
                    caseStatus = jsonObject.getString("case");
                    // The case value is matched ignoring case.
                    if (caseStatus.equalsIgnoreCase("exchangeCurrency")) {

                        // "exchangeCurrency" is JSON held as a string, so it is parsed again here,
                        // and its five values are stored in fields before the dialog opens.
                        exchangeCurrency = new JSONObject(jsonObject.getString("exchangeCurrency"));

                        source_currency = exchangeCurrency.getString("source_currency");
                        is_cross_currency = exchangeCurrency.getString("is_cross_currency");
                        exchangeRate = exchangeCurrency.getString("exchange_rate");
                        sell_amount = exchangeCurrency.getString("sell_amount");
                        target_currency = exchangeCurrency.getString("target_currency");

                        crossCurrencyKHQR(source_currency, is_cross_currency, exchangeRate, sell_amount, target_currency);

                    } else if (caseStatus.equalsIgnoreCase("M00003")) {
                        insufficientWalletBalance();
                    } else {
                        // Any other case value, including an unknown one, goes straight to the PIN
                        // screen without a check request.
                        logConfirmToFirebase();

                        ConfirmPinModel.Pin tag2930 = new ConfirmPinModel.Tag2930();
                        tag2930.setOrderId(orderId);

                        ConfirmPinActivity.Companion.launch(
                                ConfirmScanToPayTag29to30WithAmount.this,
                                ConfirmPinActivity.PinType.TAG_29_30_WITH_AMOUNT,
                                tag2930,
                                "/internal/retail-payment/internal/payment/customer/confirm",
                                PIN_REQUEST_CODE
                        );
                    }
                } catch (JSONException e) {
                    e.toString();
                }

            }

        });
    }


}
