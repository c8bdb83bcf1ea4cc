/*
 * Makes RecentQRViewModel reachable through Hilt's view model lookup in two parts. KeyModule adds
 * the class name to the key set in the activity-retained component. BindsModule maps that same
 * name to the injected view model in the view model component, so the key and the map entry stay
 * linked.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR;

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
    topLevelClass = RecentQRViewModel.class
)
public final class RecentQRViewModel_HiltModules {
  private RecentQRViewModel_HiltModules() {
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
      // Has to match the @StringKey on BindsModule.binds character for character; if the two
      // differ, the key set lists a name that has no map entry.
      return "kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRViewModel";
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
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRViewModel")
    public abstract ViewModel binds(RecentQRViewModel vm);
  }
}
