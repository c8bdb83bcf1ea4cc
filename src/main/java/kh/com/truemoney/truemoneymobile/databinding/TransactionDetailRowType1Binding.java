/*
 * Binds the first transaction detail row variant, rooted in a LinearLayout, to five children: a
 * share image, an app-link container, an image named rowTypeBr, and title and value text views.
 * inflate builds the view tree and passes it to bind. bind looks each child up in field order, so
 * the first absent one decides the error, and it constructs the holder only when all five were
 * found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class TransactionDetailRowType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout rowTypeApplink;

  @NonNull
  public final ImageView rowTypeBr;

  @NonNull
  public final TextView rowTypeTitle;

  @NonNull
  public final TextView rowTypeValue;

  private TransactionDetailRowType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShare, @NonNull LinearLayout rowTypeApplink,
      @NonNull ImageView rowTypeBr, @NonNull TextView rowTypeTitle,
      @NonNull TextView rowTypeValue) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.rowTypeApplink = rowTypeApplink;
    this.rowTypeBr = rowTypeBr;
    this.rowTypeTitle = rowTypeTitle;
    this.rowTypeValue = rowTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailRowType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailRowType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_row_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailRowType1Binding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message. If img_share is present but row_type_applink and
    // row_type_value are both absent, the break at row_type_applink leaves id at
    // R.id.row_type_applink and the later lookups never run.
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.row_type_applink;
      LinearLayout rowTypeApplink = ViewBindings.findChildViewById(rootView, id);
      if (rowTypeApplink == null) {
        break missingId;
      }

      id = R.id.row_type_br;
      ImageView rowTypeBr = ViewBindings.findChildViewById(rootView, id);
      if (rowTypeBr == null) {
        break missingId;
      }

      id = R.id.row_type_title;
      TextView rowTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTypeTitle == null) {
        break missingId;
      }

      id = R.id.row_type_value;
      TextView rowTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (rowTypeValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new TransactionDetailRowType1Binding((LinearLayout) rootView, imgShare, rowTypeApplink,
          rowTypeBr, rowTypeTitle, rowTypeValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
