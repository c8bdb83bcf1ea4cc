/*
 * Runs a three-page onboarding tutorial in a ViewPager with a circle indicator, then moves on to
 * language setup. The current page decides which buttons are shown: showSkipButton shows skip and
 * next and hides activate, while showDoneButton does the reverse. Both the scroll listener and the
 * next button switch to the done set by comparing the current item with the adapter's page count.
 * Skip and activate both call activate, which opens SetupLanguage and finishes this screen.
 */
package kh.com.truemoney.truemoneymobile.toturialpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.setupscreen.SetupLanguage;
import kh.com.truemoney.truemoneymobile.slideshow.CirclePageIndicator;

public class ToturialPage extends TrueActivityNoActionBar {


    private CirclePageIndicator titleIndicator;
    ViewPager viewPager;
    private PagerAdapter adapter;

    private Context context;

    private Button activityNextButton;
    private Button activityHelpSkipTextview;
    private Button activityTutorialActivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        context = this;
        // Called after setContentView, so the window changes apply to the tutorial layout that is
        // already set.
        setStatusBarColor();
        activityNextButton = (Button)findViewById(R.id.activity_tutorial_next_textview);
        activityHelpSkipTextview = (Button)findViewById(R.id.activity_help_skip_textview);
        activityTutorialActivate =(Button)findViewById(R.id.activity_tutorial_activate);

        viewPager = (ViewPager) findViewById(R.id.view_pager_int);
        titleIndicator = (CirclePageIndicator)findViewById(R.id.indicator_tutorial);

        // Three entries, one for each of the three drawables below, handed to the adapter as a
        // pair.
        int[] descriptions = new int[] { 1, 2, 3 };

        Drawable[] drawable = new Drawable[] {
                ResourcesCompat.getDrawable(getResources(), R.drawable.tutorial_1,null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.tutorial_2,null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.tutorial_3,null),
        };


        adapter = new ViewPagerAdapterToturial(context,descriptions,drawable);
        viewPager.setAdapter(adapter);

        titleIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // This check runs on every scroll callback and uses the pager's current item, not
                // the callback's position. With a count of 3, item 2 gives 3 == 2 + 1, so the done
                // set is shown; items 0 and 1 show skip and next.
                if (viewPager.getAdapter().getCount()==viewPager.getCurrentItem()+1){
                    showDoneButton();
                }else {
                    showSkipButton();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(viewPager.getCurrentItem());
        Object[] countArgs = new Object[] { "" + (viewPager.getAdapter().getCount() - 1) };
        Object[] currentItemArgs = new Object[] { "" + viewPager.getCurrentItem() };

        activityNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving from item 1 to item 2 makes 3 == 2 + 1 true, so the done set appears
                // right away without waiting for a scroll callback.
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                if (viewPager.getAdapter().getCount()==viewPager.getCurrentItem()+1){
                    showDoneButton();
                }
            }
        });

        activityHelpSkipTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activate();
            }
        });

        activityTutorialActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activate();
            }
        });

    }

    private void setStatusBarColor() {
        // Skips the window changes when the activity is already closing.
        if (isFinishing()) return;
        // These window flags are applied only on Lollipop and later; older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A translucent status bar lets the tutorial images draw behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }
    public void showDoneButton(){
        // INVISIBLE rather than GONE keeps the skip button's space in the layout, so the other
        // buttons do not shift.
        activityHelpSkipTextview.setVisibility(View.INVISIBLE);
        activityNextButton.setVisibility(View.GONE);
        activityTutorialActivate.setVisibility(View.VISIBLE);
    }
    public void showSkipButton(){
        activityHelpSkipTextview.setVisibility(View.VISIBLE);
        activityNextButton.setVisibility(View.VISIBLE);
        activityTutorialActivate.setVisibility(View.GONE);
    }

    public void activate(){
        startActivity(new Intent(this, SetupLanguage.class));
        // Finishing here means pressing back from the language screen does not return to the
        // tutorial.
        finish();
    }
}
