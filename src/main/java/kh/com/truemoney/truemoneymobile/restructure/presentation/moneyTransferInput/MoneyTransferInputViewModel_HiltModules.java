/*
 * Registers MoneyTransferInputViewModel with Hilt's view model lookup through two modules keyed by
 * the same string. KeyModule contributes that string to the key set in the activity-retained
 * component. BindsModule puts the view model into a string-keyed ViewModel map in the view model
 * component.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput;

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
    topLevelClass = MoneyTransferInputViewModel.class
)
public final class MoneyTransferInputViewModel_HiltModules {
  private MoneyTransferInputViewModel_HiltModules() {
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
      // This string and the StringKey on binds must stay identical, since the key set entry and
      // the map entry are matched by that name.
      return "kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferInputViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput.MoneyTransferInputViewModel")
    public abstract ViewModel binds(MoneyTransferInputViewModel vm);
  }
}
