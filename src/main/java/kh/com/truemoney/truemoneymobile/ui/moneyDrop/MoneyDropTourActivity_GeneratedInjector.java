/*
 * Declares the Hilt entry point installed in the activity component; its single method fills the
 * injected fields of a MoneyDropTourActivity from that component.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyDropTourActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyDropTourActivity_GeneratedInjector {
  void injectMoneyDropTourActivity(MoneyDropTourActivity moneyDropTourActivity);
}
