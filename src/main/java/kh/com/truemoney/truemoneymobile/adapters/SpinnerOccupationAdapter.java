/*
 * Supplies occupation rows to a spinner and shows the English or Khmer name according to the saved
 * language.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.OccupationModel;

public class SpinnerOccupationAdapter extends BaseAdapter {
    private List<OccupationModel> spinnerList;
    private LayoutInflater inflater;
    private TrueSetting trueSetting;

    public SpinnerOccupationAdapter(Context context, List<OccupationModel> spinnerList) {
        this.spinnerList = spinnerList;
        inflater = LayoutInflater.from(context);
        trueSetting = new TrueSetting(context);
    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position, so selection handling must
        // index spinnerList by position itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OccupationModel country  = spinnerList.get(position);

        // A new row view is inflated on every call, and convertView is never reused.
        convertView = inflater.inflate(R.layout.custom_spinner_occupation, null);

        TextView txtName = (TextView) convertView.findViewById(R.id.textView);

        // Only 'en', in any case, picks the English name. km and any other value, including null,
        // show the Khmer name.
        if ("en".equalsIgnoreCase(trueSetting.getLanguage())) {
            txtName.setText(country.getOccupation());
        }else {
            txtName.setText(country.getOccupationKhmer());
        }

        return convertView;
    }
}
