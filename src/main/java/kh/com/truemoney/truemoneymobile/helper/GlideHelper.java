/*
 * Loads remote images into ImageViews with a placeholder shown until the image arrives. URLs
 * containing a fixed host fragment go through Glide, wrapped in a GlideUrl with an empty header
 * set; all other URLs go through Picasso. The overload with a drawable ID uses it as both
 * placeholder and error image, and turns off Glide's memory and disk caches.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import kh.com.truemoney.truemoneymobile.R;

public class GlideHelper {
    public static void glideImage(Context context, String imageUrl, ImageView imageView){
        // DiskCacheStrategy.ALL caches both the original and the resized image on disk; the
        // bill-pay placeholder cross-fades into the loaded image.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.bilpay_default_img)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadImage(Context context,ImageView iv, String url) {

        if(url.contains(".mobilewallet.example")){
            LazyHeaders.Builder b = new LazyHeaders.Builder();
            // The header builder adds no entries, so the GlideUrl carries only the URL.
            // thumbnail(0.2f) first shows a copy at 20% of the target size.
            GlideUrl qq = new GlideUrl(url, b.build());
            Glide.with(context).load(qq)
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                    .thumbnail(0.2f)
                    .dontAnimate()
                    .into(iv);
        }else{
            // Picasso gets FacebookSdk's application context rather than the context argument, so
            // this branch relies on that SDK having an application context set.
            Picasso.with(FacebookSdk.getApplicationContext())
                    .load(url)
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                    .error(R.drawable.ic_placeholder_logo_truemoney).into(iv);
        }
    }

    public static void loadImage(Context context,ImageView iv, String url, int dd) {

        if(url.contains(".mobilewallet.example")){
            LazyHeaders.Builder b = new LazyHeaders.Builder();
            GlideUrl qq = new GlideUrl(url, b.build());
            // skipMemoryCache together with DiskCacheStrategy.NONE makes Glide fetch the image
            // anew on every call, so a changed image at the same URL is shown.
            Glide.with(context).load(qq)
                    .placeholder(dd)
                    .thumbnail(0.2f)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv);
        }else{
            // The Glide cache switches above have no effect on this Picasso branch; dd serves as
            // both placeholder and error image.
            Picasso.with(FacebookSdk.getApplicationContext())
                    .load(url)
                    .placeholder(dd)
                    .error(dd)
                    .into(iv);
        }
    }
}
