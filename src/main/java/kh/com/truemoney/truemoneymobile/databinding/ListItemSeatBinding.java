/*
 * Binds the list_item_seat layout, a ConstraintLayout root with a single Button, to typed fields.
 * Either inflate overload creates the tree and hands it to bind, which looks up the button and
 * builds the instance through the private constructor. A layout without that button makes bind
 * throw NullPointerException naming the id.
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

public final class ListItemSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeat;

  private ListItemSeatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSeat) {
    this.rootView = rootView;
    this.btnSeat = btnSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view its layout parameters. addView
    // runs only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the message below can name it if the button is
      // absent.
      id = R.id.btn_seat;
      Button btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ListItemSeatBinding((ConstraintLayout) rootView, btnSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
