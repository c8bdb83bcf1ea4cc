/*
 * Provides RecentLoanViewModel's key string as a Factory<String> under the HiltViewModelMap.KeySet
 * qualifier. Both get() and the static provide() return KeyModule.provide(), checked by
 * checkNotNullFromProvides, which throws on null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class RecentLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentLoanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds a single stateless instance, created when this holder class first loads, so every
   * create() call returns that same object.
   */
  public static final class InstanceHolder {
    private static final RecentLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentLoanViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RecentLoanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
