/*
 * Implements the link-wallet binding as pure view lookup for a layout with twenty id'd views and
 * no bound expressions. The constructor asks mapBindings for 21 slots and casts each to its field
 * type in the base constructor's parameter order. It keeps the root ConstraintLayout, tags the
 * root with this binding and requests a first pass. The dirty flag only records that a pass is
 * pending; executeBindings clears it and sets no view properties.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLinkWalletBindingImpl extends ActivityLinkWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null and mapBindings fills slots only
        // from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1; these 20 entries plus the root give
        // the 21 slots passed to mapBindings.
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.toolbar, 1);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.toastBar, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutConnectedApps, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewManageTitle, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.cellLimitation, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.cellFreeze, 6);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.divider, 7);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewManageAppTitle, 8);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.recyclerViewConnectedApps, 9);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutNoConnectedApps, 10);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.imageViewNoApps, 11);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewNoAppsTitle, 12);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutInfo, 13);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewNoAppInfoOne, 14);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewNoAppInfoTwo, 15);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewNoAppInfoThree, 16);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutTutorial, 17);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewTutorialTitle, 18);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewTutorialDescription, 19);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.imageViewTutorial, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLinkWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot, so each view
        // is found without findViewById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLinkWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so slot indices jump around: cellFreeze
        // comes from slot 6, cellLimitation from 5, divider from 7, and toolbar comes last from
        // slot 1. A new view in the layout needs a matching sViewsWithIds entry, slot count and
        // argument here.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueCell) bindings[6]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueCell) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView) bindings[2]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it; the binding is
        // then stored under the dataBinding tag instead.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Calling invalidateAll replaces the all-ones initial flag with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a requested pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set, though the binding stores none.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing can mark the binding dirty from outside.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the views keep whatever state the activity gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
