/*
 * Binds the bill pay spinner input row. inflate builds spiner_bilpay_input, and bind finds the
 * title text and the amount field, a TMEditText from the app's component package, beneath the
 * LinearLayout root.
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

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMEditText;

public final class SpinerBilpayInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMEditText edAmountSpinner;

  @NonNull
  public final TextView spinerTitle;

  private SpinerBilpayInputBinding(@NonNull LinearLayout rootView,
      @NonNull TMEditText edAmountSpinner, @NonNull TextView spinerTitle) {
    this.rootView = rootView;
    this.edAmountSpinner = edAmountSpinner;
    this.spinerTitle = spinerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerBilpayInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerBilpayInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done separately so bind gets the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.spiner_bilpay_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerBilpayInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error names the view that is missing.
    int id;
    missingId: {
      // The generic lookup result is assigned to TMEditText, so an ed_amount_spinner view of
      // another class throws ClassCastException rather than reaching the missing-view path.
      id = R.id.ed_amount_spinner;
      TMEditText edAmountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (edAmountSpinner == null) {
        break missingId;
      }

      id = R.id.spiner_title;
      TextView spinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinerTitle == null) {
        break missingId;
      }

      return new SpinerBilpayInputBinding((LinearLayout) rootView, edAmountSpinner, spinerTitle);
    }
    // Only a failed lookup ends here, and id names it. For example, it holds spiner_title when the
    // amount field exists but the title is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
