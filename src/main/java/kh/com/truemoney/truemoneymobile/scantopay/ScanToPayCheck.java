/*
 * Shows the transfer details screen for a scanned recipient and starts the transfer check.
 * onCreate reads the recipient lookup JSON from the launching intent's response extra. It fills
 * the name, phone, picture, currency list and balance, then builds the amount field. The continue
 * button calls requestTrueToTrueCheck, which posts a T-T transfer body and hands the reply to
 * TrueToTrueResponse. That handler writes back into this activity's fields (jsonData,
 * crossCurrencyObj, the dialog views) and either calls insufficientWalletBalance, opens a dialog
 * whose exchange view calls requestTrueToTrueCheck(true), or starts the confirmation screen for
 * result 9999.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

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
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanToPayCheck extends TrueActivityNew {
    Intent intent;
    RelativeLayout all;
    TextView to_name, to_phone_num, available_balance;
    String recevierNumber, urlImg, recieverName;
    LinearLayout amout;
    EditTextCustomViewNew note;
    JSONObject jsonData, jsonReviewOther;
    CircleImageView img;
    TrueSetting trueSetting;
    Button btn_buy;
    String orderId, currencyValue;
    EditTextCustomViewAmout editTextCustomView;
    String amount;
    /**
     * Set to this activity in onCreate; requestTrueToTrueCheck, insufficientWalletBalance and the
     * listener classes all go through it, so none of them may run before onCreate.
     */
    Context context;
    /**
     * Same number that TrueToTrueResponse passes to the session-expired dialog; onActivityResult
     * retries the check, without cross currency, when a RESULT_OK arrives under it.
     */
    private static final int REQUEST_T_T_CHECK_CODE = 40003;
    ArrayList<String> listCurrency;
    String balanceKHR, balanceUSD;
    private AlertDialog.Builder dialog;
    private AlertDialog dialog1;
    TextView title, exchangeCrosscurrency, txtCrossCorrency, addMoney;
    /**
     * Filled by TrueToTrueResponse from a cross-currency reply and read back by
     * requestTrueToTrueCheck(true); it starts empty, so a cross-currency request before such a
     * reply throws on the first getString.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    ImageView closeIcon;
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_nointernet, rll_haveinternet;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    private ProgressDialog progressDialog;
    TrueProfileNew trueProfileNew;

    public ScanToPayCheck(){
        trueProfileNew = AppModule.INSTANCE.provideTrueProfileNew(this);
    }

    private void registerNetworkBroadcastForNougat() {
        ContextHelper helper = new ContextHelper();
        // Listens for connectivity changes so mNetworkReceiver can toggle the banners; onDestroy
        // removes it through unregisterNetworkChanges.
        helper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Shows a loading dialog, builds the JSON body for a T-T transfer check and sends it to the
     * money transfer service path. The loading dialog is handed to TrueToTrueResponse, which
     * dismisses it on either reply. With isCrossCurrency true, the body also carries the exchange
     * fields saved earlier in crossCurrencyObj.
     */
    final void requestTrueToTrueCheck(boolean isCrossCurrency) throws JSONException {
        Dialog dialog = new Dialog(context);
        DialogLoad.load(context,dialog);

        // The request sends the cleaned amount from the field, while the continue button only
        // checks that the raw text is not empty.
        String amount_clean = editTextCustomView.getCleanAmount();

        TrueToken trueToken = new TrueToken(context);
        String access_token = null;
        String scCode = null;
        // The SC code is read before the access token, so if getSCCode throws both stay null, and
        // if getAccessToken throws only the token is null; in either case the request is still
        // built and sent.
        try {
            scCode = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jsonBodyObj = new JSONObject();
        jsonBodyObj.put("transferType", "T-T");
        jsonBodyObj.put("receiverPhone", recevierNumber);
        jsonBodyObj.put("amount", amount_clean);
        jsonBodyObj.put("currency", currencyValue);
        jsonBodyObj.put("initiatorNote", note.getText());
        jsonBodyObj.put("payerToken", access_token);
        jsonBodyObj.put("receiverName", recieverName);
        // The QR code goes into the body only when the launching intent carried the khqrCode
        // extra.
        if (intent.hasExtra("khqrCode")) {
            jsonBodyObj.put("qrCode", intent.getStringExtra("khqrCode"));
        }
        // Each getString throws JSONException when crossCurrencyObj lacks the key; the exception
        // propagates to the caller before anything is sent.
        if (isCrossCurrency) {
            jsonBodyObj.put("source_currency", crossCurrencyObj.getString("source_currency"));
            jsonBodyObj.put("target_currency", crossCurrencyObj.getString("target_currency"));
            jsonBodyObj.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            jsonBodyObj.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            jsonBodyObj.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }
        String jsonbody = String.valueOf(jsonBodyObj);

        RequestConfig config = new RequestConfig(this.context);
        TrueRequestSDK requestSDK = new TrueRequestSDK(this.context,config.requestModelMap);
        requestSDK.requestService(this.context.getString(R.string.path_service_money_transfer), jsonbody, scCode,access_token, new TrueToTrueResponse(this,dialog));
    }

    /**
     * Shows a modal dialog for the insufficient-balance case, which TrueToTrueResponse uses for
     * status code M00003. Touching outside and pressing back cannot cancel it. The add-money view,
     * which logs ptu_fundIn and opens AddMoneyActivity, and the close icon are its only exits.
     */
    public void insufficientWalletBalance() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_fundIn");
                Intent intent = new Intent(context, AddMoneyActivity.class);
                context.startActivity(intent);
            }
        });
        insufficientClose.setOnClickListener(new InsufficientCloseListener(dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // With a transparent window background and wrap-content size, only the custom layout
        // shows, at its natural size, with the soft keyboard kept hidden.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Only RESULT_OK results act. 9999 is the request code TrueToTrueResponse uses to start
     * ConfirmScantoPay, so a confirmed transfer also closes this screen; REQUEST_T_T_CHECK_CODE
     * re-sends the check as a plain request without cross currency.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 9999) {
                finish();
            } else if (requestCode == REQUEST_T_T_CHECK_CODE) {
                try {
                    requestTrueToTrueCheck(false);
                } catch (JSONException e) {
                    e.toString();
                }
            }
        }
    }

    /**
     * Binds the views and wires the toolbar, network banners and keyboard hiding, then parses the
     * recipient lookup and builds the amount field with its currency spinner. The order matters:
     * context and intent must be set before the lookup, and listCurrency must be filled before
     * EditTextCustomViewAmout is created from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scan_to_pay_check);

        amout = (LinearLayout) findViewById(R.id.amout);
        to_name = (TextView) findViewById(R.id.to_name);
        note = (EditTextCustomViewNew) findViewById(R.id.note);
        img = (CircleImageView) findViewById(R.id.img);
        to_phone_num = (TextView) findViewById(R.id.to_phone_num);
        all = (RelativeLayout) findViewById(R.id.all);
        available_balance = (TextView) findViewById(R.id.available_balance);
        context = this;
        GGAppEventHelper.cX_Tag_Master_KH(context, "scan_transferDetailsScreenView");
        btn_buy = (Button) findViewById(R.id.btn_buy);
        trueSetting = new TrueSetting(context);
        intent = getIntent();

        // Back finishes the screen; the close and cancel callbacks do nothing.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.transfer_details), new ClickonActionBar() {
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
        // Check connection
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);
        // turnedOn hides the offline banner and shows the online banner for 3000 ms; turnedOff
        // shows the offline banner and leaves the online one as it is.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // The hide is posted before the show but runs 3000 ms later, so the online banner
                // stays visible for about three seconds.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                rll_haveinternet.setVisibility(View.GONE);
                            }
                        },
                        3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }
        });
        registerNetworkBroadcastForNougat();
        // Touching the root layout hides the keyboard; returning false lets the touch continue to
        // the views below it.
        all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(ScanToPayCheck.this);
                return false;
            }
        });
        // A missing key in the lookup JSON aborts the rest of this block. That leaves
        // listCurrency, the balances and the recipient fields unset, so the screen is closed
        // instead of building the amount field below.
        try {
            // The response extra must be a JSON object string; a malformed one throws
            // JSONException and ends in finish().
            JSONObject jsonPhoneCheck = new JSONObject(intent.getStringExtra("response"));
            recevierNumber = jsonPhoneCheck.getString("primaryMobileNumber");
            // English uses fullName and every other language setting uses fullNameKh; the same
            // choice is made again for the displayed name.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                recieverName = jsonPhoneCheck.getString("fullName");
            } else {
                recieverName = jsonPhoneCheck.getString("fullNameKh");
            }
            // Groups the number as 3, 3 and the rest, so 0123456789 becomes 012 345 6789; a number
            // with fewer than seven digits is shown as it is.
            to_phone_num.setText(jsonPhoneCheck.getString("primaryMobileNumber").replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));
            jsonPhoneCheck.getString("imageUrl");
            urlImg = jsonPhoneCheck.getString("imageUrl");
            // The picture is loaded only for a non-null URL containing the expected host fragment;
            // otherwise img keeps what the layout gave it.
            if (!jsonPhoneCheck.isNull("imageUrl")) {
                if (jsonPhoneCheck.getString("imageUrl").contains(".mobilewallet.example")) {
                    ActivityModule module = new ActivityModule();
                    module.provideTrueImageLoader(this).loadRoundImage(img, jsonPhoneCheck.optString("imageUrl"), R.drawable.ic_placeholder_logo_truemoney);
                }
            }

            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                to_name.setText(jsonPhoneCheck.getString("fullName"));
            } else {
                to_name.setText(jsonPhoneCheck.getString("fullNameKh"));
            }
            listCurrency = new ArrayList<>();
            // Each currency entry is stored as text in server order; entry 0 becomes the default
            // currency, and the list feeds the amount spinner.
            JSONArray jsonArrayCurrency = jsonPhoneCheck.getJSONArray("currency");
            for (int i = 0; i < jsonArrayCurrency.length(); i++) {
                listCurrency.add(jsonArrayCurrency.get(i).toString());
            }

            // A USD entry is parsed as a double and formatted with
            // CurrencyFormat.NoDecimalPointUsd, and a balance that fails to parse leaves
            // balanceUSD unset; every entry whose currency is not USD is treated as KHR.
            JSONArray jsonArrayBalance = jsonPhoneCheck.getJSONArray("payerBalances");
            for (int i = 0; i < jsonArrayBalance.length(); i++) {
                JSONObject jsonPayerBalances = jsonArrayBalance.getJSONObject(i);
                if (jsonPayerBalances.getString("currency").equalsIgnoreCase("USD")) {
                    String output = jsonPayerBalances.getString("balance");
                    try {
                        double result = Double.parseDouble(output);
                        balanceUSD = "USD " + CurrencyFormat.NoDecimalPointUsd.INSTANCE.convert(result);
                    } catch (NumberFormatException ex) {
                    }
                } else {
                    balanceKHR = "KHR " + CurrencysFomat.currencys(jsonPayerBalances.getString("balance"), "KHR");
                }
            }

            ViewModelModule viewModelModule = ViewModelModule.INSTANCE;
            // After the balance refresh, the callback shows the balance for the first listed
            // currency and sets currencyValue to it; until this callback or the spinner callback
            // runs, currencyValue stays null. listCurrency.get(0) needs the currency array to be
            // non-empty.
            viewModelModule.provideDataLoadRepository(this).refreshUserBalance(
                () -> {
                        if (listCurrency.get(0).equalsIgnoreCase("USD")) {
                            available_balance.setText(trueProfileNew.getBalance().getUsdWithCurrencyFormat());
                        } else {
                            available_balance.setText(trueProfileNew.getBalance().getRielWithCurrencyFormat());
                        }
                        currencyValue = listCurrency.get(0);
                        return Unit.INSTANCE;
                }
            );
            jsonPhoneCheck.toString();
        } catch (JSONException e) {
            e.toString();
            finish();
            return;
        }
        // The spinner callback passes the chosen index into listCurrency and updates the shown
        // balance and currencyValue the same way the refresh callback does.
        editTextCustomView = new EditTextCustomViewAmout(context, listCurrency, new EditTextCustomViewAmout.SpinneAmountClick() {
            @Override
            public void spinneAmountclick(int pStr) {
                if (listCurrency.get(pStr).equalsIgnoreCase("USD")) {
                    available_balance.setText(trueProfileNew.getBalance().getUsdWithCurrencyFormat());
                } else {
                    available_balance.setText(trueProfileNew.getBalance().getRielWithCurrencyFormat());
                }
                currencyValue = listCurrency.get(pStr);
            }
        });
        amout.addView(editTextCustomView);
        amount = editTextCustomView.edtInput.getText().toString();
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue", "Amount", amount, "Currency", currencyValue);
                BrazeAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_continue", "Amount", amount, "Currency", currencyValue);
                // An empty field shows the invalid-amount error instead of sending the check.
                if (editTextCustomView.edtInput.getText().length() != 0) {
                    try {
                        requestTrueToTrueCheck(false);
                    } catch (JSONException e) {
                        e.toString();
                    }
                } else {
                    editTextCustomView.setError(context.getString(R.string.please_input_a_valid_amount));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that case is caught and ignored, so a second call does nothing.
     */
    public void unregisterNetworkChanges() {
        try {
            this.unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
