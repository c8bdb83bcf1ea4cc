/*
 * Creates KYCPhotoConfirmViewModel with three dependencies: a KYCRepository, an EventLogger and a
 * ServerErrorDecoder. The constructor stores one provider for each. Each get() asks the providers
 * for values in that order and passes them to newInstance, which calls the view model constructor
 * with the same argument order. Unlike the dependency-free factories, create() builds a new
 * factory each time, because every factory holds its own providers.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder;
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCPhotoConfirmViewModel_Factory implements Factory<KYCPhotoConfirmViewModel> {
  private final Provider<KYCRepository> kycRepoProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ServerErrorDecoder> serverErrorDecoderProvider;

  public KYCPhotoConfirmViewModel_Factory(Provider<KYCRepository> kycRepoProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    this.kycRepoProvider = kycRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.serverErrorDecoderProvider = serverErrorDecoderProvider;
  }

  @Override
  public KYCPhotoConfirmViewModel get() {
    // A new view model is built on every call; whether the three dependencies are shared between
    // calls depends on how their providers are scoped.
    return newInstance(kycRepoProvider.get(), eventLoggerProvider.get(), serverErrorDecoderProvider.get());
  }

  public static KYCPhotoConfirmViewModel_Factory create(Provider<KYCRepository> kycRepoProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ServerErrorDecoder> serverErrorDecoderProvider) {
    return new KYCPhotoConfirmViewModel_Factory(kycRepoProvider, eventLoggerProvider, serverErrorDecoderProvider);
  }

  public static KYCPhotoConfirmViewModel newInstance(KYCRepository kycRepo,
      EventLogger eventLogger, ServerErrorDecoder serverErrorDecoder) {
    // Argument order must follow the view model constructor; get() relies on newInstance taking
    // repository, logger, then decoder.
    return new KYCPhotoConfirmViewModel(kycRepo, eventLogger, serverErrorDecoder);
  }
}
