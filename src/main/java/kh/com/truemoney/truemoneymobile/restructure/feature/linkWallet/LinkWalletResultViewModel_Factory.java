/*
 * Dagger factory for LinkWalletResultViewModel. The view model takes no constructor arguments, so
 * the single factory held in InstanceHolder serves every create() caller.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkWalletResultViewModel_Factory implements Factory<LinkWalletResultViewModel> {
  @Override
  public LinkWalletResultViewModel get() {
    // Each get() builds a new view model, and the factory keeps no reference to it.
    return newInstance();
  }

  public static LinkWalletResultViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LinkWalletResultViewModel newInstance() {
    return new LinkWalletResultViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, on the first create() call, and only once.
     */
    private static final LinkWalletResultViewModel_Factory INSTANCE = new LinkWalletResultViewModel_Factory();

    public static LinkWalletResultViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
