/*
 * Binds the activity_lucky_bag_scan_qr layout through view binding without any data-binding
 * machinery. bind looks up three required child views by id and throws if any of them is absent,
 * and both inflate overloads funnel into it. An instance only holds view references, with nothing
 * observed or rebound.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityLuckyBagScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView icBrowse;

  @NonNull
  public final ImageView icHowto;

  private ActivityLuckyBagScanQrBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView icBrowse, @NonNull ImageView icHowto) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.icBrowse = icBrowse;
    this.icHowto = icHowto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyBagScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyBagScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root as
    // the inflated view itself. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_lucky_bag_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyBagScanQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, if ic_browse is absent, id is R.id.ic_browse and the exception
    // names that resource.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ic_browse;
      ImageView icBrowse = ViewBindings.findChildViewById(rootView, id);
      if (icBrowse == null) {
        break missingId;
      }

      id = R.id.ic_howto;
      ImageView icHowto = ViewBindings.findChildViewById(rootView, id);
      if (icHowto == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityLuckyBagScanQrBinding((FrameLayout) rootView, contentFrame, icBrowse,
          icHowto);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
