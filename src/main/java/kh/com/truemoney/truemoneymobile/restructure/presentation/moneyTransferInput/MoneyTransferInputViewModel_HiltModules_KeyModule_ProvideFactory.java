/*
 * Exposes the transfer input view model's key string as a Dagger factory that holds no state. Both
 * get and provide delegate to KeyModule.provide(), and the result goes through Dagger's non-null
 * check.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoneyTransferInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoneyTransferInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, so no new factory is built per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoneyTransferInputViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MoneyTransferInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyTransferInputViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
