/*
 * Draws the camera viewfinder for the scanner: a square frame whose border and laser use
 * stripColor, plus a white, centred, anti-aliased paint sized at 20 sp. Both constructors load two
 * prompt strings and then run initColor. drawTradeMark and drawTradeMark1 place those prompts on
 * two lines below the framing rectangle, while onDraw itself only runs the base drawing.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import kh.com.truemoney.truemoneymobile.R;

import me.dm7.barcodescanner.core.ViewFinderView;

class ScanpayActivityCustomViewFinderView extends ViewFinderView {
        /**
         * Text size in scaled pixels. initColor converts it to real pixels.
         */
        public final static int TRADE_MARK_TEXT_SIZE_SP = 20;
        private ScanpayActivity activity;
        public final Paint PAINT = new Paint();
        private String TRADE_MARK_TEXT;
        private String TRADE_MARK_TEXT1;

        public ScanpayActivityCustomViewFinderView(ScanpayActivity activity, Context context) {
            super(context);
            this.activity = activity;
            TRADE_MARK_TEXT = context.getResources().getString(R.string.align_qrcode_scan);
            TRADE_MARK_TEXT1 = context.getResources().getString(R.string.scan_qrcode_to_receive);
            initColor();
        }

        public ScanpayActivityCustomViewFinderView(ScanpayActivity activity, Context context, AttributeSet attrs) {
            super(context, attrs);
            this.activity = activity;
            TRADE_MARK_TEXT = context.getResources().getString(R.string.align_qrcode_scan);
            TRADE_MARK_TEXT1 = context.getResources().getString(R.string.scan_qrcode_to_receive);
            initColor();
        }

        private void initColor() {
            PAINT.setColor(Color.WHITE);
            PAINT.setTextAlign(Paint.Align.CENTER);
            PAINT.setAntiAlias(true);
            // Scales by the display metrics. For example, 20 sp at a scale of 2.0 gives 40 px.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
            // The frame is kept square, and the border and laser share the same colour resource.
            setSquareViewFinder(true);
            setBorderColor(getResources().getColor(R.color.stripColor));
            setLaserColor(getResources().getColor(R.color.stripColor));
        }


        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            float tradeMarkTop;
            float tradeMarkLeft;
            Rect framingRect = getFramingRect();
            if (framingRect != null) {
                // The baseline sits one text height plus 40 px below the frame. For example, a
                // bottom of 800 and a size of 40 give 880.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 40;
                // With Align.CENTER, x is already the middle of the text, so this only shifts it
                // left by half the character count in pixels. For example, centerX 540 and 30
                // characters give 525.
                tradeMarkLeft = framingRect.centerX() - (float) (TRADE_MARK_TEXT.length() / 2.0);
            } else {
                // Without a framing rectangle, the text baseline is placed at the view's top-left
                // corner.
                tradeMarkTop = 0;
                tradeMarkLeft = 0;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }

        private void drawTradeMark1(Canvas canvas) {
            float tradeMarkTop;
            float tradeMarkLeft;
            Rect framingRect = getFramingRect();
            if (framingRect != null) {
                // The second line sits one more text height down. For example, 800 + 80 + 40 gives
                // 920.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize()*2 + 40;
                // Uses the same half-length shift as the first line, based on the second string's
                // length.
                tradeMarkLeft = framingRect.centerX() - (float) (TRADE_MARK_TEXT1.length() / 2.0);
            } else {
                tradeMarkTop = 0;
                tradeMarkLeft = 0;
            }
            canvas.drawText(TRADE_MARK_TEXT1, tradeMarkLeft, tradeMarkTop, PAINT);
        }
}
