/*
 * Dagger members injector that fills ProfileFragment's imageLoader and kycRouter fields from two
 * providers. create builds an instance from the providers. On every call, injectMembers asks each
 * provider for a value and hands it to the matching static setter, which writes the field
 * directly. The static setters can also be called on their own to set a single field.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<KycRouter> kycRouterProvider;

  public ProfileFragment_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<KycRouter> kycRouterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.kycRouterProvider = kycRouterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<TrueImageLoader> imageLoaderProvider, Provider<KycRouter> kycRouterProvider) {
    return new ProfileFragment_MembersInjector(imageLoaderProvider, kycRouterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The image loader is set before the router. Whether each get() returns a new or a shared
    // object depends on the binding's scope, which is decided outside this class.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectKycRouter(instance, kycRouterProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileFragment.imageLoader")
  public static void injectImageLoader(ProfileFragment instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileFragment.kycRouter")
  public static void injectKycRouter(ProfileFragment instance, KycRouter kycRouter) {
    instance.kycRouter = kycRouter;
  }
}
