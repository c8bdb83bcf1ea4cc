/*
 * Decodes or takes a bitmap, reads the EXIF orientation tag from the same image, and returns a
 * bitmap turned to match. Both public methods feed rotate, which copies the bitmap through a
 * Matrix.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Turns a photo upright according to its EXIF orientation. */
public class ImageHelper {

    public static Bitmap modifyOrientation(Uri uri, Context context) throws IOException {
        Bitmap bitmap;
        // The image is opened twice because decoding consumes this stream, and the EXIF reader
        // needs its own stream from the start.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return rotate(bitmap, new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        }
    }

    public static Bitmap modifyOrientation(Bitmap bitmap, String path) throws IOException {
        return rotate(bitmap, new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
    }

    private static Bitmap rotate(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        // A 90 or 270 turn swaps the sides, so a 400 by 300 bitmap comes back 300 by 400. Any
        // other value, including normal and undefined, returns the input bitmap itself.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.postRotate(90); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.postRotate(180); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.postRotate(270); break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.preScale(-1, 1); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.preScale(1, -1); break;
            default: return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
