/*
 * Binds the have_icon layout, exposing its RelativeLayout root, the icon_back LinearLayout and the
 * tittle TextView. The inflate overloads inflate the layout, attach it on request and delegate to
 * bind. bind looks up each required child by id and throws NullPointerException that names the
 * first id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class HaveIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final TextView tittle;

  private HaveIconBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout iconBack,
      @NonNull TextView tittle) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaveIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaveIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters during inflation; attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.have_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaveIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If both views are absent, the message
    // names icon_back, because id is never advanced to tittle.
    missingId: {
      id = R.id.icon_back;
      LinearLayout iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new HaveIconBinding((RelativeLayout) rootView, iconBack, tittle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
