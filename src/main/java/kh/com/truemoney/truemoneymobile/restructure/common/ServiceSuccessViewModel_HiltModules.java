/*
 * Registers ServiceSuccessViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its class name within ViewModelComponent. KeyModule adds the same name to a
 * key set within ActivityRetainedComponent.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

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
    topLevelClass = ServiceSuccessViewModel.class
)
public final class ServiceSuccessViewModel_HiltModules {
  private ServiceSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the Hilt view model map under the string key below, so a request
     * by that class name returns this type.
     */
    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceSuccessViewModel vm);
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
      // This string must equal the @StringKey above character for character, or the key set and
      // the map will not line up for this view model.
      return "kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessViewModel";
    }
  }
}
