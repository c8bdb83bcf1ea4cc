/*
 * Gives typed access to the views of the activity_bank_check layout so callers need no lookups of
 * their own. Both inflate methods end in bind, and bind can also be given a view that was inflated
 * elsewhere. bind looks up eight required child views in a fixed order and wraps the included
 * error_internet view in its own NoInternetConnectionBinding. It calls the private constructor
 * only once every lookup has succeeded, so each public field of a returned instance is non-null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBankCheckBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given root to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds a binding for the included layout, not a View, so the views inside it are reached
   * through that binding.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final LinearLayout lnlPhonenmber;

  @NonNull
  public final LinearLayout lytDynamicFundTransfer;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView txvPartnerName;

  @NonNull
  public final View viewLine;

  private ActivityBankCheckBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull CircleImageView imgLogo,
      @NonNull LinearLayout lnlPhonenmber, @NonNull LinearLayout lytDynamicFundTransfer,
      @NonNull TextView phoneNum, @NonNull TextView txvPartnerName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.errorInternet = errorInternet;
    this.imgLogo = imgLogo;
    this.lnlPhonenmber = lnlPhonenmber;
    this.lytDynamicFundTransfer = lytDynamicFundTransfer;
    this.phoneNum = phoneNum;
    this.txvPartnerName = txvPartnerName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and the view is added by hand afterwards, so bind sees the
    // layout's own root instead of the parent, while the parent still shapes the root's layout
    // params. attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bank_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id, so a break out of this labeled block leaves id
    // naming the first view that was absent; if btn_next and phone_num were both missing, only
    // btn_next would be reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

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

      id = R.id.lyt_dynamic_fund_transfer;
      LinearLayout lytDynamicFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lytDynamicFundTransfer == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.txv_partner_name;
      TextView txvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txvPartnerName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityBankCheckBinding((RelativeLayout) rootView, btnNext,
          binding_errorInternet, imgLogo, lnlPhonenmber, lytDynamicFundTransfer, phoneNum,
          txvPartnerName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
