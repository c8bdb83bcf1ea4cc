/*
 * Sets up the process-wide application object: Hilt starts from it, and other code reaches it
 * through static accessors. onCreate runs the startup steps in order: it fixes the light theme,
 * opens the local database, and starts the link, analytics, crash and messaging libraries. It then
 * publishes the static resources, context and instance, and registers three notification channels.
 * Legacy network calls go through one lazily created Volley queue.
 */
package kh.com.truemoney.truemoneymobile.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.HiltAndroidApp;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.models.NotificationChannelModel;
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.LocalDatabase;
import kh.com.truemoney.truemoneymobile.utils.NotificationUtils;

@HiltAndroidApp
public class AppController extends Hilt_AppController {

    public static final String TAG = "AppController";
    public static final String CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY";

    /**
     * These three statics are null until onCreate assigns them, so any code that reads them
     * earlier gets null.
     */
    static Context context;
    private static AppController mInstance;
    private static Resources res;
    private RequestQueue mRequestQueue;
    private String token;


    /**
     * Returns null if called before onCreate has reached the assignment of mInstance.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static Resources getResourses() {
        return res;
    }


    /**
     * The app-wide Volley queue of the legacy requests, made on first use.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        // The queue is made on the first request and reused after that. Because it is built from
        // the application context, it is not bound to any activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // Every request gets the same tag, so callers can treat all legacy requests as one group.
        req.setTag(TAG);
        mRequestQueue.add(req);
    }

    public void setToken(String token) {
        this.token = token;
    }

    private void loadFont() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/AKBALTHOM NAGA [VERSION 3.00].TTF")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed only after the base context is attached, since loading the
        // secondary dex files needs that context.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        try {
            // Forces the light theme for the whole app. Any exception is swallowed so startup
            // carries on.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } catch (Exception e) {
            e.toString();
        }
        super.onCreate();
        // The local database is opened early so that code run later at startup can use it.
        LocalDatabase.INSTANCE.init(getApplicationContext());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Branch.enableLogging();
        Branch.getAutoInstance(this);
        res = getResources();
        context = this;
        mInstance = this;
        FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Each channel is built from an id and a display name, for example "promotion" and
        // "Promotion".
        ArrayList<NotificationChannelModel> notificationChannelModelList = new ArrayList<>();
        notificationChannelModelList.add(new NotificationChannelModel("general", "General"));
        notificationChannelModelList.add(new NotificationChannelModel("promotion", "Promotion"));
        notificationChannelModelList.add(new NotificationChannelModel("transaction", "Transaction"));
        NotificationUtils.initNotificationChannel(getApplicationContext(), notificationChannelModelList);
        // Relies on context, which is assigned a few lines above, so this call must stay after
        // that assignment.
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(context);
        BrazeLogger.setLogLevel(Log.VERBOSE);
    }

}
