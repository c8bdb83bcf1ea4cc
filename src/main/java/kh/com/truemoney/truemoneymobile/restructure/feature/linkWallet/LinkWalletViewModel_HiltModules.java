/*
 * Hilt registration for LinkWalletViewModel, split into two modules. KeyModule adds the class-name
 * string to the activity-retained key set, and BindsModule maps that same string to the view model
 * within the ViewModel component. Both strings have to match for Hilt to pair the key with its
 * binding.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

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
    topLevelClass = LinkWalletViewModel.class
)
public final class LinkWalletViewModel_HiltModules {
  private LinkWalletViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey below. Renaming or moving LinkWalletViewModel requires updating
      // both.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletViewModel")
    public abstract ViewModel binds(LinkWalletViewModel vm);
  }
}
