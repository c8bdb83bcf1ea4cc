/*
 * One-method callback that hands a search text string to whoever implements it.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.listener;

public interface SearchListener {
    public void setTextSearchInfo(String text);

}
