/*
 * Dagger factory for the key string from KeyModule.provide, tagged with the
 * HiltViewModelMap.KeySet qualifier. create returns one shared instance held by the nested
 * InstanceHolder, and both get and the static provide delegate to KeyModule.provide through a
 * not-null check.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoneyExchangeConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoneyExchangeConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(MoneyExchangeConfirmViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and thread-safely by class initialization.
     */
    private static final MoneyExchangeConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyExchangeConfirmViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoneyExchangeConfirmViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
