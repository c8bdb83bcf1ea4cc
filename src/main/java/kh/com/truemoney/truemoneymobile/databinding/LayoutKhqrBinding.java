/*
 * Declares the typed handle for the KHQR layout, exposing an amount EditText with its container, a
 * clear-text button and its FrameLayout, a currency label, the card, the QR ImageView and a
 * user-name label. Callers get an instance from either inflate overload or from bind on a view
 * built from this layout. Every path uses the default binding component, and all eight fields are
 * final references set once in the constructor.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutKhqrBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final FrameLayout btnClearTextContainer;

  @NonNull
  public final TextView currency;

  @NonNull
  public final CardView khqrCard;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView userName;

  public LayoutKhqrBinding(Object _bindingComponent, View _root, EditText amount, LinearLayout amountContainer, ImageView btnClearText, FrameLayout btnClearTextContainer, TextView currency, CardView khqrCard, ImageView qr, TextView userName) {
    // 0 observable fields are tracked, so the base class registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.btnClearText = btnClearText;
    this.btnClearTextContainer = btnClearTextContainer;
    this.currency = currency;
    this.khqrCard = khqrCard;
    this.qr = qr;
    this.userName = userName;
  }

  @NonNull
  public static LayoutKhqrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_khqr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKhqrBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view stays detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_khqr, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKhqrBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_khqr, which is the id passed for the
    // lookup.
    return (LayoutKhqrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_khqr);
  }
}
