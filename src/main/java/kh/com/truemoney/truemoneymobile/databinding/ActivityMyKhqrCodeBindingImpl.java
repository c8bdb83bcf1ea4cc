/*
 * Fills the KHQR screen binding from its inflated layout. Static tables describe the one included
 * layout and the slot of each view that has an id, mapBindings collects them into an 18-slot
 * array, and the constructor casts the slots into fields and links the included binding as a
 * child. Invalidation, pending checks, the lifecycle owner and execution are each passed on to
 * that child, so the two bindings rebind together. In the dirty flags, bit 0x1 records a change
 * reported by the child and bit 0x2 records a full invalidation of this binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMyKhqrCodeBindingImpl extends ActivityMyKhqrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the binding array. setIncludes says the view in slot 1, layoutMain,
        // contains one include named layout_khqr whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_khqr"},
            new int[] {2},
            new int[] {R.layout.layout_khqr});
        // Ids map to slots 3 through 17, after the root at 0, layoutMain at 1 and the include at
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.btn_switch_currency, 5);
        sViewsWithIds.put(R.id.btn_set_amount, 6);
        sViewsWithIds.put(R.id.label_info, 7);
        sViewsWithIds.put(R.id.cardViewBanner, 8);
        sViewsWithIds.put(R.id.layoutBanner, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.textViewBanner, 11);
        sViewsWithIds.put(R.id.layoutShimmer, 12);
        sViewsWithIds.put(R.id.viewShimmerTitle, 13);
        sViewsWithIds.put(R.id.viewShimmerMessage1, 14);
        sViewsWithIds.put(R.id.viewShimmerMessage2, 15);
        sViewsWithIds.put(R.id.btn_confirm_container, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyKhqrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyKhqrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Makes this binding the container of the included one, so rebind requests from the child
        // go through this binding.
        setContainedBinding(this.layoutKhqr);
        this.layoutMain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding as invalid, leaving bit 0x1 for changes reported by
                // the included binding. The child is then invalidated too, so both refresh.
                mDirtyFlags = 0x2L;
        }
        layoutKhqr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending if only the included binding has work left, even when this
        // binding's own flags are clear.
        if (layoutKhqr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes data with the same lifecycle as this one.
        layoutKhqr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutKhqr((kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutKhqr(kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBinding LayoutKhqr, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's id for a change to any field. It sets bit 0x1 and
            // returns true to request a rebind; any other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding applies nothing itself, then runs the included binding's pending work so
        // its views update in the same pass.
        executeBindingsOn(layoutKhqr);
    }
}
