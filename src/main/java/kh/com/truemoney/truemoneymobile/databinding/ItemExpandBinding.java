/*
 * Gives typed fields for the seven views of the item_expand layout: an image, name and note text,
 * a parent LinearLayout, and amount, phone-number and time text views. An instance comes either
 * from inflating the layout, optionally into a parent, or from bind on a view that is already
 * inflated. Both paths hand the work to the data binding library with its default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noted;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txvAmount;

  @NonNull
  public final TextView txvPhoneNumber;

  @NonNull
  public final TextView txvTime;

  public ItemExpandBinding(Object _bindingComponent, View _root, ImageView image, TextView name, TextView noted, LinearLayout parent, TextView txvAmount, TextView txvPhoneNumber, TextView txvTime) {
    // A local field count of 0 means this binding tracks no observable data.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.name = name;
    this.noted = noted;
    this.parent = parent;
    this.txvAmount = txvAmount;
    this.txvPhoneNumber = txvPhoneNumber;
    this.txvTime = txvTime;
  }

  @NonNull
  public static ItemExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_expand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_expand, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExpandBinding bind(@NonNull View view) {
    return (ItemExpandBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_expand);
  }
}
