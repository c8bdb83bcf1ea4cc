/*
 * Links BakongWalletLinkingViewModel into Hilt's view model map through two modules keyed by its
 * fully qualified class name. The key set entry sits in the activity-retained component, and the
 * ViewModel binding sits in the view model component. Both strings must match exactly, or a lookup
 * by key cannot find the binding.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink;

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
    topLevelClass = BakongWalletLinkingViewModel.class
)
public final class BakongWalletLinkingViewModel_HiltModules {
  private BakongWalletLinkingViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on the binding in BindsModule below.
      return "kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink.BakongWalletLinkingViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method only declares the mapping; the view model object is built by its own
     * injectable binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink.BakongWalletLinkingViewModel")
    public abstract ViewModel binds(BakongWalletLinkingViewModel vm);
  }
}
