/*
 * View binding over a LinearLayout root that holds a RelativeLayout and a TextView. Callers either
 * build a new tree through inflate(), which always ends in bind(), or hand an existing tree to
 * bind(). bind() finds each child by id and fails with a NullPointerException that names the first
 * id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemOccupationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutItemTypeMoney;

  @NonNull
  public final TextView occupationList;

  private ItemOccupationListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutItemTypeMoney, @NonNull TextView occupationList) {
    this.rootView = rootView;
    this.layoutItemTypeMoney = layoutItemTypeMoney;
    this.occupationList = occupationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccupationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params. Attaching happens by hand below, so
    // bind() always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_occupation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccupationListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the lookup that
    // failed. Reaching the return means both views were found.
    missingId: {
      id = R.id.layout_item_type_money;
      RelativeLayout layoutItemTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTypeMoney == null) {
        break missingId;
      }

      id = R.id.occupation_list;
      TextView occupationList = ViewBindings.findChildViewById(rootView, id);
      if (occupationList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemOccupationListBinding((LinearLayout) rootView, layoutItemTypeMoney,
          occupationList);
    }
    // If occupation_list is missing, for example, id still holds R.id.occupation_list, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
