/*
 * Dagger factory for DeeplinkPortal, which needs five dependencies: a Context, the TrueProfileNew
 * store, the KYC router, the mini-app repository and the app security manager. The factory keeps
 * one Provider per dependency. get resolves each provider and passes the values to newInstance,
 * which calls the constructor in the same order. create is the static entry point that wraps the
 * five providers into a factory.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManager;
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppRepository;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkPortal_Factory implements Factory<DeeplinkPortal> {
  private final Provider<Context> contextProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  private final Provider<KycRouter> kycRouterProvider;

  private final Provider<MiniAppRepository> miniAppRepoProvider;

  private final Provider<AppSecurityManager> securityManagerProvider;

  public DeeplinkPortal_Factory(Provider<Context> contextProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<KycRouter> kycRouterProvider,
      Provider<MiniAppRepository> miniAppRepoProvider,
      Provider<AppSecurityManager> securityManagerProvider) {
    this.contextProvider = contextProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
    this.kycRouterProvider = kycRouterProvider;
    this.miniAppRepoProvider = miniAppRepoProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public DeeplinkPortal get() {
    // All five providers are resolved on every call in field order, so if any provider throws, get
    // fails before a DeeplinkPortal is constructed.
    return newInstance(contextProvider.get(), trueProfileNewProvider.get(), kycRouterProvider.get(), miniAppRepoProvider.get(), securityManagerProvider.get());
  }

  public static DeeplinkPortal_Factory create(Provider<Context> contextProvider,
      Provider<TrueProfileNew> trueProfileNewProvider, Provider<KycRouter> kycRouterProvider,
      Provider<MiniAppRepository> miniAppRepoProvider,
      Provider<AppSecurityManager> securityManagerProvider) {
    return new DeeplinkPortal_Factory(contextProvider, trueProfileNewProvider, kycRouterProvider, miniAppRepoProvider, securityManagerProvider);
  }

  /**
   * This parameter order is the one get follows, and it matches DeeplinkPortal's constructor.
   */
  public static DeeplinkPortal newInstance(Context context, TrueProfileNew trueProfileNew,
      KycRouter kycRouter, MiniAppRepository miniAppRepo, AppSecurityManager securityManager) {
    return new DeeplinkPortal(context, trueProfileNew, kycRouter, miniAppRepo, securityManager);
  }
}
