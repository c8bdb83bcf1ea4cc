/*
 * Gives typed access to the views of the item_home_highlight layout. The static inflate and bind
 * methods create the binding or attach it to an existing view through ViewDataBinding. Callers
 * then read seven final view references directly. The overloads without a component look up the
 * default binding component and delegate to the overloads that take one. Only those overloads name
 * the layout id. No observable fields are registered, so nothing here reacts to data changes.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeHighlightBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTagFirst;

  @NonNull
  public final TextView btnTagSecond;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the inflated tree. Parameters follow the alphabetical order of
   * the field names rather than their position in the layout, so a subclass must pass each view in
   * the matching slot.
   */
  public ItemHomeHighlightBinding(Object _bindingComponent, View _root, TextView btnTagFirst,
      TextView btnTagSecond, RelativeLayout container, RoundedImageView ivBackground,
      RelativeLayout layoutTitle, TextView tvSubtitle, TextView tvTitle) {
    // The trailing 0 is the count of observable local fields, so the library sets up no field
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.btnTagFirst = btnTagFirst;
    this.btnTagSecond = btnTagSecond;
    this.container = container;
    this.ivBackground = ivBackground;
    this.layoutTitle = layoutTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the app-wide default component so callers need not pass one, then uses the
    // layout-specific overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<ItemHomeHighlightBinding>inflateInternal(inflater, R.layout.item_home_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until the caller places it.
    return ViewDataBinding.<ItemHomeHighlightBinding>inflateInternal(inflater, R.layout.item_home_highlight, null, false, component);
  }

  public static ItemHomeHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_home_highlight, because the library
    // builds the binding by matching this layout id.
    return (ItemHomeHighlightBinding)bind(component, view, R.layout.item_home_highlight);
  }
}
