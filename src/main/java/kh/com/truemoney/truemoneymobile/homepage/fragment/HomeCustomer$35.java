/*
 * Comparator that orders BuyplanMode entries by calling compareTo on their getSequence_num values;
 * a null value on the left-hand entry throws NullPointerException.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import java.util.Comparator;

import kh.com.truemoney.truemoneymobile.models.BuyplanMode;

class HomeCustomer$35 implements Comparator<BuyplanMode> {
    private HomeCustomer homeCustomer;

    HomeCustomer$35(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public int compare(BuyplanMode lhs, BuyplanMode rhs) {
        return lhs.getSequence_num().compareTo(rhs.getSequence_num());
    }
}
