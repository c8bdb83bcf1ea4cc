/*
 * Click handler for a BaseToolBar whose action is picked by the integer type fixed at
 * construction. Type 0 forwards to the toolbar's back-click callback, and any other value finishes
 * the hosting activity.
 */
package kh.com.truemoney.truemoneymobile.ui.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BaseToolBarClickListener implements View.OnClickListener {
    public final int type;
    public final BaseToolBar toolBar;

    public BaseToolBarClickListener(BaseToolBar toolBar, int i) {
        this.type = i;
        this.toolBar = toolBar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The callback is optional, and with none set a type 0 click does nothing rather
                // than falling back to finishing the activity.
                if (this.toolBar.getOnClick() != null) this.toolBar.getOnClick().onBackClick();
                return;
            default:
                // If the toolbar's context is not an AppCompatActivity, the click is ignored.
                if (this.toolBar.getContext() instanceof AppCompatActivity) ((AppCompatActivity) this.toolBar.getContext()).finish();
                return;
        }
    }
}
