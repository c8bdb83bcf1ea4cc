/*
 * Shows the PIN denominations for one top-up operator and sends the chosen one to the
 * card-denominations service. The operator arrives as a serialized PtuModel in the launching
 * Intent under "item". Its pin-denomination JSON array fills a three-column grid, and taps update
 * the pinamout field. The confirm button posts that face value. A cross-currency reply stores the
 * quote in crossCurrencyObj and asks the user to accept it, and accepting re-sends the request
 * with the quote attached. A plain success opens PinConfirmNew, and this screen closes when that
 * returns RESULT_OK.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import kh.com.truemoney.truemoneymobile.addmoney.AddMoney;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.PtuModel;
import kh.com.truemoney.truemoneymobile.phonetopupnew.pindenoadapter.PinDenoLIstAdapter;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that receives denomination taps from PinDenoLIstAdapter through the ItemClickListener
 * callback.
 */
public class PinCheckNew extends TrueActivityNew implements PinDenoLIstAdapter.ItemClickListener {
    public Intent intent;
    public TextView shop_name;
    public CircleImageView logo_ptu;
    public TextView persentace;
    public PtuModel ptuModel;
    public Button btn_Comfirm_pay;
    Context activity;
    ProgressDialog progressDialog;
    TrueSetting trueSetting;
    /**
     * Holds the last cross-currency quote from the server, using the raw unformatted strings.
     * requestPinCheck(true) reads all five keys back, so it must run only after a cross-currency
     * reply has filled them.
     */
    JSONObject crossCurrencyObj = new JSONObject();
    TextView exchangeCrosscurrency, txtCrossCorrency, addMoney;
    ImageView closeIcon;
    RelativeLayout rll_haveinternet, rll_nointernet;
    private PinDenoLIstAdapter adapter;
    /**
     * Request code handed to the expired-token dialog helper; onActivityResult retries the request
     * when a result with this code comes back OK.
     */
    private final static int REQUEST_PIN_CHECK_CODE = 40002;
    private TextView insufficientAddMoney;
    private ImageView insufficientClose;
    /**
     * Denomination strings in server order, indexed by the adapter position passed to onItemClick.
     */
    private ArrayList arrayList;
    /**
     * Selected denomination text, for example "$5"; any "$" is stripped before it is sent as
     * "face".
     */
    public String pinamout = "1";

    /**
     * Operator slug copied from ptuModel on each request and sent as "operator".
     */
    private String slug;
    private BroadcastReceiver mNetworkReceiver;

