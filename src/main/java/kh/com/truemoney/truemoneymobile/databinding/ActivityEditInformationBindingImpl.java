/*
 * Concrete binding for the edit information layout. mapBindings fills nine slots: the root
 * RelativeLayout at 0, an inner LinearLayout at 1, the two included bindings at 2 and 3, and the
 * five id views at 4 to 8. The constructor casts these slots into the base fields and registers
 * the two included bindings as children. Bit 0x1 marks a change in the spinner binding, bit 0x2 a
 * change in the action bar, and 0x4 a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on both children, so the included layouts
 * are kept in step with this binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityEditInformationBindingImpl extends ActivityEditInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, as described above. Each setIncludes call gives the slot of the view that
        // contains the include, the include's tag, the slot that receives its binding, and its
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {2},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.true_action_bar});
        // The spinner include sits inside the LinearLayout in slot 1 and its binding goes to slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_spinner_review_information"},
            new int[] {3},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_spinner_review_information});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 must match the casts in the private constructor, for example slot 8 becomes
        // btnEditInfoSave.
        sViewsWithIds.put(R.id.edit_info_scroll_view, 4);
        sViewsWithIds.put(R.id.edt_first_name_edit_info, 5);
        sViewsWithIds.put(R.id.edt_last_name_edit_info, 6);
        sViewsWithIds.put(R.id.edt_date_of_birth_edit_info, 7);
        sViewsWithIds.put(R.id.btn_edit_info_save, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNews) bindings[5]
            , (kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNews) bindings[6]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) bindings[3]
            );
        // Links the action bar binding to this one so the library treats it as a child of this
        // binding.
        setContainedBinding(this.editInfoActionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.spGenderEkyc);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with only the full-invalidation bit, which lies above
                // the two per-child bits.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their views are also rebound, and then one
        // rebind is requested for this binding.
        editInfoActionBar.invalidateAll();
        spGenderEkyc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in either child too, so a caller sees updates that are waiting only
        // inside an included layout.
        if (editInfoActionBar.hasPendingBindings()) {
            return true;
        }
        if (spGenderEkyc.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the spinner and 1 is the action bar, matching the flag mapping below.
        // Any other id is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSpGenderEkyc((kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding) object, fieldId);
            case 1 :
                return onChangeEditInfoActionBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpGenderEkyc(kh.com.truemoney.truemoneymobile.databinding.ItemSpinnerReviewInformationBinding ViewSpGenderEkyc, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the spinner bit. Returning true tells the library the change
            // was handled and a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEditInfoActionBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ViewEditInfoActionBar, int fieldId) {
        switch (fieldId) {
            // Same rule for the action bar, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner so that any lifecycle-aware observing they do
        // follows this screen.
        editInfoActionBar.setLifecycleOwner(lifecycleOwner);
        spGenderEkyc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Every bit is cleared, but the flags do not choose what runs: both children are
            // executed on every call.
            mDirtyFlags = 0;
        }
        // Runs the child's own pending bindings now rather than waiting for its separate rebind.
        executeBindingsOn(editInfoActionBar);
        executeBindingsOn(spGenderEkyc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spGenderEkyc
        flag 1 (0x2L): editInfoActionBar
        flag mapping end*/
}
