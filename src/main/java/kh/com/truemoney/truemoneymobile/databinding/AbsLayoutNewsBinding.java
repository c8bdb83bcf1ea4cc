/*
 * View binding for abs_layout_news, holding the RelativeLayout root and six required children:
 * close_icon, icon_back, persentace, secure, security and tittle. The inflater is never allowed to
 * attach the view; when asked, the root is added to parent by hand. bind then resolves every child
 * before the binding exists, so fields are never null on a returned instance.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class AbsLayoutNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout persentace;

  /**
   * A RelativeLayout child found by id secure, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout secure;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView tittle;

  private AbsLayoutNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout iconBack, @NonNull LinearLayout persentace,
      @NonNull RelativeLayout secure, @NonNull TextView security, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.iconBack = iconBack;
    this.persentace = persentace;
    this.secure = secure;
    this.security = security;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsLayoutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsLayoutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.abs_layout_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsLayoutNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    // Checks run in field order starting at close_icon, and a break leaves id at the failed
    // lookup. If icon_back and security are both absent, the message names icon_back.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      LinearLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.persentace;
      LinearLayout persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
        break missingId;
      }

      id = R.id.secure;
      RelativeLayout secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top element.
      return new AbsLayoutNewsBinding((RelativeLayout) rootView, closeIcon, iconBack, persentace,
          secure, security, tittle);
    }
    // Thrown as a NullPointerException carrying the full resource name, such as package:id/tittle
    // when only tittle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
