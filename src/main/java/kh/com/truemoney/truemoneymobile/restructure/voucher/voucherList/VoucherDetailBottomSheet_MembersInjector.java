/*
 * Fills the two injectable fields of a VoucherDetailBottomSheet, an image loader and a settings
 * object, from Dagger providers. The constructor or create stores the two providers. Each
 * injectMembers call then asks each provider for a value and hands it to a static setter that
 * writes the field directly. The static setters can also be called on their own to set a single
 * field.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherDetailBottomSheet_MembersInjector implements MembersInjector<VoucherDetailBottomSheet> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public VoucherDetailBottomSheet_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  public static MembersInjector<VoucherDetailBottomSheet> create(
      Provider<TrueImageLoader> imageLoaderProvider, Provider<TrueSetting> trueSettingProvider) {
    return new VoucherDetailBottomSheet_MembersInjector(imageLoaderProvider, trueSettingProvider);
  }

  @Override
  public void injectMembers(VoucherDetailBottomSheet instance) {
    // Values are fetched from the providers on every call, so whether instances are shared across
    // injections depends on how the providers are scoped, not on this class.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTrueSetting(instance, trueSettingProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherDetailBottomSheet.imageLoader")
  public static void injectImageLoader(VoucherDetailBottomSheet instance,
      TrueImageLoader imageLoader) {
    // This is a plain field assignment from another class, so the target field must not be
    // private.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherDetailBottomSheet.trueSetting")
  public static void injectTrueSetting(VoucherDetailBottomSheet instance, TrueSetting trueSetting) {
    instance.trueSetting = trueSetting;
  }
}
