/*
 * Inflates the layout activity_pin_screen_scanto_pay_tag29to30, or wraps a copy of it that is
 * already inflated, and keeps its root, twenty child views and one nested keyboard binding in
 * final fields. The inflate overloads both finish in bind, the single caller of the private
 * constructor, so an instance exists only once every lookup has succeeded. bind resolves the ids
 * one after another in field order and leaves at the first miss, reporting that id's resource name
 * in a NullPointerException. The child with id test is handed to NumberKeyboardBinding.bind, and
 * the result of that call is what the test field holds.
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

public final class ActivityPinScreenScantoPayTag29to30Binding implements ViewBinding {
  /**
   * getRoot returns this; it is the view given to bind, cast to LinearLayout, so the layout must
   * have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFingerPrint;

  @NonNull
  public final TextView errorInputPin;

  @NonNull
  public final TextView forgetYourPin;

  /**
   * The element with id img_profile must be a CircleImageView or subclass; the generic lookup
   * result is cast on assignment, so another type fails with ClassCastException.
   */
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
   * Not a view but a binding over the view with id test, built in bind by
   * NumberKeyboardBinding.bind.
   */
  @NonNull
  public final NumberKeyboardBinding test;

  /**
   * Only bind calls this, after all lookups succeed; it copies each argument into its field.
   */
  private ActivityPinScreenScantoPayTag29to30Binding(@NonNull LinearLayout rootView,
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
  public static ActivityPinScreenScantoPayTag29to30Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and false, the inflated root has no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinScreenScantoPayTag29to30Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the returned view is the layout root rather than the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pin_screen_scanto_pay_tag29to30, parent, false);
    // Passing true with a null parent fails at addView, because parent is not checked for null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach and searches the new subtree in both cases.
    return bind(root);
  }

  /**
   * Views are found below rootView and held in locals, so nothing is assigned to fields until the
   * last lookup passes.
   */
  @NonNull
  public static ActivityPinScreenScantoPayTag29to30Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_finger_print;
      // A null from findChildViewById means no view below rootView has this id; the result is cast
      // to LinearLayout here, so a view of a different class throws ClassCastException instead.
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

      // Worked case: if lb_pin4 is missing, nine lookups have succeeded, this one returns null,
      // the break keeps id at R.id.lb_pin4, and the ids after it are never looked up.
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
      View test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }
      // The test view is only checked for presence above; the views inside it are bound by this
      // call.
      NumberKeyboardBinding binding_test = NumberKeyboardBinding.bind(test);

      // Reached only after all twenty-one ids resolve; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityPinScreenScantoPayTag29to30Binding((LinearLayout) rootView, btnFingerPrint,
          errorInputPin, forgetYourPin, imgProfile, lbEnterPin, lbPin1, lbPin2, lbPin3, lbPin4,
          linearLayout, logoname, numbercall, pinStyle1, pinStyle2, pinStyle3, pinStyle4,
          showTxt1, showTxt2, showTxt3, showTxt4, binding_test);
    }
    // Only a break reaches this; the int id becomes a package:id/name string, such as one ending
    // in id/numbercall, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind declare nothing; no partly bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
