/*
 * Data binding ID constants; only _all, with value 0, is declared.
 */
package kh.com.truemoney.truemoneymobile;

public class BR {
  public static final int _all = 0;
}
