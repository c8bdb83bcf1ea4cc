/*
 * Shows a confirmation screen for a mini app payment, built from the merchant JSON in the
 * launching intent, and carries the payment through to confirmation. onCreate parses that JSON
 * into jsonObject and the orderId, partnerKey, currency and isRequirePin fields that later
 * handlers read. It then mounts a voucher fragment whose view model drives the amount and discount
 * rows. The confirm button leads to one of three things: an insufficient-balance dialog, a
 * same-currency payment, or a cross-currency dialog. Each successful confirmation opens
 * MiniAppActivity with the checkout data and finishes this screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import java.util.Iterator;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.TrueDialogKt;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FacebookEventLog;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.MiniAppLog;
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherApply;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyNoUIFragment;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyNoUIViewModel;
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherResponse;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt entry point. The listeners and callbacks read the fields that onCreate fills in. If the
 * merchant JSON fails to parse, onCreate finishes and returns before the confirm listener or the
 * voucher fragment is set up.
 */
@AndroidEntryPoint
public class MiniAppPaymentStepCheck extends Hilt_MiniAppPaymentStepCheck {
    public Context context;
    public Intent intent;
    /**
     * Merchant payload parsed from the "merchant" extra. It is read later for the amount, the
     * currency, the cross-currency keys and the QR content.
     */
    JSONObject jsonObject;
    private ProgressDialog progressDialog;
    private TextView learnMore;
    private Button btn_confirm;
    private TextView payTo, paymentAmount, insufficientAddMoney, title;
    private ImageView insufficientClose, closeIcon;
    private String orderId, partnerKey;
    /**
     * False when the payload has no "isRequirePin" key. It decides between a PIN step and a direct
     * confirm request, and it is also sent in the request body.
     */
    private boolean isRequirePin;
    private CircleImageView logo_partner;
    private TextView txtCrossCorrency,addMoney,exchangeCrosscurrency,addNow;
    /**
     * Filled by crossCurrency with the five exchange keys copied from the payload.
     */
    private JSONObject crossCurrencyObj = new JSONObject();
    /**
     * Request code for the cross-currency ConfirmPinActivity launch, matched in onActivityResult.
     */
    private final int PIN_REQUEST_CODE = 1001;
    private FragmentContainerView fragmentContainerViewVoucher;
    private ConstraintLayout layoutAmount;
    private ConstraintLayout layoutDiscount;
    private TextView textViewAmountTitle;
    private TextView textViewAmountValue;
    private TextView textViewDiscountValue;
    private TextView textViewRemoveVoucher;
    LinearLayout layoutAddVoucher;
    /**
     * Prefix for every amount text built from a voucher response.
     */
    private String currency;
    private VoucherApplyNoUIViewModel viewModel;

    TrueSetting trueSetting;

