/*
 * Binds the majortheather layout, whose root is a CardView containing one TextView. The inflate
 * overloads inflate the layout and pass the root to bind. bind reuses the root as the cardview
 * field and looks up only textview1 by id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class MajortheatherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView textview1;

  private MajortheatherBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView textview1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MajortheatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajortheatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.majortheather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajortheatherBinding bind(@NonNull View rootView) {
    // cardview is the root object itself, not a child found by id, so cardview and getRoot()
    // return the same CardView. This cast runs before any lookup, so a root of the wrong type
    // fails with ClassCastException first.
    CardView cardview = (CardView) rootView;

    int id;
    // Only textview1 can be missing here. If it is absent, the thrown message carries its resource
    // name, read through the root's Resources.
    missingId: {
      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      return new MajortheatherBinding((CardView) rootView, cardview, textview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
