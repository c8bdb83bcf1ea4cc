/*
 * Fills the first page of a transfer receipt with the cross-currency flag, discount, fee, total
 * and amount, all read from a flat JSON string. onCreateView takes the JSON and modelType from the
 * arguments, inflates the layout and binds its views. It then fills every field except the amount
 * in one try block. Next, modelType decides whether the security-code row is shown and how the
 * amount is formatted and styled. The jsonObject field links these two stages, so it must be
 * non-null before the modelType branch runs.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSucessFirst extends Fragment {

    private LinearLayout layoutSecurityCode;
    private View view;
    private TextView tvAmount, tvFee, tvTotal;
    private TextView securityCode;
    private String json;
    private JSONObject jsonObject;
    private TextView tvCrossCurrency;

    /**
     * json and modelType are also kept in the arguments, so a recreated fragment still has them.
     * modelType picks the branch below: "T-T" or "T-NT", matched ignoring case. Any other value
     * leaves the amount text unset.
     */
    public static FragmentSucessFirst newInstance(String json,String modelType) {
        FragmentSucessFirst fragmentSecond = new FragmentSucessFirst();
        fragmentSecond.json = json;
        fragmentSecond.modelType = modelType;
        Bundle args = new Bundle();
        args.putString("json", json);
        args.putString("modelType", modelType);
        fragmentSecond.setArguments(args);
        return fragmentSecond;
    }

    private String modelType;
    private TextView tvDiscount,txv_discount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments overwrite the fields set in newInstance, so the first creation and a recreated
        // instance read the same values.
        if (getArguments() != null) {
            json = getArguments().getString("json");
            modelType = getArguments().getString("modelType");
        }
        view=inflater.inflate(R.layout.fragment_sucess_first, container,false);
        layoutSecurityCode = view.findViewById(R.id.layout_security_code);
        securityCode = view.findViewById(R.id.tv_security_code);


        tvAmount = view.findViewById(R.id.tv_amount);
        txv_discount = view.findViewById(R.id.txv_discount);
        tvDiscount = view.findViewById(R.id.tv_discount);

        tvFee = view.findViewById(R.id.tv_fee);

        tvCrossCurrency=view.findViewById(R.id.tv_cross_currency);
         tvTotal = view.findViewById(R.id.tv_total);

        // One try covers four fields in order: cross-currency, discount, fee, then total. The
        // first missing key stops it, and every later view keeps its layout text. For example,
        // with no "senderCharge" key, the fee and total are left unset.
        try {
            jsonObject = new JSONObject(json);

             // The "is_crossed" value is shown as received, without mapping it to Yes or No.
             tvCrossCurrency.setText(jsonObject.getString("is_crossed"));
            String discount = GetFormatCurrencys.formatamout(jsonObject.getString("discount"));
            // The discount rows are hidden only when the formatted text is exactly "0.00". The
            // text is still set on the next line, so it is ready if the rows are made visible
            // again.
            if (discount.equalsIgnoreCase("0.00")){
                txv_discount.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.GONE);
            }
            tvDiscount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"),jsonObject.getString("currency")));


            tvFee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("senderCharge"),jsonObject.getString("currency")));
            // The total uses getFormatCurrencysmalls, while the discount and fee use
            // getFormatCurrencys.
            tvTotal.setText(GetFormatCurrencys.getFormatCurrencysmalls(jsonObject.getString("totalAmount"),jsonObject.getString("currency")));

        } catch (Exception e) {
            Log.i("request_URI","Exception:"+e.toString());
            // A null jsonObject would make the getString calls below throw NullPointerException,
            // which their JSONException catches do not handle. An empty object makes them throw a
            // JSONException that is caught.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
        }


        // For "T-T", the security-code row is hidden and the amount is formatted by the same
        // helper as the fee.
        if ("T-T".equalsIgnoreCase(modelType)) {
            layoutSecurityCode.setVisibility(View.GONE);
            try {
                tvAmount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"),jsonObject.getString("currency")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("T-NT".equalsIgnoreCase(modelType)) {
            try {
                securityCode.setText(jsonObject.getString("securityCode"));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("request_URI","Exception:"+e.toString());

            }
            // The security-code row is shown even if reading "securityCode" failed; in that case
            // it keeps its layout text.
            layoutSecurityCode.setVisibility(View.VISIBLE);
            // The gray background needs API 21 and the dark text color needs API 23, so below 21
            // the amount keeps its default look.
            if (Build.VERSION.SDK_INT >= 21) {
                tvAmount.setBackgroundDrawable(getActivity().getDrawable(R.drawable.inline_background_gray));
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                tvAmount.setTextColor(getActivity().getColor(R.color.colorDarkGray));
                }
            }
            try {
                tvAmount.setText(GetFormatCurrency.getFormatCurrency(jsonObject.getString("amount"),jsonObject.getString("currency")) + " " +jsonObject.getString("currency"));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("request_URI","Exception:"+e.toString());

            }
        }

        return view;
    }
}
