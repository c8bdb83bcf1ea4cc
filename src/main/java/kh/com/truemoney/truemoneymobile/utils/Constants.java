package kh.com.truemoney.truemoneymobile.utils;

import java.util.Arrays;
import java.util.List;

public class Constants {
    /**
     * Launcher aliases (activity-alias names under the app package) the server may switch to.
     */
    public static final List<String> SUPPORTED_APP_ICON = Arrays.asList("ic_launcher_7eleven");
}
