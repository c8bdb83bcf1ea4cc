/*
 * Declares the method the activity component exposes for injecting MainMoneyTranferFromfavourite.
 * @InstallIn places it in ActivityComponent, and calling it fills that activity's injected fields.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainMoneyTranferFromfavourite.class)
@GeneratedEntryPoint
public interface MainMoneyTranferFromfavourite_GeneratedInjector {
  void injectMainMoneyTranferFromfavourite(MainMoneyTranferFromfavourite mainMoneyTranferFromfavourite);
}
