/*
 * Concrete binding for the confirm dialog, laid out like the other Impl classes but with one
 * included layout, the loading button, held as a child binding. The constructor maps the tree into
 * an 8-slot array, registers the child as observed field 0 and invalidates both levels.
 * Invalidation, the pending check, the lifecycle owner and rebind passes are each forwarded to
 * btnContinue. A change reported by the child sets bit 0x1 through onFieldChange.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class DialogConfirmTrueCodeBindingImpl extends DialogConfirmTrueCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the array length given to mapBindings. The include entry says the root,
        // slot 0, holds one layout_btn_loading_layout whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_btn_loading_layout"},
            new int[] {1},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.layout_btn_loading_layout});
        // Ids take slots 2 to 7, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.lbl_amount, 4);
        sViewsWithIds.put(R.id.lbl_fee, 5);
        sViewsWithIds.put(R.id.lbl_from_true_code, 6);
        sViewsWithIds.put(R.id.lbl_phone_number, 7);
    }
    // 0x1L: btnContinue changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogConfirmTrueCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConfirmTrueCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers btnContinue as local field 0, which is what routes its changes to case 0 of
        // onFieldChange.
        setContainedBinding(this.btnContinue);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit and drops any leftover 0x1, because a full pass
                // covers the child change.
                mDirtyFlags = 0x2L;
        }
        btnContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has a pass waiting.
        if (btnContinue.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the child observes its data under the same lifecycle.
        btnContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBtnContinue((kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnContinue(kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding BtnContinue, int fieldId) {
        // Field id 0 is the whole-object change id, so any such change in the child sets 0x1;
        // returning true makes the base class schedule a rebind.
        switch (fieldId) {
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
        // Runs the child's pending bindings in the same pass, after the parent's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(btnContinue);
    }
}
