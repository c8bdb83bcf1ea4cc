package kh.com.truemoney.truemoneymobile.ui.base;

import android.view.View;

/**
 * One listener class serves two toolbar buttons. Type 0 routes to the back-click handler, and any
 * other value closes the activity.
 */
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
                BaseToolBar.notifyBackClick(this.toolBar, view);
                return;
            default:
                BaseToolBar.closeActivity(this.toolBar, view);
                return;
        }
    }
}
