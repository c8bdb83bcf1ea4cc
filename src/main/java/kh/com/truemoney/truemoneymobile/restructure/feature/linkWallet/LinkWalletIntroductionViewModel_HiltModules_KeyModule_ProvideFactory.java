/*
 * Dagger factory that exposes KeyModule.provide as a Factory of String, qualified with
 * HiltViewModelMap.KeySet. It holds no state, so create always returns the single instance that
 * InstanceHolder builds when that class is first used. get just calls the static provide.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LinkWalletIntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkWalletIntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, although the module shown
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(LinkWalletIntroductionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LinkWalletIntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkWalletIntroductionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
