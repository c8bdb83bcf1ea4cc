/*
 * Callback that reports the position of a tapped amount cell.
 */
package kh.com.truemoney.truemoneymobile.component.amountcustomview.listener;

public interface AmountCustomViewListener {
    void onClickAmountItem(int position);
}
