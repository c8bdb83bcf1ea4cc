/*
 * Builds the highlight-detail binding and keeps it in step with the included item binding.
 * mapBindings fills a seven-slot array from sIncludes and sViewsWithIds. The constructor casts the
 * slots into the superclass fields and registers the included binding. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are each also forwarded to itemHomeHighlight.
 * Changes reported by the included binding set dirty bit 0x1, while 0x2 marks a full invalidate.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class DialogHighlightDetailBindingImpl extends DialogHighlightDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 (mboundView1) hosts one include, item_home_highlight, whose binding
        // goes into slot 2. The other ids take slots 3 to 6, so with the root at 0 all seven slots
        // are used.
        sIncludes.setIncludes(1, 
            new String[] {"item_home_highlight"},
            new int[] {2},
            new int[] { R.layout.item_home_highlight});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.description_scroll_view, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.btn_click_here, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DialogHighlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHighlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, and it becomes the container field.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemHomeHighlightBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        // Links the included binding to this one so that its rebinds run through this binding.
        setContainedBinding(this.itemHomeHighlight);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the included
        // item views.
        itemHomeHighlight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (itemHomeHighlight.hasPendingBindings()) {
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
        itemHomeHighlight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemHomeHighlight. Any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHomeHighlight((kh.com.truemoney.truemoneymobile.databinding.ItemHomeHighlightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHomeHighlight(kh.com.truemoney.truemoneymobile.databinding.ItemHomeHighlightBinding ItemHomeHighlight, int fieldId) {
        // Only fieldId 0 marks flag 0x1 dirty. For any other field id nothing is marked and false
        // is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding executes. Changes it reports during that
        // run therefore set fresh bits instead of being wiped.
        executeBindingsOn(itemHomeHighlight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHomeHighlight
        flag 1 (0x2L): null
    flag mapping end*/
}
