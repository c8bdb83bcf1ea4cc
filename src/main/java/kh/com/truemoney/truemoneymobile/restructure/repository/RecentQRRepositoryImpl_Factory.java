/*
 * Supplies RecentQRRepositoryImpl instances for Dagger by wrapping a provider of RecentQRDao. That
 * provider is resolved on each get() and its value is passed to the repository constructor through
 * newInstance.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentQRRepositoryImpl_Factory implements Factory<RecentQRRepositoryImpl> {
  private final Provider<RecentQRDao> recentQRDaoProvider;

  public RecentQRRepositoryImpl_Factory(Provider<RecentQRDao> recentQRDaoProvider) {
    this.recentQRDaoProvider = recentQRDaoProvider;
  }

  @Override
  public RecentQRRepositoryImpl get() {
    return newInstance(recentQRDaoProvider.get());
  }

  public static RecentQRRepositoryImpl_Factory create(Provider<RecentQRDao> recentQRDaoProvider) {
    // create() and the constructor are equivalent. Both just store the provider, so building the
    // factory performs no lookup of the DAO.
    return new RecentQRRepositoryImpl_Factory(recentQRDaoProvider);
  }

  public static RecentQRRepositoryImpl newInstance(RecentQRDao recentQRDao) {
    return new RecentQRRepositoryImpl(recentQRDao);
  }
}
