package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.utils.Util;

/**
 * Base activity for screens without an action bar: wraps the context for ViewPump, applies the
 * saved language and forces portrait. The language applied is kept in the static locale.
 */
public class TrueActivityNoActionBar extends BaseActivity {
    public static Locale locale;
    public static TrueSetting trueSetting;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getBaseContext();
        trueSetting = new TrueSetting(context);
        // The stored language is "en" unless one was saved.
        locale = new Locale(trueSetting.getLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Util.disableScreenZoom(this);
    }
}
