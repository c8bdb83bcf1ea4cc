/*
 * Registers VMCPinCodeViewModel with Hilt in two parts. BindsModule puts the view model into a map
 * of ViewModel bindings in the ViewModelComponent. KeyModule adds the same class-name string to a
 * key set in the ActivityRetainedComponent. Both use the same string.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode;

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
    topLevelClass = VMCPinCodeViewModel.class
)
public final class VMCPinCodeViewModel_HiltModules {
  private VMCPinCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's full class name as text; it must match the string KeyModule
     * returns, or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.presentation.pincode.VMCPinCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VMCPinCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set, using the same text as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kh.com.truemoney.truemoneymobile.restructure.presentation.pincode.VMCPinCodeViewModel";
    }
  }
}
