/*
 * Treats null, "" and the literal text "null" as empty; whitespace is not trimmed, so " " counts
 * as present.
 */
package kh.com.truemoney.truemoneymobile.helper;

public class StringNullChecker {
    public static boolean isNullOrEmpty(String str) {
        if(str == null || "".equals(str) || "null".equals(str)) {
            return true;
        }
        return false;
    }
}
