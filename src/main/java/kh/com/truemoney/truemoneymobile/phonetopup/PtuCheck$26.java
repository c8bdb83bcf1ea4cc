/*
 * Orders BuyplanMode items in ascending order of getSequence_num, using that value's compareTo. A
 * null sequence on the first item throws NullPointerException.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import java.util.Comparator;

import kh.com.truemoney.truemoneymobile.models.BuyplanMode;

class PtuCheck$26 implements Comparator<BuyplanMode> {
    private PtuCheck ptuCheck;

    PtuCheck$26(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public int compare(BuyplanMode first, BuyplanMode second) {
        return first.getSequence_num().compareTo(second.getSequence_num());
    }
}
