/*
 * Shows the top-up payment summary before PIN entry. onCreate parses the "jsonObject" string extra
 * for operator, order id, discount, amount, total and logo URL, fills the views from it and keeps
 * amount, operator and orderId in fields. The confirm button logs a Firebase event, passes those
 * three fields to PinScreenPin and closes this screen. A connectivity receiver is registered in
 * onCreate and unregistered in onDestroy; it toggles a no-internet banner and a briefly shown
 * connection-restored banner. onActivityResult answers a successful PIN_REQUEST_CODE result by
 * opening PinSuccessActivity with the response's "data" object.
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

public class PinConfirmActivity extends TrueActivityNew {

    /**
     * orderId, amount and operator are filled from the intent JSON in onCreate. They stay null if
     * parsing fails before reaching them, and they are forwarded as they are to PinScreenPin and
     * the logs.
     */
    private String orderId;
    String amount;
    String operator;
    private TextView shop_name;
    private TextView total_amount;
    private TextView amount_confirm_pay;
    Button btn_Comfirm_pay;
    private CircleImageView logo_ptu;
    private Context context;
    private Intent intent;
    private TextView discount;
    private TextView learnMore;
    /**
     * The only request code onActivityResult acts on; results with any other code are ignored.
     */
    private final int PIN_REQUEST_CODE = 1001;

    TrueSetting trueSetting;
    LinearLayout lnl_discount;


    RelativeLayout rll_haveinternet;
    RelativeLayout rll_nointernet;

    private BroadcastReceiver mNetworkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_confirm_new);

        // Assigned first because TrueSetting and the toolbar helper below both take it.
        context = this;

        GGAppEventHelper.cX_Tag_Master_KH(PinConfirmActivity.this, "ptu_confirmScreenView");
        intent = getIntent();

        trueSetting = new TrueSetting(context);
        learnMore = findViewById(R.id.learn_more);
        shop_name = findViewById(R.id.shop_name);
        amount_confirm_pay = findViewById(R.id.amount_confirm_pay);
        discount = findViewById(R.id.discount);
        logo_ptu = findViewById(R.id.logo_ptu);
        total_amount = findViewById(R.id.total_amount);
        lnl_discount = findViewById(R.id.lnl_discount);
        btn_Comfirm_pay = findViewById(R.id.btn_Comfirm_pay);

        // Only the back action does anything: it closes this screen without confirming. Cancel and
        // close are no-ops.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1,
                context.getString(R.string.confirm_payment), new ClickonActionBar() {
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

        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);

        /**
         * Register internet change
         */
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // The hide is queued before the banner is made visible, but it cannot run until
                // this callback returns, so the banner stays up for roughly 3000 ms.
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
            // A missing key throws JSONException, and the catch skips every later step. For
            // example, without "discount" the operator and orderId are already set, but amount and
            // operator stay null.
            JSONObject jsonObject = new JSONObject(intent.getStringExtra("jsonObject"));
            shop_name.setText(jsonObject.getString("operator"));
            orderId = jsonObject.getString("orderId");

            // This is an exact string match, so a discount sent as "0" or "0.0" still shows the
            // discount row.
            if (jsonObject.getString("discount").equalsIgnoreCase("0.00")) { //no discount
                lnl_discount.setVisibility(View.GONE);
            }
            // The logo shows the nontrue placeholder while loading, and keeps it if the URL fails
            // to load.
            Picasso.with(getApplicationContext())
                    .load(jsonObject.getString("imageUrl"))
                    .placeholder(R.drawable.nontrue)
                    .error(R.drawable.nontrue)
                    .into(logo_ptu);
            amount = jsonObject.getString("amount");
            operator = jsonObject.getString("operator");
            discount.setText(CurrencysFomat.currencysadd(jsonObject.getString("discount"), "USD"));
            amount_confirm_pay.setText(CurrencysFomat.currencysadd(jsonObject.getString("amount"), "USD"));

            // Makes the total bold while keeping the view's current font family.
            total_amount.setTypeface(total_amount.getTypeface(), Typeface.BOLD);
            total_amount.setText(CurrencysFomat.currencysadd(jsonObject.getString("totalAmount"), "USD"));

        } catch (JSONException e) {
            e.toString();
        }

        learnMore.setOnClickListener(this::lambdaOpenSecurityPromise);

        btn_Comfirm_pay.setOnClickListener(this::lambdaProceedToPinScreen);
    }


    void lambdaOpenSecurityPromise(View view) {
        Intent intent = new Intent(getApplicationContext(), SecurityPromise.class);
        startActivity(intent);
    }


    /**
     * Logs the confirm step before leaving. It then starts PinScreenPin with the three stored
     * fields and finishes, so pressing back from the PIN screen does not come back here.
     */
    void lambdaProceedToPinScreen(View view) {

        logConfirm();

        Intent intent = new Intent(this, PinScreenPin.class);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("operator", operator);

        startActivity(intent);
        finish();
    }

    /**
     * Sends one PTUConfirm event with method "PIN", operator, amount and currency "USD", to
     * Firebase only. Operator and amount may be null if parsing failed.
     */
    private void logConfirm() {
        LogPlatform[] platforms = new LogPlatform[1];
        platforms[0] = new LogPlatform.Firebase();
        AppModule.INSTANCE.provideEventLogger(this).log(new LogEvent.PTUConfirm(new PTUConfirmLog(
                "PIN",
                this.operator,
                this.amount,
                "USD")),
                platforms
        );
    }

    /**
     * The receiver is registered in code because manifest-declared receivers no longer get
     * CONNECTIVITY_ACTION from Android 7.0 on.
     */
    private void registerNetworkBroadcastForNougat() {

        new ContextHelper().registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result with PIN_REQUEST_CODE is handled. The success event is logged
        // before the data checks, so it fires even when the result carries no data.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PIN_REQUEST_CODE:

                    try {
                        GGAppEventHelper.cX_Tag_Master_KH_sub_2(context,"ptu_enterPWD_success","amount",amount,"operator",operator,"currency","USD");

                        if (data == null) return;
                        // Reads the result JSON under ConfirmPinActivity's data key. Its "data"
                        // object is passed on as a string under "response"; if that object is
                        // missing, JSONException is thrown and no screen opens.
                        String resultStr = (data.getStringExtra(ConfirmPinActivity.Companion.getDATA()));
                        if (resultStr == null) return;
                        JSONObject jsonObject = new JSONObject(resultStr);
                        JSONObject dataSuccess = jsonObject.getJSONObject("data");

                        Intent intent2 = new Intent(PinConfirmActivity.this, PinSuccessActivity.class);
                        intent2.putExtra("response", dataSuccess.toString());
                        startActivity(intent2);

                    } catch (JSONException | NullPointerException e) {
                        e.toString();
                    }
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; unregisterNetworkChanges catches it so that onDestroy completes.
        unregisterNetworkChanges();
    }

    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    /**
     * Gives the same banner behaviour as the anonymous callback in onCreate, acting on the views
     * of the activity it is given.
     */
    static class NetworkStatusCallback implements NetworkChangeReceiver.LocationCallBack {
        public final PinConfirmActivity activity;

        public NetworkStatusCallback(PinConfirmActivity pinConfirmActivity) {
            this.activity = pinConfirmActivity;
        }

        /**
         * Static entry point that just hides the given callback's restored-connection banner.
         */
        public static void hideHaveInternet(NetworkStatusCallback callback) {
            callback.hideInternetRestored();
        }

        private void hideInternetRestored() {
            activity.rll_haveinternet.setVisibility(View.GONE);
        }

        @Override
        public void turnedOn() {
            activity.rll_nointernet.setVisibility(View.GONE);
            // Queues the hide for 3000 ms later on this thread's looper, then shows the banner, as
            // the anonymous callback does.
            new Handler().postDelayed(this::hideInternetRestored, 3000);
            activity.rll_haveinternet.setVisibility(View.VISIBLE);
        }

        @Override
        public void turnedOff() {
            activity.rll_nointernet.setVisibility(View.VISIBLE);
        }
    }
}
