/*
 * View binding for the slide-detail layout, whose LinearLayout root holds an app-link button, an
 * image, a description and a title. inflate builds the view tree and passes it to bind. bind looks
 * up each required child by id in a fixed order and wraps them in an immutable holder. The first
 * child it cannot find stops the search and raises an exception naming that id. Callers use
 * getRoot() as the content view and the public fields to reach the children.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivitySlideDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNavigateByAppLink;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView lbDescription;

  @NonNull
  public final TextView lbTitleSlide;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ActivitySlideDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNavigateByAppLink, @NonNull ImageView flag,
      @NonNull TextView lbDescription, @NonNull TextView lbTitleSlide) {
    this.rootView = rootView;
    this.btnNavigateByAppLink = btnNavigateByAppLink;
    this.flag = flag;
    this.lbDescription = lbDescription;
    this.lbTitleSlide = lbTitleSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means the method returns the layout root
    // rather than the parent, while parent still supplies layout parameters. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_slide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path,
    // with id still holding the id being sought. For example, if the image is absent, id equals
    // R.id.flag when the break runs.
    missingId: {
      id = R.id.btnNavigateByAppLink;
      Button btnNavigateByAppLink = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateByAppLink == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.lb_description;
      TextView lbDescription = ViewBindings.findChildViewById(rootView, id);
      if (lbDescription == null) {
        break missingId;
      }

      id = R.id.lb_title_slide;
      TextView lbTitleSlide = ViewBindings.findChildViewById(rootView, id);
      if (lbTitleSlide == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySlideDetailBinding((LinearLayout) rootView, btnNavigateByAppLink, flag,
          lbDescription, lbTitleSlide);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
