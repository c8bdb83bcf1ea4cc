/*
 * Fills the injected field of AddMoneyActivity: injectMembers takes a TrueImageLoader from the
 * provider given at construction and writes it into the activity through the static
 * injectTrueImageLoader, which can also be called directly with a ready loader.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney;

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
public final class AddMoneyActivity_MembersInjector implements MembersInjector<AddMoneyActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  public AddMoneyActivity_MembersInjector(Provider<TrueImageLoader> trueImageLoaderProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
  }

  public static MembersInjector<AddMoneyActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    return new AddMoneyActivity_MembersInjector(trueImageLoaderProvider);
  }

  @Override
  public void injectMembers(AddMoneyActivity instance) {
    // The provider is asked once for each injection, so whether activities share one loader
    // depends on how the loader is bound, not on this class.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity.trueImageLoader")
  public static void injectTrueImageLoader(AddMoneyActivity instance,
      TrueImageLoader trueImageLoader) {
    // This is a direct field write, so trueImageLoader must not be private in AddMoneyActivity,
    // and it stays null until injection runs.
    instance.trueImageLoader = trueImageLoader;
  }
}
