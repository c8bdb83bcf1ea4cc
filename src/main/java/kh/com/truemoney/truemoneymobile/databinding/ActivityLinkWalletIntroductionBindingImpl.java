/*
 * Finds the views of the introduction layout and supplies them to the abstract binding in its
 * declared order, then tracks whether a rebind is due. A static table maps each view id to a slot,
 * mapBindings fills an array of 21 slots from the root view, and the private constructor casts
 * each slot to its field type. Since nothing is bound, a rebind only clears mDirtyFlags. That flag
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, each time
 * under the instance lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityLinkWalletIntroductionBindingImpl extends ActivityLinkWalletIntroductionBinding  {

    /**
     * Null, so mapBindings expects no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root so the
        // ids take 1 through 20. For example, R.id.buttonConnect maps to 12, and the private
        // constructor passes bindings[12] as buttonConnect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.imageViewClose, 2);
        sViewsWithIds.put(R.id.layoutPartnerLogo, 3);
        sViewsWithIds.put(R.id.imageViewPartnerLogo, 4);
        sViewsWithIds.put(R.id.imageViewBackAndForth, 5);
        sViewsWithIds.put(R.id.layoutTrueMoneyLogo, 6);
        sViewsWithIds.put(R.id.imageViewTrueMoneyLogo, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.textViewDescription, 9);
        sViewsWithIds.put(R.id.checkBoxAgree, 10);
        sViewsWithIds.put(R.id.textViewPleaseCheckBox, 11);
        sViewsWithIds.put(R.id.buttonConnect, 12);
        sViewsWithIds.put(R.id.layoutShimmer, 13);
        sViewsWithIds.put(R.id.viewShimmerPartnerLogo, 14);
        sViewsWithIds.put(R.id.viewShimmerBackAndForth, 15);
        sViewsWithIds.put(R.id.viewShimmerTrueMoneyLogo, 16);
        sViewsWithIds.put(R.id.viewShimmerTextViewTitle, 17);
        sViewsWithIds.put(R.id.viewShimmerTextViewDescription, 18);
        sViewsWithIds.put(R.id.viewShimmerCheckbox, 19);
        sViewsWithIds.put(R.id.viewShimmerButtonConnect, 20);
    }
    /**
     * Read and written only inside synchronized(this); 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLinkWalletIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root at 0 plus the 20 ids in sViewsWithIds. A smaller count
        // would leave no room for the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLinkWalletIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, layoutContent comes from
        // bindings[1] and viewShimmerButtonConnect from bindings[20]. A wrong index would either
        // throw ClassCastException or bind a different view of the same type.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the view in slot 0 once that slot has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so a later lookup on the
        // same root can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind as the last step, after every field has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending until executeBindings() sets the flags to 0. That includes the
            // initial -1 and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set while storing nothing, as this class has
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound, so only the dirty flags are cleared
        synchronized(this) {
            // Resetting the flags to 0 is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }
}
