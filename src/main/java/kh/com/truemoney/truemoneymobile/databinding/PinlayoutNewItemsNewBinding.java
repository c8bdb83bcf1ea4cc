package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

/**
 * A view binding class for the view {@code R.layout.pinlayout_new_items_new}.
 */
public final class PinlayoutNewItemsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickDetail;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TMView layoutBackground;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView txvNameservice;

          /**
   * Initializes this view binding instance.
   *
   * @param rootView the root view of the this view binding
   * @param clickDetail a view from the view binding
   * @param img a view from the view binding
   * @param imgSelect a view from the view binding
   * @param layoutBackground a view from the view binding
   * @param row a view from the view binding
   * @param txvNameservice a view from the view binding
   */
  private PinlayoutNewItemsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickDetail, @NonNull CircleImageView img,
      @NonNull ImageView imgSelect, @NonNull TMView layoutBackground,
      @NonNull RelativeLayout row, @NonNull TextView txvNameservice) {
    this.rootView = rootView;
    this.clickDetail = clickDetail;
    this.img = img;
    this.imgSelect = imgSelect;
    this.layoutBackground = layoutBackground;
    this.row = row;
    this.txvNameservice = txvNameservice;
  }

  /**
   * Binds the specified view.
   * @param rootView the view to be bound
   * @return the view binding instance
   */
  @NonNull
  public static PinlayoutNewItemsNewBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id; the row alias below does not change it, since the root cannot
    // be missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing; click_detail
      // comes first.
      id = R.id.click_detail;
      RelativeLayout clickDetail = ViewBindings.findChildViewById(rootView, id);
      if (clickDetail == null) {
        break missingId;
      }

      id = R.id.img;
      // Here img must be a CircleImageView; a plain ImageView with this id throws
      // ClassCastException.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_background;
      // The found view must be a TMView, or the cast throws ClassCastException.
      TMView layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // row is the root itself, taken by cast because findChildViewById searches only below the
      // root.
      RelativeLayout row = (RelativeLayout) rootView;

      id = R.id.txv_nameservice;
      TextView txvNameservice = ViewBindings.findChildViewById(rootView, id);
      if (txvNameservice == null) {
        break missingId;
      }

      // rootView and row are the same object.
      return new PinlayoutNewItemsNewBinding((RelativeLayout) rootView, clickDetail, img, imgSelect,
          layoutBackground, row, txvNameservice);
    }
    // e.g. "kh.com.truemoney.truemoneymobile:id/txv_nameservice" when the name text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified view, and binds it.
   * @param inflater the layout inflater to use
   * @return the view binding instance
   */
  @NonNull
  public static PinlayoutNewItemsNewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PinlayoutNewItemsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done below so the inflater never adds it twice.
    View root = inflater.inflate(R.layout.pinlayout_new_items_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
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
