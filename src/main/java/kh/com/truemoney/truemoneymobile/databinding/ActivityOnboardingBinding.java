/*
 * Binds a FrameLayout root that contains a ViewPager and a CirclePageIndicator from the
 * viewpagerindicator library. The inflate overloads create the tree and pass it to bind. bind
 * resolves the indicator first, then the pager, and throws naming the first id it cannot find.
 * Callers receive both widgets non-null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved before the pager, so it is reported if both are absent.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager viewPagerOnboardTransfer;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull ViewPager viewPagerOnboardTransfer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPagerOnboardTransfer = viewPagerOnboardTransfer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attachment is done separately below when
    // attachToParent is true, and a non-null parent is required then.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction. id still holds the failing id for the message
    // below.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Looked up only after the indicator was found.
      id = R.id.view_pager_onboard_transfer;
      ViewPager viewPagerOnboardTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboardTransfer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityOnboardingBinding((FrameLayout) rootView, indicator,
          viewPagerOnboardTransfer);
    }
    // Shared failure path for both lookups, turning the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
