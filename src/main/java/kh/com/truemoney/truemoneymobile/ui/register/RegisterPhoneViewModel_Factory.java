/*
 * Builds a RegisterPhoneViewModel from a LoginRepository, a ServerErrorDecoder and an EventLogger,
 * each drawn from its own Provider. The constructor, or the equivalent static create, stores the
 * three providers. get() calls each provider in that order and passes the results to newInstance,
 * so each get() yields a new view model. newInstance can also be called directly with values the
 * caller already holds.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterPhoneViewModel_Factory implements Factory<RegisterPhoneViewModel> {
  private final Provider<LoginRepository> loginRepoProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RegisterPhoneViewModel_Factory(Provider<LoginRepository> loginRepoProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegisterPhoneViewModel get() {
    // Providers are asked on every call rather than cached here. Whether the three dependencies
    // are shared between view models therefore depends on how each provider is scoped.
    return newInstance(loginRepoProvider.get(), serverErrorDecoderProvider.get(), eventLoggerProvider.get());
  }

  public static RegisterPhoneViewModel_Factory create(Provider<LoginRepository> loginRepoProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new RegisterPhoneViewModel_Factory(loginRepoProvider, serverErrorDecoderProvider, eventLoggerProvider);
  }

  public static RegisterPhoneViewModel newInstance(LoginRepository loginRepo,
      ServerErrorDecoder serverErrorDecoder, EventLogger eventLogger) {
    return new RegisterPhoneViewModel(loginRepo, serverErrorDecoder, eventLogger);
  }
}
