/*
 * Registers KycInformationInputViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in the view model component, puts the view model into a map keyed by its fully
 * qualified class name. KeyModule, in the activity-retained component, adds the same name to a key
 * set. Both strings must stay identical for the lookup to match.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc;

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
    topLevelClass = KycInformationInputViewModel.class
)
public final class KycInformationInputViewModel_HiltModules {
  private KycInformationInputViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycInformationInputViewModel vm);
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
      return "kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputViewModel";
    }
  }
}
