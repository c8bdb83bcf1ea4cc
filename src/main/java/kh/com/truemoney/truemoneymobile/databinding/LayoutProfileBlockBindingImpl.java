/*
 * Wires the profile block binding to an inflated tree. The id table assigns slots 1 to 9, the
 * library fills a 10-slot array with slot 0 as the root LinearLayout, and the private constructor
 * hands the cast slots to the parent. A rebind has no values to set, so it only clears the dirty
 * flag raised by invalidateAll at construction.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutProfileBlockBindingImpl extends LayoutProfileBlockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonUpgradeAccount, 1);
        sViewsWithIds.put(R.id.imageViewProfile, 2);
        sViewsWithIds.put(R.id.layoutUpgradeAccount, 3);
        sViewsWithIds.put(R.id.layoutVerified, 4);
        sViewsWithIds.put(R.id.layoutWalletType, 5);
        sViewsWithIds.put(R.id.textViewName, 6);
        sViewsWithIds.put(R.id.textViewUpgradeBenefitInfo, 7);
        sViewsWithIds.put(R.id.textViewWalletType, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 has all bits set until invalidateAll lowers it to 1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutProfileBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProfileBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, so bindings[3] must be the MaterialCardView and bindings[5] the
        // CardView, as the table assigns them.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier flag value is replaced rather than combined, since 1 is the only bit
            // this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, with nothing stored, because the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
