/*
 * Handles push notifications. Static calls create channels, test whether the app is in the
 * foreground and clear everything. An instance bound to a context posts a notification and plays
 * the default sound. On Android O and later a notification whose channel id was never created is
 * not shown, so initNotificationChannel must run with matching ids before posting.
 */
package kh.com.truemoney.truemoneymobile.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.models.NotificationChannelModel;

/**
 * Push notifications: channels, showing one, its sound, and clearing them.
 */
public class NotificationUtils {
    /** Used when a push names no channel. */
    private static final String DEFAULT_CHANNEL_ID = "general";

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public static void initNotificationChannel(Context context, List<NotificationChannelModel> channels) {
        // Channels exist only from Android O; earlier versions ignore the channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (NotificationChannelModel channel : channels) {
            // Every channel gets high importance. Creating a channel whose id already exists only
            // updates its name, so repeating the same list adds nothing.
            manager.createNotificationChannel(new NotificationChannel(channel.getId(), channel.getName(), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * Posts the notification under the given id; a tap opens intent.
     */
    public void showNotificationMessage(String title, String message, int id, String channelId, Intent intent) {
        // The id also serves as the request code, so each id gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras when an id is reused, and FLAG_IMMUTABLE is
        // required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // An empty or null channelId falls back to the general channel, which also has to have
        // been created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext,
                TextUtils.isEmpty(channelId) ? DEFAULT_CHANNEL_ID : channelId)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        manager.notify(id, builder.build());
    }

    public void playNotificationSound() {
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // getRingtone can return null when the default sound cannot be resolved.
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * True when no activity of this app is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A missing process list is treated as being in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process of foreground importance whose package list holds this app's package
            // counts as foreground.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has posted, whatever its id.
        manager.cancelAll();
    }
}
