package crypto;

/**
 * Key helper of the session request: the JWT key is the SDK key followed by the SC code.
 */
public class WindowHelper {
    public static String buildKey(String key, String scCode) {
        return key + scCode;
    }
}
