/*
 * Switches which launcher entry point the app shows by enabling one activity component or alias
 * and disabling another through PackageManager. Each call passes DONT_KILL_APP so the running
 * process is not stopped when a component state changes. The names are full class names under the
 * app's package, so they must match activity or alias entries declared for the app.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import kh.com.truemoney.truemoneymobile.utils.Constants;

public class ChangeIcon {

    /**
     * Disables SplashActivity and enables SplashActivityAlias; oldicon applies the opposite pair.
     */
    public void newicon(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(context, "kh.com.truemoney.truemoneymobile.SplashActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
        pm.setComponentEnabledSetting(new ComponentName(context, "kh.com.truemoney.truemoneymobile.SplashActivityAlias"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void oldicon(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, "kh.com.truemoney.truemoneymobile.SplashActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, "kh.com.truemoney.truemoneymobile.SplashActivityAlias"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }

    public void switchAppIcon(String iconName, Context context) {
        PackageManager pm = context.getPackageManager();
        // Only names in Constants.SUPPORTED_APP_ICON are turned into components; a supported name
        // X becomes the app package plus ".X", which is enabled before SplashActivity is disabled.
        if (Constants.SUPPORTED_APP_ICON.contains(iconName)) {
            String componentName = "kh.com.truemoney.truemoneymobile." + iconName;
            pm.setComponentEnabledSetting(
                    new ComponentName(context, componentName),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
            );
            pm.setComponentEnabledSetting(
                    new ComponentName(context, "kh.com.truemoney.truemoneymobile.SplashActivity"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
        } else {
            // Any other name restores the default: SplashActivity is enabled and the second listed
            // alias is disabled.
            String[] array = new String[]{".SplashActivity", ".ic_launcher_7eleven"};
            for (String item : array) {
                // 1 and 2 are the PackageManager values COMPONENT_ENABLED_STATE_ENABLED and
                // COMPONENT_ENABLED_STATE_DISABLED.
                int value = item.equals(".SplashActivity") ? 1 : 2;
                pm.setComponentEnabledSetting(
                        new ComponentName(context, "kh.com.truemoney.truemoneymobile".concat(item)),
                        value,
                        PackageManager.DONT_KILL_APP
                );
            }
        }
    }
}
