/*
 * Declares an entry point installed in the activity component; its single method injects the
 * fields of a MoneyDropFillUpActivity, and callers reach it by casting that activity's component
 * to this interface.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoneyDropFillUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoneyDropFillUpActivity_GeneratedInjector {
  void injectMoneyDropFillUpActivity(MoneyDropFillUpActivity moneyDropFillUpActivity);
}
