/*
 * Single-method callback contract that hands an implementer the int position of a clicked row.
 */
package kh.com.truemoney.truemoneymobile.listener;

public interface ClickViewHolder {
    void recyclerViewListClicked(int position);
}
