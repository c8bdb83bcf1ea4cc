package kh.com.truemoney.truemoneymobile.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Volley image cache that evicts the least recently used bitmaps by size in kilobytes. getBitmap
 * and putBitmap map request URLs onto the LruCache.
 */
public class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public LruBitmapCache() {
        // an eighth of the memory the VM may use, in kilobytes
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Kilobytes, to match the constructor's limit. For example, a 100x100 ARGB_8888 bitmap is
        // 40000 bytes and counts as 39.
        return value.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
