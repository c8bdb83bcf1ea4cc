/*
 * Supplies the view model key string for the key set. get and the static provide both call
 * KeyModule.provide and pass its result through a not-null check, which throws if that method
 * returned null. create always returns the one shared instance held in InstanceHolder; this needs
 * no state, since the factory keeps none.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanPayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
