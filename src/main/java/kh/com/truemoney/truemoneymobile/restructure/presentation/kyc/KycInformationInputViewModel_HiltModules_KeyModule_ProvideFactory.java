/*
 * Supplies the KycInformationInputViewModel key string as a Dagger Factory of String. The factory
 * holds no state, so one shared instance in InstanceHolder serves every caller through create. get
 * and the static provide both return KeyModule.provide's string after a null check.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc;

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
public final class KycInformationInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  public static KycInformationInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returned null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(KycInformationInputViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class: INSTANCE is created when the class is first loaded, that is on the first create
  // call, and is shared after that.
  public static final class InstanceHolder {
    private static final KycInformationInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycInformationInputViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KycInformationInputViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
