/*
 * Comparator that orders billers by the text of getSeqNumber. Concatenation accepts any type and
 * turns null into "null". Comparing 10 with 9 compares "10" with "9", which places 10 first.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import java.util.Comparator;

import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;

class HomeCustomer$36 implements Comparator<BillerListModel> {
    private HomeCustomer homeCustomer;

    HomeCustomer$36(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public int compare(BillerListModel lhs, BillerListModel rhs) {
        return ("" + lhs.getSeqNumber()).compareTo("" + rhs.getSeqNumber());
    }
}
