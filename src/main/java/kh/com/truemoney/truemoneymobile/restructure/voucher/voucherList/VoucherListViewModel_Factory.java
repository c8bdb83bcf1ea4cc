/*
 * Builds VoucherListViewModel instances for Dagger from three providers: a reward repository, an
 * event logger and a profile store. The constructor or create stores the providers. get pulls one
 * value from each provider in that order and passes them to newInstance, which calls the view
 * model constructor. newInstance can also be called directly with ready objects, bypassing the
 * providers.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherListViewModel_Factory implements Factory<VoucherListViewModel> {
  private final Provider<TrueRewardRepository> trueRewardRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public VoucherListViewModel_Factory(Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueRewardRepoProvider = trueRewardRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  @Override
  public VoucherListViewModel get() {
    // The providers are read on every get, so each call builds a new view model. The argument
    // order must match the constructor: repository, then logger, then profile.
    return newInstance(trueRewardRepoProvider.get(), eventLoggerProvider.get(), trueProfileNewProvider.get());
  }

  public static VoucherListViewModel_Factory create(
      Provider<TrueRewardRepository> trueRewardRepoProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<TrueProfileNew> trueProfileNewProvider) {
    return new VoucherListViewModel_Factory(trueRewardRepoProvider, eventLoggerProvider, trueProfileNewProvider);
  }

  public static VoucherListViewModel newInstance(TrueRewardRepository trueRewardRepo,
      EventLogger eventLogger, TrueProfileNew trueProfileNew) {
    // There are no null checks here; whatever the providers return goes straight to the
    // constructor.
    return new VoucherListViewModel(trueRewardRepo, eventLogger, trueProfileNew);
  }
}
