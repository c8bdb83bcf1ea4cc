/*
 * Draws a RelativeLayout's background as a GradientDrawable whose corner radius, fill, stroke
 * width and stroke color come from the TMView styleable. The shape is kept in a field so the
 * setters can recolour it after inflation.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kh.com.truemoney.truemoneymobile.R;

public class TMView extends RelativeLayout {

    private int cornerRadius = 0;
    private int colorRadius = 0;
    private int strokColor = 0;
    private int strokWidth = 0;

    GradientDrawable shape;

    /**
     * Skips setup, so shape stays null and neither setter works on a view made this way.
     */
    public TMView(Context context) {
        super(context);
    }

    public TMView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context,attrs);
    }

    public TMView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context,attrs);
    }

    public TMView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context,attrs);
    }

    private void setup (Context context , AttributeSet attributeSet) {

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet , R.styleable.TMView);

        shape =  new GradientDrawable();
        // The values come from index 2 (radius), 1 (fill, default white), 4 (stroke width, default
        // 0) and 3 (stroke color, default white).
        cornerRadius = typedArray.getInteger(2 , 0);
        colorRadius = typedArray.getColor(1 , 0xFFFFFFFF);
        strokWidth = typedArray.getColor(4 , 0);
        strokColor = typedArray.getColor(3 , 0xFFFFFFFF);

        shape.setCornerRadius(cornerRadius);
        shape.setStroke(strokWidth,strokColor);
        shape.setColor(colorRadius);
        setBackground(shape);

    }

    public void setColorRadius (int color) {
        shape.setColor(color);
    }

    /**
     * Keeps the width read at setup and swaps only the stroke color; the strokColor field is not
     * updated by this call.
     */
    public void setStrokColor (int color) {
        shape.setStroke(strokWidth , color);
    }


}
