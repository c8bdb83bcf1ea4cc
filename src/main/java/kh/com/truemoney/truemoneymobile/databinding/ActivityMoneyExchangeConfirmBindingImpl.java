/*
 * Concrete binding for the money exchange confirmation layout. A static table gives the twenty
 * views with ids slots 1 to 20, the root ConstraintLayout takes slot 0, and mapBindings fills all
 * 21 slots from the view tree. The private constructor then casts each slot into the superclass
 * constructor in parameter order. With no variables, includes or observed fields, the binding's
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under
 * synchronized(this).
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMoneyExchangeConfirmBindingImpl extends ActivityMoneyExchangeConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no includes table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the views in the layout. Each number is the index that the
        // private constructor reads back, so both places must change together.
        sViewsWithIds.put(R.id.toolBarMoneyExchangeConfirm, 1);
        sViewsWithIds.put(R.id.NestedScrollView, 2);
        sViewsWithIds.put(R.id.layoutSub, 3);
        sViewsWithIds.put(R.id.imageViewProfile, 4);
        sViewsWithIds.put(R.id.textViewTransferToLabel, 5);
        sViewsWithIds.put(R.id.textViewTransferTo, 6);
        sViewsWithIds.put(R.id.textViewPhoneNumberLabel, 7);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 8);
        sViewsWithIds.put(R.id.viewDivider1, 9);
        sViewsWithIds.put(R.id.textViewAmountLabel, 10);
        sViewsWithIds.put(R.id.textViewAmount, 11);
        sViewsWithIds.put(R.id.textViewExchangeRateLabel, 12);
        sViewsWithIds.put(R.id.textViewExchangeRate, 13);
        sViewsWithIds.put(R.id.textViewTotalAmountLabel, 14);
        sViewsWithIds.put(R.id.textViewTotalAmount, 15);
        sViewsWithIds.put(R.id.buttonConfirm, 16);
        sViewsWithIds.put(R.id.imageViewSecureLock, 17);
        sViewsWithIds.put(R.id.textViewSecurePayment, 18);
        sViewsWithIds.put(R.id.textViewYourMoneyIsSafe, 19);
        sViewsWithIds.put(R.id.textViewLearnMore, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoneyExchangeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root in slot 0 plus the twenty views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyExchangeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, buttonConfirm is the second argument but sits in slot 16, and textViewAmount
        // (slot 11) comes before textViewAmountLabel (slot 10).
        super(bindingComponent, root
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once slot 0 holds it.
        this.mboundView0.setTag(null);
        // Storing this object on the root under the dataBinding id lets a later bind() on this
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single full-rebind flag; there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags matter, since it contains no child bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is accepted and ignored because the layout declares no variables.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered and so nothing can change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, as there are no binding expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
