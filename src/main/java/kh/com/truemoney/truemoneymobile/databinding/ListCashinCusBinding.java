/*
 * Binds a RelativeLayout row holding a button, a label and a RecyclerView. inflate creates the
 * view and passes it to bind. bind looks up each required child by id and builds the binding only
 * if all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ListCashinCusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView listItemCashin;

  private ListCashinCusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull TextView label, @NonNull RecyclerView listItemCashin) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.label = label;
    this.listItemCashin = listItemCashin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCashinCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCashinCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so parent can still provide layout
    // parameters. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.list_cashin_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCashinCusBinding bind(@NonNull View rootView) {
    // Tracks the view id last looked up, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error below, skipping
    // construction.
    missingId: {
      id = R.id.btnStart;
      // findChildViewById searches the descendants of rootView; the root itself is not matched.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list_item_cashin;
      RecyclerView listItemCashin = ViewBindings.findChildViewById(rootView, id);
      if (listItemCashin == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new ListCashinCusBinding((RelativeLayout) rootView, btnStart, label, listItemCashin);
    }
    // id still holds the lookup that failed, for example R.id.label when the button was found but
    // the label was not. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
