/*
 * Holds direct references to the TMView and the number TextView in item_amount_custom_view, whose
 * root is a RelativeLayout. Both inflate overloads pass the new root to bind. bind looks up each
 * required id once and stops with an error that names the first view it cannot find. Callers then
 * use the public fields instead of calling findViewById again.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public final class ItemAmountCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMView tmView;

  @NonNull
  public final TextView tvNumber;

  private ItemAmountCustomViewBinding(@NonNull RelativeLayout rootView, @NonNull TMView tmView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tmView = tmView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params.
    // Attaching happens on the next lines, which means attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_amount_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found, and the error below can name that view.
    missingId: {
      id = R.id.tm_view;
      // findChildViewById searches the children of rootView, so a match on the root view itself
      // does not count.
      TMView tmView = ViewBindings.findChildViewById(rootView, id);
      if (tmView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ItemAmountCustomViewBinding((RelativeLayout) rootView, tmView, tvNumber);
    }
    // For example, if tv_number is absent, id still equals R.id.tv_number, and its resource name
    // is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
