/*
 * Declares a Hilt entry point installed in the activity component, so that component can supply
 * MoneyExchangeSuccessActivity with its dependencies through one injection method.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyExchangeSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyExchangeSuccessActivity_GeneratedInjector {
  void injectMoneyExchangeSuccessActivity(MoneyExchangeSuccessActivity moneyExchangeSuccessActivity);
}
