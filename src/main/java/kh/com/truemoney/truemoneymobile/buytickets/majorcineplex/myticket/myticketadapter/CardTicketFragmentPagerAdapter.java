/*
 * Supplies ticket card fragments to a ViewPager and exposes their CardViews to
 * SlideViewTicketAdapter. The constructor adds one placeholder CardTicketFragment per ticket, so
 * getCount equals the number of tickets. getItem builds each page from its index and the whole
 * ticket list. instantiateItem then overwrites the placeholder at that index with the fragment the
 * pager really uses, so getCardViewAt returns the card that is on screen.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketadapter;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketfragment.CardTicketFragment;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketmoviemodel.ModelMyTicketMovie;

public class CardTicketFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardTicketAdapter {

    /**
     * Index i holds the fragment for page i; the constructor fills it, and instantiateItem later
     * replaces entries.
     */
    private List<CardTicketFragment> fragments = new ArrayList();
    private float baseElevation;
    private ArrayList<ModelMyTicketMovie> model_Movie;

    public CardTicketFragmentPagerAdapter(FragmentManager fm, float baseElevation, ArrayList<ModelMyTicketMovie> myTicketModelMovie) {
        super(fm);
        this.baseElevation = baseElevation;

        String.format("+++ myTicketModelMovie.length: %s", myTicketModelMovie.size()+"0");
        // model_Movie is set only inside this loop, so it stays null for an empty ticket list,
        // where getCount is 0.
        for (int i = 0; i < myTicketModelMovie.size(); ++i) {
            model_Movie = myTicketModelMovie;
            String.format("---- ",myTicketModelMovie.get(i).getMovieTitle());
            addCardFragment(new CardTicketFragment());
        }

    }

    @Override
    public float getBaseElevation() {

        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {

        // Until instantiateItem has run for this position, the entry is the placeholder added in
        // the constructor.
        return fragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return CardTicketFragment.getInstance(position,model_Movie);
    }

    @Override
    public int getPosition() {
        // Returns 0 whatever page the pager is showing.
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a restored fragment instead of calling getItem.
        Object fragment = super.instantiateItem(container, position);
        // Using set keeps each index aligned with its page; the position is within range because
        // getCount is the list size.
        fragments.set(position, (CardTicketFragment) fragment);
        return fragment;
    }

    public void addCardFragment(CardTicketFragment fragment) {
        fragments.add(fragment);
    }

}
