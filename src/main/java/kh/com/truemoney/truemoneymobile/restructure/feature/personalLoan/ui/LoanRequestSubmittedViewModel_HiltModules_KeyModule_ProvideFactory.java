/*
 * Turns KeyModule.provide() into a Dagger Factory of String that returns the
 * LoanRequestSubmittedViewModel key. The factory has no state, so create() returns one shared
 * instance from the holder class. get() and the static provide() both return the non-null-checked
 * key.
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
public final class LoanRequestSubmittedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanRequestSubmittedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The module method returns a constant string, so this null check never throws here.
    return Preconditions.checkNotNullFromProvides(LoanRequestSubmittedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LoanRequestSubmittedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanRequestSubmittedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanRequestSubmittedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
