/*
 * Binds the custom_view_item_remark layout to typed fields. It holds the same six children as the
 * custom_view_item binding plus a seventh TextView, txv_value_remark, under a LinearLayout root.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind finds all seven
 * children in order and either returns an instance with every field set or throws naming the first
 * id it could not find. Fields are final and assigned once in the private constructor.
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

public final class CustomViewItemRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final LinearLayout lnlPhonenmber;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView txvTitle;

  /**
   * Holds the view with id txv_value_name. txvValueRemark below is found by its own id,
   * txv_value_remark, so each must exist separately in the layout.
   */
  @NonNull
  public final TextView txvValueName;

  /**
   * Distinct from the remark field. The two are looked up by different ids, remark and
   * txv_value_remark, and each must be present.
   */
  @NonNull
  public final TextView txvValueRemark;

  private CustomViewItemRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgLogo, @NonNull LinearLayout lnlPhonenmber,
      @NonNull TextView phoneNum, @NonNull TextView remark, @NonNull TextView txvTitle,
      @NonNull TextView txvValueName, @NonNull TextView txvValueRemark) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.lnlPhonenmber = lnlPhonenmber;
    this.phoneNum = phoneNum;
    this.remark = remark;
    this.txvTitle = txvTitle;
    this.txvValueName = txvValueName;
    this.txvValueRemark = txvValueRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. A supplied
    // parent still provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.custom_view_item_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewItemRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup and read after the block. A layout missing only
    // txv_value_remark passes the first six checks and reports txv_value_remark.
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

      // Checked last, so its absence is reported only when every earlier child was found.
      id = R.id.txv_value_remark;
      TextView txvValueRemark = ViewBindings.findChildViewById(rootView, id);
      if (txvValueRemark == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root must be a LinearLayout
      // for this cast.
      return new CustomViewItemRemarkBinding((LinearLayout) rootView, imgLogo, lnlPhonenmber,
          phoneNum, remark, txvTitle, txvValueName, txvValueRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the full resource entry, such as one ending in id/txv_value_remark,
    // rather than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
