/*
 * Registers CloseAccountIntroductionViewModel with Hilt's view model lookup: BindsModule puts it
 * into the view model map under its fully qualified class name, and KeyModule adds the same string
 * to the key set in the activity-retained component. The two string keys must match exactly for
 * the view model to be found.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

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
    topLevelClass = CloseAccountIntroductionViewModel.class
)
public final class CloseAccountIntroductionViewModel_HiltModules {
  /**
   * Serves only as a holder for the two nested modules and cannot be instantiated from outside.
   */
  private CloseAccountIntroductionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CloseAccountIntroductionViewModel vm);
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
      return "kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionViewModel";
    }
  }
}
