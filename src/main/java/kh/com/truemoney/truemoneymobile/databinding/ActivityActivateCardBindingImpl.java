/*
 * Binds a layout whose root is a LinearLayout and that has 17 child views with ids, and passes
 * those views to the superclass as typed fields. The static table maps each id to a slot from 1 to
 * 17 in the array that mapBindings fills from the view tree, and slot 0 holds the root. The layout
 * has no variables and observes nothing, so the dirty flag only shows whether a first rebind is
 * still pending. invalidateAll sets the flag and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.custom.ExpandableHeightGridView;

public class ActivityActivateCardBindingImpl extends ActivityActivateCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here is an index into the bindings array. The constructor reads the
        // same indexes, so changing a number here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_prudential, 1);
        sViewsWithIds.put(R.id.img_prudential, 2);
        sViewsWithIds.put(R.id.grid_view_app_logo, 3);
        sViewsWithIds.put(R.id.img_signal, 4);
        sViewsWithIds.put(R.id.three_txt, 5);
        sViewsWithIds.put(R.id.card_free, 6);
        sViewsWithIds.put(R.id.img_card, 7);
        sViewsWithIds.put(R.id.layout_upgrade_acc, 8);
        sViewsWithIds.put(R.id.img_crown, 9);
        sViewsWithIds.put(R.id.lbl_upgrade_acc, 10);
        sViewsWithIds.put(R.id.have_layout_prudential, 11);
        sViewsWithIds.put(R.id.getpru, 12);
        sViewsWithIds.put(R.id.prudential_term, 13);
        sViewsWithIds.put(R.id.lblPrudentialTermCondition, 14);
        sViewsWithIds.put(R.id.tm, 15);
        sViewsWithIds.put(R.id.lbl_term_condition, 16);
        sViewsWithIds.put(R.id.btn_activate_new_card, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityActivateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes an array size of 18, one slot for the root at index 0 plus the 17 mapped ids.
        // mapBindings walks the tree from root and puts each view whose id is in sViewsWithIds
        // into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityActivateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first argument is slot 17, the Button. A slot whose view has a different type fails with
        // ClassCastException here.
        super(bindingComponent, root
            , (Button) bindings[17]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[12]
            , (ExpandableHeightGridView) bindings[3]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (CardView) bindings[1]
            , (CardView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The next line stores this binding under the library's
        // dataBinding key, which is a separate keyed tag.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // Called when an observed field of a bound object changes; nothing is observed here.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // This only resets the flag under the same lock used by invalidateAll. There are no
        // expressions to evaluate, so the views keep whatever the layout or callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
