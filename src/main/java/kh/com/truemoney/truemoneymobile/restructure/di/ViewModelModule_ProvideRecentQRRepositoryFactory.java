/*
 * Exposes a RecentQRRepository by routing a RecentQRRepositoryImpl from its provider through
 * ViewModelModule.provideRecentQRRepository. get adds only the provider lookup in front of the
 * static provideRecentQRRepository. Both paths therefore reject a null module result the same way.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideRecentQRRepositoryFactory implements Factory<RecentQRRepository> {
  // Set once through the constructor or create and never changed.
  private final Provider<RecentQRRepositoryImpl> recentQRRepositoryImplProvider;

  public ViewModelModule_ProvideRecentQRRepositoryFactory(
      Provider<RecentQRRepositoryImpl> recentQRRepositoryImplProvider) {
    this.recentQRRepositoryImplProvider = recentQRRepositoryImplProvider;
  }

  @Override
  public RecentQRRepository get() {
    return provideRecentQRRepository(recentQRRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideRecentQRRepositoryFactory create(
      Provider<RecentQRRepositoryImpl> recentQRRepositoryImplProvider) {
    return new ViewModelModule_ProvideRecentQRRepositoryFactory(recentQRRepositoryImplProvider);
  }

  public static RecentQRRepository provideRecentQRRepository(
      RecentQRRepositoryImpl recentQRRepositoryImpl) {
    // Throws a NullPointerException on a null return, so consumers can rely on a non-null
    // repository.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideRecentQRRepository(recentQRRepositoryImpl));
  }
}