    /**
     * Unregistering throws IllegalArgumentException if the receiver was never registered, for
     * example on SDK levels below M. The catch lets the activity close without crashing in that
     * case.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the screen from the PtuModel extra, wires the network banners and fills the
     * denomination grid. ptuModel must be present, because it is dereferenced right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_check_new);
        activity = this;
        trueSetting = new TrueSetting(activity);
        intent = getIntent();
        ToolBarHelper.setActionBariconnews(activity, getSupportActionBar(), activity.getString(R.string.title_pinlist));
        rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
        rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);
//* NETWORKCHANGE EVENT *//*
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            // On reconnect the "no internet" banner is hidden, and the "have internet" banner is
            // shown for about 3000 ms and then hidden.
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // The hide is posted before the banner is made visible, but both run on the main
                // thread, so the delayed runnable always runs after the show.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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
        // Registers the receiver for CONNECTIVITY_ACTION on SDK level M and above; on lower levels
        // nothing is registered.
        registerNetworkBroadcastForNougat();
//* NETWORKCHANGE EVENT *//*

        ptuModel = (PtuModel) intent.getSerializableExtra("item");
        // Each element of the pindeno JSON array becomes a string; for example ["$1","$5"] gives
        // "$1" and "$5". If parsing fails, the list stays empty or partly filled.
        arrayList = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(ptuModel.getPindeno());
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.get(i).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.rv_pinlist);
        // Lays the denominations out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PinDenoLIstAdapter(activity, arrayList);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        shop_name = (TextView) findViewById(R.id.shop_name);
        logo_ptu = (CircleImageView) findViewById(R.id.logo_ptu);
        btn_Comfirm_pay = (Button) findViewById(R.id.btn_Comfirm_pay);
        persentace = (TextView) findViewById(R.id.persentace);
        // The "$" placeholder in the item_active string is replaced by the operator name.
        persentace.setText(activity.getString(R.string.item_active).replace("$", ptuModel.getName()));
        Picasso.with(getApplicationContext()).load(ptuModel.getLogo()).placeholder(R.drawable.img_ph_blue).error(R.drawable.img_ph_blue).into(logo_ptu);
        btn_Comfirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH_sub(activity, "ptu_continue", "option", "PIN");
                try {
                    // The first attempt never carries cross-currency fields; they are added only
                    // after the user accepts a quote.
                    requestPinCheck(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        shop_name.setText(ptuModel.getName());
        // The first denomination is the default selection. If the pin-denomination JSON is empty
        // or fails to parse, arrayList may be empty and pinamout keeps its default.
        if (!arrayList.isEmpty()) {
            pinamout = arrayList.get(0).toString();
        }

    }

    /**
     * Only records the tapped value; no request is sent until the confirm button is pressed.
     */
    @Override
    public void onItemClick(View view, int position) {
        pinamout = arrayList.get(position).toString();
    }

