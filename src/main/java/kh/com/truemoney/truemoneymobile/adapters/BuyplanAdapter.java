/*
 * Lists buyable packages in a RecyclerView, each row showing price, name, validity, an optional
 * discount and benefits. A row's buy button points the shared currentBuyplan field at that row's
 * plan and calls requestBuyPinLess. That method builds a "check" request from the stored profile,
 * token and plan and sends it wrapped in a SessionRequest. A success status opens
 * BuyPackageConfirm with the plan and the returned data. Any other status shows a dialog with the
 * server message, using the Khmer text when the language is not English and one is given.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.BuyplanMode;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.smartpackage.BuyPackageConfirm;

public class BuyplanAdapter extends RecyclerView.Adapter<BuyplanAdapter.ViewHolder> {

    private ArrayList<BuyplanMode>buyplanModeArrayList;
    /**
     * Shared by binding and requests. Each bind overwrites it, so outside a click it holds the
     * most recently bound row, not any particular tapped one.
     */
    BuyplanMode currentBuyplan;
    Context context;

    public BuyplanAdapter(Context context, ArrayList<BuyplanMode> buyplanModeArrayList) {
        this.context = context;
        this.buyplanModeArrayList = buyplanModeArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView txv_packageCost, txv_namePackage,  txv_validityDate, txv_promotion, txv_shortdescription;
        public Button btn_buyplan;

        public ViewHolder(View itemview) {
            super(itemview);
            txv_packageCost = itemview.findViewById(R.id.txv_priceList);
            txv_packageCost.setTypeface(txv_packageCost.getTypeface(), Typeface.BOLD);
            txv_namePackage = itemview.findViewById(R.id.txv_namePackage);
            txv_validityDate = itemview.findViewById(R.id.txv_validityDate);
            txv_validityDate.setTypeface(txv_validityDate.getTypeface(), Typeface.BOLD);
            txv_promotion = itemview.findViewById(R.id.txv_priceUsed);
            txv_shortdescription = itemview.findViewById(R.id.txv_packageInternetAllocated);
            btn_buyplan = itemview.findViewById(R.id.btn_buyplan);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_package_detail,parent,false);
        BuyplanAdapter.ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        currentBuyplan = buyplanModeArrayList.get(position);

        String currency_type ="";

        // English shows the model's currency string unchanged. Other languages map "usd" (any
        // case) to the Khmer word for dollar and every other currency to the Khmer word for riel.
        if(new TrueSetting(context).getLanguage().equalsIgnoreCase("en")){
            currency_type = currentBuyplan.getCurrency();
        }else{
            if(currentBuyplan.getCurrency().equalsIgnoreCase("usd")){
                currency_type = "ដុល្លារ";
            }else{
                currency_type = "រៀល";
            }
        }

        holder.txv_namePackage.setText(Html.fromHtml(currentBuyplan.getTitle()));

        // "service" rows show the exchange fee with the localized currency label. Other types show
        // the duration text in the price slot.
        if(currentBuyplan.getType().equalsIgnoreCase("service")){
            holder.txv_packageCost.setText(currentBuyplan.getExchange_fee()+" "+currency_type);
        }else{
            holder.txv_packageCost.setText(currentBuyplan.getDuration());
        }

        // Uses the raw currency, not the localized label. For example, fee "5", currency "USD",
        // validity "30" and validity type "days" give "5 USD / 30 days".
        holder.txv_validityDate.setText(currentBuyplan.getFee()+" "+currentBuyplan.getCurrency()+" / "+currentBuyplan.getValidity()+" "+currentBuyplan.getValidity_type());
        // Visibility is set on both branches because a recycled holder may still carry the state
        // of an earlier row.
        if(currentBuyplan.getDiscount().equalsIgnoreCase("")){
            holder.txv_promotion.setVisibility(View.GONE);
        }else {
            holder.txv_promotion.setVisibility(View.VISIBLE);
            holder.txv_promotion.setText(currentBuyplan.getDiscount());
        }
        // the plan bound to this row, not the last one bound
        final BuyplanMode plan = currentBuyplan;
        holder.btn_buyplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // requestBuyPinLess reads the field, so it is pointed at the tapped plan right
                    // before the call.
                    currentBuyplan = plan;
                    requestBuyPinLess();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        holder.txv_shortdescription.setText(currentBuyplan.getBenefits());
    }

    @Override
    public int getItemCount() {
        return buyplanModeArrayList.size();
    }

    /**
     * Reads identity from local storage. If a GeneralSecurityException occurs, the token stays ""
     * and the account and card ids stay null, and the request is still sent with those values.
     */
    public void requestBuyPinLess() throws JSONException {
        final String imei = MobilePhone.getIMEI(context);
        TrueToken mkpToken = new TrueToken(context);
        TrueProfile mkpProfile = new TrueProfile(context);
        String accessToken = "";
        String accountID = null;
        String cardId = null;
        try {
            accessToken = mkpToken.getAccessToken();
            accountID = mkpProfile.getuserAccountId();
            cardId= mkpProfile.getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // The envelope fields are fixed constants. Only the account, card and device id vary per
        // user.
        RequestModel requestList = new RequestModel();
        requestList.setAccountId(accountID);
        requestList.setCardId(cardId);
        requestList.setRequestGateWay("mobile");
        requestList.setAppId("easy");
        requestList.setServiceId("ptu_mobile");
        requestList.setPlatform("android");
        requestList.setDeviceId(imei);
        requestList.setStep("check");
        // Captured now, so the confirm screen gets the plan that was actually checked even if
        // binding changes currentBuyplan before the response arrives.
        final BuyplanMode checkedPlan = currentBuyplan;

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("phoneNumber",mkpProfile.getphonenumber());
        data.put("packageId",currentBuyplan.getId());
        data.put("amount",currentBuyplan.getRequest_value());

        requestList.setData(data);

        Gson gson = new Gson();
        // Serialized once and made final so the anonymous getBody override can read it.
        final String requestJson = gson.toJson(requestList);
        Log.d("REQUESTAA",requestJson);

        TrueApiRequest jPostRequest = new TrueApiRequest(context, context.getString(R.string.url_api_inquiry), "service_ptu_check", accessToken, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("RESPONSE",response.toString());

                try {
                    // "T", "True" or "S", in any case, counts as success. Every other status goes
                    // to the error dialog.
                    if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("True") || response.getString("status").equalsIgnoreCase("S")) {
                        try {
                            // "data" holds JSON as a string and is parsed again. A parse failure
                            // is only printed, and no screen opens.
                            JSONObject jsonObject = new JSONObject(response.getString("data"));
                            Intent i = new Intent(context, BuyPackageConfirm.class);
                            i.putExtra("buyplanitem", checkedPlan);
                            i.putExtra("jsonObject", jsonObject.toString());
                            context.startActivity(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
                            allert_Dialog(context, context.getString(R.string.close_btn), response.getString("message"),"pin_not");
                        } else {
                            // Falls back to the English "message" when "messageKh" is absent or
                            // JSON null.
                            if (!response.isNull("messageKh")) {
                                allert_Dialog(context, context.getString(R.string.close_btn), response.getString("messageKh"),"pin_not");
                            } else {
                                allert_Dialog(context, context.getString(R.string.close_btn), response.getString("message"),"pin_not");
                            }
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // An AuthFailureError is only printed. Every other Volley error is passed to
                // HandlerErrorMessage for display.
                if(!(error instanceof AuthFailureError)) {
                    HandlerErrorMessage.HandlerError(context, error);
                }
            }
        }) {

            @Override
            public byte[] getBody() {
                String jwt = "";
                try {
                    jwt = getJWT(requestJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (requestJson == null) {
                    return null;
                }
                try {
                    byte[] body = jwt.getBytes("utf-8");
                    return body;
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestJson, "utf-8");
                    return null;
                }
            }
        };


        // Only the SessionRequest is queued. The check request is handed to it through
        // setNextRequest.
        SessionRequest request = new SessionRequest(context);
        request.setNextRequest(jPostRequest);

        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Not cancelable, so only the single button closes it. The action string is compared inside
     * that button's listener.
     */
    public void allert_Dialog(Context context, String btn_close, String message, final String action){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(btn_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(action.equalsIgnoreCase("pin_not")){

                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
