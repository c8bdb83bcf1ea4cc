/*
 * Bottom-navigation listener: tapping the tab that is already selected calls fullScroll(33) on
 * scrollViewMain, whichever item it is.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class HomeCustomer$27 implements BottomNavigationView.OnNavigationItemReselectedListener {
    private HomeCustomer homeCustomer;

    HomeCustomer$27(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        // Selecting a different tab does not reach this listener; only reselection does.
        homeCustomer.scrollViewMain.fullScroll(33);
    }
}
