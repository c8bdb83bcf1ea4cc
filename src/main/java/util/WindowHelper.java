package util;

/**
 * Shared steps of the screens: string joining.
 */
public class WindowHelper {

    public static String concat(String first, String second) {
        return first + second;
    }
}
