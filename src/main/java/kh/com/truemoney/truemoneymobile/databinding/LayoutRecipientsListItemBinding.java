/*
 * Exposes the four text views of a recipients list row (name, phone number, claimed date and
 * claimed amount) as typed fields. The inflate and bind entry points delegate to the data binding
 * library, which constructs the concrete subclass with the views it finds. A list adapter can
 * inflate a row with a parent and no attach, then keep the binding to set text on each row.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Abstract so that the library provides the subclass that fills the fields.
 */
public abstract class LayoutRecipientsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecipientsClaimedAmount;

  @NonNull
  public final TextView tvRecipientsClaimedDate;

  @NonNull
  public final TextView tvRecipientsName;

  @NonNull
  public final TextView tvRecipientsPhoneNumber;

  /**
   * Parameters follow alphabetical field order; the 0 means no observable fields are tracked, so
   * the text is only changed by direct calls on these views.
   */
  public LayoutRecipientsListItemBinding(Object _bindingComponent, View _root,
      TextView tvRecipientsClaimedAmount, TextView tvRecipientsClaimedDate,
      TextView tvRecipientsName, TextView tvRecipientsPhoneNumber) {
    super(_bindingComponent, _root, 0);
    this.tvRecipientsClaimedAmount = tvRecipientsClaimedAmount;
    this.tvRecipientsClaimedDate = tvRecipientsClaimedDate;
    this.tvRecipientsName = tvRecipientsName;
    this.tvRecipientsPhoneNumber = tvRecipientsPhoneNumber;
  }

  /**
   * Adds the default component. For list rows, passing the parent with attachToRoot false resolves
   * layout parameters and leaves attaching to the list.
   */
  @NonNull
  public static LayoutRecipientsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecipientsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-dependent layout parameters are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecipientsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through the library's internal inflater with this layout id.
    return ViewDataBinding.<LayoutRecipientsListItemBinding>inflateInternal(inflater, R.layout.layout_recipients_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRecipientsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, the same as the one-argument overload.
    return ViewDataBinding.<LayoutRecipientsListItemBinding>inflateInternal(inflater, R.layout.layout_recipients_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated row view, for example one reused by a list, using the default
   * component.
   */
  public static LayoutRecipientsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecipientsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id through the library and casts it to this type.
    return (LayoutRecipientsListItemBinding)bind(component, view, R.layout.layout_recipients_list_item);
  }
}
