/*
 * Runs a background thread that drains a shared queue of log objects. Each object is formatted by
 * the layout, then written by the appender, both registered under the log's category in the log
 * context. The loop blocks in take until an item arrives, and it exits on any throwable or once
 * stopped.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.os.Looper;

import com.drabelio.stack.lite.aplog.BehaviorLog;
import com.drabelio.stack.lite.aplog.core.AbsLog;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;
import com.drabelio.stack.lite.aplog.core.layout.AbsLayout;
import com.drabelio.stack.lite.aplog.core.layout.LogLayout;

import java.util.concurrent.ArrayBlockingQueue;

public class AppenderWorker extends Thread {

    private LogContextImpl mLogContext;
    private ArrayBlockingQueue<AbsLog> mLogQueue;
    private boolean isStop = false;

    public AppenderWorker(LogContextImpl logContext, ArrayBlockingQueue<AbsLog> logQueue) {
        mLogContext = logContext;
        mLogQueue = logQueue;
    }

    private void realAppendLog(AbsLog logObject) {
        // Both lookups use the log's category. A category with no layout or appender throws here,
        // which ends the run loop. The cast means only BehaviorLog objects can be laid out.
        AbsLayout absLayout = mLogContext.getLayouts().get(logObject.getLogCategray());
        absLayout.setLogContext(mLogContext);
        LogLayout logLayout = absLayout.layout((BehaviorLog) logObject);
        Appender appender = mLogContext.getAllAppender().get(logObject.getLogCategray());
        appender.append(logLayout.getContent());
    }

    public boolean isStop() {
        return isStop;
    }

    @Override
    public void run() {
        super.run();
        // Example: a main thread at priority 5 gives 3, which the floor raises to 5, so this
        // thread never runs below priority 5.
        int prior = Looper.getMainLooper().getThread().getPriority() - 2;
        if (prior < 5) {
            prior = 5;
        }
        setPriority(prior);
        try {
            // The stop flag is checked only before each take, so a worker blocked in take keeps
            // waiting until an item arrives or the thread is interrupted.
            while (!isStop) {
                if (mLogQueue == null) continue;
                AbsLog logObject = mLogQueue.take();
                realAppendLog(logObject);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            isStop = true;
        }
    }

    public void stopWorker() {
        isStop = true;
    }
}
