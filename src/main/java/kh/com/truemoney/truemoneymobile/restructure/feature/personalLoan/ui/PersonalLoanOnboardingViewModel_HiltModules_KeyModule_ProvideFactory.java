/*
 * Exposes the onboarding view model's key string as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. get() delegates to the static provide(), which calls
 * KeyModule.provide() and runs the result through checkNotNullFromProvides, so a null result
 * throws instead of reaching the key set.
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
public final class PersonalLoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalLoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalLoanOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared stateless instance, built when the holder class is first loaded. create()
   * hands back that same object every time.
   */
  public static final class InstanceHolder {
    private static final PersonalLoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalLoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PersonalLoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
