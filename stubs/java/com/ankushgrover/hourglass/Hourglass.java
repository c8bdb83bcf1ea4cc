// Stand-in for the Hourglass library, which no registry serves: only the members this app calls.
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused and resumed: it ticks once at start and then
 * every interval with the time left, and finishes when no time is left.
 */
public abstract class Hourglass {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private long remaining;
    private long lastUpdate;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateRemaining();
            if (remaining <= 0) {
                running = false;
                remaining = 0;
                onTimerFinish();
                return;
            }
            onTimerTick(remaining);
            handler.postDelayed(this, Math.min(interval, remaining));
        }
    };

    public Hourglass(long totalTime, long interval) {
        this.remaining = totalTime;
        this.interval = interval;
    }

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    public Hourglass startTimer() {
        if (!running) {
            running = true;
            lastUpdate = SystemClock.uptimeMillis();
            tick.run();
        }
        return this;
    }

    public void pauseTimer() {
        if (!running) return;
        handler.removeCallbacks(tick);
        updateRemaining();
        running = false;
    }

    public void resumeTimer() {
        startTimer();
    }

    private void updateRemaining() {
        long now = SystemClock.uptimeMillis();
        remaining -= now - lastUpdate;
        lastUpdate = now;
    }
}
