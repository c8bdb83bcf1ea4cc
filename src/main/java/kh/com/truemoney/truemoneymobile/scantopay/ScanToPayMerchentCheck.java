/*
 * Shows a merchant payment confirmation screen built from the JSON in the launching intent's
 * "merchant" extra: payee name in the user's language, amount and partner logo. onCreate parses
 * that payload into fields (jsonObject, orderId, partnerKey, isRequirePin) that every later
 * handler reads. handleConfirm uses orderId to pick one of three paths: an insufficient-balance
 * dialog, a currency-exchange dialog, or a normal payment that goes to a PIN screen or straight to
 * requestMerchantConfirm. A voucher fragment and its view model change the displayed amounts
 * through one observer. A successful confirmation, whether direct or returned from the PIN screen,
 * opens ScanToPayMerchentSuccess with the response "data" and finishes this activity.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FacebookEventLog;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherApply;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyNoUIFragment;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyNoUIViewModel;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherResponse;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt generates the Hilt_ScanToPayMerchentCheck base class this activity extends, and that class
 * performs field injection during onCreate.
 */
@AndroidEntryPoint
public class ScanToPayMerchentCheck extends Hilt_ScanToPayMerchentCheck {

    /**
     * Merchant payload parsed in onCreate. The confirm, cross-currency, voucher-removal and
     * logging paths all read from it instead of re-reading the extra.
     */
    JSONObject jsonObject;
    private String currency;
    /**
     * Besides identifying the order, this value chooses the confirm path: "M00003" and
     * "is_cross_currency" (compared ignoring case) select the special flows, and any other value
     * is a normal payment.
     */
    private String orderId;
    private String partnerKey;
    /**
     * Stays false when the payload has no "isRequirePin" key. It decides between the PIN screens
     * and a direct confirm request.
     */
    private  boolean isRequirePin;
    private Button btn_confirm;
    /**
     * Set to this activity in onCreate. Dialogs, string lookups and network helpers all use it.
     */
    public Context context;
    /**
     * The launching intent. Its raw "merchant" string is forwarded unchanged to the PIN screens.
     */
    public Intent intent;
    private TextView payTo, paymentAmount;
    private CircleImageView logo_partner;
    private VoucherApplyNoUIViewModel viewModel;
    private ConstraintLayout layoutAmount, layoutDiscount;
    private FragmentContainerView fragmentContainerViewVoucher;
    private TextView textViewAmountTitle, textViewAmountValue, textViewDiscountValue, textViewRemoveVoucher;
    /**
     * Receives copies of the five cross-currency fields each time crossCurrency runs for a "Y"
     * payload.
     */
    private JSONObject crossCurrencyObj = new JSONObject();
    private TextView learnMore;
    //insufficient wallet balance
    private ImageView closeIcon, insufficientClose;
    private TextView insufficientAddMoney, exchangeCrosscurrency, txtCrossCorrency, addMoney, title, addNow;
    private ProgressDialog progressDialog;
    LinearLayout layoutAddVoucher;
    /**
     * Passed to the session-expired dialog shown when a confirm request fails because the access
     * token expired.
     */
    private static final int REQUEST_PIN_CONFIRM_CODE = 40002;
    /**
     * Request code for ConfirmPinActivity; onActivityResult only acts on results that carry this
     * code.
     */
    private final int PIN_REQUEST_CODE = 1001;
    /**
     * Supplies the UI language. "en" selects the English company name, and the language is also
     * used to localise server error messages.
     */
    TrueSetting trueSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_scan_to_pay_merchent_check);
        btn_confirm = findViewById(R.id.btn_confirm_to_pay);
        learnMore = findViewById(R.id.learn_more);
        context = this;
        intent = getIntent();

        payTo = findViewById(R.id.reciever_name);
        logo_partner = findViewById(R.id.img_seven_eleven);
        paymentAmount = findViewById(R.id.payment_amount);
        trueSetting = new TrueSetting(context);
        paymentAmount.setTypeface(Typeface.DEFAULT_BOLD);
        // Only the back action does anything (it finishes the screen); the close and cancel
        // callbacks are left empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.confirm_payment),
                new ClickonActionBar() {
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
        // Position 1 in CheckClickListener maps to opening the security promise screen.
        learnMore.setOnClickListener(new CheckClickListener(this, 1));

        try {
            jsonObject = new JSONObject(intent.getStringExtra("merchant"));
            // Language compared ignoring case: "en" or "EN" shows "company", and every other
            // language shows "companyKh".
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                payTo.setText(jsonObject.getString("company"));
            } else {
                payTo.setText(jsonObject.getString("companyKh"));
            }
            currency = jsonObject.getString("currency");
            jsonObject.toString();
            // Currency and amount are joined with one space; for example, currency "USD" and
            // amount "5.00" display as "USD 5.00".
            paymentAmount.setText(jsonObject.getString("currency") + " " + jsonObject.getString("amount"));

            orderId = jsonObject.getString("orderId");
            partnerKey = jsonObject.getString("partnerKey");
            isRequirePin = false;
            // The PIN flag is optional in the payload, but getBoolean throws if the key is present
            // and not a boolean.
            if (jsonObject.has("isRequirePin")) {
                isRequirePin = jsonObject.getBoolean("isRequirePin");
            }
            jsonObject.getString("partnerLogo");

            // The nontrue drawable is shown while the logo loads and also when loading fails.
            Picasso.with(getApplicationContext()).load(jsonObject.getString("partnerLogo")).placeholder(R.drawable.nontrue)
                    .error(R.drawable.nontrue)
                    .into(logo_partner);

        } catch (JSONException e) {
            e.toString();
            // A parse failure before orderId was read closes the screen. The return is needed
            // because the code below dereferences orderId. A failure after that point leaves the
            // fields read so far and carries on.
            if (orderId == null) {
                finish();
                return;
            }
        }

        // Shows the insufficient-balance dialog at once with close=false, so dismissing it keeps
        // this screen open. Tapping confirm later repeats the dialog with close=true.
        if (orderId.equalsIgnoreCase("M00003")) {
            insufficientWalletBalance(false);
        }

        // Position 2 in CheckClickListener routes to handleConfirm.
        btn_confirm.setOnClickListener(new CheckClickListener(this, 2));

        // The amount is read with optString, so a missing "amount" does not throw here, unlike the
        // getString calls above.
        setupVoucherFragment(partnerKey, currency, jsonObject.optString("amount"), orderId);

    }

    @Override
    public void onDestroy() {
        // Clears the shared VoucherApply singleton's state before the activity is torn down.
        VoucherApply.INSTANCE.clear();
        super.onDestroy();
    }

    /**
     * One listener class serves three views and dispatches on the position given at construction:
     * 1 opens the security promise, 2 confirms, and 0 or any other value removes the voucher. It
     * holds the activity explicitly because the class is static.
     */
    static class CheckClickListener implements View.OnClickListener {
        private final ScanToPayMerchentCheck activity;
        private final int position;

        CheckClickListener(ScanToPayMerchentCheck activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (position) {
                case 1:
                    activity.openSecurityPromise(view);
                    break;
                case 2:
                    activity.handleConfirm(view);
                    break;
                case 0:
                default:
                    activity.removeVoucher(view);
                    break;
            }
        }
    }

    /**
     * Entered from the confirm button. Any JSONException from the direct-confirm path is caught
     * here, which leaves the user on this screen with no message.
     */
    private void handleConfirm(View view) {
        try {

            // close=true here, so closing this dialog finishes the activity, unlike the dialog
            // shown from onCreate.
            if (orderId.equalsIgnoreCase("M00003")) { //not enough
                insufficientWalletBalance(true);

            } else if (orderId.equalsIgnoreCase("is_cross_currency")) { // cross_currency

                jsonObject.optString("partnerLogo");
                // crossCurrency only shows its dialog when the payload's "is_cross_currency" is
                // "Y"; otherwise this tap has no visible effect.
                crossCurrency();

            } else { //normal
                jsonObject.optString("partnerLogo");
                // When a PIN is required, payment moves to PinScreenMerchantPayment with the raw
                // merchant JSON and key fields. Otherwise the confirm request is sent at once
                // without cross-currency fields.
                if (isRequirePin) {
                    Intent intent = new Intent(ScanToPayMerchentCheck.this, PinScreenMerchantPayment.class);
                    intent.putExtra("isRequirePin", isRequirePin);

                    // this.intent is the activity's launching intent; the local variable of the
                    // same name is the new one being built.
                    intent.putExtra("merchant", this.intent.getStringExtra("merchant"));
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("partnerKey", partnerKey);
                    intent.putExtra("isCrossCurrency", false);

                    startActivity(intent);
                } else {
                    requestMerchantConfirm(false);
                }


            }
        } catch (JSONException e) {
            e.toString();
        }
    }


    private void openSecurityPromise(View view) {
        startActivity(new Intent(ScanToPayMerchentCheck.this, SecurityPromise.class));
    }

    private void removeVoucher(View view) {
        // viewModel is only assigned in setupVoucherFragment, so this handler needs onCreate to
        // have reached that call.
        viewModel.removeVoucher();
    }

    /**
     * Undoes setVoucherApplyResponse. It hides the total and discount rows, shows the voucher
     * picker again, and rebuilds the main amount from the original payload instead of any voucher
     * total.
     */
    private void removeAppliedVoucher() {
        layoutAmount.setVisibility(View.GONE);
        layoutDiscount.setVisibility(View.GONE);
        fragmentContainerViewVoucher.setVisibility(View.VISIBLE);
        paymentAmount.setText(jsonObject.optString("currency") + " "
                + jsonObject.optString("amount"));
    }

    /**
     * Logs an "Online_Payment" event with the payload currency and amount through the event logger
     * provided by AppModule. It is called only after a successful PIN result.
     */
    private void logFacebookData() {
        String amount = jsonObject.optString("amount");
        if (amount == null) return;

        FacebookEventLog log = new FacebookEventLog(
                "Online_Payment",
                null,
                currency,
                amount
        );

        AppModule.INSTANCE.provideEventLogger(this).logFacebookData(log);
    }


    /**
     * Builds the confirm request body from fields set in onCreate and posts it. If reading SCCode
     * or the access token throws a GeneralSecurityException, those values stay null and the
     * request is still sent. JSONExceptions from missing cross-currency keys reach the caller.
     */
    private void requestMerchantConfirm(boolean isCrossCurrency) throws JSONException {
        TrueToken token = new TrueToken(context);
        String SCCode = null;
        String payerToken = null;
        try {
            SCCode = token.getSCCode();
            payerToken = token.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject object = new JSONObject();
        object.put("orderId", orderId);
        object.put("partnerKey", partnerKey);
        object.put("isRequirePin", isRequirePin);
        object.put("payerToken", payerToken);
        // Cross-currency confirmations also send the exchange fields. Each getString throws if its
        // key is absent, and that stops the request before any dialog or network call.
        if (isCrossCurrency) {
            object.put("source_currency", jsonObject.getString("source_currency"));
            object.put("target_currency", jsonObject.getString("target_currency"));
            object.put("sell_amount", jsonObject.getString("sell_amount"));
            object.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
            object.put("exchange_rate", jsonObject.getString("exchange_rate"));
            object.put("amount", jsonObject.getString("amount"));
            object.put("currency", jsonObject.getString("currency"));
            // The server field "qrCode" is filled from the payload's "content" key.
            object.put("qrCode", jsonObject.getString("content"));
        }

        // A loading dialog covers the screen until one of the two callbacks below dismisses it.
        Dialog loadingDialog = new Dialog(context);
        DialogLoad.load(context, loadingDialog);

        String dataString = String.valueOf(object);
        TrueRequestSDK client = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The endpoint path comes from a string resource. SCCode and payerToken travel as separate
        // arguments besides also being placed in the body.
        client.requestService(context.getString(R.string.path_confirm_seven_eleven), dataString, SCCode, payerToken, new Responses() {
            @Override
            public void onFail(JSONObject object) {
                DialogLoad.dismiss(loadingDialog);
                // An expired token shows a session-expired dialog with REQUEST_PIN_CONFIRM_CODE.
                // Any other failure goes to the general error handler.
                boolean isExpire = AccessTokenExpire.accessTokenExpire(object);
                if (isExpire) {
                    DialogHelper.One_Button_Dialog_expire(context,
                            context.getString(R.string.message_ok_button),
                            context.getString(R.string.your_session_is_expire),
                            REQUEST_PIN_CONFIRM_CODE);

                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, object);
                }
            }

            @Override
            public void onSuccess(JSONObject object) {
                DialogLoad.dismiss(loadingDialog);
                try {
                    // Success only when status.code equals "success" ignoring case. Any other code
                    // shows a localised error dialog built from the response.
                    boolean status = object.getJSONObject("status").getString("code").equalsIgnoreCase("success");
                    if (status) {
                        // The response's "data" object is forwarded as a string extra. finish()
                        // removes this screen, so going back from the success screen skips it.
                        Intent intent = new Intent(ScanToPayMerchentCheck.this, ScanToPayMerchentSuccess.class);
                        intent.putExtra("merchantConfirm", object.getJSONObject("data").toString());
                        startActivity(intent);
                        finish();
                    } else {
                        DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.message_ok_button),
                                MessageError.messages(object, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Binds the voucher views, installs VoucherApplyNoUIFragment for this order and subscribes to
     * the voucher result. Its view lookups and viewModel assignment must run before any voucher
     * click or observer callback uses them.
     */
    private void setupVoucherFragment(String partnerKey, String currency, String offerPrice, String orderId) {
        layoutAmount = findViewById(R.id.layoutAmount);
        layoutDiscount = findViewById(R.id.layoutDiscount);
        textViewAmountTitle = findViewById(R.id.textViewAmountTitle);
        textViewAmountValue = findViewById(R.id.textViewAmountValue);
        textViewDiscountValue = findViewById(R.id.textViewDiscountValue);
        textViewRemoveVoucher = findViewById(R.id.textViewRemoveVoucher);
        fragmentContainerViewVoucher = findViewById(R.id.fragmentContainerViewVoucher);
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(VoucherApplyNoUIViewModel.class);
        VoucherApplyNoUIFragment fragment = VoucherApplyNoUIFragment.Companion.newInstance(partnerKey, currency, offerPrice, orderId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainerViewVoucher, fragment);
        fragmentTransaction.commit();
        // The observer follows the activity lifecycle. A non-null response shows the discounted
        // amounts, and null restores the original amount.
        viewModel.getApplyVoucherResponse().observe(this, applyVoucherResponse -> {
            if (applyVoucherResponse != null) {
                setVoucherApplyResponse(applyVoucherResponse);
            } else {
                removeAppliedVoucher();
            }
        });
    }

    /**
     * Shows the voucher breakdown using the payload currency as the prefix. For example, with
     * currency "USD" and a response total of "8.00", the main line reads "USD 8.00".
     */
    private void setVoucherApplyResponse(ApplyVoucherResponse applyVoucherResponse) {
        layoutAmount.setVisibility(View.VISIBLE);
        layoutDiscount.setVisibility(View.VISIBLE);
        textViewAmountValue.setText(currency + " " + applyVoucherResponse.getAmount());
        textViewDiscountValue.setText(currency + " " + applyVoucherResponse.getDiscount());
        // The remove link gets position 0, which CheckClickListener maps to removeVoucher.
        textViewRemoveVoucher.setOnClickListener(new CheckClickListener(this, 0));
        fragmentContainerViewVoucher.setVisibility(View.GONE);
        paymentAmount.setText(currency + " " + applyVoucherResponse.getTotalAmount());
    }

    /**
     * Activities are created by the framework through a public no-argument constructor.
     */
    public ScanToPayMerchentCheck() {
    }


    /**
     * Runs only when "is_cross_currency" is "Y". It formats the rate and sell amount, copies the
     * exchange fields, then builds and shows a modal dialog. From that dialog the user can
     * exchange and pay, add money, or close. A missing key ends the method silently through the
     * JSONException catch.
     */
    public void crossCurrency() {
        // set Pay to Merchant;
        try {
            if ("Y".equalsIgnoreCase(jsonObject.getString("is_cross_currency"))) {
                String rate = GetFormatCurrency.getFormatCurrencyKHR(jsonObject.getString("exchange_rate"));
                String amountString = GetFormatCurrency.getFormatCurrencyKHR(jsonObject.getString("sell_amount"));
                String targetCurrency = jsonObject.getString("target_currency");

                crossCurrencyObj.put("source_currency", jsonObject.getString("source_currency"));
                crossCurrencyObj.put("target_currency", targetCurrency);
                crossCurrencyObj.put("sell_amount", jsonObject.getString("sell_amount"));
                crossCurrencyObj.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
                crossCurrencyObj.put("exchange_rate", jsonObject.getString("exchange_rate"));

                // This local title shadows the TextView field of the same name, so the field is
                // reached below as ScanToPayMerchentCheck.this.title.
                String title = "";
                if ("USD".equalsIgnoreCase(targetCurrency)) {
                    title = context.getResources().getString(R.string.usd);
                } else {
                    title = context.getResources().getString(R.string.khr);
                }

                if ("Y".equalsIgnoreCase(jsonObject.getString("is_cross_currency"))) {
                    GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeCurrency");
                    final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);

                    exchangeCrosscurrency = dialog.findViewById(R.id.exchange);
                    txtCrossCorrency = dialog.findViewById(R.id.txt_cross_currency);
                    addMoney = dialog.findViewById(R.id.add_money);
                    closeIcon = dialog.findViewById(R.id.close_icon);
                    ScanToPayMerchentCheck.this.title = dialog.findViewById(R.id.title);
                    String crossTitle = null;
                    String exchangeTitle = null;
                    String txtCross = null;

                    // The target currency picks which currency label replaces the "{}" placeholder
                    // in the heading. The rate text is formatted once above and appended to the
                    // provisional exchange label.
                    if (jsonObject.getString("target_currency").equalsIgnoreCase("KHR")) {
                        crossTitle = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.khr_pin));
                        exchangeTitle = context.getString(R.string.khr) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + rate + ")";
                    } else {
                        crossTitle = context.getString(R.string.not_enough_balance_all).replace("{}", context.getString(R.string.usd_pin));
                        exchangeTitle = context.getString(R.string.usd) + " " + context.getResources().getString(R.string.or_not) + "? \n (USD 1  = KHR " + rate + ")";
                    }
                    // txtCross must be built before exchangeTitle is overwritten, because it
                    // embeds the provisional label that carries the rate. The button then shows
                    // only the exchange_rate_cross text with the source currency and formatted
                    // sell amount.
                    if (jsonObject.getString("source_currency").equalsIgnoreCase("KHR")) {
                        String doller = context.getString(R.string.khr);
                        String dagram = context.getString(R.string.exchange_rate_cross);
                        String equalsa = String.valueOf(dagram + " " + doller + " " + CurrencysFomat.currencys(jsonObject.getString("sell_amount"), jsonObject.getString("source_currency")));

                        String doller1 = context.getString(R.string.khr);
                        String clam = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.khr));
                        String value = String.valueOf(clam + " " + doller1 + " " + CurrencysFomat.currencys(jsonObject.getString("sell_amount"), jsonObject.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target));
                        txtCross = value + " " + exchangeTitle;
                        exchangeTitle = equalsa;
                    } else {
                        String doller = context.getString(R.string.usd);
                        String dagram = context.getString(R.string.exchange_rate_cross);
                        String equalsa = String.valueOf(dagram + " " + doller + " " + CurrencysFomat.currencys(jsonObject.getString("sell_amount"), jsonObject.getString("source_currency")));

                        String doller1 = context.getString(R.string.usd);
                        String clam = context.getString(R.string.txt_details_not_enough_balance_all).replace("{}", context.getString(R.string.usd));
                        String value = String.valueOf(clam + " " + doller1 + " " + CurrencysFomat.currencys(jsonObject.getString("sell_amount"), jsonObject.getString("source_currency")) + " " + context.getResources().getString(R.string.to_target));
                        txtCross = value + " " + exchangeTitle;
                        exchangeTitle = equalsa;
                    }

                    ScanToPayMerchentCheck.this.title.setTypeface(Typeface.DEFAULT_BOLD);
                    ScanToPayMerchentCheck.this.title.setText(crossTitle.toString());
                    exchangeCrosscurrency.setText(exchangeTitle.toString());
                    txtCrossCorrency.setText(txtCross.toString());

                    // Add money dismisses the dialog and opens AddMoneyActivity but leaves this
                    // screen running, unlike the insufficient-balance dialog, which also finishes
                    // it.
                    addMoney.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent(context, AddMoneyActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeSuccess");
                            try {
                                if (isRequirePin) {
                                    // The PIN path re-parses the original "merchant" extra, so it
                                    // uses the payload as received. The result comes back through
                                    // onActivityResult under PIN_REQUEST_CODE.
                                    JSONObject merchantJson = new JSONObject(intent.getStringExtra("merchant"));

                                    TrueToken token = new TrueToken(context);

                                    String payerToken = null;
                                    try {
                                        payerToken = token.getAccessToken();
                                    } catch (GeneralSecurityException e) {
                                        e.toString();
                                    }
                                    ConfirmPinModel.MerchantPayCrossCurrency merchantPayModel = new ConfirmPinModel.MerchantPayCrossCurrency();
                                    merchantPayModel.setOrderId(orderId);
                                    merchantPayModel.setPartnerKey(partnerKey);
                                    merchantPayModel.setRequirePin(isRequirePin);
                                    merchantPayModel.setPayerToken(payerToken);
                                    merchantPayModel.setSource_currency(merchantJson.getString("source_currency"));
                                    merchantPayModel.setTarget_currency(merchantJson.getString("target_currency"));
                                    merchantPayModel.setSell_amount(merchantJson.getString("sell_amount"));
                                    merchantPayModel.set_cross_currency(merchantJson.getString("is_cross_currency"));
                                    merchantPayModel.setExchange_rate(merchantJson.getString("exchange_rate"));
                                    merchantPayModel.setAmount(merchantJson.getString("amount"));
                                    merchantPayModel.setCurrency(merchantJson.getString("currency"));
                                    merchantPayModel.setQrCode(merchantJson.getString("content"));

                                    // The confirm endpoint path is passed directly to
                                    // ConfirmPinActivity together with the model, so that screen
                                    // sends the payment once the PIN is entered.
                                    ConfirmPinActivity.Companion.launch(ScanToPayMerchentCheck.this, ConfirmPinActivity.PinType.MERCHANT_PAYMENT,
                                            merchantPayModel, "/internal/retail-payment/internal/payment/merchant/confirm", PIN_REQUEST_CODE);
                                } else {
                                    // Without a PIN requirement, the confirm request is sent
                                    // directly with the cross-currency fields included.
                                    requestMerchantConfirm(true);
                                }
                                // Reached only when no JSONException occurred, so a failed build
                                // leaves the dialog open.
                                dialog.dismiss();
                            } catch (JSONException ex) {
                                ex.toString();
                            }
                        }
                    });

                    closeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Neither touching outside nor pressing back cancels the dialog; only its
                    // buttons and close icon dismiss it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    // A transparent background and wrap-content window let the custom layout set
                    // the dialog's visible shape and size.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    // insufficientWalletBalance Balance
    public void insufficientWalletBalance(final boolean close) {

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);

        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);
        ((TextView) dialog.findViewById(R.id.title)).setTypeface(Typeface.DEFAULT_BOLD);
        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, AddMoneyActivity.class);
                context.startActivity(intent);
                finish();
            }
        });
        insufficientClose.setOnClickListener(v -> closeInsufficientDialog(dialog, close, v));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Dismisses the dialog first, then finishes the activity only when close is true.
     */
    private void closeInsufficientDialog(Dialog dialog, boolean close, View v) {
        dialog.dismiss();
        if (close) {
            finish();
        }
    }

    /**
     * Handles only an OK result for PIN_REQUEST_CODE. The event is logged before the data is
     * checked, so it is recorded even when the result carries nothing. The method returns silently
     * when there is no intent or result string. The result must be JSON with a "data" object,
     * which is forwarded to the success screen before this one finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            try {

                logFacebookData();
                Intent intentPayment = new Intent(ScanToPayMerchentCheck.this, ScanToPayMerchentSuccess.class);
                if (data == null) return;

                String dataRes = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                if (dataRes == null) return;

                JSONObject object = new JSONObject(dataRes);
                intentPayment.putExtra("merchantConfirm", object.getJSONObject("data").toString());
                startActivity(intentPayment);
                finish();
            } catch (JSONException | NullPointerException e) {
                e.toString();
            }
        }
    }
}
