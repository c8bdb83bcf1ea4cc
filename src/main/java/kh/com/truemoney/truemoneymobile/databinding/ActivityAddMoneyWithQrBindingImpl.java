/*
 * Binds the add-money-with-QR screen with the androidx data binding library: a RelativeLayout
 * root, an inner LinearLayout holding five included item_add_money_khqr rows, an included action
 * bar, and a button and a LinearLayout found by id. The static tables tell mapBindings which slot
 * each view or included binding fills; the constructor unpacks the slots, registers the six
 * includes as contained bindings and invalidates everything. After that, only the mDirtyFlags mask
 * changes: callbacks set one bit per include, hasPendingBindings checks the mask and the includes,
 * and executeBindings clears it and runs each include's own bindings.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddMoneyWithQrBindingImpl extends ActivityAddMoneyWithQrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the inner LinearLayout, 2 the action bar, 3 to 7 the five
        // rows, and 8 and 9 the two views found by id; the public constructor passes the same
        // count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include inside the view in slot 0 is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {2},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.true_action_bar});
        // The five includes inside the view in slot 1 fill slots 3 to 7 in the order they appear,
        // so the first row lands in slot 3 and the fifth in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"item_add_money_khqr", "item_add_money_khqr", "item_add_money_khqr", "item_add_money_khqr"
                , "item_add_money_khqr"},
            new int[] {3, 4, 5, 6
                , 7},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr,
                kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr, kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr,
                kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr, kh.com.truemoney.truemoneymobile.R.layout.item_add_money_khqr});
        // Maps a resource id to the slot where mapBindings stores a view that has an id but no
        // binding tag: btn_add_money goes to slot 8 and toast_success_saved to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_add_money, 8);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.toast_success_saved, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddMoneyWithQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a ten-element array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddMoneyWithQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: introOne is
        // taken from slot 3 and introFive from slot 7. Reordering the rows in the layout therefore
        // changes which slot feeds each field.
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) bindings[7]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) bindings[6]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) bindings[3]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) bindings[5]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[2]
            );
        // Only the includes are registered as contained; the button and the toast layout are plain
        // views and need no registration.
        setContainedBinding(this.introFive);
        setContainedBinding(this.introFour);
        setContainedBinding(this.introOne);
        setContainedBinding(this.introThree);
        setContainedBinding(this.introTwo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found this view through its tag; once the view is held in a field, the tag
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        // Storing this binding under the library's dataBinding id lets DataBindingUtil find it
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, the bit above the six per-include bits, so a full pass is pending
                // even though no include object changed.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, because this binding's own bits only record that an
        // include object changed.
        toolBar.invalidateAll();
        introOne.invalidateAll();
        introTwo.invalidateAll();
        introThree.invalidateAll();
        introFour.invalidateAll();
        introFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each include in turn, returning true at the first
            // one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (introOne.hasPendingBindings()) {
            return true;
        }
        if (introTwo.hasPendingBindings()) {
            return true;
        }
        if (introThree.hasPendingBindings()) {
            return true;
        }
        if (introFour.hasPendingBindings()) {
            return true;
        }
        if (introFive.hasPendingBindings()) {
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
        // Passes the same owner to all six includes, so any values observed inside them follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        introOne.setLifecycleOwner(lifecycleOwner);
        introTwo.setLifecycleOwner(lifecycleOwner);
        introThree.setLifecycleOwner(lifecycleOwner);
        introFour.setLifecycleOwner(lifecycleOwner);
        introFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId sets the flag bit 1 shifted left by that id, and the ids do not follow
        // the row order: for example, id 1 is introThree and sets 0x2, while id 5 is introFive and
        // sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroOne((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) object, fieldId);
            case 1 :
                return onChangeIntroThree((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) object, fieldId);
            case 2 :
                return onChangeIntroFour((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) object, fieldId);
            case 3 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
            case 4 :
                return onChangeIntroTwo((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) object, fieldId);
            case 5 :
                return onChangeIntroFive((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding) object, fieldId);
        }
        // Unknown ids are ignored and report no change.
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIntroOne(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps bits set by earlier callbacks until executeBindings clears the
                    // whole mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroThree(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroFour(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroTwo(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroFive(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyKhqrBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change raised
            // during this pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound directly; executeBindingsOn runs each include's pending
        // bindings, the action bar first and then introOne through introFive.
        executeBindingsOn(toolBar);
        executeBindingsOn(introOne);
        executeBindingsOn(introTwo);
        executeBindingsOn(introThree);
        executeBindingsOn(introFour);
        executeBindingsOn(introFive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introOne
        flag 1 (0x2L): introThree
        flag 2 (0x4L): introFour
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): introTwo
        flag 5 (0x20L): introFive
        flag 6 (0x40L): null
    flag mapping end*/
}
