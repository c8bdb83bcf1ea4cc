/*
 * Gives typed access to the nine required child views of the activity_scan_qrcode layout, a
 * LinearLayout root holding image views, text views and two containers. The inflate methods
 * inflate that layout and hand its root to bind. bind finds each child by id in a set order and
 * builds the binding only if none is missing; otherwise it throws, naming the first absent id.
 * getRoot returns that same root.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phomenumber;

  @NonNull
  public final ImageView porf;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final FrameLayout qrCode;

  @NonNull
  public final RelativeLayout saveReport;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView test;

  /**
   * Reached only from bind, which supplies views already found and typed.
   */
  private ActivityScanQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSave,
      @NonNull TextView name, @NonNull TextView phomenumber, @NonNull ImageView porf,
      @NonNull ImageView qr, @NonNull FrameLayout qrCode, @NonNull RelativeLayout saveReport,
      @NonNull ImageView share, @NonNull TextView test) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.name = name;
    this.phomenumber = phomenumber;
    this.porf = porf;
    this.qr = qr;
    this.qrCode = qrCode;
    this.saveReport = saveReport;
    this.share = share;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind requires, while a non-null
    // parent still shapes its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById returns its result as the declared type, so if btn_save belonged to a
      // view that is not an ImageView, the assignment would throw ClassCastException rather than
      // break to the missing-view report; the same holds for every lookup below.
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phomenumber;
      TextView phomenumber = ViewBindings.findChildViewById(rootView, id);
      if (phomenumber == null) {
        break missingId;
      }

      id = R.id.porf;
      ImageView porf = ViewBindings.findChildViewById(rootView, id);
      if (porf == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.qr_code;
      // Looked up as a FrameLayout, unlike the ImageView qr above; both ids are required.
      FrameLayout qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save_report;
      RelativeLayout saveReport = ViewBindings.findChildViewById(rootView, id);
      if (saveReport == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; only now is the root cast to
      // LinearLayout.
      return new ActivityScanQrcodeBinding((LinearLayout) rootView, btnSave, name, phomenumber,
          porf, qr, qrCode, saveReport, share, test);
    }
    // id still holds the lookup that broke out, for example R.id.share if share alone is absent,
    // and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
