/*
 * Registers PersonalLoanDashboardViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into the
 * HiltViewModelMap of ViewModel bindings, keyed by its fully qualified class name. KeyModule,
 * installed in ActivityRetainedComponent, adds that same name to the HiltViewModelMap key set. The
 * two strings must stay identical for the map entry and the key set entry to refer to the same
 * view model.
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
    topLevelClass = PersonalLoanDashboardViewModel.class
)
public final class PersonalLoanDashboardViewModel_HiltModules {
  private PersonalLoanDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalLoanDashboardViewModel vm);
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
      // Must equal the StringKey on BindsModule.binds character for character.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanDashboardViewModel";
    }
  }
}
