/*
 * View binding for a notification section: a RelativeLayout root holding a section title TextView
 * and a RecyclerView. The inflate overloads inflate the layout, optionally add it to the parent,
 * then call bind. bind looks up both children in turn and either builds the binding or throws for
 * the first one it cannot find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ItemNotificationSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvSection;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemNotificationSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvSection, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rlvSection = rlvSection;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_section, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still names the view that failed; if
    // the RecyclerView is found but the title is not, the message names R.id.tv_section_title.
    missingId: {
      id = R.id.rlv_section;
      RecyclerView rlvSection = ViewBindings.findChildViewById(rootView, id);
      if (rlvSection == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ItemNotificationSectionBinding((RelativeLayout) rootView, rlvSection,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
