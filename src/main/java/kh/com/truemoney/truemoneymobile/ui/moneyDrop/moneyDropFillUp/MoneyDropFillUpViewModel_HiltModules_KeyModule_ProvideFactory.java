/*
 * Exposes the key module's class-name string as a Dagger factory. The factory has no dependencies,
 * so one shared instance, created lazily by the holder, serves every caller.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoneyDropFillUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoneyDropFillUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, because this provides method is
    // not marked as nullable.
    return Preconditions.checkNotNullFromProvides(MoneyDropFillUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE only when create first runs, and the JVM's class initialisation
   * guarantees one instance even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final MoneyDropFillUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyDropFillUpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoneyDropFillUpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
