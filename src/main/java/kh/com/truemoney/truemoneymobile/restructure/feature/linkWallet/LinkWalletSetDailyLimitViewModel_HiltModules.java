/*
 * Two Dagger modules register LinkWalletSetDailyLimitViewModel with Hilt. KeyModule contributes
 * its key string to a set in the activity-retained component, and BindsModule maps the same string
 * to the view model in the ViewModel component. Hilt matches the set entry and the map key by
 * string, so they must remain equal.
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
    topLevelClass = LinkWalletSetDailyLimitViewModel.class
)
public final class LinkWalletSetDailyLimitViewModel_HiltModules {
  private LinkWalletSetDailyLimitViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the fully qualified class name. Moving or renaming the view model class means
      // changing this value and the @StringKey below together.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletSetDailyLimitViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletSetDailyLimitViewModel")
    public abstract ViewModel binds(LinkWalletSetDailyLimitViewModel vm);
  }
}
