/*
 * Registers LoanRequestSubmittedViewModel for Hilt's view model lookup through two modules. Both
 * modules key on the view model's fully qualified class name.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = LoanRequestSubmittedViewModel.class)
public final class LoanRequestSubmittedViewModel_HiltModules {
  private LoanRequestSubmittedViewModel_HiltModules() {
  }

  /**
   * Puts the view model into the string-keyed ViewModel map of the ViewModelComponent, so a lookup
   * by that key returns an injected LoanRequestSubmittedViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanRequestSubmittedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoanRequestSubmittedViewModel vm);
  }

  /**
   * Contributes the same class name to the key set in the ActivityRetainedComponent. Hilt checks
   * requested view models against this set, so the string must match the map key above exactly.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanRequestSubmittedViewModel";
    }
  }
}
