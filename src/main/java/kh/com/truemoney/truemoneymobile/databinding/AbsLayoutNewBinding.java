/*
 * View binding for abs_layout_new: the RelativeLayout root plus eight required children, from
 * cancel through tittle, stored in final public fields. The inflate overloads inflate the layout
 * without attaching, optionally add it to parent, and then call bind. bind looks each child up by
 * id in a fixed order and constructs the binding only when all eight are found, so a returned
 * instance never has a null field.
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

public final class AbsLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout iconColse;

  @NonNull
  public final LinearLayout persentace;

  /**
   * A RelativeLayout child separate from the root view, found by id secure.
   */
  @NonNull
  public final RelativeLayout secure;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView tittle;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private AbsLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancel,
      @NonNull ImageView closeIcon, @NonNull LinearLayout iconBack, @NonNull LinearLayout iconColse,
      @NonNull LinearLayout persentace, @NonNull RelativeLayout secure,
      @NonNull TextView security, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeIcon = closeIcon;
    this.iconBack = iconBack;
    this.iconColse = iconColse;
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
  public static AbsLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent below, so parent must then not be null.
    View root = inflater.inflate(R.layout.abs_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsLayoutNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    // Lookups go cancel, close_icon, icon_back, icon_colse, persentace, secure, security, tittle,
    // and the first null breaks out. For example, with cancel present but close_icon and tittle
    // both absent, the error names close_icon.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      id = R.id.icon_colse;
      LinearLayout iconColse = ViewBindings.findChildViewById(rootView, id);
      if (iconColse == null) {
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

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new AbsLayoutNewBinding((RelativeLayout) rootView, cancel, closeIcon, iconBack,
          iconColse, persentace, secure, security, tittle);
    }
    // id is the id of the lookup that broke out, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
