/*
 * Hilt entry point installed in the activity component; the generated component implements
 * injectMoneyExchangeConfirmActivity to fill the activity's injected fields.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyExchangeConfirmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyExchangeConfirmActivity_GeneratedInjector {
  void injectMoneyExchangeConfirmActivity(
      MoneyExchangeConfirmActivity moneyExchangeConfirmActivity);
}
