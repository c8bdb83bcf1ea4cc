/*
 * A single callback that reports a clicked item by its list position.
 */
package kh.com.truemoney.truemoneymobile.homepage.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
