/*
 * Supplies an ExternalDataLoadRepository by taking an ExternalDataLoadRepositoryImpl from an
 * injected provider and passing it through ViewModelModule's provideExternalDataLoadRepository.
 * Callers either build a factory with create and call get, or call the static method directly with
 * an implementation they already hold. Both routes end in the same null check.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.ExternalDataLoadRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.ExternalDataLoadRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideExternalDataLoadRepositoryFactory implements Factory<ExternalDataLoadRepository> {
  // This is the source of the implementation. get asks it on every call, so whether the same
  // instance comes back depends on how that provider is scoped.
  private final Provider<ExternalDataLoadRepositoryImpl> externalDataLoadRepositoryImplProvider;

  public ViewModelModule_ProvideExternalDataLoadRepositoryFactory(
      Provider<ExternalDataLoadRepositoryImpl> externalDataLoadRepositoryImplProvider) {
    this.externalDataLoadRepositoryImplProvider = externalDataLoadRepositoryImplProvider;
  }

  @Override
  public ExternalDataLoadRepository get() {
    return provideExternalDataLoadRepository(externalDataLoadRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideExternalDataLoadRepositoryFactory create(
      Provider<ExternalDataLoadRepositoryImpl> externalDataLoadRepositoryImplProvider) {
    return new ViewModelModule_ProvideExternalDataLoadRepositoryFactory(externalDataLoadRepositoryImplProvider);
  }

  public static ExternalDataLoadRepository provideExternalDataLoadRepository(
      ExternalDataLoadRepositoryImpl externalDataLoadRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideExternalDataLoadRepository(externalDataLoadRepositoryImpl));
  }
}
