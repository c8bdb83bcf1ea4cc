/*
 * Gives typed access to the views of the activity_pin_screen_bank_transfer layout. Both inflate
 * methods build the tree and pass its root to bind. bind makes twenty-one lookups by id in a fixed
 * order: twenty plain views and one included layout, which it wraps as a NumberKeyboardBinding. It
 * calls the private constructor only when every lookup succeeds. Otherwise it throws naming the
 * first id it could not find, so no binding exists with a null field.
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

public final class ActivityPinScreenBankTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFingerPrint;

  @NonNull
  public final TextView errorInputPin;

  @NonNull
  public final TextView forgetYourPin;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView lbEnterPin;

  /**
   * lbPin1 to lbPin4, pinStyle1 to pinStyle4 and showTxt1 to showTxt4 form three numbered sets of
   * four TextViews. Each is looked up on its own, so a gap in any set is reported by its exact id.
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

  @NonNull
  public final LinearLayout logoname;

  @NonNull
  public final TextView numbercall;

  @NonNull
  public final TextView pinStyle1;

  @NonNull
  public final TextView pinStyle2;

  @NonNull
  public final TextView pinStyle3;

  @NonNull
  public final TextView pinStyle4;

  @NonNull
  public final TextView showTxt1;

  @NonNull
  public final TextView showTxt2;

  @NonNull
  public final TextView showTxt3;

  @NonNull
  public final TextView showTxt4;

  @NonNull
  public final NumberKeyboardBinding test;

  private ActivityPinScreenBankTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFingerPrint, @NonNull TextView errorInputPin,
      @NonNull TextView forgetYourPin, @NonNull CircleImageView imgProfile,
      @NonNull TextView lbEnterPin, @NonNull TextView lbPin1, @NonNull TextView lbPin2,
      @NonNull TextView lbPin3, @NonNull TextView lbPin4, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout logoname, @NonNull TextView numbercall, @NonNull TextView pinStyle1,
      @NonNull TextView pinStyle2, @NonNull TextView pinStyle3, @NonNull TextView pinStyle4,
      @NonNull TextView showTxt1, @NonNull TextView showTxt2, @NonNull TextView showTxt3,
      @NonNull TextView showTxt4, @NonNull NumberKeyboardBinding test) {
    this.rootView = rootView;
    this.btnFingerPrint = btnFingerPrint;
    this.errorInputPin = errorInputPin;
    this.forgetYourPin = forgetYourPin;
    this.imgProfile = imgProfile;
    this.lbEnterPin = lbEnterPin;
    this.lbPin1 = lbPin1;
    this.lbPin2 = lbPin2;
    this.lbPin3 = lbPin3;
    this.lbPin4 = lbPin4;
    this.linearLayout = linearLayout;
    this.logoname = logoname;
    this.numbercall = numbercall;
    this.pinStyle1 = pinStyle1;
    this.pinStyle2 = pinStyle2;
    this.pinStyle3 = pinStyle3;
    this.pinStyle4 = pinStyle4;
    this.showTxt1 = showTxt1;
    this.showTxt2 = showTxt2;
    this.showTxt3 = showTxt3;
    this.showTxt4 = showTxt4;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinScreenBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinScreenBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching the root.
    // Attachment happens below, only when requested; parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_pin_screen_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPinScreenBankTransferBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_finger_print;
      // The search covers the views beneath rootView; the order of these checks decides which id
      // is reported when several are missing.
      LinearLayout btnFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerPrint == null) {
        break missingId;
      }

      id = R.id.error_input_pin;
      TextView errorInputPin = ViewBindings.findChildViewById(rootView, id);
      if (errorInputPin == null) {
        break missingId;
      }

      id = R.id.forget_your_pin;
      TextView forgetYourPin = ViewBindings.findChildViewById(rootView, id);
      if (forgetYourPin == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.logoname;
      LinearLayout logoname = ViewBindings.findChildViewById(rootView, id);
      if (logoname == null) {
        break missingId;
      }

      id = R.id.numbercall;
      TextView numbercall = ViewBindings.findChildViewById(rootView, id);
      if (numbercall == null) {
        break missingId;
      }

      id = R.id.pin_style1;
      TextView pinStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (pinStyle1 == null) {
        break missingId;
      }

      id = R.id.pin_style2;
      TextView pinStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (pinStyle2 == null) {
        break missingId;
      }

      id = R.id.pin_style3;
      TextView pinStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (pinStyle3 == null) {
        break missingId;
      }

      id = R.id.pin_style4;
      TextView pinStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (pinStyle4 == null) {
        break missingId;
      }

      id = R.id.show_txt1;
      TextView showTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (showTxt1 == null) {
        break missingId;
      }

      id = R.id.show_txt2;
      TextView showTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (showTxt2 == null) {
        break missingId;
      }

      id = R.id.show_txt3;
      TextView showTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (showTxt3 == null) {
        break missingId;
      }

      id = R.id.show_txt4;
      TextView showTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (showTxt4 == null) {
        break missingId;
      }

      id = R.id.test;
      // Found as a plain View because it is the root of an included layout, not one of this
      // layout's own widgets.
      View test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }
      // Reached only after the null check above, so NumberKeyboardBinding.bind always gets a real
      // view.
      NumberKeyboardBinding binding_test = NumberKeyboardBinding.bind(test);

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after all twenty-one lookups have passed.
      return new ActivityPinScreenBankTransferBinding((LinearLayout) rootView, btnFingerPrint,
          errorInputPin, forgetYourPin, imgProfile, lbEnterPin, lbPin1, lbPin2, lbPin3, lbPin4,
          linearLayout, logoname, numbercall, pinStyle1, pinStyle2, pinStyle3, pinStyle4, showTxt1,
          showTxt2, showTxt3, showTxt4, binding_test);
    }
    // Only a break reaches this line, so id is the lookup that failed. For example, if every view
    // up to lb_pin2 is found but lb_pin3 is missing, id is R.id.lb_pin3, and getResourceName turns
    // it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
