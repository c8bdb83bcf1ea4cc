/*
 * Produces QRRepositoryImpl objects for Dagger from three providers: a requester, a settings store
 * and a token store. get() resolves each provider once per call and forwards the values to
 * newInstance, which invokes the repository constructor. create() and the public constructor only
 * capture the providers and resolve nothing.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRRepositoryImpl_Factory implements Factory<QRRepositoryImpl> {
  private final Provider<Requester> requesterProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<TrueToken> trueTokenProvider;

  public QRRepositoryImpl_Factory(Provider<Requester> requesterProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<TrueToken> trueTokenProvider) {
    this.requesterProvider = requesterProvider;
    this.trueSettingProvider = trueSettingProvider;
    this.trueTokenProvider = trueTokenProvider;
  }

  @Override
  public QRRepositoryImpl get() {
    // The providers are queried in the order requester, settings, token on every call. A new
    // QRRepositoryImpl results each time because nothing is stored between calls, and an exception
    // from an earlier provider skips the later ones.
    return newInstance(requesterProvider.get(), trueSettingProvider.get(), trueTokenProvider.get());
  }

  public static QRRepositoryImpl_Factory create(Provider<Requester> requesterProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<TrueToken> trueTokenProvider) {
    return new QRRepositoryImpl_Factory(requesterProvider, trueSettingProvider, trueTokenProvider);
  }

  public static QRRepositoryImpl newInstance(Requester requester, TrueSetting trueSetting,
      TrueToken trueToken) {
    return new QRRepositoryImpl(requester, trueSetting, trueToken);
  }
}
