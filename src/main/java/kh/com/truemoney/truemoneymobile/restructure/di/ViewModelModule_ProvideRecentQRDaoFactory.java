/*
 * Builds a RecentQRDao from two inputs: a TrueToken and a String bound under the
 * SecurityFingerprint qualifier named in the QualifierMetadata annotation. get reads both
 * providers, token first and then the fingerprint, and passes them to
 * ViewModelModule.provideRecentQRDao, whose result must not be null. Nothing is cached, so each
 * get reads both providers again.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDao;

@ScopeMetadata
@QualifierMetadata("kh.com.truemoney.truemoneymobile.restructure.di.SecurityFingerprint")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideRecentQRDaoFactory implements Factory<RecentQRDao> {
  private final Provider<TrueToken> trueTokenProvider;

  // Must supply the qualified fingerprint String, not any other String binding. create receives it
  // as its second argument.
  private final Provider<String> securityFingerprintProvider;

  public ViewModelModule_ProvideRecentQRDaoFactory(Provider<TrueToken> trueTokenProvider,
      Provider<String> securityFingerprintProvider) {
    this.trueTokenProvider = trueTokenProvider;
    this.securityFingerprintProvider = securityFingerprintProvider;
  }

  @Override
  public RecentQRDao get() {
    return provideRecentQRDao(trueTokenProvider.get(), securityFingerprintProvider.get());
  }

  public static ViewModelModule_ProvideRecentQRDaoFactory create(
      Provider<TrueToken> trueTokenProvider, Provider<String> securityFingerprintProvider) {
    return new ViewModelModule_ProvideRecentQRDaoFactory(trueTokenProvider, securityFingerprintProvider);
  }

  public static RecentQRDao provideRecentQRDao(TrueToken trueToken, String securityFingerprint) {
    // Throws a NullPointerException if the module returns a null dao.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideRecentQRDao(trueToken, securityFingerprint));
  }
}
