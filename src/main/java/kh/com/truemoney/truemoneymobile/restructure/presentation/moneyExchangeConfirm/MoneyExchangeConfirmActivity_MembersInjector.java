/*
 * Dagger members injector that sets the imageLoader field of a MoneyExchangeConfirmActivity.
 * create wraps a Provider of TrueImageLoader, and injectMembers pulls one loader from it and hands
 * it to the static injectImageLoader, which writes the field directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class MoneyExchangeConfirmActivity_MembersInjector implements MembersInjector<MoneyExchangeConfirmActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public MoneyExchangeConfirmActivity_MembersInjector(
      Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MoneyExchangeConfirmActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new MoneyExchangeConfirmActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MoneyExchangeConfirmActivity instance) {
    // The provider is asked on each injection, so whether activities share one loader depends on
    // how the TrueImageLoader binding is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmActivity.imageLoader")
  public static void injectImageLoader(MoneyExchangeConfirmActivity instance,
      TrueImageLoader imageLoader) {
    // Plain field assignment after the activity exists, so imageLoader must not be private and
    // stays unset until injection has run.
    instance.imageLoader = imageLoader;
  }
}
