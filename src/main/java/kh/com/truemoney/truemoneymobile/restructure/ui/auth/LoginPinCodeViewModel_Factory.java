/*
 * Builds LoginPinCodeViewModel instances for Dagger from a LoginRepository provider and an
 * EventLogger provider, both held since construction. get resolves both providers on every call
 * and passes the results to newInstance, so each call yields a new view model. newInstance calls
 * the view model constructor directly when both dependencies are already at hand.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPinCodeViewModel_Factory implements Factory<LoginPinCodeViewModel> {
  private final Provider<LoginRepository> loginRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public LoginPinCodeViewModel_Factory(Provider<LoginRepository> loginRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LoginPinCodeViewModel get() {
    // The repository is resolved before the logger, which matches the parameter order of the view
    // model constructor.
    return newInstance(loginRepoProvider.get(), eventLoggerProvider.get());
  }

  public static LoginPinCodeViewModel_Factory create(Provider<LoginRepository> loginRepoProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new LoginPinCodeViewModel_Factory(loginRepoProvider, eventLoggerProvider);
  }

  public static LoginPinCodeViewModel newInstance(LoginRepository loginRepo,
      EventLogger eventLogger) {
    return new LoginPinCodeViewModel(loginRepo, eventLogger);
  }
}
