/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AddMoneyByCodeInputActivity instance receives its injected members.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMoneyByCodeInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMoneyByCodeInputActivity_GeneratedInjector {
  void injectAddMoneyByCodeInputActivity(AddMoneyByCodeInputActivity addMoneyByCodeInputActivity);
}
