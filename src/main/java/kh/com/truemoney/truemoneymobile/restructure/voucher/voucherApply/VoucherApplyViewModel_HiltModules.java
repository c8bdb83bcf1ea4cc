/*
 * Makes VoucherApplyViewModel findable by name through two modules. KeyModule contributes the
 * class's fully qualified name to the key set of the activity-retained component. BindsModule maps
 * the same name to the view model in the view model component. The two strings have to match each
 * other and the class name exactly for the key to resolve to the binding.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply;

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
    topLevelClass = VoucherApplyViewModel.class
)
public final class VoucherApplyViewModel_HiltModules {
  private VoucherApplyViewModel_HiltModules() {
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
      return "kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type under this string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyViewModel")
    public abstract ViewModel binds(VoucherApplyViewModel vm);
  }
}
