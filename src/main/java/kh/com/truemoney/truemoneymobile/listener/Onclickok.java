/*
 * Single-method callback contract that delivers an int position to whoever implements onClickok.
 */
package kh.com.truemoney.truemoneymobile.listener;

public interface Onclickok {
    void onClickok(int position);
}
