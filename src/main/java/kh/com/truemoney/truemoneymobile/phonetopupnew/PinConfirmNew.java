/*
 * Shows a phone top-up order and submits its payment. onCreate parses the "jsonObject" string
 * extra, fills the order views, and keeps orderId, amount and operatorName. The confirm button
 * opens LoginActivtynew for a password. onActivityResult stores that password in pinComfrim and
 * calls requestPinConfirm, which posts the password and orderId to the payment service. On success
 * the screen opens PinSuccessActivity and finishes with RESULT_OK. A registered
 * NetworkChangeReceiver switches the online and offline banners while the screen is open.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.LoginActivtynew;
import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class PinConfirmNew extends TrueActivityNew {
    RelativeLayout rll_haveinternet;
    RelativeLayout rll_nointernet;
    private BroadcastReceiver mNetworkReceiver;
    TrueSetting trueSetting;
    private Intent intent;
    private String orderId;
    /**
     * Request code given to the token-expired dialog; a RESULT_OK carrying this code makes
     * onActivityResult send the same payment again.
     */
    private static final int REQUEST_PIN_CONFIRM_CODE = 40002;
    private TextView shop_name;
    private TextView learnMore;
    private TextView discount;
    private TextView total_amount;
    private TextView amount_confirm_pay;
    private Button btn_Comfirm_pay;
    /**
     * Password returned by LoginActivtynew in its "password" extra, sent as "ppin"; it stays null
     * until the first login result arrives.
     */
    private String pinComfrim;
    private CircleImageView logo_ptu;
    /**
     * Created anew for each request and dismissed in both the success and failure callbacks.
     */
    ProgressDialog progressDialog;
    Context context;
    private LinearLayout lnl_discount;

    /**
     * Raw strings from the order JSON, kept only as parameters for the analytics events.
     */
    String amount;
    String operatorName;

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, such as below API M where registerNetworkBroadcastForNougat registers
        // nothing, so the exception is caught.
        super.onDestroy();
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin_confirm_new);
        context = this;
        intent = getIntent();
        trueSetting = new TrueSetting(context);
        learnMore = (TextView) findViewById(R.id.learn);
        shop_name = (TextView) findViewById(R.id.shop_name);
        amount_confirm_pay = (TextView) findViewById(R.id.amount_confirm_pay);
        discount = (TextView) findViewById(R.id.discount);
        logo_ptu = (CircleImageView) findViewById(R.id.logo_ptu);
        total_amount = (TextView) findViewById(R.id.total_amount);
        lnl_discount = (LinearLayout) findViewById(R.id.lnl_discount);
        btn_Comfirm_pay = (Button) findViewById(R.id.btn_Comfirm_pay);

        // Only the back action does anything: it finishes the screen without setting a result.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.confirm), new ClickonActionBar() {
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
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {

                // On reconnect the offline banner is hidden and the online banner is shown for
                // 3000 ms. The delayed hide is posted before the banner is made visible, but it
                // runs later, so the banner still appears.
                rll_nointernet.setVisibility(View.GONE);
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOff() {
                // turned off
                rll_nointernet.setVisibility(View.VISIBLE);
            }
        });
        registerNetworkBroadcastForNougat();

        // Keys read are operator, orderId, discount, imageUrl, amount and totalAmount. If any
        // getString fails, the JSONException is caught and later views keep their layout text.
        // orderId stays null if the failure comes before it is read.
        String jsonObject = intent.getStringExtra("jsonObject");
        try {
            JSONObject apidata = new JSONObject(jsonObject);
            shop_name.setText(apidata.getString("operator"));
            orderId = apidata.getString("orderId");
            // The comparison is on text, so only "0.00" (ignoring case) hides the discount row;
            // "0" or "0.0" keeps it visible.
            if (apidata.getString("discount").equalsIgnoreCase("0.00")) {
                lnl_discount.setVisibility(View.GONE);
            }
            // The operator placeholder is used both while the logo loads and when loading fails.
            Picasso.with(getApplicationContext()).load(apidata.getString("imageUrl")).
                    placeholder(R.drawable.place_holder_operator).error(R.drawable.place_holder_operator).into(logo_ptu);

            amount = apidata.getString("amount");
            operatorName = apidata.getString("operator");
            // Each amount string is formatted with the "USD" currency by CurrencysFomat before
            // display.
            discount.setText(CurrencysFomat.currencysadd(apidata.getString("discount"), "USD"));
            amount_confirm_pay.setText(CurrencysFomat.currencysadd(apidata.getString("amount"), "USD"));
            total_amount.setTypeface(total_amount.getTypeface(), Typeface.BOLD);
            total_amount.setText(CurrencysFomat.currencysadd(apidata.getString("totalAmount"), "USD"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        learnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SecurityPromise.class);
                startActivity(intent);

            }
        });
        btn_Comfirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the confirm event, then asks for the password via LoginActivtynew under
                // request code 300. The payment itself starts only in onActivityResult.
                GGAppEventHelper.cX_Tag_Master_KH_five(context, "ptu_confirm", "option", "PIN", "Operator", operatorName, "amount", amount, "currency", "USD");
                Intent intent = new Intent(PinConfirmNew.this, LoginActivtynew.class);
                startActivityForResult(intent, 300);
            }
        });
    }

    /**
     * Sends the payment. It is called from onActivityResult for both a fresh password (code 300)
     * and a retry after re-login (REQUEST_PIN_CONFIRM_CODE). It reuses whatever pinComfrim and
     * orderId hold at that moment.
     */
    private void requestPinConfirm() throws JSONException {
        RequestConfig requestmodelobject = new RequestConfig(context);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading_process));
        // Not cancelable, so the user cannot touch the screen until a callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueProfile trueprofile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String scCode = null;
        String token = null;
        // If reading the stored codes throws GeneralSecurityException, scCode and token stay null
        // and are still passed to the request.
        try {
            scCode = trueToken.getSCCode();
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        JSONObject data = new JSONObject();
        data.put("ppin", pinComfrim);
        data.put("orderId", orderId);
        // For example, password "1234" and orderId "A1" give the body
        // {"data":{"ppin":"1234","orderId":"A1"}}.
        JSONObject root = new JSONObject();
        root.put("data", data);
        final String request = String.valueOf(root);
        new TrueRequestSDK(context, requestmodelobject.requestModelMap).requestService(context.getString(R.string.paymentService), request, scCode, token, new Responses() {
            @Override
            public void onSuccess(JSONObject result) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = result.getJSONObject("status");
                    // Only a status code equal to "success", ignoring case, counts as paid. Any
                    // other code is logged with the localized error text and shown in a failure
                    // dialog.
                    if (status.getString("code").equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH_sub_2(context, "ptu_enterPWD_success", "amount", amount, "operator", operatorName, "currency", "USD");
                        Intent intent = new Intent();
                        // The result is set before finish() so the caller receives RESULT_OK,
                        // while PinSuccessActivity shows the "data" object of the response.
                        setResult(RESULT_OK, intent);
                        Intent intent2 = new Intent(PinConfirmNew.this, PinSuccessActivity.class);
                        // PinSuccessActivity gets the "data" object as a string. If that key is
                        // absent, the JSONException is caught after setResult, and this screen
                        // neither starts it nor finishes.
                        intent2.putExtra("response", result.getJSONObject("data").toString());
                        startActivity(intent2);
                        finish();

                    } else {
                        GGAppEventHelper.cX_Tag_Master_KH_subs(context, "ptu_enterPWD_error", "errorCode", status.getString("code"), "errorMessage", MessageError.messagesonly(result, trueSetting.getLanguage()));
                        DialogHelper.showMessageResponseFailCloseScreen(context, context.getString(R.string.header_response_fail), MessageError.messages(result, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject result) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token leads to a re-login dialog tied to REQUEST_PIN_CONFIRM_CODE.
                // Any other failure is passed to HandlerErrors to show.
                boolean tokenExpire = AccessTokenExpire.accessTokenExpire(result);
                if (tokenExpire) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.header_response_fail), getString(R.string.login_again), REQUEST_PIN_CONFIRM_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, result);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK is expected to carry the password extra in data. Connectivity is checked
        // before each send; when offline, only the no-connection dialog appears and pinComfrim
        // keeps the new value.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            pinComfrim = data.getStringExtra("password");
            if (InternetChecking.isConnectingToInternet(context)) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_enterPWD_submit");
                try {
                    requestPinConfirm();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.header_response_fail), context.getString(R.string.no_connection));
            }
        }
        // retry the payment after logging in again when the access token had expired
        if (requestCode == REQUEST_PIN_CONFIRM_CODE && resultCode == RESULT_OK) {
            // The retry path repeats the send with the stored pinComfrim but does not log the
            // submit event again.
            if (InternetChecking.isConnectingToInternet(context)) {
                try {
                    requestPinConfirm();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.header_response_fail), context.getString(R.string.no_connection));
            }
        }
    }


    /**
     * Registers mNetworkReceiver for connectivity broadcasts only when the API level is at least
     * M. Below that the banners never change.
     */
    private void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Same guarded unregister as in onDestroy: an IllegalArgumentException from a receiver that is
     * not registered is caught.
     */
    private void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


}
