/*
 * Shows a transfer confirmation screen built from JSON passed in the launching intent, then takes
 * the user through PIN entry, an OTP step for one partner key, and a final confirm request.
 * onCreate reads the intent extras, fills the header and the section views, and keeps the parsed
 * root object in data. The button hands the cross-currency flag to the presenter, and the
 * presenter drives the View methods below. Results from the PIN and OTP screens come back through
 * onActivityResult, keyed by request code. That method chooses between requestAcledaOTP and
 * requestFundTransferConfirm, and the pin, sc and mobileNo fields carry values from one result to
 * the next.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transferconfirm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.moneytransfer.component.GroupCustomView;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.confirmotp.ConfirmOTP;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfersuccess.TransferSuccess;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.jose4j.json.internal.json_simple.parser.ParseException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferConfirm extends AppCompatActivity implements TransferConfirmContract.View {

    /**
     * Kept in a field so the OnShowListener can reach its buttons after the dialog has been
     * created.
     */
    AlertDialog dialogCustomerColor;
    //Lytcontent
    private LinearLayout lytContent;
    //Button
    private Button btnTransfer;
    /**
     * Root object of the "data" extra. It stays null if parsing failed in onCreate, and the click
     * handler and showCrossCurrencyDialog both read from it.
     */
    JSONObject data;
    /**
     * Defaults to "0.00" when the extra is absent. It is only sent as an analytics parameter after
     * a successful confirm.
     */
    String amounts;
    //Data
    private static final String FUND_TRANSFER_OUT = "fund_transfer_out";
    private static final String FUND_TRANSFER_IN = "fund_transfer_in";
    /**
     * The three result codes (1001, 206, 1002) select the branches in onActivityResult, so each
     * one must stay distinct.
     */
    private static final int CONFIRM_OTP_REQUEST_CODE = 1001;
    private static final int PIN_FIRST_REQUEST_CODE = 206;
    /**
     * Compared case-insensitively with mPartnerKey to decide whether the OTP steps apply.
     */
    private static final String ACLEDA_PARTNER_KEY = "9696";
    /**
     * Taken from the "tokenType" key of the data extra. A value of "1" makes the first PIN result
     * ask the server for an OTP before ConfirmOTP opens; any other value opens ConfirmOTP
     * directly.
     */
    private String mAcledaTokenType;
    /**
     * Set from each PIN screen result and reused by later steps, including the OTP request body
     * and the final confirm.
     */
    private String pin;
    /**
     * OTP text from the last ConfirmOTP result. It is reused when a second PIN result arrives and
     * is null if no OTP result has come back yet.
     */
    private String sc;
    private String mServiceId;
    @BindView(R.id.img_partner_logo_transfer_confirm)
    ImageView imgPartnerLogo;
    @BindView(R.id.tv_partner_name_transfer_confirm)
    TextView tvPartner;
    @BindView(R.id.tv_service_name_transfer_confirm)
    TextView txvService;
    private String mPartnerKey;
    private static final int PIN_SECOND_REQUEST_CODE = 1002;
    /**
     * Filled only by a successful requestAcledaOTP response. openOTPActivity passes it on and
     * passes null if that response never arrived.
     */
    private String mobileNo;
    ProgressDialog progressDialog;
    /**
     * Has the same value as the code given to the session-expiry dialog in
     * requestFundTransferConfirm.
     */
    private static final int REQUEST_FUND_CONFIRM_CODE = 40001;
    TrueSetting trueSetting;
    public static final String TAG = "TransferConfirm";
    private String currency;
    /**
     * Starts as an empty object so requestFundTransferConfirm can still copy it when no "dataRef"
     * extra was passed.
     */
    private JsonObject dataRef = new JsonObject();
    /**
     * Read from the "orderId" key of the data extra and sent back in the confirm body.
     */
    private String orderId;
    Context context;
    TransferConfirmContract.Presenter presenter;

    /**
     * The order of steps matters: views must be bound and lytContent looked up before generateUI
     * adds section views, and the presenter must exist before the click listener can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_transfer_confirm);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        context = this;
        presenter = new TransferConfirmPresenter(this);
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false,
                context.getString(R.string.cd_transfer_confirm));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        trueSetting = new TrueSetting(context);

        // initView has to run before generateUI, otherwise lytContent is still null when sections
        // are added.
        initView();
        initClick();

        // Each optional extra keeps its default (or null) when the key is missing from the intent.
        amounts = "0.00";
        if (intent.hasExtra("amounts")) {
            amounts = intent.getStringExtra("amounts");
        }

        if (intent.hasExtra("service_id")) {
            mServiceId = intent.getStringExtra("service_id");
        }

        if (intent.hasExtra("partnerkey")) {
            mPartnerKey = intent.getStringExtra("partnerkey");
        }

        if (intent.hasExtra("currency")) {
            currency = intent.getStringExtra("currency");
        }

        // Parsed into a Gson JsonObject here, then turned into an org.json copy in
        // requestFundTransferConfirm.
        if(intent.hasExtra("dataRef")){
            String dataRef = intent.getStringExtra("dataRef");
            this.dataRef = new JsonParser().parse(dataRef).getAsJsonObject();
        }

        String dataResult;
        try {
            dataResult = intent.getStringExtra("data");
            // A missing "orderId" throws JSONException here, which skips generateUI, the header
            // and the tokenType read, and leaves data null.
            orderId = new JSONObject(dataResult).getString("orderId");
            generateUI(dataResult);
            setUpHeaderData(dataResult);
            /*For support acleda token type*/
            JSONObject jsonObject = new JSONObject(dataResult);
            // Kept for the click handler and showCrossCurrencyDialog, which read the currency keys
            // from it.
            data = jsonObject;
            if (jsonObject.has("tokenType")) {
                mAcledaTokenType = jsonObject.getString("tokenType");
            }

        } catch (JSONException ex) {
            // Every JSON failure while building the screen is only logged, so the activity stays
            // open with whatever parts were built.
            ex.printStackTrace();
        }
    }

    private void initView() {
        lytContent = (LinearLayout) findViewById(R.id.lytContentSuccess);
        btnTransfer = (Button) findViewById(R.id.btnTransfer);
    }

    /**
     * The confirm button only reads the cross-currency flag and passes it to the presenter; the
     * presenter decides what happens next.
     */
    private void initClick() {
        btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when data is null or has no "customerIsCrossCurrency" key, and the
                // presenter still receives that null.
                String customerIsCrossCurrency = null;
                try{
                    customerIsCrossCurrency = data.getString("customerIsCrossCurrency");
                }catch(JSONException e){
                    e.printStackTrace();
                }catch(NullPointerException e){
                    e.printStackTrace();
                }
                presenter.doConfirm(customerIsCrossCurrency);
            }
        });
    }

    /**
     * Handles only RESULT_OK from the three request codes. Each branch checks connectivity first
     * and shows a failure dialog when there is none. Results with other request codes, such as
     * 204, are passed to super and nothing else.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PIN_FIRST_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Stored in the field so the OTP request and later confirm calls can reuse it.
                pin = data.getStringExtra("pin_transfer");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {

                        // The fund_transfer_out service confirms right away with an empty OTP. For
                        // the ACLEDA_PARTNER_KEY partner, an OTP step comes first. Any other
                        // pairing of service and partner does nothing after the PIN.
                        if (FUND_TRANSFER_OUT.equalsIgnoreCase(mServiceId)) {
                            String service_name = this.context.getString(R.string.fund_transfer_out);
                            requestFundTransferConfirm(service_name, mPartnerKey, mServiceId, currency, pin, "");
                        } else if (ACLEDA_PARTNER_KEY.equalsIgnoreCase(mPartnerKey)) {
                            // Token type "1" needs a server call that returns the OTP timeout and
                            // mobile number before ConfirmOTP opens. Other types open ConfirmOTP
                            // with only the token type and partner key.
                            if ("1".equalsIgnoreCase(mAcledaTokenType)) {
                                requestAcledaOTP();
                            } else {
                                Intent otpIntent = new Intent(TransferConfirm.this, ConfirmOTP.class);
                                otpIntent.putExtra("token_type", mAcledaTokenType);
                                otpIntent.putExtra("partner_key", mPartnerKey);
                                startActivityForResult(otpIntent, CONFIRM_OTP_REQUEST_CODE);
                            }

                        }

                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }

                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.Title_fail), getString(R.string.check_internet_connection));
                }
            }
        } else if (requestCode == CONFIRM_OTP_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The OTP is kept in sc so a later PIN_SECOND_REQUEST_CODE result can send it
                // again with a new pin.
                sc = data.getStringExtra("acleda_otp");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {

                        // Only the ACLEDA_PARTNER_KEY partner confirms here, using the
                        // fund_transfer_in service label and the pin from the earlier PIN result.
                        if (ACLEDA_PARTNER_KEY.equalsIgnoreCase(mPartnerKey)) {
                            String service_name = this.context.getString(R.string.fund_transfer_in);

                            requestFundTransferConfirm(service_name, mPartnerKey, mServiceId, currency, pin, sc);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.Title_fail), getString(R.string.check_internet_connection));
                }
            }
        } else if (requestCode == PIN_SECOND_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Replaces the stored pin but sends the OTP already held in sc, so this path
                // depends on an earlier OTP result for its second value.
                pin = data.getStringExtra("pin_transfer");
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        if (ACLEDA_PARTNER_KEY.equalsIgnoreCase(mPartnerKey)) {
                            String service_name = this.context.getString(R.string.fund_transfer_in);
                            requestFundTransferConfirm(service_name, mPartnerKey, mServiceId, currency, pin, sc);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.Title_fail), getString(R.string.check_internet_connection));
                }
            }
        }
    }

    /**
     * Builds a "request_otp" step for the fund_transfer_in service and posts it as a JWT body,
     * chained behind a SessionRequest. On success it opens ConfirmOTP with the returned timeout
     * and mobile number. The reply comes back through the same CONFIRM_OTP_REQUEST_CODE branch as
     * a directly opened OTP screen.
     */
    private void requestAcledaOTP() {

        String device_ID = MobilePhone.getIMEI(context);
        TrueToken sc = new TrueToken(context);
        TrueProfile profile = new TrueProfile(context);
        // Both values stay null if reading secure storage throws GeneralSecurityException, and the
        // request is still sent with them.
        String cardId = null;
        String access_token = null;
        try {
            access_token = sc.getAccessToken();
            cardId = profile.getcardId();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // Fixed values mark the gateway, app and step. The variable data (token type, partner key,
        // pin) goes into the data map.
        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardId);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(device_ID);
        requestModel.setRemark("remark");
        requestModel.setServiceId(FUND_TRANSFER_IN);
        requestModel.setStep("request_otp");
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("tokenType", mAcledaTokenType);
        dataMap.put("partnerKey", mPartnerKey);
        dataMap.put("pin", pin);
        requestModel.setData(dataMap);

        Gson gson = new Gson();
        final String mRequestBody = gson.toJson(requestModel);

        // Holds a reference to the activity so the lambdas can reach its fields and methods by an
        // explicit name.
        TransferConfirm confirm = this;
        TrueApiRequest trueApiRequest = new TrueApiRequest(
            context,
            this.context.getString(R.string.fund_transfer_in),
            FUND_TRANSFER_IN,
            access_token,
            false,
            (Response.Listener<JSONObject>) response -> {
                try {
                    // Only status "T" or "S" counts as success; any other status shows the
                    // server's error title and message.
                    if (!response.getString("status").equalsIgnoreCase("T") && !response.getString("status").equalsIgnoreCase("S")) {
                        DialogHelper.popUpMessageWithDynamicTitle(
                                confirm.context,
                                confirm.context.getString(R.string.Title_fail),
                                GetStringError.getMessageTitle(response, confirm.context),
                                GetStringError.getStringError(response, confirm.context),
                                false
                        );

                    } else {
                        // A missing "data", "otpTimeOut" or "mobileNo" key throws JSONException,
                        // which is only logged, so ConfirmOTP never opens.
                        JSONObject jsonData = response.getJSONObject("data");
                        String timeOut = jsonData.getString("otpTimeOut");
                        // Saved in the field so openOTPActivity can reopen the OTP screen later
                        // with the same number.
                        mobileNo = jsonData.getString("mobileNo");
                        Intent otpIntent = new Intent(confirm, ConfirmOTP.class);
                        otpIntent.putExtra("token_type", confirm.mAcledaTokenType);
                        otpIntent.putExtra("opt_timeout", timeOut);
                        otpIntent.putExtra("mobile_no", mobileNo);
                        otpIntent.putExtra("partner_key", confirm.mPartnerKey);
                        confirm.startActivityForResult(otpIntent, CONFIRM_OTP_REQUEST_CODE);

                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

            },

            error -> {
                // Only AuthFailureError with a response body is examined further: 403 leads to the
                // forbidden dialog, 401 to the session-expired flow, and any other status is
                // ignored. All other error types go to HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.data != null) {
                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            int statusCode = error.networkResponse.statusCode;
                            // The "forbidden" action makes the dialog button open SplashActivity
                            // and finish this screen.
                            if (statusCode == 403) {
                                 confirm.One_Button_Dialog(
                                     confirm.context,
                                     confirm.context.getString(R.string.Title_fail),
                                     statusCode + " " + confirm.context.getString(R.string.forbidden),
                                     null,
                                     null,
                                     "forbidden");

                            }
                            else if( statusCode == 401){
                                 // Passing "invalid_token" makes Reload show the re-login dialog
                                 // instead of the generic reload message.
                                 confirm.Reload("invalid_token");
                            }
                        }
                    }
                } else {
                    // Non-auth errors such as timeouts or no connection are turned into messages
                    // by the shared helper.
                    HandlerErrorMessage.HandlerError(confirm.context, error);
                }
            }
        )
            {
                // Overrides the request body so the JSON is sent wrapped by getJWT, not as plain
                // text.
                @Override
                public byte[] getBody() {
                    try {
                        String authorizedMessage="";
                        try {
                            // If getJWT throws, authorizedMessage stays empty and a zero-length
                            // body is sent.
                            authorizedMessage = getJWT(mRequestBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The body is encoded as UTF-8; the null branch applies only when the
                        // serialized string itself is null.
                        return mRequestBody == null ? null : authorizedMessage.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                                mRequestBody, "utf-8");
                        return null;
                    }
                }
            };

        // The OTP request is not queued by itself. It is set as the next request of a
        // SessionRequest, and only that session request goes on the queue.
        SessionRequest otpSession = new SessionRequest(context);
        otpSession.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(otpSession);
    }

    /**
     * The title argument becomes the positive button's label, and the dialog title is always
     * logo_dialog_title. action must not be null. "reload" starts intent for the given
     * request_code, so both must be non-null in that case. "forbidden" opens SplashActivity and
     * finishes. Any other action just closes the dialog.
     */
    public void One_Button_Dialog(Context mcontext, String title, String message, Intent intent, final Integer request_code, final String action) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(mcontext, R.style.AppsDialogTheme);
        mDialog.setTitle(mcontext.getString(R.string.logo_dialog_title));
        mDialog.setCancelable(false);
        mDialog.setMessage(message);

        mDialog.setPositiveButton(title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // The dialog cannot be cancelled, so this button is the only way to close it and
                // run the action.
                if (action.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, request_code);
                }
                else if(action.equalsIgnoreCase("forbidden")) {

                    // Starts SplashActivity before finishing, so the user lands on a fresh start
                    // screen instead of the previous activity.
                    Intent moveToNextScreen = new Intent(TransferConfirm.this, SplashActivity.class);
                    startActivity(moveToNextScreen);
                    finish();
                }
            }
        });
        AlertDialog alertDialog = mDialog.create();
        alertDialog.show();
    }

    /**
     * For "invalid_token", the LoginActivity static title and target are set before the dialog can
     * start it, because LoginActivity reads that static state when it opens. Any other message
     * shows a plain reload-error dialog.
     */
    private void Reload(String message_error){

        if(message_error.equals("invalid_token")){

            // Request code 204 is attached through the dialog's "reload" action.
            Intent intent2=new Intent(this, LoginActivity.class);
            LoginActivity.setTitlePin(this.getResources().getString(R.string.enter_true_pin));
            LoginActivity.setToActivity("MT_truecard");
            One_Button_Dialog(context,getString(R.string.Title_fail),getString(R.string.session_expire),intent2,204,"reload");
        }else{
            DialogHelper.One_Button_Dialog(context,getString(R.string.Title_fail),getString(R.string.Error_Session_Reload));
        }

    }


    /**
     * Reads "image", "company" and "title" from the "title" object. A missing key stops the method
     * at that point, so the views after it keep their layout defaults.
     */
    @Override
    public void setUpHeaderData(String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            JSONObject jsonTitle = json.getJSONObject("title");
            // Glide loads the logo from this URL with a cross-fade and caches both the original
            // and the transformed image on disk.
            String urlLogo = jsonTitle.getString("image");
            Glide.with(context)
                    .load(urlLogo)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgPartnerLogo);
            String partner = jsonTitle.getString("company");
            String title = jsonTitle.getString("title");
            tvPartner.setText(partner);
            txvService.setText(title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one GroupCustomView per entry of "sections" in array order, passing the index and the
     * root "currency" to each. A JSON error partway through leaves the views already added in
     * place and skips the rest.
     */
    @Override
    public void generateUI(String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            JSONArray jsonArray = json.getJSONArray("sections");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Only the last section gets the root "total" copied into it. With three sections,
                // index 2 receives "total" and indexes 0 and 1 do not.
                if (i == jsonArray.length() - 1) {
                    jsonObject.put("total", json.getString("total"));
                }
                // Read again on each pass; a missing "currency" key throws before any section view
                // is added.
                String currency = json.getString("currency");
                GroupCustomView group = new GroupCustomView(context, jsonObject, currency, i, "", "");
                lytContent.addView(group);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * title is the button label and error_title the dialog title. An empty or null error_title
     * falls back to logo_dialog_title. Pressing the button passes ui_error to the presenter, which
     * decides the follow-up.
     */
    @Override
    public void popUpMessageWithDynamicTitle(Context context, String title, String error_title, final String message_error, final String ui_error) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(context, R.style.AppsDialogTheme);

        //fall back to the default dialog title when no error title is given
        if (StringNullChecker.isNullOrEmpty(error_title)) {
            mDialog.setTitle(context.getString(R.string.logo_dialog_title));
        } else {
            mDialog.setTitle(error_title);
        }
        mDialog.setCancelable(false);
        mDialog.setMessage(message_error);

        mDialog.setPositiveButton(title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                presenter.checkErrorCodeToConsiderActivityButtonOkOnPopupMessage(ui_error);
            }
        });
        AlertDialog alertDialog = mDialog.create();
        // The context is cast to Activity, so callers must pass an Activity. The dialog is skipped
        // while that activity is finishing, because showing it then would fail.
        if (!((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Builds a centered TextView message from the currency keys in data. It starts with a prefix,
     * then a currency label chosen by customerToCurrencyId, then a rate line. For example,
     * oneOfCurrency "USD", exchangeRateConvert "4100" and exchangeCurrency "KHR" end the text with
     * "1 USD = 4100 KHR". Proceeding opens the PIN screen; "later" only closes the dialog.
     */
    @Override
    public void showCrossCurrencyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        try {
            TextView title = new TextView(this);
            String oneOfCurrency, exchangeRateConvert, exchangeCurrency;
            builder.setTitle(context.getResources().getString(R.string.foreign_currency_modal_title));
            // "Y" uses the skhr label, "KHR" uses the sdollar label, and any other value is shown
            // as it stands. A missing key throws JSONException and no dialog is shown.
            if (data.getString("customerToCurrencyId").equalsIgnoreCase("Y")) {
                oneOfCurrency = data.getString("oneOfCurrency");
                exchangeRateConvert = data.getString("exchangeRateConvert");
                exchangeCurrency = data.getString("exchangeCurrency");
                title.setText("\n" + context.getResources().
                        getString(R.string.cross_currency_modal_title_sub_KHR_prefix) + " " +
                        getResources().getString(R.string.skhr) + " " +
                        context.getResources().getString(R.string.then1) + "\n" +
                        Html.fromHtml("<b>" + context.getResources().getString(R.string.and) + "</b>") + "\n" +
                        context.getResources().getString(R.string.is) + " "
                        + "1" + " " + oneOfCurrency + " " + "=" + " " + exchangeRateConvert + " "
                        + exchangeCurrency);

            } else if (data.getString("customerToCurrencyId").equalsIgnoreCase("KHR")) {
                oneOfCurrency = data.getString("oneOfCurrency");
                exchangeRateConvert = data.getString("exchangeRateConvert");
                exchangeCurrency = data.getString("exchangeCurrency");
                title.setText("\n" + context.getResources().
                        getString(R.string.cross_currency_modal_title_sub_KHR_prefix) + " " +
                        Html.fromHtml("<b>" + getResources().getString(R.string.sdollar) + "</b>") + " " +
                        context.getResources().getString(R.string.then1) + "\n" +
                        Html.fromHtml("<b>" + getString(R.string.and) + "</b>") + "\n" +
                        context.getResources().getString(R.string.is) + " "
                        + "1" + " " + oneOfCurrency + " " + "=" + " " + exchangeRateConvert + " "
                        + exchangeCurrency);

            } else {
                oneOfCurrency = data.getString("oneOfCurrency");
                exchangeRateConvert = data.getString("exchangeRateConvert");
                exchangeCurrency = data.getString("exchangeCurrency");
                title.setText("\n" + context.getResources().getString(R.string.cross_currency_modal_title_sub_KHR_prefix) + " " + Html.fromHtml("<b>" + data.getString("customerToCurrencyId") + "</b>") + " " + context.getResources().getString(R.string.then1) + "\n" +
                        Html.fromHtml("<b>" + context.getResources().getString(R.string.and) + "</b>") + "\n" +
                        context.getResources().getString(R.string.is) + " "
                        + "1" + " " + oneOfCurrency + " " + "=" + " " + exchangeRateConvert + " "
                        + exchangeCurrency);

            }
            // The three branches differ only in the currency label, so the view setup from here on
            // is shared.
            title.setGravity(Gravity.CENTER_HORIZONTAL);

            builder.setView(title);
            builder.setCancelable(false);

            builder.setPositiveButton(context.getResources().getString(R.string.cross_div), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    openPINActivity();
                }
            });

            // An empty listener still shows the button; pressing it only dismisses the dialog.
            builder.setNegativeButton(context.getResources().getString(R.string.later), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });

            // Creating the dialog before showing it lets the window animation and show listener be
            // attached first.
            dialogCustomerColor = builder.create();
            try {
                dialogCustomerColor.getWindow().getAttributes().windowAnimations = R.style.AnimationDialog;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Button colors are set on show because getButton returns the buttons only once the
            // dialog has been shown.
            dialogCustomerColor.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    dialogCustomerColor.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.pay_bills_green));
                    dialogCustomerColor.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.pay_bills_red));

                }
            });

            try {

                dialogCustomerColor.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses PIN_FIRST_REQUEST_CODE, so the result goes through the first-PIN branch. The
     * LoginActivity static title and target are set before the start, because LoginActivity reads
     * them when it opens.
     */
    @Override
    public void openPINActivity() {
        Intent inPinScreen = new Intent(this, LoginActivity.class);
        LoginActivity.setTitlePin(this.getResources().getString(R.string.enter_true_pin));
        LoginActivity.setToActivity("transfer_truecard_success");
        this.startActivityForResult(inPinScreen, PIN_FIRST_REQUEST_CODE);
    }

    /**
     * Same PIN screen setup, but the request code depends on the service. fund_transfer_out
     * returns through the first-PIN branch. Every other service returns through
     * PIN_SECOND_REQUEST_CODE, which reuses the OTP already held in sc.
     */
    @Override
    public void openPINActivityWithConditiionFuncInOut() {
        //condition function in and out
        Intent inPinScreen = new Intent(this, LoginActivity.class);
        LoginActivity.setTitlePin(this.getResources().getString(R.string.enter_true_pin));
        LoginActivity.setToActivity("transfer_truecard_success");
        if (FUND_TRANSFER_OUT.equalsIgnoreCase(mServiceId)) {
            startActivityForResult(inPinScreen, PIN_FIRST_REQUEST_CODE);
        } else {
            startActivityForResult(inPinScreen, PIN_SECOND_REQUEST_CODE);
        }
    }

    /**
     * Reopens ConfirmOTP with timeout "0" and the mobileNo saved from the last OTP request. Its
     * result arrives in the same CONFIRM_OTP_REQUEST_CODE branch.
     */
    @Override
    public void openOTPActivity() {
        Intent otpIntent = new Intent(TransferConfirm.this, ConfirmOTP.class);
        otpIntent.putExtra("token_type", mAcledaTokenType);
        otpIntent.putExtra("opt_timeout", "0");
        otpIntent.putExtra("mobile_no", mobileNo);
        otpIntent.putExtra("partner_key", mPartnerKey);
        startActivityForResult(otpIntent, CONFIRM_OTP_REQUEST_CODE);
    }

    /**
     * Acts only for the ACLEDA_PARTNER_KEY partner. It unloads the MainMoneyTransfer SDK and
     * returns to MainMoneyTransfer. FLAG_ACTIVITY_CLEAR_TOP closes the activities above an
     * existing MainMoneyTransfer in the task, this screen included.
     */
    @Override
    public void finishActivityAcledaCase() {
        if (ACLEDA_PARTNER_KEY.equalsIgnoreCase(mPartnerKey)) {
            MainMoneyTransfer.getInstance().unLoadSDK(context);
            Intent resultScreen = new Intent(TransferConfirm.this, MainMoneyTransfer.class);
            resultScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(resultScreen);
        }
    }

    /*Request Fund Transfer Confirm*/
    public void requestFundTransferConfirm(final String service_name, final String partnerKey,
                                           final String serviceId, final String currency, final String pin,
                                           final String otp) throws JSONException {
        // The non-cancellable progress dialog blocks input until a callback dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading_title));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The secure text held by GroupCustomView is put into a copy of dataRef under "secure_id",
        // so the dataRef field itself stays unchanged.
        String acledaSecureText = GroupCustomView.getAcledaSecureText();
        // Converting through toString gives an org.json object that the request body can nest.
        JSONObject secureDataObject = new JSONObject(dataRef.toString());
        secureDataObject.remove("secure_id");
        secureDataObject.put("secure_id", acledaSecureText);
        /*End secure id acleda*/
        /*Handle get access token*/
        TrueToken sc = new TrueToken(context);
        // Both stay null if secure storage throws, and the request is still sent with those nulls.
        String accessToken = null;
        String SCCode = null;
        try {
            SCCode = sc.getSCCode();
            accessToken = sc.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        JSONObject jsonBody = new JSONObject();
        // The language is upper-cased from the stored setting; the pin is sent only in encrypted
        // form as "ppin".
        jsonBody.put("lang", trueSetting.getLanguage().toUpperCase());
        jsonBody.put("currency", currency);
        jsonBody.put("partnerKey", partnerKey);
        // The pin is encrypted with the public key from the NDK helper before it leaves the app.
        jsonBody.put("ppin", EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getPinpublicKey()));
        jsonBody.put("orderId",this.orderId);
        jsonBody.put("dataRef",secureDataObject);
        String strBody = String.valueOf(jsonBody);

        // The SDK gets the request models from RequestConfig and finds the service by the
        // service_name label given by the caller.
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(service_name, strBody, SCCode, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // The progress dialog is dismissed before the response is parsed, so it closes
                // even if parsing fails.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    JSONObject status = response.getJSONObject("status");
                    String code = status.getString("code");
                    // Only status code "success" counts as success. It logs the analytics event
                    // and opens TransferSuccess with the response's data object. Any other code
                    // shows a failure dialog built from the response messages.
                    if (code.equalsIgnoreCase("success")) {

                        GGAppEventHelper.cX_Tag_Master_KH_sub_2(context, "transfer_enterPWD_success", "type",
                                partnerKey, "amount", amounts,"currency",currency);
                        JSONObject dataNext = response.getJSONObject("data");
                        Intent resultScreen = new Intent(TransferConfirm.this, TransferSuccess.class);
                        resultScreen.putExtra("data", dataNext.toString());
                        startActivity(resultScreen);
                    } else {
                        // This helper's name indicates that closing its failure message also
                        // closes the screen.
                        DialogHelper.showMessageResponseFailCloseScreen(
                                context,
                                context.getString(R.string.Title_fail),
                                MessageError.messages(response, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject response) {

                // An expired token shows the session-expire dialog with code 40001. Other failures
                // dismiss the progress dialog and go to the shared error handler.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.Title_fail), getString(R.string.session_expire), 40001);
                } else {
                    //Dismiss progress dialog
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    //handle error

                    HandlerErrors.HandlerErrors(context, response);
                }
            }
        });
    }

}
