/*
 * Registers RepayLoanSuccessViewModel with the Hilt view-model lookup. KeyModule contributes the
 * class's fully qualified name to the HiltViewModelMap key set in the activity-retained component,
 * while BindsModule, in the view-model component, maps that same string to the view model.
 * Changing one string without the other breaks the lookup.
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

@OriginatingElement(
    topLevelClass = RepayLoanSuccessViewModel.class
)
public final class RepayLoanSuccessViewModel_HiltModules {
  /**
   * Private constructor: the outer class exists only to hold the two nested modules.
   */
  private RepayLoanSuccessViewModel_HiltModules() {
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
      // Literal class name, which has to match the StringKey on binds below.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanSuccessViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Body-less binding: a ViewModel requested under this key is satisfied by the component's
     * RepayLoanSuccessViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RepayLoanSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RepayLoanSuccessViewModel vm);
  }
}
