/*
 * Sets the fragment's imageLoader field from a Provider, giving Dagger one object that
 * field-injects any TransactionReceiptFragment. injectMembers pulls a loader on each call and
 * hands it to the static setter, which other code can also call directly with a ready value.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionReceiptFragment_MembersInjector implements MembersInjector<TransactionReceiptFragment> {
  private final Provider<TrueImageLoader> imageLoaderProvider;

  public TransactionReceiptFragment_MembersInjector(Provider<TrueImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TransactionReceiptFragment> create(
      Provider<TrueImageLoader> imageLoaderProvider) {
    return new TransactionReceiptFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TransactionReceiptFragment instance) {
    // Provider.get runs once per injection, so whether two fragments share one loader depends on
    // the binding's scope, not on this class.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptFragment.imageLoader")
  public static void injectImageLoader(TransactionReceiptFragment instance,
      TrueImageLoader imageLoader) {
    // A direct field write, so the field must not be private.
    instance.imageLoader = imageLoader;
  }
}
