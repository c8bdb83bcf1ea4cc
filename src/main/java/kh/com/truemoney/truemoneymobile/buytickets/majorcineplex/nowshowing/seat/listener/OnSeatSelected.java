/*
 * Callback contract with two hooks: one receives a seat position, the other a list of SeatModel
 * objects.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener;

import java.util.List;

import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.model.SeatModel;

public interface OnSeatSelected {
    void onSeatSelected(int pos);
    void onItemSelected(List<SeatModel> seatModels);
}
