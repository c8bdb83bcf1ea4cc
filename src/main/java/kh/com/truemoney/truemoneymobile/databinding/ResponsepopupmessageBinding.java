/*
 * Binds the responsepopupmessage layout, whose root is a CardView holding the btnyes button, the
 * imvRespon image, and the later, title and txvResponpopup text views. Both inflate overloads end
 * in bind, which resolves the five children in declaration order and builds the binding only when
 * every lookup succeeds. A missing child stops the process with an exception carrying that child's
 * resource name.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ResponsepopupmessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Button here, while ResponsepopupmessagetxtBinding binds the same btnyes id as a plain
   * TextView.
   */
  @NonNull
  public final Button btnyes;

  @NonNull
  public final ImageView imvRespon;

  @NonNull
  public final TextView later;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txvResponpopup;

  private ResponsepopupmessageBinding(@NonNull CardView rootView, @NonNull Button btnyes,
      @NonNull ImageView imvRespon, @NonNull TextView later, @NonNull TextView title,
      @NonNull TextView txvResponpopup) {
    this.rootView = rootView;
    this.btnyes = btnyes;
    this.imvRespon = imvRespon;
    this.later = later;
    this.title = title;
    this.txvResponpopup = txvResponpopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsepopupmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsepopupmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout parameters without
    // adding it; the branch below adds it when asked.
    View root = inflater.inflate(R.layout.responsepopupmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsepopupmessageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The first lookup; if btnyes is absent, no later id is checked and the error names btnyes.
      id = R.id.btnyes;
      Button btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      id = R.id.imv_respon;
      ImageView imvRespon = ViewBindings.findChildViewById(rootView, id);
      if (imvRespon == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      // title is checked after later, so a layout missing both reports later.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txv_responpopup;
      TextView txvResponpopup = ViewBindings.findChildViewById(rootView, id);
      if (txvResponpopup == null) {
        break missingId;
      }

      // The cast requires a CardView root; a different root type throws ClassCastException here.
      return new ResponsepopupmessageBinding((CardView) rootView, btnyes, imvRespon, later, title,
          txvResponpopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
