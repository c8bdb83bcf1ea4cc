/*
 * Click listener that dismisses homeCustomer.dialog; it throws NullPointerException if that field
 * is null when the click arrives.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.view.View;

class HomeCustomer$31 implements View.OnClickListener {
    private HomeCustomer homeCustomer;

    HomeCustomer$31(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public void onClick(View v) {
        homeCustomer.dialog.dismiss();
    }
}
