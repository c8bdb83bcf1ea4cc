package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * A view binding class for the view {@code R.layout.number_keyboard}.
 */
public final class NumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnKeydelete;

  /**
   * Initializes this view binding instance.
   *
   * @param rootView the root view of the this view binding
   * @param btnKeydelete a view from the view binding
   */
  private NumberKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnKeydelete) {
    this.rootView = rootView;
    this.btnKeydelete = btnKeydelete;
  }

  /**
   * Binds the specified view.
   * @param rootView the view to be bound
   * @return the view binding instance
   */
  @NonNull
  public static NumberKeyboardBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error after a break can name it.
    int id;
    missingId: {
      // The delete button is the only child this binding requires.
      id = R.id.btn_keydelete;
      ImageButton btnKeydelete = ViewBindings.findChildViewById(rootView, id);
      if (btnKeydelete == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      return new NumberKeyboardBinding((RelativeLayout) rootView, btnKeydelete);
    }
    // Message example: "Missing required view with ID:
    // kh.com.truemoney.truemoneymobile:id/btn_keydelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified view, and binds it.
   * @param inflater the layout inflater to use
   * @return the view binding instance
   */
  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root where needed.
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
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added below instead.
    View root = inflater.inflate(R.layout.number_keyboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
