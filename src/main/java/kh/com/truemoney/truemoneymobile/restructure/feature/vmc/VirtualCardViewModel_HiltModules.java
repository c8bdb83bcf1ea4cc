/*
 * Registers VirtualCardViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the view model into a map keyed by its fully
 * qualified class name. KeyModule, installed in the activity retained component, adds that same
 * name to the key set.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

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
    topLevelClass = VirtualCardViewModel.class
)
public final class VirtualCardViewModel_HiltModules {
  /**
   * The private constructor stops this class from being instantiated; it only groups the two
   * modules.
   */
  private VirtualCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule provides, so that the key set entry and the
     * map binding refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VirtualCardViewModel viewModel);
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
      return "kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardViewModel";
    }
  }
}
