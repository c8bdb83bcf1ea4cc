package com.facebook.gamingservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.RequiresApi;

public final class b {

    /**
     * Registers the receiver the way API 33 asks: with an export flag. It is exported because some
     * of its broadcasts come from other apps (Play services' SMS retriever).
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    public static void u(ContextWrapper wrapper, BroadcastReceiver receiver, IntentFilter filter) {
        wrapper.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
