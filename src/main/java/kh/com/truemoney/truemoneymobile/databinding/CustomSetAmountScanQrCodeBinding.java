/*
 * Binds the custom_set_amount_scan_qr_code layout to typed fields. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves five children in a
 * fixed order and stores them, with the FrameLayout root, in final fields. A missing child or a
 * root of another type stops construction with an exception, so a returned instance has every
 * field set.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class CustomSetAmountScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  /**
   * Typed as LinearLayout, so the view with id amout must be that class or a subclass of it. bind
   * does not check the type.
   */
  @NonNull
  public final LinearLayout amout;

  @NonNull
  public final Button btnConfirmSetAmount;

  @NonNull
  public final ImageView setAmountClose;

  @NonNull
  public final TextView title;

  private CustomSetAmountScanQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull LinearLayout amout,
      @NonNull Button btnConfirmSetAmount, @NonNull ImageView setAmountClose,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.amout = amout;
    this.btnConfirmSetAmount = btnConfirmSetAmount;
    this.setAmountClose = setAmountClose;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSetAmountScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and its layout_ attributes unapplied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSetAmountScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root.
    // The following addView attaches it, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.custom_set_amount_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSetAmountScanQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id first, then searches beneath rootView. A break therefore leaves id on the
    // view that was not found. With btn_confirm_set_amount and title both missing,
    // btn_confirm_set_amount is reported.
    missingId: {
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.amout;
      LinearLayout amout = ViewBindings.findChildViewById(rootView, id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.btn_confirm_set_amount;
      Button btnConfirmSetAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSetAmount == null) {
        break missingId;
      }

      id = R.id.set_amount_close;
      ImageView setAmountClose = ViewBindings.findChildViewById(rootView, id);
      if (setAmountClose == null) {
        break missingId;
      }

      // title is looked up only beneath this root, so the same id in an enclosing layout does not
      // satisfy it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout happens after all lookups, so a wrongly typed root surfaces as
      // ClassCastException here rather than as a missing-id error.
      return new CustomSetAmountScanQrCodeBinding((FrameLayout) rootView, allCheckBalance, amout,
          btnConfirmSetAmount, setAmountClose, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
