/*
 * Supplies, as a Factory<String>, the view-model key that
 * RepayLoanConfirmViewModel_HiltModules.KeyModule.provide() returns, qualified as
 * HiltViewModelMap.KeySet. create() returns one shared instance held in InstanceHolder, and get()
 * simply delegates to the static provide().
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RepayLoanConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RepayLoanConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * consumers of the key set never see a null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RepayLoanConfirmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when instance() is first called, and JVM class
   * initialization guarantees the single INSTANCE is built once.
   */
  public static final class InstanceHolder {
    private static final RepayLoanConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepayLoanConfirmViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RepayLoanConfirmViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
