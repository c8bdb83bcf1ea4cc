/*
 * Routes a view click to a static handler on Home (notification or QR scan) or on
 * MerchantLoadingSkeletonActivity, chosen by an int mode set at construction. The untyped target
 * is cast to the matching type.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import android.view.View;

/**
 * Click listener that forwards to a click handler of Home or of the
 * merchant loading screen, chosen by mode.
 */
public final class HomeClickRouter implements View.OnClickListener {

    static final int MODE_NOTIFICATION    = 0;
    static final int MODE_QR_SCAN         = 1;
    static final int MODE_MERCHANT_LOADING = 2;

    public final int    mode;
    public final Object target;

    public HomeClickRouter(Object target, int mode) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any unknown mode falls through to the merchant handler, so the target must then be a
        // MerchantLoadingSkeletonActivity.
        switch (mode) {
            case MODE_NOTIFICATION:
                Home.onNotificationClick((Home) target, view);
                return;
            case MODE_QR_SCAN:
                Home.onQrScanClick((Home) target, view);
                return;
            case MODE_MERCHANT_LOADING:
            default:
                MerchantLoadingSkeletonActivity.handleClick((MerchantLoadingSkeletonActivity) target, view);
        }
    }
}
