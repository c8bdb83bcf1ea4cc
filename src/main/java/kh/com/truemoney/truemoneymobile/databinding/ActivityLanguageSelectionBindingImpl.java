/*
 * Implements the language selection binding by finding its views once through mapBindings and
 * passing refresh work on to the two included item bindings. Construction fills a five-slot array
 * from the static include and id tables, tags the root with this binding and marks everything
 * dirty. A change reported by either include sets one bit in mDirtyFlags, and invalidateAll sets
 * its own bit. executeBindings clears the flags and runs pending bindings on both children; this
 * binding binds no values of its own.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLanguageSelectionBindingImpl extends ActivityLanguageSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 5 matches the array size passed to mapBindings: root LinearLayout at 0,
        // inner LinearLayout at 1, the two includes at 2 and 3, tv_title at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view at slot 1 and use the same item layout; slot 2 becomes
        // itemEnglish and slot 3 becomes itemKhmer in the constructor below.
        sIncludes.setIncludes(1, 
            new String[] {"item_language_selection", "item_language_selection"},
            new int[] {2, 3},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_language_selection, kh.com.truemoney.truemoneymobile.R.layout.item_language_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.databinding.ItemLanguageSelectionBinding) bindings[2]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemLanguageSelectionBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registering each include as contained makes its rebind requests go through this parent
        // binding.
        setContainedBinding(this.itemEnglish);
        setContainedBinding(this.itemKhmer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding under the dataBinding tag lets a later bind or getBinding on the
        // same root return it instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own invalidate bit, kept apart from 0x1 and 0x2, which
                // record changes in itemEnglish and itemKhmer; it replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        itemEnglish.invalidateAll();
        itemKhmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemEnglish.hasPendingBindings()) {
            return true;
        }
        if (itemKhmer.hasPendingBindings()) {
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
        itemEnglish.setLifecycleOwner(lifecycleOwner);
        itemKhmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnglish((kh.com.truemoney.truemoneymobile.databinding.ItemLanguageSelectionBinding) object, fieldId);
            case 1 :
                return onChangeItemKhmer((kh.com.truemoney.truemoneymobile.databinding.ItemLanguageSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnglish(kh.com.truemoney.truemoneymobile.databinding.ItemLanguageSelectionBinding ItemEnglish, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemKhmer(kh.com.truemoney.truemoneymobile.databinding.ItemLanguageSelectionBinding ItemKhmer, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during their
            // bindings marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemEnglish);
        executeBindingsOn(itemKhmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
