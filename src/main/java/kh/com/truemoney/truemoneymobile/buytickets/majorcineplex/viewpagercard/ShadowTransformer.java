/*
 * Animates a card pager while it scrolls: the card being left loses elevation and, when scaling is
 * on, size, while the card being approached gains them in proportion to the scroll offset. The
 * constructor registers the instance as the pager's page-change listener, and cards and the base
 * elevation are read through CardAdapter. lastOffset, carried between onPageScrolled calls,
 * decides the scroll direction. enableScaling animates the current card to or from 1.1 scale only
 * when the flag actually changes.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private static final String TAG = ShadowTransformer.class.getSimpleName();
    private ViewPager viewPager;
    private CardAdapter cardAdapter;
    private TextView txv_title;
    private Context context;
    /**
     * Offset from the previous onPageScrolled call; it starts at 0, so the first call counts as
     * moving right.
     */
    private float lastOffset;

    private boolean scalingEnabled;

    public ShadowTransformer(Context context,ViewPager viewPager, CardAdapter adapter) {
        this.viewPager = viewPager;
        this.cardAdapter = adapter;
        this.context=context;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        // Calling with the value already set only reassigns the flag and animates nothing.
        if (scalingEnabled && !enable) {
            // shrink main card
            CardView currentCard = cardAdapter.getCardViewAt(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1);
                currentCard.animate().scaleX(1);
            }
        } else if (!scalingEnabled && enable) {
            // grow main card
            CardView currentCard = cardAdapter.getCardViewAt(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1.1f);
                currentCard.animate().scaleX(1.1f);
            }
        }
        scalingEnabled = enable;
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float realCurrentPosition;
        int nextPosition;
        float baseElevation = cardAdapter.getBaseElevation();
        float realOffset;
        // A falling offset means the pager is moving toward lower pages.
        boolean goingLeft = lastOffset > positionOffset;

        // If we're going backwards, onPageScrolled receives the last position
        // instead of the current one
        if (goingLeft) {
            // Example: moving from page 3 to 2 reports position 2 with offsets falling from 1 to
            // 0; at 0.7, current is 3, next is 2 and realOffset is 0.3.
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        // Avoid crash on overscroll
        if (nextPosition > cardAdapter.getCount() - 1
                || realCurrentPosition > cardAdapter.getCount() - 1) {
            return;
        }

        CardView currentCard = cardAdapter.getCardViewAt((int) realCurrentPosition);

        // This might be null if a fragment is being used
        // and the views weren't created yet
        if (currentCard != null) {
            if (scalingEnabled) {
                // Scale runs from 1.1 at realOffset 0 down to 1.0 at realOffset 1, and the next
                // card below mirrors it.
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }
            // Example with base 2 and factor 10: realOffset 0 gives 2 + 2*9*1 = 20, and realOffset
            // 1 gives back the base 2.
            currentCard.setCardElevation((baseElevation + baseElevation
                    * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (1 - realOffset)));
        }


        CardView nextCard = cardAdapter.getCardViewAt(nextPosition);

        // We might be scrolling fast enough so that the next (or previous) card
        // was already destroyed or a fragment might not have been created yet
        if (nextCard != null) {
            if (scalingEnabled) {
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }
            nextCard.setCardElevation((baseElevation + baseElevation
                    * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (realOffset)));
        }

        // Saved after the update so the next call can compare offsets and find the direction.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void transformPage(View view, float v) {

    }


}
