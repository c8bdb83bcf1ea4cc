/*
 * Maps the fragment_sucess_pin_first layout onto an object whose final fields reference its seven
 * required child views: one RelativeLayout and six TextViews. Inflating and binding an existing
 * view both finish in bind. bind resolves each child by ID in a fixed order before calling the
 * private constructor, and it throws on the first one it cannot find. So a returned instance is
 * always complete.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentSucessPinFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout here, so the view under R.id.layout_line in this layout must be a
   * RelativeLayout. A view of another type under that ID fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCrossCurrency;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txvDiscount;

  private FragmentSucessPinFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLine, @NonNull TextView tvAmount,
      @NonNull TextView tvCrossCurrency, @NonNull TextView tvDiscount, @NonNull TextView tvFee,
      @NonNull TextView tvTotal, @NonNull TextView txvDiscount) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.tvAmount = tvAmount;
    this.tvCrossCurrency = tvCrossCurrency;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.tvTotal = tvTotal;
    this.txvDiscount = txvDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root receives no container layout params.
   */
  @NonNull
  public static FragmentSucessPinFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessPinFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, and false makes inflate return the layout
    // root, which bind needs. Attachment follows explicitly and needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sucess_pin_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucessPinFirstBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // layout_line is checked first, so it is the ID reported when the layout has none of these
      // children.
      id = R.id.layout_line;
      RelativeLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cross_currency;
      TextView tvCrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossCurrency == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txv_discount;
      TextView txvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txvDiscount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentSucessPinFirstBinding((RelativeLayout) rootView, layoutLine, tvAmount,
          tvCrossCurrency, tvDiscount, tvFee, tvTotal, txvDiscount);
    }
    // Example: if layout_line through tv_fee resolve but tv_total does not, id remains
    // R.id.tv_total, and the message ends with its full resource name, package:id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
