/*
 * Declares an empty public class in this package with no members.
 */
package kh.com.truemoney.truemoneymobile.banktransfer.list;

public class Animations {
}
