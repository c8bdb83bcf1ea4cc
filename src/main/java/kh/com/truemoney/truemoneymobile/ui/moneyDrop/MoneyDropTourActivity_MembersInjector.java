/*
 * Fills the trueImageLoader and trueSetting fields of a MoneyDropTourActivity from two Dagger
 * providers held since construction. injectMembers asks each provider for a value at the time of
 * the call and hands it to a static setter, so both fields are set in that order on every call.
 * The static setters also let other code set one field alone.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class MoneyDropTourActivity_MembersInjector implements MembersInjector<MoneyDropTourActivity> {
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public MoneyDropTourActivity_MembersInjector(Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  public static MembersInjector<MoneyDropTourActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider,
      Provider<TrueSetting> trueSettingProvider) {
    return new MoneyDropTourActivity_MembersInjector(trueImageLoaderProvider, trueSettingProvider);
  }

  @Override
  public void injectMembers(MoneyDropTourActivity instance) {
    // Each get() runs at injection time, so an unscoped provider supplies a fresh object for every
    // activity instance injected.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
    injectTrueSetting(instance, trueSettingProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourActivity.trueImageLoader")
  public static void injectTrueImageLoader(MoneyDropTourActivity instance,
      TrueImageLoader trueImageLoader) {
    // Assigns the field directly, so it must stay non-private and keep the name given in the
    // annotation above.
    instance.trueImageLoader = trueImageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourActivity.trueSetting")
  public static void injectTrueSetting(MoneyDropTourActivity instance, TrueSetting trueSetting) {
    instance.trueSetting = trueSetting;
  }
}
