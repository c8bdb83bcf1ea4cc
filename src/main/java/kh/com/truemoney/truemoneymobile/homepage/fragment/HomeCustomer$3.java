/*
 * Touch listener that hides the soft keyboard of the fragment's activity on every touch event.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.view.MotionEvent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.MobilePhone;

class HomeCustomer$3 implements View.OnTouchListener {
    private HomeCustomer homeCustomer;

    HomeCustomer$3(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MobilePhone.hideSoftKeyboard(homeCustomer.getActivity());
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
