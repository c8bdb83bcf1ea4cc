/*
 * Declares the entry point Hilt installs in ActivityComponent so the component can member-inject a
 * RepayLoanConfirmActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepayLoanConfirmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepayLoanConfirmActivity_GeneratedInjector {
  void injectRepayLoanConfirmActivity(RepayLoanConfirmActivity repayLoanConfirmActivity);
}
