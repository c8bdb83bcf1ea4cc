/*
 * Binds the reinput_dialog_layout layout and exposes its editTextReinput input field with the
 * textCurrency and textTitle labels. The inflate overloads produce the view tree and hand it to
 * bind, which verifies the three children one after another. Callers then read or write those
 * fields directly, and getRoot gives the top-level LinearLayout to show.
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

public final class ReinputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextReinput;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textTitle;

  /**
   * All four views arrive non-null because bind checks each before calling this private
   * constructor.
   */
  private ReinputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextReinput, @NonNull TextView textCurrency,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editTextReinput = editTextReinput;
    this.textCurrency = textCurrency;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReinputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReinputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so inflation can resolve the root's layout parameters; attachToRoot
    // stays false.
    View root = inflater.inflate(R.layout.reinput_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReinputDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is edit_text_reinput, text_currency, text_title; with text_currency and
      // text_title both absent, the exception names text_currency, the first to fail.
      id = R.id.edit_text_reinput;
      EditText editTextReinput = ViewBindings.findChildViewById(rootView, id);
      if (editTextReinput == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ReinputDialogLayoutBinding((LinearLayout) rootView, editTextReinput, textCurrency,
          textTitle);
    }
    // getResourceName gives a readable package:type/entry name for the id, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
