/*
 * Exposes the FundInRepository binding by pulling a FundInRepositoryImpl from its provider and
 * handing it to ViewModelModule.provideFundInRepository, whose result must not be null. create
 * builds a factory around a provider. The static provideFundInRepository lets a caller that
 * already has an implementation skip the factory altogether.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideFundInRepositoryFactory implements Factory<FundInRepository> {
  // This is the only state. It is read on every get and never replaced after construction.
  private final Provider<FundInRepositoryImpl> fundInRepositoryImplProvider;

  public ViewModelModule_ProvideFundInRepositoryFactory(
      Provider<FundInRepositoryImpl> fundInRepositoryImplProvider) {
    this.fundInRepositoryImplProvider = fundInRepositoryImplProvider;
  }

  @Override
  public FundInRepository get() {
    return provideFundInRepository(fundInRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideFundInRepositoryFactory create(
      Provider<FundInRepositoryImpl> fundInRepositoryImplProvider) {
    return new ViewModelModule_ProvideFundInRepositoryFactory(fundInRepositoryImplProvider);
  }

  public static FundInRepository provideFundInRepository(
      FundInRepositoryImpl fundInRepositoryImpl) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFundInRepository(fundInRepositoryImpl));
  }
}
