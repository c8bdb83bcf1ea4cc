/*
 * Binds the include_bil_payment layout, whose LinearLayout root is also the view exposed as
 * lnlBilPayment. The inflate overloads inflate the layout, attach it on request and pass it to
 * bind, which needs no id lookup because the wanted view is the root.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class IncludeBilPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnlBilPayment;

  private IncludeBilPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnlBilPayment) {
    this.rootView = rootView;
    this.lnlBilPayment = lnlBilPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBilPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBilPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bil_payment, parent, false);
    // Adds the inflated view only when asked, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBilPaymentBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, so this explicit check is what keeps a null root out
    // of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lnlBilPayment is the root view itself, so both fields hold the same object and no missing-id
    // error can occur.
    LinearLayout lnlBilPayment = (LinearLayout) rootView;

    return new IncludeBilPaymentBinding((LinearLayout) rootView, lnlBilPayment);
  }
}
