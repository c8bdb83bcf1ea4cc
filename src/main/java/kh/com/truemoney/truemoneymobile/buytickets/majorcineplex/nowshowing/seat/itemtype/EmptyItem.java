/*
 * Marks a SeatModel as an empty grid slot: getType returns TYPE_EMPTY, and the base class keeps
 * the model.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype;

import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.SeatModel;

public class EmptyItem extends AbstractItems {

    public EmptyItem(SeatModel seatModel) {
        super(seatModel);
    }

    @Override
    public int getType() {
        return TYPE_EMPTY;
    }
}
