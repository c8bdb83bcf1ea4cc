/*
 * Concrete binding for the money drop tour layout. Static tables give each view a slot in an
 * 8-element array, which mapBindings fills from the view tree and the private constructor casts
 * into the superclass fields. The layout declares no variables, so the binding's only work is
 * passing invalidation, lifecycle owner, change notices and rebinds on to the included toolbar
 * binding. Pending work is tracked in mDirtyFlags, which is read and written only under
 * synchronized(this).
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMoneyDropTourBindingImpl extends ActivityMoneyDropTourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 here must match the slot count passed to mapBindings. Slot 0, the root, includes
        // one child tagged "true_action_bar", which goes into slot 1 and is inflated from
        // R.layout.true_action_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {1},
            new int[] {R.layout.true_action_bar});
        // Views with ids take slots 2 to 7. These numbers must agree with the indexes cast in the
        // private constructor, or a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_banner_money_drop_tour, 2);
        sViewsWithIds.put(R.id.ic_dollar_money_drop_tour, 3);
        sViewsWithIds.put(R.id.tv_transfer_up_to, 4);
        sViewsWithIds.put(R.id.ic_person_transfer_money_drop_tour, 5);
        sViewsWithIds.put(R.id.ic_repeat_money_drop_tour, 6);
        sViewsWithIds.put(R.id.btn_create_money_drop_link, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoneyDropTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 8 slots. The result is handed to
        // the private constructor so that the superclass fields can stay final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyDropTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once the slot is filled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding ties its rebinding to this binding's.
        setContainedBinding(this.moneyDropTourToolBar);
        // Storing this object on the root under the dataBinding id lets a later bind() or
        // DataBindingUtil lookup on the same view return this instance instead of mapping the tree
        // again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This marks everything dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit in the flag mapping below. The toolbar bit
                // 0x1L is not set because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        moneyDropTourToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either its own flags are set or the included toolbar
        // still has work.
        if (moneyDropTourToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is accepted and nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets lifecycle-aware observers inside the toolbar follow this
        // screen's lifecycle.
        moneyDropTourToolBar.setLifecycleOwner(lifecycleOwner);
    }

    // Only the included tool bar (local field 0) is observed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMoneyDropTourToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
    }
    private boolean onChangeMoneyDropTourToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding MoneyDropTourToolBar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1L and keeps the others; for example, flags of 0x2L become 0x3L.
                    // Returning true makes ViewDataBinding request a rebind, while any other
                    // fieldId returns false and triggers none.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before work starts, so a change that arrives
            // during execution sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away so the included layout is updated in the
        // same pass as its parent.
        executeBindingsOn(moneyDropTourToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moneyDropTourToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
