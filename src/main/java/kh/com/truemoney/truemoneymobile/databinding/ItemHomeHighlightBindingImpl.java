/*
 * Builds the highlight item binding from an inflated view tree. It finds every view in one
 * mapBindings pass and hands them to the abstract parent in its parameter order. There are no
 * layout variables, so the dirty flag only records that one binding pass is pending. The
 * constructor sets that flag and schedules a rebind, and executeBindings just clears it again.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import kh.com.truemoney.truemoneymobile.R;

public class ItemHomeHighlightBindingImpl extends ItemHomeHighlightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root view, so
   * the six ids fill slots 1 through 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_background, 1);
    sViewsWithIds.put(R.id.layout_title, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_subtitle, 4);
    sViewsWithIds.put(R.id.btn_tag_first, 5);
    sViewsWithIds.put(R.id.btn_tag_second, 6);
  }

  public ItemHomeHighlightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is one root slot plus six id slots; mapBindings fills an array of that length,
    // which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemHomeHighlightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast into the parent's alphabetical order: btnTagFirst comes from slot 5,
    // container from slot 0 (the root), and tvTitle from slot 3.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (RoundedImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the tag the root carried from the layout now that mapBindings has used it to find
    // slot 0.
    this.container.setTag(null);
    // Records this binding on the root view so a later bind call on the same view returns it
    // instead of building another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; any nonzero value means a pass is still pending.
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
    // Accepts any variable id and stores nothing, since this binding holds no variable fields to
    // assign.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to push into views; clearing the flag is what lets
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
