/*
 * Implements the close-account introduction binding by resolving the layout's 16 views into an
 * array of objects. The array is built from two static tables, one for the included toolbar layout
 * and one for the views with ids. Its entries are passed, by index, to the base constructor.
 * Afterwards the class tracks pending work in `mDirtyFlags` and keeps the included toolbar binding
 * in step. When this binding is invalidated, checked for pending work, given a lifecycle owner or
 * executed, it does the same to the toolbar binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCloseAccountIntroductionBindingImpl extends ActivityCloseAccountIntroductionBinding  {

    /**
     * Describes one include: under view index 0, the root, layout `true_action_bar` is bound into
     * slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 2 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the bindings array passed to `mapBindings` below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {1},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.true_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutCloseAccountNoLoan, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewCloseAccountNoLoanTitle, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewCloseAccountNoLoanSubtitle, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.recyclerViewCloseAccountDescription, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutConfirmCloseAccount, 6);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.imageViewCheckBox, 7);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewConfirmCloseAccount, 8);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewErrorMsg, 9);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.buttonContinue, 10);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutCloseAccountHasLoan, 11);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewHasLoanTitle, 12);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewHasLoanSubTitle1, 13);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewHasLoanSubTitle2, 14);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.buttonBack, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCloseAccountIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a 16-slot array from the two static tables; slot 0 is the root and
        // slot 1 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCloseAccountIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; for example,
        // `buttonBack` comes from slot 15 and `buttonContinue` from slot 10.
        super(bindingComponent, root
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; the keyed tag set below is stored
        // apart from it.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its changes and rebinds go through this
        // binding.
        setContainedBinding(this.toolBarCloseAccount);
        // Lets `DataBindingUtil` find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every field is set, because it touches the toolbar binding and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of `mDirtyFlags` lock on this object.
        synchronized(this) {
                // Replaces the flags with only flag 1 (0x2), leaving flag 0 (0x1) clear; the
                // toolbar's own pending state is raised on the next line instead.
                mDirtyFlags = 0x2L;
        }
        toolBarCloseAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too, even when this binding's
        // own flags are zero.
        if (toolBarCloseAccount.hasPendingBindings()) {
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
        // Passes the owner to the toolbar binding, so both observe the same lifecycle.
        toolBarCloseAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarCloseAccount((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarCloseAccount(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBarCloseAccount, int fieldId) {
        // Only field id 0 marks flag 0 dirty; other field ids return false and set no flag.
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
            // The flags are cleared before the toolbar bindings run, so a change during that run
            // sets a fresh flag rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarCloseAccount);
    }
    /**
     * Starts with every bit set; the constructor's `invalidateAll` then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarCloseAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
