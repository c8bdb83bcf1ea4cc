/*
 * Writes a batch of $$-terminated records to the subclass's log file, either as plain text or with
 * each record encrypted by the supplied client. Before encrypting, it makes sure a key file exists
 * beside the log. That file holds the client's key, RSA-encrypted with the configured public key
 * and Base64-encoded. Subclasses provide both file locations.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.stack.lite.aplog.core.ConfigManager;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.utils.Base64;
import com.drabelio.stack.lite.aplog.core.utils.FileUtil;
import com.drabelio.stack.lite.aplog.core.utils.RSAEncrypt;

import java.io.File;

public abstract class EncryptAppender extends Appender {

    private ILogEncryptClient mEncryptClient;

    public EncryptAppender(Context context, ILogEncryptClient encryptClient) {
        super(context);
        mEncryptClient = encryptClient;
    }

    public final void writeLog(String content, boolean isEncrypt) {
        // enc.
        if (isEncrypt && mEncryptClient != null) {
            TraceLogger.v("encrypt log");
            File keyFile = getKeyFile();
            // The key file is written only when missing, so an existing one is never replaced
            // here. If writing it fails, the error is logged and the records are still encrypted
            // and appended.
            if (!keyFile.exists()) {
                try {
                    String rsaPub = ConfigManager.getInstance().getRsaPub();
                    if (TextUtils.isEmpty(rsaPub)) {
                        // An empty configured public key falls back to the key string given here.
                        rsaPub = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3yKBOqP4TZNZfW762otyeiTRXzR8PO32Dfsr1rBSmtv2wibX8Xgp+InwcWN3hxE3XPrPxeadjmfrnoUId5tnHjU5BgAMC5oO5PLNK+IV+/6sxl1rm5LGYa15jdKwoCKgvGK+EVSvF8++UwHG47ROKHrVyW/Og8X0pd3TQIzeQFwIDAQAB";
                    }
                    byte[] encryptBytes = RSAEncrypt.encrypt(RSAEncrypt.loadPublicKeyByStr(rsaPub),
                            mEncryptClient.getKey().getBytes());
                    String base64 = Base64.encode(encryptBytes);
                    FileUtil.writeFile(keyFile, base64, false);
                } catch (Exception e) {
                    TraceLogger.e(e);
                }
            }


            String splitFlag = "$$";
            // Each non-empty record is encrypted on its own and re-terminated, so "a$$b$$" becomes
            // "1_<enc a>$$1_<enc b>$$". A record the client cannot encrypt (null or empty result)
            // is kept as plain text without the 1_ prefix, so one file can mix both forms.
            String[] segments = content.split("\\$\\$");
            StringBuffer resultBuffer = new StringBuffer();
            for (String segment : segments) {
                if (TextUtils.isEmpty(segment)) {
                    continue;
                }
                String dest = mEncryptClient.encrypt(segment);
                TraceLogger.v(segment, dest);
                if (TextUtils.isEmpty(dest)) {
                    TraceLogger.v("encrypt error.");
                    // encrypt error.
                    resultBuffer.append(segment);
                    resultBuffer.append(splitFlag);
                } else {
                    resultBuffer.append("1_");
                    resultBuffer.append(dest);
                    resultBuffer.append(splitFlag);
                }
            }
            String resultContent = resultBuffer.toString();

            try {
                File file = getLogFile();
                if (file != null) {
                    FileUtil.writeFile(file, resultContent, true);
                }
            } catch (Throwable e) {
                TraceLogger.e(e);
            }

        } else {
            // Without encryption, or with no client, the batch is appended unchanged. Write errors
            // are only logged, and the caller has already cleared its buffer by then.
            TraceLogger.v((content));
            try {
                File file = getLogFile();
                if (file != null) {
                    FileUtil.writeFile(file, content, true);
                }
            } catch (Throwable e) {
                TraceLogger.e(e);
            }
        }
    }

    public abstract File getKeyFile();
}
