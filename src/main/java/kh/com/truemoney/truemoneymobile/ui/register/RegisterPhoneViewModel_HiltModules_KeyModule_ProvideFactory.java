/*
 * Supplies the RegisterPhoneViewModel key string from KeyModule as a Factory<String>. create()
 * returns one shared instance held in a nested holder class, which the JVM builds lazily on first
 * access. get() and provide() both return KeyModule.provide() after a non-null check that throws
 * if the module returned null.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterPhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
