/*
 * Shows one labelled row of a bill-payment summary: an optional logo, a title and value taken from
 * the "name" and "value" keys of a JSON object, and an optional remark line. All content is fixed
 * at construction, because every constructor ends in init, which inflates the layout and fills the
 * views once.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCustomViewRemark extends LinearLayout {
    private TextView txvTitle, txv_value_name, txv_value_remark, remark;
    private JSONObject mData;
    private CircleImageView image;
    private String mImageUrl;
    private String dataRemark;

    public ItemCustomViewRemark(Context context) {
        super(context);
        init();
    }

    public ItemCustomViewRemark(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemCustomViewRemark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Fields are assigned before init() because init reads them straight away. Only this
     * constructor sets mData; without it init shows no name or value.
     */
    public ItemCustomViewRemark(Context context, JSONObject jsonObject, String imgUrl, String mremark) {
        super(context);
        mData = jsonObject;
        mImageUrl = imgUrl;
        dataRemark = mremark;
        init();
    }

    /**
     * The remark view starts INVISIBLE, so it keeps its space in the layout, and becomes visible
     * only when dataRemark is neither null nor empty.
     */
    private void init() {
        inflate(getContext(), R.layout.custom_view_item_remark, this);

        image = (CircleImageView) findViewById(R.id.imgLogo);
        txvTitle = (TextView) findViewById(R.id.txvTitle);
        txv_value_name = (TextView) findViewById(R.id.txv_value_name);
        txv_value_remark = (TextView) findViewById(R.id.txv_value_remark);
        remark = (TextView) findViewById(R.id.remark);
        txv_value_remark.setVisibility(View.INVISIBLE);

        if (dataRemark != null && !dataRemark.equalsIgnoreCase("")) {
            txv_value_remark.setVisibility(View.VISIBLE);
            txv_value_remark.setText(dataRemark);
        }
        // Glide skips both the memory and disk caches here, so the logo is fetched again each time
        // a row is built; the placeholder shows until it arrives.
        if (StringNullChecker.isNullOrEmpty(mImageUrl)) {
            image.setVisibility(View.INVISIBLE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(mImageUrl).placeholder(R.drawable.ic_placeholder_logo_truemoney).dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image);
        }

        // The three-, two- and one-argument constructors leave mData null, so init stops here and
        // the title and value stay as inflated.
        if (mData == null) {
            return;
        }
        String dataJSONString = mData.toString();
        try {
            if (mData.has("name")) {
                String source = mData.getString("name");
                txvTitle.setText(source);
                // The case-insensitive match against the total_payment resource bolds only the
                // value text and leaves the title as it is.
                if (source.equalsIgnoreCase(getContext().getResources().getString(R.string.total_payment))) {
                    txv_value_name.setTypeface(null, Typeface.BOLD);
                }
            }
            if (mData.has("value")) {
                String source = mData.getString("value");
                txv_value_name.setText(source);
            }
        } catch (JSONException e) {
            String err = e.toString();
            Toast.makeText(getContext(), err + "", Toast.LENGTH_SHORT).show();
        }
    }
}
