/*
 * Holds the description, price and seat-count views of one seat row, cached in the row's tag.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

import android.widget.Button;
import android.widget.TextView;

class ViewHolderItems {
    protected TextView txvDescription;
    protected TextView txvPrice;
    protected Button btnSeatCount;
}
