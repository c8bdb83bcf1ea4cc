/*
 * Routes a stored target to one of two close handlers by action code. Code 0 treats the target as
 * a BottomSheetDialogHighlightDetail; any other code treats it as a BottomSheetDialog dismissed
 * through HomeFragment.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BottomSheetClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        // The cast happens only on click, so a wrong target type shows up then, not when the
        // listener is built.
        switch (action) {
            case 0:
                BottomSheetDialogHighlightDetail.onCloseClick((BottomSheetDialogHighlightDetail) target, view);
                return;
            default:
                HomeFragment.onDismissSheetClick((BottomSheetDialog) target, view);
                return;
        }
    }
}
