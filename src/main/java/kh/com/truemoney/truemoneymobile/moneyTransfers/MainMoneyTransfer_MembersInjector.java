/*
 * Assigns MainMoneyTransfer's image loader, language helper and profile fields from three
 * Providers given at construction. On each call, injectMembers reads every provider once, in field
 * order, and hands the value to a static setter that writes the field directly. These setters need
 * the fields to be visible from this package.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@DaggerGenerated
@QualifierMetadata
public final class MainMoneyTransfer_MembersInjector implements MembersInjector<MainMoneyTransfer> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public MainMoneyTransfer_MembersInjector(Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  /**
   * Static factory that matches the constructor, with the providers in the same order.
   */
  public static MembersInjector<MainMoneyTransfer> create(
      Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new MainMoneyTransfer_MembersInjector(trueImageLoaderProvider, languageHelperProvider, trueProfileNewProvider);
  }

  @Override
  public void injectMembers(MainMoneyTransfer instance) {
    // Each call fetches fresh values from the providers, so calling it again on the same instance
    // overwrites all three fields.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTrueProfileNew(instance, trueProfileNewProvider.get());
  }

  /**
   * Names the field written here in class.field form. This setter can be used alone to set just
   * the image loader.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer.trueImageLoader")
  public static void injectTrueImageLoader(MainMoneyTransfer instance,
      TrueImageLoader trueImageLoader) {
    instance.trueImageLoader = trueImageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer.languageHelper")
  public static void injectLanguageHelper(MainMoneyTransfer instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer.trueProfileNew")
  public static void injectTrueProfileNew(MainMoneyTransfer instance,
      TrueProfileNew trueProfileNew) {
    instance.trueProfileNew = trueProfileNew;
  }
}
