/*
 * Holds typed references to the views of the close-wallet-account PIN layout. These are a
 * fingerprint container, error and forget-PIN texts, a circular profile image, three groups of
 * four TextViews (lbPin, pinStyle and showTxt), and an included keyboard layout wrapped in
 * NumberKeyboardBinding. inflate builds the tree and passes its root to bind. bind looks up the
 * children in a fixed order, wraps the included keyboard, and only then calls the private
 * constructor. Each field is final and set once, so the holder reflects the views that existed at
 * bind time.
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

public final class ActivityPinCloseWalletAccountBinding implements ViewBinding {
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
   * Holds the binding of the included keyboard layout; its keys are reached through that binding's
   * fields, not through this class.
   */
  @NonNull
  public final NumberKeyboardBinding test;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null before passing it in.
   */
  private ActivityPinCloseWalletAccountBinding(@NonNull LinearLayout rootView,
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
    // Returns the root view given to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityPinCloseWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCloseWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value the
    // layout root; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_pin_close_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCloseWalletAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the first view not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.btn_finger_print;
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

      // The lb_pin, pin_style and show_txt groups are searched 1 to 4 in that order, so if several
      // views are absent the error names the earliest one in this sequence.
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
      // The include tag's id finds the root of the included keyboard layout as a plain View, not
      // as a typed widget.
      View test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }
      // NumberKeyboardBinding.bind does its own child lookups inside the included view, so a key
      // missing there is reported by that binding and not by this one.
      NumberKeyboardBinding binding_test = NumberKeyboardBinding.bind(test);

      // The cast needs the layout root to be a LinearLayout, and the argument order must match the
      // private constructor exactly, because most parameters share the TextView type and a swap
      // would still compile.
      return new ActivityPinCloseWalletAccountBinding((LinearLayout) rootView, btnFingerPrint,
          errorInputPin, forgetYourPin, imgProfile, lbEnterPin, lbPin1, lbPin2, lbPin3, lbPin4,
          linearLayout, logoname, numbercall, pinStyle1, pinStyle2, pinStyle3, pinStyle4, showTxt1,
          showTxt2, showTxt3, showTxt4, binding_test);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
