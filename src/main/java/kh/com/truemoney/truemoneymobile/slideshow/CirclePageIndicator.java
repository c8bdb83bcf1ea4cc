package kh.com.truemoney.truemoneymobile.slideshow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's page dots under a ViewPager, declared in its layouts.
 */
public class CirclePageIndicator extends com.viewpagerindicator.CirclePageIndicator {

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
