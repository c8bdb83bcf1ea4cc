/*
 * Wires the error page to its included header binding and forwards the binding life cycle to it.
 * Invalidation, pending checks, the lifecycle owner and the rebind pass all reach the header after
 * the page's own step. The page has no variables, so its dirty flag only records that one pass is
 * due.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Binds the included error header (slot 1), the message and the retry button; it has no variables of its own.
 */
public class LayoutErrorPageBindingImpl extends LayoutErrorPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included header at 1, the message at 2 and the button at
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include under the root; the tag name and slot 1 let mapBindings put
        // the header's binding into that slot.
        sIncludes.setIncludes(0,
            new String[] {"layout_error_header"},
            new int[] {1},
            new int[] {R.layout.layout_error_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewMessage, 2);
        sViewsWithIds.put(R.id.btnErrorPage, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutErrorPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutErrorPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (LayoutErrorHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the header as contained makes a rebind it requests go through this page,
        // which then runs it via executeBindingsOn.
        setContainedBinding(this.layoutErrorHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well makes a full refresh of the page also redraw the
        // header's heading and icon.
        layoutErrorHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no pending work of its own, the page still counts as pending while the header
        // has unapplied changes.
        return layoutErrorHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, after the page flag has been
        // cleared.
        executeBindingsOn(layoutErrorHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
