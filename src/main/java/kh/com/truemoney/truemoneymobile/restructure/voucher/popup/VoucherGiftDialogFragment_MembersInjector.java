/*
 * Fills two fields of a VoucherGiftDialogFragment, imageLoader and trueSetting, each from its own
 * Provider. injectMembers fetches one value from each provider and passes it to a matching static
 * setter. The setters can also be called alone with values already in hand, and create is a static
 * shortcut to the constructor.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.popup;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherGiftDialogFragment_MembersInjector implements MembersInjector<VoucherGiftDialogFragment> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  // Providers are stored rather than values, so every injection asks for fresh instances, subject
  // to each binding's scope.
  private final Provider<TrueSetting> trueSettingProvider;

  public VoucherGiftDialogFragment_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  public static MembersInjector<VoucherGiftDialogFragment> create(
      Provider<TrueImageLoader> imageLoaderProvider, Provider<TrueSetting> trueSettingProvider) {
    return new VoucherGiftDialogFragment_MembersInjector(imageLoaderProvider, trueSettingProvider);
  }

  @Override
  public void injectMembers(VoucherGiftDialogFragment instance) {
    // The image loader is set before the setting, and neither setter reads the other field, so
    // this order carries no dependency.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTrueSetting(instance, trueSettingProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.voucher.popup.VoucherGiftDialogFragment.imageLoader")
  public static void injectImageLoader(VoucherGiftDialogFragment instance,
      TrueImageLoader imageLoader) {
    // Plain field writes like this one require both target fields to be non-private and visible
    // from this package.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.voucher.popup.VoucherGiftDialogFragment.trueSetting")
  public static void injectTrueSetting(VoucherGiftDialogFragment instance,
      TrueSetting trueSetting) {
    instance.trueSetting = trueSetting;
  }
}
