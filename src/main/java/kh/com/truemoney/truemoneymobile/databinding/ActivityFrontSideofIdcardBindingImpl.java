/*
 * Binds the views of a ConstraintLayout screen to the fields declared in
 * ActivityFrontSideofIdcardBinding: a toolbar, a text view, a card holding an image, and two
 * TrueButtons. The public constructor walks the view tree once through mapBindings, which uses
 * sViewsWithIds to put each view it finds into a fixed array slot. The private constructor then
 * casts those slots into the parent's fields. No variables or observed fields are bound, so the
 * dirty flag only tracks whether executeBindings has run since the last invalidateAll.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public class ActivityFrontSideofIdcardBindingImpl extends ActivityFrontSideofIdcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textViewConfirmation, 2);
        sViewsWithIds.put(R.id.cardViewPhoto, 3);
        sViewsWithIds.put(R.id.imageViewPhoto, 4);
        sViewsWithIds.put(R.id.buttonRetake, 5);
        sViewsWithIds.put(R.id.buttonConfirmation, 6);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ActivityFrontSideofIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFrontSideofIdcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indices in sViewsWithIds, so slot 6 (buttonConfirmation) is passed
        // first. Changing either table without the other puts views into the wrong fields.
        super(bindingComponent, root,
            (TrueButton) bindings[6]
            , (TrueButton) bindings[5]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TrueToolBar) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Tags the root with this binding so the binding can later be fetched from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that hasPendingBindings reports true until executeBindings() clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound, so executing the bindings only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
