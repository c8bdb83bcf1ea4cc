/*
 * Registers AddMoneyByCodeInputViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into the string-keyed ViewModel map of the view model component. KeyModule
 * adds the same key string to the key set in the activity-retained component.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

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
   topLevelClass = AddMoneyByCodeInputViewModel.class
)
public final class AddMoneyByCodeInputViewModel_HiltModules {
  private AddMoneyByCodeInputViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddMoneyByCodeInputViewModel vm);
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
      // This must match the StringKey on BindsModule.binds exactly, because the key set and the
      // map are joined on this string.
      return "kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeInputViewModel";
    }
  }
}
