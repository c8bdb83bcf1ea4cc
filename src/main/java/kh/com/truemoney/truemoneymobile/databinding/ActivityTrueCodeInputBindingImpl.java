/*
 * Concrete binding for activity_true_code_input. Two static tables tell mapBindings where each
 * view or included binding goes in a 13-slot array, and the constructor unpacks those slots into
 * the parent's fields. The layout declares no variables, so this class only keeps dirty flags and
 * forwards invalidation, pending-binding checks, execution and the lifecycle owner to its two
 * nested bindings. Every read or write of mDirtyFlags happens under synchronized(this).
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityTrueCodeInputBindingImpl extends ActivityTrueCodeInputBinding {

    /**
     * Tells mapBindings which slots contain included layouts and in which slot each included
     * layout's binding is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count passed to mapBindings, which covers indices 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The layout_btn_loading_layout inside the view at slot 1 is bound and stored in slot 4,
        // which the constructor reads as btnContinue.
        sIncludes.setIncludes(1, 
            new String[] {"layout_btn_loading_layout"},
            new int[] {4},
            new int[] {R.layout.layout_btn_loading_layout});
        // The true_action_bar inside slot 2 becomes the binding in slot 3, which is read as
        // toolBar.
        sIncludes.setIncludes(2, 
            new String[] {"true_action_bar"},
            new int[] {3},
            new int[] {R.layout.true_action_bar});
        // Views found by plain id; each id maps to the slot the constructor reads, e.g. btn_close
        // to 11 and img_example to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_view_example, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.lbl_example, 7);
        sViewsWithIds.put(R.id.et_true_code, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
        sViewsWithIds.put(R.id.layout_example, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.img_example, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 to 2 hold container views that are not in the id table; they are kept so their tags
     * can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityTrueCodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns the filled 13-slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTrueCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices in these casts must match both tables above: 11 is btn_close, 4 the
        // button binding, 3 the toolbar binding.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[11]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Marks this binding as the container of the nested button binding.
        setContainedBinding(this.btnContinue);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolBar);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding(root) return this
        // object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces it
        // with 0x4 so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass also refreshes the included layouts.
        toolBar.invalidateAll();
        btnContinue.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any own flag is set, otherwise asks the two children; false only when all
            // three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (btnContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both nested bindings observe with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        btnContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a slot in the table sized by the parent constructor; 0 and 1 are the
        // nested bindings, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnContinue((kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnContinue(kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding BtnContinue, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class schedule a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule for the toolbar, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving while they run sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so this pass only runs the pending bindings of
        // the two included layouts.
        executeBindingsOn(toolBar);
        executeBindingsOn(btnContinue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnContinue
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
