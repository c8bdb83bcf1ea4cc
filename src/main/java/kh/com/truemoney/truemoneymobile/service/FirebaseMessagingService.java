/*
 * Receives push messages, updates the launcher badge and the local notification store, and either
 * broadcasts the message inside the running app or posts a system notification. onCreate sets the
 * context and the "MyPref" editor that later callbacks use, and starts a token fetch.
 * onMessageReceived first lets Braze claim the message. Messages without "mp_message" then raise
 * the badge, wake the screen if it is off, and send any notification payload to handleNotification
 * and any data payload, as JSON, to handleDataMessage. handleDataMessage parses a
 * NotificationResponse, stores it through prepareNotificationData, picks a target activity from
 * foreground state and the restriction flag, and has showNotificationMessage post it.
 */
package kh.com.truemoney.truemoneymobile.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.badgeIconStore;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbNotifications;
import kh.com.truemoney.truemoneymobile.models.NotificationModel;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.NotificationUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "FirebaseMessagingService";
    /**
     * Intent extra key under which the parsed NotificationResponse reaches Home. The class being
     * Serializable is what lets it be put as an extra.
     */
    public static String ARG_NOTIFICATION_RES = "ARG_NOTIFICATION_RES";
    private NotificationManager notificationmanager;
    private Context context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private Notification status;
    private RemoteViews views;
    private Intent resultIntent;
    private NotificationUtils notificationUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The service's onCreate runs before any message callback, so pref and editor are ready
        // when handleDataMessage writes the last title under "title".
        pref = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
        editor = pref.edit();
        // The token is fetched on each service creation, and the result goes only to
        // handleTokenResult.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleTokenResult(task));
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Braze returns true when it recognizes and handles the message as its own push. Such a
        // message is not processed again here.
        if( BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage) ) {
            return;
        }

        Log.d(TAG, "From: " + remoteMessage.getData().containsKey("mp_message"));
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // messages carrying an "mp_message" key are not handled here
        if(remoteMessage.getData().containsKey("mp_message") == false) {

            badgeIconStore badgeCount = new badgeIconStore(this);
            // The badge is incremented once per message here, and prepareNotificationData only
            // reapplies the stored value. For example, a stored 3 is saved as 4 and the launcher
            // shows 4.
            int helloCount = badgeCount.getBadgeCount() + 1;
            badgeCount.saveBadgeCount(helloCount);
            ShortcutBadger.applyCount(this, badgeCount.getBadgeCount());

            Context appContext = getApplicationContext();
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = powerManager.isScreenOn();
            Log.d(TAG, "" + isScreenOn);
            // With the screen off, the bright lock with ACQUIRE_CAUSES_WAKEUP turns the display on
            // and the partial lock keeps the CPU running. Both are timed acquires that release
            // themselves after 10000 ms, so no release call follows.
            if (!isScreenOn) {
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
                wl.acquire(10000);
                PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
                wl_cpu.acquire(10000);
            }

            Map<String, String> data = remoteMessage.getData();

            Log.d(TAG, "onMessageReceived: " + new Gson().toJson(data));

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Log.d(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
                // The notification and data payloads are handled independently. A message with
                // both gets this broadcast and then the data path too, so in the foreground both
                // paths broadcast and play a sound.
                handleNotification(remoteMessage.getNotification().getBody());
            }


            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "Data Payload: " + remoteMessage.getData().toString());
                Log.d(TAG, "Data Payload: " + new Gson().toJson(data));

                try {
                    // RemoteMessage data is a string map. Gson turns it into JSON text and
                    // JSONObject parses that for mapJSON. For example, {title=Hi, body=Yo, id=7}
                    // becomes {"title":"Hi","body":"Yo","id":"7"}.
                    JSONObject json = new JSONObject(new Gson().toJson(data));

                    handleDataMessage(json);
                    Log.d(TAG, "Data :" + json);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: " + e.getMessage());
                }
            }
        }
    }


    /**
     * Runs as the token task's completion listener. A failed task and any exception from reading
     * the result are absorbed here instead of reaching the service.
     */
    private static void handleTokenResult(final Task<String> task) {
        try {
            if (!task.isSuccessful()) {
                Exception e = task.getException();
            } else {
                // the token is fetched but not used
                String token = task.getResult();
            }
        } catch (Exception e) {
            e.toString();

        }

    }

    /**
     * mapJSON returns null without title or body; that case throws in this method, is caught
     * below, and no notification is shown. serviceId is null when absent.
     */
    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());
        try {
            NotificationResponse notificationResponse = NotificationResponse.mapJSON(json);
            Log.d(TAG, "id: " + notificationResponse.id);
            Log.d(TAG, "title: " + notificationResponse.title);
            Log.d(TAG, "message: " + notificationResponse.body);
            // The match ignores case. A "luckybag" service id sets a persisted flag before the
            // message is stored or shown.
            if("luckybag".equalsIgnoreCase(notificationResponse.serviceId)){
                Log.d(TAG, "sendNotification: " + notificationResponse.serviceId);
                SharedPreferencesFileHelper
                        .newInstance(getApplicationContext())
                        .putBooleanSharedPreference("is_have_lucky_bag", true);
            }

            // The message is stored before the foreground or background branch runs, so it is
            // saved even if posting the notification later throws.
            prepareNotificationData(notificationResponse);

            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // commit writes synchronously, so the title is on disk before the broadcast and
                // the notification below.
                editor.putString("title", notificationResponse.title); //save store notification name
                editor.commit();

                // On the foreground path, the local broadcast carries the body to any receiver
                // registered for "pushNotification" in the running app.
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", notificationResponse.body);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound();
                //restricted users are sent to the splash screen
                Boolean is_restrict_name = SharedPreferencesFileHelper.newInstance(getApplicationContext())
                        .getBooleanSharedPreference("is_restrict_name");
                if (!is_restrict_name) {//can go to home


                // The fund-in service ids for either currency fire both analytics events before
                // the Home intent is built.
                if("fund-in_fund-transfer-in_agent_usd".equalsIgnoreCase(notificationResponse.serviceId) ||
                        "fund-in_fund-transfer-in_agent_khr".equalsIgnoreCase(notificationResponse.serviceId)
                ){
                    FBAppEventHelper.logAddToCardEvents(getApplicationContext(),"FUNDIN");
                    GGAppEventHelper.cX_Tag_Master_KH(getApplicationContext(),"fund_in_success");
                }
                resultIntent = new Intent(getApplicationContext(), Home.class);
                // Home receives the whole parsed response as a Serializable extra, plus the id
                // under "contentID".
                resultIntent.putExtra(ARG_NOTIFICATION_RES, notificationResponse);
                resultIntent.putExtra("resultIntent", "ok");
                resultIntent.putExtra("contentID", notificationResponse.id);
                }else{//navigate to splash
                    resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                    resultIntent.putExtra("resultIntent", "ok");
                    resultIntent.putExtra("contentID", notificationResponse.id);
                }
                // This call passes the channel id through its getter, which turns null or "n/a"
                // into "".
                showNotificationMessage(
                        getApplicationContext(),
                        notificationResponse.title,
                        notificationResponse.body,
                        "time",
                        notificationResponse.id,
                        notificationResponse.getNotificationChannelId(),
                        resultIntent);

            } else { //in background
                editor.putString("title", notificationResponse.title); //save store notification name
                editor.commit();

                Boolean is_restrict_name = SharedPreferencesFileHelper.newInstance(getApplicationContext())
                        .getBooleanSharedPreference("is_restrict_name");
                if (!is_restrict_name) {
                // In the background, both branches of the restriction check build the same Splash
                // intent with the same extras.
                resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                resultIntent.putExtra("resultIntent", "ok");
                resultIntent.putExtra("contentID", notificationResponse.id);
                }else{//navigate to splash
                    resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                    resultIntent.putExtra("resultIntent", "ok");
                    resultIntent.putExtra("contentID", notificationResponse.id);
                }

                // This call passes the raw notificationChannelId field, so an absent value arrives
                // as null rather than "".
                showNotificationMessage(
                        getApplicationContext(),
                        notificationResponse.title,
                        notificationResponse.body,
                        "time",
                        notificationResponse.id,
                        notificationResponse.notificationChannelId,
                        resultIntent);
            }

        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }


    /**
     * Reapplies the badge count that onMessageReceived already raised, without changing it. Then
     * inserts one row with title, body and createdAt into the local notification table.
     */
    private void prepareNotificationData(
            NotificationResponse notificationResponse
    ){
        //add badge and save data in database
        badgeIconStore badgeCount = new badgeIconStore(this);
        int helloCount = badgeCount.getBadgeCount();
        String badge =  helloCount+"";
        ShortcutBadger.applyCount(this, badgeCount.getBadgeCount());
        DbNotifications db = new DbNotifications(getApplicationContext());
        NotificationModel notification = new NotificationModel();
        notification.setNotify_title(notificationResponse.title);
        notification.setNotify_cotent(notificationResponse.body);
        notification.setTime(notificationResponse.createdAt);
        db.addListnotification(notification);
    }

    private void showNotificationMessage(
            Context context,
            String title,
            String message,
            String timeStamp,
            String adsId,
            String notificationChannelId,
            Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK combined with CLEAR_TASK makes the notification start its target in a fresh
        // task, replacing any existing activity stack of the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The message id doubles as the notification id, so "105" becomes 105. A missing or
        // non-numeric id makes parseInt throw, which handleDataMessage catches, so nothing is
        // posted although the message is already stored.
        notificationUtils.showNotificationMessage(title, message, Integer.parseInt(adsId), notificationChannelId, intent);
    }

    /**
     * Acts only in the foreground, where it broadcasts the body and plays a sound. In the
     * background, nothing is built from the notification payload here.
     */
    private void handleNotification(String message) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }

}
