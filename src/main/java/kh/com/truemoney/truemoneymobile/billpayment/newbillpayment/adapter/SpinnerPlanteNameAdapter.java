/*
 * Supplies plate-number choices to a spinner and shows each entry's English name when the app
 * language is "en" and its Khmer name otherwise. A new custom_spinner_occupation view is inflated
 * for every position requested, and the position is looked up directly in the list passed in.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.PlateNumber;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class SpinnerPlanteNameAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<PlateNumber> spinnerList;
    private Boolean notKhmer = false;

    private TrueSetting trueSetting;

    public SpinnerPlanteNameAdapter(Context context, List<PlateNumber>spinnerList)
    {
        this.spinnerList = spinnerList;
        inflater = LayoutInflater.from(context);
        trueSetting = new TrueSetting(context);
    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    /**
     * Returns null and getItemId returns 0, so callers that need the chosen PlateNumber must read
     * it from their own list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        PlateNumber plateNumberDTO = spinnerList.get(position);
        // convertView is ignored, so a new view is inflated on every call instead of reusing an
        // existing one.
        View customView = inflater.inflate(R.layout.custom_spinner_occupation,null);

        final TextView textView = (TextView) customView.findViewById(R.id.textView);
        if ("en".equalsIgnoreCase(trueSetting.getLanguage())) {
            textView.setText(plateNumberDTO.getName_en());
        }else {
            textView.setText(plateNumberDTO.getName_kh());
        }


        return customView;
    }

}
