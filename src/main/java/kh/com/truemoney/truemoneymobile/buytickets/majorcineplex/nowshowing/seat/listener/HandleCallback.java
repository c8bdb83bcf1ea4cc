/*
 * Declares one callback that hands a boolean click flag to its implementer.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener;

public interface HandleCallback {
    void onClickcallback(boolean isOnCLick);
}
