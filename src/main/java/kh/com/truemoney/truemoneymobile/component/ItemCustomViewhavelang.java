/*
 * Builds the same label, value and logo row from a JSONObject, but picks the label by language:
 * name when the saved TrueSetting language is en, otherwise nameKh. Logo URLs containing the known
 * host load through loadImage with Glide and no caching, and any other URL loads through Picasso.
 * Everything happens once in init, which every constructor calls last; only the four-argument
 * constructor supplies data, URL and the stored context.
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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCustomViewhavelang extends LinearLayout {

    /**
     * This field is set only by the four-argument constructor. The other constructors leave it
     * null, but they also leave mData null, so init returns before TrueSetting is built with it.
     */
    private Context context;
    private JSONObject mData;
    private CircleImageView image;
    private TextView txvTitle;
    private TextView txv_value_name;
    private String mImageUrl;

    public ItemCustomViewhavelang(Context context) {
        super(context);
        init();
    }

    public ItemCustomViewhavelang(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemCustomViewhavelang(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ItemCustomViewhavelang(Context context, JSONObject data, String image) {
        super(context);

        mData = data;
        mImageUrl = image;
        this.context = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.custom_view_item, this);

        image = (CircleImageView) findViewById(R.id.imgLogo);
        txvTitle = (TextView) findViewById(R.id.txvTitle);
        txv_value_name = (TextView) findViewById(R.id.txv_value_name);


        if(StringNullChecker.isNullOrEmpty(mImageUrl)) {
            image.setVisibility(View.INVISIBLE);
        } else {
            image.setVisibility(View.VISIBLE);
            // URLs containing this host go to loadImage, which uses Glide with caching off; any
            // other URL goes to Picasso with the truemoney logo placeholder.
            if(mImageUrl.contains(".payapp.example")){
                loadImage(getContext(),image,mImageUrl);
            }else{
                Picasso.with(context)
                        .load(mImageUrl)
                        .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                        .into(image);
            }
        }

        if (mData == null) {
            return;
        }
        mData.toString();

        try {
            TrueSetting trueSetting = new TrueSetting(context);
            // Any language other than en reads nameKh. If the chosen key is absent, the title
            // keeps its layout text while value is still applied.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                if (mData.has("name")) {
                    String name = mData.getString("name");
                    txvTitle.setText(name);
                    if (name.equalsIgnoreCase(getContext().getResources().getString(R.string.total_payment))){
                        txv_value_name.setTypeface(null, Typeface.BOLD);
                    }
                }
            }else{
                if (mData.has("nameKh")) {
                    String name = mData.getString("nameKh");
                    txvTitle.setText(name);
                    // The bold check compares the nameKh text with total_payment from the current
                    // resources, so it matches only when that resource resolves to the same text.
                    if (name.equalsIgnoreCase(getContext().getResources().getString(R.string.total_payment))){
                        txv_value_name.setTypeface(null, Typeface.BOLD);
                    }
                }
            }
            if (mData.has("value")) {
                String value = mData.getString("value");
                txv_value_name.setText(value);
            }

        } catch (JSONException e) {

            // A JSONException shows its message as a short toast instead of stopping the view from
            // being built.
            Toast.makeText(getContext(), "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Sends the same Glide request as loadImage, with thumbnail and dontAnimate called in the
     * other order; init here calls only loadImage.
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

    /**
     * Wraps the URL in a GlideUrl whose headers come from a fresh LazyHeaders.Builder, shows the
     * nontrue placeholder and a fifth-size thumbnail, and bypasses the memory and disk caches, so
     * every call fetches the image again.
     */
    public void loadImage(Context context, ImageView img, String url) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        GlideUrl glideUrl = new GlideUrl(url, builder.build());

        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);

    }


}
