package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * A view binding class for the view {@code R.layout.notification_row_new}.
 */
public final class NotificationRowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inboxBody;

  @NonNull
  public final TextView inboxDateTime;

  @NonNull
  public final CircleImageView inboxImgProfile;

  @NonNull
  public final ImageView inboxNextImage;

  @NonNull
  public final TextView inboxTitle;

  /**
   * Initializes this view binding instance.
   *
   * @param rootView the root view of the this view binding
   * @param inboxBody a view from the view binding
   * @param inboxDateTime a view from the view binding
   * @param inboxImgProfile a view from the view binding
   * @param inboxNextImage a view from the view binding
   * @param inboxTitle a view from the view binding
   */
  private NotificationRowNewBinding(@NonNull LinearLayout rootView, @NonNull TextView inboxBody,
      @NonNull TextView inboxDateTime, @NonNull CircleImageView inboxImgProfile,
      @NonNull ImageView inboxNextImage, @NonNull TextView inboxTitle) {
    this.rootView = rootView;
    this.inboxBody = inboxBody;
    this.inboxDateTime = inboxDateTime;
    this.inboxImgProfile = inboxImgProfile;
    this.inboxNextImage = inboxNextImage;
    this.inboxTitle = inboxTitle;
  }

  /**
   * Binds the specified view.
   * @param rootView the view to be bound
   * @return the view binding instance
   */
  @NonNull
  public static NotificationRowNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Views are looked up in this order and the first missing one leaves the block, so the error
    // only ever names one id, even if several are missing.
    missingId: {
      id = R.id.inbox_body;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      TextView inboxBody = ViewBindings.findChildViewById(rootView, id);
      if (inboxBody == null) {
        break missingId;
      }

      id = R.id.inbox_date_time;
      TextView inboxDateTime = ViewBindings.findChildViewById(rootView, id);
      if (inboxDateTime == null) {
        break missingId;
      }

      id = R.id.inbox_img_profile;
      CircleImageView inboxImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (inboxImgProfile == null) {
        break missingId;
      }

      id = R.id.inbox_next_image;
      ImageView inboxNextImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxNextImage == null) {
        break missingId;
      }

      id = R.id.inbox_title;
      TextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NotificationRowNewBinding((LinearLayout) rootView, inboxBody, inboxDateTime,
          inboxImgProfile, inboxNextImage, inboxTitle);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "kh.com.truemoney.truemoneymobile:id/inbox_title" when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified view, and binds it.
   * @param inflater the layout inflater to use
   * @return the view binding instance
   */
  @NonNull
  public static NotificationRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the specified view, adds it to the specified view group, and binds it.
   * @param inflater the layout inflater to use
   * @param parent the parent {@link ViewGroup} for the inflated view
   * @param attachToParent {@code true} to add the inflated view to {@code parent}
   * @return the view binding instance
   */
  @NonNull
  public static NotificationRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done by hand below, so bind() receives the same root
    // either way.
    View root = inflater.inflate(R.layout.notification_row_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
