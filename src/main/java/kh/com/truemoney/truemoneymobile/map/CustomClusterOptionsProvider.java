/*
 * Builds the icons for map marker clusters. For each cluster it picks a base bitmap by cluster
 * size, draws a red round badge holding the marker count in the top-right corner, scales the
 * result to 80 dp and caches the descriptor by count. The constructor decodes the base bitmaps and
 * sets up the text paint that getClusterOptions draws with. Every call returns the same shared
 * ClusterOptions object with only its icon replaced.
 */
package kh.com.truemoney.truemoneymobile.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import com.androidmapsextensions.ClusterOptions;
import com.androidmapsextensions.ClusterOptionsProvider;
import com.androidmapsextensions.Marker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.List;

import kh.com.truemoney.truemoneymobile.R;

public class CustomClusterOptionsProvider implements ClusterOptionsProvider {
    private Bitmap[] baseBitmaps;

    /**
     * One drawable per size tier, read at the same index as forCounts; the constructor decodes
     * each one once into baseBitmaps.
     */
    private static final int[] res = {
            R.drawable.ic_true_marker_100x100,
            R.drawable.ic_true_marker_100x100,
            R.drawable.ic_true_marker_100x100,
            R.drawable.ic_true_marker_100x100,
            R.drawable.ic_true_marker_100x100
    };

    private static final int[] color = {
            0xffff0000,
            0xff0000ff,
            0xffffff00,
            0xff00ff00,
            0xffff0000
    };

    /**
     * Exclusive upper bounds of the size tiers, in ascending order. getClusterOptions takes the
     * first tier whose bound exceeds the count, so 57 markers fail 10 and pass 100, which is tier
     * 1. The last bound is Integer.MAX_VALUE, so ordinary counts always find a tier.
     */
    private static final int[] forCounts = {
            10,
            100,
            1000,
            10000,
            Integer.MAX_VALUE
    };

    /**
     * Keyed by marker count, so all clusters of the same size share one descriptor; at most 128
     * distinct counts are kept.
     */
    private LruCache<Integer, BitmapDescriptor> cache = new LruCache<Integer, BitmapDescriptor>(128);
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect bounds = new Rect();
    /**
     * Centre-anchored and shared: each call overwrites its icon, so a caller that holds the
     * returned object sees it change on the next call.
     */
    private ClusterOptions clusterOptions = new ClusterOptions().anchor(0.5f, .5f);
    private Context context;



    public CustomClusterOptionsProvider(Resources resources, Context context) {
        this.context  = context;
        baseBitmaps = new Bitmap[res.length];
        for (int i = 0; i < res.length; i++) {
            baseBitmaps[i] = BitmapFactory.decodeResource(resources, res[i]);
        }
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(resources.getDimension(R.dimen.text_size));
    }

    /**
     * Despite its name, multiplies a dp value by the display density and rounds half up. For
     * example, 15 at density 2.0 gives 30.5, which truncates to 30 pixels.
     */
    public int GetDipsFromPixel(float pixels)
    {
        // Get the screen's density scale
        final float scale = context.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public ClusterOptions getClusterOptions(List<Marker> markers) {
        // The count serves both as the cache key and as the badge text.
        int markersSize = markers.size();
        BitmapDescriptor bitmapDescriptor = cache.get(markersSize);
        if (bitmapDescriptor != null) {
            return clusterOptions.icon(bitmapDescriptor);
        }
        // The loop has no exit condition of its own. It ends at the first tier whose bound exceeds
        // the count, and the Integer.MAX_VALUE bound ensures that happens.
        for (int i = 0; ; i++) {
            Bitmap baseBitmap = baseBitmaps[i];
            if (markersSize < forCounts[i]) {

                // Draws on a mutable ARGB_8888 copy, so the shared base bitmap stays unmarked for
                // later counts and any immutable decoded bitmap is never drawn on.
                Bitmap bitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
                String text = String.valueOf(markersSize);
                paint.getTextBounds(text, 0, text.length(), bounds);


                Canvas bitmapCanvas = new Canvas(bitmap);

                final Paint circlePaint = this.circlePaint;
                circlePaint.setColor(Color.parseColor("#ec1d24"));
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setAntiAlias(true);

                // badge with the number of markers in the top-right corner
                bitmapCanvas.drawCircle(bitmap.getWidth() - GetDipsFromPixel(15),
                        GetDipsFromPixel(15),
                        GetDipsFromPixel(15),
                        circlePaint);
                // Because the paint is centre-aligned, the x value centres the text on the circle.
                // The 18 dp baseline sits 3 dp below the circle centre, which roughly centres the
                // digits vertically.
                bitmapCanvas.drawText(text,
                        bitmap.getWidth() - GetDipsFromPixel(15),
                        GetDipsFromPixel(18),
                        paint);

                // Scaling happens after drawing, so the badge and text shrink or grow together
                // with the base image.
                bitmap = Bitmap.createScaledBitmap(bitmap, GetDipsFromPixel(80), GetDipsFromPixel(80), false);

                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                cache.put(markersSize, bitmapDescriptor);
                return clusterOptions.icon(bitmapDescriptor);
            }
        }
    }
}
