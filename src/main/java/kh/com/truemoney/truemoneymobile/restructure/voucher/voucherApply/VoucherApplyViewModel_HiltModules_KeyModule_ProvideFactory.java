/*
 * Provides the VoucherApplyViewModel key string through the Factory interface. get() calls
 * provide(), which takes KeyModule.provide()'s string and rejects a null through a not-null check.
 * Because the factory is stateless, create() always returns the single instance that
 * InstanceHolder builds when that class is first loaded.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoucherApplyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays construction until create() first touches it, and class loading
     * makes the instance a single one.
     */
    private static final VoucherApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherApplyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VoucherApplyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
