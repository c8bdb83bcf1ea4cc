/*
 * Turns one View.OnClickListener into two click actions chosen by selector, handing the clicked
 * view to a static handler along with target.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int selector;
    public final Object target;

    public DelegatingClickListener(final Object o, final int selectr) {
        selector = selectr;
        target = o;

    }

    @Override
    public final void onClick(View param1) {
        switch (selector) {
            case 0:
                // Selector 0 needs a Runnable target and any other value an
                // EditTextCustomViewAmouts; a mismatched target throws ClassCastException on
                // click.
                EditTextCustomView.runOnClick((Runnable) target, param1);
                break;
            default:
                EditTextCustomViewAmouts.clearInput((EditTextCustomViewAmouts) target, param1);
                break;
        }
    }
}
