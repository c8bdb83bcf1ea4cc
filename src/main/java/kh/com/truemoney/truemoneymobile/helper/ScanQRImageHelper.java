/*
 * Decodes a barcode from an Android Bitmap with ZXing, returning its text, or null when nothing is
 * found or decoding fails.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;

import java.util.Hashtable;

public class ScanQRImageHelper {
    public static String syncDecodeQRCode(Bitmap bitmap)
    {
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        RGBLuminanceSource source = null;
        try
        {
             int width = bitmap.getWidth();
             int height = bitmap.getHeight();
             // Pixels are copied row by row into one ARGB array of width times height, the layout
             // RGBLuminanceSource expects.
             int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
             BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
             // With an empty hints table, MultiFormatReader tries every format it supports.
             Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            result.getText();
            return result.getText();
        }
        catch (Exception e)
        {
            String abc = e.toString();
            // If the luminance source was built, the decode is repeated once with a new binarizer
            // and reader, and a failure there also returns null. A failure before that point, such
            // as while reading pixels, skips the retry.
            if (source != null)
            {
                try
                {
                     BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                     Result result = new MultiFormatReader().decode(binaryBitmap, hints);
                    return result.getText();
                }
                catch (Throwable throwable)
                {
                    String s = throwable.toString();
                    return null;
                }
            }
        }
        return null;

    }
}
