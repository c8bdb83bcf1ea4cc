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
 * A view binding class for the view {@code R.layout.pinless_deno_list}.
 */
public final class PinlessDenoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinlessDeno1;

  /**
   * Initializes this view binding instance.
   *
   * @param rootView the root view of the this view binding
   * @param pinlessDeno1 a view from the view binding
   */
  private PinlessDenoListBinding(@NonNull LinearLayout rootView, @NonNull TextView pinlessDeno1) {
    this.rootView = rootView;
    this.pinlessDeno1 = pinlessDeno1;
  }

  /**
   * Binds the specified view.
   * @param rootView the view to be bound
   * @return the view binding instance
   */
  @NonNull
  public static PinlessDenoListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way so a break can report it.
    int id;
    missingId: {
      // The single required child of this layout.
      id = R.id.pinless_deno1;
      TextView pinlessDeno1 = ViewBindings.findChildViewById(rootView, id);
      if (pinlessDeno1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PinlessDenoListBinding((LinearLayout) rootView, pinlessDeno1);
    }
    // e.g. "Missing required view with ID: kh.com.truemoney.truemoneymobile:id/pinless_deno1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified view, and binds it.
   * @param inflater the layout inflater to use
   * @return the view binding instance
   */
  @NonNull
  public static PinlessDenoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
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
  public static PinlessDenoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached by hand below, so bind() gets the same root either
    // way.
    View root = inflater.inflate(R.layout.pinless_deno_list, parent, false);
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
