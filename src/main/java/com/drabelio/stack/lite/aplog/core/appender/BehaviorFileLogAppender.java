/*
 * Buffers formatted behavior records in memory, writes them in batches to one file per package and
 * category, and moves that file to the upload folder once enough records have built up. append and
 * flush are synchronized and share the buffer and counters. Writing goes through
 * EncryptAppender.writeLog, which may encrypt each record. After a move, the whole upload folder
 * is handed to the log context's upload.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.stack.lite.aplog.LoggerFactory;
import com.drabelio.stack.lite.aplog.core.ConfigManager;
import com.drabelio.stack.lite.aplog.core.Constant;
import com.drabelio.stack.lite.aplog.core.ContextInfo;
import com.drabelio.stack.lite.aplog.core.ILogContext;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.utils.FileUtil;

import java.io.File;
import java.io.IOException;

public class BehaviorFileLogAppender extends EncryptAppender {

    private File mCurrentBehaviorFile = null;

    private ContextInfo mContextInfo;
    private boolean isFirstAppend = true;
    /**
     * Number of records held in appendBuffer and not yet written to the file.
     */
    private int bufferCount;
    private StringBuffer appendBuffer = new StringBuffer();
    /**
     * Records counted as already in the log file; compared with the upload threshold.
     */
    private int appendCount;


    public BehaviorFileLogAppender(Context context,
                                   ContextInfo contextInfo,
                                   ILogEncryptClient logEncryptClient) {
        super(context, logEncryptClient);
        mContextInfo = contextInfo;
    }


    /**
     * Prefixes the current epoch milliseconds, so the name "pkg_behavior" becomes
     * "<millis>_pkg_behavior" and moved files differ unless two moves fall in the same
     * millisecond.
     */
    public static String getMdapStyleName(String name) {
        long time = System.currentTimeMillis();
        return time + "_" + name;
    }

    private File getUploadFolder() {
        File upResult = new File(context.getFilesDir(), Constant.UPLOAD_FILE_PATH);
        if (!upResult.exists()) {
            upResult.mkdirs();
        }
        return upResult;
    }

    @Override
    public final File getLogFile() {
        File dir;
        // The path filesDir/zmdap/<package>_<category> is built once and cached; errors creating
        // the directory are only logged.
        if (mCurrentBehaviorFile == null) {
            dir = new File(context.getFilesDir(), "zmdap");
            try {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Throwable e) {
                TraceLogger.e(e);
            }
            mCurrentBehaviorFile = new File(dir, mContextInfo.getPackageName() + "_"
                    + getLogCategory());
            TraceLogger.v(mCurrentBehaviorFile.getAbsolutePath());
        }
        return mCurrentBehaviorFile;
    }

    @Override
    public final synchronized void append(String content) {
        // On the first call, existing records are counted by splitting the file on the $$
        // terminator. A file holding "a$$b$$" counts 2, because split drops the trailing empty
        // piece. An empty file or a read error leaves appendCount unchanged.
        if (isFirstAppend) {
            isFirstAppend = false;
            try {
                if (getLogFile().exists()) {
                    String fileContent = FileUtil.readFile(getLogFile());
                    if (!TextUtils.isEmpty(fileContent)) {
                        String[] segments = fileContent.split("\\$\\$");
                        appendCount = segments.length;
                    }
                } else {
                    appendCount = 0;
                }
            } catch (IOException e1) {
                TraceLogger.e(e1);
            }
        }
        appendBuffer.append(content);
        bufferCount++;
        // Example: with a memory cache size of 10 and an upload count of 50, every 10th append
        // writes a batch, and the 50th append moves the file for upload.
        if (bufferCount >= ConfigManager.getInstance().getMemoryCacheSize()) {
            writeLog(appendBuffer.toString(), ConfigManager.getInstance().isEncrypt());
            appendCount += bufferCount;
            appendBuffer.setLength(0);
            bufferCount = 0;
        }
        // This is checked on every call, but appendCount grows only when a batch is written, so
        // moves happen on batch boundaries. The counter resets even if the move throws.
        if (appendCount >= ConfigManager.getInstance().getUploadLogCount()) {
            try {
                FileUtil.moveFile(getLogFile(), getUploadFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
            appendCount = 0;
            triggerUpload();
        }
    }

    @Override
    public final File getKeyFile() {
        File dir = new File(context.getFilesDir(), "zmdap");
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable e) {
            // ignored
        }
        String keyFileName = mContextInfo.getPackageName() + "_" + getLogCategory() + "_key";
        // The file name is the decimal hash code of <package>_<category>_key, which can be
        // negative.
        File keyFile = new File(dir, String.valueOf(keyFileName.hashCode()));
        TraceLogger.v("key file:", keyFile.getAbsolutePath());
        return keyFile;
    }


    @Override
    public String getLogCategory() {
        return "behavior";
    }

    public final File getUploadFile() {
        File folder = getUploadFolder();
        String fileName = getMdapStyleName(getLogFile().getName());
        File file = new File(folder, fileName);
        TraceLogger.v("uploadFile", file.getAbsolutePath());
        return file;
    }

    public final void triggerUpload() {
        TraceLogger.v("trigger upload");
        ILogContext logContext = LoggerFactory.instance().getLogContext();
        // Other context implementations get no upload call.
        if (logContext instanceof LogContextImpl) {
            ((LogContextImpl) logContext).upload(getUploadFolder());
        }
    }

    @Override
    public synchronized void flush() {
        try {
            // Writes whatever is buffered, then moves the file and resets the counters even below
            // the upload threshold. If writing or moving throws, the counters keep their values,
            // but the upload is still triggered.
            if (bufferCount != 0 || appendBuffer.length() > 0) {
                writeLog(appendBuffer.toString(), ConfigManager.getInstance().isEncrypt());
            }
            File logFile = getLogFile();
            if (logFile.exists()) {
                FileUtil.moveFile(getLogFile(), getUploadFile());
            }
            appendBuffer.setLength(0);
            bufferCount = 0;
            appendCount = 0;
        } catch (Exception e) {
            TraceLogger.e(e);
        }
        triggerUpload();
    }

}
