/*
 * Supplies the TrueMoneyServiceRepository binding by drawing a TrueMoneyServiceRepositoryImpl from
 * its provider and running it through ViewModelModule.provideTrueMoneyServiceRepository. Control
 * goes from get to the provider, then to the static method, the module and the null check. The
 * factory keeps only the provider and caches no result, so each get repeats the whole chain.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideTrueMoneyServiceRepositoryFactory implements Factory<TrueMoneyServiceRepository> {
  private final Provider<TrueMoneyServiceRepositoryImpl> trueMoneyServiceRepositoryImplProvider;

  public ViewModelModule_ProvideTrueMoneyServiceRepositoryFactory(
      Provider<TrueMoneyServiceRepositoryImpl> trueMoneyServiceRepositoryImplProvider) {
    this.trueMoneyServiceRepositoryImplProvider = trueMoneyServiceRepositoryImplProvider;
  }

  @Override
  public TrueMoneyServiceRepository get() {
    // The provider lookup happens first, so a failure inside it surfaces before the module is
    // called.
    return provideTrueMoneyServiceRepository(trueMoneyServiceRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideTrueMoneyServiceRepositoryFactory create(
      Provider<TrueMoneyServiceRepositoryImpl> trueMoneyServiceRepositoryImplProvider) {
    return new ViewModelModule_ProvideTrueMoneyServiceRepositoryFactory(trueMoneyServiceRepositoryImplProvider);
  }

  public static TrueMoneyServiceRepository provideTrueMoneyServiceRepository(
      TrueMoneyServiceRepositoryImpl trueMoneyServiceRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTrueMoneyServiceRepository(trueMoneyServiceRepositoryImpl));
  }
}
