/*
 * The ViewPager passes each page's offset in page widths, 0 centred and ±1 one page away, and
 * transformPage turns that offset into scale, sideways shift and alpha.
 */
package kh.com.truemoney.truemoneymobile.slideshow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages leaving the centre shrink to 85% and fade to half opacity; pages off screen are hidden.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
            return;
        }
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // The floor holds the scale at 0.85 from offset 0.15 outward: at 0.1 the scale is 0.9, at
        // 0.5 it stays 0.85.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;
        if (position < 0) {
            view.setTranslationX(horzMargin - vertMargin / 2);
        } else {
            view.setTranslationX(-horzMargin + vertMargin / 2);
        }
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Scale 0.85 gives alpha 0.5 and scale 1 gives 1; scale 0.9 gives 0.5 + 0.05/0.15 × 0.5 ≈
        // 0.67.
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
