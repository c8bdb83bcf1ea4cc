/*
 * Adapts a list of LanguageModelnew rows to language_list_item_merchant views, setting each row's
 * checkbox from getCurrent() and showing its title. When the stored app language is "km", the
 * title is drawn with a Khmer font loaded from assets through a CustomTypefaceSpan; otherwise it
 * is set as plain text.
 */
package kh.com.truemoney.truemoneymobile.setting;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.LanguageModelnew;

public class LanguageListMerchAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created once in the constructor but read on every getView, so a language change shows on the
     * next redraw.
     */
    public final TrueSetting trueSetting;

    private List<LanguageModelnew> data;


    public LanguageListMerchAdapter(Context context, List<LanguageModelnew> data) {
        this.context = context;
        this.data = data;
        trueSetting = new TrueSetting(context);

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

        // Row ids are positions, so they change if the list is reordered.
        return position;
    }


    @Override
    public View getView(int position, View rowview, ViewGroup parent) {

        View convertView = rowview;

        // Recycled rows are reused; the checkbox and title are both set again below, so no state
        // carries over from the previous row.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.language_list_item_merchant, null);
        }

        TextView title = (TextView) convertView.findViewById(R.id.title);

        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.rb_language);

        final LanguageModelnew data_list = data.get(position);

        checkBox.setChecked(data_list.getCurrent());

        // The literal comes first, so a null stored language falls through to plain text instead
        // of throwing.
        if ("km".equalsIgnoreCase(trueSetting.getLanguage())) {

            // Khmer titles are drawn with the bundled Khmer font
            Typeface tf = Typeface.createFromAsset(context.getAssets(),
                    "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");

            SpannableStringBuilder SS = new SpannableStringBuilder(data_list.getTitle());
            // The span runs from 0 to the title's length, so the whole title uses the loaded font.
            SS.setSpan(new CustomTypefaceSpan("", tf), 0, SS.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            title.setText(SS);

        } else {

            title.setText(data_list.getTitle());
        }


        return convertView;
    }


}
