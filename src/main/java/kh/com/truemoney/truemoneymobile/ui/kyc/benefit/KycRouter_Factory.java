/*
 * Dagger factory for KycRouter that keeps providers for TrueProfileNew and KYCRepository. On each
 * get() it resolves both and passes them to the KycRouter constructor in that order.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycRouter_Factory implements Factory<KycRouter> {
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<KYCRepository> kycRepoProvider;

  public KycRouter_Factory(Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<KYCRepository> kycRepoProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.kycRepoProvider = kycRepoProvider;
  }

  @Override
  public KycRouter get() {
    // Resolves both providers on each call and constructs a new KycRouter every time.
    return newInstance(trueProfileNewProvider.get(), kycRepoProvider.get());
  }

  public static KycRouter_Factory create(Provider<TrueProfileNew> trueProfileNewProvider,
      Provider<KYCRepository> kycRepoProvider) {
    return new KycRouter_Factory(trueProfileNewProvider, kycRepoProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static KycRouter newInstance(TrueProfileNew trueProfileNew, KYCRepository kycRepository) {
    return new KycRouter(trueProfileNew, kycRepository);
  }
}
