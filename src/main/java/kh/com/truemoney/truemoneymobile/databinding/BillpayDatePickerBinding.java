/*
 * Binds the billpay_date_picker layout: a date title TextView, an EditText for the date and an
 * ImageView used as the show-date control, under a LinearLayout root. inflate builds the tree from
 * the layout resource and passes it to bind, which finds the three children by id. bind returns a
 * fully populated binding or throws for the first id it can't find. Reacting to a tap on
 * btnShowDate or reading editDateInput is left to the caller.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class BillpayDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView despite the btn prefix, so only ImageView and View methods are available on it.
   */
  @NonNull
  public final ImageView btnShowDate;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final EditText editDateInput;

  private BillpayDatePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnShowDate,
      @NonNull TextView dateTitle, @NonNull EditText editDateInput) {
    this.rootView = rootView;
    this.btnShowDate = btnShowDate;
    this.dateTitle = dateTitle;
    this.editDateInput = editDateInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillpayDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillpayDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is attached by the
    // explicit addView below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.billpay_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillpayDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btn_showDate, date_title, edit_date_input. For example, if only
      // edit_date_input is missing, id holds R.id.edit_date_input when the block is left, and the
      // exception names it.
      id = R.id.btn_showDate;
      ImageView btnShowDate = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDate == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.edit_date_input;
      EditText editDateInput = ViewBindings.findChildViewById(rootView, id);
      if (editDateInput == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The layout's root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new BillpayDatePickerBinding((LinearLayout) rootView, btnShowDate, dateTitle,
          editDateInput);
    }
    // Maps the numeric id kept from the failed lookup to its resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
