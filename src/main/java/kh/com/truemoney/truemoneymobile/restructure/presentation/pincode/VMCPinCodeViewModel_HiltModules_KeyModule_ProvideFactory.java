/*
 * Supplies the view model key string from KeyModule.provide(). A single shared factory instance is
 * handed out, and both get() and the static provide() return that string after a null check.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VMCPinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VMCPinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object; the holder class is first loaded, and the instance made,
    // when create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null; it returns a constant
    // string, so the check passes.
    return Preconditions.checkNotNullFromProvides(VMCPinCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VMCPinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VMCPinCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
