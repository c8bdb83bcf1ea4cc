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

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

/**
 * A view binding class for the view {@code R.layout.pinlayoutnew_item}.
 */
public final class PinlayoutnewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TMView layoutBackground;

  @NonNull
  public final RelativeLayout layoutItemTypeMoney;

  @NonNull
  public final TextView txvNameservice;

  /**
   * Initializes this view binding instance.
   *
   * @param rootView the root view of the this view binding
   * @param img a view from the view binding
   * @param imgSelect a view from the view binding
   * @param layoutBackground a view from the view binding
   * @param layoutItemTypeMoney a view from the view binding
   * @param txvNameservice a view from the view binding
   */
  private PinlayoutnewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgSelect, @NonNull TMView layoutBackground,
      @NonNull RelativeLayout layoutItemTypeMoney, @NonNull TextView txvNameservice) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.layoutBackground = layoutBackground;
    this.layoutItemTypeMoney = layoutItemTypeMoney;
    this.txvNameservice = txvNameservice;
  }

  /**
   * Binds the specified view.
   * @param rootView the view to be bound
   * @return the view binding instance
   */
  @NonNull
  public static PinlayoutnewItemBinding bind(@NonNull View rootView) {
    // Records the current lookup's id so the error names the missing view.
    int id;
    missingId: {
      // R.id.img is one shared id; in this layout the view only has to be an ImageView, so a
      // CircleImageView is accepted too.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_background;
      // The view with this id must be a TMView, or the cast throws ClassCastException.
      TMView layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // Unlike the similar row binding, this container is a child looked up by id, not the root.
      id = R.id.layout_item_type_money;
      RelativeLayout layoutItemTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTypeMoney == null) {
        break missingId;
      }

      id = R.id.txv_nameservice;
      TextView txvNameservice = ViewBindings.findChildViewById(rootView, id);
      if (txvNameservice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PinlayoutnewItemBinding((RelativeLayout) rootView, img, imgSelect,
          layoutBackground, layoutItemTypeMoney, txvNameservice);
    }
    // Message example: "Missing required view with ID:
    // kh.com.truemoney.truemoneymobile:id/img_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified view, and binds it.
   * @param inflater the layout inflater to use
   * @return the view binding instance
   */
  @NonNull
  public static PinlayoutnewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied.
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
  public static PinlayoutnewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.pinlayoutnew_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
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
