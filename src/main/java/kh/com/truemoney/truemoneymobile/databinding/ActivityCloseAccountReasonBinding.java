/*
 * Wraps the close-account-reason layout and exposes its button, text field, radio group, eight
 * radio buttons, clear icon views and two texts as typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up every required id in a fixed order and builds an instance
 * only when all of them are found; otherwise it throws. Every field is final and set once in the
 * private constructor, so callers can get an instance only through inflate or bind.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityCloseAccountReasonBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; typed as LinearLayout because bind casts the root
   * to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RadioGroup groupradio;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout imgClears;

  @NonNull
  public final RelativeLayout layout;

  /**
   * option1 to option8 are looked up one by one under the root rather than read from groupradio,
   * so each needs its own id in the layout.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  @NonNull
  public final RadioButton option6;

  @NonNull
  public final RadioButton option7;

  @NonNull
  public final RadioButton option8;

  @NonNull
  public final TextView reasonError;

  @NonNull
  public final TextView txtShareYourThroug;

  /**
   * Private and called only from bind, after every lookup has succeeded, so none of these
   * arguments is null here.
   */
  private ActivityCloseAccountReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull EditText editText, @NonNull RadioGroup groupradio,
      @NonNull ImageView imgClear, @NonNull LinearLayout imgClears, @NonNull RelativeLayout layout,
      @NonNull RadioButton option1, @NonNull RadioButton option2, @NonNull RadioButton option3,
      @NonNull RadioButton option4, @NonNull RadioButton option5, @NonNull RadioButton option6,
      @NonNull RadioButton option7, @NonNull RadioButton option8, @NonNull TextView reasonError,
      @NonNull TextView txtShareYourThroug) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editText = editText;
    this.groupradio = groupradio;
    this.imgClear = imgClear;
    this.imgClears = imgClears;
    this.layout = layout;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.reasonError = reasonError;
    this.txtShareYourThroug = txtShareYourThroug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout's own
    // root rather than parent; parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_close_account_reason, parent, false);
    // The root is added to parent before bind runs, so if a lookup then fails, the root has
    // already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups stop at the first miss. For example, if img_clear and option3 are both absent,
    // id still holds R.id.img_clear when the block exits, so only that name reaches the message.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.groupradio;
      RadioGroup groupradio = ViewBindings.findChildViewById(rootView, id);
      if (groupradio == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_clears;
      LinearLayout imgClears = ViewBindings.findChildViewById(rootView, id);
      if (imgClears == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.option1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option6;
      RadioButton option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.option7;
      RadioButton option7 = ViewBindings.findChildViewById(rootView, id);
      if (option7 == null) {
        break missingId;
      }

      id = R.id.option8;
      RadioButton option8 = ViewBindings.findChildViewById(rootView, id);
      if (option8 == null) {
        break missingId;
      }

      id = R.id.reason_error;
      TextView reasonError = ViewBindings.findChildViewById(rootView, id);
      if (reasonError == null) {
        break missingId;
      }

      id = R.id.txt_share_your_throug;
      TextView txtShareYourThroug = ViewBindings.findChildViewById(rootView, id);
      if (txtShareYourThroug == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. If the root itself is not a
      // LinearLayout, the cast throws ClassCastException instead of the missing-view error.
      return new ActivityCloseAccountReasonBinding((LinearLayout) rootView, btnContinue, editText,
          groupradio, imgClear, imgClears, layout, option1, option2, option3, option4, option5,
          option6, option7, option8, reasonError, txtShareYourThroug);
    }
    // Turns the numeric id of the first missing view into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
