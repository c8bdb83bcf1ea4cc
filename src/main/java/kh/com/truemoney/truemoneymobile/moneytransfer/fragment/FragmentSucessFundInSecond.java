/*
 * Shows the transaction reference, customer name and customer card id of a fund-in on the second
 * receipt page. The values come from the "dataDetail" object inside the JSON string passed through
 * the arguments. onCreateView binds the views first, then reads the arguments, then parses and
 * fills the views in one try block.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kh.com.truemoney.truemoneymobile.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSucessFundInSecond extends Fragment {
    private View view;

    private String typeTransfer, json;
    private JSONObject jsonObject;
    private JSONObject dataDetail= new JSONObject();
    private TextView tvTxn;
    private TextView txvReceiverName;
    private TextView txvReceiverIdcard;

    /**
     * The joson parameter is stored under the "json" key, which is the key onCreateView reads.
     */
    public static FragmentSucessFundInSecond newInstance(String joson, String typeTransfer) {
        FragmentSucessFundInSecond fragmentSecond = new FragmentSucessFundInSecond();
        fragmentSecond.json = joson;
        fragmentSecond.typeTransfer = typeTransfer;
        Bundle args = new Bundle();
        args.putString("json", joson);
        args.putString("typeTransfer", typeTransfer);
        fragmentSecond.setArguments(args);
        return fragmentSecond;
    }


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sucess_genaral_second, container, false);
        tvTxn = view.findViewById(R.id.tv_txn);
        txvReceiverName = view.findViewById(R.id.txv_receiver_name);
        txvReceiverIdcard = view.findViewById(R.id.txv_receiver_idcard);
        // The arguments overwrite the fields set in newInstance, so a recreated fragment uses the
        // same values.
        Bundle args = getArguments();
        if (args != null) {
            json = args.getString("json");
            typeTransfer = args.getString("typeTransfer");
        }

        // "currency" is read only for the log, but if it is missing, all three views keep their
        // layout text. Later failures stop at their own field: for example, with no
        // "customerName", the reference is shown but the name and card id are not.
        try {
            jsonObject = new JSONObject(json);
            dataDetail= jsonObject.getJSONObject("dataDetail");
            Log.i("request_URI","result:"+dataDetail.getString("currency"));

            tvTxn.setText(dataDetail.getString("txn"));
            txvReceiverName.setText(dataDetail.getString("customerName"));
            txvReceiverIdcard.setText(dataDetail.getString("customerCardId"));


        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("request_URI","Exception:"+e.toString());
        }

        return view;
    }

}
