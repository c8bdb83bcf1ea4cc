/*
 * Prepares each screen before its subclass runs: onCreate applies the saved language, locks
 * portrait and titles the action bar from the manifest label, with a Khmer typeface span when the
 * language is "km". A single receiver, registered for screen and system-dialog broadcasts in
 * onCreate and unregistered in onDestroy, stores screen-off and home-press times in
 * "Mypreferences". attachBaseContext always wraps the context with ViewPump.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Date;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.utils.Util;

public class TrueActivityNews extends BaseActivity {
    private static final String TAG = TrueActivityNews.class.getSimpleName();
    /**
     * An inner-class instance, so onReceive can reach this activity's editor; the one object is
     * registered under both filters below.
     */
    public BroadcastReceiver truereciver = new TrueActivityreciver();
    Context context;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    private IntentFilter filter;
    static TrueSetting trueSetting;
    private static Locale myLocale ;
    /**
     * Updates the process default locale and this context's resources to the given code. An empty
     * code returns without change, and a null code throws NullPointerException at the comparison.
     */
    public static void changeLang(String lang, Context context) {
        if(lang.equalsIgnoreCase(""))
            return;

        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

    }
    public static CharSequence khmerText(Context context,String title) {
        if (title == null) return null;
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
        SpannableStringBuilder word = new SpannableStringBuilder(title);
        // The span runs from 0 to the title's length. Because it is exclusive-inclusive, text
        // appended at the end also takes the Khmer typeface, while text inserted at the start does
        // not.
        word.setSpan(new CustomTypefaceSpan("", tf), 0, word.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return word;
    }


    public static void loadLocale(Context context) {
        trueSetting = new TrueSetting(context);
        String language = trueSetting.getLanguage();
        changeLang(language,context);
    }
    @Override
    public void attachBaseContext(Context newBase) {
        // Every instance wraps its base context, letting ViewPump intercept the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getBaseContext();

        // The locale is applied before the label is read below, so the title comes out in the
        // saved language.
        loadLocale(context);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Util.disableScreenZoom(this);

        trueSetting = new TrueSetting(context);

        sharedpreferences = getSharedPreferences("Mypreferences", Context.MODE_PRIVATE);
        // Created before the receiver is registered, because onReceive commits through this
        // editor.
        editor = sharedpreferences.edit();
        try {
            // Any failure in this block is swallowed and leaves the default title, such as a
            // missing own label (labelRes 0) or no support action bar.
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
            int labelRes = info.labelRes;
            String activyName = getResources().getString(labelRes);
            trueSetting.getLanguage();
            if(trueSetting.getLanguage().equalsIgnoreCase("km"))
                getSupportActionBar().setTitle(khmerText(context,activyName));
            else
                getSupportActionBar().setTitle(activyName);


        } catch (Exception ignored){
            ignored.toString();
        }



        // ACTION_SCREEN_ON is matched by this filter, but onReceive takes no branch for it.
        filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        new ContextHelper().registerAppReceiver(this, truereciver, filter);

        // This local hides the field, which keeps the screen filter, and the same receiver is
        // registered again for this action.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        new ContextHelper().registerAppReceiver(this, truereciver, filter);


    }

    @Override
    protected void onDestroy() {
        // One call drops both registrations made in onCreate.
        unregisterReceiver(truereciver);
        super.onDestroy();
    }

    public class TrueActivityreciver extends BroadcastReceiver {

        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        public TrueActivityreciver() {

        }
        @Override
        public void onReceive(Context m_context, Intent intent) {
            try {
                String action = null;
                final String SYSTEM_DIALOG_REASON_KEY = "reason";

                action = intent.getAction();
                final String reason = intent.getAction();
                // Screen off records the current epoch milliseconds under CURRENT_TIME_HOME_KEY
                // and sets true under a key equal to the ACTION_SCREEN_OFF string; commit is
                // synchronous. A null action throws NullPointerException, which the catch below
                // swallows.
                if(intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)){


                    Date date = new Date();
                    Long time = date.getTime();
                    editor.putLong(CURRENT_TIME_HOME_KEY, time);
                    editor.putBoolean(Intent.ACTION_SCREEN_OFF, true);
                    editor.commit();
                }
                else if(intent.getAction().equalsIgnoreCase(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
                    final String reason2 = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                    final String reason3 = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                    // Only the "homekey" reason, compared ignoring case, updates the time, and the
                    // screen-off flag stays unchanged. A missing reason throws
                    // NullPointerException, which is caught, so nothing is written.
                    if (reason3.equalsIgnoreCase(SYSTEM_DIALOG_REASON_HOME_KEY) ) {


                        Date date = new Date();
                        Long time = date.getTime();
                        editor.putLong(CURRENT_TIME_HOME_KEY, time);
                        editor.commit();
                    }
                }
            }
            catch (NullPointerException e){
                e.toString();
            }

        }
    }
}
