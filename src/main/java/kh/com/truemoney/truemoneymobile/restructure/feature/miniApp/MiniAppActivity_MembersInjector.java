/*
 * Fills a MiniAppActivity's image loader and security manager fields from two providers. The
 * constructor or create stores the providers. injectMembers then takes one value from each and
 * writes it through the static setters. Those setters can also be called directly with ready
 * values.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManager;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class MiniAppActivity_MembersInjector implements MembersInjector<MiniAppActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<AppSecurityManager> securityManagerProvider;

  public MiniAppActivity_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<AppSecurityManager> securityManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  public static MembersInjector<MiniAppActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider,
      Provider<AppSecurityManager> securityManagerProvider) {
    return new MiniAppActivity_MembersInjector(imageLoaderProvider, securityManagerProvider);
  }

  /**
   * Both fields are set in a fixed order, image loader first. A provider that throws leaves the
   * later field unset.
   */
  @Override
  public void injectMembers(MiniAppActivity instance) {
    // get() is called on every injection; whether it returns a shared or new instance depends on
    // the provider's binding.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppActivity.imageLoader")
  public static void injectImageLoader(MiniAppActivity instance, TrueImageLoader imageLoader) {
    // This is a direct field write, so the activity's field must not be private and must be
    // visible from this package.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppActivity.securityManager")
  public static void injectSecurityManager(MiniAppActivity instance,
      AppSecurityManager securityManager) {
    instance.securityManager = securityManager;
  }
}
