/*
 * One-method callback interface; Selected takes no arguments and returns nothing.
 */
package kh.com.truemoney.truemoneymobile;

public interface SelectInterface {
    void Selected();
}
