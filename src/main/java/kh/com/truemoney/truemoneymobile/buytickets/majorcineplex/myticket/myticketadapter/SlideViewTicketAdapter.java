/*
 * Animates ticket cards while the ViewPager scrolls. The constructor registers this object as the
 * pager's page-change listener. Each onPageScrolled call blends the elevation, and optionally the
 * scale, of the card being left and the card being approached, and it reads those cards through
 * the CardTicketAdapter. lastOffset carries the previous offset between calls so that the scroll
 * direction can be detected. enableScaling turns the scale effect on or off and animates the
 * current card to match.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketadapter;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class SlideViewTicketAdapter implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {


    /**
     * Holds positionOffset from the previous scroll callback; it starts at 0.
     */
    private float lastOffset;
    private ViewPager viewPager;
    /**
     * False at construction, so cards change elevation only until enableScaling(true) is called.
     */
    private boolean scalingEnabled;
    private Context context;

    private CardTicketAdapter cardAdapter;

    public SlideViewTicketAdapter(Context context, ViewPager viewPager, CardTicketAdapter myTicketAdapter) {
        this.viewPager = viewPager;
        this.cardAdapter = myTicketAdapter;
        this.context = context;
        // From here on, the pager sends scroll callbacks to this object.
        this.viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        // Cards animate only when the setting actually changes; passing the current value again
        // just reassigns the field.
        if (scalingEnabled && !enable) {
            // shrink main card
            CardView mainCard = cardAdapter.getCardViewAt(viewPager.getCurrentItem());
            if (mainCard != null) {
                mainCard.animate().scaleY(1);
                mainCard.animate().scaleX(1);
            }
        } else if (!scalingEnabled && enable) {
            // grow main card
            CardView mainCard = cardAdapter.getCardViewAt(viewPager.getCurrentItem());
            if (mainCard != null) {
                // 1.1 matches the largest scale onPageScrolled gives a card at offset 0.
                mainCard.animate().scaleY(1.1f);
                mainCard.animate().scaleX(1.1f);
            }
        }

        scalingEnabled = enable;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        String.format("onPageScrolled: %s", position+"");
        float baseElevation = cardAdapter.getBaseElevation();
        float realCurrentPosition;
        float nextPosition;
        float realOffset;
        // a falling offset means scrolling back, so the card at position + 1 is the one being left
        if (lastOffset > positionOffset) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            // Example: lastOffset 0.7, position 2, positionOffset 0.4 gives current card 3, next
            // card 2 and realOffset 0.6.
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        // Skips the frame when either index is past the last page, as when scrolling at the final
        // page where position + 1 equals the count.
        if (nextPosition > cardAdapter.getCount() - 1 ||
                realCurrentPosition > cardAdapter.getCount() - 1) {
            return;
        }

        CardView currentCard = cardAdapter.getCardViewAt((int) realCurrentPosition);

        if (currentCard != null) {
            if (scalingEnabled) {
                // The scale runs from 1.1 at realOffset 0 down to 1.0 at realOffset 1.
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }
            // The elevation falls from 10 times the base at realOffset 0 to the base at 1. For
            // example, base 2 and realOffset 0.25 give 2 + 2*9*0.75 = 15.5.
            currentCard.setCardElevation((baseElevation + baseElevation * (CardTicketAdapter.MAX_ELEVATION_FACTOR - 1) * (1 - realOffset)));
        }

        CardView nextCard = cardAdapter.getCardViewAt((int) nextPosition);

        if (nextCard != null) {
            if (scalingEnabled) {
                // Mirror of the current card: 1.0 at realOffset 0 rising to 1.1 at 1.
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }
            nextCard.setCardElevation((baseElevation + baseElevation * (CardTicketAdapter.MAX_ELEVATION_FACTOR - 1) * (realOffset)));
        }

        // The early return above skips this line, so lastOffset keeps its older value on
        // out-of-range frames.
        lastOffset = positionOffset;
        String.format("onPageScrolled: %s", position+"");

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void transformPage(View page, float position) {

    }


}
