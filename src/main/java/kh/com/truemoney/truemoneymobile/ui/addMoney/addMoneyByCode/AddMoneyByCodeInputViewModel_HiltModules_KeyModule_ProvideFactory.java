/*
 * Supplies the view model key string from KeyModule.provide. It uses one shared factory instance
 * held in InstanceHolder, which is created when that holder class is first loaded.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddMoneyByCodeInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMoneyByCodeInputViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call, since the factory holds no state of its own.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if provide returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(AddMoneyByCodeInputViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AddMoneyByCodeInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyByCodeInputViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddMoneyByCodeInputViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
