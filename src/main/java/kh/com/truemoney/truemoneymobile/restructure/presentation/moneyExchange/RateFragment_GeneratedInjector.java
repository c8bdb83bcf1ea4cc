/*
 * Declares a Hilt entry point in the fragment component whose one method lets that component fill
 * the injected fields of a RateFragment.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateFragment_GeneratedInjector {
  void injectRateFragment(RateFragment rateFragment);
}
