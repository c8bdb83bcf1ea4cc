/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which the component
 * injects a RecentLoanActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentLoanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentLoanActivity_GeneratedInjector {
  void injectRecentLoanActivity(RecentLoanActivity recentLoanActivity);
}
