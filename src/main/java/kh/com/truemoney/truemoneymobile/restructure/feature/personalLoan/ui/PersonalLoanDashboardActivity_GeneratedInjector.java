/*
 * Hilt entry point installed in the ActivityComponent. It declares the one method that injects a
 * PersonalLoanDashboardActivity's dependencies, and the activity component implements that method.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalLoanDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalLoanDashboardActivity_GeneratedInjector {
    void injectPersonalLoanDashboardActivity(PersonalLoanDashboardActivity personalLoanDashboardActivity);
}
