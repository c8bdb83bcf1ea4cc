/*
 * Adapts a list of ChooseCompanyModel objects into rows that show a logo and a name and
 * description. Each row's logo is loaded by URL through PicassoTrustAll with a placeholder. The
 * text comes from the Khmer fields when the stored language is "km" and from the default fields
 * otherwise. The adapter keeps the caller's list rather than a copy, so its count and items follow
 * changes the owner makes to that list.
 */
package kh.com.truemoney.truemoneymobile.buytickets.choosecompany;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class ChooseCompanyAdapter extends BaseAdapter
{
    private Context context;
    private List<ChooseCompanyModel> chooseCompanyModelList;
    private TrueSetting trueSetting;

    public ChooseCompanyAdapter(Context context, List<ChooseCompanyModel> chooseCompanyModelList)
    {
        this.context = context;
        this.chooseCompanyModelList = chooseCompanyModelList;
        // The language setting is read on every getView call, not captured once here.
        this.trueSetting = new TrueSetting(context);
    }

    @Override
    public int getCount()
    {
        return chooseCompanyModelList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return chooseCompanyModelList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Item ids are row positions, so they change whenever the list is reordered or refilled.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; item_airline is inflated only when none is supplied,
        // and it is inflated without a parent.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_airline, null);
        }

        // The child views are looked up on every call because no view holder is stored on the row.
        ImageView imgLogo = (ImageView) convertView.findViewById(R.id.imgLogo);
        TextView txtCompanyName = (TextView) convertView.findViewById(R.id.txtCompanyName);
        TextView txtCompanyDes = (TextView) convertView.findViewById(R.id.txtCompanyDes);

        ChooseCompanyModel chooseCompanyModel = chooseCompanyModelList.get(position);

        PicassoTrustAll.getInstance(context).load(chooseCompanyModel.getImgUrl()).placeholder(R.drawable.profile_placeholder).into(imgLogo);

        // The comparison ignores case, and any value other than "km" falls back to the
        // default-language fields.
        if (trueSetting.getLanguage().equalsIgnoreCase("km")) {
            txtCompanyName.setText(chooseCompanyModel.getCompanyNameKh());
            txtCompanyDes.setText(chooseCompanyModel.getCompanyDescriptionKh());
        } else {
            txtCompanyName.setText(chooseCompanyModel.getCompanyName());
            txtCompanyDes.setText(chooseCompanyModel.getCompanyDescription());
        }
        return convertView;
    }
}
