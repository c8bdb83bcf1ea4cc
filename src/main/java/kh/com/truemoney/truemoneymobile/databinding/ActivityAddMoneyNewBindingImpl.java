/*
 * Binds the add-money screen with the androidx data binding library: a root LinearLayout, an inner
 * LinearLayout, one included action bar and four included item_add_money rows, with no variables
 * or expressions of its own. The static include table tells mapBindings which slot each view or
 * included binding lands in. The constructor unpacks those slots, registers each include as a
 * contained binding and then invalidates everything. All later work is bookkeeping in the
 * mDirtyFlags bit mask: change callbacks set one bit per include, hasPendingBindings reads the
 * mask and then the includes, and executeBindings clears the mask and lets each include rebind
 * itself.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddMoneyNewBindingImpl extends ActivityAddMoneyNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 and 1 are the two LinearLayouts, 2 holds the action bar, and 3 to
        // 6 hold the four rows; the public constructor passes the same count to mapBindings, and
        // the two numbers must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside the view in slot 0 is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {2},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.true_action_bar});
        // The four includes inside the view in slot 1 fill slots 3 to 6 in the order they appear,
        // each one inflated from the same row layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_add_money", "item_add_money", "item_add_money", "item_add_money"},
            new int[] {3, 4, 5, 6},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_add_money,
                kh.com.truemoney.truemoneymobile.R.layout.item_add_money, kh.com.truemoney.truemoneymobile.R.layout.item_add_money,
                kh.com.truemoney.truemoneymobile.R.layout.item_add_money});
        // Null because no view here is found by id alone; every slot comes from the root, a tagged
        // view or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddMoneyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a seven-element array indexed by
        // the slot numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddMoneyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the included bindings taken from their slots; the argument order
        // must follow the superclass constructor's parameter order, not the slot order.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) bindings[5]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) bindings[6]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) bindings[3]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) bindings[4]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[2]
            );
        // Registering each include as contained ties it to this binding, so the include's pending
        // work is run through this one.
        setContainedBinding(this.findCashInLocation);
        setContainedBinding(this.fromBankApp);
        setContainedBinding(this.iHaveACode);
        setContainedBinding(this.iUseMyKhqr);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag; once the view is held in a field, the tag
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        // Storing this binding under the library's dataBinding id lets DataBindingUtil find it
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with every flag dirty, so the first frame runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the bit above the five per-include bits, so a full pass is
                // pending even though no include object changed.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, because this binding's own bits only record that an
        // include object changed, not the include's own pending work.
        toolBar.invalidateAll();
        iHaveACode.invalidateAll();
        iUseMyKhqr.invalidateAll();
        findCashInLocation.invalidateAll();
        fromBankApp.invalidateAll();
        // Schedules the pending bindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each include in turn; the first one with work
            // returns true, and the later includes are not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (iHaveACode.hasPendingBindings()) {
            return true;
        }
        if (iUseMyKhqr.hasPendingBindings()) {
            return true;
        }
        if (findCashInLocation.hasPendingBindings()) {
            return true;
        }
        if (fromBankApp.hasPendingBindings()) {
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
        // Passes the same owner to every include, so any values observed inside them follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        iHaveACode.setLifecycleOwner(lifecycleOwner);
        iUseMyKhqr.setLifecycleOwner(lifecycleOwner);
        findCashInLocation.setLifecycleOwner(lifecycleOwner);
        fromBankApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the include that changed, and each id sets the flag bit 1 shifted
        // left by that id; for example, id 2 is fromBankApp and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeIUseMyKhqr((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) object, fieldId);
            case 1 :
                return onChangeFindCashInLocation((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) object, fieldId);
            case 2 :
                return onChangeFromBankApp((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) object, fieldId);
            case 3 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
            case 4 :
                return onChangeIHaveACode((kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding) object, fieldId);
        }
        // Unknown ids are ignored and report no change.
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIUseMyKhqr(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding binding, int fieldId) {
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
    private boolean onChangeFindCashInLocation(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromBankApp(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding binding, int fieldId) {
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
    private boolean onChangeIHaveACode(kh.com.truemoney.truemoneymobile.databinding.ItemAddMoneyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change raised
            // during this pass sets a fresh bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; executeBindingsOn runs each include's pending
        // bindings, the action bar first and then the rows.
        executeBindingsOn(toolBar);
        executeBindingsOn(iHaveACode);
        executeBindingsOn(iUseMyKhqr);
        executeBindingsOn(findCashInLocation);
        executeBindingsOn(fromBankApp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iUseMyKhqr
        flag 1 (0x2L): findCashInLocation
        flag 2 (0x4L): fromBankApp
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): iHaveACode
        flag 5 (0x20L): null
    flag mapping end*/
}
