package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

class ScanpayActivity$1 extends ZXingScannerView {
    private ScanpayActivity activity;
    ScanpayActivity$1(ScanpayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    protected final IViewFinder createViewFinderView(Context context){
        return new ScanpayActivity$CustomViewFinderView(activity, context);
    }
}
