/*
 * Binds a dialog layout whose root is a card view and exposes its close icon, image, title,
 * message and two buttons through the base binding class. The constructor maps all seven views in
 * one pass, tags the root with this binding and marks it dirty. No variables or observed fields
 * are declared, so each rebind only clears the dirty mask.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class DialogTrueCustomBindingImpl extends DialogTrueCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view ID maps to the slot it takes in the array from mapBindings. Slot 0 is kept for
        // the root card, so six IDs need an array of seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.btn_main, 5);
        sViewsWithIds.put(R.id.btn_sub, 6);
    }
    @NonNull
    private final CardView cardView;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public DialogTrueCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogTrueCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the ID table above: for example btn_main sits in slot 5 and is cast
        // to Button, and tv_title sits in slot 3 and is cast to TextView.
        super(root, (Button) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view under the library's key, so the binding can later
        // be found from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
