/*
 * Holds typed references to the views of a PIN layout under a RelativeLayout root: seven keypad
 * Buttons, an ImageView, five TextViews and a LinearLayout. Both inflate overloads end in bind,
 * which resolves every view by id exactly once. If any view is absent, bind throws before a
 * binding exists, so callers can read the public fields without null checks. The references are
 * final and set only in the private constructor.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the digit keys 0, 1, 2, 5 and 8 have fields here, alongside the cancel and clear keys.
   */
  @NonNull
  public final Button btnPin0;

  @NonNull
  public final Button btnPin1;

  @NonNull
  public final Button btnPin2;

  @NonNull
  public final Button btnPin5;

  @NonNull
  public final Button btnPin8;

  @NonNull
  public final Button btnPinCancel;

  @NonNull
  public final Button btnPinClear;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lbEnterPin;

  /**
   * lbPin1 to lbPin4 are separate fields, and bind resolves them in numeric order.
   */
  @NonNull
  public final TextView lbPin1;

  @NonNull
  public final TextView lbPin2;

  @NonNull
  public final TextView lbPin3;

  @NonNull
  public final TextView lbPin4;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPin0,
      @NonNull Button btnPin1, @NonNull Button btnPin2, @NonNull Button btnPin5,
      @NonNull Button btnPin8, @NonNull Button btnPinCancel, @NonNull Button btnPinClear,
      @NonNull ImageView imageView2, @NonNull TextView lbEnterPin, @NonNull TextView lbPin1,
      @NonNull TextView lbPin2, @NonNull TextView lbPin3, @NonNull TextView lbPin4,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnPin0 = btnPin0;
    this.btnPin1 = btnPin1;
    this.btnPin2 = btnPin2;
    this.btnPin5 = btnPin5;
    this.btnPin8 = btnPin8;
    this.btnPinCancel = btnPinCancel;
    this.btnPinClear = btnPinClear;
    this.imageView2 = imageView2;
    this.lbEnterPin = lbEnterPin;
    this.lbPin1 = lbPin1;
    this.lbPin2 = lbPin2;
    this.lbPin3 = lbPin3;
    this.lbPin4 = lbPin4;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. The tree
    // is then added explicitly when requested.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labelled block instead of returning, which skips the
    // constructor and lands on the single error path below. Lookups run in field order, so if
    // btn_pin_2 and lb_pin3 were both absent, only btn_pin_2 would be reported.
    missingId: {
      id = R.id.btn_pin_0;
      // findChildViewById returns null when no child of rootView carries this id.
      Button btnPin0 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin0 == null) {
        break missingId;
      }

      id = R.id.btn_pin_1;
      Button btnPin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin1 == null) {
        break missingId;
      }

      id = R.id.btn_pin_2;
      Button btnPin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin2 == null) {
        break missingId;
      }

      id = R.id.btn_pin_5;
      Button btnPin5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin5 == null) {
        break missingId;
      }

      id = R.id.btn_pin_8;
      Button btnPin8 = ViewBindings.findChildViewById(rootView, id);
      if (btnPin8 == null) {
        break missingId;
      }

      id = R.id.btn_pin_cancel;
      Button btnPinCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCancel == null) {
        break missingId;
      }

      id = R.id.btn_pin_clear;
      Button btnPinClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPinClear == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lb_enter_pin;
      TextView lbEnterPin = ViewBindings.findChildViewById(rootView, id);
      if (lbEnterPin == null) {
        break missingId;
      }

      id = R.id.lb_pin1;
      TextView lbPin1 = ViewBindings.findChildViewById(rootView, id);
      if (lbPin1 == null) {
        break missingId;
      }

      id = R.id.lb_pin2;
      TextView lbPin2 = ViewBindings.findChildViewById(rootView, id);
      if (lbPin2 == null) {
        break missingId;
      }

      id = R.id.lb_pin3;
      TextView lbPin3 = ViewBindings.findChildViewById(rootView, id);
      if (lbPin3 == null) {
        break missingId;
      }

      id = R.id.lb_pin4;
      TextView lbPin4 = ViewBindings.findChildViewById(rootView, id);
      if (lbPin4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, btnPin0, btnPin1, btnPin2,
          btnPin5, btnPin8, btnPinCancel, btnPinClear, imageView2, lbEnterPin, lbPin1, lbPin2,
          lbPin3, lbPin4, linearLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // The exception replaces any binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
