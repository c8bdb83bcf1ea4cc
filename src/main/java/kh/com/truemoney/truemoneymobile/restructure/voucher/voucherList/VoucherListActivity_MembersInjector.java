/*
 * Fills the two injectable fields of a VoucherListActivity, an image loader and a deep link
 * portal, from Dagger providers. The constructor or create keeps the providers. Each injectMembers
 * call takes one value from each provider, image loader first, and writes it through a static
 * setter. The setters assign the fields directly and can also be used one at a time.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherListActivity_MembersInjector implements MembersInjector<VoucherListActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<DeeplinkPortal> deeplinkPortalProvider;

  public VoucherListActivity_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<DeeplinkPortal> deeplinkPortalProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.deeplinkPortalProvider = deeplinkPortalProvider;
  }

  public static MembersInjector<VoucherListActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider, Provider<DeeplinkPortal> deeplinkPortalProvider) {
    return new VoucherListActivity_MembersInjector(imageLoaderProvider, deeplinkPortalProvider);
  }

  @Override
  public void injectMembers(VoucherListActivity instance) {
    // The providers are asked again on every injection. The two writes don't depend on each other,
    // so their order only decides which provider is asked first.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDeeplinkPortal(instance, deeplinkPortalProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity.deeplinkPortal")
  public static void injectDeeplinkPortal(VoucherListActivity instance,
      DeeplinkPortal deeplinkPortal) {
    // This is a direct assignment from another class, so the field must be visible within this
    // package.
    instance.deeplinkPortal = deeplinkPortal;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity.imageLoader")
  public static void injectImageLoader(VoucherListActivity instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
