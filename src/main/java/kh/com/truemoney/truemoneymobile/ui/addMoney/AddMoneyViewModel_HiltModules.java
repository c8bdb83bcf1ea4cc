/*
 * Registers AddMoneyViewModel for Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to the key set in the activity-retained component. BindsModule maps the same name
 * to the view model in the view model component, so Hilt can build the view model when it is
 * requested by that key.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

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
    topLevelClass = AddMoneyViewModel.class
)
public final class AddMoneyViewModel_HiltModules {
  /**
   * The private constructor leaves the class only as a holder for the two modules.
   */
  private AddMoneyViewModel_HiltModules() {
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

      // This string must equal the StringKey in BindsModule; if the two differ, the key set names
      // a view model that the map cannot supply.
      return "kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddMoneyViewModel viewModel);
  }
}
