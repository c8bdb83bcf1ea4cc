/*
 * Shows the amounts of a fund-out receipt from a "dataDetail" object nested in the JSON argument:
 * the debit amount, cross-currency flag, discount, fee, reference and total. Each money field is
 * the output of GetFormatCurrency.getFormatCurrency(value, currency), then a space, then the
 * currency code. The total is shown bold through HTML. All fields are filled in one try block, in
 * the order of the statements.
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

public class FragmentSucessFundOut extends Fragment {
    private View view;
    private TextView tvReceiveAmount, tvDiscount, tvFee, tvTotal;
    private String typeTransfer, json;
    private TextView tvCrossCurrency;
    private JSONObject jsonObject;
    private JSONObject dataDetail= new JSONObject();
    private TextView tvTxn;


    public static FragmentSucessFundOut newInstance(String joson, String typeTransfer) {
        FragmentSucessFundOut fragmentSecond = new FragmentSucessFundOut();
        fragmentSecond.json = joson;
        fragmentSecond.typeTransfer = typeTransfer;
        Bundle args = new Bundle();
        // The joson parameter is stored under the "json" key, which is the key onCreateView reads.
        args.putString("json", joson);
        args.putString("typeTransfer", typeTransfer);
        fragmentSecond.setArguments(args);
        return fragmentSecond;
    }


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sucess_fundout, container, false);
        if (getArguments() != null) {
            json = getArguments().getString("json");
            typeTransfer = getArguments().getString("typeTransfer");
        }

        tvReceiveAmount = view.findViewById(R.id.tv_receive_amount);
        tvDiscount = view.findViewById(R.id.txv_discount);
        tvFee = view.findViewById(R.id.txv_fee);
        tvCrossCurrency = view.findViewById(R.id.tv_cross_currency);
         tvTxn = view.findViewById(R.id.tv_txn);

        tvTotal = view.findViewById(R.id.tv_total);



        // A missing key stops filling at that point, and later views keep their layout text.
        // "currency" is read for the log first, so without it none of the views are set.
        try {
            jsonObject = new JSONObject(json);
            dataDetail = jsonObject.getJSONObject("dataDetail");
            Log.i("request_URI","result:"+dataDetail.getString("currency"));

            // The shown amount comes from "customerDebitAmt", the amount taken from the customer.
            tvReceiveAmount.setText(GetFormatCurrency.getFormatCurrency(dataDetail.getString("customerDebitAmt"),dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));
            // The flag is set only when the key exists; otherwise the layout text stays. Only "N",
            // in any case, gives "No". Any other value, including an empty string, gives "Yes".
            if(dataDetail.has("customerIsCrossCurrency")) {
                if ("N".equalsIgnoreCase(dataDetail.getString("customerIsCrossCurrency"))) {
                    tvCrossCurrency.setText("No");

                } else {
                    tvCrossCurrency.setText("Yes");

                }
            }
            // The discount is optional. When the key is absent, the literal "0.000" is formatted
            // with the currency, so the row always shows an amount.
            if(dataDetail.has("discount")){
                tvDiscount.setText(GetFormatCurrency.getFormatCurrency(dataDetail.getString("discount"),dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));

            }
            else {
                tvDiscount.setText(GetFormatCurrency.getFormatCurrency("0.000",dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));

            }

            tvFee.setText(GetFormatCurrency.getFormatCurrency(dataDetail.getString("customerCharge"),dataDetail.getString("currency"))+" "+dataDetail.getString("currency"));

            // "txn" is read before the total, so a missing reference also leaves the total unset.
            tvTxn.setText(dataDetail.getString("txn"));
            // From API 24 the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used, and older
            // versions use the one-argument form. Both show the total in bold, followed by two
            // spaces and the currency code.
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
