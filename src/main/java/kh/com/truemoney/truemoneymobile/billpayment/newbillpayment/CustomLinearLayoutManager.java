/*
 * Lays out a RecyclerView list in which every child is measured to an equal share of the full
 * screen width, ignoring the RecyclerView's own width and the specs passed in. The share is the
 * screen width divided by spanCount, which callers set through setSpanCount.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private Context mContext;
    /**
     * Starts at 0 and must be set to a positive value before the first layout pass, since both
     * measure methods divide by it. For example, a 1080 px wide screen with spanCount 4 gives
     * children 270 px wide.
     */
    private int spanCount;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    public int getSpanCount() {
        return spanCount;
    }


    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Queried on every call rather than cached, so the result follows the display's current size.
     */
    private int measureScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }

    // Each child gets an exact width of screen width / spanCount
    @Override
    public void measureChild(View child, int widthSpec, int heightSpec) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        final RecyclerView.LayoutParams newLp = new RecyclerView.LayoutParams(measureScreenWidth(mContext) / spanCount, lp.height);
        child.measure(View.MeasureSpec.makeMeasureSpec(measureScreenWidth(mContext) / spanCount, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(newLp.height, View.MeasureSpec.EXACTLY));
    }

    /**
     * Margins and widthUsed are not subtracted, so children are measured exactly as in
     * measureChild.
     */
    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        final RecyclerView.LayoutParams newLp = new RecyclerView.LayoutParams(measureScreenWidth(mContext) / spanCount, lp.height);
        child.measure(View.MeasureSpec.makeMeasureSpec(measureScreenWidth(mContext) / spanCount, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(newLp.height, View.MeasureSpec.EXACTLY));
    }
}
