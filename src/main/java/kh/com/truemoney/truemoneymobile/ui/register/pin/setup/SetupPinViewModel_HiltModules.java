/*
 * Hilt modules that register SetupPinViewModel for injection. KeyModule adds the class name to the
 * key set in the retained component, and BindsModule maps that same name to the view model in the
 * ViewModel component.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.setup;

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
    topLevelClass = SetupPinViewModel.class
)
public final class SetupPinViewModel_HiltModules {
  private SetupPinViewModel_HiltModules() {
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
      // Must equal the @StringKey below, because the view model is looked up in the map by the
      // name found in the key set.
      return "kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is the instance SetupPinViewModel_Factory
     * builds.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinViewModel")
    public abstract ViewModel binds(SetupPinViewModel vm);
  }
}
