/*
 * Fills the second receipt page: three label and value rows whose labels are chosen at run time
 * from a flat JSON string. For "T-T", the rows show the name, then the bank account or phone, then
 * the reference. For any other type, they show the phone, the reference and the security-code
 * data. onCreateView reads the arguments, binds the six views and then picks the branch from
 * typeTransfer.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.fragment;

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
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSucessSecond extends Fragment {
    private View view;
    private TextView txvLabelRecelverName, tvReceiveName;
    private TextView txvLabelRecelverCard, tvReceiveCard;
    private TextView txvLabelTxn, tvTax;
    private String typeTransfer, json;
    private JSONObject jsonObject;

    /**
     * modelRate is kept as typeTransfer and stored under the "typeTransfer" key, which decides the
     * branch in onCreateView.
     */
    public static FragmentSucessSecond newInstance(String json, String modelRate) {
        FragmentSucessSecond fragmentSecond = new FragmentSucessSecond();
        fragmentSecond.json = json;
        fragmentSecond.typeTransfer = modelRate;
        Bundle args = new Bundle();
        args.putString("json", json);
        args.putString("typeTransfer", modelRate);
        fragmentSecond.setArguments(args);
        return fragmentSecond;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sucess_second, container, false);
        if (getArguments() != null) {
            json = getArguments().getString("json");
            typeTransfer = getArguments().getString("typeTransfer");
        }
        txvLabelRecelverName = view.findViewById(R.id.txv_receiver_name_label);
        tvReceiveName = view.findViewById(R.id.tv_receive_name);
        txvLabelRecelverCard = view.findViewById(R.id.txv_receiver_bank_account_label);
        tvReceiveCard = view.findViewById(R.id.tv_receive_card);
        txvLabelTxn = view.findViewById(R.id.txv_txn_label);
        tvTax = view.findViewById(R.id.tv_tax);
        Log.i("request_URI", "typeTransfer:" + typeTransfer);
        // Only "T-T", matched ignoring case, takes this branch. Any other value, including null,
        // goes to the else branch.
        if ("T-T".equalsIgnoreCase(typeTransfer)) {
            try {
                jsonObject = new JSONObject(json);
                // Labels come from string resources through getActivity(), so they follow the
                // app's locale.
                txvLabelRecelverName.setText(getActivity().getText(R.string.name));
                tvReceiveName.setText(jsonObject.getString("receiverName"));
                // "receiverBy" must exist. Without it, the name row is already filled but the
                // second and third rows keep their layout text. Only "card", in any case, shows
                // the card id. Any other value shows the phone.
                if (jsonObject.getString("receiverBy").equalsIgnoreCase("card")) {
                    txvLabelRecelverCard.setText(getActivity().getText(R.string.bank_account));
                    tvReceiveCard.setText(jsonObject.getString("receiverCardId"));
                } else {
                    txvLabelRecelverCard.setText(getActivity().getText(R.string.phone));
                    tvReceiveCard.setText(jsonObject.getString("receiverPhone"));
                }
                txvLabelTxn.setText(getActivity().getText(R.string.reference));
                tvTax.setText(jsonObject.getString("txn"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The check guards only the try statement that follows. A null or empty json leaves
            // all three rows with their layout labels and values.
            if (!StringNullChecker.isNullOrEmpty(json))
                try {
                    jsonObject = new JSONObject(json);


                    // In this branch the rows move down one step: the first row shows the phone,
                    // the second the reference and the third the security-code value.
                    txvLabelRecelverName.setText(getActivity().getText(R.string.phone));
                    tvReceiveName.setText(jsonObject.getString("receiverPhone"));
                    txvLabelRecelverCard.setText(getActivity().getText(R.string.reference));
                    tvReceiveCard.setText(jsonObject.getString("txn"));
                    txvLabelTxn.setText(getActivity().getText(R.string.security_code));
                    // The row labeled security code shows the value of the
                    // "securityCodeExpireDate" key.
                    tvTax.setText(jsonObject.getString("securityCodeExpireDate"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }

        return view;
    }
}
