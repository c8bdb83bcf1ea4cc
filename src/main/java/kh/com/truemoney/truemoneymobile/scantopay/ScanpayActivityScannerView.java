/*
 * ZXing scanner view whose viewfinder is a ScanpayActivityCustomViewFinderView; the activity is
 * kept only to pass to that viewfinder, and all other scanning comes from ZXingScannerView.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

class ScanpayActivityScannerView extends ZXingScannerView {
    private ScanpayActivity activity;
    ScanpayActivityScannerView(ScanpayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    protected final IViewFinder createViewFinderView(Context context){
        return new ScanpayActivityCustomViewFinderView(activity, context);
    }
}
