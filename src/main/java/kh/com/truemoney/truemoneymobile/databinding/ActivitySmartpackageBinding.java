/*
 * View binding for the smart-package layout, a LinearLayout root containing one RecyclerView.
 * inflate creates the tree and delegates to bind. bind finds the list by id and wraps the root and
 * the list in an immutable holder, or throws an exception naming the id when the list is absent.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivitySmartpackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewSmartPackage;

  /**
   * Private, so holders exist only after bind has found the list.
   */
  private ActivitySmartpackageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewSmartPackage) {
    this.rootView = rootView;
    this.recyclerviewSmartPackage = recyclerviewSmartPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when requested, so the return is always
    // the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smartpackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartpackageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the exception with id still set to
    // the view being sought.
    missingId: {
      id = R.id.recyclerview_smart_package;
      RecyclerView recyclerviewSmartPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSmartPackage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new ActivitySmartpackageBinding((LinearLayout) rootView, recyclerviewSmartPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
