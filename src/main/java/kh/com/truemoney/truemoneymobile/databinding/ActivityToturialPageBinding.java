/*
 * Builds the tutorial page from its layout resource and exposes its three buttons, the indicator
 * row, the CirclePageIndicator and the ViewPager as typed final fields. Both inflate overloads end
 * in bind, which looks up every required child by id and passes them together to the private
 * constructor. A binding therefore exists only when all six views were found. If one is missing,
 * bind stops at the first gap and throws a NullPointerException naming that view's resource.
 * getRoot hands back the RelativeLayout that bind received.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.slideshow.CirclePageIndicator;

public final class ActivityToturialPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityHelpSkipTextview;

  @NonNull
  public final Button activityNextButton;

  @NonNull
  public final Button activityTutorialActivate;

  @NonNull
  public final LinearLayout linearLayoutIndicator;

  @NonNull
  public final CirclePageIndicator totuaialindicator;

  @NonNull
  public final ViewPager toturialpager;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ActivityToturialPageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityHelpSkipTextview, @NonNull Button activityNextButton,
      @NonNull Button activityTutorialActivate, @NonNull LinearLayout linearLayoutIndicator,
      @NonNull CirclePageIndicator totuaialindicator, @NonNull ViewPager toturialpager) {
    this.rootView = rootView;
    this.activityHelpSkipTextview = activityHelpSkipTextview;
    this.activityNextButton = activityNextButton;
    this.activityTutorialActivate = activityTutorialActivate;
    this.linearLayoutIndicator = linearLayoutIndicator;
    this.totuaialindicator = totuaialindicator;
    this.toturialpager = toturialpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToturialPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToturialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done just below with addView, so
    // either way the view reaches bind once, and parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_toturial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToturialPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was
    // missing. For example, if the next button is absent, id is R.id.activity_next_button and the
    // message reports it.
    missingId: {
      id = R.id.activity_help_skip_textview;
      Button activityHelpSkipTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityHelpSkipTextview == null) {
        break missingId;
      }

      id = R.id.activity_next_button;
      Button activityNextButton = ViewBindings.findChildViewById(rootView, id);
      if (activityNextButton == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_activate;
      Button activityTutorialActivate = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialActivate == null) {
        break missingId;
      }

      id = R.id.linear_layout_indicator;
      LinearLayout linearLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.totuaialindicator;
      CirclePageIndicator totuaialindicator = ViewBindings.findChildViewById(rootView, id);
      if (totuaialindicator == null) {
        break missingId;
      }

      id = R.id.toturialpager;
      ViewPager toturialpager = ViewBindings.findChildViewById(rootView, id);
      if (toturialpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is another type fails with
      // ClassCastException even when every child was found.
      return new ActivityToturialPageBinding((RelativeLayout) rootView, activityHelpSkipTextview,
          activityNextButton, activityTutorialActivate, linearLayoutIndicator, totuaialindicator,
          toturialpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
