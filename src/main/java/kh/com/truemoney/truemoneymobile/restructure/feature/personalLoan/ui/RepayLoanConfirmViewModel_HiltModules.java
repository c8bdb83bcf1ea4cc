/*
 * Registers RepayLoanConfirmViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds the view model as a ViewModel into the
 * HiltViewModelMap, keyed by its fully qualified class name. KeyModule, installed in
 * ActivityRetainedComponent, adds that same name to the HiltViewModelMap key set. The two strings
 * must stay identical.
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
    topLevelClass = RepayLoanConfirmViewModel.class
)
public final class RepayLoanConfirmViewModel_HiltModules {
  private RepayLoanConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanConfirmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RepayLoanConfirmViewModel vm);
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
      // Must equal the StringKey declared on BindsModule.binds.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanConfirmViewModel";
    }
  }
}
