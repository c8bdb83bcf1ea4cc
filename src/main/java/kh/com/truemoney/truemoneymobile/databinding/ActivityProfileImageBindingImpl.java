/*
 * Concrete binding for the profile image layout, which has no variables or expressions. The
 * constructor has mapBindings collect the root plus four id-tagged views into a five-slot array,
 * then passes four of those slots to the superclass fields. It also tags the root with this
 * binding and marks it dirty. Since nothing is bound, executeBindings only clears the flags, and
 * hasPendingBindings is true only between an invalidation and the next execution.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityProfileImageBindingImpl extends ActivityProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is why the indices start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.crop_overlay, 2);
        sViewsWithIds.put(R.id.sendBtn, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProfileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices match sViewsWithIds: 4 is cancelBtn, 2 is crop_overlay, 1 is iv_photo and 3 is
        // sendBtn. They are listed in the superclass constructor's parameter order, not in index
        // order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (com.albinmathew.photocrop.cropoverlay.CropOverlayView) bindings[2]
            , (com.albinmathew.photocrop.photoview.PhotoView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Index 0 holds the root view, so the layout's top element must be a RelativeLayout or
        // this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so code that
        // reads that tag from the root gets this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since the layout declares no variables.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in an observed field ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
