package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * A view binding class for the view {@code R.layout.pin_deno_list}.
 */
public final class PinDenoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinDeno1;

  /**
   * Initializes this view binding instance.
   *
   * @param rootView the root view of the this view binding
   * @param pinDeno1 a view from the view binding
   */
  private PinDenoListBinding(@NonNull LinearLayout rootView, @NonNull TextView pinDeno1) {
    this.rootView = rootView;
    this.pinDeno1 = pinDeno1;
  }

  /**
   * Binds the specified view.
   * @param rootView the view to be bound
   * @return the view binding instance
   */
  @NonNull
  public static PinDenoListBinding bind(@NonNull View rootView) {
    // Stores the id being looked up so the failure message can name it.
    int id;
    missingId: {
      id = R.id.pin_deno1;
      TextView pinDeno1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDeno1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PinDenoListBinding((LinearLayout) rootView, pinDeno1);
    }
    // e.g. "Missing required view with ID: kh.com.truemoney.truemoneymobile:id/pin_deno1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified view, and binds it.
   * @param inflater the layout inflater to use
   * @return the view binding instance
   */
  @NonNull
  public static PinDenoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the specified view, adds it to the specified view group, and binds it.
   * @param inflater the layout inflater to use
   * @param parent the parent {@link ViewGroup} for the inflated view
   * @param attachToParent {@code true} to add the inflated view to {@code parent}
   * @return the view binding instance
   */
  @NonNull
  public static PinDenoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand, so bind() sees the same root in both cases.
    View root = inflater.inflate(R.layout.pin_deno_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
