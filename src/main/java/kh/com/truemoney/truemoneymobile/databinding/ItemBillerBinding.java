/*
 * Gives typed access to the five views of item_biller under its LinearLayout root: two images, a
 * RelativeLayout container and two text views. inflate creates the view tree, attaches it to the
 * parent only on request, and passes it to bind. bind looks up each id in a fixed order and stops
 * at the first one it cannot find. In that case it throws with that view's resource name, so a
 * binding is only built when all five views exist.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemBillerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutItemTypeMoney;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitleTransferType;

  private ItemBillerBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout layoutItemTypeMoney, @NonNull ImageView more,
      @NonNull TextView tvCategory, @NonNull TextView tvTitleTransferType) {
    this.rootView = rootView;
    this.img = img;
    this.layoutItemTypeMoney = layoutItemTypeMoney;
    this.more = more;
    this.tvCategory = tvCategory;
    this.tvTitleTransferType = tvTitleTransferType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the manual addView below controls attaching. attachToParent
    // true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.img;
      // findChildViewById looks among the descendants of rootView and returns null on a miss
      // instead of throwing.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_item_type_money;
      // The result must be a RelativeLayout. If the layout uses another type under this id, the
      // generic assignment fails with a ClassCastException, not with the missing-view error.
      RelativeLayout layoutItemTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTypeMoney == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // This is checked last, so if it and an earlier view are both absent, the message names the
      // earlier one.
      id = R.id.tv_title_transfer_type;
      TextView tvTitleTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTransferType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has a different type throws
      // ClassCastException even when all five children are found.
      return new ItemBillerBinding((LinearLayout) rootView, img, layoutItemTypeMoney, more,
          tvCategory, tvTitleTransferType);
    }
    // For example, when layout_item_type_money is absent, the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
