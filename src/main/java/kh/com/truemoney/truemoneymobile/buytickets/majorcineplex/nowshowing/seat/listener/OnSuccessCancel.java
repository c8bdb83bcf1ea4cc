/*
 * Declares a single no-argument callback, onsuccess.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener;

public interface OnSuccessCancel {
    void onsuccess();
}
