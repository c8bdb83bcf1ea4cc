/*
 * Fills the injectable field of a VoucherApplyFragment. injectMembers takes one TrueImageLoader
 * from the stored provider and hands it to injectImageLoader, which writes it straight into the
 * fragment's imageLoader field. The static create and injectImageLoader methods let a component
 * either build an injector or set the field directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherApplyFragment_MembersInjector implements MembersInjector<VoucherApplyFragment> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public VoucherApplyFragment_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<VoucherApplyFragment> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new VoucherApplyFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(VoucherApplyFragment instance) {
    // Calls the provider once per injection, so whether fragments share one loader depends on that
    // provider's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The annotation names the exact field assigned below, so it has to match the fragment's field
  // if that field is renamed or moved.
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.VoucherApplyFragment.imageLoader")
  public static void injectImageLoader(VoucherApplyFragment instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
