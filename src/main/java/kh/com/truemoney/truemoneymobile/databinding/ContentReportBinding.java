/*
 * Wraps the content_report layout: a LinearLayout root holding one ListView, listViewPtu, looked
 * up by ID when the binding is made. inflate builds the tree and passes its root to bind, and bind
 * either returns a binding with both references set or throws NullPointerException naming the ID
 * it could not find.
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

public final class ContentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewPtu;

  private ContentReportBinding(@NonNull LinearLayout rootView, @NonNull ListView listViewPtu) {
    this.rootView = rootView;
    this.listViewPtu = listViewPtu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no layout
    // params from a container and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off means inflate returns the layout root itself, which is what bind
    // needs to receive.
    View root = inflater.inflate(R.layout.content_report, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation; a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listViewPtu;
      ListView listViewPtu = ViewBindings.findChildViewById(rootView, id);
      if (listViewPtu == null) {
        break missingId;
      }

      // ClassCastException follows if content_report's root element is ever changed from a
      // LinearLayout.
      return new ContentReportBinding((LinearLayout) rootView, listViewPtu);
    }
    // id was set just before the failed lookup, so the exception message names listViewPtu's
    // resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
