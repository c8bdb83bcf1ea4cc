/*
 * Registers KycBenefitViewModel with Hilt's view-model lookup in two halves keyed by the same
 * class-name string. BindsModule puts the view model into a map in the ViewModelComponent, and
 * KeyModule adds the key to a set in the ActivityRetainedComponent. The two literals must stay
 * identical.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit;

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
    topLevelClass = KycBenefitViewModel.class
)
public final class KycBenefitViewModel_HiltModules {
  /**
   * A private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private KycBenefitViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel under its fully qualified name. The key is a
     * literal, so renaming or moving the class requires editing it here and in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycBenefitViewModel vm);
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
      // Must equal the StringKey on the binding above.
      return "kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitViewModel";
    }
  }
}
