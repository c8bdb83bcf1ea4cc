/*
 * Wraps the branch_list_items layout, a RelativeLayout root holding a single TextView, using plain
 * view binding with no rebinding state. inflate inflates the layout, optionally adds the result to
 * the parent, and hands the root to bind. bind looks up the TextView by id and either builds the
 * binding or throws.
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

public final class BranchListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvBranchName;

  private BranchListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvBranchName) {
    this.rootView = rootView;
    this.txvBranchName = txvBranchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent, when
    // given, for layout params. The view is then attached manually on the next line.
    View root = inflater.inflate(R.layout.branch_list_items, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchListItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit point. Breaking out skips the
    // constructor and reaches the throw, with id still naming the view that was not found.
    missingId: {
      id = R.id.txv_branch_name;
      TextView txvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (txvBranchName == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, which is the case when it came from
      // branch_list_items.
      return new BranchListItemsBinding((RelativeLayout) rootView, txvBranchName);
    }
    // Turning the id into its resource name makes the exception name the missing view, for example
    // txv_branch_name, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
