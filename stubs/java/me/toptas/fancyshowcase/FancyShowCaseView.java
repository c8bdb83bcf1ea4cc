// Stand-in for the FancyShowCaseView library, which no registry serves: only the members this app calls.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * A full-window overlay in the background colour that leaves the focused view uncovered and holds
 * an optional custom view. It is added to the activity's window by show() and removed by hide().
 */
@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final Builder builder;
    private final Rect focusRect = new Rect();
    private final Path focusPath = new Path();
    /** Set by the queue: runs once this show-case has been closed. */
    Runnable onHidden;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.builder = builder;
    }

    /** Closes the show-case open in this activity, if any. */
    public static void hideCurrent(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof FancyShowCaseView) {
                ((FancyShowCaseView) decor.getChildAt(i)).hide();
                return;
            }
        }
    }

    /**
     * This show() is package-private, so only FancyShowCaseQueue can open a show-case, whereas the
     * library's show() is public and called straight after build().
     */
    void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(builder.layoutRes, this, false);
            addView(custom);
            if (builder.inflateListener != null) builder.inflateListener.onViewInflated(custom);
        }
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        parent.removeView(this);
        Runnable then = onHidden;
        onHidden = null;
        if (then != null) then.run();
    }

    public int getFocusCenterY() {
        updateFocusRect();
        return focusRect.centerY();
    }

    public int getFocusHeight() {
        updateFocusRect();
        return focusRect.height();
    }

    private void updateFocusRect() {
        View view = builder.focusView;
        if (view == null) {
            focusRect.setEmpty();
            return;
        }
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        view.getLocationInWindow(target);
        int left = target[0] - own[0];
        int top = target[1] - own[1];
        focusRect.set(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        updateFocusRect();
        canvas.save();
        if (!focusRect.isEmpty()) {
            // An unset focusShape leaves the field null, which cuts a square-cornered hole. This
            // stub has no circle, whereas the library's default focus shape is a circle.
            float corner = builder.focusShape == FocusShape.ROUNDED_RECTANGLE ? 16 * getResources().getDisplayMetrics().density : 0;
            focusPath.reset();
            focusPath.addRoundRect(new RectF(focusRect), corner, corner, Path.Direction.CW);
            canvas.clipPath(focusPath, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(builder.backgroundColor);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch on the focused view goes through to it when allowed; any other touch stays here.
        if (builder.touchOnFocusedView && focusRect.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        if (builder.closeOnTouch && event.getAction() == MotionEvent.ACTION_UP) hide();
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape;
        private int backgroundColor = 0xB3000000;
        private boolean closeOnTouch = true;
        private boolean touchOnFocusedView;
        private int layoutRes;
        private OnViewInflateListener inflateListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        /** The overlay never animates, so there is nothing to turn off. */
        public Builder disableFocusAnimation() {
            return this;
        }

        public Builder enableTouchOnFocusedView(boolean enable) {
            touchOnFocusedView = enable;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            closeOnTouch = close;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder customView(int layoutRes, OnViewInflateListener listener) {
            this.layoutRes = layoutRes;
            inflateListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
