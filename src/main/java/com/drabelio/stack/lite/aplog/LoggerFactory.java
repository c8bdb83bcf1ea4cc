/*
 * Holds the process-wide logging setup in one singleton: the app id, log url, user and device ids,
 * and the active log context. Setup comes either from init with explicit values, which are then
 * saved, or from initialize(Context), which restores values saved earlier. Both paths end in
 * realInitialize, which builds a LogContextImpl only when ConfigManager reports logging enabled.
 * The id and url setters write through ConfigSaver, so one of the two setup paths must run before
 * them.
 */
package com.drabelio.stack.lite.aplog;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.stack.lite.aplog.core.ConfigManager;
import com.drabelio.stack.lite.aplog.core.EmptyLogContextImpl;
import com.drabelio.stack.lite.aplog.core.ILogContext;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.utils.FileUtil;

import java.io.File;

public class LoggerFactory{

    private ConfigSaver mConfigSaver;
    private String mAppId;
    /**
     * Defaults to "behavior", the same name LogContextImpl registers its layout under.
     */
    private String mBizCode = "behavior";
    private String mBizType;
    private Context mContext;
    private String mDeviceId;

    private final ILogContext mEmptyLogContext = new EmptyLogContextImpl();

    public static void init(Context context, String appId, String logUrl) {
        LoggerFactoryHolder.sInstance.initialize(context, appId,logUrl);
    }

    private void initialize(Context context, String appId, String logUrl) {
        TraceLogger.v(appId,logUrl);
        realInitialize(context, appId, logUrl);
        // realInitialize must run first, because the saver is built on mContext, which it sets.
        mConfigSaver = new ConfigSaver(mContext);
        mConfigSaver.saveEnvironment(mAppId,mLogUrl);
    }

    public static LoggerFactory instance() {
        return LoggerFactoryHolder.sInstance;
    }

    private void realInitialize(Context context, String appId, String logUrl){
        this.mContext = context.getApplicationContext();
        mAppId = appId;
        mLogUrl = logUrl;
        ConfigManager.init(context);
        if (ConfigManager.getInstance().isEnable()) {
            // The flag keeps a later setup call from replacing an existing log context and its
            // queue.
            if (!mHasInitialize) {
                mHasInitialize = true;
                mLogContext = new LogContextImpl(context);
            }
        } else {
            TraceLogger.v("logger is disable");
            if (ConfigManager.getInstance().isClear()) {
                TraceLogger.v("clear all log file.");
                try {
                    // When logging is disabled and clearing is requested, files under the "zmdap"
                    // folder in app storage are deleted; a failure is only logged.
                    File parentDir = new File(context.getFilesDir(), "zmdap");
                    FileUtil.deleteFileNotDir(parentDir);
                } catch (Exception e) {
                    TraceLogger.e(e);
                }
            }
        }
    }

    private ILogContext mLogContext;
    private String mLogUrl;

    public String getAppId() {
        return this.mAppId;
    }

    public String getBizCode() {
        return this.mBizCode;
    }

    public String getBizType() {
        return this.mBizType;
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    public ILogContext getLogContext() {
        // Never null: until an enabled setup has run, this returns the shared EmptyLogContextImpl.
        return this.mLogContext == null ? this.mEmptyLogContext : this.mLogContext;
    }

    public String getLogUrl() {
        return mLogUrl;
    }


    public String getUserId() {
        return mUserId;
    }

    public boolean isHasInitialize() {
        return mHasInitialize;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
        mConfigSaver.saveEnvironment(mAppId,mLogUrl);
    }

    public void setBizCode(String bizCode) {
        this.mBizCode = bizCode;
    }

    public void setBizType(String bizType) {
        this.mBizType = bizType;
    }

    public void setDeviceId(String value) {
        this.mDeviceId = value;
        mConfigSaver.saveDeviceId(mDeviceId);
    }

    public void setLogUrl(String url) {
        this.mLogUrl = url;
        mConfigSaver.saveEnvironment(mAppId,mLogUrl);
    }

    private String mUserId;
    private boolean mHasInitialize = false;
    public static abstract class LoggerFactoryHolder {
        /**
         * Built when the holder class first loads, so every caller shares this one instance.
         */
        public static LoggerFactory sInstance = new LoggerFactory();

        private LoggerFactoryHolder() {}
    }


    public void initialize(Context context) {
        // The saver must exist before setUserId and setDeviceId below, which write through it.
        mConfigSaver = new ConfigSaver(context);
        String appId = mConfigSaver.getAppId();
        String appUrl = mConfigSaver.getLogUrl();
        // With no saved app id or url there is nothing to restore, so the factory stays
        // uninitialized and getLogContext keeps returning the empty context.
        if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appUrl)){
            TraceLogger.v("saved log environment is empty");
            return;
        }
        setUserId(mConfigSaver.getUserId());
        setDeviceId(mConfigSaver.getDeviceId());
        realInitialize(context,appId,appUrl);
    }

    public void setUserId(String value) {
        this.mUserId = value;
        mConfigSaver.saveUserId(mUserId);
    }
}
