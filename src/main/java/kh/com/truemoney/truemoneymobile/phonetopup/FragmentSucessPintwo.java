/*
 * Renders the second page of a PIN top-up receipt from the same response JSON as the first page.
 * It shows the language-specific instruction, the serial, the expiry date and the transaction
 * reference from the "data" object. The current language comes from TrueSetting, and the JSON
 * arrives through newInstance and the arguments bundle.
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
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONObject;

public class FragmentSucessPintwo extends Fragment {
    private View view;
    private TextView instruction, serail, expireddate,txn;
    private String json;

    public static FragmentSucessPintwo newInstance(String json) {
        FragmentSucessPintwo fragmentSucess = new FragmentSucessPintwo();
        fragmentSucess.json = json;
        Bundle args = new Bundle();
        args.putString("json", json);
        fragmentSucess.setArguments(args);
        return fragmentSucess;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sucess_pintwo, container, false);
        // When arguments exist, they always overwrite the field. This is the same string in a
        // fresh fragment, and the only copy in one rebuilt by the framework.
        if (getArguments() != null) {
            json = getArguments().getString("json");
        }
        TrueSetting trueSetting = new TrueSetting(getActivity());
        instruction = view.findViewById(R.id.instruction);
        // The serial, expiry and txn views reuse the layout ids txv_refillcode, amount and
        // discount within fragment_sucess_pintwo.
        serail = view.findViewById(R.id.txv_refillcode);
        expireddate = view.findViewById(R.id.amount);
        txn = view.findViewById(R.id.discount);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data2 = jsonObject.getJSONObject("data");
            // Only a language setting of "en" (any case) shows "instruction"; every other value
            // shows "instruction_kh".
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                instruction.setText(data2.getString("instruction"));
            } else {
                instruction.setText(data2.getString("instruction_kh"));
            }
            serail.setText(data2.getString("serial"));
            expireddate.setText(data2.getString("expired_date"));
            txn.setText(data2.getString("txn"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
