/*
 * Wraps the root of the activity_pin_screen_pinless layout and its children in one object with
 * typed final fields. The fields and their lookup order match the money-transfer PIN binding, but
 * the views come from a separate layout resource. Either inflate overload builds the tree and
 * passes it to bind. bind finds each required child by id, wraps the included keyboard with
 * NumberKeyboardBinding and calls the private constructor. The first missing id aborts the whole
 * bind with an error that names it.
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

public final class ActivityPinScreenPinlessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the LinearLayout cast from the view given to bind.
   */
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

  /**
   * A nested binding for the included keyboard, so code reaches the keyboard's own views through
   * it.
   */
  @NonNull
  public final NumberKeyboardBinding test;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored views is null.
   */
  private ActivityPinScreenPinlessBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPinScreenPinlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and its XML layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinScreenPinlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout root, not the parent, comes back. The
    // root is then added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_pin_screen_pinless, parent, false);
    if (attachToParent) {
      // The caller must supply a parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinScreenPinlessBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Breaking out of this block means a lookup returned null. Falling past it cannot happen on
    // success because the last statement inside returns.
    missingId: {
      id = R.id.btn_finger_print;
      // Each step first stores the id in id, so that whichever lookup fails leaves its id there
      // for the error message.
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
      // Taken as a generic View because its contents belong to the keyboard layout and are bound
      // separately below.
      View test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }
      // Hands the included root to the keyboard binding, which does its own child lookups.
      NumberKeyboardBinding binding_test = NumberKeyboardBinding.bind(test);

      return new ActivityPinScreenPinlessBinding((LinearLayout) rootView, btnFingerPrint,
          errorInputPin, forgetYourPin, imgProfile, lbEnterPin, lbPin1, lbPin2, lbPin3, lbPin4,
          linearLayout, logoname, numbercall, pinStyle1, pinStyle2, pinStyle3, pinStyle4, showTxt1,
          showTxt2, showTxt3, showTxt4, binding_test);
    }
    // Resolves the failing id to its resource name so the exception identifies which view the
    // layout lacks, e.g. show_txt4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
