/*
 * Recomputes the card guide on every draw from the current view size, reusing one pair of paints
 * and one rectangle between frames.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Frame over the camera picture that shows where to hold the ID card: a card-shaped outline
 * (85.6 x 54 mm) centred in the view, the area around it dimmed.
 */
public class CustomView extends View {
    private static final float CARD_RATIO = 85.6f / 54f;
    private final Paint dim = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card takes 90% of the width and its height follows the card ratio: in a 1000 px wide
        // view the card is 900 by about 568 px, with its left edge at 50.
        float width = getWidth() * 0.9f;
        float height = width / CARD_RATIO;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        card.set(left, top, left + width, top + height);
        // Four strips above, below, left and right of the card dim everything else without
        // painting over the card, which stays clear.
        canvas.drawRect(0, 0, getWidth(), card.top, dim);
        canvas.drawRect(0, card.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, card.top, card.left, card.bottom, dim);
        canvas.drawRect(card.right, card.top, getWidth(), card.bottom, dim);
        // The corner radius and stroke width are in dp scaled by density, so 12 dp is 36 px at
        // density 3.
        float corner = 12 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(card, corner, corner, frame);
    }
}
