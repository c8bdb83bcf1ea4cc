/*
 * Concrete binding for activity_scan that maps the inflated view tree into an array and hands each
 * slot, cast to its type, to the parent constructor. A static table gives each of 25 view ids an
 * array index, with index 0 reserved for the root ConstraintLayout. No variables are stored and no
 * field changes are observed. The dirty-flag bookkeeping therefore only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array. For example,
        // R.id.toolbar maps to 1, so bindings[1] is later cast to TrueToolBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.viewScanArea, 3);
        sViewsWithIds.put(R.id.layoutQRInfo, 4);
        sViewsWithIds.put(R.id.textViewScanQROrBarcodeTitle, 5);
        sViewsWithIds.put(R.id.imageViewTrueQR, 6);
        sViewsWithIds.put(R.id.imageViewKHQR, 7);
        sViewsWithIds.put(R.id.imageViewThaiQR, 8);
        sViewsWithIds.put(R.id.layoutFlashlightStandAlone, 9);
        sViewsWithIds.put(R.id.imageViewFlashlightStandAlone, 10);
        sViewsWithIds.put(R.id.textViewFlashlightStandAlone, 11);
        sViewsWithIds.put(R.id.layoutAction, 12);
        sViewsWithIds.put(R.id.layoutFlashlight, 13);
        sViewsWithIds.put(R.id.imageViewFlashlight, 14);
        sViewsWithIds.put(R.id.textViewFlashlight, 15);
        sViewsWithIds.put(R.id.layoutChoosePhoto, 16);
        sViewsWithIds.put(R.id.imageViewChoosePhoto, 17);
        sViewsWithIds.put(R.id.textViewChoosePhoto, 18);
        sViewsWithIds.put(R.id.layoutFavorite, 19);
        sViewsWithIds.put(R.id.imageViewFavorite, 20);
        sViewsWithIds.put(R.id.textViewFavorite, 21);
        sViewsWithIds.put(R.id.layoutRecentQR, 22);
        sViewsWithIds.put(R.id.textViewRecentQRTitle, 23);
        sViewsWithIds.put(R.id.textViewSeeMore, 24);
        sViewsWithIds.put(R.id.recyclerViewRecentQR, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 indexed views above. sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use the slot numbers from sViewsWithIds, reordered to match the parent's
        // parameter order. For example, the first argument, imageViewChoosePhoto, comes from slot
        // 17, and the last, viewScanArea, from slot 3.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.ScanAreaView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding under the dataBinding tag id lets later lookups of a binding on
        // this root view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; hasPendingBindings treats any nonzero
                // value as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no variables to apply, so executing bindings only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
