/*
 * Holds typed references to the views of the bilpay_edittext_input layout: a LinearLayout root, an
 * EditText and a title TextView. Inflation goes through bind, which finds both children by id and
 * builds the holder, or throws a NullPointerException naming the missing id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class BilpayEdittextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final TextView textTitle;

  private BilpayEdittextInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInput, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BilpayEdittextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BilpayEdittextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view directly; parent only provides layout parameters and
    // addView attaches afterwards. This means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bilpay_edittext_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BilpayEdittextInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    // The edit field is looked up before the title, so when both are missing the error names
    // edit_text_input.
    missingId: {
      id = R.id.edit_text_input;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a LinearLayout; otherwise this line
      // throws ClassCastException.
      return new BilpayEdittextInputBinding((LinearLayout) rootView, editTextInput, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
