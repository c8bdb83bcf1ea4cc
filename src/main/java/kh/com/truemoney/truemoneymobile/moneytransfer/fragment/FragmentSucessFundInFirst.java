/*
 * Shows the amounts of a fund-in receipt, read from a "dataDetail" object nested in the JSON
 * argument. Each money field is built as the output of GetFormatCurrency.getFormatCurrency(value,
 * currency), then a space, then the currency code. The total is shown bold through HTML. The
 * typeTransfer value is read from the arguments along with the JSON.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSucessFundInFirst extends Fragment {
    private View view;
    private TextView tvReceiveAmount, tvDiscount, tvFee, tvTotal;
    private String typeTransfer, joson;
    private TextView tvCrossCurrency;
    private JSONObject jsonObject;
    /**
     * This starts as an empty object and is replaced by the nested "dataDetail" object once
     * parsing succeeds.
     */
    private JSONObject dataDetail= new JSONObject();

    public static FragmentSucessFundInFirst newInstance(String joson, String typeTransfer) {
        FragmentSucessFundInFirst fragmentSecond = new FragmentSucessFundInFirst();
        fragmentSecond.joson = joson;
        fragmentSecond.typeTransfer = typeTransfer;
        Bundle args = new Bundle();
        // The argument key here is "joson", and onCreateView reads back the same key.
        args.putString("joson", joson);
        args.putString("typeTransfer", typeTransfer);
        fragmentSecond.setArguments(args);
        return fragmentSecond;
    }


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sucess_fundin_first, container, false);
        if (getArguments() != null) {
            joson = getArguments().getString("joson");
            typeTransfer = getArguments().getString("typeTransfer");
        }

        tvReceiveAmount = view.findViewById(R.id.tv_receive_amount);
        tvDiscount = view.findViewById(R.id.tv_discount);
        tvFee = view.findViewById(R.id.txv_fee);
        tvCrossCurrency = view.findViewById(R.id.tv_cross_currency);
        tvTotal = view.findViewById(R.id.tv_total);

        // One try fills the views in order, so the first missing key leaves that view and every
        // later one with layout text. "currency" is read for the log before any view is set, so a
        // dataDetail without it leaves all five views unset.
        try {
            jsonObject = new JSONObject(joson);
            dataDetail = jsonObject.getJSONObject("dataDetail");
            Log.i("request_URI","result:"+dataDetail.getString("currency"));

            tvReceiveAmount.setText(GetFormatCurrency.getFormatCurrency(dataDetail.getString("customerCreditAmt"),dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));

            // The cross-currency flag is always "No" here; no key is read for it.
            tvCrossCurrency.setText("No");


            // The discount is optional. When the key is absent, the literal "0.000" is formatted
            // with the currency instead, so the row always shows an amount.
            if(dataDetail.has("discount")){
                tvDiscount.setText(GetFormatCurrency.getFormatCurrency(dataDetail.getString("discount"),dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));

            }
            else {
                tvDiscount.setText(GetFormatCurrency.getFormatCurrency("0.000",dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));

            }
            // "customerCharge" is required; if it is missing, the total is never set.
            tvFee.setText(GetFormatCurrency.getFormatCurrency(dataDetail.getString("customerCharge"),dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));
            // From API 24 the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used, and older
            // versions use the one-argument form. Both render the formatted total in bold,
            // followed by two spaces and the currency code.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            tvTotal.setText(Html.fromHtml("<b>" + GetFormatCurrency.getFormatCurrency(dataDetail.getString("totalAmount"),dataDetail.getString("currency")) + "</b>"+"  "+dataDetail.getString("currency"),Html.FROM_HTML_MODE_COMPACT));
            }
            else {
                tvTotal.setText(Html.fromHtml("<b>" + GetFormatCurrency.getFormatCurrency(dataDetail.getString("totalAmount"),dataDetail.getString("currency")) + "</b>"+"  "+dataDetail.getString("currency")));

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("request_URI","Exception:"+e.toString());
        }

        return view;
    }
}
