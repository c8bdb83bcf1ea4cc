/*
 * Declares the entry point, installed in the activity component, through which that component
 * injects dependencies into a RepayLoanInputActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepayLoanInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepayLoanInputActivity_GeneratedInjector {
  /**
   * Implemented by the component; calling it fills the activity's injectable fields.
   */
  void injectRepayLoanInputActivity(RepayLoanInputActivity repayLoanInputActivity);
}
