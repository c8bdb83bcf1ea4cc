/*
 * Fills a spinner with occupation rows. Each row is inflated from the rows layout and shows the
 * item's drawable. Its label is the English or the Khmer occupation name, chosen by the language
 * stored in TrueSetting.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class SpinnerOccupationAdapter extends BaseAdapter {

    private List<OccupationModel> spinnerList;
    private TrueSetting trueSetting;

    private LayoutInflater inflater;

    /**
     * Only the list reference is stored, so getCount and getView always read the list as it stands
     * at the time of the call.
     */
    public SpinnerOccupationAdapter(Context context ,List<OccupationModel> spinnerToys) {
        this.spinnerList = spinnerToys;
        inflater = LayoutInflater.from(context);
        trueSetting = new TrueSetting(context);
    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }



    @Override
    public View getView(int position, View views, ViewGroup parent) {
        // The position comes from the spinner and must lie within the list, whose size getCount
        // reports.
        OccupationModel item = spinnerList.get(position);

        View view = inflater.inflate(R.layout.rows, null);

        TextView textView = (TextView) view.findViewById(R.id.spinner_name);
        ImageView imageView = (ImageView) view.findViewById(R.id.spinner_img);
        imageView.setImageResource(item.getDrawables());
        // The English name is used only when the stored language is "en", in any letter case. Any
        // other value, including null, shows the Khmer name.
        if ("en".equalsIgnoreCase(trueSetting.getLanguage())) {
            textView.setText(item.getOccupation());
        } else {
            textView.setText(item.getOccupationKhmer());
        }

        return view;
    }
}
