/*
 * A Picasso transformation that paints the source bitmap into a same-sized ARGB_8888 bitmap as a
 * rounded rectangle, using a clamped shader. The margin band and the cut corners are left
 * transparent, and the source is then recycled.
 */
package kh.com.truemoney.truemoneymobile.promotion.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Rounds the corners of a loaded picture by radius pixels, inset by margin pixels.
 */
public class RoundedCornersTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For example, with radius 10 and margin 2 on a 100x80 image, the rectangle spans 2 to 98
        // by 2 to 78, with 10-pixel corner radii.
        new Canvas(output).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so each radius and margin pair is cached separately.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
