package helpers;

/**
 * Shared steps of the screens: string joining.
 */
public class WindowHelper {

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String appendVersionHash(StringBuilder builder, String url, String separator, String hash) {
        return builder.append(url).append(separator).append(hash).toString();
    }
}
