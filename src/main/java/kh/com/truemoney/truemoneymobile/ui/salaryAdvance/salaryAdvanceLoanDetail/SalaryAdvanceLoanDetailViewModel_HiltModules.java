/*
 * Registers SalaryAdvanceLoanDetailViewModel with Hilt through two modules that must agree on one
 * class-name string. KeyModule adds it to the key set in the retained component, and BindsModule
 * uses it as the key of the view model binding in the ViewModel component.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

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

@OriginatingElement(
    topLevelClass = SalaryAdvanceLoanDetailViewModel.class
)
public final class SalaryAdvanceLoanDetailViewModel_HiltModules {
  private SalaryAdvanceLoanDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without changing the string in KeyModule would leave the set and the map
     * out of step.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailViewModel")
    public abstract ViewModel binds(SalaryAdvanceLoanDetailViewModel vm);
  }
}
