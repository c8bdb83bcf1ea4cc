/*
 * Exposes the content_setting layout's LinearLayout root and its ListView, listViewSetting, as
 * fields filled once by bind. inflate creates the view tree, optionally adds it to a parent, and
 * then calls bind, which throws NullPointerException naming the ID when the ListView is not found
 * under the root.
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

public final class ContentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewSetting;

  private ContentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewSetting) {
    this.rootView = rootView;
    this.listViewSetting = listViewSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller receives a detached root whose layout params it
    // must supply when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root; a non-null parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.content_setting, parent, false);
    if (attachToParent) {
      // When parent is null this line throws NullPointerException, so attachToParent true needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listViewSetting;
      ListView listViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (listViewSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is of
      // another type.
      return new ContentSettingBinding((LinearLayout) rootView, listViewSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name of id, which at this point is
    // R.id.listViewSetting.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
