/*
 * Binds the list_top_categories layout to a TextView, a CircleImageView and a LinearLayout; its
 * RelativeLayout root also serves as the cilck field. inflate builds the tree and passes it to
 * bind. bind looks up Sub_title, takes the root as cilck, then looks up img and myCardView, and
 * builds the instance once all are found. A missing child ends bind with a NullPointerException
 * naming that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ListTopCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SubTitle;

  @NonNull
  public final RelativeLayout cilck;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout myCardView;

  private ListTopCategoriesBinding(@NonNull RelativeLayout rootView, @NonNull TextView SubTitle,
      @NonNull RelativeLayout cilck, @NonNull CircleImageView img,
      @NonNull LinearLayout myCardView) {
    this.rootView = rootView;
    this.SubTitle = SubTitle;
    this.cilck = cilck;
    this.img = img;
    this.myCardView = myCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; adding the view is left to the flag below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_top_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named SubTitle while the resource id is Sub_title. The lookup uses the id, so
      // renaming the field does not affect it.
      id = R.id.Sub_title;
      TextView SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (SubTitle == null) {
        break missingId;
      }

      // cilck is the root cast to RelativeLayout, not a child, so it is the same object getRoot()
      // returns. A root of another type throws ClassCastException here.
      RelativeLayout cilck = (RelativeLayout) rootView;

      id = R.id.img;
      // The view under this id is expected to be a CircleImageView from the circleimageview
      // library; a different view type fails the assignment with ClassCastException.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.myCardView;
      LinearLayout myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      return new ListTopCategoriesBinding((RelativeLayout) rootView, SubTitle, cilck, img,
          myCardView);
    }
    // id names the first lookup that returned null, and getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
