/*
 * Binds a layout whose root is a single TextView. inflate builds style_spiner, and bind wraps that
 * root without any child lookups.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class StyleSpinerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private StyleSpinerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleSpinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleSpinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind wraps it, not the parent. Attaching it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.style_spiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleSpinerBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there are no lookups that can fail here, so the only checks are
    // this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so text1 and getRoot return the same object. A root that is not a
    // TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new StyleSpinerBinding((TextView) rootView, text1);
  }
}
