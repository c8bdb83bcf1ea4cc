/*
 * Binds PromotionDetail's eight view fields. The constructor looks up each id under a root view
 * and assigns it to the activity, and Utils.findRequiredViewAsType raises an error when a view is
 * absent or of another type. unbind nulls them all. The one-argument form uses the window's decor
 * view as the root, so the layout must already be set.
 */
package kh.com.truemoney.truemoneymobile.promotion.promotiondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class PromotionDetail_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    private PromotionDetail target;

    @UiThread
    public PromotionDetail_ViewBinding(PromotionDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionDetail_ViewBinding(PromotionDetail target, View source) {
        this.target = target;

        // The description string only names the field in the error raised when this id is missing
        // from the layout.
        target.imgPromotionBanner = Utils.findRequiredViewAsType(source, R.id.imgPromotionBanner, "field 'imgPromotionBanner'", ImageView.class);
        target.imgPromotionProfile = Utils.findRequiredViewAsType(source, R.id.imgPromotionProfile, "field 'imgPromotionProfile'", ImageView.class);
        target.txvProfileTitle = Utils.findRequiredViewAsType(source, R.id.txvProfileTitle, "field 'txvProfileTitle'", TextView.class);
        target.txvPromotionTitle = Utils.findRequiredViewAsType(source, R.id.txv_promotion_title, "field 'txvPromotionTitle'", TextView.class);
        target.txvDesc = Utils.findRequiredViewAsType(source, R.id.txvDesc, "field 'txvDesc'", TextView.class);
        target.recyclerViewBranchList = Utils.findRequiredViewAsType(source, R.id.recyclerViewBranchList, "field 'recyclerViewBranchList'", RecyclerView.class);
        target.txvMerchantBranchTitle = Utils.findRequiredViewAsType(source, R.id.txvMerchantBranchTitle, "field 'txvMerchantBranchTitle'", TextView.class);
        target.nestscrollview = Utils.findRequiredViewAsType(source, R.id.nestscrollview, "field 'nestscrollview'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionDetail target = this.target;
        // A second unbind throws instead of running again, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views; any use of these fields after unbind meets
        // null.
        target.imgPromotionBanner = null;
        target.imgPromotionProfile = null;
        target.txvProfileTitle = null;
        target.txvPromotionTitle = null;
        target.txvDesc = null;
        target.recyclerViewBranchList = null;
        target.txvMerchantBranchTitle = null;
        target.nestscrollview = null;
    }
}
