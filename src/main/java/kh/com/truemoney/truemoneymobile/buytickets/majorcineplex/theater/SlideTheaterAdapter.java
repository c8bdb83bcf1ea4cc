/*
 * Pages through a list of image URLs, one stretched ImageView per page, loading each through a
 * Volley ImageLoader with an in-memory bitmap cache. The adapter starts empty; addData appends
 * URLs and tells the pager to recount its pages.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.utils.LruBitmapCache;

public class SlideTheaterAdapter extends PagerAdapter {
    private Context context;
    private List<String> image = new ArrayList<>();
    private ImageLoader imageLoader;
    private LayoutInflater inflater;

    /**
     * Each adapter builds its own request queue and loader.
     */
    public SlideTheaterAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.image = image;

        if (imageLoader == null){
            imageLoader = new ImageLoader(Volley.newRequestQueue(context), new LruBitmapCache());
        }
    }

    /**
     * Appends rather than replaces, so passing the same list twice doubles the pages.
     */
    public void addData(@NonNull List<String> strings){
        image.addAll(strings);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return image.size();

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == (ImageView)o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The same resource id is passed as both the placeholder and the error image; FIT_XY
        // stretches the bitmap to the page bounds.
        imageLoader.get(image.get(position),
                ImageLoader.getImageListener(imageView, 2131231198, 2131231198));
        ((ViewPager) container).addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so removing it detaches that
        // page.
        container.removeView((ImageView) object);
    }
}
