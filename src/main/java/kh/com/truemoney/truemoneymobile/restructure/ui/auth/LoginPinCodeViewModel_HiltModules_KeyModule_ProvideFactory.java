/*
 * Supplies the LoginPinCodeViewModel key string to Hilt's key set. The factory holds no state, so
 * create always returns one shared instance from the nested holder. Both get and the static
 * provide delegate to KeyModule.provide.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginPinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginPinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the module method returns null, which cannot happen here because that method
    // returns a string literal.
    return Preconditions.checkNotNullFromProvides(LoginPinCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the singleton only when create first touches it, relying on lazy
   * class initialisation.
   */
  public static final class InstanceHolder {
    private static final LoginPinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPinCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoginPinCodeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
