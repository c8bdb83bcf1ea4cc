/*
 * Registers MoneyDropFillUpViewModel with Hilt's view model support in two halves that share one
 * class-name key. KeyModule adds the key to the activity-retained set of known Hilt view models,
 * and BindsModule maps that same key to the concrete instance inside the view model component.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp;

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
    topLevelClass = MoneyDropFillUpViewModel.class
)
public final class MoneyDropFillUpViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two nested modules.
   */
  private MoneyDropFillUpViewModel_HiltModules() {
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
      // This string must match the StringKey on binds below character for character; otherwise the
      // key and the binding no longer pair up.
      return "kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpViewModel")
    public abstract ViewModel binds(MoneyDropFillUpViewModel vm);
  }
}
