/*
 * Builds AccountViewModel instances from providers of TrueProfileNew, TrueSetting and EventLogger.
 * The factory holds only the providers. Each get pulls a value from each provider and passes the
 * three values to newInstance, so every get returns a new view model. create and newInstance are
 * static entry points, and newInstance is for callers that already hold the three values.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AccountViewModel_Factory(Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<EventLogger> eventLoggerProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.trueSettingProvider = trueSettingProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AccountViewModel get() {
    // The arguments are evaluated left to right, so the providers are asked in
    // constructor-parameter order. An exception from one provider skips the providers after it.
    return newInstance(trueProfileNewProvider.get(), trueSettingProvider.get(), eventLoggerProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<EventLogger> eventLoggerProvider) {
    return new AccountViewModel_Factory(trueProfileNewProvider, trueSettingProvider, eventLoggerProvider);
  }

  public static AccountViewModel newInstance(TrueProfileNew trueProfileNew,
      TrueSetting trueSetting, EventLogger eventLogger) {
    return new AccountViewModel(trueProfileNew, trueSetting, eventLogger);
  }
}
