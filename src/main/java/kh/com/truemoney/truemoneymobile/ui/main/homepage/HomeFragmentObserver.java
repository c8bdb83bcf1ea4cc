/*
 * LiveData observer bound to HomeFragment. Its action code picks how the emitted value is read:
 * code 0 reads it as a Boolean for the one-line service setting, and any other code reads it as a
 * UserBalance.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import androidx.lifecycle.Observer;

import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance;

public final class HomeFragmentObserver implements Observer {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        // The unchecked cast means each instance must observe a source of the matching type, or
        // onChanged throws ClassCastException.
        switch (action) {
            case 0:
                HomeFragment.onOneLineServiceChanged(homeFragment, (Boolean) value);
                return;
            default:
                HomeFragment.onBalanceChanged(homeFragment, (UserBalance) value);
                return;
        }
    }
}
