/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_MoneyDropResultActivity.inject casts its component to so it can inject a
 * MoneyDropResultActivity's fields.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyDropResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyDropResultActivity_GeneratedInjector {
  void injectMoneyDropResultActivity(MoneyDropResultActivity moneyDropResultActivity);
}
