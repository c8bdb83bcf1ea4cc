/*
 * Concrete binding for layout_partner_bank_list that declares no variables and writes nothing to
 * its own views; its job is to own the four included item bindings and keep their updates in step
 * with its own. The static tables describe seven view slots: slot 0 is the root LinearLayout,
 * slots 1 to 4 are the item_partner_bank includes, and slots 5 and 6 are lbl_title and btn_close.
 * mDirtyFlags has one bit per include (0x1 to 0x8) plus 0x10 for a full invalidation.
 * onFieldChange sets these bits, and executeBindings clears them and runs each child's pending
 * bindings.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutPartnerBankListBindingImpl extends LayoutPartnerBankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"item_partner_bank", "item_partner_bank", "item_partner_bank", "item_partner_bank"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.item_partner_bank, R.layout.item_partner_bank, R.layout.item_partner_bank, R.layout.item_partner_bank});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_title, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPartnerBankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutPartnerBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the static tables: 1 to 4 for the includes in declared order, 6 for
        // btn_close and 5 for lbl_title.
        super(bindingComponent, root
            , (ItemPartnerBankBinding) bindings[1]
            , (ItemPartnerBankBinding) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (ItemPartnerBankBinding) bindings[3]
            , (ItemPartnerBankBinding) bindings[4]
            );
        // Registering each include as contained makes this binding its parent, so a rebind the
        // child requests is forwarded up here.
        this.setContainedBinding(abaBank);
        this.setContainedBinding(amret);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(sathapanaBank);
        this.setContainedBinding(ucbBank);
        // Storing this object on the root under the dataBinding tag lets a later lookup of the
        // binding for that root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 replaces any pending child bits because a
                // full pass already re-runs all four children.
                mDirtyFlags = 0x10L;
        }
        abaBank.invalidateAll();
        amret.invalidateAll();
        sathapanaBank.invalidateAll();
        ucbBank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (abaBank.hasPendingBindings()) {
            return true;
        }
        if (amret.hasPendingBindings()) {
            return true;
        }
        if (sathapanaBank.hasPendingBindings()) {
            return true;
        }
        if (ucbBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        abaBank.setLifecycleOwner(lifecycleOwner);
        amret.setLifecycleOwner(lifecycleOwner);
        sathapanaBank.setLifecycleOwner(lifecycleOwner);
        ucbBank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the include order abaBank, amret, sathapanaBank, ucbBank. For
        // example, a whole-object change in amret arrives as id 1 with fieldId 0, sets bit 0x2 and
        // returns true, so a rebind is scheduled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAbaBank((ItemPartnerBankBinding) object, fieldId);
            case 1 :
                return onChangeAmret((ItemPartnerBankBinding) object, fieldId);
            case 2 :
                return onChangeSathapanaBank((ItemPartnerBankBinding) object, fieldId);
            case 3 :
                return onChangeUcbBank((ItemPartnerBankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbaBank(ItemPartnerBankBinding AbaBank, int fieldId) {
        // Only fieldId 0, the id for a change of the whole object, marks the bit; the child
        // handles changes to its single properties itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmret(ItemPartnerBankBinding Amret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSathapanaBank(ItemPartnerBankBinding SathapanaBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUcbBank(ItemPartnerBankBinding UcbBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported during this pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(abaBank);
        ViewDataBinding.executeBindingsOn(amret);
        ViewDataBinding.executeBindingsOn(sathapanaBank);
        ViewDataBinding.executeBindingsOn(ucbBank);
    }
}
