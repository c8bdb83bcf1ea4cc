/*
 * Factory for the key string contributed by KeyModule: get and provide both return
 * KeyModule.provide() after a non-null check, and create hands out one shared instance because the
 * factory holds no state.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CloseAccountIntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CloseAccountIntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(CloseAccountIntroductionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when InstanceHolder is first loaded, on the first getInstance
   * call.
   */
  public static final class InstanceHolder {
    private static final CloseAccountIntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountIntroductionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CloseAccountIntroductionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
