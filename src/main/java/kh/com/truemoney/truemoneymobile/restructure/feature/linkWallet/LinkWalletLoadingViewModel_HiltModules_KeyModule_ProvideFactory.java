/*
 * Dagger factory that supplies the string key returned by
 * LinkWalletLoadingViewModel_HiltModules.KeyModule. get() and the static provide() return the same
 * value, and create() returns one shared instance.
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
public final class LinkWalletLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkWalletLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this call instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(LinkWalletLoadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and builds INSTANCE, on the first getInstance() call. It runs
   * that initialization once, even across threads.
   */
  public static final class InstanceHolder {
    private static final LinkWalletLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkWalletLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LinkWalletLoadingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
