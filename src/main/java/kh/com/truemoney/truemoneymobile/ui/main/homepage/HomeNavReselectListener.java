/*
 * Reselection listener for the bottom navigation that forwards the reselected menu item to one of
 * two HomeFragment handlers. The action code given at construction picks which handler runs.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeNavReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeNavReselectListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemReselectedListener
    public final void onNavigationItemReselected(MenuItem menuItem) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        // Code 0 calls the scroll handler, and every other code calls onNavHomeReselected, so
        // instances meant for different behaviour must use different codes.
        switch (action) {
            case 0:
                HomeFragment.onNavHomeReselectedScroll(homeFragment, menuItem);
                return;
            default:
                HomeFragment.onNavHomeReselected(homeFragment, menuItem);
                return;
        }
    }
}
