/*
 * Builds VoucherApplyViewModel objects. get() takes a TrueRewardRepository and a TrueProfileNew
 * from the two stored providers and forwards them to newInstance, which invokes the constructor.
 * create() builds a factory around the providers, and newInstance is for callers that already have
 * both dependencies. A fresh view model results from every get() call, while sharing of the
 * repository or profile is left to the providers.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherApplyViewModel_Factory implements Factory<VoucherApplyViewModel> {
  private final Provider<TrueRewardRepository> trueRewardRepoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public VoucherApplyViewModel_Factory(Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueRewardRepoProvider = trueRewardRepoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  @Override
  public VoucherApplyViewModel get() {
    // Order matters only for matching the constructor: repository first, then profile.
    return newInstance(trueRewardRepoProvider.get(), trueProfileNewProvider.get());
  }

  public static VoucherApplyViewModel_Factory create(
      Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new VoucherApplyViewModel_Factory(trueRewardRepoProvider, trueProfileNewProvider);
  }

  public static VoucherApplyViewModel newInstance(TrueRewardRepository trueRewardRepo,
      TrueProfileNew trueProfileNew) {
    return new VoucherApplyViewModel(trueRewardRepo, trueProfileNew);
  }
}
