/*
 * Turns a FavoriteRepositoryImpl from an injected provider into the FavoriteRepository binding by
 * routing it through ViewModelModule.provideFavoriteRepository, with a non-null check on the
 * result. The factory caches nothing, so every get call fetches a value from the provider and
 * calls the module again.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteRepositoryImpl> favoriteRepoImplProvider;

  public ViewModelModule_ProvideFavoriteRepositoryFactory(
      Provider<FavoriteRepositoryImpl> favoriteRepoImplProvider) {
    this.favoriteRepoImplProvider = favoriteRepoImplProvider;
  }

  @Override
  public FavoriteRepository get() {
    return provideFavoriteRepository(favoriteRepoImplProvider.get());
  }

  public static ViewModelModule_ProvideFavoriteRepositoryFactory create(
      Provider<FavoriteRepositoryImpl> favoriteRepoImplProvider) {
    return new ViewModelModule_ProvideFavoriteRepositoryFactory(favoriteRepoImplProvider);
  }

  public static FavoriteRepository provideFavoriteRepository(
      FavoriteRepositoryImpl favoriteRepoImpl) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideFavoriteRepository(favoriteRepoImpl));
  }
}
