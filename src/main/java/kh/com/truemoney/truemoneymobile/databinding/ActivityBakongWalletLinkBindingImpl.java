/*
 * Concrete binding for the wallet-link layout: it maps the view tree once, passes the typed
 * children to the abstract parent, and tracks pending work in a single dirty-flag word. The layout
 * declares no variables or observables, so executeBindings has nothing to write to the views and
 * only clears the flag. invalidateAll, hasPendingBindings and executeBindings share that flag
 * under the same lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public class ActivityBakongWalletLinkBindingImpl extends ActivityBakongWalletLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root, so 7
     * children need an array of 8 entries, matching the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageViewLinking, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.cardViewLinkingPassword, 4);
        sViewsWithIds.put(R.id.textViewLinkingPassword, 5);
        sViewsWithIds.put(R.id.buttonDone, 6);
        sViewsWithIds.put(R.id.viewTopInformation, 7);
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 0x1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBakongWalletLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, putting the root in slot 0 and each child in the
        // slot from sViewsWithIds; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBakongWalletLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots must match the numbers in sViewsWithIds: for example, buttonDone was put at
        // 6, so bindings[6] is cast to TrueButton.
        super(bindingComponent, root
            , (TrueButton) bindings[6]
            , (CardView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TrueToolBar) bindings[1]
            , (TopBlockInformationView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so that later lookups through the data-binding tag on
        // the same view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes the same lock as hasPendingBindings and invalidateAll, so reads and writes of
        // mDirtyFlags do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means that invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
