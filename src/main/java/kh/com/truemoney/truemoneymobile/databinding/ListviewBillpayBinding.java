/*
 * Binds the listview_billpay layout, a LinearLayout root, to a Volley NetworkImageView and a
 * TextView. inflate builds the tree and hands it to bind, which finds company_logo and then
 * company_title by id and creates the instance. If either is missing, bind throws
 * NullPointerException naming the first absent id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ListviewBillpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView companyLogo;

  @NonNull
  public final TextView companyTitle;

  private ListviewBillpayBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView companyLogo, @NonNull TextView companyTitle) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.companyTitle = companyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBillpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBillpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without attaching. addView runs only when attachToParent
    // is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.listview_billpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBillpayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_logo;
      // company_logo must be a NetworkImageView, the Volley view that loads an image from a URL;
      // any other view type under this id fails with ClassCastException.
      NetworkImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      // This line runs only when both lookups succeeded, and the root cast requires a
      // LinearLayout.
      return new ListviewBillpayBinding((LinearLayout) rootView, companyLogo, companyTitle);
    }
    // id still holds company_logo or company_title, whichever broke the block, and it is turned
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
