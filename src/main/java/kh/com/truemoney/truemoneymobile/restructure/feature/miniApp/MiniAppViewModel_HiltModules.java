/*
 * Registers MiniAppViewModel for Hilt's view model lookup in two modules. Both modules use the
 * view model's fully qualified class name as the key.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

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

@OriginatingElement(topLevelClass = MiniAppViewModel.class)
public final class MiniAppViewModel_HiltModules {
  private MiniAppViewModel_HiltModules() {
  }

  /**
   * Binds the view model into a string-keyed ViewModel map in the ViewModelComponent, so a lookup
   * by that key yields an injected MiniAppViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MiniAppViewModel vm);
  }

  /**
   * Adds the same key string to a set in the ActivityRetainedComponent. Hilt matches this set
   * entry against the map key above, so the two strings must stay identical.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppViewModel";
    }
  }
}
