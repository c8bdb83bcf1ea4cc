/*
 * Maps the inflated layout's views into the parent binding's fields and manages the two included
 * item_true_code_type layouts as child bindings. Construction maps six view slots, registers both
 * children, tags the root with this binding and invalidates everything so a first rebind is
 * requested. mDirtyFlags records pending work under a lock on this object: 0x1 marks a thaiType
 * change, 0x2 a khmerType change and 0x4 a full invalidation. executeBindings clears the flags and
 * only runs the children's bindings, because this layout declares no variables of its own.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTrueCodeTypeBindingImpl extends LayoutTrueCodeTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 5: 0 is the root LinearLayout, 1 and 2 are the two includes, and 3
        // to 5 are the id-bearing views. setIncludes(0, ...) places both includes inside the view
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_true_code_type", "item_true_code_type"},
            new int[] {1, 2},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_true_code_type,
                kh.com.truemoney.truemoneymobile.R.layout.item_true_code_type});
        // Views looked up by id land in slots 3 (title), 4 (subtitle) and 5 (close button).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.lbl_title, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.lbl_sub_title, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_close, 5);
    }
    /**
     * The flags start at all bits set, and the constructor's invalidateAll then narrows them to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTrueCodeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTrueCodeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are passed in the parent constructor's parameter order: 5 close, 1
        // khmer, 4 subtitle, 3 title, 2 thai.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemTrueCodeTypeBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemTrueCodeTypeBinding) bindings[2]
            );
        // Registering each child links it to this binding, so the child's rebinds run through this
        // one.
        setContainedBinding(this.khmerType);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.thaiType);
        // Storing this binding on the root under the dataBinding id lets a later bind call on the
        // same view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 replaces any earlier bits. The children are invalidated too, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        khmerType.invalidateAll();
        thaiType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flags read happens under the lock; the two children are asked afterwards,
            // and either one having work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (khmerType.hasPendingBindings()) {
            return true;
        }
        if (thaiType.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThaiType((kh.com.truemoney.truemoneymobile.databinding.ItemTrueCodeTypeBinding) object, fieldId);
            case 1 :
                return onChangeKhmerType((kh.com.truemoney.truemoneymobile.databinding.ItemTrueCodeTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThaiType(kh.com.truemoney.truemoneymobile.databinding.ItemTrueCodeTypeBinding ThaiType, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0 become 0x1 after a whole thaiType change, so
                    // hasPendingBindings reports true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKhmerType(kh.com.truemoney.truemoneymobile.databinding.ItemTrueCodeTypeBinding KhmerType, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so both included layouts observe the same lifecycle as this
        // one.
        khmerType.setLifecycleOwner(lifecycleOwner);
        thaiType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change that arrives during their
            // execution therefore sets new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(khmerType);
        executeBindingsOn(thaiType);
    }
}
