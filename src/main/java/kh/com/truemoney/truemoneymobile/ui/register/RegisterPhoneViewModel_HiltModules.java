/*
 * Registers RegisterPhoneViewModel with Hilt's view-model lookup through two modules. KeyModule
 * adds the class's full name to a key set in the activity-retained component. BindsModule puts the
 * view model into a map under that same name in the view-model component, and instances are drawn
 * from that map.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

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
    topLevelClass = RegisterPhoneViewModel.class
)
public final class RegisterPhoneViewModel_HiltModules {
  private RegisterPhoneViewModel_HiltModules() {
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
      // Must equal the @StringKey on binds below, or the key set and the map no longer line up.
      return "kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneViewModel";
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
    @StringKey("kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneViewModel")
    public abstract ViewModel binds(RegisterPhoneViewModel vm);
  }
}
