/*
 * Binds the custom_view_item layout to typed fields: a LinearLayout root holding a
 * CircleImageView, a LinearLayout and four TextViews. inflate builds the tree from that layout and
 * passes the root to bind. bind looks up the six children in a fixed order and stores them in
 * final fields through the private constructor. If any lookup fails, bind throws naming the first
 * absent id, so no instance is ever built with a missing child.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class CustomViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView from the hdodenhof library, so the imgLogo view in the layout must
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final LinearLayout lnlPhonenmber;

  /**
   * Found separately from lnlPhonenmber even if it sits inside it, because findChildViewById
   * searches the whole subtree under the root.
   */
  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final TextView txvValueName;

  private CustomViewItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgLogo,
      @NonNull LinearLayout lnlPhonenmber, @NonNull TextView phoneNum, @NonNull TextView remark,
      @NonNull TextView txvTitle, @NonNull TextView txvValueName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.lnlPhonenmber = lnlPhonenmber;
    this.phoneNum = phoneNum;
    this.remark = remark;
    this.txvTitle = txvTitle;
    this.txvValueName = txvValueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no LayoutParams are built for the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, because attachToRoot is false. The addView below does
    // the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups sets which id is reported. If remark and txvTitle are both absent,
    // remark is named because it comes first.
    missingId: {
      id = R.id.imgLogo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lnl_phonenmber;
      LinearLayout lnlPhonenmber = ViewBindings.findChildViewById(rootView, id);
      if (lnlPhonenmber == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Two id naming styles are used in this layout, camel case here and snake case for
      // txv_value_name, and each must match the layout exactly.
      id = R.id.txvTitle;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      id = R.id.txv_value_name;
      TextView txvValueName = ViewBindings.findChildViewById(rootView, id);
      if (txvValueName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new CustomViewItemBinding((LinearLayout) rootView, imgLogo, lnlPhonenmber, phoneNum,
          remark, txvTitle, txvValueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
