/*
 * Holds typed references to the views of R.layout.fragment_list_movie: a LinearLayout root, the
 * Button btnBuynow, the TextViews des and title, and a ViewPager. Both inflate overloads end in
 * bind. bind fetches each child by id in a fixed order and throws as soon as a lookup returns
 * null, so a caller gets either every reference or an exception.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentListMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuynow;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentListMovieBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuynow,
      @NonNull TextView des, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuynow = btnBuynow;
    this.des = des;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // The parent is still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.fragment_list_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMovieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: btn_buynow, des, title, viewPager. The first one not found is
      // the one reported.
      id = R.id.btn_buynow;
      Button btnBuynow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuynow == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four lookups succeed.
      return new FragmentListMovieBinding((LinearLayout) rootView, btnBuynow, des, title,
          viewPager);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing des is reported by the name of R.id.des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
