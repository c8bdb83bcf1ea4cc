/*
 * Feeds movie cards to a ViewPager and keeps a list of the attached CardFragment instances so
 * ShadowTransformer can reach each card by position. The constructor fills the list with one empty
 * CardFragment per movie, which fixes getCount at the movie count. instantiateItem then swaps in
 * the fragment the pager actually shows, which getItem builds through CardFragment.getInstance.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {
    private static final String TAG = CardFragmentPagerAdapter.class.getSimpleName();
    private List<CardFragment> fragments;
    private float baseElevation;
    private String imgUrlchooseCompany;

    private ArrayList<ModelMovie> model_Movie;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation, ArrayList<ModelMovie> model_Movie,String imgUrlchooseCompany) {
        super(fm);
        fragments = new ArrayList<>();
        this.imgUrlchooseCompany=imgUrlchooseCompany;
        this.baseElevation = baseElevation;
        for (int i = 0; i < model_Movie.size(); i++) {
            this.model_Movie=model_Movie;
            addCardFragment(new CardFragment());
        }
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Before a page is instantiated this is the empty fragment from the constructor, whose
        // card is null; callers must handle null.
        return fragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return CardFragment.getInstance(position,model_Movie,imgUrlchooseCompany);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // set rather than add keeps list indexes equal to pager positions.
        fragments.set(position, (CardFragment) fragment);
        return fragment;
    }

    public void addCardFragment(CardFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getPosition() {
        // Returns 0 whatever page is showing.
        return 0;
    }

}
