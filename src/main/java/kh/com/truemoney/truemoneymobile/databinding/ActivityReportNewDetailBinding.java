package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import kh.com.truemoney.truemoneymobile.R;

/**
 * The Activity report new detail binding.
 */
public final class ActivityReportNewDetailBinding implements ViewBinding {
  /**
   * Root of activity_report_new_detail. bind casts the passed view to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
     * The Img logo.
     */
  @NonNull
  public final ImageView imgLogo;

  /**
     * The Indicator report.
     */
  @NonNull
  public final CirclePageIndicator indicatorReport;

  /**
     * The Layout logo.
     */
  @NonNull
  public final RelativeLayout layoutLogo;

  /**
     * The Tv sub title.
     */
  @NonNull
  public final TextView tvSubTitle;

  /**
     * The Tv time.
     */
  @NonNull
  public final TextView tvTime;

  /**
     * The Tv title.
     */
  @NonNull
  public final TextView tvTitle;

  /**
     * The Tv title type report.
     */
  @NonNull
  public final TextView tvTitleTypeReport;

  /**
     * The View pager report.
     */
  @NonNull
  public final ViewPager viewPagerReport;

  private ActivityReportNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull CirclePageIndicator indicatorReport,
      @NonNull RelativeLayout layoutLogo, @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTypeReport,
      @NonNull ViewPager viewPagerReport) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.indicatorReport = indicatorReport;
    this.layoutLogo = layoutLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTypeReport = tvTitleTypeReport;
    this.viewPagerReport = viewPagerReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
     * Inflate activity report new detail binding.
     *
     * @param inflater the inflater
     * @return the activity report new detail binding
     */
  @NonNull
  public static ActivityReportNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and the root's layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  /**
     * Inflate activity report new detail binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity report new detail binding
     */
  @NonNull
  public static ActivityReportNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the new view is returned rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
     * Bind activity report new detail binding.
     *
     * @param rootView the root view
     * @return the activity report new detail binding
     */
  @NonNull
  public static ActivityReportNewDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight required views are looked up in a fixed order. The first missing one ends the block,
    // id names it in the exception, and later ones are not searched.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.indicator_report;
      // The layout must declare exactly this indicator class under indicator_report, or the cast
      // fails with ClassCastException.
      CirclePageIndicator indicatorReport = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorReport == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // A RelativeLayout found below the root, separate from rootView even though both have that
      // type.
      RelativeLayout layoutLogo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_type_report;
      TextView tvTitleTypeReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeReport == null) {
        break missingId;
      }

      id = R.id.view_pager_report;
      ViewPager viewPagerReport = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReport == null) {
        break missingId;
      }

      return new ActivityReportNewDetailBinding((RelativeLayout) rootView, imgLogo, indicatorReport,
          layoutLogo, tvSubTitle, tvTime, tvTitle, tvTitleTypeReport, viewPagerReport);
    }
    // Reached only by a break. The message ends with the full resource name of the view not found,
    // for example id/view_pager_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
