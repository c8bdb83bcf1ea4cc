/*
 * Concrete binding for the account-detail layout. It locates every view with an id by index, hands
 * the views to the abstract parent's constructor, and tags the root so the library can later find
 * this binding from the view. No variables and no observable fields exist here, so the dirty-flag
 * methods only track whether a rebind is pending. Running executeBindings clears that flag without
 * writing to any view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.imageViewCamera maps to slot 5, so bindings[5] becomes imageViewCamera in the
        // constructor below. Slot 0 is not listed because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutProfile, 2);
        sViewsWithIds.put(R.id.imageViewProfile, 3);
        sViewsWithIds.put(R.id.imageViewCameraBackground, 4);
        sViewsWithIds.put(R.id.imageViewCamera, 5);
        sViewsWithIds.put(R.id.textViewAccount, 6);
        sViewsWithIds.put(R.id.textViewKYCStatus, 7);
        sViewsWithIds.put(R.id.textViewKYCStatusDescription, 8);
        sViewsWithIds.put(R.id.layoutAccountInfo, 9);
        sViewsWithIds.put(R.id.textViewAccountInfoTitle, 10);
        sViewsWithIds.put(R.id.textViewAccountTitle, 11);
        sViewsWithIds.put(R.id.textViewAccountValue, 12);
        sViewsWithIds.put(R.id.viewDividerAccount, 13);
        sViewsWithIds.put(R.id.textViewPhoneNumberTitle, 14);
        sViewsWithIds.put(R.id.textViewPhoneNumberValue, 15);
        sViewsWithIds.put(R.id.viewDividerPhoneNumber, 16);
        sViewsWithIds.put(R.id.layoutAbout, 17);
        sViewsWithIds.put(R.id.textViewAboutTitle, 18);
        sViewsWithIds.put(R.id.textViewDateOfBirthTitle, 19);
        sViewsWithIds.put(R.id.textViewDateOfBirthValue, 20);
        sViewsWithIds.put(R.id.viewDividerDateOfBirth, 21);
        sViewsWithIds.put(R.id.textViewKYCInfoIdTitle, 22);
        sViewsWithIds.put(R.id.textViewKYCInfoIdVaue, 23);
        sViewsWithIds.put(R.id.viewDividerKYCInfo, 24);
        sViewsWithIds.put(R.id.textViewAddressTitle, 25);
        sViewsWithIds.put(R.id.textViewAddressValue, 26);
        sViewsWithIds.put(R.id.textViewCloseAccount, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots: slot 0 for the root, plus slots 1 through 27 for the id'd views
        // listed above. Adding a view with an id means raising this count and adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot the static map assigned to that view. The order follows the
        // parent constructor's parameter list, not the slot numbers, so slots 5, 4 and 3 come
        // first because the three ImageView parameters lead the list.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout itself. Its tag is cleared because the tag slot
        // holds no further use once the view is bound.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this object under the library's dataBinding key lets a later bind
        // or getBinding call on the same view return this instance instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer has set mDirtyFlags to all ones. It sets the flags
        // to 1 and requests a rebind, so the first frame goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. A value of 1 means "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so no variable id is stored. The method returns true for every id
        // anyway.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, which matches the zero count passed to the parent, so a
        // field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view here, so execution only resets the dirty flags. After
            // it runs, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * This starts as all ones so the binding counts as dirty from the moment fields are
     * initialised. Every access in this class happens under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
