/*
 * Feeds a ListView of OTP options, each row showing a logo, a title and a switch whose checked
 * state and label come from the model's current flag. The item id is simply the list position.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.models.OtpModel;

public class OtpListViewAdapter extends BaseAdapter {
    private Context context;
    private List<OtpModel> data;

    public OtpListViewAdapter(Context context, List<OtpModel> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows are inflated only when no recycled view is passed in, and are otherwise reused.
            convertView = inflater.inflate(R.layout.item_otplist, null);
        }

        ImageView logo = convertView.findViewById(R.id.logo);
        TextView title = convertView.findViewById(R.id.title);
        Switch current = convertView.findViewById(R.id.current);

        OtpModel model = data.get(position);
        logo.setImageDrawable(model.getLogo());
        // The logo's tag carries the model id, so code holding the row's views can read it back.
        logo.setTag(model.getId());
        title.setText(model.getTitle());
        // Both branches set the checked state and the label, because a recycled row keeps whatever
        // the previous item left.
        if(model.getCurrent()){
            current.setChecked(true);
            current.setText(context.getString(R.string.switch_on));
        }else{
            current.setChecked(false);
            current.setText(context.getString(R.string.switch_off));
        }

        return convertView;
    }
}
