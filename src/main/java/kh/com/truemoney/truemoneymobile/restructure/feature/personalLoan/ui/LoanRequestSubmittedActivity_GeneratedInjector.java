/*
 * Hilt entry point installed in the ActivityComponent. It declares the one method that injects a
 * LoanRequestSubmittedActivity's dependencies, and the activity component supplies the
 * implementation.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanRequestSubmittedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoanRequestSubmittedActivity_GeneratedInjector {
    void injectLoanRequestSubmittedActivity(LoanRequestSubmittedActivity loanRequestSubmittedActivity);
}
