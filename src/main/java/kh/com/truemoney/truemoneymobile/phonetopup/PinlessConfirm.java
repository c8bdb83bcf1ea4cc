/*
 * Shows the confirmation screen for a pinless phone top-up whose order details arrive as a JSON
 * string in the launching intent, then collects a PIN and submits the order. The confirm button
 * opens LoginActivity for PIN entry, and onActivityResult passes the returned PIN to
 * requestPinlessConfirm. requestPinlessConfirm encrypts the PIN, wraps it with the stored orderId
 * and sends it with the saved secure code and access token. A "success" status opens
 * PinlessSuccess with the response and closes this screen. Other outcomes go to failure dialogs or
 * the shared error handler. The orderId, amount and shopnames fields set in onCreate feed the
 * request and its success callback.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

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
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class PinlessConfirm extends TrueActivityNoActionBar {

    Context context;
    TrueSetting settings;
    /**
     * Request code whose RESULT_OK result carries a re-entered PIN in the "password" extra;
     * onActivityResult resubmits it exactly like a first PIN.
     */
    private static final int INCORRECT_PIN_CODE = 3;
    private TextView shopname_1, phone_number, amount_confirmpay, corss_currency, total_Amount;
    Button confirmButton;
    ProgressDialog progressDialog;
    private TextView txtPromoMessage;
    /**
     * orderId is read once in onCreate and is the only order identifier sent with the PIN; the
     * isShowPromo* strings hold the promo flag and its two language variants.
     */
    private String orderId, isShowPromoMs, isShowPromoMsgEn, isShowPromoMsgKh;
    private JSONObject jsonObject;
    private CardView lytPromoMessage;
    /**
     * Raw unformatted amount and operator name, kept only for the analytics tag sent when
     * confirmation succeeds.
     */
    String amount, shopnames;
    private LinearLayout lnl_discont;
    private TextView discount_1;
    /**
     * Slug-to-drawable table filled in onCreate; operator_logo reads it, so it must be populated
     * before the logo is decoded.
     */
    private HashMap<String, Integer> operator_img;
    private ImageView imageView;
    /**
     * Dismissed in the success callback if it is showing, before moving to the receipt screen.
     */
    AlertDialog pinDialog;
    /**
     * Passed to the token-expiry dialog; a RESULT_OK result under this code resubmits the order
     * with the "password" extra.
     */
    private static final int REQUEST_PINLESS_CONFIRM_CODE = 40001;
    private AlertDialog alertDialog;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog.Builder showDialogBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pinless_confrim);
        context = PinlessConfirm.this;
        settings = new TrueSetting(context);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.pinless_confirm_label));
        confirmButton = findViewById(R.id.btnConfirm);
        shopname_1 = findViewById(R.id.shopname_1);
        phone_number = findViewById(R.id.phone_number);
        amount_confirmpay = findViewById(R.id.amount_confirmpay);
        corss_currency = findViewById(R.id.corss_currency);
        total_Amount = findViewById(R.id.total_Amount);
        lnl_discont = findViewById(R.id.lnl_discont);
        discount_1 = findViewById(R.id.discount_1);
        imageView = findViewById(R.id.imgOperator);
        lytPromoMessage = findViewById(R.id.lytPromoMessage);
        txtPromoMessage = findViewById(R.id.txtPromoMessage);

        Intent intent = getIntent();

        // Every tap launches a fresh PIN screen; nothing here stops a second tap while a request
        // is in flight.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinlessConfirm.this, LoginActivity.class);
                // The static setters set the PIN screen's title and target before launch, and
                // request code 300 routes its result to the "pin_topup" branch of
                // onActivityResult.
                LoginActivity.setTitlePin(getResources().getString(R.string.enter_pin_label));
                LoginActivity.setToActivity("top_up_pin");
                startActivityForResult(intent, 300);
            }
        });
        try {
            // getString throws on a missing key, so a missing field skips every line after it in
            // this block, and those views keep their layout defaults.
            jsonObject = new JSONObject(intent.getStringExtra("jsonObject"));
            orderId = jsonObject.getString("orderId");

            // The promo card is shown only when "isShowPromoMs" exists and equals "Y" in any case;
            // an absent key or any other value hides it.
            if (jsonObject.has("isShowPromoMs")) {
                isShowPromoMs = jsonObject.getString("isShowPromoMs");
                if (isShowPromoMs.equalsIgnoreCase("Y")) {
                    lytPromoMessage.setVisibility(View.VISIBLE);
                    isShowPromoMsgEn = jsonObject.getString("isShowPromoMsgEn");
                    isShowPromoMsgKh = jsonObject.getString("isShowPromoMsgKh");
                    // English uses the En text. Any other language prefers the Kh text, but falls
                    // back to En when Kh is null, empty or the literal string "null".
                    if (TrueSetting.getInstance(context).getLanguage().equalsIgnoreCase("en")) {
                        txtPromoMessage.setText(isShowPromoMsgEn);
                    } else if (isShowPromoMsgKh != null && !isShowPromoMsgKh.isEmpty() && !isShowPromoMsgKh.equals("null")) {
                        txtPromoMessage.setText(isShowPromoMsgKh);
                    } else {
                        txtPromoMessage.setText(isShowPromoMsgEn);
                    }
                } else {
                    lytPromoMessage.setVisibility(View.GONE);
                }
            } else {
                lytPromoMessage.setVisibility(View.GONE);
            }

            shopname_1.setText(jsonObject.getString("operator"));
            // The amount and discount use getFormatCurrencys while the total uses
            // getFormatCurrencysmalls; all three are labelled USD.
            amount_confirmpay.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), "USD"));
            amount = jsonObject.getString("amount");
            shopnames = jsonObject.getString("operator");
            total_Amount.setText(GetFormatCurrencys.getFormatCurrencysmalls(jsonObject.getString("totalPayment"), "USD"));
            phone_number.setText(jsonObject.getString("phoneNumber"));
            corss_currency.setText(jsonObject.getString("is_crossed"));
            // The discount row is hidden only when formatamout renders the discount as "0.00". The
            // discount text is still set either way.
            if (GetFormatCurrencys.formatamout(jsonObject.getString("discount")).equalsIgnoreCase("0.00")) {
                lnl_discont.setVisibility(View.GONE);
            }
            discount_1.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"), "USD"));
        } catch (JSONException e) {
        }
        operator_img = new HashMap<>();
        operator_img.put("smart", R.drawable.ic_smart);
        operator_img.put("metfone", R.drawable.ic_metfone);
        operator_img.put("qb", R.drawable.ic_qb);
        operator_img.put("seatel", R.drawable.ic_seatel);
        operator_img.put("cellcard", R.drawable.ic_cellcard);
        operator_img.put("cootel", R.drawable.ic_cootel);
        operator_img.put("defaltoperator", R.drawable.ic_default_operator);
        Bitmap decodeResource = null;
        try {
            // The slug is looked up only after the map is filled. If "slug" is missing, the bitmap
            // stays null and the image view is cleared.
            decodeResource = BitmapFactory.decodeResource(getResources(), operator_logo(jsonObject.getString("slug")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(decodeResource);
    }

    // Maps an operator slug to its logo drawable, falling back to the default logo.
    private int operator_logo(String slug) {
        int logo;
        switch (slug) {
            case "smart":
                logo = operator_img.get(slug);
                break;
            case "metfone":
                logo = operator_img.get(slug);
                break;
            // "beeline" has no entry of its own and shares the default logo with every unlisted
            // slug.
            case "beeline":
                logo = operator_img.get("defaltoperator");
                break;
            case "qb":
                logo = operator_img.get(slug);
                break;
            case "seatel":
                logo = operator_img.get(slug);
                break;
            case "cellcard":
                logo = operator_img.get(slug);
                break;
            case "cootel":
                logo = operator_img.get(slug);
                break;
            default:
                logo = operator_img.get("defaltoperator");
                break;
        }
        return logo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 300 comes from the confirm-button PIN screen and carries the PIN as "pin_topup".
        // In every PIN branch the network is checked first, and when offline only a failure dialog
        // appears and nothing is sent.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                String pin_topup = data.getStringExtra("pin_topup");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestPinlessConfirm(pin_topup);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else DialogHelper.One_Button_Dialog(context, getString(R.string.failed_label), context.getString(R.string.connect_poor_label));
            }
        }
        // Kept apart from the 300 check, so a result code is matched against 3 and then 40001;
        // both read the PIN from "password".
        if (requestCode == INCORRECT_PIN_CODE) {
            if (resultCode == RESULT_OK) {
                String pin = data.getStringExtra("password");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestPinlessConfirm(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else DialogHelper.One_Button_Dialog(context, getString(R.string.failed_label), context.getString(R.string.connect_poor_label));
            }
        } else if (requestCode == REQUEST_PINLESS_CONFIRM_CODE) {
            if (resultCode == RESULT_OK) {
                String pin = data.getStringExtra("password");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestPinlessConfirm(pin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else DialogHelper.One_Button_Dialog(context, getString(R.string.failed_label), context.getString(R.string.connect_poor_label));
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose single button routes on the activity tag.
     * "invalid_token_otp", "invalid_token" and "invalid_pin_ptu" start the given intent with the
     * given request code, "sc_invalid" opens the secure-code screen with request 606, and any
     * other tag only closes the dialog. activity must be non-null because equalsIgnoreCase is
     * called on it.
     */
    public void One_Button_Dialog(Context context, String ok_btn, String message, final Intent intent, final Integer resultCode, final String activity) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        alertDialog.setTitle(context.getString(R.string.title));
        alertDialog.setCancelable(false);

        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (activity.equalsIgnoreCase("invalid_token_otp")) {
                    startActivityForResult(intent, resultCode);
                } else if (activity.equalsIgnoreCase("invalid_token")) {
                    startActivityForResult(intent, resultCode);
                } else if (activity.equalsIgnoreCase("sc_invalid")) {
                    // Shadows the intent parameter; this branch ignores the caller's intent and
                    // always builds its own.
                    Intent intent = new Intent(PinlessConfirm.this, SecureCodeActivity.class);
                    SecureCodeActivity.setFromActivity("ptu_invalid_sc");
                    startActivityForResult(intent, 606);
                } else if (activity.equalsIgnoreCase("invalid_pin_ptu")) {
                    startActivityForResult(intent, resultCode);
                }
            }
        });
        alertDialog.create().show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without submitting anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestPinlessConfirm(String pin) throws JSONException {
        // The progress dialog is non-cancelable and is dismissed at the start of both the success
        // and the failure callbacks.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken việtTokens = new TrueToken(context);
        String sc = null;
        String token = null;
        // getSCCode runs first, so if it throws, the access token is never read. Either value that
        // fails stays null and is sent as null.
        try {
            sc = việtTokens.getSCCode();
            token = việtTokens.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        // The body takes the shape {"data":{"ppin":<encrypted PIN>,"orderId":<id>}}, and the plain
        // PIN is never placed in the body.
        jsonObject.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        jsonObject.put("orderId", orderId);
        JSONObject jsonObjects = new JSONObject();
        jsonObjects.put("data", jsonObject);
        String jsonBody = String.valueOf(jsonObjects);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The service name comes from a string resource. sc and token go as separate arguments and
        // are not part of the JSON body.
        trueRequestSDK.requestService(context.getString(R.string.string_info_confirm), jsonBody,
                sc, token, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = response.getJSONObject("status");
                            // Only a status code equal to "success", ignoring case, counts as
                            // confirmed. Anything else, including a missing status, does not lead
                            // to the receipt.
                            if (status.getString("code").equalsIgnoreCase("success")) {
                                GGAppEventHelper.cX_Tag_Master_KH_sub_2(context, "ptu_enterPWD_success", "type", "PINLESS", "amount", amount, "operator", shopnames);
                                try {
                                    if (pinDialog != null && pinDialog.isShowing())
                                        pinDialog.dismiss();
                                    // The "data" field is reparsed and passed as "jsonSPTU", which
                                    // PinlessSuccess renders. The full response goes along as
                                    // "jsonresponse", and finish keeps back navigation from
                                    // returning to this confirmed order.
                                    JSONObject jsonObject = new JSONObject(response.getString("data"));
                                    Intent intent = new Intent(PinlessConfirm.this, PinlessSuccess.class);
                                    intent.putExtra("jsonSPTU", jsonObject.toString());
                                    intent.putExtra("jsonresponse", response.toString());
                                    startActivity(intent);
                                    finish();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else
                                DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.failed_label), MessageError.messages(response, settings.getLanguage()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        confirmButton.setEnabled(true);

                    }

                    @Override
                    public void onFail(JSONObject error) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // An expired token shows a dialog tagged with
                        // REQUEST_PINLESS_CONFIRM_CODE, so a later PIN result can resubmit the
                        // same orderId.
                        if (AccessTokenExpire.accessTokenExpire(error)) {
                            DialogHelper.One_Button_Dialog_expire(context, getString(R.string.failed_label), getString(R.string.failed_error_transfer), REQUEST_PINLESS_CONFIRM_CODE);

                        } else {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            // Every other failure goes to the shared error handler with the raw
                            // error object.
                            HandlerErrors.HandlerErrors(context, error);
                        }
                    }
                });
    }
}
