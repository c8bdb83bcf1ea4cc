/*
 * Concrete binding for the exchange layout: a static table maps each view id to a slot in an array
 * of 20 that mapBindings fills from the view tree. The constructor hands those slots, cast to
 * their view types, to the abstract parent's constructor, tags the root, and marks the binding
 * dirty. No variables or observable fields are declared, so executeBindings only clears the dirty
 * flags and writes nothing to any view. mDirtyFlags, read and written under the object's lock, is
 * the only mutable state.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class FragmentExchangeBindingImpl extends FragmentExchangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids are mapped to slots 1 through 19; slot 0 is not in this table and holds the root view,
    // which the constructor passes on as layoutMain.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutExchange, 1);
    sViewsWithIds.put(R.id.textViewAmount, 2);
    sViewsWithIds.put(R.id.imageViewSourceCurrencyLogo, 3);
    sViewsWithIds.put(R.id.textViewSourceCurrency, 4);
    sViewsWithIds.put(R.id.textViewSourceCurrencyTitle, 5);
    sViewsWithIds.put(R.id.inputSourceCurrencyAmount, 6);
    sViewsWithIds.put(R.id.viewDivider1, 7);
    sViewsWithIds.put(R.id.imageViewSwapCurrency, 8);
    sViewsWithIds.put(R.id.textViewConvertedAmountLabel, 9);
    sViewsWithIds.put(R.id.imageViewConvertedCurrencyLogo, 10);
    sViewsWithIds.put(R.id.textViewConvertedCurrency, 11);
    sViewsWithIds.put(R.id.textViewConvertedCurrencyTitle, 12);
    sViewsWithIds.put(R.id.textViewConvertedAmount, 13);
    sViewsWithIds.put(R.id.layoutExchangeRate, 14);
    sViewsWithIds.put(R.id.textViewExchangeRateLabel, 15);
    sViewsWithIds.put(R.id.textViewExchangeRate, 16);
    sViewsWithIds.put(R.id.textViewFinalConvertedAmountLabel, 17);
    sViewsWithIds.put(R.id.textViewFinalConvertedAmount, 18);
    sViewsWithIds.put(R.id.buttonExchange, 19);
  }

  public FragmentExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and puts each view listed in sViewsWithIds into its
    // slot; the array size 20 covers slots 0 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's argument order, not slot order; for example,
    // buttonExchange comes from slot 19 and imageViewConvertedCurrencyLogo from slot 10.
    super(bindingComponent, root
      , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton) bindings[19]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueOutlineEditText) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[7]
      );
    // Clears the tag on the root layout, which mapBindings used to place it in slot 0, so the tag
    // is free again once mapping is done.
    this.layoutMain.setTag(null);
    // Storing this binding under the library's dataBinding tag lets a later lookup from the root
    // view get this same instance back.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting any nonzero flag makes hasPendingBindings report true until executeBindings
        // runs; requestRebind then schedules that run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero from construction until executeBindings() clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No binding variables exist for this layout, so nothing is stored, whatever id and value are
    // given.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is the only effect, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
