/*
 * Dagger members injector that fills the imageLoader and trueProfileNew fields of a
 * ServiceSuccessActivity. injectMembers pulls one value from each provider and hands it to a
 * static setter. The setters assign the fields directly, so those fields cannot be private in the
 * activity.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class ServiceSuccessActivity_MembersInjector implements MembersInjector<ServiceSuccessActivity> {
  /**
   * Queried again on every injectMembers call. An activity recreated and injected again gets
   * whatever this provider returns at that moment.
   */
  private final Provider<TrueImageLoader> imageLoaderProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public ServiceSuccessActivity_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  public static MembersInjector<ServiceSuccessActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new ServiceSuccessActivity_MembersInjector(imageLoaderProvider, trueProfileNewProvider);
  }

  @Override
  public void injectMembers(ServiceSuccessActivity instance) {
    // Sets the image loader first, then the profile. Neither setter reads the other field, so the
    // order carries no dependency.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTrueProfileNew(instance, trueProfileNewProvider.get());
  }

  /**
   * The signature string names the exact field that is set. If the activity field is renamed, this
   * string and the assignment below must change with it.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity.imageLoader")
  public static void injectImageLoader(ServiceSuccessActivity instance,
      TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity.trueProfileNew")
  public static void injectTrueProfileNew(ServiceSuccessActivity instance,
      TrueProfileNew trueProfileNew) {
    instance.trueProfileNew = trueProfileNew;
  }
}
