/*
 * Shows the details of a pending money transfer, read from JSON in the launching intent, then
 * passes confirmation to the PIN screen and opens the success screen with its result. onCreate
 * binds the views and registers a network-change receiver. It also parses the extra into the
 * fields to, orderId, amountFromJson and currency, which the click handlers and onActivityResult
 * read later. Tapping confirm launches ConfirmPinActivity with the order id and PIN_REQUEST_CODE.
 * A RESULT_OK reply for that code logs analytics and forwards the returned data to
 * ServiceSuccessActivity. The receiver is released in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import java.util.Objects;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.howtogetmoney.HowToGetMoney;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FacebookEventLog;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmMainMoneyTransfer extends TrueActivityNew {

    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;
    private static final int REQUEST_T_NT_CONFIRM_CODE = 40001;
    private static final int INCORRECT_PIN_NT_CODE = 3;
    private static final int INCORRECT_PIN_TT_CODE = 4;

    /**
     * Launching intent, kept from onCreate so that onActivityResult can copy its optional donate
     * extra.
     */
    Intent intent;
    /**
     * Recipient type from the JSON "to" key. "NT", in any letter case, selects the phone-only
     * layout; any other value selects the named-receiver layout. Analytics tag this value with a
     * "T-" prefix.
     */
    private String to;
    private JSONObject jsonObjects;
    DBHelper db;
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rllHaveInternet;
    private RelativeLayout rllNoInternet;
    public Context context;
    private TextView noteForUser;
    private TextView receiverName;
    private CircleImageView img;
    private LinearLayout lnlPhoneNumber;
    private LinearLayout noteForUserTT;
    private LinearLayout lnlDiscount;
    private TextView learnMoreUser;
    private TextView notedText;
    private TextView discount;
    private TextView amount;
    private TextView learnMore;
    private TextView fee;
    private TextView totalPayment;
    private Button btnConfirmToPay;
    /**
     * Shared by onConfirmPayClick and onActivityResult. A result is handled only when its request
     * code matches this value.
     */
    private final int PIN_REQUEST_CODE = 1001;
    /**
     * Raw amount string from dataDetail, stored unformatted so that analytics and event logging
     * can reuse it after the PIN step succeeds.
     */
    private String amountFromJson;
    private String currency;
    private String urlImg = "";
    /**
     * Sent to the PIN screen in the request body and passed on again to the success screen.
     */
    private String orderId;


    /**
     * Reached through ConfirmClickListener index 0 on the confirm button. The body carries only
     * the order id; the PIN screen takes the given path and reports back through onActivityResult
     * with PIN_REQUEST_CODE.
     */
    void onConfirmPayClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH_sub(context, "transfer_confirm",
                "Service", "T-" + to);
        ConfirmPinModel.MoneyTransferBody data = new ConfirmPinModel.MoneyTransferBody();
        data.setOrderId(orderId);

        ConfirmPinActivity.Companion.launch(
                this,
                ConfirmPinActivity.PinType.TRANSFER_MONEY,
                data,
                "/internal/remittance/api/domestic/mobile/confirm",
                PIN_REQUEST_CODE
        );
    }

    /**
     * Index 1, attached to learnMore in every case, not just in one branch.
     */
    void onLearnMoreClick(View view) {
        startActivity(new Intent(getApplicationContext(), SecurityPromise.class));
    }

    /**
     * Indexes 2 and 3 both open HowToGetMoney. Both listeners are attached only in the NT branch
     * of onCreate.
     */
    void onNoteForUserClick(View view) {
        startActivity(new Intent(this, HowToGetMoney.class));
    }

    void onLearnMoreUserClick(View view) {
        startActivity(new Intent(this, HowToGetMoney.class));
    }

    private void logFacebookData() {
        // Because equalsIgnoreCase is used, "nt" counts as "NT"; every other value is logged as
        // P2P. The second event argument is passed as null.
        String eventName = to.equalsIgnoreCase("NT") ? "T_NT" : "P2P";
        FacebookEventLog eventLog = new FacebookEventLog(eventName, null, currency, amountFromJson);
        AppModule.INSTANCE.provideEventLogger(this).logFacebookData(eventLog);
    }

    /**
     * Passes mNetworkReceiver to the helper, so that field must already be set when this runs.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    /**
     * Loads url into view with Glide. The image request carries a bearer token along with device,
     * app-version, grant-type and client headers.
     */
    public void load(Context context, ImageView view, String url) {

        TrueToken trueSharePreference = new TrueToken(context);
        String token = null;


        // If reading the token throws, token stays null and is passed on to the header helper as
        // it is. The request is still made.
        try {
            token = trueSharePreference.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }


        final LazyHeaders.Builder builder = new LazyHeaders.Builder();
        BankTransferHelpers.addConcatHeader("Bearer ", token, builder, "Authorization");
        builder.addHeader("device_unique_reference", MobilePhone.getIMEI(context));
        builder.addHeader("app_version", MobilePhone.VersionName());
        BankTransferHelpers.addGrandTypeHeader(builder, "grant_type");
        builder.addHeader("client_id", NDK.getInstance().getClientId());
        builder.addHeader("client_secret", NDK.getInstance().getClientSecret());
        builder.addHeader("device_model", MobilePhone.getDeviceModel());

        GlideUrl glideUrl = new GlideUrl(url, builder.build());

        // Memory and disk caching are both switched off, so every call fetches the image again.
        // thumbnail(0.2f) shows a preview at 20% of full size, and nontrue is the placeholder
        // until loading finishes.
        Glide.with(context).load(glideUrl).placeholder(R.drawable.nontrue)
                .dontAnimate().thumbnail(0.2f)
                .skipMemoryCache( true )
                .diskCacheStrategy( DiskCacheStrategy.NONE ).into(view);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code, or any result that isn't OK, are ignored.
        if (resultCode == RESULT_OK
                && requestCode == PIN_REQUEST_CODE) {

            try {
                // Both analytics calls run before the data checks below. The success events are
                // therefore logged even when no data comes back and no success screen opens.
                GGAppEventHelper.cX_Tag_Master_KH_four(context, "transfer_enterPWD_success",
                        "Service", "T-" + to,
                        "amout", amountFromJson,
                        "currency", currency);

                logFacebookData();

                if (data == null) return;

                String jsonStr = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());

                if (jsonStr == null) return;

                JSONObject response = new JSONObject(jsonStr);
                // The response's "data" value is read as a string and parsed again. For a nested
                // object, getString returns its JSON text, so {"data":{"x":1}} yields {"x":1}.
                JSONObject jsonObject = new JSONObject(response.getString("data"));

                // This local intent shadows the field. this.intent below still refers to the
                // intent that started this screen.
                Intent intent = new Intent(this, ServiceSuccessActivity.class);
                intent.putExtra("data", jsonObject.toString());
                intent.putExtra("service_type", ServiceSuccessActivity.ServiceType.MoneyTransfer.name());
                intent.putExtra("orderId", orderId);

                // The donate extra is copied only when the launching intent carries one.
                if (this.intent.hasExtra("donate")) {
                    intent.putExtra("donate", this.intent.getStringExtra("donate"));
                }

                startActivity(intent);
            } catch (JSONException | NullPointerException e) {
                e.toString();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so that the anonymous callbacks and helpers below can use the activity as a
        // Context.
        context = this;
        GGAppEventHelper.cX_Tag_Master_KH(this,
                "transfer_transferDetailsScreenView");
        setContentView(R.layout.activity_confirm_main_money_transfer);
        receiverName = findViewById(R.id.reciever_name);
        TextView phoneNumber = findViewById(R.id.phone_num);
        noteForUser = findViewById(R.id.noteforuser);
        discount = findViewById(R.id.discount);
        learnMoreUser = findViewById(R.id.learn_more_user);
        notedText = findViewById(R.id.noted_text);
        amount = findViewById(R.id.amount);
        fee = findViewById(R.id.fee);
        img = findViewById(R.id.img);
        totalPayment = findViewById(R.id.total_amount);
        btnConfirmToPay = findViewById(R.id.btn_confirm_to_pay);
        db = new DBHelper(context);
        LinearLayout layoutNoted = findViewById(R.id.layout_noted);
        noteForUserTT = findViewById(R.id.noteforuserTT);
        lnlPhoneNumber = findViewById(R.id.lnl_phonenmber);
        lnlDiscount = findViewById(R.id.lnl_discont);
        learnMore = findViewById(R.id.learn_more);
        intent = getIntent();

        // Only back is handled, and it closes the screen; cancel and close do nothing.
        // requireNonNull throws if the activity has no action bar.
        ToolBarHelper.setActionBariconnew(context,
                Objects.requireNonNull(getSupportActionBar()), 1,
                context.getString(R.string.confirm_payment),
                new ClickonActionBar() {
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
        rllHaveInternet = findViewById(R.id.rll_haveinternet);
        rllNoInternet = findViewById(R.id.rll_nointernet);


        //////////////initiate network change////////////////
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {
                // The offline banner stays visible until connectivity returns.
                rllNoInternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOn() {
                rllNoInternet.setVisibility(View.GONE);
                // The hide is posted first, but it runs 3000 ms later, while the show on the next
                // line runs at once. The online banner therefore stays up for about three seconds.
                new Handler().postDelayed(() -> rllHaveInternet.setVisibility(View.GONE), 3000);
                rllHaveInternet.setVisibility(View.VISIBLE);
            }
        });
        // Must run after mNetworkReceiver is created, since the helper registers that field.
        registerNetworkBroadcastForNougat();


        //click action
        btnConfirmToPay.setOnClickListener(new ConfirmClickListener(this,0));
        // Both listeners are attached before the JSON is parsed, so they are already in place if
        // parsing throws.
        learnMore.setOnClickListener(new ConfirmClickListener(this,1));

        try {
            // The jsonData extra must contain "to", "orderId" and a "dataDetail" object. A missing
            // key throws JSONException, which skips the rest of this block.
            jsonObjects = new JSONObject(intent.getStringExtra("jsonData"));
            to = jsonObjects.getString("to");
            orderId = jsonObjects.getString("orderId");
            JSONObject data = jsonObjects.getJSONObject("dataDetail");

            // An empty note hides the whole note row instead of showing a blank line.
            if (StringNullChecker.isNullOrEmpty(data.getString("initiatorNote"))) {
                layoutNoted.setVisibility(View.GONE);
            } else {
                notedText.setText(data.getString("initiatorNote"));
            }
            if (to.equalsIgnoreCase("NT")) {

                urlImg = "";

                // The NT layout shows the phone number in the name slot. The number is grouped by
                // the regex: "012345678" becomes "012 345 678", and a string with fewer than seven
                // digits in a row is left unchanged.
                receiverName.setText(data.getString("receiverPhone").replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));

                lnlPhoneNumber.setVisibility(View.GONE);


                noteForUser.setText(context.getString(R.string.noteforuserNT));
                learnMoreUser.setVisibility(View.VISIBLE);
                noteForUser.setOnClickListener(new ConfirmClickListener(this,2));

                learnMoreUser.setOnClickListener(new ConfirmClickListener(this,3));

            } else {

                btnConfirmToPay.setText(R.string.btn_transfer);
                noteForUserTT.setVisibility(View.VISIBLE);

                noteForUser.setText(Html.fromHtml(context.getString(R.string.noteforuserTT)));
                // The image URL is kept in urlImg and loaded as a round image, with a placeholder
                // shown while it loads.
                urlImg=   data.getString("imageUrl");
                new ActivityModule().provideTrueImageLoader(context).loadRoundImage(img,urlImg,R.drawable.ic_placeholder_logo_truemoney);
                receiverName.setText(data.getString("receiverName"));
                phoneNumber.setText(data.getString("receiverPhone").replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3"));

                lnlPhoneNumber.setVisibility(View.VISIBLE);
                learnMoreUser.setVisibility(View.GONE);
            }

            // Commas are removed before the zero test, so "1,000.00" is tested as "1000.00". A
            // zero discount hides the discount row.
            if (GetFormatCurrencys.isZERO(data.getString("discount").replace(",", ""))) {
                lnlDiscount.setVisibility(View.GONE);
            } else {
                discount.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("discount"),
                        data.getString("currency")));
            }

            // Stored for the analytics and event logging that run after the PIN succeeds.
            amountFromJson = data.getString("amount");
            currency = data.getString("currency");

            amount.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("amount"),
                    data.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("senderCharge"),
                    data.getString("currency")));
            // Keeps the current typeface and adds the bold style.
            totalPayment.setTypeface(totalPayment.getTypeface(), Typeface.BOLD);

            totalPayment.setText(GetFormatCurrencys.getFormatCurrencys(data.getString("totalAmount"),
                    data.getString("currency")));


        } catch (JSONException jsone) {
            jsone.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver that onCreate registered.
        unregisterNetworkChanges();
    }

    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered.
        // The exception is swallowed so that onDestroy still completes.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
