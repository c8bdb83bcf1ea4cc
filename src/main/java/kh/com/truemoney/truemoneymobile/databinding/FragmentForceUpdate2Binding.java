/*
 * Binds the views of the fragment_force_update2 layout: a RelativeLayout root holding one button,
 * three text views and one linear layout. Both inflate methods inflate that layout and end in
 * bind, and bind can also be called directly on a view that was inflated elsewhere. The private
 * constructor is called only from bind, after every child lookup has succeeded, so a returned
 * instance has all five child fields set.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentForceUpdate2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titles;

  private FragmentForceUpdate2Binding(@NonNull RelativeLayout rootView, @NonNull Button confirm,
      @NonNull TextView subMessage, @NonNull TextView subTitle, @NonNull LinearLayout title,
      @NonNull TextView titles) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.subMessage = subMessage;
    this.subTitle = subTitle;
    this.title = title;
    this.titles = titles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // container and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent; parent is still used so its layout params apply.
    View root = inflater.inflate(R.layout.fragment_force_update2, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdate2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor while id still holds the
    // identifier being searched for; for example, if sub_title is missing, the lookups for title
    // and titles never run.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.sub_message;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root is cast to RelativeLayout, so a
      // root view of another type throws ClassCastException here.
      return new FragmentForceUpdate2Binding((RelativeLayout) rootView, confirm, subMessage,
          subTitle, title, titles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
