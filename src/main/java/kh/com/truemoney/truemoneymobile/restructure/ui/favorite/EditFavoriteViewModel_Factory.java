/*
 * Dagger factory that builds EditFavoriteViewModel from a FavoriteRepository provider. get() pulls
 * a repository from the provider on each call and hands it to newInstance, the single place the
 * constructor is invoked.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditFavoriteViewModel_Factory implements Factory<EditFavoriteViewModel> {
  private final Provider<FavoriteRepository> favoriteRepoProvider;

  public EditFavoriteViewModel_Factory(Provider<FavoriteRepository> favoriteRepoProvider) {
    this.favoriteRepoProvider = favoriteRepoProvider;
  }

  @Override
  public EditFavoriteViewModel get() {
    // Nothing is cached here, so every get() returns a new view model; whether the repository is
    // shared depends on how its provider is scoped.
    return newInstance(favoriteRepoProvider.get());
  }

  /**
   * Only stores the provider and does not call it, so the repository is not resolved until get()
   * runs.
   */
  public static EditFavoriteViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepoProvider) {
    return new EditFavoriteViewModel_Factory(favoriteRepoProvider);
  }

  public static EditFavoriteViewModel newInstance(FavoriteRepository favoriteRepo) {
    return new EditFavoriteViewModel(favoriteRepo);
  }
}