    /**
     * Posts the selected face value to the card-denominations service behind a non-cancelable
     * progress dialog. With isCrossCorrency true it adds the stored quote from crossCurrencyObj
     * and throws JSONException if any key is missing. The reply can show the quote dialog, open
     * PinConfirmNew, show the insufficient-balance dialog or show an error.
     */
    final void requestPinCheck(final boolean isCrossCorrency) throws JSONException {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        final TrueProfile trueProfile = new TrueProfile(activity);
        TrueToken trueToken = new TrueToken(activity);

        // If reading the token store throws GeneralSecurityException, both values stay null and
        // the request is still sent with them.
        String deviceID = null;
        String access_token = null;
        try {
            slug = ptuModel.getSlug();
            deviceID = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject jsonData = new JSONObject();
        JSONObject jsonBody = new JSONObject();
        // For example "$5" becomes face "5".
        jsonData.put("face", pinamout.replace("$", ""));

        // The operator is sent blank when the slug is null, empty or the literal text "null".
        if (slug != null && !slug.isEmpty() && !slug.equals("null"))
            jsonData.put("operator", slug);
        else jsonData.put("operator", "");


        jsonData.put("currency", "USD");
        // The org.json put keeps a reference to jsonData, so fields added to it below still appear
        // in the serialized body.
        jsonBody.put("data", jsonData);
        // These five values echo the server's earlier quote unchanged, so the server can check the
        // accepted rate and amount.
        if (isCrossCorrency) {
            jsonData.put("source_currency", crossCurrencyObj.getString("source_currency"));
            jsonData.put("target_currency", crossCurrencyObj.getString("target_currency"));
            jsonData.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            jsonData.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            jsonData.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        // Serialized only here, after every field has been added.
        final String DATA = String.valueOf(jsonBody);

        TrueRequestSDK pintopup = new TrueRequestSDK(activity, new RequestConfig(activity).requestModelMap);

        final Context context = activity;

        pintopup.requestService(getString(R.string.card_denominations), DATA, deviceID, access_token, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                // The progress dialog is dismissed before any branch, so later dialogs or screens
                // are not covered by it.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = jsonObject.getJSONObject("status");
                    // The status code is compared case-insensitively against "success"; any other
                    // code goes to the error branch below.
                    if (status.getString("code").equalsIgnoreCase("success")) {


                        try {
                            JSONObject jsonData = new JSONObject(jsonObject.getString("data"));


                            // getString throws JSONException when the reply has no
                            // is_cross_currency key, and the inner catch then swallows it, so the
                            // user sees no dialog and no next screen.
                            String isCrossCurrency = jsonData.getString("is_cross_currency");
                            if ("y".equalsIgnoreCase(isCrossCurrency)) {
                                // The formatted rate and amount are used only for display text;
                                // the raw strings are kept for resending.
                                String exchange_rate = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("exchange_rate"));
                                String sell_amount = GetFormatCurrency.getFormatCurrencyKHR(jsonData.getString("sell_amount"));
                                String target_currency = jsonData.getString("target_currency");
                                String sCurrencyMessage = "";

                                // Overwrites any earlier quote, so accepting always resends the
                                // most recent one.
                                crossCurrencyObj.put("source_currency", jsonData.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", target_currency);
                                crossCurrencyObj.put("sell_amount", jsonData.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", jsonData.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", jsonData.getString("exchange_rate"));

                                // This message is chosen by target currency, USD or anything else,
                                // but it is not used in the dialog text below.
                                if ("USD".equalsIgnoreCase(target_currency)) {
                                    sCurrencyMessage = activity.getResources().getString(R.string.txt_Message_USD_Popup);

                                } else {
                                    sCurrencyMessage = activity.getResources().getString(R.string.txt_Message_KHR_Popup);
                                }

                                // Same case-insensitive test as above, so the quote dialog is
                                // shown whenever this branch is reached.
                                if ("Y".equalsIgnoreCase(isCrossCurrency)) {
                                    GGAppEventHelper.cX_Tag_Master_KH(activity, "ptu_exchangeCurrency");
                                    final Dialog dialog = new Dialog(activity, android.R.style.Theme_Dialog);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.dialog_crosscurrencyexchange);
                                    exchangeCrosscurrency = (TextView) dialog.findViewById(R.id.exchangeCrosscurrency);
                                    TextView txt_Message_USD_Popup_tittle = (TextView) dialog.findViewById(R.id.txt_Message_USD_Popup_tittle);
                                    txt_Message_USD_Popup_tittle.setTypeface(Typeface.DEFAULT_BOLD);
                                    txtCrossCorrency = (TextView) dialog.findViewById(R.id.txtCrossCorrency);
                                    addMoney = (TextView) dialog.findViewById(R.id.addMoney);
                                    closeIcon = (ImageView) dialog.findViewById(R.id.closeIcon);

                                    // The accept button shows the formatted sell amount, for
                                    // example a raw "20500" shown in KHR format.
                                    exchangeCrosscurrency.setText(activity.getResources().getString(R.string.wallet_amount_value) +
                                                    activity.getResources().getString(R.string.txt_currency) + " " +
                                            sell_amount);
                                    // The confirmation text ends with the rate for one US dollar,
                                    // "(USD 1 = KHR <rate>)", using the formatted exchange_rate.
                                    txtCrossCorrency.setText(activity.getResources().getString(R.string.txt_confirm_CurrenctMessage) +
                                                    " " + activity.getResources().getString(R.string.txt_currency) + " " +
                                                    sell_amount + " " +
                                                       activity.getResources().getString(R.string.txt_to)+
                                                    activity.getResources().getString(R.string.calling_card_able)+
                                                    activity.getResources().getString(R.string.txt_one_amount) +
                                            "?\n (USD 1  = KHR " + exchange_rate + ")");

                                    addMoney.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(activity, AddMoney.class);
                                            activity.startActivity(intent);
                                        }
                                    });

                                    // Accepting starts a new request with the stored quote. That
                                    // request shows its own progress dialog, and this dialog is
                                    // dismissed afterwards.
                                    exchangeCrosscurrency.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            GGAppEventHelper.cX_Tag_Master_KH(activity, "ptu_exchangeSuccess");
                                            try {
                                                // If the second reply is again cross-currency, a
                                                // fresh quote dialog is shown.
                                                requestPinCheck(true);
                                                dialog.dismiss();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                    closeIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });

                                    // The dialog can be closed only by its own buttons, not by
                                    // outside taps or the back key.
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                                    dialog.show();

                                }

                            } else {
                                // A non-cross-currency success passes the whole data object as a
                                // string, plus the operator instructions in both languages and the
                                // slug, to the confirmation screen.
                                Intent intent = new Intent(PinCheckNew.this, PinConfirmNew.class);
                                intent.putExtra("jsonObject", jsonData.toString());
                                intent.putExtra("Instruction", ptuModel.getInstructionText());
                                intent.putExtra("Instructionkh", ptuModel.getInstruction_kh());
                                intent.putExtra("Slug", ptuModel.getSlug());
                                // Request code 11111 is checked in onActivityResult to close this
                                // screen after a completed purchase.
                                startActivityForResult(intent, 11111);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Logs the failure code and message to the analytics helper before showing
                        // any dialog.
                        GGAppEventHelper.cX_Tag_Master_KH_subs(activity, "ptu_continue_error", "errorCode", status.getString("code"),
                                "errorMessage", MessageError.messagesonly(jsonObject, trueSetting.getLanguage()));

                        // Status code M00003 opens the add-money dialog; every other code shows
                        // the localized server message in a one-button dialog.
                        if (status.getString("code").equalsIgnoreCase("M00003")) {
                            insufficientWalletBalance();
                        } else {
                            DialogHelper.One_Button_Dialog(activity, activity.getString(R.string.title_mobiletopup), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject jsonObject) {
                // On transport or server failure the progress dialog is dismissed first, then
                // either the expired-token dialog or the generic error handler is shown.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                // An expired token opens a dialog tied to REQUEST_PIN_CHECK_CODE, so an OK result
                // can retry the request.
                if (AccessTokenExpire.accessTokenExpire(jsonObject)) {
                    DialogHelper.One_Button_Dialog_expire(activity, getString(R.string.title_mobiletopup), getString(R.string.accesstokenexpire), REQUEST_PIN_CHECK_CODE);

                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(activity, jsonObject);
                }

            }
        });


    }

