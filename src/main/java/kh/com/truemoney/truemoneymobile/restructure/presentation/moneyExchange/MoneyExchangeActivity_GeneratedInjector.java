/*
 * Declares a Hilt entry point in the activity component whose one method lets that component fill
 * the injected fields of a MoneyExchangeActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyExchangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyExchangeActivity_GeneratedInjector {
  void injectMoneyExchangeActivity(MoneyExchangeActivity moneyExchangeActivity);
}
