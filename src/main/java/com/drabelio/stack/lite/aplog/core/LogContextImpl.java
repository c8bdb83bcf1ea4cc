/*
 * Runs the enabled logging pipeline: appendLog puts records on a bounded queue, and a background
 * AppenderWorker, given this object and the queue, drains it. The file appender and the HTTP
 * uploader share one encryption client. Flushing and uploading run on an executor so callers do
 * not wait on file or network work, and the constructor starts a first flush of all appenders.
 */
package com.drabelio.stack.lite.aplog.core;

import android.content.Context;

import com.drabelio.stack.lite.aplog.core.appender.Appender;
import com.drabelio.stack.lite.aplog.core.appender.AppenderWorker;
import com.drabelio.stack.lite.aplog.core.appender.BehaviorFileLogAppender;
import com.drabelio.stack.lite.aplog.core.encrypt.AesLogEncryptClient;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.layout.AbsLayout;
import com.drabelio.stack.lite.aplog.core.layout.BehaviorLogLayout;
import com.drabelio.stack.lite.aplog.core.layout.MasExtParams;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.uploader.HttpUploader;
import com.drabelio.stack.lite.aplog.core.uploader.Uploader;
import com.drabelio.stack.lite.aplog.core.utils.LogThreadPool;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;

public class LogContextImpl implements ILogContext {

    private ContextInfo mContextInfo;
    private Context mContext;
    private  AppenderWorker mAppenderWorker;
    private ArrayBlockingQueue<AbsLog> mLogQueue;
    private Uploader mUploader;
    private ExecutorService mExecutor;
    private Map<String, Appender> mAllAppender = new HashMap<>();
    private ILogEncryptClient mEncryptClient;
    private Map<String, AbsLayout<?>> mLayouts = new HashMap<>();

    public LogContextImpl(Context context) {
        mContext = context;
        mContextInfo = new ContextInfo(context);
        // Holds at most 256 pending records; once it is full, appendLog drops further records.
        mLogQueue = new ArrayBlockingQueue<>(256);
        mEncryptClient = new AesLogEncryptClient(mContext);
        mUploader = new HttpUploader(context,mEncryptClient);
        BehaviorFileLogAppender appender = new BehaviorFileLogAppender(mContext,mContextInfo,mEncryptClient);
        // Appenders are keyed by their own log category, so a second appender with the same
        // category would replace the first.
        mAllAppender.put(appender.getLogCategory(),appender);

        MasExtParams mMasExtParams = new MasExtParams(context);
        // Layouts are keyed by log kind; "behavior" is the name BehaviorLog passes to its base
        // class.
        mLayouts.put("behavior", new BehaviorLogLayout(mMasExtParams));
        mExecutor =  LogThreadPool.newCachedThreadPool();

        // Runs last, because the flush task needs mExecutor and mAllAppender, both set above.
        triggerUpload();
    }


    @Override
    public void appendLog(AbsLog log) {
        // The worker starts on the first record and is replaced once it has stopped, so the next
        // record brings queue draining back. As a daemon thread, it does not keep the process
        // alive.
        if (mAppenderWorker == null || mAppenderWorker.isStop()) {
            mAppenderWorker = null;
            mAppenderWorker = new AppenderWorker(this, mLogQueue);
            mAppenderWorker.setDaemon(true);
            mAppenderWorker.setName("MonitorLogAppendWorker");
            mAppenderWorker.start();
        }
        try {
            // ArrayBlockingQueue.add throws IllegalStateException when all 256 slots are taken;
            // the catch logs it, the record is lost, and the caller sees no exception from the
            // add.
            if (!mLogQueue.add(log)) {
                throw new RuntimeException("add log event to queue fail, current size: " + this.mLogQueue.size());
            }
        } catch (Throwable e) {
            TraceLogger.e(e);
        }
    }

    public Map<String, Appender> getAllAppender() {
        return mAllAppender;
    }

    @Override
    public String getAppVersion() {
        return this.mContextInfo.getAppVersion();
    }

    public Context getContext() {
        return this.mContext;
    }

    public ContextInfo getContextInfo() {
        return this.mContextInfo;
    }

    public String getLanguage() {
        return Locale.getDefault().toString();
    }

    public Map<String, AbsLayout<?>> getLayouts() {
        return mLayouts;
    }

    @Override
    public synchronized void triggerUpload() {
        if (this.mAllAppender != null) {
            this.mExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    Iterator<Appender> iterator = LogContextImpl.this.mAllAppender.values().iterator();
                    while (iterator.hasNext()) {
                        Appender entry = iterator.next();
                        entry.flush();
                    }
                }
            }, "behavior-flush");
        }
    }

    public void upload(final File file) {
        mExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor so the network upload does not block the caller of upload.
                LogContextImpl.this.mUploader.upload(file);
            }
        }, "behavior-upload");
    }
}
