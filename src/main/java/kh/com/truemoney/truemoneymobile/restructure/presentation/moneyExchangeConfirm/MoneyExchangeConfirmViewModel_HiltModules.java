/*
 * Registers MoneyExchangeConfirmViewModel with Hilt's view model lookup through two nested
 * modules. KeyModule adds the class's fully qualified name to the key set in the activity-retained
 * component, and BindsModule binds the view model into a ViewModel map under a string key in the
 * view model component.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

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
    topLevelClass = MoneyExchangeConfirmViewModel.class
)
public final class MoneyExchangeConfirmViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private MoneyExchangeConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or Hilt finds the key but no
      // matching view model binding.
      return "kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoneyExchangeConfirmViewModel vm);
  }
}
