/*
 * Builds VoucherApplyNoUIViewModel objects. get() pulls a TrueRewardRepository and a
 * TrueProfileNew from the stored providers and passes them to newInstance, which calls the view
 * model constructor. create() wraps the two providers in a factory, and newInstance serves callers
 * that already hold both dependencies. Every get() call constructs a new view model; only the
 * providers decide whether the repository and profile are shared.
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
public final class VoucherApplyNoUIViewModel_Factory implements Factory<VoucherApplyNoUIViewModel> {
  private final Provider<TrueRewardRepository> trueRewardRepoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public VoucherApplyNoUIViewModel_Factory(
      Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueRewardRepoProvider = trueRewardRepoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  @Override
  public VoucherApplyNoUIViewModel get() {
    // The repository is fetched before the profile, matching the constructor's parameter order.
    return newInstance(trueRewardRepoProvider.get(), trueProfileNewProvider.get());
  }

  public static VoucherApplyNoUIViewModel_Factory create(
      Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new VoucherApplyNoUIViewModel_Factory(trueRewardRepoProvider, trueProfileNewProvider);
  }

  public static VoucherApplyNoUIViewModel newInstance(
      TrueRewardRepository trueRewardRepo, TrueProfileNew trueProfileNew) {
    return new VoucherApplyNoUIViewModel(trueRewardRepo, trueProfileNew);
  }
}
