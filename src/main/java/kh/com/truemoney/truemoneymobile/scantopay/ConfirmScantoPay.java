/*
 * Shows the confirmation screen for a scan-to-pay transfer and hands the confirmed order on to a
 * success screen. onCreate reads the order id, note, image URL and a dataDetail JSON string from
 * the launching intent, fills the amount, fee, discount and total views, and registers a
 * connectivity receiver that drives two banner layouts. The confirm button logs to Firebase and
 * opens the PIN screen with PIN_REQUEST_CODE. onActivityResult matches that code, logs to
 * Facebook, parses the returned JSON and starts SuccessScantoPay. onDestroy unregisters the
 * receiver.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

import java.net.URI;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FacebookEventLog;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.ScanConfirmLog;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmScantoPay extends TrueActivityNew {


    private static final int INCORRECT_PIN_NT_CODE = 3;
    private static final int REQUEST_T_NT_CONFIRM_CODE = 40001;

    private static final int INCORRECT_PIN_TT_CODE = 4;
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;
    /**
     * Request code passed to the PIN screen in the confirm click handler; onActivityResult reacts
     * only to a result carrying this same value.
     */
    private final int PIN_REQUEST_CODE = 1002;
    public Context context;
    Intent intent;
    DBHelper db;
    private TextView recieverName;
    private TextView amount;
    private TextView fee;
    private TextView phoneNumber;
    private TextView noted;
    private TextView discount;
    private LinearLayout lnl_discont;
    private TextView totalPayment;
    private Button btnConfirmToPay;
    private CircleImageView img;
    private TrueSetting trueSetting;
    private TextView learnMore;
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_nointernet, rll_haveinternet;
    /**
     * orderId, urlImg and noteds are copied from the launching intent in onCreate, and
     * onActivityResult passes them on to the success screen.
     */
    private String orderId;
    private String currency;
    /**
     * amounts and currency are the raw strings from dataDetail; both log methods read them, so
     * they stay null if parsing stops before they are assigned.
     */
    private String amounts;
    private String urlImg;
    private TextView notedText;
    private String pin;
    private String noteds;
    private ProgressDialog progressDialog;
    private String sc;
    private LinearLayout layoutNoted;

    private void logConfirmToFirebase() {
        LogPlatform[] platforms = {new LogPlatform.Firebase()};
        AppModule.INSTANCE.provideEventLogger(this).log(new LogEvent.ScanConfirm(new ScanConfirmLog(amounts, currency)), platforms);
    }

    private void logFacebookData() {
        AppModule.INSTANCE.provideEventLogger(this).logFacebookData(new FacebookEventLog("P2P", null, currency, amounts));
    }

    /**
     * A null or unparsable URL, or one with no host, gives false. The host is lower-cased with the
     * root locale and must end with the suffix including its leading dot, so "A.TrueMoney.com.kh"
     * passes while a host equal to the suffix without that dot fails.
     */
    private static boolean isTrueMoneyHost(String url) {
        if (url == null) {
            return false;
        }
        try {
            String host = new URI(url).getHost();
            return host != null && host.toLowerCase(Locale.ROOT).endsWith(".truemoney.com.kh");
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Registers through ContextHelper for the connectivity action; mNetworkReceiver must already
     * be built, which onCreate does just before calling this.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Loads the image through Glide with a header set built from the stored access token, device
     * reference, app version, grant type, client id and secret, and device model. If reading the
     * token throws, accessT stays null and is still passed to the header helper.
     */
    public void load(Context context, ImageView in, String url) {

        TrueToken trueToken = new TrueToken(context);
        String accessT = null;// get access token ;
        try {
            accessT = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder builder = null;
        builder = new LazyHeaders.Builder();
        builder = BankTransferHelpers.addConcatHeader("Bearer ", accessT, builder, "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context)).addHeader("app_version", MobilePhone.VersionName());
        builder = BankTransferHelpers.addGrandTypeHeader(builder, "grant_type");
        builder = builder.addHeader("client_id", NDK.getInstance().getClientId());
        builder = builder.addHeader("client_secret", NDK.getInstance().getClientSecret());
        builder =
                builder.addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl gu = new GlideUrl(url, builder.build());
        // Both Glide's memory cache and disk cache are turned off, so every load goes out with the
        // current headers; the placeholder drawable is shown until it finishes.
        Glide.with(context).load(gu).placeholder(R.drawable.nontrue).dontAnimate()
                .thumbnail(0.2f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy
                .NONE).into(in);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled PIN screen, leaves the activity open with nothing
        // done.
        if (resultCode == Activity.RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            String dataDetail;
            try {
                // Runs before the null checks, so the Facebook event is logged for every OK result
                // from the PIN screen, even one without data.
                logFacebookData();

                if (data == null) {
                    return;
                }
                String dataStr = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                if (dataStr == null) {
                    return;
                }

                // The result must look like {"data":{"dataDetail":"..."}}; dataDetail is forwarded
                // as a string under "money_transfer_success".
                JSONObject object = new JSONObject(dataStr);
                JSONObject object2 = object.getJSONObject("data");
                dataDetail = object2.getString("dataDetail");
                Intent intent = new Intent(ConfirmScantoPay.this, SuccessScantoPay.class);
                intent.putExtra("money_transfer_success", dataDetail);
                intent.putExtra("noted", noteds);
                intent.putExtra("urlImg", urlImg);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
            } catch (JSONException | NullPointerException e) {
                e.toString();
                return;
            }


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_confirm_scanto_pay);
        recieverName = findViewById(R.id.reciever_name);
        phoneNumber = findViewById(R.id.phone_num);
        noted = findViewById(R.id.noted);
        notedText = findViewById(R.id.noted_text);
        amount = findViewById(R.id.amount);
        fee = findViewById(R.id.fee);
        img = findViewById(R.id.img);
        totalPayment = findViewById(R.id.total_amount);
        btnConfirmToPay = findViewById(R.id.btn_confirm_to_pay);
        db = new DBHelper(context);
        layoutNoted = findViewById(R.id.layout_noted);
        trueSetting = new TrueSetting(context);
        lnl_discont = findViewById(R.id.lnl_discont);
        discount = findViewById(R.id.discount);
        learnMore = findViewById(R.id.learn_more);

        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.confirm_payment), new ClickonActionBar() {

            @Override
            public void clickClose() {

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickBack() {


                // The back action only closes this screen; no result is set for the caller.
                finish();

            }
        });
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);
        // turnedOff shows the no-internet layout. turnedOn hides it and shows the have-internet
        // layout, which a Handler hides again after 3000 ms.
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
        learnMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), SecurityPromise.class));
            }
        });
        intent = getIntent();
        try {

            noteds = intent.getStringExtra("noted");
            orderId = intent.getStringExtra("orderId");
            urlImg = intent.getStringExtra("urlImg");

            // The image is requested only for hosts accepted by isTrueMoneyHost, because load
            // attaches the access token and client secret; any other URL keeps the layout's
            // default image.
            if (isTrueMoneyHost(urlImg)) {
                load(context, img, urlImg);
            }
            // An empty note hides the whole note row instead of showing a blank label.
            if (intent.getStringExtra("noted").equalsIgnoreCase("")) {
                layoutNoted.setVisibility(View.GONE);

            } else {
                notedText.setText(intent.getStringExtra("noted"));
            }
            JSONObject dataDetail = new JSONObject(intent.getStringExtra("dataDetail"));
            String discounts = dataDetail.getString("discount");
            // Commas are stripped before the zero test, so "1,000.00" is checked as "1000.00";
            // only a non-zero discount shows the row, prefixed with "- ".
            if (GetFormatCurrencys.isZERO(discounts.replace(",", ""))) {
                lnl_discont.setVisibility(View.GONE);
            } else {
                lnl_discont.setVisibility(View.VISIBLE);
                discount.setText("- " + GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("discount"), dataDetail.getString("currency")));
            }
            recieverName.setText(dataDetail.getString("receiverName"));
            phoneNumber.setText(dataDetail.getString("receiverPhone"));
            amounts = dataDetail.getString("amount");
            currency = dataDetail.getString("currency");
            amount.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("amount"), dataDetail.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("senderCharge"), dataDetail.getString("currency")));
            totalPayment.setText(GetFormatCurrencys.getFormatCurrencys(dataDetail.getString("totalAmount"), dataDetail.getString("currency")));

        } catch (JSONException e) {
            e.toString();
        }
        btnConfirmToPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logConfirmToFirebase();
                // Only the order id goes into the PIN request body; the PIN screen posts it to the
                // given confirm path and returns its response to onActivityResult.
                ConfirmPinModel.Pin pin = new ConfirmPinModel.MoneyTransferBody();
                pin.setOrderId(orderId);
                ConfirmPinActivity.Companion.launch(
                        ConfirmScantoPay.this,
                        ConfirmPinActivity.PinType.SCAN_TO_PAY,
                        pin,
                        "/internal/remittance/api/domestic/mobile/confirm",
                        PIN_REQUEST_CODE);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * Android throws IllegalArgumentException for a receiver that is not registered; it is caught
     * so onDestroy can finish.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }


    }

}
