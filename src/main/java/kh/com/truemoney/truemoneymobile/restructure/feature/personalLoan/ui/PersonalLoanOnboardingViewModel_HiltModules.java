/*
 * Makes PersonalLoanOnboardingViewModel reachable through Hilt's view model lookup. BindsModule,
 * installed in ViewModelComponent, binds the view model as a ViewModel into the HiltViewModelMap
 * under its fully qualified class name. KeyModule, installed in ActivityRetainedComponent,
 * contributes the same name to the HiltViewModelMap key set. A mismatch between the two strings
 * would leave the key set and the map pointing at different entries.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PersonalLoanOnboardingViewModel.class
)
public final class PersonalLoanOnboardingViewModel_HiltModules {
  private PersonalLoanOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanOnboardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalLoanOnboardingViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the StringKey used on BindsModule.binds.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanOnboardingViewModel";
    }
  }
}
