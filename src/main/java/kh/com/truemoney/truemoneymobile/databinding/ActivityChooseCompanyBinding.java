/*
 * Wraps the choose-company layout so callers get its RelativeLayout root and its ListView as typed
 * fields; both inflate overloads end in bind, which finds the list by id or throws.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lsvChoosecompany;

  private ActivityChooseCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lsvChoosecompany) {
    this.rootView = rootView;
    this.lsvChoosecompany = lsvChoosecompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root rather than the parent; parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.activity_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lsv_choosecompany;
      ListView lsvChoosecompany = ViewBindings.findChildViewById(rootView, id);
      if (lsvChoosecompany == null) {
        break missingId;
      }

      return new ActivityChooseCompanyBinding((RelativeLayout) rootView, lsvChoosecompany);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
