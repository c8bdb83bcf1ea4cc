/*
 * Binds a layout with a LinearLayout root holding a SecureEditText, an ImageView, a
 * ConstraintLayout, a Spinner and a TextView, and exposes each of them as a public final field.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind resolves the
 * five children by id in a fixed order and stops at the first one that is absent. The instance
 * only stores references: it sets no text, adapter or listener on any view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldatra.nbsdklibrary.SecureEditText;

import kh.com.truemoney.truemoneymobile.R;

public final class AcledaCustomerIdCustomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecureEditText edtAcledaCustomerId;

  @NonNull
  public final ImageView imgSpinner;

  /**
   * This is a ConstraintLayout looked up by id spinner, separate from the Spinner widget held in
   * spnAcledaAccType.
   */
  @NonNull
  public final ConstraintLayout spinner;

  @NonNull
  public final Spinner spnAcledaAccType;

  @NonNull
  public final TextView txvAcledaCustomerIdTitle;

  private AcledaCustomerIdCustomViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SecureEditText edtAcledaCustomerId, @NonNull ImageView imgSpinner,
      @NonNull ConstraintLayout spinner, @NonNull Spinner spnAcledaAccType,
      @NonNull TextView txvAcledaCustomerIdTitle) {
    this.rootView = rootView;
    this.edtAcledaCustomerId = edtAcledaCustomerId;
    this.imgSpinner = imgSpinner;
    this.spinner = spinner;
    this.spnAcledaAccType = spnAcledaAccType;
    this.txvAcledaCustomerIdTitle = txvAcledaCustomerIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcledaCustomerIdCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcledaCustomerIdCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here because attachToRoot is false; the addView below
    // does the attaching, so the tree is never added twice.
    View root = inflater.inflate(R.layout.acleda_customer_id_custom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcledaCustomerIdCustomViewLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it names exactly the
    // view that was missing. For example, if img_spinner is absent, the message carries that
    // resource name and the three later lookups never run.
    int id;
    missingId: {
      id = R.id.edt_acleda_customer_id;
      // findChildViewById searches the descendants of rootView, so the root view itself is never
      // matched.
      SecureEditText edtAcledaCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (edtAcledaCustomerId == null) {
        break missingId;
      }

      id = R.id.img_spinner;
      ImageView imgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgSpinner == null) {
        break missingId;
      }

      id = R.id.spinner;
      ConstraintLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spn_acleda_acc_type;
      Spinner spnAcledaAccType = ViewBindings.findChildViewById(rootView, id);
      if (spnAcledaAccType == null) {
        break missingId;
      }

      id = R.id.txv_acleda_customer_id_title;
      TextView txvAcledaCustomerIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvAcledaCustomerIdTitle == null) {
        break missingId;
      }

      return new AcledaCustomerIdCustomViewLayoutBinding((LinearLayout) rootView,
          edtAcledaCustomerId, imgSpinner, spinner, spnAcledaAccType, txvAcledaCustomerIdTitle);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
