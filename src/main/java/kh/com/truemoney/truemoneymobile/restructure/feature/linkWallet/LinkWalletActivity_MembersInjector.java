/*
 * Dagger members injector that sets the imageLoader field of a LinkWalletActivity. create wraps a
 * TrueImageLoader provider, and injectMembers draws one loader from it on each call. That loader
 * goes to the static injectImageLoader, which can also be called directly with an existing loader.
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
public final class LinkWalletActivity_MembersInjector implements MembersInjector<LinkWalletActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public LinkWalletActivity_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LinkWalletActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new LinkWalletActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LinkWalletActivity instance) {
    // get runs on every injection, so sharing one loader across activities depends on the
    // provider's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletActivity.imageLoader")
  public static void injectImageLoader(LinkWalletActivity instance, TrueImageLoader imageLoader) {
    // The field is assigned directly and must be reachable from this package.
    instance.imageLoader = imageLoader;
  }
}
