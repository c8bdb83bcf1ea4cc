/*
 * Callback that MapListAdapter uses for row taps: onItemClick for the cash-in area and
 * ondirectionClick for the direction area, both given the row's adapter position.
 */
package kh.com.truemoney.truemoneymobile.map;

public interface OnItemClickfromMap {
    public void onItemClick(int position);

    public void ondirectionClick(int position);
}
