/*
 * Registers LinkWalletLoadingViewModel with Hilt's view-model lookup through two modules that
 * share one class-name key. BindsModule, in ViewModelComponent, puts the instance into a
 * string-keyed ViewModel map. KeyModule, in ActivityRetainedComponent, contributes the same key to
 * a set of known keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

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
    topLevelClass = LinkWalletLoadingViewModel.class
)
public final class LinkWalletLoadingViewModel_HiltModules {
  /**
   * Acts only as a holder for the nested modules, and the private constructor prevents
   * instantiation.
   */
  private LinkWalletLoadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletLoadingViewModel")
    public abstract ViewModel binds(LinkWalletLoadingViewModel vm);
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
      // Kept identical to the StringKey on binds, since both refer to the same view-model entry.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletLoadingViewModel";
    }
  }
}
