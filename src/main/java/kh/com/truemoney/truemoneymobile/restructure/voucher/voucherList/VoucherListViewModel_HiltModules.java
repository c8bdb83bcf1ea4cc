/*
 * Registers VoucherListViewModel with Hilt's view model lookup in two halves. BindsModule maps the
 * class name key to the view model inside the ViewModelComponent. KeyModule adds the same name to
 * the key set in the ActivityRetainedComponent.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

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
    topLevelClass = VoucherListViewModel.class
)
public final class VoucherListViewModel_HiltModules {
  private VoucherListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListViewModel")
    public abstract ViewModel binds(VoucherListViewModel vm);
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
      return "kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListViewModel";
    }
  }
}
