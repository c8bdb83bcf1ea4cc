/*
 * Pager adapter that hands a ViewPager the fragments and tab titles registered through addFrag. It
 * stores them in two parallel lists, and getItem, getCount and getPageTitle read from those lists
 * by position.
 */
package kh.com.truemoney.truemoneymobile.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the fragments added with addFrag, in the order they were added.
 */
public class ViewPagerMoneyTransferAdapter extends FragmentPagerAdapter {
    /**
     * This list and the title list below stay the same length because addFrag only ever appends to
     * both together. A position indexes the same page in each.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerMoneyTransferAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * If pages are added after the adapter is attached to a ViewPager, notifyDataSetChanged must
     * be called. ViewPager rejects a count that changes without that notice.
     */
    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
