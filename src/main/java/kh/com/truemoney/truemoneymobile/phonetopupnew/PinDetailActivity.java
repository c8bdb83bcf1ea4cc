/*
 * Shows the top-up denominations of one operator, passed in the launching intent as a serialized
 * model, in a three-column grid, and keeps the tapped one in pinamout. Continue sends a buy-PIN
 * check request built from that value and the operator slug. A success whose data is flagged cross
 * currency stores the exchange fields in crossCurrencyObj and opens an exchange dialog, whose
 * Exchange button sends the request again with those fields. Any other success opens
 * PinConfirmActivity, and error codes lead to an insufficient-balance dialog, a session-expired
 * dialog or a general error dialog. A connectivity receiver, registered in onCreate and
 * unregistered in onDestroy, toggles the online and offline banners.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.PtuModel;
import kh.com.truemoney.truemoneymobile.phonetopupnew.pindenoadapter.PinDenoLIstAdapter;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's item-click callback, so a tapped grid cell sets the face value that the
 * next check request sends.
 */
public class PinDetailActivity extends TrueActivityNew implements PinDenoLIstAdapter.ItemClickListener {


    public CircleImageView logo_ptu;
    public Button btn_Comfirm_pay;
    public  TextView persentace;
    public PtuModel ptuModel;
    public Intent intent;
    public TextView shop_name;
    private PinDenoLIstAdapter adapter;
    /**
     * Holds each denomination as a string from the operator's JSON array, and the adapter and
     * onItemClick index it by the same positions.
     */
    private ArrayList arrayList;
    TextView txtCrossCorrency, addMoney , exchangeCrosscurrency;
    ImageView closeIcon;
    RelativeLayout rll_haveinternet, rll_nointernet;
    /**
     * Passed to the safe-dismiss helper when a check request fails with anything other than an
     * expired token.
     */
    ProgressDialog progressDialog;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    Context context;
    TrueSetting trueSetting;

    private BroadcastReceiver mNetworkReceiver;

    private String slug;

    /**
     * Filled from a success response flagged cross currency and read back by
     * requestPinCheck(true); getString throws JSONException for any key that was never put, so the
     * cross-currency request only works after such a response.
     */
    JSONObject crossCurrencyObj = new JSONObject();

    /**
     * Replaced in onCreate by the first denomination and on every tap; "$" is stripped before
     * sending, so "$5" goes out as face "5".
     */
    public String pinamout = "1";

