/*
 * Hilt entry point installed in the FragmentComponent. It declares the single method that injects
 * dependencies into a CompletedLoanFragment, and the component implements it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompletedLoanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompletedLoanFragment_GeneratedInjector {
    void injectCompletedLoanFragment(CompletedLoanFragment fragment);
}
