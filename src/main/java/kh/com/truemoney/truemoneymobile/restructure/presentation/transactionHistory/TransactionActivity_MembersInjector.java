/*
 * Fills the injected imageLoader field of TransactionActivity. create wraps a provider, and
 * injectMembers takes one TrueImageLoader from it per call and hands it to the static
 * injectImageLoader, which writes the field directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public TransactionActivity_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new TransactionActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    // get() is called on every injection; whether that yields a shared or a new loader depends on
    // how the provider's binding is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity.imageLoader")
  public static void injectImageLoader(TransactionActivity instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
