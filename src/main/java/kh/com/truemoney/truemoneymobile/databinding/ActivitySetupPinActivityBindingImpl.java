/*
 * Implements the setup-PIN binding: it maps six slots from the inflated tree, including the
 * included action bar at slot 3, wraps the keyboard view in its own binding and passes all of them
 * up. Flag bit 0x1 records a change reported for the toolbar binding and bit 0x2 a full
 * invalidation; executeBindings clears both and then runs the toolbar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each extend their work to toolBar as
 * well.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kh.com.truemoney.truemoneymobile.R;

/**
 * The type Activity setup pin activity binding impl.
 */
public class ActivitySetupPinActivityBindingImpl extends ActivitySetupPinActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots match the count passed to mapBindings; slot 1, the RelativeLayout, holds one
    // include of true_action_bar whose binding goes to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"true_action_bar"},
        new int[] {3},
        new int[] {R.layout.true_action_bar});
    // Slots 0, 1 and 3 do not appear here; mapBindings fills them as the root, the include's
    // container and the include's binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.numberKey, 2);
    sViewsWithIds.put(R.id.tv_msg, 4);
    sViewsWithIds.put(R.id.pin_view, 5);
  }

  /**
   * Bit 0x1 is set by onChangeToolBar and 0x2 by invalidateAll; the constructor's call to
   * invalidateAll replaces the starting -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RelativeLayout relativeLayout;

  public ActivitySetupPinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySetupPinActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // the number keyboard is mapped as a plain view and bound here
    super(bindingComponent, root, bindings[2] != null ? NumberKeyboardBinding.bind((View) bindings[2]) : null
        , (kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout) bindings[5]
        , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is the container of the included toolbar, kept here only so its tag can be cleared.
    this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
    this.relativeLayout.setTag(null);
    // Sets this binding as toolBar's container, so a rebind request from toolBar goes through this
    // binding.
    setContainedBinding(this.toolBar);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, a bit kept apart from the 0x1 that onChangeToolBar sets.
        mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated too, so a full invalidation also reaches its views.
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here, even when this binding's own
    // flags are clear.
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included toolbar follows the same lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the toolbar binding, the one observed field reserved in the parent
      // constructor.
      case 0 :
        return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBar, int fieldId) {
    // Only fieldId 0, the library's id for all properties, marks a change: flags 0x0 become 0x1
    // and hasPendingBindings turns true; any other fieldId returns false and leaves the flags as
    // they are.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears this binding's flags first, then runs the toolbar's pending bindings; no view of
      // this layout is written directly.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolBar);
  }
}
