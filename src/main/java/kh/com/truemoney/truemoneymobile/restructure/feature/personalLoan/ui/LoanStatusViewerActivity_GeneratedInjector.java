/*
 * Hilt entry point in the ActivityComponent with a single method that injects a
 * LoanStatusViewerActivity's dependencies; the activity component implements it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanStatusViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoanStatusViewerActivity_GeneratedInjector {
    void injectLoanStatusViewerActivity(LoanStatusViewerActivity loanStatusViewerActivity);
}
