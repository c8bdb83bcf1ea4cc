/*
 * Shows one row with a label, a value and an optional round logo, filled from a JSONObject and an
 * image URL passed to the four-argument constructor. Every constructor ends in init, which
 * inflates custom_view_item, loads the logo with Glide and then copies the name and value keys
 * into the two text views. Views built from XML or from only a context have no data, so init hides
 * the logo and returns early.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCustomView extends LinearLayout {

    private JSONObject mData;
    private CircleImageView image;
    private TextView txvTitle;
    private TextView txv_value_name;
    private String mImageUrl;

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

    /**
     * The fields are set before init so that it sees the data and URL; the other constructors
     * reach init with both still null.
     */
    public ItemCustomView(Context context, JSONObject data, String image) {
        super(context);

        mData = data;
        mImageUrl = image;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.custom_view_item, this);

        image = (CircleImageView) findViewById(R.id.imgLogo);
        txvTitle = (TextView) findViewById(R.id.txvTitle);
        txv_value_name = (TextView) findViewById(R.id.txv_value_name);


        // A null or empty URL hides the logo as INVISIBLE, so it still takes up its space in the
        // row.
        if(StringNullChecker.isNullOrEmpty(mImageUrl)) {
            image.setVisibility(View.INVISIBLE);
        } else {
            image.setVisibility(View.VISIBLE);

            // URLs containing this host go through load, which wraps them in a GlideUrl; other
            // URLs load as plain strings with the same placeholder and no caching.
            if(mImageUrl.contains(".payapp.example")){
                load(getContext(),image,mImageUrl);
            }else{
                Glide.with(getContext())
                        .load(mImageUrl)
                        .placeholder(R.drawable.nontrue)
                        .dontAnimate()
                        .thumbnail(0.2f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(image);
            }


        }

        if (mData == null) {
            return;
        }

        mData.toString();

        try {
            if (mData.has("name")) {
                    String name = mData.getString("name");
                    txvTitle.setText(name);
                    // A name equal, ignoring case, to the total_payment string marks the total
                    // row, so its value is drawn bold.
                    if (name.equalsIgnoreCase(getContext().getResources().getString(R.string.total_payment))){
                        txv_value_name.setTypeface(null, Typeface.BOLD);
                    }
            }
            if (mData.has("value")) {
                    String value = mData.getString("value");
                    txv_value_name.setText(value);
            }

        } catch (JSONException e) {

            // A JSONException is shown as a short toast with its message, and the text views keep
            // whatever was already set.
            Toast.makeText(getContext(), "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Wraps the URL in a GlideUrl whose headers come from a fresh LazyHeaders.Builder with nothing
     * added, shows a fifth-size thumbnail first, and skips the memory and disk caches.
     */
    public void load(Context context, ImageView img, String url) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        GlideUrl glideUrl = new GlideUrl(url, builder.build());

        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .skipMemoryCache(true)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
    }


}
