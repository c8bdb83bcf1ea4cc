package kh.com.truemoney.truemoneymobile.mixpanel;

/**
 * The device name sent with registration and login requests.
 */
public final class DeviceName {

    private DeviceName() {
    }

    /**
     * The model name, else the codename, else fallback.
     */
    public static String getDeviceName(String codename, String model, String fallback) {
        if (model != null && !model.isEmpty()) {
            return model;
        }
        if (codename != null && !codename.isEmpty()) {
            return codename;
        }
        return fallback;
    }
}
