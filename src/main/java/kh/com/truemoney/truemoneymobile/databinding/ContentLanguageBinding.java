/*
 * Binds the content_language layout, whose root must be a LinearLayout, and exposes its single
 * ListView as a public final field so callers never look it up themselves. Both inflate overloads
 * end in bind, which resolves the ListView by ID and either builds the binding or throws with the
 * name of the absent ID.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ContentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewlanguage;

  private ContentLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewlanguage) {
    this.rootView = rootView;
    this.listViewlanguage = listViewlanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from any
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off: a given parent only supplies layout params here, and
    // attaching happens below so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.content_language, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listViewlanguage;
      ListView listViewlanguage = ViewBindings.findChildViewById(rootView, id);
      if (listViewlanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ContentLanguageBinding((LinearLayout) rootView, listViewlanguage);
    }
    // id still holds the ID whose lookup failed, so the message names that resource, for example a
    // name ending in id/listViewlanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
