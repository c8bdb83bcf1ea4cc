/*
 * Dagger members injector that sets the imageLoader field of a LinkWalletLoadingActivity. create
 * wraps a TrueImageLoader provider, and injectMembers draws one loader per call. It passes that
 * loader to the static injectImageLoader, which can also be called directly with an existing
 * loader.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class LinkWalletLoadingActivity_MembersInjector implements MembersInjector<LinkWalletLoadingActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public LinkWalletLoadingActivity_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LinkWalletLoadingActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new LinkWalletLoadingActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LinkWalletLoadingActivity instance) {
    // get runs on each injection, so whether loaders are shared depends on the provider's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletLoadingActivity.imageLoader")
  public static void injectImageLoader(LinkWalletLoadingActivity instance,
      TrueImageLoader imageLoader) {
    // The field is assigned directly and must be visible from this package.
    instance.imageLoader = imageLoader;
  }
}
