/*
 * Gives typed access to a layout whose root is a RelativeLayout, holding a Button and an EditText
 * found by id. inflate always inflates unattached, attaches the root only when asked, and then
 * calls bind. bind returns a binding only when both views exist, and otherwise throws with the
 * missing id's resource name.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityAddContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnadd;

  @NonNull
  public final EditText etCardNumer;

  private ActivityAddContactBinding(@NonNull RelativeLayout rootView, @NonNull Button btnadd,
      @NonNull EditText etCardNumer) {
    this.rootView = rootView;
    this.btnadd = btnadd;
    this.etCardNumer = etCardNumer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break reports the view that was not found. If the
    // button is absent, the second lookup never runs.
    missingId: {
      id = R.id.btnadd;
      Button btnadd = ViewBindings.findChildViewById(rootView, id);
      if (btnadd == null) {
        break missingId;
      }

      id = R.id.et_card_numer;
      EditText etCardNumer = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAddContactBinding((RelativeLayout) rootView, btnadd, etCardNumer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
