/*
 * Holds a typed reference to a layout whose root is a LinearLayout and which contains one
 * SecureEditText with id txt_secure_text. Both inflate overloads build the view tree and then hand
 * its root to bind, which is also the entry point for a view that is already inflated. bind looks
 * the child up and throws a NullPointerException naming the missing id when it is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldatra.nbsdklibrary.SecureEditText;

import kh.com.truemoney.truemoneymobile.R;

public final class AcledaCustomTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecureEditText txtSecureText;

  private AcledaCustomTextViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SecureEditText txtSecureText) {
    this.rootView = rootView;
    this.txtSecureText = txtSecureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcledaCustomTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcledaCustomTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only; attaching
    // happens through addView below when requested, and bind then resolves the child.
    View root = inflater.inflate(R.layout.acleda_custom_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcledaCustomTextViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_secure_text;
      SecureEditText txtSecureText = ViewBindings.findChildViewById(rootView, id);
      if (txtSecureText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new AcledaCustomTextViewLayoutBinding((LinearLayout) rootView, txtSecureText);
    }
    // Reached only through the break, so id still holds the id that was not found, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
