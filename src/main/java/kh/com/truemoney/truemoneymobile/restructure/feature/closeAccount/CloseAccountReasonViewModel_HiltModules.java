/*
 * Registers CloseAccountReasonViewModel for Hilt's view model lookup in two halves that must use
 * the same fully qualified class-name string. BindsModule, installed in ViewModelComponent, puts
 * the view model into the HiltViewModelMap under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the KeySet that lists which view models Hilt
 * provides.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount;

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
    topLevelClass = CloseAccountReasonViewModel.class
)
public final class CloseAccountReasonViewModel_HiltModules {
  private CloseAccountReasonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must match exactly, since the map
     * entry is found by the key listed in the set.
     */
    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount.CloseAccountReasonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CloseAccountReasonViewModel vm);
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
      // Must stay equal to the StringKey on BindsModule.binds; renaming the view model class means
      // both strings change together.
      return "kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount.CloseAccountReasonViewModel";
    }
  }
}
