/*
 * Binds the list_seat layout, a LinearLayout root, to three Buttons, an ImageView and two
 * TextViews. inflate builds the tree and hands it to bind, which resolves the six children by id
 * in a fixed order and returns a binding only when all six are present. The first absent child
 * ends the search, and bind throws NullPointerException with that id's resource name, so later
 * children are never looked up. Instances come only from bind, since the constructor is private.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ListSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMin;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final Button cout;

  @NonNull
  public final ImageView listviewImage;

  @NonNull
  public final TextView listviewItemShortDescription;

  @NonNull
  public final TextView listviewItemTitle;

  private ListSeatBinding(@NonNull LinearLayout rootView, @NonNull Button btnMin,
      @NonNull Button btnPlus, @NonNull Button cout, @NonNull ImageView listviewImage,
      @NonNull TextView listviewItemShortDescription, @NonNull TextView listviewItemTitle) {
    this.rootView = rootView;
    this.btnMin = btnMin;
    this.btnPlus = btnPlus;
    this.cout = cout;
    this.listviewImage = listviewImage;
    this.listviewItemShortDescription = listviewItemShortDescription;
    this.listviewItemTitle = listviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The view is added to it in the next step when
    // attachToParent is true, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.list_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSeatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as btnMin, btnPlus, cout, listview_image, short description, title. If
    // btnPlus and cout were both missing, the error would name btnPlus, because the search stops
    // at the first gap.
    missingId: {
      id = R.id.btnMin;
      Button btnMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMin == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cout;
      // cout is taken as a Button. findChildViewById returns whatever type it is assigned to, so a
      // view of another type under this id fails with ClassCastException rather than the
      // missing-view error.
      Button cout = ViewBindings.findChildViewById(rootView, id);
      if (cout == null) {
        break missingId;
      }

      id = R.id.listview_image;
      ImageView listviewImage = ViewBindings.findChildViewById(rootView, id);
      if (listviewImage == null) {
        break missingId;
      }

      id = R.id.listview_item_short_description;
      TextView listviewItemShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemShortDescription == null) {
        break missingId;
      }

      id = R.id.listview_item_title;
      TextView listviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemTitle == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ListSeatBinding((LinearLayout) rootView, btnMin, btnPlus, cout, listviewImage,
          listviewItemShortDescription, listviewItemTitle);
    }
    // id holds the id of the lookup that broke out of the block, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
