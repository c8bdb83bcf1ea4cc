/*
 * Feeds a province spinner from a fixed list of AddressModel entries. Each row's label is picked
 * from the language stored in TrueSetting at the moment the row is drawn, so a language change
 * shows on rows drawn after it.
 */
package kh.com.truemoney.truemoneymobile.registration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.registration.model.AddressModel;

/**
 * Spinner adapter that shows each province's name in English or in Khmer, like
 * SpinnerOccupationAdapter.
 */
public class AddressAdapter extends BaseAdapter {
    private final List<AddressModel> addressList;
    private final LayoutInflater inflater;
    private final TrueSetting trueSetting;

    public AddressAdapter(Context context, List<AddressModel> addressList) {
        this.addressList = addressList;
        inflater = LayoutInflater.from(context);
        trueSetting = new TrueSetting(context);
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the province code, not the position: a model built with code 12 at position 0
        // reports id 12, and a selection listener's id argument carries that 12. Duplicate codes
        // give duplicate ids.
        return addressList.get(position).getCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row from the spinner is reused, and a new one is inflated only when none is
        // passed.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_spinner_occupation, parent, false);
        }
        AddressModel address = addressList.get(position);
        TextView txtName = convertView.findViewById(R.id.textView);
        // Any stored language other than "en", in any letter case, shows the Khmer name.
        txtName.setText("en".equalsIgnoreCase(trueSetting.getLanguage()) ? address.getNameEn() : address.getNameKh());
        return convertView;
    }
}
