/*
 * Marks a SeatModel as a real seat slot: getType returns TYPE_SEAT, and the base class keeps the
 * model.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype;

import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.SeatModel;

public class SeatItem extends AbstractItems {

    public SeatItem(SeatModel seatModel) {
        super(seatModel);
    }

    @Override
    public int getType() {
        return TYPE_SEAT;
    }
}
