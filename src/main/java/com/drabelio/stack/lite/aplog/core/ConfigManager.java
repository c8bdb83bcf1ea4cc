/*
 * Holds the tunable logging settings in one singleton with built-in defaults: cache limits, upload
 * batch size, retry count, the encryption switch and key, and the enable and clear flags that
 * LoggerFactory checks during setup. Setters store values as given, with no range checks, and init
 * does not reset them, so values set before or after init stay in place.
 */
package com.drabelio.stack.lite.aplog.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class ConfigManager {


    /**
     * The instance is created when this holder is first used, which getInstance triggers.
     */
    public static abstract class ConfigManagerHolder {
        private static final ConfigManager INSTANCE = new ConfigManager();

        public static ConfigManager instance() {
            return INSTANCE;
        }

        private ConfigManagerHolder() {}
    }

    private boolean mStartup = true;
    private boolean mBackground = true;
    private int mUploadLogCount = 100;
    private int mMemoryCacheSize = 3;
    /**
     * 30 * 1024 = 30720, handed out through getCacheFileSize.
     */
    private int mCacheFileSize = 30 * 1024;
    private int mCacheFileCount = 256;
    /**
     * 30 * 60 * 1000 = 1,800,000; read as milliseconds, that is thirty minutes.
     */
    private long mCacheClearTimes = 30 * 60 * 1000;
    private int mRetryCounts = 3;
    private boolean mEncrypt = true;
    /**
     * Default value returned by getRsaPub until setRsaPub replaces it.
     */
    private String mRsaPub = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3yKBOqP4TZNZfW762otyeiTRXzR8PO32Dfsr1rBSmtv2wibX8Xgp+InwcWN3hxE3XPrPxeadjmfrnoUId5tnHjU5BgAMC5oO5PLNK+IV+/6sxl1rm5LGYa15jdKwoCKgvGK+EVSvF8++UwHG47ROKHrVyW/Og8X0pd3TQIzeQFwIDAQAB";
    /**
     * With enable true and clear false by default, LoggerFactory builds the real log context
     * unless setEnable(false) runs before its setup. Its clear branch runs only when enable is
     * false and clear is true.
     */
    private boolean enable = true;
    private boolean mClear = false;

    public static ConfigManager getInstance() {
        return ConfigManagerHolder.instance();
    }

    public static void init(Context context) {
        getInstance().intialize(context);
    }

    private void intialize(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            ;
        }
    }

    public long getCacheClearTimes() {
        return this.mCacheClearTimes;
    }

    public int getCacheFileCount() {
        return this.mCacheFileCount;
    }

    public int getCacheFileSize() {
        return this.mCacheFileSize;
    }

    public int getMemoryCacheSize() {
        return this.mMemoryCacheSize;
    }

    public int getRetryCounts() {
        return this.mRetryCounts;
    }

    public String getRsaPub() {
        return this.mRsaPub;
    }

    public int getUploadLogCount() {
        return this.mUploadLogCount;
    }

    public boolean isBackground() {
        return this.mBackground;
    }

    public boolean isClear() {
        return this.mClear;
    }

    public boolean isEnable() {
        return this.enable;
    }

    public boolean isEncrypt() {
        return this.mEncrypt;
    }

    public boolean isStartup() {
        return this.mStartup;
    }

    public void setBackground(boolean background) {
        this.mBackground = background;
    }

    public void setCacheClearTimes(long cleartime) {
        this.mCacheClearTimes = cleartime;
    }

    public void setCacheFileCount(int count) {
        this.mCacheFileCount = count;
    }

    public void setCacheFileSize(int size) {
        this.mCacheFileSize = size;
    }

    public void setClear(boolean clear) {
        this.mClear = clear;
    }

    /**
     * Read only during LoggerFactory setup, so turning this off later does not remove a log
     * context that is already built.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEncrypt(boolean encrypt) {
        this.mEncrypt = encrypt;
    }

    public void setMemoryCacheSize(int size) {
        this.mMemoryCacheSize = size;
    }

    public void setRetryCounts(int counts) {
        this.mRetryCounts = counts;
    }

    public void setRsaPub(String rsaPub) {
        this.mRsaPub = rsaPub;
    }

    public void setStartup(boolean startup) {
        this.mStartup = startup;
    }

    public void setUploadLogCount(int uploadLogCount) {
        this.mUploadLogCount = uploadLogCount;
    }
}
