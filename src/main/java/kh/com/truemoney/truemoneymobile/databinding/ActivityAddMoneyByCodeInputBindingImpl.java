/*
 * Fills the fields of ActivityAddMoneyByCodeInputBinding from the inflated layout and keeps the
 * included loading button in step with this binding. The static tables tell mapBindings which of
 * 12 slots each view goes into: slot 0 is the root, slot 1 is the layout holding the include, slot
 * 2 is the included binding, and slots 3 to 11 are views found by id. The constructor hands those
 * slots to the parent constructor, registers btnContinue as a contained binding, marks everything
 * dirty and requests a rebind. Change notices from btnContinue set a dirty bit, and
 * executeBindings clears the bits and then runs the child's pending bindings.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAddMoneyByCodeInputBindingImpl extends ActivityAddMoneyByCodeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the slot count given to mapBindings. The include entry says the view in
        // slot 1 holds layout_btn_loading_layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_btn_loading_layout"},
            new int[] {2},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.layout_btn_loading_layout});
        // Each id maps to the slot its view is written to. For example, R.id.trueInputCode goes to
        // slot 7, which the private constructor casts to TrueInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.toolBar, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_view_example, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.img_icon, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.lbl_example, 6);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.trueInputCode, 7);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layout_example, 8);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_close, 9);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.img_example, 10);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewCodeExampleDescription, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Builds the 12-slot array from root and then delegates to the private constructor.
     */
    public ActivityAddMoneyByCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots in the parent constructor's argument order, not in slot order. For example,
     * btnClose comes first from slot 9, so changing either table or that order would assign the
     * wrong views.
     */
    private ActivityAddMoneyByCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[9]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[3]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[7]
            );
        // Makes btnContinue a child of this binding, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.btnContinue);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the two unnamed layouts once mapBindings has placed them in slots 0
        // and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so lookups that
        // start from the root view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first executeBindings pass finds dirty state and refreshes the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks the whole layout as invalid, and bit 0 is set only by
                // btnContinue changes. mDirtyFlags starts with all bits set, but this call in the
                // constructor overwrites it, and every read and write happens under
                // synchronized(this).
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately.
        btnContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the included btnContinue have
        // anything left to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included button observes with the same lifecycle owner as this
        // binding.
        btnContinue.setLifecycleOwner(lifecycleOwner);
    }

    // called when an observed local field changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field. Any other id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnContinue((kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnContinue(kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding BtnContinue, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, which schedules a rebind. Other field ids
            // return false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // executes the pending bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets a bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(btnContinue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnContinue
        flag 1 (0x2L): null
    flag mapping end*/
}
