/*
 * Declares the entry point, installed in the activity component, that lets the component inject
 * dependencies into a RepayLoanSuccessActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepayLoanSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepayLoanSuccessActivity_GeneratedInjector {
  /**
   * Implemented by the component; a call populates the activity's injectable fields.
   */
  void injectRepayLoanSuccessActivity(RepayLoanSuccessActivity repayLoanSuccessActivity);
}
