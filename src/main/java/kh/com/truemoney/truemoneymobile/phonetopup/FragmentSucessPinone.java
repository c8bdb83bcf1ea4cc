/*
 * Renders the first page of a PIN top-up receipt from the raw response JSON. It reads the "data"
 * object and fills the refill code, USD amount, cross-currency flag, discount and total. The
 * discount row is hidden when the discount is zero. The JSON arrives through newInstance, either
 * in the field or, for a fragment the framework rebuilds, in the arguments bundle.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSucessPinone extends Fragment {
    private View view;
    private String joson;
    private TextView txv_refillcode,amount,crosscurrency,discount,total,txv_discount;
    /**
     * Sets the field directly for immediate use and also saves the same string under "joson" in
     * the arguments, because only the arguments survive when Android recreates the fragment with
     * its no-argument constructor.
     */
    public static FragmentSucessPinone newInstance(String joson){
        FragmentSucessPinone fragmentSucess = new FragmentSucessPinone();
        fragmentSucess.joson = joson;
        Bundle args = new Bundle();
        args.putString("joson", joson);
        fragmentSucess.setArguments(args);
        return fragmentSucess;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sucess_pinone,container,false);
        txv_refillcode = view.findViewById(R.id.txv_refillcode);
        amount = view.findViewById(R.id.amount);
        crosscurrency = view.findViewById(R.id.crosscurrency);
        discount = view.findViewById(R.id.discount);
        txv_discount = view.findViewById(R.id.txv_discount);
        total = view.findViewById(R.id.total);
        // The field wins when present; it is null only for a recreated fragment, which then falls
        // back to the saved "joson" argument.
        if (joson == null && getArguments() != null) {
            joson = getArguments().getString("joson");
        }

        try {
            JSONObject data = new JSONObject(joson);
            JSONObject data2 = data.getJSONObject("data");
            txv_refillcode.setText(data2.getString("pin"));
            amount.setText(GetFormatCurrencys.getFormatCurrencys(data2.getString("amount_usd"),"USD"));
            crosscurrency.setText(data2.getString("is_crossed"));
            // The discount row and its label are hidden only when formatamout yields exactly
            // "0.00" (case-insensitive); any other value is shown through getFormatCurrencys with
            // "USD".
            if (GetFormatCurrencys.formatamout(data2.getString("discount")).equalsIgnoreCase("0.00")){
                discount.setVisibility(View.GONE);
                txv_discount.setVisibility(View.GONE);
            }else{
                discount.setText(GetFormatCurrencys.getFormatCurrencys(data2.getString("discount"),"USD"));
            }
            total.setText(GetFormatCurrencys.getFormatCurrencysmalls(data2.getString("totalAmount"),"USD"));

        } catch (JSONException e) {
            // On a JSON or null failure the stack trace is printed and any views not yet set keep
            // their layout text, so the page still returns a view.
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        return view;
    }
}
