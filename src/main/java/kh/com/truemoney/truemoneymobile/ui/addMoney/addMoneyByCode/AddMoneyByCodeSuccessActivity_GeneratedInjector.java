/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AddMoneyByCodeSuccessActivity instance has its members injected.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMoneyByCodeSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMoneyByCodeSuccessActivity_GeneratedInjector {
  void injectAddMoneyByCodeSuccessActivity(
      AddMoneyByCodeSuccessActivity addMoneyByCodeSuccessActivity);
}
