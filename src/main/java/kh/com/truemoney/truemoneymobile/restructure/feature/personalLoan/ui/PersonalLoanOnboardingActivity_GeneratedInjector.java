/*
 * Declares the entry point that Hilt installs in ActivityComponent, so the component can run
 * member injection on a PersonalLoanOnboardingActivity through
 * injectPersonalLoanOnboardingActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalLoanOnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalLoanOnboardingActivity_GeneratedInjector {
  void injectPersonalLoanOnboardingActivity(
      PersonalLoanOnboardingActivity personalLoanOnboardingActivity);
}
