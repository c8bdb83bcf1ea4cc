/*
 * Dagger factory for the KYCRepository binding. get() takes a KYCRepositoryImpl from the injected
 * provider and passes it to the module's provideKycRepository. It returns whatever that module
 * method gives back. If the module returns null, checkNotNullFromProvides throws here instead of
 * the null reaching the code that injected it.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideKycRepositoryFactory implements Factory<KYCRepository> {
  /**
   * Kept as a Provider rather than an instance, so the implementation is obtained only when get()
   * runs.
   */
  private final Provider<KYCRepositoryImpl> kycRepositoryImplProvider;

  public ViewModelModule_ProvideKycRepositoryFactory(
      Provider<KYCRepositoryImpl> kycRepositoryImplProvider) {
    this.kycRepositoryImplProvider = kycRepositoryImplProvider;
  }

  @Override
  public KYCRepository get() {
    return provideKycRepository(kycRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideKycRepositoryFactory create(
      Provider<KYCRepositoryImpl> kycRepositoryImplProvider) {
    return new ViewModelModule_ProvideKycRepositoryFactory(kycRepositoryImplProvider);
  }

  /**
   * Static, so the KYCRepositoryImpl can be passed in directly without a factory instance; the
   * null check still applies.
   */
  public static KYCRepository provideKycRepository(KYCRepositoryImpl kycRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideKycRepository(kycRepositoryImpl));
  }
}
