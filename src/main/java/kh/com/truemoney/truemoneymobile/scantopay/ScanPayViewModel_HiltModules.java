/*
 * Registers ScanPayViewModel for view model lookup in two halves. BindsModule puts the instance
 * into the ViewModel map, keyed by its fully qualified class name, inside the view model
 * component. KeyModule adds the same name to the key set in the activity-retained component. Both
 * strings must match exactly for the lookup to find the binding.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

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
    topLevelClass = ScanPayViewModel.class
)
public final class ScanPayViewModel_HiltModules {
  private ScanPayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.scantopay.ScanPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScanPayViewModel vm);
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
      // Must stay identical to the StringKey on binds above.
      return "kh.com.truemoney.truemoneymobile.scantopay.ScanPayViewModel";
    }
  }
}
