/*
 * Declares one callback that receives a minute value as a String.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener;

public interface TimeCounterCallback {
    void onTrick(String minute);
}
