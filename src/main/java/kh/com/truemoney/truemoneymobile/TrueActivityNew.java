/*
 * Prepares each screen before its subclass runs: onCreate applies the saved language, locks
 * portrait and titles the action bar from the manifest label, using a Khmer typeface span when the
 * language is "km". One receiver, registered in onCreate and dropped in onDestroy, records
 * screen-off and home-press times in "Mypreferences" through a shared editor. attachBaseContext
 * adds ViewPump wrapping unless ignoreFont is set. Braze in-app messages are detached on destroy
 * only when isEnableInAppMessage returns true.
 */
package kh.com.truemoney.truemoneymobile;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageOperation;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Date;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.utils.Util;

public class TrueActivityNew extends BaseActivity {
    private static final String TAG = TrueActivityNew.class.getSimpleName();
    public BroadcastReceiver truereciver = new TrueActivityreciver();
    Context context;
    /**
     * Read only in attachBaseContext, which runs before onCreate, so a subclass must set it before
     * attachment; true skips the ViewPump wrapper.
     */
    protected boolean ignoreFont = false;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";
    private IntentFilter filter;
    static TrueSetting trueSetting;
    private static Locale myLocale;

    /**
     * Sets both the process default locale and this context's resource configuration to the
     * language code, so "km" becomes Locale("km"). An empty code returns early and keeps the
     * current locale, and lang must be non-null.
     */
    public static void changeLang(String lang, Context context) {
        if (lang.equalsIgnoreCase(""))
            return;

        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

    }

    public static CharSequence khmerText(Context context, String title) {
        if (title == null) return null;
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
        SpannableStringBuilder word = new SpannableStringBuilder(title);
        // The span covers the whole title, from 0 to its length. SPAN_EXCLUSIVE_INCLUSIVE means
        // text later appended at the end also takes the typeface, while text inserted at the start
        // does not.
        word.setSpan(new CustomTypefaceSpan("", tf), 0, word.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return word;
    }

    public static void loadLocale(Context context) {
        // Replaces the shared static setting before reading the stored language, then hands that
        // language to changeLang.
        trueSetting = new TrueSetting(context);
        String language = trueSetting.getLanguage();
        changeLang(language, context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getBaseContext();

        // The locale is applied before any string is read below, so the action bar title resolves
        // in the saved language.
        loadLocale(context);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Util.disableScreenZoom(context);

        trueSetting = new TrueSetting(context);

        sharedpreferences = getSharedPreferences("Mypreferences", Context.MODE_PRIVATE);
        // Created before the receiver is registered below, because onReceive writes through this
        // editor.
        editor = sharedpreferences.edit();
        try {
            // Any failure in this block is swallowed and leaves the default title, such as an
            // activity with no label of its own (labelRes 0) or with no support action bar.
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
            int labelRes = info.labelRes;
            String activyName = getResources().getString(labelRes);
            trueSetting.getLanguage();
            if (trueSetting.getLanguage().equalsIgnoreCase("km"))
                getSupportActionBar().setTitle(khmerText(context, activyName));
            else
                getSupportActionBar().setTitle(activyName);


        } catch (Exception ignored) {
            ignored.toString();
        }


        filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        new ContextHelper().registerAppReceiver(this, truereciver, filter);

        // This local shadows the field, so the field keeps the screen filter, and the same
        // receiver object is registered a second time for this action.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        new ContextHelper().registerAppReceiver(this, truereciver, filter);


    }

    public boolean isEnableInAppMessage() {
        return false;
    }

    @SuppressLint("VisibleForTests")
    private void registerInAppMessage() {
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(new IInAppMessageManagerListener() {
            @NonNull
            @Override
            public InAppMessageOperation beforeInAppMessageDisplayed(@NonNull IInAppMessage inAppMessage) {
                inAppMessage.getExtras();
                return InAppMessageOperation.DISPLAY_NOW;
            }
        });
        BrazeInAppMessageManager.getInstance().setCarryoverInAppMessage(null);
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this);
    }

    @Override
    public void onDestroy() {
        if (isEnableInAppMessage()) {
            unRegisterInAppMessage();
        }
        // One call drops both registrations made in onCreate.
        unregisterReceiver(truereciver);
        super.onDestroy();
    }

    private void unRegisterInAppMessage() {
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(null);
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this);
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
                // On screen off, stores the current epoch milliseconds under CURRENT_TIME_HOME_KEY
                // and true under a key equal to the ACTION_SCREEN_OFF action string; commit writes
                // synchronously. A null action throws NullPointerException, which the catch below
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
                    // Only a reason of "homekey", ignoring case, updates the time, and the
                    // screen-off flag is left as it was. A missing reason throws
                    // NullPointerException, which is caught below, so nothing is written.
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

    @Override
    public void attachBaseContext(Context newBase) {
        if (ignoreFont) {
            super.attachBaseContext(newBase);
        } else {
            // Wrapping the base context lets ViewPump intercept the views this activity inflates.
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        }
    }
}
