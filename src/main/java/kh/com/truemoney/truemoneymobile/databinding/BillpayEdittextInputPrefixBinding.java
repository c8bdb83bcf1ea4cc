/*
 * Wraps an inflated billpay_edittext_input_prefix layout and holds direct references to its
 * LinearLayout root, one EditText and two TextViews. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each required child by id and either builds the holder or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * final fields and getRoot.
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

public final class BillpayEdittextInputPrefixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txvPrefix;

  private BillpayEdittextInputPrefixBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInput, @NonNull TextView textTitle, @NonNull TextView txvPrefix) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.textTitle = textTitle;
    this.txvPrefix = txvPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillpayEdittextInputPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillpayEdittextInputPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the view is added afterwards by addView. When attachToParent is true, parent
    // must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.billpay_edittext_input_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillpayEdittextInputPrefixBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    // Each failed lookup leaves the labelled block early, so only a full set of three views
    // reaches the constructor.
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

      id = R.id.txv_prefix;
      TextView txvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txvPrefix == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BillpayEdittextInputPrefixBinding((LinearLayout) rootView, editTextInput,
          textTitle, txvPrefix);
    }
    // Example: if text_title is absent, id still holds R.id.text_title, so the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
