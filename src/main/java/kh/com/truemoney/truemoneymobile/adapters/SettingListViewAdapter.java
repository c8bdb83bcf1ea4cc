/*
 * Binds setting entries to list rows with a logo, a title and a description, and uses row
 * positions as ids. Each bind reads the saved language. For km, both the title and the description
 * get a span with the Khmer font loaded from assets; otherwise the plain strings are set.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.SettingModel;

public class SettingListViewAdapter extends BaseAdapter {
    private Context context;
    private List<SettingModel> data;
    private  TrueSetting trueSetting;

    public SettingListViewAdapter(Context context, List<SettingModel> data) {
        this.context = context;
        this.data = data;
        trueSetting=new TrueSetting(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Rows are recycled: only a missing convertView is inflated, and every field below is
        // reset on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.setting_list_item, null);
        }


        ImageView imageView = (ImageView) convertView.findViewById(R.id.logo);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.title);
        TextView tvDes = (TextView) convertView.findViewById(R.id.des);

        SettingModel currentModel = data.get(i);



        imageView.setImageDrawable(currentModel.getLogo());
        // The model id is stored as the logo view's tag, so code holding the view can find out
        // which setting it shows.
        imageView.setTag(currentModel.getId());
        if(trueSetting.getLanguage().equalsIgnoreCase("km")){
            // The font is loaded once per bind, and the title and description spans share it.
            Typeface typeface= Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
            final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(currentModel.getTitle());
            // Each span covers its whole string, from 0 to its length.
            stringBuilder.setSpan (new CustomTypefaceSpan("", typeface), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvTitle.setText(stringBuilder);
            final SpannableStringBuilder stringBuilderDesc = new SpannableStringBuilder(currentModel.getDes());
            stringBuilderDesc.setSpan (new CustomTypefaceSpan("", typeface), 0, stringBuilderDesc.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvDes.setText(stringBuilderDesc);
        }else {
            tvTitle.setText(currentModel.getTitle());
            tvDes.setText(currentModel.getDes());
        }

        return convertView;
    }
}
