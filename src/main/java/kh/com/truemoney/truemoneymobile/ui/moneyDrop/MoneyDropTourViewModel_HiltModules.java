/*
 * Registers MoneyDropTourViewModel with Hilt's view model lookup in two halves keyed by the same
 * class-name string. One module binds the view model into a map in the view model component, and
 * the other adds the key to a set in the activity-retained component.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop;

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
    topLevelClass = MoneyDropTourViewModel.class
)
public final class MoneyDropTourViewModel_HiltModules {
  private MoneyDropTourViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoneyDropTourViewModel viewModel);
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
      // Must match the StringKey on binds exactly; otherwise the key set and the view model map no
      // longer refer to the same entry.
      return "kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourViewModel";
    }
  }
}
