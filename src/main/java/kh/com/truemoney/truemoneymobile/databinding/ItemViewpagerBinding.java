/*
 * View binding for a layout whose root is a CardView with a single required child image. inflate()
 * inflates the layout and passes the root to bind(). bind() casts the root, finds the child and
 * throws if that child is missing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imvMovie;

  private ItemViewpagerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imvMovie) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvMovie = imvMovie;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a CardView.
    CardView cardView = (CardView) rootView;

    // Returns null if no descendant has this id, which leads to the exception below.
    ImageView imvMovie = ViewBindings.findChildViewById(rootView, R.id.imv_movie);
    if (imvMovie == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.imv_movie)));
    }

    // The same root object fills both rootView and cardView.
    return new ItemViewpagerBinding((CardView) rootView, cardView, imvMovie);
  }
}
