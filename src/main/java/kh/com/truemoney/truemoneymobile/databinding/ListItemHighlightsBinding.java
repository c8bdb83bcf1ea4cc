/*
 * Binds the list_item_highlights layout to an ImageView and two TextViews; its LinearLayout root
 * also serves as the btnClick field. inflate builds the tree from the layout and passes it to
 * bind, which resolves the children by id in the order image, titles, titlesubs and then builds
 * the instance. bind can also take a view inflated elsewhere. A missing child stops the lookup
 * with a NullPointerException that names that id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ListItemHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClick;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView titlesubs;

  private ListItemHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClick, @NonNull ImageView image, @NonNull TextView titles,
      @NonNull TextView titlesubs) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.image = image;
    this.titles = titles;
    this.titlesubs = titlesubs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the view joins it in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHighlightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnClick needs no lookup because it is the root itself, so getRoot() and btnClick return
      // the same object and a listener set on one applies to both. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout btnClick = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup so the failure path below can report
      // which one was absent.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.titlesubs;
      TextView titlesubs = ViewBindings.findChildViewById(rootView, id);
      if (titlesubs == null) {
        break missingId;
      }

      return new ListItemHighlightsBinding((LinearLayout) rootView, btnClick, image, titles,
          titlesubs);
    }
    // If image was found but titles was not, id still holds the titles id, and getResourceName
    // maps it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
