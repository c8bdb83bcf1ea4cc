/*
 * Fills the four dependency fields of a VirtualCardActivity from providers handed in at
 * construction. The constructor or create stores one Provider per field. injectMembers then asks
 * each provider for a value and passes it to the matching static setter, which assigns the
 * activity field directly. Each static setter can also be called alone to set a single field. The
 * setters write the fields directly, so those fields must be visible from this package.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualCardActivity_MembersInjector implements MembersInjector<VirtualCardActivity> {
  // Each provider is queried again on every injectMembers call. Whether the activity gets a shared
  // or a new instance therefore depends on how that provider was bound.
  private final Provider<KycRouter> kycRouterProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public VirtualCardActivity_MembersInjector(Provider<KycRouter> kycRouterProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<TrueImageLoader> imageLoaderProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.kycRouterProvider = kycRouterProvider;
    this.trueSettingProvider = trueSettingProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<VirtualCardActivity> create(Provider<KycRouter> kycRouterProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<TrueImageLoader> imageLoaderProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new VirtualCardActivity_MembersInjector(kycRouterProvider, trueSettingProvider, imageLoaderProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(VirtualCardActivity instance) {
    injectKycRouter(instance, kycRouterProvider.get());
    injectTrueSetting(instance, trueSettingProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  // The annotation records the fully qualified name of the field that this setter writes. The
  // three setters below carry the same kind of annotation.
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardActivity.kycRouter")
  public static void injectKycRouter(VirtualCardActivity instance, KycRouter kycRouter) {
    instance.kycRouter = kycRouter;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardActivity.trueSetting")
  public static void injectTrueSetting(VirtualCardActivity instance, TrueSetting trueSetting) {
    instance.trueSetting = trueSetting;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardActivity.imageLoader")
  public static void injectImageLoader(VirtualCardActivity instance,
      TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardActivity.eventLogger")
  public static void injectEventLogger(VirtualCardActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
