/*
 * Shows a confirmation screen for a phone top-up, filled from a JSON string passed in the
 * launching intent under "jsonObject", and hands the payment on to a PIN screen. onCreate parses
 * the operator, amounts, phone number and logo URL into views and keeps a few values in fields.
 * confirmPayment logs a Firebase event, then starts PinScreenPinless with those fields and
 * finishes. A network receiver registered in onCreate and unregistered in onDestroy shows or hides
 * two connection banners through NetworkStatusCallback. onActivityResult, given request code 1001
 * and RESULT_OK, forwards the PIN response to PinLessSuccessActivity.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.PTUConfirmLog;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PinLessConfirmActivity extends TrueActivityNew {
    /**
     * Parsed intent payload; orderId, operator, amount and shopnames are copied from it in
     * onCreate and stay null if parsing stops before reaching them.
     */
    JSONObject jsonObject;
    Button btnComfirmPay;
    TextView shopname_1;
    TextView phone_number;
    TextView amount_confirmpay;
    TextView discount_1;
    TextView fee;
    TextView total_Amount;
    LinearLayout lnl_discont;
    public Context context;
    CircleImageView imageView;
    TrueSetting trueSetting;
    String operator;
    TextView payment_success;
    String amount;
    String shopnames;
    String orderId;
    String pinConfirm;
    /**
     * onActivityResult acts only on results that carry this code together with RESULT_OK.
     */
    private final int PIN_REQUEST_CODE = 1001;
    RelativeLayout rll_haveinternet;
    RelativeLayout rll_nointernet;
    private BroadcastReceiver mNetworkReceiver;
    private TextView learnMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinless_confirm_new2);
        context = this;
        GGAppEventHelper.cX_Tag_Master_KH(this, "ptu_confirmScreenView");

        // Banners showing the network connection state
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);

        // The banners are looked up first because the receiver's callback changes their visibility
        // as soon as connectivity broadcasts arrive.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkStatusCallback(this));
        registerNetworkBroadcastForNougat();

        trueSetting = new TrueSetting(context);
        shopname_1 = findViewById(R.id.shop_name);
        phone_number = findViewById(R.id.phone_num);
        amount_confirmpay = findViewById(R.id.amount_confirm_pay);
        discount_1 = findViewById(R.id.discount);
        total_Amount = findViewById(R.id.total_amount);
        lnl_discont = findViewById(R.id.lnl_discount);
        fee = findViewById(R.id.fee);
        imageView = findViewById(R.id.logo_ptu);
        btnComfirmPay = findViewById(R.id.btn_Comfirm_pay);
        learnMore = findViewById(R.id.learn_more);

        new TrueProfile(context);


        // Only the back action does anything here, and it just finishes the screen; cancel and
        // close are left empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1,
                context.getString(R.string.confirm_payment), new ClickonActionBar() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickBack() {
                        finish();
                    }

                    @Override
                    public void clickClose() {

                    }
                });

        learnMore.setOnClickListener(this::openSecurityPromise);
        final Intent getIntent = getIntent();
        btnComfirmPay.setOnClickListener(this::confirmPayment);

        try {
            // Each getString below throws JSONException when its key is missing, so one absent key
            // skips every later view update in this block.
            jsonObject = new JSONObject(getIntent.getStringExtra("jsonObject"));
            orderId = jsonObject.getString("orderId");
            jsonObject.toString();
            operator = jsonObject.getString("operator");
            String CapOperator = String.valueOf(operator);
            // Capitalises the first letter and lowercases the rest, so "SMART" becomes "Smart"; an
            // empty operator throws StringIndexOutOfBoundsException, which the JSONException
            // handler does not catch.
            CapOperator = CapOperator.substring(0, 1).toUpperCase() + CapOperator.substring(1).toLowerCase();

            shopname_1.setText(CapOperator);

            amount_confirmpay.setText(CurrencysFomat.currencysadd(jsonObject.getString("amount"), "USD"));
            amount = jsonObject.getString("amount");
            // Keeps the raw operator value rather than the capitalised label; this is what the PIN
            // screen and analytics receive.
            shopnames = jsonObject.getString("operator");
            fee.setText(CurrencysFomat.currencysadd(jsonObject.getString("fee"), "USD"));
            total_Amount.setTypeface(total_Amount.getTypeface(), Typeface.BOLD);
            total_Amount.setText(CurrencysFomat.currencysadd(jsonObject.getString("totalPayment"), "USD"));

            String removestatus = jsonObject.getString("phoneNumber");
            // Splits the first run of seven or more digits as 3-3-rest, so "012345678" becomes
            // "012 345 678"; with no such run the text is shown unchanged.
            String newphone_format = String.valueOf(removestatus).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
            phone_number.setText(newphone_format);

            // The nontrue drawable is shown while the logo loads and again if loading fails.
            Picasso.with(getApplicationContext()).load(jsonObject.getString("imageUrl")).placeholder(R.drawable.nontrue).error(R.drawable.nontrue).into(imageView);
            // The row is hidden only for the exact text "0.00"; a value such as "0" keeps it
            // visible, and the label below is set either way.
            if (jsonObject.getString("discount").equalsIgnoreCase("0.00")) {
                lnl_discont.setVisibility(View.GONE);
            }
            discount_1.setText(CurrencysFomat.currencysadd(jsonObject.getString("discount"), "USD"));


        } catch (JSONException e) {
            e.toString();
        }
    }

    void openSecurityPromise(View view) {
        Intent intent = new Intent(getApplicationContext(), SecurityPromise.class);
        startActivity(intent);
    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so leaving the PIN
     * screen does not return here.
     */
    void confirmPayment(View view) {
        logConfirm();
        Intent intent = new Intent(this, PinScreenPinless.class);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("shopnames", shopnames);
        startActivity(intent);
        finish();
    }

    private void logConfirm() {


        // The event goes only to the Firebase platform, tagged "PINLESS" and "USD" with the
        // operator and amount read in onCreate.
        LogPlatform platform = new LogPlatform.Firebase();
        LogPlatform[] logPlatns = new LogPlatform[]{platform};
        AppModule.INSTANCE.provideEventLogger(this).log(new LogEvent.PTUConfirm(new PTUConfirmLog("PINLESS", operator, amount, "USD")), logPlatns);

    }


    /**
     * Unregisters the network change receiver.
     **/

    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets onDestroy finish normally.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();


        }


    }

    private void registerNetworkBroadcastForNougat() {
        // Listens for CONNECTIVITY_ACTION broadcasts; the actual registration call is left to
        // ContextHelper.
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            try {
                // The success analytics tag fires before the null check on data, so it is recorded
                // even when no response comes back.
                GGAppEventHelper.cX_Tag_Master_KH_sub_2(context, "ptu_enterPWD_success", "amount", amount, "operator", shopnames, "currency", "USD");
                if (data == null) {
                    return;
                }
                // The response must be JSON holding a "data" object; without it JSONException is
                // caught and no screen opens, otherwise both the inner object and the full
                // response are forwarded with orderId.
                String strResponse = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                if (strResponse != null) {
                    JSONObject jsonObject1 = new JSONObject(strResponse);
                    JSONObject jsonObjectSPTU = jsonObject1.getJSONObject("data");
                    Intent intent_true = new Intent(this, PinLessSuccessActivity.class);
                    intent_true.putExtra("jsonSPTU", jsonObjectSPTU.toString());
                    intent_true.putExtra("jsonresponse", jsonObject1.toString());
                    intent_true.putExtra("orderId", orderId);
                    startActivity(intent_true);
                }
            } catch (JSONException | NullPointerException e) {
                e.toString();

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen the same way as the back action.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds a direct reference to the activity and changes its banner views itself, so it must
     * only be called after onCreate has looked those views up.
     */
    static class NetworkStatusCallback implements NetworkChangeReceiver.LocationCallBack {
        public final PinLessConfirmActivity activity;

        public NetworkStatusCallback(PinLessConfirmActivity activity) {
            this.activity = activity;
        }

        /**
         * Static entry point that only delegates to hideHaveInternet.
         */
        public static void hideHaveInternetView(NetworkStatusCallback callback) {
            callback.hideHaveInternet();
        }

        private void hideHaveInternet() {
            this.activity.rll_haveinternet.setVisibility(View.GONE);
        }

        @Override
        public void turnedOff() {
            // Only the offline banner is shown; a "connected" banner still inside its three-second
            // window stays visible as well.
            this.activity.rll_nointernet.setVisibility(View.VISIBLE);
        }

        @Override
        public void turnedOn() {
            // The hide is posted to a Handler on the calling thread's looper before the banner is
            // shown, which still works because the hide runs 3000 ms later.
            this.activity.rll_nointernet.setVisibility(View.GONE);
            // Hide the "connected" banner again after three seconds
            (new Handler()).postDelayed(this::hideHaveInternet, 3000L);
            this.activity.rll_haveinternet.setVisibility(View.VISIBLE);
        }
    }
}
