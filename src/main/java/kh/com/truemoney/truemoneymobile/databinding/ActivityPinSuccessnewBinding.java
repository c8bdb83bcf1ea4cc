/*
 * Inflates the layout activity_pin_successnew, or wraps a copy of it that is already inflated, and
 * keeps its root plus five child views, including a ViewPager and a CirclePageIndicator, in final
 * fields. Both inflate overloads end in bind, which finds each view by id in order and throws with
 * the resource name of the first one missing.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityPinSuccessnewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CirclePageIndicator indicatorReport;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final ViewPager viewPagerMoneyTransfer;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ActivityPinSuccessnewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView imgLogo, @NonNull CirclePageIndicator indicatorReport,
      @NonNull TextView shopname, @NonNull ViewPager viewPagerMoneyTransfer) {
    this.rootView = rootView;
    this.date = date;
    this.imgLogo = imgLogo;
    this.indicatorReport = indicatorReport;
    this.shopname = shopname;
    this.viewPagerMoneyTransfer = viewPagerMoneyTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinSuccessnewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinSuccessnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the layout root itself is returned; a parent only supplies layout
    // params, and attachToParent true needs a non-null one.
    View root = inflater.inflate(R.layout.activity_pin_successnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinSuccessnewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.date;
      // Lookups run in field order; for example, if indicator_report is missing, date and img_logo
      // are found, the break keeps that id, and shopname is never searched.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.indicator_report;
      CirclePageIndicator indicatorReport = ViewBindings.findChildViewById(rootView, id);
      if (indicatorReport == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      id = R.id.view_pager_money_transfer;
      ViewPager viewPagerMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMoneyTransfer == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new ActivityPinSuccessnewBinding((LinearLayout) rootView, date, imgLogo,
          indicatorReport, shopname, viewPagerMoneyTransfer);
    }
    // Only a break reaches this; getResourceName gives a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
