/*
 * Binds the list_item_label layout, a ConstraintLayout root with one Button, to typed fields.
 * inflate builds the tree and passes it to bind, which finds the button by id and calls the
 * private constructor. If the button is missing, bind throws NullPointerException naming its id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ListItemLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button txvSeat;

  private ListItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull Button txvSeat) {
    this.rootView = rootView;
    this.txvSeat = txvSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is a separate step, so a false
    // flag leaves the view detached and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the failure path below can only ever report this id.
      id = R.id.txv_seat;
      Button txvSeat = ViewBindings.findChildViewById(rootView, id);
      if (txvSeat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ListItemLabelBinding((ConstraintLayout) rootView, txvSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
