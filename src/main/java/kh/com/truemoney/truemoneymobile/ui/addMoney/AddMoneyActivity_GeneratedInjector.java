/*
 * Hilt entry point installed in the activity component; the component implements it, and calling
 * injectAddMoneyActivity fills the activity's injected fields.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMoneyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMoneyActivity_GeneratedInjector {
  void injectAddMoneyActivity(AddMoneyActivity addMoneyActivity);
}