    /**
     * Passed to the session-expiry dialog shown when the confirm request fails with an expired
     * token.
     */
    private static final int REQUEST_PIN_CONFIRM_CODE = 40002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_to_pay_merchent_check);

        btn_confirm = findViewById(R.id.btn_confirm_to_pay);
        learnMore = findViewById(R.id.learn_more);
        // Must be assigned before TrueSetting and ToolBarHelper below, because both receive
        // context.
        context = this;
        intent = getIntent();
        payTo = findViewById(R.id.reciever_name);
        logo_partner = findViewById(R.id.img_seven_eleven);
        paymentAmount = findViewById(R.id.payment_amount);
        trueSetting = new TrueSetting(context);

        paymentAmount.setTypeface(Typeface.DEFAULT_BOLD);

        // Back finishes the screen; the cancel and close callbacks do nothing.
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
        learnMore.setOnClickListener(view -> startActivity(new Intent(this, SecurityPromise.class)));
        try {
            // Any JSONException from this point on (a bad payload or a missing required key) is
            // caught below and finishes the activity.
            jsonObject = new JSONObject(intent.getStringExtra("merchant"));


            LinearLayout linearLayoutRemark =findViewById(R.id.layoutRemark);
            TextView textViewRemark =findViewById(R.id.textViewRemark);



            // The remark row appears only when the key exists and its text is non-empty.
            if (jsonObject.has("remark") && !jsonObject.optString("remark").isEmpty()) {
                linearLayoutRemark.setVisibility(View.VISIBLE);
                textViewRemark.setVisibility(View.VISIBLE);
                textViewRemark.setText(jsonObject.optString("remark"));
            } else {
                linearLayoutRemark.setVisibility(View.GONE);
                textViewRemark.setVisibility(View.GONE);
            }

            // Language "en" (case-insensitive) shows "company"; any other language shows
            // "companyKh". A missing key throws and finishes the screen.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                payTo.setText(jsonObject.getString("company"));

            } else {
                payTo.setText(jsonObject.getString("companyKh"));
            }

            currency = jsonObject.getString("currency");

            jsonObject.toString();

            // For example, currency "USD" and amount "10.00" display as "USD 10.00".
            // removeAppliedVoucher restores this same text.
            paymentAmount.setText(jsonObject.getString("currency") + " " + jsonObject.getString("amount"));

            orderId = jsonObject.getString("orderId");
            partnerKey = jsonObject.getString("partnerKey");

            if (jsonObject.has("isRequirePin")) isRequirePin = jsonObject.getBoolean("isRequirePin");
            else isRequirePin = false;

            jsonObject.getString("partnerLogo");
            // The nontrue drawable shows while the logo loads and stays if loading fails.
            Picasso.with(getApplicationContext())
                    .load(jsonObject.getString("partnerLogo"))
                    .placeholder(R.drawable.nontrue)
                    .error(R.drawable.nontrue)
                    .into(logo_partner);


            // show insufficient wallet balance popup in case low balance
            if (orderId.equalsIgnoreCase("M00003")) {
              // Passing false keeps the screen open when the dialog is closed, so the user still
              // sees the details.
              insufficientWalletBalance(false);
            }


        } catch (JSONException e) {
            e.toString();
            finish();
            return;
        }

        // Checks run in order. The M00003 order check comes first. Next, "is_cross_currency" or
        // "cross_currency" equal to Y (case-insensitive) routes to crossCurrency. A missing key
        // counts as not Y, which leads to the same-currency path.
        btn_confirm.setOnClickListener(view -> {
            try {
                if (orderId.equalsIgnoreCase("M00003")) {
                    // This time closing the dialog also finishes the screen.
                    insufficientWalletBalance(true);
                } else if (!jsonObject.optString("is_cross_currency").equalsIgnoreCase("Y")
                        && !jsonObject.optString("cross_currency").equalsIgnoreCase("Y")) {
                    jsonObject.getString("partnerLogo");
                    if (isRequirePin) {
                        // The raw merchant and mini_app_web_params extras are forwarded unchanged,
                        // with isCrossCurrency set to false.
                        Intent pinIntent = new Intent(this, MiniAppPaymentPinScreen.class);
                        pinIntent.putExtra("isRequirePin", isRequirePin);
                        pinIntent.putExtra("merchant", intent.getStringExtra("merchant"));
                        pinIntent.putExtra("orderId", orderId);
                        pinIntent.putExtra("partnerKey", partnerKey);
                        pinIntent.putExtra("isCrossCurrency", false);
                        pinIntent.putExtra("mini_app_web_params", getIntent().getStringExtra("mini_app_web_params"));
                        startActivity(pinIntent);
                    } else {
                        requestMiniAppMerchantConfirm(false);
                    }
                } else {
                    jsonObject.getString("partnerLogo");
                    crossCurrency();
                }
            } catch (JSONException e) {
                e.toString();
            }
        });

        // Runs only after a successful parse. The amount is read with optString, so a missing key
        // does not throw here.
        setupVoucherFragment(partnerKey, currency, jsonObject.optString("amount"), orderId);
    }

    /**
     * Binds the voucher views, puts a VoucherApplyNoUIFragment for this order into its container,
     * and observes the view model's apply-voucher response to switch the screen between the
     * applied and removed states.
     */
    private void setupVoucherFragment(String partnerKey, String currency, String amount, String externalId) {
        // Voucher views
        layoutAmount = findViewById(R.id.layoutAmount);
        layoutDiscount = findViewById(R.id.layoutDiscount);
        textViewAmountTitle = findViewById(R.id.textViewAmountTitle);
        textViewAmountValue = findViewById(R.id.textViewAmountValue);
        textViewDiscountValue = findViewById(R.id.textViewDiscountValue);
        textViewRemoveVoucher = findViewById(R.id.textViewRemoveVoucher);

        fragmentContainerViewVoucher = findViewById(R.id.fragmentContainerViewVoucher);

        // Scoped to this activity through ViewModelProvider(this).
        viewModel = new ViewModelProvider(this).get(VoucherApplyNoUIViewModel.class);

        // Add voucher fragment
        VoucherApplyNoUIFragment fragment =
                VoucherApplyNoUIFragment.Companion.newInstance(
                        partnerKey, currency, amount, externalId
                );

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace keeps exactly one voucher fragment in the container.
        transaction.replace(R.id.fragmentContainerViewVoucher, fragment);
        transaction.commit();

        // Update the amounts when a voucher is applied or removed
        viewModel.getApplyVoucherResponse().observe(this, applyVoucherResponse -> {
            if (applyVoucherResponse != null) {
                setVoucherApplyResponse(applyVoucherResponse);
            } else {
                removeAppliedVoucher();
            }
        });
    }

    /**
     * Shows the amount and discount rows and hides the voucher picker. The header then shows the
     * response total. For example, a response with amount 10, discount 2 and total 8 in USD shows
     * "USD 10", "USD 2" and a header of "USD 8".
     */
    private void setVoucherApplyResponse(ApplyVoucherResponse applyVoucherResponse) {
        layoutAmount.setVisibility(View.VISIBLE);
        layoutDiscount.setVisibility(View.VISIBLE);

        textViewAmountValue.setText(currency + " " + applyVoucherResponse.getAmount());
        textViewDiscountValue.setText(currency + " " + applyVoucherResponse.getDiscount());

        // The remove link asks the view model to drop the voucher.
        textViewRemoveVoucher.setOnClickListener(view -> viewModel.removeVoucher());

        fragmentContainerViewVoucher.setVisibility(View.GONE);

        paymentAmount.setText(currency + " " + applyVoucherResponse.getTotalAmount());
    }

    /**
     * Hides the breakdown and shows the picker again. The header goes back to the payload's own
     * currency and amount.
     */
    private void removeAppliedVoucher() {
        layoutAmount.setVisibility(View.GONE);
        layoutDiscount.setVisibility(View.GONE);

        fragmentContainerViewVoucher.setVisibility(View.VISIBLE);

        paymentAmount.setText(jsonObject.optString("currency") + " " + jsonObject.optString("amount"));
    }

    /**
     * Called only from onActivityResult after a PIN-confirmed payment, and sends the payload
     * amount and currency under the Online_Payment event.
     */
    private void logFacebookData() {
        String amount = jsonObject.optString("amount");
        if (amount == null) return;
        FacebookEventLog log = new FacebookEventLog("Online_Payment", null, currency, amount);
        AppModule.INSTANCE.provideEventLogger(this).logFacebookData(log);
    }

    /**
     * Called from onFail for errors other than session expiry. It does nothing when no mini app is
     * loaded, and uses an empty merchant name when the mini app has no name.
     */
    private void logFailure(String message) {
        try {
            MiniAppInfo miniApp = UserLoadMiniApp.INSTANCE.getMiniApp();

            if (miniApp == null) return;

            String currency;
            String amount;
            String merchantName;

            currency = jsonObject.getString("currency");
            amount = jsonObject.getString("amount");

            LocalizedString merchantNameLocal = miniApp.getName();
            merchantName = merchantNameLocal != null ? merchantNameLocal.getEn() : "";

            MiniAppLog log = new MiniAppLog(merchantName, amount, currency, message);
            AppModule.INSTANCE.provideEventLogger(this).log(new LogEvent.MiniAppFailedCheckout(log), new LogPlatform.Mixpanel());

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new object: obj1 is copied by reparsing its string, and then every key of obj2 is
     * written over it. For example, {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}. Neither
     * argument is modified.
     */
    public static JSONObject mergeJSON(JSONObject obj1, JSONObject obj2) throws JSONException {
        JSONObject merged = new JSONObject(obj1.toString());
        Iterator<String> i = obj2.keys();
        while (i.hasNext()) {
            String key = i.next();
            merged.put(key, obj2.get(key));
        }

        return merged;
    }

    /**
     * Shows a loading dialog, builds the request body from the mini app web params plus order
     * fields, and posts it to the confirm endpoint. When cross is true, the exchange keys and the
     * QR content are added. The response either opens MiniAppActivity or shows an error.
     */
    private void requestMiniAppMerchantConfirm(boolean cross) throws JSONException {
        final Dialog dialog = new Dialog(this.context);
        DialogLoad.load(this.context, dialog);

        String scCode = null;
        String access_token = null;
        TrueToken trueToken = new TrueToken(context);

        // If reading either token throws, that value stays null and is sent as null.
        try {
            scCode = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }


        JSONObject miniAppParams = new JSONObject();
        String miniAppParamsRaw = intent.getStringExtra("mini_app_web_params");
        // Without the mini app web params no request is sent.
        if (miniAppParamsRaw == null) {
            return;
        }
        JSONObject request = new JSONObject(miniAppParamsRaw);
        // The web params go in first, so the orderId, partnerKey, isRequirePin and payerToken put
        // below override any keys with the same names.
        miniAppParams = mergeJSON(miniAppParams, request);
        miniAppParams.put("orderId", orderId);
        miniAppParams.put("partnerKey", partnerKey);
        miniAppParams.put("isRequirePin", isRequirePin);
        miniAppParams.put("payerToken", access_token);

        if (cross) {
            miniAppParams.put("source_currency", jsonObject.getString("source_currency"));
            miniAppParams.put("target_currency", jsonObject.getString("target_currency"));
            miniAppParams.put("sell_amount", jsonObject.getString("sell_amount"));
            miniAppParams.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
            miniAppParams.put("exchange_rate", jsonObject.getString("exchange_rate"));
            miniAppParams.put("amount", jsonObject.getString("amount"));
            miniAppParams.put("currency", jsonObject.getString("currency"));
            // The QR code value is taken from the payload's "content" key.
            miniAppParams.put("qrCode", jsonObject.getString("content"));
        }

        // A "ppin" field is added only when no PIN step is required, encrypted with the PIN public
        // key from NDK.
        if (!isRequirePin) {
            String encryptedCredential = EncryptHelper.encryptedPasswordAndPin("", NDK.getInstance().getPinpublicKey());
            miniAppParams.put("ppin", encryptedCredential);
        }

        TrueRequestSDK trueRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequest.requestService("/internal/digital-payment/mini-app/payment/confirm", String.valueOf(miniAppParams), scCode, access_token, new Responses() {

            @Override
            public void onFail(JSONObject jsonObject) {
                DialogLoad.dismiss(dialog);
                // An expired token shows the session dialog and nothing else. Any other failure
                // goes to HandlerErrors and is logged through logFailure.
                if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_PIN_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, jsonObject);
                    logFailure(jsonObject.optString("message"));
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                DialogLoad.dismiss(dialog);

                boolean success = true;
                try {
                    // The status code "success" is compared case-insensitively. A response without
                    // status.code returns with no message shown.
                    success = jsonObject.getJSONObject("status").getString("code").equalsIgnoreCase("success");
                } catch (JSONException e) {
                    e.toString();
                    return;
                }

                try {
                    if (success) {
                        // Only the "data" object is forwarded to MiniAppActivity as the checkout
                        // data.
                        jsonObject = jsonObject.getJSONObject("data");

                        Intent intent = new Intent(context, MiniAppActivity.class);
                        // CLEAR_TOP with SINGLE_TOP brings back an existing MiniAppActivity in the
                        // task and removes the activities above it, instead of stacking a new
                        // copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("mini_app_checkout_data", jsonObject.toString());
                        startActivity(intent);
                        finish();
                    } else {
                        // A non-success status shows the server message localized to the current
                        // language.
                        DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }

            }
        });
    }

    /**
     * Copies the exchange fields and shows the cross-currency dialog, but only when
     * "is_cross_currency" is Y. If that key is missing, getString throws and the exception is
     * caught at the end, so nothing appears.
     */
    public void crossCurrency() {
        try {
            if ("Y".equalsIgnoreCase(jsonObject.getString("is_cross_currency"))) {

                String amount = jsonObject.getString("target_currency");
                crossCurrencyObj.put("source_currency", jsonObject.getString("source_currency"));
                crossCurrencyObj.put("target_currency", amount);
                crossCurrencyObj.put("sell_amount", jsonObject.getString("sell_amount"));
                crossCurrencyObj.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
                crossCurrencyObj.put("exchange_rate", jsonObject.getString("exchange_rate"));
                if ("Y".equalsIgnoreCase(jsonObject.getString("is_cross_currency"))) {

                    GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeCurrency");
                    // The lambda runs when the user accepts the exchange in the dialog. It must
                    // return Unit because the dialog callback is a Kotlin function type.
                    TrueDialogKt.displayCrossCurrencyDialog(MiniAppPaymentStepCheck.this, jsonObject, () -> {
                        GGAppEventHelper.cX_Tag_Master_KH(context, "scan_exchangeSuccess");
                        try {
                            String access_token = null;
                            // With a PIN required, ConfirmPinActivity is launched with the
                            // merchant JSON and the confirm endpoint, and its result comes back to
                            // onActivityResult under PIN_REQUEST_CODE.
                            if (isRequirePin) {

                                String merchantRaw = this.intent.getStringExtra("merchant");
                                // The callback ends early when either intent extra is missing.
                                if (merchantRaw == null) return Unit.INSTANCE;
                                JSONObject merchant = new JSONObject(merchantRaw);
                                TrueToken trueToken = new TrueToken(context);

                                try {
                                    access_token = trueToken.getAccessToken();
                                } catch (GeneralSecurityException e) {
                                    e.toString();
                                }

                                JSONObject miniAppParams = new JSONObject();
                                String miniAppRawString = this.intent.getStringExtra("mini_app_web_params");
                                if (miniAppRawString == null) {
                                    return Unit.INSTANCE;
                                }
                                JSONObject request = new JSONObject(miniAppRawString);

                                miniAppParams = mergeJSON(miniAppParams, request);
                                miniAppParams.put("orderId", orderId);
                                miniAppParams.put("partnerKey", partnerKey);
                                miniAppParams.put("isRequirePin", isRequirePin);
                                miniAppParams.put("payerToken", access_token);

                                miniAppParams.put("source_currency", jsonObject.getString("source_currency"));
                                miniAppParams.put("target_currency", jsonObject.getString("target_currency"));
                                miniAppParams.put("sell_amount", jsonObject.getString("sell_amount"));
                                miniAppParams.put("is_cross_currency", jsonObject.getString("is_cross_currency"));
                                miniAppParams.put("exchange_rate", jsonObject.getString("exchange_rate"));
                                miniAppParams.put("amount", jsonObject.getString("amount"));
                                miniAppParams.put("currency", jsonObject.getString("currency"));
                                miniAppParams.put("qrCode", jsonObject.getString("content"));

                                ConfirmPinActivity.Companion.launchMiniApp(this,
                                        ConfirmPinActivity.PinType.MINI_APP_PAYMENT_CROSS_CURRENCY,
                                        merchant,
                                        "/internal/digital-payment/mini-app/payment/confirm",
                                        PIN_REQUEST_CODE
                                );

                            } else {
                                // Without a PIN, the confirm request is sent at once with the
                                // cross-currency fields.
                                requestMiniAppMerchantConfirm(true);
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Shows a modal insufficient-balance dialog. "Add money" always opens AddMoneyActivity and
     * finishes this screen. Close finishes this screen only when finishScreen is true.
     */
    public void insufficientWalletBalance(boolean finishScreen) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = dialog.findViewById(R.id.insuf_close);
        ((TextView) dialog.findViewById(R.id.title)).setTypeface(Typeface.DEFAULT_BOLD);
        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(context, AddMoneyActivity.class);
                context.startActivity(intent);
                finish();
            }
        });
        insufficientClose.setOnClickListener(view -> {
            dialog.dismiss();
            if (finishScreen) {
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside taps cannot dismiss the dialog, so only its two buttons close it.
        dialog.setCancelable(false);
        // A transparent window background lets the custom layout define the visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * Acts only on RESULT_OK for PIN_REQUEST_CODE. The result must carry a JSON string under
     * ConfirmPinActivity's DATA key containing a "data" object. A JSON or null failure is caught
     * and leaves this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            if (data == null) return;
            try {
                String dataJSON = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                if (dataJSON == null) return;
                // Logging runs before parsing, so it happens even if the result JSON turns out to
                // be malformed.
                logFacebookData();
                JSONObject json = new JSONObject(dataJSON);
                JSONObject v3Data = json.getJSONObject("data");

                Intent intent = new Intent(MiniAppPaymentStepCheck.this, MiniAppActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("mini_app_checkout_data", v3Data.toString());
                startActivity(intent);
                finish();

            } catch (JSONException | NullPointerException e) {
                e.toString();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared VoucherApply state so it does not carry over into a later checkout.
        VoucherApply.INSTANCE.clear();
        super.onDestroy();
    }
}
