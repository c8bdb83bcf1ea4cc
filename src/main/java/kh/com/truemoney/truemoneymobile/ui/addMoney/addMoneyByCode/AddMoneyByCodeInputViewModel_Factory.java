/*
 * Builds AddMoneyByCodeInputViewModel instances from five dependency providers. get() resolves
 * each provider once per call and forwards the results to newInstance, which calls the view
 * model's constructor. create gives the same wiring as a static entry point. Nothing is cached
 * here, so every get() yields a new view model.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;
import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMoneyByCodeInputViewModel_Factory implements Factory<AddMoneyByCodeInputViewModel> {
  /**
   * The providers are stored unresolved. Nothing is fetched until get() runs, so no repository,
   * profile, logger or formatter is requested before a view model is needed.
   */
  private final Provider<FundInRepository> fundInRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AppDateFormatter> appDateFormatterProvider;

  public AddMoneyByCodeInputViewModel_Factory(
      Provider<FundInRepository> fundInRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AppDateFormatter> appDateFormatterProvider) {
    this.fundInRepositoryProvider = fundInRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.trueProfileProvider = trueProfileProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  @Override
  public AddMoneyByCodeInputViewModel get() {
    // The arguments follow the constructor's parameter order: repository, language helper,
    // profile, event logger, date formatter.
    return newInstance(fundInRepositoryProvider.get(), languageHelperProvider.get(), trueProfileProvider.get(), eventLoggerProvider.get(), appDateFormatterProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call returns a separate factory.
   */
  public static AddMoneyByCodeInputViewModel_Factory create(
      Provider<FundInRepository> fundInRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<TrueProfile> trueProfileProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AppDateFormatter> appDateFormatterProvider) {
    return new AddMoneyByCodeInputViewModel_Factory(fundInRepositoryProvider, languageHelperProvider, trueProfileProvider, eventLoggerProvider, appDateFormatterProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build a view model without
   * wrapping them in providers.
   */
  public static AddMoneyByCodeInputViewModel newInstance(FundInRepository fundInRepository,
      LanguageHelper languageHelper, TrueProfile trueProfile, EventLogger eventLogger,
      AppDateFormatter appDateFormatter) {
    return new AddMoneyByCodeInputViewModel(fundInRepository, languageHelper, trueProfile, eventLogger, appDateFormatter);
  }
}
