/*
 * Shows the confirmation screen for a scanned payment, sends the user to a PIN screen to approve
 * it, and on success forwards the result to a success screen. onCreate reads the note, order id,
 * image URL and a JSON detail string from the launching intent, fills the views, and keeps the
 * amount, currency, order id and image URL in fields for later steps. The confirm button logs an
 * event and launches ConfirmPinActivity with the order id. onActivityResult then unpacks the
 * returned JSON, starts ScantoPayTag29to30Success and closes this screen. A connectivity receiver
 * registered in onCreate switches the online and offline banners, and onDestroy unregisters it.
 */
package kh.com.truemoney.truemoneymobile.scantopay.tag29to30;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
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
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmScanToPayTag29to30 extends TrueActivityNew {

    /**
     * Request code passed to ConfirmPinActivity.launch, and onActivityResult only acts on results
     * that carry this code.
     */
    private final int PIN_REQUEST_CODE = 1001;

    private static final int INCORRECT_PIN_NT_CODE = 3;
    private static final int INCORRECT_PIN_TT_CODE = 4;
    Intent intent;
    private TextView learnMore;
    private ProgressDialog progressDialog;
    private TextView recieverName, phoneNumber, noted, amount, fee;
    private Button btnConfirmToPay;
    private TrueSetting trueSetting;
    private LinearLayout lnl_discont;
    private TextView discount, notedText;
    private String pin;
    private String noteds;
    private String sc;
    private String urlImg;
    private String orderId;
    private TextView totalPayment;
    private CircleImageView img;
    DBHelper db;
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_haveinternet, rll_nointernet;
    /**
     * Raw amount and currency strings from dataDetail, set in onCreate and read later by both
     * logging helpers, so they stay null if parsing fails before they are assigned.
     */
    private String amounts;
    private String currency;
    public Context context;
    private static final int REQUEST_T_NT_CONFIRM_CODE = 40001;
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;
    private LinearLayout layoutNoted;

    /**
     * Sends the scan-confirm event to Firebase only, built from the amounts and currency fields,
     * so it relies on onCreate having parsed them.
     */
    private void logConfirmToFirebase() {
        LogPlatform[] platforms = {new LogPlatform.Firebase()};
        AppModule.INSTANCE.provideEventLogger(this)
                .log(new LogEvent.ScanConfirm(new ScanConfirmLog(amounts, currency)), platforms);
    }

    private void logFacebookData(String currency, String amount) {
        FacebookEventLog facebookEventLog = new FacebookEventLog("Scan_To_Pay",null, currency, amount);
        AppModule.INSTANCE.provideEventLogger(this).logFacebookData(facebookEventLog);
    }

    /**
     * Returns true only when the URL uses https and its host ends with ".mobilewallet.example". Because of the
     * leading dot, "img.mobilewallet.example" matches, while the bare "mobilewallet.example" and
     * "xmobilewallet.example" do not. A URL with no host returns false. Locale.ROOT lowercasing
     * keeps the comparison independent of the device language.
     */
    private static boolean isWalletImageUrl(String url) {
        String host = Uri.parse(url).getHost();
        return "https".equalsIgnoreCase(Uri.parse(url).getScheme())
                && host != null && host.toLowerCase(Locale.ROOT).endsWith(".mobilewallet.example");
    }

    /**
     * Listens for CONNECTIVITY_ACTION broadcasts through ContextHelper, so mNetworkReceiver must
     * already exist, which onCreate ensures by creating it just before this call.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Glide fetches the image with headers for the bearer token, device identity, app version,
     * grant type, client id and device model, taking the client values from NDK. If reading the
     * access token throws, token stays null and is still handed to addConcatHeader. Memory and
     * disk caching are both off, so every call goes to the network, and the placeholder shows
     * until the 20% thumbnail or full image arrives.
     */
    public void load(final Context context, final ImageView img, String urlImg) {
        String token = null;
        TrueToken trueToken = new TrueToken(context);

        try {
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder = BankTransferHelpers.addConcatHeader("Bearer ", token, builder, "Authorization");
        builder.addHeader("device_unique_reference", MobilePhone.getIMEI(context));
        builder.addHeader("app_version", MobilePhone.VersionName());
        builder = BankTransferHelpers.addGrandTypeHeader(builder, "grant_type");
        builder = builder.addHeader("client_id", NDK.getInstance().getClientId());
        builder = builder.addHeader("client_secret", NDK.getInstance().getClientSecret());
        builder = builder.addHeader("device_model", MobilePhone.getDeviceModel());
        GlideUrl url = new GlideUrl(urlImg, builder.build());
        Glide.with(context).load(url).placeholder(R.drawable.nontrue).dontAnimate().thumbnail(0.2f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PIN result with this request code goes on, so a cancel or any other
        // result leaves the confirmation screen open.
        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            try {
                // Logged before the null checks, so the Facebook event fires for every OK PIN
                // result, even one that carries no data.
                logFacebookData(currency, amounts);

                if (data == null) {
                    return;
                }

                String dataString = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());

                if (dataString == null) {
                    return;
                }

                // Expects an object whose "data" member holds a "dataDetail" field that is itself
                // a JSON string and is parsed a second time. For example,
                // {"data":{"dataDetail":"{\"amount\":\"5\"}"}} yields an object with amount "5".
                // Any parse failure is caught below, and the screen stays open.
                JSONObject jsonObject = new JSONObject(dataString);
                final JSONObject data2 = jsonObject.getJSONObject("data");
                final JSONObject dataDetail = new JSONObject(data2.getString("dataDetail"));

                Intent intent = new Intent(ConfirmScanToPayTag29to30.this, ScantoPayTag29to30Success.class);
                intent.putExtra("money_transfer_success", dataDetail.toString());
                // The note comes from the displayed notedText, not from the noteds field.
                intent.putExtra("noted", notedText.getText().toString());
                intent.putExtra("urlImg", urlImg);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                // Closing here means that pressing back on the success screen does not return to
                // this confirmation.
                finish();
            } catch (JSONException | NullPointerException e) {
                e.toString();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because the helpers and the DBHelper and TrueSetting constructors below
        // take this field.
        context = this;
        GGAppEventHelper.cX_Tag_Master_KH(this, "merchantscan_confirmPaymentScreenView");
        setContentView(R.layout.activity_confirm_scan_to_pay_tag29to30);
        recieverName = (TextView) findViewById(R.id.reciever_name);
        phoneNumber = (TextView) findViewById(R.id.phone_num);
        noted = (TextView) findViewById(R.id.noted);
        notedText = (TextView) findViewById(R.id.noted_text);
        amount = (TextView) findViewById(R.id.amount);
        fee = (TextView) findViewById(R.id.fee);
        img = (CircleImageView) findViewById(R.id.img);
        totalPayment = (TextView) findViewById(R.id.total_amount);
        btnConfirmToPay = (Button) findViewById(R.id.btn_confirm_to_pay);
        db = new DBHelper(this.context);
        layoutNoted = (LinearLayout) findViewById(R.id.layout_noted);
        trueSetting = new TrueSetting(this.context);
        lnl_discont = (LinearLayout) findViewById(R.id.lnl_discont);
        discount = (TextView) findViewById(R.id.discount);
        learnMore = (TextView) findViewById(R.id.learn_more);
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
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // When the network returns, the offline banner is hidden and the online banner is shown
        // for about 3 seconds. When it drops, the offline banner is shown and stays until the
        // network returns.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {

            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // The delayed hide is posted just before the banner is made visible. Both run on
                // the main thread, so the banner stays up for the full 3000 ms.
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
            public void onClick(View view) {
                Intent promiseIntent = new Intent(context.getApplicationContext(), SecurityPromise.class);
                startActivity(promiseIntent);
            }
        });
        intent = getIntent();
        try {
            noteds = intent.getStringExtra("noted");
            orderId = intent.getStringExtra("orderId");
            urlImg = intent.getStringExtra("urlImg");

            // The image is loaded only when the URL passes isWalletImageUrl; otherwise the image
            // view keeps what its layout gives it.
            if (isWalletImageUrl(urlImg)) {
                load(this.context, img, urlImg);
            }
            // An empty note hides the whole note row, and any other value is shown as the note
            // text.
            if (this.intent.getStringExtra("noted").equalsIgnoreCase("")) {
                layoutNoted.setVisibility(View.GONE);
            } else {
                notedText.setText(this.intent.getStringExtra("noted"));
            }
            // set data
            JSONObject jsonObject = new JSONObject(intent.getStringExtra("dataDetail"));
            // dataDetail must have string fields discount, receiverName, receiverPhone, amount,
            // currency, senderCharge and totalAmount. A missing key throws JSONException, so the
            // views after it are not filled.
            String discountValue = jsonObject.getString("discount");
            // Commas are stripped so that a formatted value such as "1,000.00" becomes "1000.00"
            // before the zero check. The displayed discount still uses the original string.
            String discountValueReplaced = discountValue.replace(",", "");
            if (GetFormatCurrencys.isZERO(discountValueReplaced)) {
                lnl_discont.setVisibility(View.GONE);

            } else {
                lnl_discont.setVisibility(View.VISIBLE);
                // The leading "- " marks the discount as taken off the payment, as in "- "
                // followed by the formatted amount and currency.
                discount.setText("- " + GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"), jsonObject.getString("currency")));
            }
            recieverName.setText(jsonObject.getString("receiverName"));
            phoneNumber.setText(jsonObject.getString("receiverPhone"));
            // Kept in fields because logConfirmToFirebase and logFacebookData read them after
            // onCreate returns.
            amounts = jsonObject.getString("amount");
            currency = jsonObject.getString("currency");
            amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("senderCharge"), jsonObject.getString("currency")));
            totalPayment.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));
        } catch (JSONException e) {
            // Parse errors are swallowed here: views set before the failing key keep their values,
            // and the rest keep their layout defaults.
            e.toString();
        }
        btnConfirmToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logConfirmToFirebase();

                // The Tag2930 model carries only the order id. The PIN screen gets the confirm
                // endpoint path and pin type along with it, and its result returns through
                // onActivityResult under PIN_REQUEST_CODE.
                ConfirmPinModel.Pin model = new ConfirmPinModel.Tag2930();
                model.setOrderId(orderId);

                ConfirmPinActivity.Companion.launch(
                        ConfirmScanToPayTag29to30.this,
                        ConfirmPinActivity.PinType.TAG_29_30,
                        model,
                        "/internal/retail-payment/internal/payment/customer/confirm",
                        PIN_REQUEST_CODE
                );
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate so the destroyed activity no longer gets
        // connectivity callbacks.
        unregisterNetworkChanges();
    }

    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // Catching it keeps onDestroy from crashing in that case.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
