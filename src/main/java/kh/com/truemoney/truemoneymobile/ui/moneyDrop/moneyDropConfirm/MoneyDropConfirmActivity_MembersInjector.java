/*
 * Fills the single trueImageLoader field of a MoneyDropConfirmActivity from the provider passed at
 * construction. injectMembers fetches a value from the provider on each call and passes it to the
 * static setter, which other code may also call to set the field alone.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class MoneyDropConfirmActivity_MembersInjector implements MembersInjector<MoneyDropConfirmActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  public MoneyDropConfirmActivity_MembersInjector(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
  }

  public static MembersInjector<MoneyDropConfirmActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    return new MoneyDropConfirmActivity_MembersInjector(trueImageLoaderProvider);
  }

  @Override
  public void injectMembers(MoneyDropConfirmActivity instance) {
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm.MoneyDropConfirmActivity.trueImageLoader")
  public static void injectTrueImageLoader(MoneyDropConfirmActivity instance,
      TrueImageLoader trueImageLoader) {
    // Writes the field directly, so it must stay non-private and named as in the annotation above;
    // any value given, including null, is stored as it is.
    instance.trueImageLoader = trueImageLoader;
  }
}
