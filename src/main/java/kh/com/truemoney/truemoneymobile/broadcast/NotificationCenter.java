/*
 * Wraps LocalBroadcastManager in one lazily created shared object so that in-process receivers can
 * register, post and unregister by NotificationType. Each type's enum name is used both as the
 * posted intent's action and as the receiver's filter action, so a post reaches only receivers
 * added for that same type. A receiver stops getting posts once it is removed with the same
 * receiver object it was added with.
 */
package kh.com.truemoney.truemoneymobile.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotificationCenter {
    private static NotificationCenter instance;
    private NotificationCenter(){}

    public static NotificationCenter shared() {
        // Created on the first call, and every later call returns that same object.
        if (instance == null) instance = new NotificationCenter();
        return instance;
    }

    public void addObserver(Context context, NotificationType type, BroadcastReceiver receiver) {
        // The filter matches only on the action string, so one receiver object can be added
        // several times to listen to several types.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter(type.name()));
    }

    public void postNotification(Context context, NotificationType type) {
        // The posted intent carries no extras, so receivers learn only which type fired.
        Intent notificationIntent = new Intent(type.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(notificationIntent);
    }

    public void removeObserver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
