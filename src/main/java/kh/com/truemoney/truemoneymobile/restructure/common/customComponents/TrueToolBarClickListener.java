/*
 * Forwards a click to one of five static handlers on TrueInput or TrueToolBar, passing each the
 * clicked view and the stored action. The int id fixed at construction picks the handler.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class TrueToolBarClickListener implements View.OnClickListener {
    public final int id;
    public final Function0 action;

    public TrueToolBarClickListener(Function0 function, int i) {
        this.id = i;
        this.action = function;
    }

    @Override
    public final void onClick(View view) {
        // The id selects which click handler this shared listener forwards to
        switch (this.id) {
            // Ids 0 and 1 serve TrueInput's drop-down and click actions, and ids 2 and 3 serve
            // TrueToolBar's first action and its text-view action.
            case 0:
                TrueInput.runDropDownAction$lambda$15(view, this.action);
                return;
            case 1:
                TrueInput.runClickAction$lambda$9(view, this.action);
                return;
            case 2:
                TrueToolBar.onAction1Click$lambda$6(view, this.action);
                return;
            case 3:
                TrueToolBar.invokeTextViewAction$lambda$9(view, this.action);
                return;
            // Any other id, negative included, runs TrueToolBar's second-action handler, so 4 and
            // -1 both land here.
            default:
                TrueToolBar.onAction2Click$lambda$7(view, this.action);
                return;
        }
    }
}
