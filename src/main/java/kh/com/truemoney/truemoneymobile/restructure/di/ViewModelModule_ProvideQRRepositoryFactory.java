/*
 * Supplies the QRRepository binding by passing a QRRepositoryImpl, obtained from a provider at
 * each get call, through ViewModelModule.provideQRRepository. The result must be non-null.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.QRRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.QRRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideQRRepositoryFactory implements Factory<QRRepository> {
  // Held for the factory's lifetime and read only inside get.
  private final Provider<QRRepositoryImpl> qrRepositoryImplProvider;

  public ViewModelModule_ProvideQRRepositoryFactory(
      Provider<QRRepositoryImpl> qrRepositoryImplProvider) {
    this.qrRepositoryImplProvider = qrRepositoryImplProvider;
  }

  @Override
  public QRRepository get() {
    return provideQRRepository(qrRepositoryImplProvider.get());
  }

  // Wraps the provider in a new factory on every call. Unlike the no-argument factories, there is
  // no shared instance.
  public static ViewModelModule_ProvideQRRepositoryFactory create(
      Provider<QRRepositoryImpl> qrRepositoryImplProvider) {
    return new ViewModelModule_ProvideQRRepositoryFactory(qrRepositoryImplProvider);
  }

  public static QRRepository provideQRRepository(QRRepositoryImpl qrRepositoryImpl) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideQRRepository(qrRepositoryImpl));
  }
}
