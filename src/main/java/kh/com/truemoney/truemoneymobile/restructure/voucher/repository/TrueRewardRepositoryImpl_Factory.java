/*
 * Builds TrueRewardRepositoryImpl objects from four dependency providers (profile, requester, app
 * requester and date formatter). The factory stores one Provider per constructor argument. Each
 * get() call asks every provider for a value and passes the four results to newInstance, which
 * calls the constructor. create() is the static way to wire a factory from providers, and
 * newInstance lets code that already holds the dependencies build a repository directly. The
 * factory keeps no repository of its own, so whether dependencies are shared depends only on the
 * providers it receives.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;
import kh.com.truemoney.truesdkrequest.requester.AppRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrueRewardRepositoryImpl_Factory implements Factory<TrueRewardRepositoryImpl> {
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<Requester> requesterProvider;

  private final Provider<AppRequester> appRequesterProvider;

  private final Provider<AppDateFormatter> appDateFormatterProvider;

  public TrueRewardRepositoryImpl_Factory(Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<Requester> requesterProvider, Provider<AppRequester> appRequesterProvider,
      Provider<AppDateFormatter> appDateFormatterProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.requesterProvider = requesterProvider;
    this.appRequesterProvider = appRequesterProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  @Override
  public TrueRewardRepositoryImpl get() {
    // Providers are queried in constructor order, and every call constructs a new repository
    // rather than reusing an earlier one.
    return newInstance(trueProfileNewProvider.get(), requesterProvider.get(), appRequesterProvider.get(), appDateFormatterProvider.get());
  }

  public static TrueRewardRepositoryImpl_Factory create(
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<Requester> requesterProvider,
      Provider<AppRequester> appRequesterProvider,
      Provider<AppDateFormatter> appDateFormatterProvider) {
    return new TrueRewardRepositoryImpl_Factory(trueProfileNewProvider, requesterProvider, appRequesterProvider, appDateFormatterProvider);
  }

  // Passes the arguments to the constructor in the same order, with no null check at this point.
  public static TrueRewardRepositoryImpl newInstance(TrueProfileNew trueProfileNew,
      Requester requester, AppRequester appRequester, AppDateFormatter appDateFormatter) {
    return new TrueRewardRepositoryImpl(trueProfileNew, requester, appRequester, appDateFormatter);
  }
}
