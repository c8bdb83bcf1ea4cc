/*
 * Concrete binding for layout_action_dialog. Its constructor walks the inflated tree once, places
 * each view that has an ID into an array slot taken from sViewsWithIds, and passes those views to
 * the parent constructor. The layout has no variables or expressions, so binding work reduces to
 * the mDirtyFlags value: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still non-zero.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutActionDialogBindingImpl extends LayoutActionDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slot 0 belongs to the root. For example, textViewTitle maps to 1, lands in bindings[1], and
    // is passed as the last argument of the super call.
    sViewsWithIds.put(R.id.textViewTitle, 1);
    sViewsWithIds.put(R.id.textViewDescription, 2);
    sViewsWithIds.put(R.id.textViewNegativeAction, 3);
    sViewsWithIds.put(R.id.layoutPositiveAction, 4);
    sViewsWithIds.put(R.id.textViewPositiveActon, 5);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Starts at -1 so a new binding reports pending work until its first executeBindings run.
   */
  private long mDirtyFlags = -1L;

  public LayoutActionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the array size: the root plus the five IDs registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutActionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (CardView)bindings[4], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[1]
        );
    this.mboundView0 = (CardView)bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root under the library's dataBinding tag lets a later bind on
    // the same view find it instead of building a second one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable ID and stores nothing, because no binding step reads a variable.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
