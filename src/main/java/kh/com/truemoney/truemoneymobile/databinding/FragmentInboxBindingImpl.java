/*
 * Concrete binding for fragment_inbox. A static table maps 23 view ids to slots in a 24-element
 * array; mapBindings fills that array from the inflated tree, with slot 0 holding the root. The
 * public constructor builds the array, and the private constructor spreads its slots into the
 * superclass fields. The layout has no variables or expressions, so the only state is the dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding  {

    /**
     * Null because the layout has no included sub-layouts needing their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.cancel maps to 22,
     * and slot 22 becomes the cancel argument in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.notification_icon, 2);
        sViewsWithIds.put(R.id.unsubcript_notification, 3);
        sViewsWithIds.put(R.id.tittle, 4);
        sViewsWithIds.put(R.id.all3, 5);
        sViewsWithIds.put(R.id.transaction, 6);
        sViewsWithIds.put(R.id.txv_transactoin, 7);
        sViewsWithIds.put(R.id.announcement, 8);
        sViewsWithIds.put(R.id.txv_announcment, 9);
        sViewsWithIds.put(R.id.list_notifiction, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.list_transaction, 12);
        sViewsWithIds.put(R.id.recyclerview_notification_inbox, 13);
        sViewsWithIds.put(R.id.layout_no_notification, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.lbl_sub_title_notification, 16);
        sViewsWithIds.put(R.id.btn_enable_turn_on_now, 17);
        sViewsWithIds.put(R.id.btn_not_now, 18);
        sViewsWithIds.put(R.id.content_card_fragment_container, 19);
        sViewsWithIds.put(R.id.inbox_loading_more, 20);
        sViewsWithIds.put(R.id.slid_notification, 21);
        sViewsWithIds.put(R.id.cancel, 22);
        sViewsWithIds.put(R.id.yes, 23);
    }

    public FragmentInboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 for the root plus indexes 1 to 23 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Each cast
        // must match the class that the layout declares at that slot's id.
        super(bindingComponent, root
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (Button) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[13]
            , (SwipeRefreshLayout) bindings[11]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[23]
            );
        // snackbarCopy is the root (slot 0). Its plain tag is cleared, and then this binding is
        // stored on the root under the dataBinding key.
        this.snackbarCopy.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no per-variable dirty state to track.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which later calls executeBindings.
        requestRebind();
    }

    /**
     * Stays true until executeBindings() resets the flags to 0.
     */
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
        // The value is ignored and true is returned for any id, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound from variables, so running the bindings only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * A new instance starts with every bit set; the constructor's invalidateAll then replaces this
     * with 0x1L. Either nonzero value makes hasPendingBindings report true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
