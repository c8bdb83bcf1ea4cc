/*
 * Compares exactly as the other sequence comparator does, ascending by getSequence_num via
 * compareTo, so a list sorted with either ends in the same order.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import java.util.Comparator;

import kh.com.truemoney.truemoneymobile.models.BuyplanMode;

class PtuCheck$27 implements Comparator<BuyplanMode> {
    private PtuCheck ptuCheck;

    PtuCheck$27(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public int compare(BuyplanMode first, BuyplanMode second) {
        return first.getSequence_num().compareTo(second.getSequence_num());
    }
}
