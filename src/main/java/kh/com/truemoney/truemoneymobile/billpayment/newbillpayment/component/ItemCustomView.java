/*
 * Displays one name/value row of a bill summary from a JSONObject, with an optional circular logo
 * and an optional remark line. The data-and-URL constructor supplies the content; the other
 * constructors run init() on the default empty object, so they show no name or value and hide the
 * logo. A row whose name matches the total_payment string shows its value in bold. A JSONException
 * while reading name or value is shown to the user as a short Toast.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component;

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

public class ItemCustomView extends LinearLayout {


    private CircleImageView image;
    private TextView txvTitle;
    private TextView txv_value_name;
    private String mImageUrl;
    /**
     * Starts empty so the framework constructors can call init() without data.
     */
    private JSONObject mData = new JSONObject();
    private TextView remark;

    public ItemCustomView(Context context, JSONObject data, String imageUrl) {
        super(context);
        this.mData = data;
        this.mImageUrl = imageUrl;
        init();
    }

    /**
     * Reads only the "remark", "name" and "value" keys; any other keys in the object are ignored.
     */
    private void init() {
        inflate(getContext(), R.layout.custom_view_item, this);
        image = (CircleImageView) this.findViewById(R.id.imgLogo);
        txvTitle = (TextView) this.findViewById(R.id.txvTitle);
        txv_value_name = (TextView) this.findViewById(R.id.txv_value_name);
        remark = findViewById(R.id.remark);

        // The remark's visibility is changed only when the key exists: an empty value hides it,
        // and a missing key leaves the layout's default.
        if (mData.has("remark")) {
            try {
                if (StringNullChecker.isNullOrEmpty(mData.getString("remark"))) {
                    remark.setVisibility(GONE);
                } else {
                    remark.setVisibility(VISIBLE);
                    remark.setText(mData.getString("remark"));
                }
            } catch (JSONException e) {
                e.toString();
            }
        }

        // With no URL the logo is made INVISIBLE rather than GONE, so it keeps its space and the
        // rows stay aligned.
        if (StringNullChecker.isNullOrEmpty(mImageUrl)) {
            image.setVisibility(INVISIBLE);
        } else {
            image.setVisibility(VISIBLE);
            // Memory and disk caching are both turned off, so Glide fetches the logo again on
            // every bind and shows the placeholder until the fetch completes.
            Glide.with(getContext()).load(mImageUrl)
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image);
        }

        mData.toString();
        try {
            if (mData.has("name")) {
                String name = mData.getString("name");
                txvTitle.setText(name);
                // The comparison ignores case against the localized total_payment string, so only
                // the total row gets a bold value.
                if (name.equalsIgnoreCase(getContext().getResources().getString(R.string.total_payment))) {
                    txv_value_name.setTypeface(null, Typeface.BOLD);
                }
            }
            if (mData.has("value")) {
                String value = mData.getString("value");
                txv_value_name.setText(value);
            }

        } catch (JSONException e) {
            e.toString();
            Toast.makeText(getContext(), e.toString() + "", Toast.LENGTH_SHORT).show();
        }
    }

    public ItemCustomView(Context context) {
        super(context);
        init();
    }

    public ItemCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
