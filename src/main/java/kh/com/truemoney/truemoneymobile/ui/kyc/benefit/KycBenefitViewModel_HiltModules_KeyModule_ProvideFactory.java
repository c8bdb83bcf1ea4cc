/*
 * Dagger factory that supplies the key string produced by KeyModule.provide(). Its one stateless
 * instance is shared through the nested holder class.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycBenefitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KycBenefitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, and the JVM builds INSTANCE when the holder class
    // is first initialized.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(KycBenefitViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final KycBenefitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycBenefitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KycBenefitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
