/*
 * Touch listener that dismisses a snackbar when the touched view is pressed or released, leaving
 * touches on buttons to their own click handling.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.view.MotionEventCompat;

import com.google.android.material.snackbar.Snackbar;

class ScanpayActivitySnackbarTouchListener implements View.OnTouchListener {
    private ScanpayActivity activity;
    private Snackbar snackbar;
    ScanpayActivitySnackbarTouchListener(ScanpayActivity activity, Snackbar snackbar) { 
        super();
        this.activity = activity;
        this.snackbar = snackbar;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets a Button handle its own click; any other view consumes every event
        // by returning true, moves included, even though only down and up dismiss.
        if (view instanceof Button) {
            return false;
        }
        switch (MotionEventCompat.getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_DOWN:
                snackbar.dismiss();
                break;
            case MotionEvent.ACTION_UP:
                snackbar.dismiss();
                break;
        }
        return true;
    }
}
