/*
 * Callback contract with two no-argument methods, one for a short press and one for a long press
 * of home.
 */
package kh.com.truemoney.truemoneymobile.listener;

public interface OnHomePressedListener {

    void onHomePressed();
    void onHomeLongPressed();

}
