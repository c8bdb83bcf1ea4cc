/*
 * Hilt entry point in the FragmentComponent with one method that fills a CurrentLoanFragment's
 * injected fields; the fragment component implements it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CurrentLoanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CurrentLoanFragment_GeneratedInjector {
    void injectCurrentLoanFragment(CurrentLoanFragment fragment);
}
