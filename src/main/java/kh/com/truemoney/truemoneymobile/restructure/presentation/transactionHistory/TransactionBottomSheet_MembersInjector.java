/*
 * Fills the injected imageLoader field of TransactionBottomSheet. create wraps a provider, and
 * injectMembers takes one TrueImageLoader from it per call and passes it to the static
 * injectImageLoader, which assigns the field.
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
public final class TransactionBottomSheet_MembersInjector implements MembersInjector<TransactionBottomSheet> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public TransactionBottomSheet_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TransactionBottomSheet> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new TransactionBottomSheet_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TransactionBottomSheet instance) {
    // The provider is asked again on every injection, so a scoped binding gives a shared loader
    // and an unscoped one gives a new loader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionBottomSheet.imageLoader")
  public static void injectImageLoader(TransactionBottomSheet instance,
      TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