    /**
     * Routes results from the confirmation screen and from the expired-token flow; other codes, or
     * results that are not OK, do nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed purchase on PinConfirmNew ends this screen too.
        if (requestCode == 11111) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_PIN_CHECK_CODE) {
            // After the token flow returns OK, the request is retried from scratch without
            // cross-currency fields.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    requestPinCheck(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog offering to open AddMoney or to close. It is reached only
     * through status code M00003.
     */
    public void insufficientWalletBalance() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_crosscurrencyinfficient);
        insufficientAddMoney = (TextView) dialog.findViewById(R.id.insufficientAddMoney);
        insufficientClose = (ImageView) dialog.findViewById(R.id.insufficientClose);

        TextView txt_Message_USD_Popup_tittle = (TextView) dialog.findViewById(R.id.txt_Message_USD_Popup_tittle);
        txt_Message_USD_Popup_tittle.setTypeface(Typeface.DEFAULT_BOLD);

        // Dismisses the dialog before opening AddMoney, so it does not stay on screen behind the
        // new activity.
        insufficientAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GGAppEventHelper.cX_Tag_Master_KH(activity, "ptu_fundIn");
                Intent intent = new Intent(activity, AddMoney.class);
                activity.startActivity(intent);
            }
        });

        insufficientClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Back key and outside taps are disabled, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dialog.show();


    }

    /**
     * Must run after mNetworkReceiver is created in onCreate. Nothing is registered below SDK
     * level M, and onDestroy tolerates that case.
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
     * Same guarded unregister as in onDestroy; an IllegalArgumentException from a receiver that is
     * not registered is caught and printed.
     */
    private void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
