/*
 * Holds direct references to the views of the inbox detail layout, whose root must be a
 * LinearLayout. inflate creates the hierarchy and always hands it to bind. bind looks up each
 * required child by id in a fixed order and builds the object only when all eleven are found. The
 * first missing id stops the lookup and becomes a NullPointerException carrying that id's resource
 * name. A layout change that drops or renames one of these views therefore fails at bind time
 * rather than on later use.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Final, with a private constructor, so the static bind is the only way to obtain an instance.
 */
public final class ActivityInboxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inboxDes;

  @NonNull
  public final Button inboxDetailBtnAction;

  @NonNull
  public final LinearLayout inboxDetailBtnBack;

  @NonNull
  public final TextView inboxDetailDes;

  @NonNull
  public final ImageView inboxDetailImgBanner;

  @NonNull
  public final CircleImageView inboxDetailImgLogo;

  @NonNull
  public final TextView inboxDetailRemark;

  @NonNull
  public final TextView inboxDetailTime;

  @NonNull
  public final TextView inboxDetailTitle;

  /**
   * This field is the child view whose id is parent; it is unrelated to the ViewGroup parameter of
   * inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tittle;

  private ActivityInboxDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView inboxDes,
      @NonNull Button inboxDetailBtnAction, @NonNull LinearLayout inboxDetailBtnBack,
      @NonNull TextView inboxDetailDes, @NonNull ImageView inboxDetailImgBanner,
      @NonNull CircleImageView inboxDetailImgLogo, @NonNull TextView inboxDetailRemark,
      @NonNull TextView inboxDetailTime, @NonNull TextView inboxDetailTitle,
      @NonNull LinearLayout parent, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.inboxDes = inboxDes;
    this.inboxDetailBtnAction = inboxDetailBtnAction;
    this.inboxDetailBtnBack = inboxDetailBtnBack;
    this.inboxDetailDes = inboxDetailDes;
    this.inboxDetailImgBanner = inboxDetailImgBanner;
    this.inboxDetailImgLogo = inboxDetailImgLogo;
    this.inboxDetailRemark = inboxDetailRemark;
    this.inboxDetailTime = inboxDetailTime;
    this.inboxDetailTitle = inboxDetailTitle;
    this.parent = parent;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root comes back detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because inflate with true would return the parent.
    // Passing false lets the parent still supply layout params while bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_inbox_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailBinding bind(@NonNull View rootView) {
    // Any required child view that is missing leaves the block and ends in an exception naming its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if inbox_des is found but inbox_detail_btn_action is not, the message names
    // inbox_detail_btn_action.
    missingId: {
      id = R.id.inbox_des;
      // findChildViewById searches the children of rootView and their descendants; rootView itself
      // is not matched.
      TextView inboxDes = ViewBindings.findChildViewById(rootView, id);
      if (inboxDes == null) {
        break missingId;
      }

      id = R.id.inbox_detail_btn_action;
      Button inboxDetailBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailBtnAction == null) {
        break missingId;
      }

      id = R.id.inbox_detail_btn_back;
      LinearLayout inboxDetailBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailBtnBack == null) {
        break missingId;
      }

      id = R.id.inbox_detail_des;
      TextView inboxDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailDes == null) {
        break missingId;
      }

      id = R.id.inbox_detail_img_banner;
      ImageView inboxDetailImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailImgBanner == null) {
        break missingId;
      }

      id = R.id.inbox_detail_img_logo;
      CircleImageView inboxDetailImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailImgLogo == null) {
        break missingId;
      }

      id = R.id.inbox_detail_remark;
      TextView inboxDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailRemark == null) {
        break missingId;
      }

      id = R.id.inbox_detail_time;
      TextView inboxDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailTime == null) {
        break missingId;
      }

      id = R.id.inbox_detail_title;
      TextView inboxDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailTitle == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityInboxDetailBinding((LinearLayout) rootView, inboxDes, inboxDetailBtnAction,
          inboxDetailBtnBack, inboxDetailDes, inboxDetailImgBanner, inboxDetailImgLogo,
          inboxDetailRemark, inboxDetailTime, inboxDetailTitle, parent, tittle);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
