/*
 * Concrete binding for layout_alert_action_dialog with a CardView root. The constructor runs
 * mapBindings over the tree to fill an eight-slot array, casts each slot to the parent's declared
 * types, and tags the root with this binding. Since the layout has no variables, executeBindings
 * only clears mDirtyFlags, which invalidateAll sets before it requests a rebind.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton;

public class LayoutAlertActionDialogBindingImpl extends LayoutAlertActionDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slot numbers index the bindings array, and slot 0 is the root card.
    sViewsWithIds.put(R.id.imageViewAlert, 1);
    sViewsWithIds.put(R.id.imageViewClose, 2);
    sViewsWithIds.put(R.id.textViewTitle, 3);
    sViewsWithIds.put(R.id.textViewDescription, 4);
    sViewsWithIds.put(R.id.frameLayoutCustomView, 5);
    // For example, layoutOption1 maps to 6, so bindings[6] is cast to TrueButton and passed as the
    // fourth view argument to super.
    sViewsWithIds.put(R.id.layoutOption1, 6);
    sViewsWithIds.put(R.id.textViewOption2, 7);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Starting at -1 keeps hasPendingBindings true until the first binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutAlertActionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the root plus the seven IDs above. Each registered ID needs its own slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutAlertActionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout)bindings[5], (ImageView)bindings[1], (ImageView)bindings[2], (TrueButton)bindings[6], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[3]
        );
    this.mboundView0 = (CardView)bindings[0];
    this.mboundView0.setTag(null);
    // With this binding stored under the library's dataBinding tag, a later bind on this root
    // returns this instance rather than building another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules a pass, which here only resets the flag.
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
      // Returns true for any variable ID without storing it, because no expression in this binding
      // uses variables.
      return true;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings from reading
    // a half-updated value from another thread.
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
