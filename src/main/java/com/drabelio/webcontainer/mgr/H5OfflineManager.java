/*
 * Unpacks bundled web resources into app-private storage on a background thread and maps remote
 * page URLs onto the unpacked files. init reads the source chosen by the setters, so they must be
 * called first: an asset path if setWebAssetPath was given, otherwise the resource id from
 * setOffResId. readyLatch is counted down when unpacking ends or init returns early, so callers
 * can wait for the files. getCacheUrl depends on baseTargetPath, which only the worker thread
 * assigns.
 */
package com.drabelio.webcontainer.mgr;

import android.content.Context;
import android.net.Uri;

import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.util.FileUtil;
import com.drabelio.webcontainer.util.ZipUtil;

import java.util.concurrent.CountDownLatch;

public class H5OfflineManager {
    private String endPath = "/config/ekyc_web";
    private String baseTargetPath;
    private String unzipBaseName;
    private int offResId;
    private boolean isReady;
    private boolean isConfigOK = true;

    /**
     * init replaces this latch when it starts a new unpack, so a waiter must read the field after
     * init returns.
     */
    public CountDownLatch readyLatch = new CountDownLatch(1);
    private String webOffPath;

    public void init(final Context ctx) {
        if (ctx == null) {
            readyLatch.countDown();
            return;
        }
        if (!isConfigOK) {
            H5Log.e("H5OfflineManager", "isConfigOK is false from ekyc init config");
            readyLatch.countDown();
            return;
        }
        // isReady becomes true only after a successful unzip, so calling init again while an
        // unpack is still running starts another thread.
        if (!isReady) {
            readyLatch = new CountDownLatch(1);
            Thread unzip = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (webOffPath != null) {
                        // For example, a files dir of /data/app/files and an unzip base name of
                        // "web" give /data/app/files/web/ekyc_web.
                        baseTargetPath = ctx.getFilesDir().getPath() + "/" + unzipBaseName + "/ekyc_web";
                        isReady = ZipUtil.assetPathUnzip(ctx, webOffPath, baseTargetPath);
                        H5Log.d("H5OfflineManager", "resourceId have not been set, unzip from assets");
                    } else {
                        baseTargetPath = ctx.getFilesDir().getPath() + endPath;

                        H5Log.d("H5OfflineManager", " unzip base path " + baseTargetPath);

                        isReady = ZipUtil.unzip(ctx, offResId, baseTargetPath);

                        H5Log.d("H5OfflineManager", " unzip base path ok? " + isReady);

                    }
                    H5OfflineManager.this.readyLatch.countDown();

                }
            });

            unzip.start();

        }
    }

    /**
     * Reports only the config flag, not whether unpacking has finished.
     */
    public boolean isRunOffline() {
        return isConfigOK;
    }

    public void release() {
        isReady = false;
    }

    private String parseSuffixUrl(String url) {
        String fileName = Uri.parse(url).getLastPathSegment();
        H5Log.d("H5OfflineManager", "fileName");

        return fileName;
    }

    public String getCacheUrl(String url) {
        if (url == null) {
            return "";
        }
        if (isRunOffline()) {
            String fileName = parseSuffixUrl(url);


            String cacheWebPath = baseTargetPath + "/" + fileName;

            if (FileUtil.exists(cacheWebPath)) {
                // The last occurrence of the file name is used so that everything after it, such
                // as a query or fragment, is appended to the local path.
                int index = url.lastIndexOf(fileName);
                int prefixPathIndex = index + fileName.length();
                StringBuilder locUrl = new StringBuilder(cacheWebPath);

                locUrl.append(url.substring(prefixPathIndex));

                return locUrl.toString();
            } else {
                H5Log.w("H5OfflineManager", "error local zip don't exist this page " + cacheWebPath);
            }

        } else {
            H5Log.d("H5OfflineManager", "don't run offline");
        }

        return "";
    }

    public void setConfigOK(boolean ok) {
        isConfigOK = ok;
    }

    public void setWebAssetPath(String assetPath) {
        webOffPath = assetPath;
    }

    public void setUnzipBaseName(String name) {
        unzipBaseName = name;
    }

    public void setOffResId(int offResId) {
        this.offResId = offResId;
    }

    public int getOffResId() {
        return offResId;
    }

    public String getUnzipBaseName() {
        return unzipBaseName;
    }
}
