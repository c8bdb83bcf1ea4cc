/*
 * Supplies the MoneyDropTourViewModel key string to Dagger through a single shared factory
 * instance, which the holder class creates lazily the first time create is called. get and provide
 * both return the string from KeyModule.provide, and checkNotNullFromProvides throws if that
 * method ever returns null.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoneyDropTourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoneyDropTourViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoneyDropTourViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MoneyDropTourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyDropTourViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
