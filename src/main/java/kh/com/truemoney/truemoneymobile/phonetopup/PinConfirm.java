/*
 * Shows a PIN top-up order for review and sends the payment once the user re-enters their PIN.
 * onCreate fills the screen from the "jsonObject" and "Slug" intent extras, keeping orderId,
 * operator and amount in fields. The confirm button opens LoginActivity with request code 300.
 * onActivityResult receives the PIN from that screen, or a password from the retry flows, and
 * passes it to requestPinConfirm. That method encrypts the PIN, posts it with the orderId to the
 * pin-confirm API, and opens PinSuccess with the response and slug on success. Failures show error
 * dialogs, or a token-expiry dialog that loops back through onActivityResult.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SecureCodeActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class PinConfirm extends TrueActivityNoActionBar {
    /**
     * Both request codes are handled in onActivityResult by reading a "password" extra and
     * retrying the payment. REQUEST_PIN_CONFIRM_CODE is also passed to the token-expiry dialog.
     */
    private static final int INCORRECT_PIN_CODE = 3;
    private static final int REQUEST_PIN_CONFIRM_CODE = 40001;
    Context context;
    private Intent intent;
    ProgressDialog progressDialog;
    private Button btn_Comfirm_pay;
    private AlertDialog.Builder showDialog;
    /**
     * shopnames and amount are kept only for the success analytics event. slug chooses the
     * operator logo and is forwarded to PinSuccess as "Slug1".
     */
    String PIN_comfrim,shopnames,amount,slug;
    private ImageView imageView;
    /**
     * orderId comes from the intent JSON and is the order reference sent with the encrypted PIN.
     */
    private String orderId,isShowPromoMs, isShowPromoMsgEn, isShowPromoMsgKh;
    private HashMap<String, Integer> operator_img;
    private TextView shopname_1, phone_number, amount_confirmpay, corss_currency, total_Amount, discount_1;
    TrueSetting trueSetting;
    /**
     * Checked on success and dismissed if it is showing; this method does not assign it itself.
     */
    AlertDialog dialog2;
    private LinearLayout lnl_discount;
    private JSONObject jsonObject;
    private CardView lytPromoMessage;
    private TextView txtPromoMessage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_confirm);

        context = PinConfirm.this;
        trueSetting = new TrueSetting(PinConfirm.this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ToolBarHelper.setActionBar(context, getSupportActionBar(),
                true,
                false,
                context.getString(R.string.text_home_pinconfirm_confirmpayment));
        btn_Comfirm_pay = findViewById(R.id.btn_confirming_pay);
        shopname_1 = findViewById(R.id.shopname_1);
        phone_number= findViewById(R.id.phone_number);
        amount_confirmpay = findViewById(R.id.amount_confirmpay);
        corss_currency = findViewById(R.id.corss_currency);
        total_Amount = findViewById(R.id.total_Amount);
        lnl_discount = findViewById(R.id.lnl_discount);
        discount_1 = findViewById(R.id.discount_1);

        imageView = findViewById(R.id.txp_item);
        lytPromoMessage = findViewById(R.id.lyt_promo_message);
        txtPromoMessage = findViewById(R.id.txt_promo_message);

        intent = getIntent();
        slug = intent.getStringExtra("Slug");
        // Static setters on LoginActivity set its title and the "top_up_pin" target before launch,
        // and the entered PIN comes back in onActivityResult under request code 300 as
        // "pin_topup".
        btn_Comfirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinConfirm.this, LoginActivity.class);
                LoginActivity.setTitlePin(getResources().getString(R.string.text_menu_title_pin_topup));
                LoginActivity.setToActivity("top_up_pin");
                startActivityForResult(intent, 300);
            }
        });
        try {
            // getString throws at the first missing key, so everything after that point (orderId,
            // labels, amounts) is left unset, and the exception is only printed.
            jsonObject = new JSONObject(intent.getStringExtra("jsonObject"));
            orderId = jsonObject.getString("orderId");
            // The promo card appears only when "isShowPromoMs" exists and equals "Y" in any case.
            // A missing key or any other value hides it.
            if(jsonObject.has("isShowPromoMs")){
                isShowPromoMs = jsonObject.getString("isShowPromoMs");
                if(isShowPromoMs.equalsIgnoreCase("Y")){
                    lytPromoMessage.setVisibility(View.VISIBLE);
                    isShowPromoMsgEn = jsonObject.getString("isShowPromoMsgEn");
                    isShowPromoMsgKh = jsonObject.getString("isShowPromoMsgKh");
                    if(TrueSetting.getInstance(context).getLanguage().equalsIgnoreCase("en")){
                        txtPromoMessage.setText(isShowPromoMsgEn);
                    }else{
                        // Khmer text is used only when it is non-null, non-empty and not the
                        // literal string "null". For example, a stored value of "null" falls back
                        // to the English message.
                        if((isShowPromoMsgKh != null && !isShowPromoMsgKh.isEmpty()) && !isShowPromoMsgKh.equals("null")){
                            txtPromoMessage.setText(isShowPromoMsgKh);
                        }else{
                            txtPromoMessage.setText(isShowPromoMsgEn);
                        }
                    }

                }else{
                    lytPromoMessage.setVisibility(View.GONE);
                }
            }else{
                lytPromoMessage.setVisibility(View.GONE);
            }
            shopname_1.setText(jsonObject.getString("operator"));
            shopnames = jsonObject.getString("operator");
            amount = jsonObject.getString("amount");
            // The discount row is hidden when formatamout gives "0.00", but discount_1 is still
            // filled, so the text is ready if the row is shown again.
            if(GetFormatCurrencys.formatamout(jsonObject.getString("discount")).equalsIgnoreCase("0.00")){
                lnl_discount.setVisibility(View.GONE);
            }
            discount_1.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"),"USD"));
            amount_confirmpay.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"),"USD"));
            total_Amount.setText(GetFormatCurrencys.getFormatCurrencysmalls(jsonObject.getString("totalAmount"),"USD"));
            corss_currency.setText(jsonObject.getString("is_crossed"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The map must be filled before operator_logo runs, since every branch of that method
        // looks its result up here.
        operator_img = new HashMap<>();
        operator_img.put("smart", R.drawable.slug_smart);
        operator_img.put("metfone", R.drawable.slug_metfone);
        operator_img.put("qb", R.drawable.slug_qb);
        operator_img.put("seatel", R.drawable.slug_seatel);
        operator_img.put("cellcard", R.drawable.slug_cellcard);
        operator_img.put("cootel", R.drawable.slug_cootel);
        operator_img.put("defaltoperator", R.drawable.slug_homenetwork);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), operator_logo(slug));
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Maps an operator slug to a drawable id. For example, "seatel" gives slug_seatel, while
     * "beeline" and any unlisted slug give the "defaltoperator" entry, slug_homenetwork. Matching
     * is exact and case-sensitive.
     */
    private int operator_logo(String txt_icon){
        int spiner;
        switch (txt_icon){
            case "smart":
                spiner= operator_img.get(txt_icon);
                break;
            case "metfone":
                spiner= operator_img.get(txt_icon);
                break;
            case "beeline":
                spiner= operator_img.get("defaltoperator");
                break;
            case "qb":
                spiner= operator_img.get(txt_icon);
                break;
            case "seatel":
                spiner= operator_img.get(txt_icon);
                break;
            case "cellcard":
                spiner= operator_img.get(txt_icon);
                break;
            case "cootel":
                spiner= operator_img.get(txt_icon);
                break;
            default:
                spiner = operator_img.get("defaltoperator");
                break;
        }
        return spiner;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 is the LoginActivity PIN entry started by the confirm button. With no
        // connection, a failure dialog is shown instead and nothing is sent.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            PIN_comfrim = data.getStringExtra("pin_topup");
            if (InternetChecking.isConnectingToInternet(context)) {
                try {
                    requestPinConfirm(PIN_comfrim);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogHelper.One_Button_Dialog(context,
                        getString(R.string.text_dialog_transfer_request_fail),
                        context.getString(R.string.txt_tittle_no_inter_net));
            }
        }
        // These retry codes carry the PIN as "password" rather than "pin_topup", and they follow
        // the same connectivity check before resending.
        if (requestCode == INCORRECT_PIN_CODE || requestCode == REQUEST_PIN_CONFIRM_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (InternetChecking.isConnectingToInternet(context)) {
                    String pin_ptu = data.getStringExtra("password");
                    try {
                        requestPinConfirm(pin_ptu);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context,
                            getString(R.string.text_dialog_transfer_request_fail),
                            context.getString(R.string.txt_tittle_no_inter_net));
                }
            }
        }
    }

    /**
     * Builds a non-cancelable notification dialog whose single button acts on the activity tag.
     * "invalid_token_otp", "invalid_token" and "invalid_pin_ptu" relaunch the given intent with
     * the given request code. "sc_invalid" opens SecureCodeActivity with code 606. Any other tag
     * just closes the dialog.
     */
    public void One_Button_Dialog(Context context, String text_btn, String message, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.dialogtheme);
        builder2.setTitle(context.getString(R.string.notification));
        builder2.setCancelable(false);
        builder2.setMessage(message);
        builder2.setPositiveButton(text_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (activity.equalsIgnoreCase("invalid_token_otp")) {
                    startActivityForResult(intent, requestCode /* request code */);
                    return;
                }
                if (activity.equalsIgnoreCase("invalid_token")) {
                    startActivityForResult(intent, requestCode /* request code */);
                    return;
                }

                // The caller's intent and request code are ignored here; the secure-code screen is
                // told it was opened from "ptu_invalid_sc".
                if (activity.equalsIgnoreCase("sc_invalid")) {
                    Intent intent = new Intent(PinConfirm.this, SecureCodeActivity.class);
                    SecureCodeActivity.setFromActivity("ptu_invalid_sc");
                    startActivityForResult(intent, 606);
                    return;
                }
                if (activity.equalsIgnoreCase("invalid_pin_ptu")) {
                    startActivityForResult(intent, requestCode /* request code */);
                    return;
                }
            }
        });

        AlertDialog dialog2 = builder2.create();
        dialog2.show();
    }

    /**
     * Shows a blocking progress dialog, then sends the encrypted PIN and orderId with the stored
     * secure code and access token. Every callback path dismisses the progress dialog first.
     */
    private void requestPinConfirm(String pin) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueProfile Profile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        // Both values stay null if reading them throws GeneralSecurityException, and they are
        // passed to the request as they are.
        String scCode = null;
        String access_token = null;
        try {
            scCode = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject objects = new JSONObject();
        // The body has the shape {"data":{"ppin":<PIN encrypted with the NDK PIN public
        // key>,"orderId":<orderId>}} and is sent as its string form.
        objects.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        objects.put("orderId", orderId);

        JSONObject body = new JSONObject();
        body.put("data", objects);
        String api = String.valueOf(body);
        RequestConfig config = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, config.requestModelMap);
        trueRequestSDK.requestService(context.getString(R.string.api_pin_confirm), api,scCode, access_token,new Responses() {
            @Override
            public void onSuccess(final JSONObject object) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject json = object.getJSONObject("status");
                    String code = json.getString("code");
                    // A status code other than "success" (case-insensitive) shows the server
                    // message in the user's language through a dialog whose name says it closes
                    // the screen, and PinSuccess is not opened.
                    if (!code.equalsIgnoreCase("success")) {
                        DialogHelper.showMessageResponseFailCloseScreen(PinConfirm.this, (PinConfirm.this.getString(R.string.text_dialog_transfer_request_fail)),
                                MessageError.messages(object,trueSetting.getLanguage()));
                        return;
                    }
                    // Logs the success event with type "PIN" and the amount and operator read in
                    // onCreate, before moving to the receipt screen.
                    GGAppEventHelper.cX_Tag_Master_KH_sub_2(context,"ptu_enterPWD_success","type","PIN","amount",amount,"operator",shopnames);
                    if (dialog2 != null && dialog2.isShowing()) {
                        dialog2.dismiss();
                    }
                    // The full response string and the slug are forwarded, and PinSuccess builds
                    // the receipt pages and logo from them.
                    Intent intent = new Intent(PinConfirm.this, PinSuccess.class);
                    intent.putExtra("response", object.toString());
                    intent.putExtra("Slug1",slug);
                    startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject object) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token shows a dialog tied to REQUEST_PIN_CONFIRM_CODE, so its result
                // returns to onActivityResult and retries with the "password" extra. Other
                // failures go to HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(object)) {
                    DialogHelper.One_Button_Dialog_expire(PinConfirm.this, getString(R.string.text_dialog_transfer_request_fail), getString(R.string.text_error_message_during_transactio), REQUEST_PIN_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, object);
                }
            }
        });
    }
}
