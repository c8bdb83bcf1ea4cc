/*
 * Factory that exposes KeyModule.provide to Dagger as a String binding. create returns one shared
 * instance held in InstanceHolder, and both get and the static provide delegate to the module
 * method.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetupPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupPinViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since an @Provides result may not be null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(SetupPinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create call.
   */
  public static final class InstanceHolder {
    private static final SetupPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupPinViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SetupPinViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
