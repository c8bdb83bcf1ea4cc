/*
 * Keeps the last heading and icon values and marks which ones changed in a dirty-bit mask. Only
 * the changed values are applied to the views when the rebind pass runs. Each setter stores its
 * value, sets its bit under the object lock and requests a rebind. executeBindings takes and
 * clears the mask under the same lock, then writes to the views outside it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Binds the heading text and the picture resource of its two variables; a null icon leaves the picture as it is.
 */
public class LayoutErrorHeaderBindingImpl extends LayoutErrorHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewErrorMessageIcon, 1);
        sViewsWithIds.put(R.id.textViewErrorHeading, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private String mTextViewErrorHeading;
    @Nullable
    private Integer mImageViewErrorMessageIcon;

    public LayoutErrorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the heading at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutErrorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything. executeBindings tests the heading with 0x5 and
                // the icon with 0x6, and since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, both
                // views refresh.
                mDirtyFlags = 0x4L;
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
            // Returns false for every id, so the two variables can be set only through the typed
            // setters below.
            return false;
    }

    @Override
    public void setTextViewErrorHeading(@Nullable String textViewErrorHeading) {
        this.mTextViewErrorHeading = textViewErrorHeading;
        synchronized(this) {
            // Bit 0x1 marks the heading; it is ORed in so that a pending icon change is kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setImageViewErrorMessageIcon(@Nullable Integer imageViewErrorMessageIcon) {
        this.mImageViewErrorMessageIcon = imageViewErrorMessageIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter called during the
            // write-out sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null heading clears the text, since TextView treats null as empty.
            textViewErrorHeading.setText(mTextViewErrorHeading);
        }
        if ((dirtyFlags & 0x6L) != 0 && mImageViewErrorMessageIcon != null) {
            imageViewErrorMessageIcon.setImageResource(mImageViewErrorMessageIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
