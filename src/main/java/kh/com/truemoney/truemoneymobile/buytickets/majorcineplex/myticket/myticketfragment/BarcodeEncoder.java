/*
 * Turns text into barcode images with ZXing. The encode methods ask a new MultiFormatWriter for a
 * BitMatrix. They rethrow a WriterException unchanged and wrap any other exception in one, so
 * callers handle a single checked type. createBitmap paints that matrix pixel by pixel into a
 * bitmap. The encodeBitmap overloads chain the two steps, and CardTicketFragment calls
 * createBitmap on a matrix it encoded itself.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.myticket.myticketfragment;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class BarcodeEncoder {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private CardTicketFragment fragment;

    public BarcodeEncoder(CardTicketFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Set cells become opaque black and clear cells opaque white. The pixel array is row-major, so
     * a cell's index is y * width + x; on a 350-wide matrix, cell (2, 1) lands at 352.
     */
    public Bitmap createBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the rows were packed with no padding between them.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Unchecked exceptions from the writer are wrapped, so a caller that catches only
     * WriterException still sees every encoding failure.
     */
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        try {
            return new MultiFormatWriter().encode(contents, format, width, height);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
    }

    /**
     * Same as the overload above, except that the hints map is passed straight through to the
     * writer.
     */
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        try {
            return new MultiFormatWriter().encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return createBitmap(encode(contents, format, width, height));
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        return createBitmap(encode(contents, format, width, height, hints));
    }
}
