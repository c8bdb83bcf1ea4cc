/*
 * Callback contract with three no-argument methods that an implementer supplies for back, close
 * and cancel actions.
 */
package kh.com.truemoney.truemoneymobile.listener;

public interface ClickonActionBar {

    void clickBack();

    void clickClose();

    void clickCancel();

}
