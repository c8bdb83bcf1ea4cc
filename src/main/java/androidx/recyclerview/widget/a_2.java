package androidx.recyclerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.utils.NDK;

/**
 * Small helpers shared by the app's screens and requests (header, dialog and text steps).
 */
public class a_2 {

    /** Adds the client secret header under the given name. */
    public static LazyHeaders.Builder A(LazyHeaders.Builder builder, String name) {
        return builder.addHeader(name, NDK.getInstance().getClientSecret());
    }

    /** Adds the client id header under the given name. */
    public static LazyHeaders.Builder f(LazyHeaders.Builder builder, String name) {
        return builder.addHeader(name, NDK.getInstance().getClientId());
    }

    /** Adds the client id header under the given name. */
    public static LazyHeaders.Builder g(LazyHeaders.Builder builder, String name) {
        return f(builder, name);
    }

    /** Starts loading the image: placeholder, thumbnail size and memory-cache choice. */
    public static RequestBuilder<Drawable> f(Context context, GlideUrl url, int placeholder, float thumbnail, boolean skipMemoryCache) {
        return Glide.with(context).load(url).placeholder(placeholder).thumbnail(thumbnail).skipMemoryCache(skipMemoryCache);
    }

    /** The current time in the given format. */
    public static String q(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** Sets the dialog's window feature and layout and returns the view with the given id. */
    public static View d(Dialog dialog, int feature, int layout, int id) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        return dialog.findViewById(id);
    }

    /** Gives the window a background of the given colour and the dialog the soft-input mode; returns the window. */
    public static Window e(int color, Window window, Dialog dialog, int softInputMode) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.getWindow().setSoftInputMode(softInputMode);
        return dialog.getWindow();
    }

    /** Appends the string resource and the separator. */
    public static StringBuilder w(Context context, int resId, StringBuilder builder, String separator) {
        return builder.append(context.getString(resId)).append(separator);
    }

    /** A map holding one entry, to which callers add more. */
    public static Map<String, String> t(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
