/*
 * Supplies the dashboard view model's key string to Dagger as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. get() and the static provide() both return KeyModule.provide(), passed
 * through checkNotNullFromProvides, which throws if the module method returns null.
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
public final class PersonalLoanDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalLoanDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalLoanDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one stateless instance, created when the holder class is first loaded. create()
   * therefore returns the same factory on every call.
   */
  public static final class InstanceHolder {
    private static final PersonalLoanDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalLoanDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PersonalLoanDashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
