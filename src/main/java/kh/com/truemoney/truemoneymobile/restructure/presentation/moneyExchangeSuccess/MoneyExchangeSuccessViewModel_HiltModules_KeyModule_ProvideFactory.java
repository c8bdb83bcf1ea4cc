/*
 * Supplies the view model's key string to Dagger through a stateless factory shared as a single
 * instance. Both get and provide return KeyModule.provide(), passed through Dagger's non-null
 * check.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoneyExchangeSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoneyExchangeSuccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // INSTANCE is created when InstanceHolder is first loaded, so every create() call returns the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(MoneyExchangeSuccessViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MoneyExchangeSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyExchangeSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
