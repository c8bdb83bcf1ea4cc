/*
 * Confirms a fixed-amount scan-to-pay order described by the JSON string in the "datas" intent
 * extra, then hands the order to the PIN screen and, once that succeeds, to the success screen.
 * onCreate parses that JSON into jsonObject and fills the receiver, amount, fee and total views.
 * The confirm button branches on the JSON's "case" value: "exchangeCurrency" posts a
 * money-transfer check whose success shows a currency-exchange dialog, "M00003" shows an
 * insufficient-balance dialog, and any other value opens the PIN screen at once. Every PIN launch
 * uses PIN_REQUEST_CODE, and onActivityResult forwards the returned details with orderId and
 * urlImg to SuccessScantoPayWithAmount.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import java.security.GeneralSecurityException;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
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
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmScantoPayWithAmount extends TrueActivityNew {

    private final static int REQUEST_T_NT_CONFIRM_CODE = 40001;
    private final static int REQUEST_T_T_CONFIRM_CODE = 40002;
    /**
     * Request code handed to the session-expired dialog by the failure callbacks of both check
     * requests below.
     */
    private final static int REQUEST_T_T_CHECK_CODE = 40003;
    public Context context;
    /**
     * The "exchangeCurrency" object from the intent JSON. Each check request assigns it before
     * sending, and the success callback reads it again later to build the exchange dialog, so it
     * must not be reassigned while a request is pending.
     */
    public JSONObject crossCurrency;
    /**
     * Parsed form of the "datas" extra. onCreate reads it once, and each confirm tap and check
     * request reads it again. It stays null if the extra could not be parsed.
     */
    public JSONObject jsonObject;
    /**
     * Holds the "case" value read on the latest confirm tap. A check request's success callback
     * overwrites it with "success" once the server status is "success".
     */
    String caseStatus;
    Intent intent;
    /**
     * Starts as the intent JSON's orderId. A cross-currency check replaces it with the order id
     * from the server response. Whichever value is current goes into the PIN body and is passed on
     * to the success screen.
     */
    String orderId;
    DBHelper db;
    /**
     * The "data" part of the latest check response. It is re-parsed from its string form and only
     * read for its "orderId".
     */
    JSONObject jsonData;
    private TextView recieverName, phoneNumber;
    private CircleImageView img;
    private TextView amount;
    private String amounts;
    private String currency;
    private TextView fee;
    private TextView discount;
    private LinearLayout lnl_discont;
    private TextView totalPayment;
    TextView addMoney, title;
    TextView exchangeCrosscurrency;
    TextView txtCrossCorrency;
    ImageView closeIcon;
    private JSONObject crossCurrencyObj = new JSONObject();
    private TextView noted;
    private TextView learnMore;
    private String noteds;
    private LinearLayout layoutNoted;
    private String sc;
    TrueSetting trueSetting;
    private TextView notedText;
    private Button btnConfirmToPay;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    ProgressDialog progressDialog;
    /**
     * Links each PIN screen launch to the branch in onActivityResult that reads its result.
     */
    private final int PIN_REQUEST_CODE = 1001;
    private static final int INCORRECT_PIN_NT_CODE = 3;
    private static final int INCORRECT_PIN_TT_CODE = 4;
    private String pin;

    private BroadcastReceiver mNetworkReceiver;
    /**
     * The receiver image URL from the intent JSON. It is passed to the success screen whether or
     * not this screen loaded it.
     */
    private String urlImg;
    private RelativeLayout rll_nointernet;
    private RelativeLayout rll_haveinternet;

    /**
     * Lower-cases the parsed host with Locale.ROOT, so upper-case URLs and locale-specific case
     * rules do not change the result. Returns true only when the host ends with the dotted suffix.
     * A host such as "img" plus the suffix passes, the bare domain with no subdomain fails, and a
     * URL with no host (relative or unparsable) gives null and returns false.
     */
    private static boolean isTrueMoneyHost(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.toLowerCase(Locale.ROOT).endsWith(".truemoney.com.kh");
    }

    /**
     * Builds a ScanConfirmLog from the raw amount and currency strings kept by onCreate and sends
     * it through the app module's event logger to the Firebase platform only. Both values are null
     * if parsing failed before they were read.
     */
    private void logConfirmToFirebase() {
        ScanConfirmLog scanConfirmLog = new ScanConfirmLog(
                amounts, currency
        );
        LogPlatform[] platforms = new LogPlatform[]{new LogPlatform.Firebase()};
        AppModule.INSTANCE.provideEventLogger(this).log(
                new LogEvent.ScanConfirm(scanConfirmLog),
                platforms
        );
    }

    /**
     * Inflates the layout, binds the views, installs the toolbar and click listeners, then fills
     * the payment summary from the "datas" extra. The confirm listener reads jsonObject only when
     * tapped, so the summary is already parsed by the time any request can start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_scanto_pay_no_amount);
        context = ConfirmScantoPayWithAmount.this;

        recieverName = findViewById(R.id.reciever_name);
        phoneNumber = findViewById(R.id.phone_num);
        amount = findViewById(R.id.amount);
        fee = findViewById(R.id.fee);
        img = findViewById(R.id.img);
        totalPayment = findViewById(R.id.total_amount);
        btnConfirmToPay = findViewById(R.id.btn_confirm_to_pay);
        db = new DBHelper(context);
        trueSetting = new TrueSetting(context);
        learnMore = (TextView) findViewById(R.id.learn_more);
        // Only the back action does anything: it finishes this screen. The cancel and close
        // callbacks are left empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.confirm_payment), new ClickonActionBar() {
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
                startActivity(new Intent(getApplicationContext(), SecurityPromise.class));
            }
        });
        intent = getIntent();
        try {
            // Any missing key below throws JSONException. The catch then skips the remaining
            // lines, so views after the failing key keep their layout text.
            jsonObject = new JSONObject(intent.getStringExtra("datas"));
            recieverName.setText(jsonObject.getString("receiverName"));
            phoneNumber.setText(jsonObject.getString("receiverPhone"));

            orderId = jsonObject.getString("orderId");
            urlImg = jsonObject.getString("imageUrl");
            // load attaches the bearer token and device headers to its request, so the image is
            // fetched only from hosts that pass the suffix check. For any other URL the view keeps
            // its layout image.
            if (isTrueMoneyHost(urlImg)) {
                load(context, img, jsonObject.getString("imageUrl"));
            }

            jsonObject.getString("receiverPhone");
            // The raw strings are kept for the analytics event. The views below get the formatted
            // versions.
            amounts = jsonObject.getString("amount");
            currency = jsonObject.getString("currency");

            // Amount, fee and total are all formatted with the same "currency" value. The intent
            // JSON carries no separate currency for fee or total.
            amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("fee"), jsonObject.getString("currency")));
            totalPayment.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));


        } catch (JSONException e) {
            // The parse error is only turned into a string and discarded. No message is shown and
            // the screen stays open.
            e.toString();
        }
        btnConfirmToPay.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                logConfirmToFirebase();
                try {
                    caseStatus = jsonObject.getString("case");
                    if (caseStatus.equalsIgnoreCase("exchangeCurrency")) {
                        // Sends a check request that may replace orderId. The PIN screen is then
                        // opened from the exchange dialog instead of from here.
                        requestTrueToTrueCheck();
                    } else {
                        if (caseStatus.equalsIgnoreCase("M00003")) {
                            // Shows a local dialog with no network call. The payment does not
                            // continue from this branch.
                            insufficientWalletBalance();
                        } else {

                            logConfirmToFirebase();
                            // The PIN body carries only the order id from the intent JSON.
                            ConfirmPinModel.Pin pin = new ConfirmPinModel.MoneyTransferBody();
                            pin.setOrderId(orderId);

                            // Opens the PIN screen for the with-amount type, giving it the confirm
                            // endpoint path. The outcome comes back to onActivityResult with
                            // PIN_REQUEST_CODE.
                            ConfirmPinActivity.Companion.launch(
                                    ConfirmScantoPayWithAmount.this,
                                    ConfirmPinActivity.PinType.SCAN_TO_PAY_WITH_AMOUNT,
                                    pin,
                                    "/internal/remittance/api/domestic/mobile/confirm",
                                    PIN_REQUEST_CODE
                            );

                        }

                    }

                } catch (JSONException e) {
                    // A missing "case" key (or a null jsonObject error path already caught
                    // earlier) means the tap does nothing beyond the log event.
                    e.toString();
                }

            }

        });

    }

    /**
     * Works like requestTrueToTrueCheck, with four differences: it posts to the retail-payment
     * path, sends no qrCode, shows a ProgressDialog held in the field instead of DialogLoad, and
     * its exchange button opens the PIN screen with PinType.SCAN_TO_PAY. Missing intent keys throw
     * JSONException to the caller before any request is sent.
     */
    private void requestRetailPaymentCheck() throws JSONException {
        // The spinner cannot be cancelled, so the user cannot act while the request is pending.
        // Both callbacks dismiss it through the helper.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();


        crossCurrency = jsonObject.getJSONObject("exchangeCurrency");
        String amount = jsonObject.getString("amount");
        String receiverPhone = jsonObject.getString("receiverPhone");
        String currency = jsonObject.getString("currency");
        String accessToken = null;
        String sCCode = null;
        TrueToken trueToken = new TrueToken(context);
        // If reading the stored tokens throws GeneralSecurityException, sCCode and/or accessToken
        // stay null and are passed to the request as null.
        try {
            sCCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // The body echoes the original amount and currency under transfer type "T-T". It adds the
        // five exchange fields exactly as strings from exchangeCurrency, so the server sees the
        // same rate and sell amount the dialog will show.
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("transferType", "T-T");
        jsonParam.put("receiverPhone", receiverPhone);
        jsonParam.put("amount", amount);
        jsonParam.put("currency", currency);

        jsonParam.put("source_currency", crossCurrency.getString("source_currency"));
        jsonParam.put("target_currency", crossCurrency.getString("target_currency"));
        jsonParam.put("sell_amount", crossCurrency.getString("sell_amount"));
        jsonParam.put("is_cross_currency", crossCurrency.getString("is_cross_currency"));
        jsonParam.put("exchange_rate", crossCurrency.getString("exchange_rate"));
        // String.valueOf on a JSONObject yields its JSON text, which is the request body.
        String requestBody = String.valueOf(jsonParam);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.path_service_retail_payment_khqr), requestBody, sCCode, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject errors) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // AccessTokenExpire decides the branch. Ordinary errors go to HandlerErrors. An
                // expired session shows a one-button dialog carrying REQUEST_T_T_CHECK_CODE.
                if (!AccessTokenExpire.accessTokenExpire(errors)) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, errors);
                } else {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_T_T_CHECK_CODE);

                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    // Continues only when status.code equals "success", ignoring case. Any other
                    // code sends "scan_continue_error" with the code and the localized message to
                    // both analytics helpers, shows the message in a one-button dialog, and
                    // returns without touching orderId.
                    JSONObject status = jsonObject.getJSONObject("status");
                    String success = status.getString("code");
                    if (success.equalsIgnoreCase("success")) {
                        caseStatus = "success";
                    } else {
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                        BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                        DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                        return;
                    }

                    try {
                        // The "data" value is read as a string and parsed again into its own
                        // object.
                        jsonData = new JSONObject(jsonObject.getString("data"));

                        // The dialog is built only when is_cross_currency is "Y", ignoring case.
                        // For any other value a successful response changes caseStatus and
                        // jsonData and then ends with nothing shown.
                        if ("Y".equalsIgnoreCase(crossCurrency.getString("is_cross_currency"))) {
                            String sIncharge;
                            String exchangeRate = crossCurrency.getString("exchange_rate");
                            // The exchange rate goes through the KHR formatter because the dialog
                            // always quotes it as KHR per one USD.
                            sIncharge = GetFormatCurrency.getFormatCurrencyKHR(exchangeRate);
                            String sSale = crossCurrency.getString("sell_amount");
                            GetFormatCurrency.getFormatCurrencyKHR(sSale);
                            // check currency
                            String sTargetCurrency = crossCurrency.getString("target_currency");

                            // From here on, orderId is the order the server created for this
                            // check, not the one from the intent JSON. The PIN launch and the
                            // success screen both use this new id.
                            orderId = jsonData.getString("orderId");

                            if ("USD".equalsIgnoreCase(sTargetCurrency)) {
                                context.getResources().getString(R.string.usd);
                            } else {
                                context.getResources().getString(R.string.khr);
                            }

                            if ("Y".equalsIgnoreCase(crossCurrency.getString("is_cross_currency"))) {
                                // offer to exchange currency before paying
                                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeCurrency");
                                // The dialog uses the platform Theme_Dialog style with no title
                                // bar. Its five views are stored in fields so the text and
                                // listeners below can reach them.
                                final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);

                                exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
                                txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                                addMoney = (TextView) dialog.findViewById(R.id.add_money);
                                closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
                                title = (TextView) dialog.findViewById(R.id.title);

                                String strTitle;
                                String strRateNote;
                                // The title puts the target currency's PIN label into the "{}" of
                                // not_enough_balance_all. "KHR" picks the KHR label, and any other
                                // target is treated as USD.
                                if (crossCurrency.getString("target_currency").equalsIgnoreCase("KHR")) {
                                    strTitle = getString(R.string.not_enough_balance_all).replace("{}", getString(R.string.khr_pin));
                                    // Whatever the direction, the rate note quotes the rate as
                                    // "USD 1 = KHR <rate>". For example, a rate of "4100" is shown
                                    // after the KHR formatter as the amount of riel per dollar.
                                    strRateNote = getString(R.string.khr) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + sIncharge + ")";
                                } else {
                                    strTitle = getString(R.string.not_enough_balance_all).replace("{}", getString(R.string.usd_pin));
                                    strRateNote = getString(R.string.usd) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + sIncharge + ")";
                                }

                                String strTxtExchangeRate;
                                String strDetails;
                                // The source currency picks the label in both lines, and
                                // sell_amount is formatted in that source currency. A source of
                                // "KHR" therefore reads "<exchange_rate_cross> <khr> <formatted
                                // sell_amount>", and any other source uses the USD label.
                                if (crossCurrency.getString("source_currency").equalsIgnoreCase("KHR")) {
                                    strTxtExchangeRate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency"));
                                    String tmepCopynon = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr));
                                    strDetails = tmepCopynon + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);

                                } else {
                                    strTxtExchangeRate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency"));
                                    String tmepCopynon = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd));
                                    strDetails = tmepCopynon + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
                                }

                                // The details text ends with the rate note, so the body reads:
                                // what will be sold, then the target label and the rate.
                                strDetails = strDetails + " " + strRateNote;
                                title.setTypeface(Typeface.DEFAULT_BOLD);
                                title.setText(strTitle.toString());
                                exchangeCrosscurrency.setText(strTxtExchangeRate.toString());
                                txtCrossCorrency.setText(strDetails.toString());

                                // Sends the user to top up instead. The order is not resumed, and
                                // this screen stays under AddMoneyActivity.
                                addMoney.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, AddMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });

                                // Accepting the exchange logs "scan_exchangeSuccess" and opens the
                                // PIN screen for the order id returned by this check. The dialog
                                // is dismissed after the launch.
                                exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeSuccess");

                                        ConfirmPinModel.Pin pin = new ConfirmPinModel.MoneyTransferBody();
                                        pin.setOrderId(orderId);
                                        ConfirmPinActivity.Companion.launch(
                                                ConfirmScantoPayWithAmount.this,
                                                ConfirmPinActivity.PinType.SCAN_TO_PAY,
                                                pin,
                                                "/internal/remittance/api/domestic/mobile/confirm",
                                                PIN_REQUEST_CODE
                                        );
                                        dialog.dismiss();
                                    }

                                });


                                closeIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }

                                });

                                // With outside taps and back disabled, the dialog closes only
                                // through its three buttons.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                // The transparent window background lets the layout's own shape
                                // show. Wrap-content sizing keeps the dialog no larger than its
                                // content.
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // Keeps the soft keyboard hidden while the dialog is shown, since
                                // the dialog has no input fields.
                                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();
                            }

                        }

                    } catch (JSONException e) {
                        e.toString();
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }


    /**
     * Loads the image through Glide with a GlideUrl that carries these headers: a bearer token, a
     * device identifier from MobilePhone.getIMEI, the app version name, the device model, and
     * fixed grant and client headers. A failed token read leaves accessToken null before it is
     * joined into the Authorization value.
     */
    public void load(Context context, ImageView view, String imgUrl) {

        String accessToken = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        headers = headers.addHeader("Authorization", "Bearer " + accessToken);
        headers = headers.addHeader("device_unique_reference", MobilePhone.getIMEI(context));
        headers = headers.addHeader("app_version", MobilePhone.VersionName());
        headers = headers.addHeader("grant_type", "YOUR_GRANT_TYPE");
        headers = headers.addHeader("client_id", "YOUR_CLIENT_ID");
        headers = headers.addHeader("client_secret", "YOUR_CLIENT_SECRET");
        headers = headers.addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl url = new GlideUrl(imgUrl, headers.build());
        // Both the memory and the disk cache are skipped, so each load requests the image again. A
        // 20% thumbnail is requested first, and the "nontrue" placeholder shows while loading.
        Glide.with(context).load(url).
                placeholder(R.drawable.nontrue).
                dontAnimate().
                thumbnail(0.2f).
                skipMemoryCache(true).
                diskCacheStrategy(DiskCacheStrategy.NONE).into(view);

    }

    /**
     * Called only from the confirm tap when "case" is "exchangeCurrency". It posts the same
     * exchange fields as requestRetailPaymentCheck, but to the money-transfer service path, with
     * an optional QR code and a DialogLoad spinner. Missing intent keys throw JSONException back
     * to the click handler, whose catch discards it.
     */
    private void requestTrueToTrueCheck() throws JSONException {
        final Dialog dialog = new Dialog(context);
        // DialogLoad owns this spinner. The matching DialogLoad.dismiss call sits at the start of
        // both callbacks.
        DialogLoad.load(context, dialog);

        crossCurrency = jsonObject.getJSONObject("exchangeCurrency");
        String amount = jsonObject.getString("amount");
        String receiverPhone = jsonObject.getString("receiverPhone");
        String currency = jsonObject.getString("currency");
        String accessToken = null;
        String sCCode = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            sCCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("transferType", "T-T");
        jsonParam.put("receiverPhone", receiverPhone);
        jsonParam.put("amount", amount);
        jsonParam.put("currency", currency);
        jsonParam.put("source_currency", crossCurrency.getString("source_currency"));
        jsonParam.put("target_currency", crossCurrency.getString("target_currency"));
        jsonParam.put("sell_amount", crossCurrency.getString("sell_amount"));
        jsonParam.put("is_cross_currency", crossCurrency.getString("is_cross_currency"));
        jsonParam.put("exchange_rate", crossCurrency.getString("exchange_rate"));

        // The scanned code is sent only when the launching intent carried "khqrCode". Without it
        // the body has no "qrCode" key at all.
        if (intent.hasExtra("khqrCode")) {
            jsonParam.put("qrCode", intent.getStringExtra("khqrCode"));
        }

        String requestBody = String.valueOf(jsonParam);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.path_service_money_transfer), requestBody, sCCode, accessToken, new Responses() {
            @Override
            public void onFail(JSONObject errors) {
                // The loader is closed before any error dialog so they do not stack. Expired
                // sessions get the same one-button dialog as the retail check.
                DialogLoad.dismiss(dialog);
                if (!AccessTokenExpire.accessTokenExpire(errors)) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, errors);
                } else {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_T_T_CHECK_CODE);

                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                DialogLoad.dismiss(dialog);
                try {
                    // Same status handling as the retail check: a non-"success" code is reported
                    // to both analytics helpers and shown to the user, and the method returns
                    // without building the dialog.
                    JSONObject status = jsonObject.getJSONObject("status");
                    String success = status.getString("code");
                    if (success.equalsIgnoreCase("success")) {
                        caseStatus = "success";
                    } else {
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                        BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                        DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                        return;
                    }

                    try {

                        // As above, "data" is re-parsed from its string form, and only its orderId
                        // is used later.
                        jsonData = new JSONObject(jsonObject.getString("data"));

                        if ("Y".equalsIgnoreCase(crossCurrency.getString("is_cross_currency"))) {
                            String sIncharge;
                            String exchangeRate = crossCurrency.getString("exchange_rate");
                            sIncharge = GetFormatCurrency.getFormatCurrencyKHR(exchangeRate);
                            String sSale = crossCurrency.getString("sell_amount");
                            GetFormatCurrency.getFormatCurrencyKHR(sSale);
                            // check currency
                            String sTargetCurrency = crossCurrency.getString("target_currency");

                            // orderId now points at the order created by this check. Both the PIN
                            // launch below and onActivityResult use this value.
                            orderId = jsonData.getString("orderId");

                            if ("USD".equalsIgnoreCase(sTargetCurrency)) {
                                context.getResources().getString(R.string.usd);
                            } else {
                                context.getResources().getString(R.string.khr);
                            }

                            if ("Y".equalsIgnoreCase(crossCurrency.getString("is_cross_currency"))) {
                                // offer to exchange currency before paying
                                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeCurrency");
                                // This local dialog shadows the loader dialog of the same name.
                                // Every listener below dismisses the exchange dialog, not the
                                // loader, which was already closed.
                                final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);

                                exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
                                txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                                addMoney = (TextView) dialog.findViewById(R.id.add_money);
                                closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);
                                title = (TextView) dialog.findViewById(R.id.title);

                                String strTitle;
                                String strRateNote;
                                // Title and rate note follow the same rules as in
                                // requestRetailPaymentCheck: the target currency picks the label,
                                // and the rate is always quoted as KHR per one USD.
                                if (crossCurrency.getString("target_currency").equalsIgnoreCase("KHR")) {
                                    strTitle = getString(R.string.not_enough_balance_all).replace("{}", getString(R.string.khr_pin));
                                    strRateNote = getString(R.string.khr) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + sIncharge + ")";
                                } else {
                                    strTitle = getString(R.string.not_enough_balance_all).replace("{}", getString(R.string.usd_pin));
                                    strRateNote = getString(R.string.usd) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + sIncharge + ")";
                                }

                                String strTxtExchangeRate;
                                String strDetails;
                                // The source currency picks the label and the currency used to
                                // format sell_amount in both the button text and the details text.
                                if (crossCurrency.getString("source_currency").equalsIgnoreCase("KHR")) {
                                    strTxtExchangeRate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency"));
                                    String tmepCopynon = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr));
                                    strDetails = tmepCopynon + " " + context.getString(R.string.khr) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);

                                } else {
                                    strTxtExchangeRate = context.getString(R.string.exchange_rate_cross) + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency"));
                                    String tmepCopynon = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd));
                                    strDetails = tmepCopynon + " " + context.getString(R.string.usd) + " " + CurrencysFomat.currencys(crossCurrency.getString("sell_amount"), crossCurrency.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target);
                                }

                                strDetails = strDetails + " " + strRateNote;
                                title.setTypeface(Typeface.DEFAULT_BOLD);
                                title.setText(strTitle.toString());
                                exchangeCrosscurrency.setText(strTxtExchangeRate.toString());
                                txtCrossCorrency.setText(strDetails.toString());

                                // Topping up abandons this exchange offer. The server order
                                // created by the check is left as it is.
                                addMoney.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, AddMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });

                                // Unlike the retail variant, this path opens the PIN screen with
                                // the SCAN_TO_PAY_WITH_AMOUNT type, matching the direct path in
                                // onCreate.
                                exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeSuccess");

                                        ConfirmPinModel.Pin pin = new ConfirmPinModel.MoneyTransferBody();
                                        pin.setOrderId(orderId);
                                        ConfirmPinActivity.Companion.launch(
                                                ConfirmScantoPayWithAmount.this,
                                                ConfirmPinActivity.PinType.SCAN_TO_PAY_WITH_AMOUNT,
                                                pin,
                                                "/internal/remittance/api/domestic/mobile/confirm",
                                                PIN_REQUEST_CODE
                                        );
                                        dialog.dismiss();
                                    }

                                });

                                closeIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }

                                });

                                // Only the three buttons can close this dialog. Its window is
                                // transparent, sized to content and keeps the keyboard hidden.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                            }

                        }

                    } catch (JSONException e) {
                        e.toString();
                    }
                } catch (JSONException e) {
                    e.toString();
                }

            }
        });
    }


    /**
     * Shown when "case" is "M00003". It makes no network call and gives two choices: top up, or
     * close and stay on this screen.
     */
    public void insufficientWalletBalance() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);

        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);

        ((TextView) dialog.findViewById(R.id.title)).setTypeface(Typeface.DEFAULT_BOLD);
        // Logs "ptu_fundIn" after dismissing, then opens AddMoneyActivity over this screen, which
        // stays in the back stack.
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

        // Outside taps and back are disabled, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Handles only a PIN_REQUEST_CODE result with RESULT_OK. A cancelled PIN screen or any other
     * request code leaves this screen open so the user can try again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIN_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            try {
                // The PIN screen's result JSON must contain "data", which must contain
                // "dataDetail". That inner value is passed on as a string.
                String stringData = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                if (stringData == null) return;
                JSONObject Jsonobjects = new JSONObject(stringData);
                JSONObject jsonObject = Jsonobjects.getJSONObject("data");
                String datas = jsonObject.getString("dataDetail");
                // The success screen receives the transfer details, the current orderId (replaced
                // after an exchange check) and the image URL.
                Intent intent = new Intent(this, SuccessScantoPayWithAmount.class);
                intent.putExtra("money_transfer_success", datas);
                intent.putExtra("orderId", orderId);
                intent.putExtra("urlImg", urlImg);
                startActivity(intent);
                // Finishing removes the confirm screen, so going back from the success screen does
                // not return to an already paid order.
                finish();
            } catch (JSONException | NullPointerException e) {
                // A missing key, an unparsable result or a null field is discarded. The screen
                // then stays open with no message.
                e.toString();
            }
        }
    }
}
