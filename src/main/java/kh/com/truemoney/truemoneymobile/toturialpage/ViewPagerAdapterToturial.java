/*
 * Builds tutorial pages for a ViewPager. Each position inflates its own item layout and shows the
 * drawable at that index. The page count comes from the descriptions array, but only the images
 * array is read, so images must hold at least as many entries as descriptions.
 */
package kh.com.truemoney.truemoneymobile.toturialpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import kh.com.truemoney.truemoneymobile.databinding.ViewpagertoturialItemBinding;

/**
 * Pages of the tutorial: one picture each, as many pages as descriptions.
 */
public class ViewPagerAdapterToturial extends PagerAdapter {
    private final Context context;
    private final int[] descriptions;
    private final Drawable[] images;

    public ViewPagerAdapterToturial(Context context, int[] descriptions, Drawable[] images) {
        this.context = context;
        this.descriptions = descriptions;
        this.images = images;
    }

    @Override
    public int getCount() {
        return descriptions.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so identity is enough to match
        // a view to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false because the root is added to the container by hand on
        // the next lines.
        ViewpagertoturialItemBinding binding = ViewpagertoturialItemBinding.inflate(LayoutInflater.from(context), container, false);
        binding.imgToturial.setImageDrawable(images[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same root view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }
}
