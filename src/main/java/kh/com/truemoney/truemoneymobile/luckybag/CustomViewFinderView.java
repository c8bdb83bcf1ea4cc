/*
 * Draws the barcode scanner's square viewfinder with a custom border and a line of white, centered
 * text under the framing rectangle. Each constructor reads the text from a string resource through
 * the owning scan activity, then calls initColor to set up the paint and viewfinder colors. onDraw
 * lets the base class draw the frame first and then draws the text on top.
 */
package kh.com.truemoney.truemoneymobile.luckybag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import kh.com.truemoney.truemoneymobile.R;

import me.dm7.barcodescanner.core.ViewFinderView;

class CustomViewFinderView extends ViewFinderView {

    private LuckyBagScanQR scanActivity;
    private String TRADE_MARK_TEXT;
    public static final int TRADE_MARK_TEXT_SIZE_SP = 20;
    public final Paint PAINT = new Paint();

    public CustomViewFinderView(LuckyBagScanQR scanQR, Context context) {
        super(context);
        this.scanActivity = scanQR;
        // The scan activity's mContext must already be set when this view is built; LuckyBagScanQR
        // assigns it in onCreate before it creates the scanner view.
        TRADE_MARK_TEXT = scanActivity.mContext.getResources().getString(R.string.LUCKY_BAG_SMS_TITLE_1);
        initColor();
    }

    public CustomViewFinderView(LuckyBagScanQR scanQR, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scanActivity = scanQR;
        TRADE_MARK_TEXT = scanActivity.mContext.getResources().getString(R.string.LUCKY_BAG_SMS_TITLE_1);
        initColor();
    }

    private void initColor() {
        PAINT.setColor(Color.WHITE);
        PAINT.setTextAlign(Paint.Align.CENTER);
        PAINT.setAntiAlias(true);
        // Converts 20 sp to pixels using the display's scaled density; at a scaled density of 3.0
        // the text is 60 px tall.
        float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        PAINT.setTextSize(textPixelSize);
        setSquareViewFinder(true);
        setBorderColor(getResources().getColor(R.color.cardview_shadow_start_color));
        setLaserColor(R.color.cardview_shadow_start_color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTradeMark(canvas);
    }

    private void drawTradeMark(Canvas canvas) {
        Rect framingRect = getFramingRect();
        float tradeMarkTop;
        float tradeMarkLeft;
        if (framingRect != null) {
            // The text baseline sits one text height plus 40 px below the frame; with the frame
            // bottom at 800 and 60 px text, the baseline is at 900.
            tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 40;
            tradeMarkLeft = framingRect.centerX() - (float) (TRADE_MARK_TEXT.length() / 2.0);
        } else {
            // When there is no framing rectangle, the text is drawn at the origin with a baseline
            // of 0, so most of it falls above the view.
            tradeMarkTop = 0;
            tradeMarkLeft = 0;
        }
        canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
    }
}
