/*
 * Fills three fields of a MainMoneyTranferFromfavourite: an image loader, a language helper and a
 * profile store. The three Providers are held from construction. injectMembers asks each provider
 * for an instance at injection time, always in the same order, and assigns it through the matching
 * static method. Because those methods write straight into the activity's fields, the fields must
 * be visible from this package.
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
public final class MainMoneyTranferFromfavourite_MembersInjector implements MembersInjector<MainMoneyTranferFromfavourite> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public MainMoneyTranferFromfavourite_MembersInjector(
      Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  /**
   * Static factory that matches the constructor, with the providers in the same order.
   */
  public static MembersInjector<MainMoneyTranferFromfavourite> create(
      Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new MainMoneyTranferFromfavourite_MembersInjector(trueImageLoaderProvider, languageHelperProvider, trueProfileNewProvider);
  }

  @Override
  public void injectMembers(MainMoneyTranferFromfavourite instance) {
    // get() is called on every injection, so whether an instance is new or shared depends on the
    // provider's binding, not on this class.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTrueProfileNew(instance, trueProfileNewProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite.trueImageLoader")
  public static void injectTrueImageLoader(MainMoneyTranferFromfavourite instance,
      TrueImageLoader trueImageLoader) {
    instance.trueImageLoader = trueImageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite.languageHelper")
  public static void injectLanguageHelper(MainMoneyTranferFromfavourite instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite.trueProfileNew")
  public static void injectTrueProfileNew(MainMoneyTranferFromfavourite instance,
      TrueProfileNew trueProfileNew) {
    instance.trueProfileNew = trueProfileNew;
  }
}
