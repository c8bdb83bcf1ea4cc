/*
 * Fills HomeFragment's image loader and deeplink portal fields from two providers captured at
 * construction. injectMembers fetches one value per provider on each call, the image loader first
 * and then the deeplink portal, and writes each through a static setter. Those setters take ready
 * values and can be used without a provider.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<DeeplinkPortal> deeplinkPortalProvider;

  public HomeFragment_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<DeeplinkPortal> deeplinkPortalProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.deeplinkPortalProvider = deeplinkPortalProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<TrueImageLoader> imageLoaderProvider,
      Provider<DeeplinkPortal> deeplinkPortalProvider) {
    return new HomeFragment_MembersInjector(imageLoaderProvider, deeplinkPortalProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Values are fetched at injection time, so each provider's scope decides whether repeated
    // injections share one instance.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDeeplinkPortal(instance, deeplinkPortalProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragment.deeplinkPortal")
  public static void injectDeeplinkPortal(HomeFragment instance, DeeplinkPortal deeplinkPortal) {
    // A direct field write, so the field must stay package-visible and not be final. A null
    // argument is stored unchanged.
    instance.deeplinkPortal = deeplinkPortal;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragment.imageLoader")
  public static void injectImageLoader(HomeFragment instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
