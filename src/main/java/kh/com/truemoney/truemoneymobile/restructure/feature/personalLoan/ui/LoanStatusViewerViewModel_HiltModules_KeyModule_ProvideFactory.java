/*
 * Makes KeyModule.provide() available as a Dagger Factory of String that returns the
 * LoanStatusViewerViewModel key. create() hands out a single shared instance held in the holder
 * class, which works because the factory keeps no state. get() and the static provide() both
 * return the checked key.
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
public final class LoanStatusViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanStatusViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws only if the module returns null; it returns a constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(LoanStatusViewerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LoanStatusViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanStatusViewerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanStatusViewerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
