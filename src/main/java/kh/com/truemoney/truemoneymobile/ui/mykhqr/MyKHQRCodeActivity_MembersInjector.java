/*
 * Fills the kycRouter, deeplinkPortal and imageLoader fields of a MyKHQRCodeActivity by direct
 * assignment, taking each value from its own Provider. The constructor, or the equivalent static
 * create, stores the three providers. injectMembers then asks each provider once per call and
 * hands the value to a static setter. Each setter can also be called alone with a value already in
 * hand. The setters write the fields directly, so those fields must not be private.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter;

@QualifierMetadata
@DaggerGenerated
public final class MyKHQRCodeActivity_MembersInjector implements MembersInjector<MyKHQRCodeActivity> {
  private final Provider<KycRouter> kycRouterProvider;

  private final Provider<DeeplinkPortal> deeplinkPortalProvider;

  private final Provider<TrueImageLoader> imageLoaderProvider;

  public MyKHQRCodeActivity_MembersInjector(Provider<KycRouter> kycRouterProvider,
      Provider<DeeplinkPortal> deeplinkPortalProvider,
      Provider<TrueImageLoader> imageLoaderProvider) {
    this.kycRouterProvider = kycRouterProvider;
    this.deeplinkPortalProvider = deeplinkPortalProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static alternative to the constructor that behaves the same way.
   */
  public static MembersInjector<MyKHQRCodeActivity> create(Provider<KycRouter> kycRouterProvider,
      Provider<DeeplinkPortal> deeplinkPortalProvider,
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new MyKHQRCodeActivity_MembersInjector(kycRouterProvider, deeplinkPortalProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyKHQRCodeActivity instance) {
    // Each call to injectMembers calls get() again. Whether the same objects come back each time
    // depends on how each provider is scoped, not on this class.
    injectKycRouter(instance, kycRouterProvider.get());
    injectDeeplinkPortal(instance, deeplinkPortalProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity.kycRouter")
  public static void injectKycRouter(MyKHQRCodeActivity instance, KycRouter kycRouter) {
    instance.kycRouter = kycRouter;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity.deeplinkPortal")
  public static void injectDeeplinkPortal(MyKHQRCodeActivity instance,
      DeeplinkPortal deeplinkPortal) {
    instance.deeplinkPortal = deeplinkPortal;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity.imageLoader")
  public static void injectImageLoader(MyKHQRCodeActivity instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
