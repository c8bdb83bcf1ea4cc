/*
 * Declares the Hilt entry point in the activity component through which
 * Hilt_MoneyDropConfirmActivity.inject fills a MoneyDropConfirmActivity's injected fields, after
 * casting the component to this interface.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyDropConfirmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyDropConfirmActivity_GeneratedInjector {
  void injectMoneyDropConfirmActivity(MoneyDropConfirmActivity moneyDropConfirmActivity);
}
