/*
 * Exposes the LinkWalletRepository interface by taking a LinkWalletRepositoryImpl from its
 * provider and passing it through AppModule.INSTANCE.provideLinkWalletRepository. Unlike most of
 * its neighbours it needs no Context, and its scope and qualifier metadata are empty, so no scope
 * is recorded and neither the binding nor its dependency is qualified.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLinkWalletRepositoryFactory implements Factory<LinkWalletRepository> {
  /**
   * Source of the concrete implementation that the module returns under the interface type.
   */
  private final Provider<LinkWalletRepositoryImpl> linkWalletRepositoryImplProvider;

  public AppModule_ProvideLinkWalletRepositoryFactory(
      Provider<LinkWalletRepositoryImpl> linkWalletRepositoryImplProvider) {
    this.linkWalletRepositoryImplProvider = linkWalletRepositoryImplProvider;
  }

  @Override
  public LinkWalletRepository get() {
    // The implementation is requested on every call, so how many instances exist depends on how
    // that provider is bound, not on this factory.
    return provideLinkWalletRepository(linkWalletRepositoryImplProvider.get());
  }

  public static AppModule_ProvideLinkWalletRepositoryFactory create(
      Provider<LinkWalletRepositoryImpl> linkWalletRepositoryImplProvider) {
    return new AppModule_ProvideLinkWalletRepositoryFactory(linkWalletRepositoryImplProvider);
  }

  public static LinkWalletRepository provideLinkWalletRepository(
      LinkWalletRepositoryImpl linkWalletRepositoryImpl) {
    // Passing the implementation through the module lets callers depend on the interface; a null
    // result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLinkWalletRepository(linkWalletRepositoryImpl));
  }
}
