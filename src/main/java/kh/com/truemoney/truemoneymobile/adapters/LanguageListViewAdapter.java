/*
 * Binds language entries to list rows that show a logo, a title and a check box, and uses row
 * positions as item ids. On every bind it reads the saved language through TrueSetting to decide
 * whether the title is drawn in a Khmer font.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.LanguageModel;

public class LanguageListViewAdapter extends BaseAdapter {
    private Context context;
    private List<LanguageModel> data;
    private TrueSetting trueSetting;

    public LanguageListViewAdapter(Context context, List<LanguageModel> data) {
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
        // Rows are recycled. A non-null convertView already holds the inflated layout, so only a
        // missing one is inflated, and every field below is reset so that nothing carries over
        // from the previous row.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root layout attributes in the XML are not applied.
            convertView = inflater.inflate(R.layout.language_list_item, null);
        }


        ImageView imageView = (ImageView) convertView.findViewById(R.id.logo);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.title);
        CheckBox radioButton=(CheckBox)convertView.findViewById(R.id.rb_language);


        LanguageModel currentModel = data.get(i);



        imageView.setImageDrawable(currentModel.getLogo());
        imageView.setTag(currentModel.getId());
        // The check box follows the model's current flag, so it marks the language in use. It is
        // set on every bind because a recycled row keeps its old check state.
        radioButton.setChecked(currentModel.getCurrent());
        if(trueSetting.getLanguage().equalsIgnoreCase("km")){
            // While the language is km, the font file is loaded from assets again on each bind of
            // each row.
            Typeface typeface= Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
            final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(currentModel.getTitle());
            // The span runs from 0 to the title length, so the loaded typeface covers the whole
            // title.
            stringBuilder.setSpan (new CustomTypefaceSpan("", typeface), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvTitle.setText(stringBuilder);
        }else {
            tvTitle.setText(currentModel.getTitle());
        }

        return convertView;
    }
}
