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
 * A view binding class for the layout file `delete_favorite_popup.xml`.
 * This class provides a direct reference to the views in the layout, such as `no` and `yes` TextViews.
 */
public final class DeleteFavoritePopupBinding implements ViewBinding {
  /**
   * The root view of the layout. It's a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView representing the "no" option.
   */
  @NonNull
  public final TextView no;

  /**
   * A TextView representing the "yes" option.
   */
  @NonNull
  public final TextView yes;

  /**
   * Private constructor to create a new instance of `DeleteFavoritePopupBinding`.
   *
   * @param rootView The root view of the layout (LinearLayout).
   * @param no The view for the "no" option (TextView).
   * @param yes The view for the "yes" option (TextView).
   */
  private DeleteFavoritePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView no,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view (LinearLayout).
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and creates a new instance of `DeleteFavoritePopupBinding`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of `DeleteFavoritePopupBinding`.
   */
  @NonNull
  public static DeleteFavoritePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied and the returned root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and creates a new instance of `DeleteFavoritePopupBinding`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view that the inflated layout will be attached to.
   * @param attachToParent Whether the inflated layout should be attached to the parent.
   * @return A new instance of `DeleteFavoritePopupBinding`.
   */
  @NonNull
  public static DeleteFavoritePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind sees the layout
    // root instead of the parent. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.delete_favorite_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to the `DeleteFavoritePopupBinding` class.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of `DeleteFavoritePopupBinding` bound to the given root view.
   * @throws NullPointerException If a required view is missing.
   */
  @NonNull
  public static DeleteFavoritePopupBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // The break leaves id holding the first view that was not found. If no is missing, yes is
    // never looked up.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new DeleteFavoritePopupBinding((LinearLayout) rootView, no, yes);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
