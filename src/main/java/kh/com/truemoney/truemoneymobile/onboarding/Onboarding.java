/*
 * Walks the user through four onboarding pages in a swipeable ViewPager with a circle indicator
 * underneath. onCreate inflates the layout, looks up the pager and the indicator, stores the
 * activity as context and then calls setupViewPager. That method builds four OnboardingMode
 * entries from string and drawable resources. It wraps each entry in an ItemOnboarding fragment
 * and adds it to the adapter with an empty title, in list order, so the order of the adds is the
 * page order. Finally it attaches the adapter and binds the indicator to the pager.
 */
package kh.com.truemoney.truemoneymobile.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.ViewPagerMoneyTransferAdapter;

public class Onboarding extends TrueActivityNoActionBar {

    Context context;
    ViewPager viewPager;
    CirclePageIndicator mIndicator;
    ArrayList<OnboardingMode> onboardingModes;


    /**
     * Needs context and mIndicator to be set already, since the titles come from context.getString
     * and the indicator is bound at the end.
     */
    private void setupViewPager(ViewPager viewPager) {

        onboardingModes = new ArrayList<>();

        onboardingModes.add(new OnboardingMode(context.getString(R.string.send_money), context.getString(R.string.transfer), context.getString(R.string.anytime), R.drawable.group_1_b));

        onboardingModes.add(new OnboardingMode(context.getString(R.string.phone_top_up1), context.getString(R.string.instant), context.getString(R.string.friend), R.drawable.group_2_b));

        onboardingModes.add(new OnboardingMode(context.getString(R.string.payO), context.getString(R.string.nomore), context.getString(R.string.topay), R.drawable.group_3_b));

        onboardingModes.add(new OnboardingMode(context.getString(R.string.paywithyourphone), context.getString(R.string.conveniently), context.getString(R.string.attrueMoneypartners), R.drawable.group_4_b));

        ViewPagerMoneyTransferAdapter adapter = new ViewPagerMoneyTransferAdapter(getSupportFragmentManager());
        for (int i = 0; i < onboardingModes.size(); i++) {
            adapter.addFrag(ItemOnboarding.newInstance(onboardingModes.get(i)), "");
        }
        // The adapter goes onto the pager first because the indicator reads its page count from
        // the pager's adapter.
        viewPager.setAdapter(adapter);
        mIndicator.setViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding);

        viewPager = (ViewPager) findViewById(R.id.view_pager_onboard_transfer);

        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);

        // Set before setupViewPager, which reads every page's strings through this field.
        context = Onboarding.this;

        setupViewPager(viewPager);
    }
}
