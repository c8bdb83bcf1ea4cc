/*
 * Fills report list rows with a transaction id, a date, a formatted amount with its currency, a
 * service logo and a service name. The service name picks a bundled placeholder drawable, and the
 * glide helper loads the model's image URL over it. The saved language decides the name text: for
 * km the model's Khmer text is drawn in the Khmer font, and otherwise the label name is passed
 * through markUpName.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.ReportModel;

public class ReportListViewAdapter extends BaseAdapter {
    private Context context;
    private List<ReportModel> data;
    private TrueSetting trueSetting;

    public ReportListViewAdapter(Context context, List<ReportModel> data) {
        this.context = context;
        this.data = data;
        trueSetting=new TrueSetting(context);
    }

    /**
     * Turns a snake-case or spaced label into title case, so 'money_transfer' becomes 'Money
     * Transfer'. Each word gets an upper-case first character and a trailing space, and trim
     * removes the final space.
     */
    private String markUpName(String name) {
        // An empty name returns at once, because splitting it would give one empty word and
        // charAt(0) would throw.
        if (name.length() == 0) {
            return name;
        }

        String[] strings = name.replace("_", " ").split(" ");
        name="";
        for (String string : strings) {
            name+=Character.toUpperCase(string.charAt(0)) + string.substring(1) + " ";
        }

        return name.trim();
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
        // A recycled convertView already holds the row layout, and every view below is overwritten
        // on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.report_list_item, null);
        }

        ImageView imageLogo = (ImageView) convertView.findViewById(R.id.logo);
        TextView tvServiceName = (TextView) convertView.findViewById(R.id.lb_service_name);
        TextView tvAmount = (TextView) convertView.findViewById(R.id.lb_amount);
        TextView tvTnx = (TextView) convertView.findViewById(R.id.lb_txn);
        TextView tvDate = (TextView) convertView.findViewById(R.id.lb_date);

        ReportModel currentModel = data.get(i);
        tvTnx.setText("TXN : " + currentModel.getTransactionId());
        tvDate.setText(currentModel.getDateTime());
        // The text joins the amount label resource, the value formatted by GetFormatCurrency for
        // its currency, and the currency code, with spaces between them.
        tvAmount.setText(context.getString(R.string.amount) + " " + GetFormatCurrency.getFormatCurrency(currentModel.getAmount(), currentModel.getCurrency()) + " " + currentModel.getCurrency());
        currentModel.getServiceName();
        // Service names are compared without regard to case. 'ptu', 'money_transfer',
        // 'cross_transfer', 'billpay' and 'payroll' each get their own placeholder, and any other
        // name gets the default bill-pay image. Every branch loads the same model image URL.
        if(currentModel.getServiceName().equalsIgnoreCase("ptu")){
            String url = currentModel.getImage();
            int imglogo = R.drawable.ptu;
            glide(context,imglogo,url,imageLogo);
        }else if(currentModel.getServiceName().equalsIgnoreCase("money_transfer")){
            String url = currentModel.getImage();
            int imglogo = R.drawable.money_transfer;
            glide(context,imglogo,url,imageLogo);
        }else if(currentModel.getServiceName().equalsIgnoreCase("cross_transfer")){
            String url = currentModel.getImage();
            int imglogo = R.drawable.cross_transfer;
            glide(context,imglogo,url,imageLogo);
        }else if(currentModel.getServiceName().equalsIgnoreCase("billpay")){
            String url = currentModel.getImage();
            int imglogo = R.drawable.billpayment;
            glide(context,imglogo,url,imageLogo);
        }else if (currentModel.getServiceName().equalsIgnoreCase("payroll")) {
            String url = currentModel.getImage();
            int imglogo = R.drawable.ic_report_payroll;
            glide(context,imglogo,url,imageLogo);
        }else {
            String url = currentModel.getImage();
            int imglogo = R.drawable.bilpay_default_img;
            glide(context,imglogo,url,imageLogo);
        }
        // For km, the font is loaded from assets on each bind and spans the whole Khmer text, from
        // 0 to its length.
        if(trueSetting.getLanguage().equalsIgnoreCase("km")){
            Typeface typeface= Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
            final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(currentModel.getKhmer());
            stringBuilder.setSpan (new CustomTypefaceSpan("", typeface), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvServiceName.setText(stringBuilder);
        }else {
            // Other languages use the label name, title-cased by markUpName.
            tvServiceName.setText(markUpName(currentModel.getLableName()));
        }

        return convertView;
    }

    /**
     * Glide shows drawableRes until the URL loads, then cross-fades to the loaded image and caches
     * it on disk under DiskCacheStrategy.ALL.
     */
    public void glide(Context context,int drawableRes,String url,ImageView imglogo) {
        Glide.with(context).load(url)
                .placeholder(drawableRes)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imglogo);
    }
}
