/*
 * Gives typed access to the seventeen child views of the package purchase confirmation layout,
 * whose root is a LinearLayout. Callers reach an instance through either inflate overload or by
 * passing an already inflated root to bind. bind does all the checking: it looks up each child in
 * a fixed order and, at the first one not found, stops and throws with that view's resource name.
 * The private constructor only stores what bind found, so every public field is set once and never
 * null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBuyPackageConfirmBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot; bind supplies it after casting the given
   * view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuynow;

  @NonNull
  public final LinearLayout lnlDataOne;

  @NonNull
  public final LinearLayout lnlDataThree;

  @NonNull
  public final LinearLayout lnlDataTwo;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txvDataOne;

  @NonNull
  public final TextView txvDataThree;

  @NonNull
  public final TextView txvDataTwo;

  @NonNull
  public final TextView txvFee;

  @NonNull
  public final TextView txvPhoneNumber;

  @NonNull
  public final TextView txvTermsAndConditions;

  @NonNull
  public final TextView txvTitles;

  @NonNull
  public final TextView txvValidity;

  private ActivityBuyPackageConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuynow,
      @NonNull LinearLayout lnlDataOne, @NonNull LinearLayout lnlDataThree,
      @NonNull LinearLayout lnlDataTwo, @NonNull TextView offer, @NonNull TextView phoneTitle,
      @NonNull TextView remark, @NonNull ScrollView scrollViewContent, @NonNull TextView txtRemark,
      @NonNull TextView txvDataOne, @NonNull TextView txvDataThree, @NonNull TextView txvDataTwo,
      @NonNull TextView txvFee, @NonNull TextView txvPhoneNumber,
      @NonNull TextView txvTermsAndConditions, @NonNull TextView txvTitles,
      @NonNull TextView txvValidity) {
    this.rootView = rootView;
    this.btnBuynow = btnBuynow;
    this.lnlDataOne = lnlDataOne;
    this.lnlDataThree = lnlDataThree;
    this.lnlDataTwo = lnlDataTwo;
    this.offer = offer;
    this.phoneTitle = phoneTitle;
    this.remark = remark;
    this.scrollViewContent = scrollViewContent;
    this.txtRemark = txtRemark;
    this.txvDataOne = txvDataOne;
    this.txvDataThree = txvDataThree;
    this.txvDataTwo = txvDataTwo;
    this.txvFee = txvFee;
    this.txvPhoneNumber = txvPhoneNumber;
    this.txvTermsAndConditions = txvTermsAndConditions;
    this.txvTitles = txvTitles;
    this.txvValidity = txvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPackageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPackageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than the parent, which is
    // what bind must receive; the parent only supplies layout params, and adding to it is done by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_package_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPackageConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break out of the labelled block, id
      // still holds the view that was not found.
      id = R.id.btn_buynow;
      // The result type is inferred from the variable, so a view of another class at this id fails
      // with ClassCastException instead of giving null.
      Button btnBuynow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuynow == null) {
        break missingId;
      }

      id = R.id.lnl_data_one;
      LinearLayout lnlDataOne = ViewBindings.findChildViewById(rootView, id);
      if (lnlDataOne == null) {
        break missingId;
      }

      // Checks follow id name order, so lnl_data_three is tried before lnl_data_two; if both are
      // missing, the message names lnl_data_three.
      id = R.id.lnl_data_three;
      LinearLayout lnlDataThree = ViewBindings.findChildViewById(rootView, id);
      if (lnlDataThree == null) {
        break missingId;
      }

      id = R.id.lnl_data_two;
      LinearLayout lnlDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (lnlDataTwo == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txv_data_one;
      TextView txvDataOne = ViewBindings.findChildViewById(rootView, id);
      if (txvDataOne == null) {
        break missingId;
      }

      id = R.id.txv_data_three;
      TextView txvDataThree = ViewBindings.findChildViewById(rootView, id);
      if (txvDataThree == null) {
        break missingId;
      }

      id = R.id.txv_data_two;
      TextView txvDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (txvDataTwo == null) {
        break missingId;
      }

      id = R.id.txv_fee;
      TextView txvFee = ViewBindings.findChildViewById(rootView, id);
      if (txvFee == null) {
        break missingId;
      }

      id = R.id.txv_phone_number;
      TextView txvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txv_terms_and_conditions;
      TextView txvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txv_titles;
      TextView txvTitles = ViewBindings.findChildViewById(rootView, id);
      if (txvTitles == null) {
        break missingId;
      }

      id = R.id.txv_validity;
      TextView txvValidity = ViewBindings.findChildViewById(rootView, id);
      if (txvValidity == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if bind was given a view that is not a LinearLayout.
      return new ActivityBuyPackageConfirmBinding((LinearLayout) rootView, btnBuynow, lnlDataOne,
          lnlDataThree, lnlDataTwo, offer, phoneTitle, remark, scrollViewContent, txtRemark,
          txvDataOne, txvDataThree, txvDataTwo, txvFee, txvPhoneNumber, txvTermsAndConditions,
          txvTitles, txvValidity);
    }
    // Only reached by a break, so id is the first view that was not found; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