    /**
     * Request code handed to the session-expired dialog; onActivityResult reruns the check when
     * that flow returns RESULT_OK.
     */
    private static final int REQUEST_PIN_CHECK_CODE = 40002;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_check_new);
        context = this;
        trueSetting = new TrueSetting(this);
        intent = getIntent();
        ToolBarHelper.setActionBariconnews(context, getSupportActionBar(), context.getString(R.string.phone_topup));
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
        // turnedOn hides the offline banner, shows the online banner and posts its hide 3000 ms
        // later; turnedOff only shows the offline banner.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // Hide the "back online" banner after 3 seconds
                    rll_haveinternet.setVisibility(View.GONE);
                }, 3000);
                // Set right after posting the delayed hide; both run on the main thread, so the
                // banner stays visible until the posted runnable fires.
                rll_haveinternet.setVisibility(View.VISIBLE);

            }

            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }
        });
        // Paired with unregisterNetworkChanges in onDestroy.
        registerNetworkBroadcastForNougat();
        // The model must arrive as extra "item", since every later step reads it without a null
        // check.
        ptuModel = (PtuModel) intent.getSerializableExtra("item");
        arrayList = new ArrayList<>();
        try {
            // Each array element's string form becomes one list entry; on malformed JSON the
            // exception is swallowed and the list keeps only the entries added so far.
            JSONArray value = new JSONArray(ptuModel.getPindeno());
            for (int i = 0; i < value.length(); i++) {

                arrayList.add(value.get(i).toString());
                arrayList.get(0);
            }
        } catch (JSONException e) {
            e.toString();
        }

        RecyclerView recyclerView = findViewById(R.id.pin_deno);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PinDenoLIstAdapter(this, arrayList);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        shop_name = (TextView) findViewById(R.id.shop_name);
        logo_ptu = findViewById(R.id.logo_ptu);
        btn_Comfirm_pay = (Button) findViewById(R.id.btn_Comfirm_pay);
        persentace = (TextView) findViewById(R.id.persentace);

        // Fills the "$" placeholder of the msg_pin text with the operator name.
        persentace.setText(context.getString(R.string.msg_pin).replace("$", ptuModel.getName()));

        // The nontrue drawable is shown while the logo loads and if loading fails.
        Picasso.with(getApplicationContext()).load(ptuModel.getLogo()).placeholder(R.drawable.nontrue)
                .error(R.drawable.nontrue).into(logo_ptu);

        // Continue always starts with the plain request, without cross-currency fields.
        btn_Comfirm_pay.setOnClickListener(v -> {
            GGAppEventHelper.cX_Tag_Master_KH_sub(context, "ptu_continue", "option", "PIN");
            try {
                requestPinCheck(false);
            } catch (JSONException e) {
                e.toString();

            }
        });
        shop_name.setText(ptuModel.getName());

        // Preselects the first denomination so Continue works without a tap; the operator array
        // must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        pinamout = arrayList.get(0).toString();

    }


    private void registerNetworkBroadcastForNougat() {

        // Listens for connectivity broadcasts through ContextHelper so the banners follow network
        // state.
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }


    /**
     * Shows a loading dialog, builds the body and posts it to the path_buy_pin_check service.
     * Example: pinamout "$10" with slug "abc" sends
     * {"data":{"face":"10","operator":"abc","currency":"USD"}}. With isCrossCurrency true it also
     * adds the five fields stored in crossCurrencyObj. The response is handled asynchronously, so
     * the method returns before any dialog or screen opens.
     */
    final void requestPinCheck(boolean isCrossCurrency) throws JSONException {
        //show progress bar
        final Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String access_token = null, sc_code = null;
        // If reading the tokens throws GeneralSecurityException, sc_code and access_token stay
        // null and the request is still sent with them.
        try {
            this.slug = ptuModel.getSlug();
            sc_code = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();

        }
        final JSONObject data = new JSONObject();

        data.put("face", pinamout.replace("$", ""));
        // A null or empty slug, or the literal text "null", is sent as an empty operator.
        if (slug != null && !slug.isEmpty() && !slug.equals("null")) {
            data.put("operator", slug);
        } else {
            data.put("operator", "");
        }
        data.put("currency", "USD");

        JSONObject jsonObjectDATA = new JSONObject();
        // data is wrapped before the cross-currency fields are added; org.json stores the object
        // reference, so later puts still appear in the sent body.
        jsonObjectDATA.put("data", data);

        if (isCrossCurrency) {
            data.put("source_currency", crossCurrencyObj.getString("source_currency"));
            data.put("target_currency", crossCurrencyObj.getString("target_currency"));
            data.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            data.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            data.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        TrueRequestSDK rs = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        rs.requestService(context.getString(R.string.path_buy_pin_check), String.valueOf(jsonObjectDATA), sc_code, access_token, new Responses() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The loading dialog is closed first on every success path.
                DialogLoad.dismiss(dialog);

                try {
                    JSONObject statuscode = jsonObject.getJSONObject("status");
                    // Only a status code equal to "success", ignoring case, counts as success;
                    // anything else goes to the error branch.
                    if (statuscode.getString("code").equalsIgnoreCase("success")) {

                        JSONObject jsonObject_data = new JSONObject(jsonObject.getString("data"));
                        String isCrossCurrency = jsonObject_data.getString("is_cross_currency");

                        // "y" in either case opens the exchange dialog, and any other value goes
                        // to the confirmation screen; the inner check below tests the same
                        // condition, so it always passes here.
                        if ("y".equalsIgnoreCase(isCrossCurrency)) {

                            // Only the displayed text is formatted; crossCurrencyObj keeps the raw
                            // response strings, so the resend carries the server's own values.
                            String exchangeRate = GetFormatCurrency.getFormatCurrencyKHR(jsonObject_data.getString("exchange_rate"));
                            String sellAmount = GetFormatCurrency.getFormatCurrencyKHR(jsonObject_data.getString("sell_amount"));
                            String targetAmount = jsonObject_data.getString("target_currency");

                            crossCurrencyObj.put("source_currency", jsonObject_data.getString("source_currency"));
                            crossCurrencyObj.put("target_currency", targetAmount);
                            crossCurrencyObj.put("sell_amount", jsonObject_data.getString("sell_amount"));
                            crossCurrencyObj.put("is_cross_currency", jsonObject_data.getString("is_cross_currency"));
                            crossCurrencyObj.put("exchange_rate", jsonObject_data.getString("exchange_rate"));

                            if ("Y".equalsIgnoreCase(isCrossCurrency)) {

                                GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_exchangeCurrency");

                                // This local dialog hides the outer loading dialog variable, which
                                // was already dismissed above.
                                final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);

                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.costom_dailog_cross_currency_ptu);

                                exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchange);
                                TextView txtHeader = (TextView) dialog.findViewById(R.id.title);
                                txtHeader.setTypeface(Typeface.DEFAULT_BOLD);
                                txtCrossCorrency = (TextView) dialog.findViewById(R.id.txt_cross_currency);
                                addMoney = (TextView) dialog.findViewById(R.id.add_money);
                                closeIcon = (ImageView) dialog.findViewById(R.id.close_icon);

                                exchangeCrosscurrency.setText(context.getResources().getString(R.string.exchange) + context.getResources().getString(R.string.khr_pin) + " " + sellAmount);
                                // Combines the insufficient-balance text, the KHR sell amount and
                                // the USD target into one question, ending with a second line in
                                // the form "(USD 1  = KHR <rate>)".
                                txtCrossCorrency.setText(context.getResources().getString(R.string.txt_details_not_enough_balance) + " " + context.getResources().getString(R.string.khr_pin) + " " + sellAmount + " " + context.getResources().getString(R.string.to) + context.getResources().getString(R.string.usd_pin) + context.getResources().getString(R.string.or_not) + "?" + "\n" + " (" + "USD" + " 1  = " + "KHR" + " " + exchangeRate + ")");

                                addMoney.setOnClickListener(v -> openAddMoney(dialog, v));

                                // Exchange sends the check again with the stored cross-currency
                                // fields.
                                exchangeCrosscurrency.setOnClickListener(view -> confirmExchange(dialog, view));

                                closeIcon.setOnClickListener(v -> dismissDialog(dialog, v));

                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCanceledOnTouchOutside(false);
                                // Back and outside touches are ignored, so only Add Money,
                                // Exchange or the close icon dismiss it.
                                dialog.setCancelable(false);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                dialog.show();

                            }

                        } else {
                            // Sends the response data and the operator's instruction texts and
                            // slug to the confirmation screen; its RESULT_OK under request code
                            // 11111 finishes this screen.
                            Intent intent = new Intent(PinDetailActivity.this, PinConfirmActivity.class);
                            intent.putExtra("jsonObject", jsonObject_data.toString());
                            intent.putExtra("Instruction", ptuModel.getInstructionText());
                            intent.putExtra("Instructionkh", ptuModel.getInstruction_kh());
                            intent.putExtra("Slug", ptuModel.getSlug());
                            startActivityForResult(intent, 11111);
                        }

                    } else {
                        try {
                            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "ptu_continue_error", "errorCode", statuscode.getString("code"), "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));
                            // M00003 opens the insufficient-balance dialog; every other code shows
                            // its message in the user's language in a one-button dialog, and both
                            // are logged first as ptu_continue_error.
                            if (statuscode.getString("code").equalsIgnoreCase("M00003")) {
                                insufficientWalletBalance();
                            } else {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                } catch (JSONException e) {
                    e.toString();

                }
            }

            @Override
            public void onFail(JSONObject jsonObject_fail) {
                DialogLoad.dismiss(dialog);
                // An expired token opens the session-expired dialog, whose result reruns the
                // check; other failures go to the general error handler.
                if (AccessTokenExpire.accessTokenExpire(jsonObject_fail)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_PIN_CHECK_CODE);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, jsonObject_fail);
                }
            }
        });
    }

    /**
     * Dismisses the exchange dialog only after the request has been sent; if building the request
     * throws JSONException, dismiss is skipped and the dialog stays open.
     */
    void confirmExchange(Dialog dialog, View view) {

        GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_exchangeSuccess");

        try {
            requestPinCheck(true);
            dialog.dismiss();
        } catch (JSONException e) {
            e.toString();
        }
    }

    private void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Closes the exchange dialog before opening Add Money; this screen stays underneath, so the
     * user returns to it.
     */
    void openAddMoney(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(PinDetailActivity.this.context, AddMoneyActivity.class);
        PinDetailActivity.this.context.startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes arrayList, the same list the adapter was built from, so the cell
        // and the value match.
        pinamout = arrayList.get(position).toString();
        new StringBuilder("adapteradapter111jol ").append(pinamout.replace("$", ""));
    }


    /**
     * Shown for error code M00003; it cannot be cancelled by back or an outside touch. Add Money
     * logs ptu_fundIn and opens AddMoneyActivity, and the close icon only dismisses the dialog.
     */
    public void insufficientWalletBalance() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance);
        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insuf_add_money);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insuf_close);
        TextView txtHeader = (TextView) dialog.findViewById(R.id.title);
        txtHeader.setTypeface(Typeface.DEFAULT_BOLD);
        insufficientAddMoney.setOnClickListener(v -> {
            dialog.dismiss();
            GGAppEventHelper.cX_Tag_Master_KH(context, "ptu_fundIn");
            Intent intent = new Intent(PinDetailActivity.this.context, AddMoneyActivity.class);
            PinDetailActivity.this.context.startActivity(intent);
        });
        insufficientClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the confirmation request code and the session-expired request code are handled;
        // other codes do nothing here.
        switch (requestCode) {

            case 11111:
                if (resultCode == Activity.RESULT_OK) {
                    // Leaves this screen once the confirmation screen reports success, so going
                    // back does not return to the denomination grid.
                    finish();
                }
                break;
            case REQUEST_PIN_CHECK_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // After the session flow returns, the plain check is retried with the
                        // current pinamout and no cross-currency fields.
                        requestPinCheck(false);
                    } catch (JSONException e) {
                        e.toString();

                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }


    public void unregisterNetworkChanges() {
        try {
            // IllegalArgumentException from an unregistered receiver is caught, so a repeated call
            // does no harm.
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    /**
     * Network callback for PinDetailActivity: shows the offline banner, or a connected banner that hides itself
     * after 3 s.
     */
    static class NetworkStatusCallback implements NetworkChangeReceiver.LocationCallBack {
        /**
         * Kept so the static class can reach the activity's banner views.
         */
        public final PinDetailActivity activity;

        public NetworkStatusCallback(PinDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Hides the online banner of the activity held by the given callback.
         */
        public static void hideHaveInternet(NetworkStatusCallback callback) {
            callback.activity.rll_haveinternet.setVisibility(View.GONE);
        }

        @Override
        public void turnedOn() {
            activity.rll_nointernet.setVisibility(View.GONE);
            new Handler().postDelayed(new DelayedTaskRunnable(this, 2), 3000L);
            activity.rll_haveinternet.setVisibility(View.VISIBLE);
        }

        @Override
        public void turnedOff() {
            activity.rll_nointernet.setVisibility(View.VISIBLE);
        }
    }
}
