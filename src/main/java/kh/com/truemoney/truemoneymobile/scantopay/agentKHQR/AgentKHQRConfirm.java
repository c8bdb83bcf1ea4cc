/*
 * Shows the confirmation step of an agent KHQR cash-out. onCreate copies order, receiver and agent
 * values from the launching intent into fields, fills the amount views from a JSON "dataDetail"
 * extra, and loads the receiver image with authorized headers only when its host passes
 * isWalletImageUrl. The confirm button builds a request body and opens the PIN screen with
 * PIN_REQUEST_CODE. onActivityResult then parses that screen's nested JSON reply, forwards it with
 * the stored fields to AgentKHQRSuccess and closes this screen. A connectivity receiver created in
 * onCreate toggles the online and offline banners until onDestroy unregisters it.
 */
package kh.com.truemoney.truemoneymobile.scantopay.agentKHQR;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity;
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentKHQRConfirm extends TrueActivityNew {
    public Context context;
    private TextView noted, notedText, amount, fee, totalPayment, recieverName, discount, learnMore;
    private CircleImageView img;
    private Button btnConfirmToPay;
    DBHelper db;
    Intent intent;
    private LinearLayout layoutNoted, lnl_discont;
    private TrueSetting trueSetting;
    /**
     * Set in onCreate and read again by the confirm click and onActivityResult, so these fields
     * carry the order across the PIN round trip.
     */
    private String sc, noteds, urlImg, orderId, amounts, currency, reciever_name, phone_agent, pin, agent_unique_ref, agent_id;
    private ProgressDialog progressDialog;
    /**
     * Must be created before registerNetworkBroadcastForNougat runs; onDestroy unregisters this
     * same instance.
     */
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_haveinternet, rll_nointernet;

    private static final int INCORRECT_PIN_NT_CODE = 3;
    private static final int INCORRECT_PIN_TT_CODE = 4;

    /**
     * Passed to ConfirmPinActivity.launch and matched in onActivityResult; results carrying any
     * other request code are ignored there.
     */
    private final int PIN_REQUEST_CODE = 1001;
    private static final int REQUEST_T_NT_CONFIRM_CODE = 40001;
    private static final int REQUEST_T_T_CONFIRM_CODE = 40002;

    private static boolean isWalletImageUrl(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.toLowerCase(Locale.ROOT).endsWith(".wallet.example");
    }

    /**
     * Registers the existing mNetworkReceiver through ContextHelper for the CONNECTIVITY_CHANGE
     * broadcast, so onCreate calls this only after creating the receiver.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver,
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * If reading the access token throws, token stays null and is passed on unchanged to the
     * header builder, so the image request is still made.
     */
    public void load(Context context, ImageView opration_logo, String image_url) {
        String token = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // authorized request headers for the image download
        LazyHeaders.Builder builder = BankTransferHelpers.addGrandTypeHeader(BankTransferHelpers.addConcatHeader("Bearer ", token, new LazyHeaders.Builder(), "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        // GlideUrl pairs the URL with the headers so Glide sends them with the image request.
        GlideUrl glideUrl = new GlideUrl(image_url, builder.build());

        // Memory and disk caching are both off, so each load fetches the image again with the
        // current headers; the placeholder shows until then, and a thumbnail at 0.2 of the target
        // size may appear first.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .thumbnail(0.2f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(opration_logo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the PIN screen is handled; a cancelled PIN entry leaves
        // this screen open with nothing changed.
        if (resultCode == RESULT_OK && requestCode == PIN_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            try {
                // The reply nests JSON inside strings: the outer object's "data" value is parsed
                // again, and its "dataDetail" value is parsed a third time. A missing key throws
                // JSONException, which is caught, so the user stays on this screen.
                String response = data.getStringExtra(ConfirmPinActivity.Companion.getDATA());
                if (response == null) return;
                JSONObject obj = new JSONObject(response);
                JSONObject res = new JSONObject(obj.getString("data"));
                JSONObject response_data = new JSONObject(res.getString("dataDetail"));
                response_data.toString();

                // The success screen gets the payment detail plus the values captured in onCreate;
                // finish() removes this screen so Back does not return to a confirmed payment.
                Intent intent = new Intent(AgentKHQRConfirm.this, AgentKHQRSuccess.class);
                intent.putExtra("money_transfer_success", response_data.toString());
                intent.putExtra("noted", noteds);
                intent.putExtra("urlImg", urlImg);
                intent.putExtra("orderId", orderId);
                intent.putExtra("phone_agent", phone_agent);
                intent.putExtra("reciever_name", reciever_name);
                intent.putExtra("agent_unique_ref", agent_unique_ref);
                intent.putExtra("agent_id", agent_id);
                startActivity(intent);
                finish();
            } catch (JSONException | NullPointerException e) {
                e.toString();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_khqrconfirm);
        context = this;

        noted = findViewById(R.id.noted);
        notedText = findViewById(R.id.noted_text);
        amount = findViewById(R.id.amount);
        fee = findViewById(R.id.fee);
        img = findViewById(R.id.img);
        totalPayment = findViewById(R.id.total_amount);
        btnConfirmToPay = findViewById(R.id.btn_confirm_to_pay);
        db = new DBHelper(context);
        layoutNoted = (LinearLayout) findViewById(R.id.layout_noted);
        trueSetting = new TrueSetting(context);
        lnl_discont = findViewById(R.id.lnl_discont);
        discount = findViewById(R.id.discount);
        learnMore = findViewById(R.id.learn_more);
        recieverName = findViewById(R.id.reciever_name);

        // Back closes the screen; cancel and close do nothing.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.confirm_payment), new ClickonActionBar() {
            @Override
            public void clickBack() {
                finish();
            }
            @Override
            public void clickCancel() { }
            @Override
            public void clickClose() { }
        });

        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);

        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // The hide is posted before the banner is shown, but it only runs 3000 ms later,
                // so the online banner appears for about three seconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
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
            // The extra keys differ from the field names: "recieverName", "receiver_phone" and
            // "accountId" fill reciever_name, phone_agent and agent_unique_ref.
            reciever_name = intent.getStringExtra("recieverName");
            phone_agent = intent.getStringExtra("receiver_phone");
            agent_unique_ref = intent.getStringExtra("accountId");
            agent_id = intent.getStringExtra("agent_id");

            // Because of this check, the authorization headers built in load go only to hosts with
            // the expected suffix; for any other URL the view keeps its layout image.
            if (isWalletImageUrl(urlImg)) {
                //set img operators
                load(context, img, urlImg);
            }

            // An empty note hides the whole note row; otherwise the note text is shown.
            if (intent.getStringExtra("noted").equalsIgnoreCase("")) {
                layoutNoted.setVisibility(View.GONE);
            } else {
                notedText.setText(intent.getStringExtra("noted"));
            }

            // The "dataDetail" extra must hold discount, amount, currency, customerCharge and
            // totalAmount. A missing key throws JSONException, and every view not yet set keeps
            // its layout text.
            JSONObject response_data = new JSONObject(intent.getStringExtra("dataDetail"));
            // Commas are stripped before the zero test, so a formatted "1,000.00" is checked as
            // "1000.00". A zero discount hides the discount row; any other value is shown with a
            // leading "- ".
            if (GetFormatCurrencys.isZERO(response_data.getString("discount").replace(",", ""))) {
                lnl_discont.setVisibility(View.GONE);
            } else {
                lnl_discont.setVisibility(View.VISIBLE);
                discount.setText("- " + GetFormatCurrencys.getFormatCurrencys(response_data.getString("discount"),response_data.getString("currency")));
            }

            recieverName.setText(reciever_name);
            amounts = response_data.getString("amount");
            currency = response_data.getString("currency");
            amount.setText(GetFormatCurrencys.getFormatCurrencys(response_data.getString("amount"),response_data.getString("currency")));
            fee.setText(GetFormatCurrencys.getFormatCurrencys(response_data.getString("customerCharge"),response_data.getString("currency")));
            totalPayment.setText(GetFormatCurrencys.getFormatCurrencys(response_data.getString("totalAmount"),response_data.getString("currency")));

        } catch (JSONException e) {
            e.toString();
        }

        // The body holds the order id, the fixed cash-out type "agentKhqr", the device IMEI as
        // request id, the agent phone and the access token. The PIN screen is launched with it and
        // the endpoint path, and it answers through onActivityResult.
        btnConfirmToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrueToken trueToken = new TrueToken(AgentKHQRConfirm.this.context);
                String token = null;
                try {
                    token = trueToken.getAccessToken();
                } catch (GeneralSecurityException e) {
                    e.toString();
                }
                ConfirmPinModel.AgentKHQRBody model = new ConfirmPinModel.AgentKHQRBody();
                model.setOrderId(orderId);
                model.setCash_out_by("agentKhqr");
                model.setRequest_id(MobilePhone.getIMEI(AgentKHQRConfirm.this));
                model.setPhone(phone_agent);
                model.setPayer_token(token);

                ConfirmPinActivity.Companion.launch(
                        AgentKHQRConfirm.this,
                        ConfirmPinActivity.PinType.AGENT_KHQR,
                        model,
                        "/internal/cash-out/mobile/confirm",
                        PIN_REQUEST_CODE
                );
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
     * catching it lets onDestroy complete.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

}
