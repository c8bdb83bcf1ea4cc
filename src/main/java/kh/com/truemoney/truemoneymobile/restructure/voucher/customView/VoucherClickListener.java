/*
 * Passes a voucher to a callback when a view is clicked, with the voucher and the Function1 fixed
 * at construction. The id picks a switch branch, but every branch, the default included, does the
 * same thing: it invokes the callback with the voucher when the callback is non-null.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.customView;

import android.view.View;

import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher;

import kotlin.jvm.functions.Function1;

public final class VoucherClickListener implements View.OnClickListener {
    public final int listenerId;
    public final Function1 callback;
    public final TrueVoucher voucher;

    /**
     * The callback may be null, and each branch checks for that before invoking it.
     */
    public VoucherClickListener(Function1 function1, TrueVoucher trueVoucher, int i) {
        this.listenerId = i;
        this.callback = function1;
        this.voucher = trueVoucher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        TrueVoucher trueVoucher = this.voucher;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // A null callback turns the click into a no-op instead of a crash.
                if (function1 != null) {
                    function1.invoke(trueVoucher);
                }
                return;
            case 1:
                if (function1 != null) {
                    function1.invoke(trueVoucher);
                }
                return;
            default:
                if (function1 != null) {
                    function1.invoke(trueVoucher);
                }
                return;
        }
    }
}
