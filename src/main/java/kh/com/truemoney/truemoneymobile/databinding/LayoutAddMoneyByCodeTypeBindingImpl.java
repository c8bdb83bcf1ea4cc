/*
 * Concrete binding for layout_add_money_by_code_type with a ConstraintLayout root. On
 * construction, mapBindings fills a six-slot array from the view tree using the ID-to-slot table,
 * and the views are handed to the abstract parent in its parameter order. No variables exist, so
 * the dirty flag is the only binding state: it is set by invalidateAll and cleared by
 * executeBindings.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutAddMoneyByCodeTypeBindingImpl extends LayoutAddMoneyByCodeTypeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Each ID's number is its slot in the bindings array, with slot 0 reserved for the root.
    sViewsWithIds.put(R.id.textViewTitle, 1);
    sViewsWithIds.put(R.id.textViewSubTitle, 2);
    sViewsWithIds.put(R.id.imageViewClose, 3);
    sViewsWithIds.put(R.id.viewDivider, 4);
    // For example, recyclerViewCodeType maps to 5, so bindings[5] is cast to RecyclerView and
    // passed second to super.
    sViewsWithIds.put(R.id.recyclerViewCodeType, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A value of -1 marks everything dirty until the first executeBindings, so hasPendingBindings is
   * true right after construction.
   */
  private long mDirtyFlags = -1L;

  public LayoutAddMoneyByCodeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 covers the root plus the five registered IDs. A smaller count would leave no slot for
    // some of them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutAddMoneyByCodeTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView)bindings[3], (RecyclerView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[4]
        );
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets later lookups on the view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules an initial rebind, which only clears the flag here because no expressions exist.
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
      // Any variable ID is accepted and ignored, since the layout has nothing to assign.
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
