/*
 * Dagger members injector that fills the imageLoader field of a LinkWalletIntroductionActivity.
 * create only stores the provider, and no loader is fetched until injectMembers runs. Each
 * injectMembers call takes one TrueImageLoader and passes it to the static injectImageLoader,
 * which callers may also invoke directly with a loader they already hold.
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
public final class LinkWalletIntroductionActivity_MembersInjector implements MembersInjector<LinkWalletIntroductionActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public LinkWalletIntroductionActivity_MembersInjector(
      Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LinkWalletIntroductionActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new LinkWalletIntroductionActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LinkWalletIntroductionActivity instance) {
    // get is called on every injection, so whether activities share one loader depends on how the
    // provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletIntroductionActivity.imageLoader")
  public static void injectImageLoader(LinkWalletIntroductionActivity instance,
      TrueImageLoader imageLoader) {
    // Direct field assignment, so the field must be visible within this package.
    instance.imageLoader = imageLoader;
  }
}
