/*
 * Base activity that applies the stored language, locks portrait orientation, wraps the context
 * for ViewPump and titles the action bar. changeLang sets the default Locale and updates the
 * resource configuration. loadLocale reads the saved language from TrueSetting and passes it to
 * changeLang. onCreate calls loadLocale only when the saved language is "km". In that case the
 * title also goes through khmerText, which spans the whole string with a Khmer font loaded from
 * assets.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.utils.Util;

public class TrueActivity extends BaseActivity {
    private final static String TAG = "TrueActivity";
    Context context;
    /**
     * Shared by all activities; holds the last locale applied by changeLang.
     */
    public static Locale appLanguage;
    /**
     * Static and replaced by each onCreate and loadLocale call.
     */
    static TrueSetting trueSetting;

    /**
     * An empty string returns early and leaves the locale unchanged; a null lang throws
     * NullPointerException.
     */
    public static void changeLang(String lang,Context context) { if (lang.equalsIgnoreCase("")) return;
        appLanguage = new Locale(lang);
        Locale.setDefault(appLanguage);
        Configuration config = new Configuration();
        config.locale = appLanguage;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
    /**
     * Loads the typeface from assets on every call. For example, "hello" gets one span over
     * positions 0 to 5. SPAN_EXCLUSIVE_INCLUSIVE means text later appended at the end also takes
     * the font.
     */
    public static CharSequence khmerText(Context context, String message) {
        if (message == null) {
            return null;
        }
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
        SpannableStringBuilder SS = new SpannableStringBuilder(message);
        SS.setSpan (new CustomTypefaceSpan("", typeface), 0, SS.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return SS;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here lets ViewPump interceptors act on every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getBaseContext();

        trueSetting = new TrueSetting(context);
        String language =trueSetting.getLanguage();
        // Only "km" reapplies the locale here; other values leave the current configuration as it
        // is.
        if (language.equalsIgnoreCase("km")){
            TrueActivity.loadLocale(context);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Util.disableScreenZoom(this);

        String activityTitle = null;
        try {
            // Uses the label resource of this activity's manifest entry. A missing entry, or a
            // labelRes of 0, which makes getString throw, leaves activityTitle null.
            activityTitle = getResources().getString(getPackageManager().getActivityInfo(this.getComponentName(), 0).labelRes);
        } catch (PackageManager.NameNotFoundException e) {
         e.toString();
        } catch (Exception e) {
          e.toString();
        }

        trueSetting.getLanguage();
        if (trueSetting.getLanguage().equalsIgnoreCase("km"))
            getSupportActionBar().setTitle(khmerText(context,activityTitle));
        else
            getSupportActionBar().setTitle(activityTitle);

    }

    /**
     * Reassigns the static trueSetting before reading the language.
     */
    public static void loadLocale(Context context) {
        trueSetting = new TrueSetting(context);
        String language = trueSetting.getLanguage();
        changeLang(language,context);
    }
}
