/*
 * Builds VMCPinCodeViewModel objects from four providers: a LoginRepository, a TrueSetting, a
 * TrueToken and a TrueProfile. The caller gets a factory through create(), which only keeps the
 * providers. Each get() then asks every provider for a value and passes the four values to
 * newInstance, which calls the view model constructor. No view model is made until get() is
 * called.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VMCPinCodeViewModel_Factory implements Factory<VMCPinCodeViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<TrueToken> trueTokenProvider;

  private final Provider<TrueProfile> trueProfileProvider;

  public VMCPinCodeViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<TrueToken> trueTokenProvider,
      Provider<TrueProfile> trueProfileProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.trueSettingProvider = trueSettingProvider;
    this.trueTokenProvider = trueTokenProvider;
    this.trueProfileProvider = trueProfileProvider;
  }

  @Override
  public VMCPinCodeViewModel get() {
    // Arguments are read in constructor order: repository, setting, token, profile. All four
    // providers are asked again on each get() call.
    return newInstance(loginRepositoryProvider.get(), trueSettingProvider.get(), trueTokenProvider.get(), trueProfileProvider.get());
  }

  /**
   * Only stores the providers; none is asked for a value here.
   */
  public static VMCPinCodeViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<TrueToken> trueTokenProvider,
      Provider<TrueProfile> trueProfileProvider) {
    return new VMCPinCodeViewModel_Factory(loginRepositoryProvider, trueSettingProvider, trueTokenProvider, trueProfileProvider);
  }

  /**
   * Lets a caller that already holds the four values build the view model without any providers.
   */
  public static VMCPinCodeViewModel newInstance(LoginRepository loginRepository,
      TrueSetting trueSetting, TrueToken trueToken, TrueProfile trueProfile) {
    return new VMCPinCodeViewModel(loginRepository, trueSetting, trueToken, trueProfile);
  }
}
