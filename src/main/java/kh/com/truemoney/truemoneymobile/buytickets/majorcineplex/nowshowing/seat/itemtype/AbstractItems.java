/*
 * Base for grid items that each wrap one SeatModel and report a view type through getType. The two
 * constants are the type codes that the subclasses return.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.itemtype;

import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.SeatModel;

public abstract class AbstractItems {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_SEAT = 1;

    private SeatModel seatModel;

    public AbstractItems(SeatModel seatModel) {
        this.seatModel = seatModel;
    }

    public SeatModel getSeatModel() {
        return seatModel;
    }

    public abstract int getType();
}
