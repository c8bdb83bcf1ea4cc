/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that yields the MiniAppViewModel key.
 * create() returns one shared, stateless instance kept in a holder class. get() and the static
 * provide() both return the same key after a non-null check.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MiniAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MiniAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the module returns a
    // constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(MiniAppViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MiniAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MiniAppViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MiniAppViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
