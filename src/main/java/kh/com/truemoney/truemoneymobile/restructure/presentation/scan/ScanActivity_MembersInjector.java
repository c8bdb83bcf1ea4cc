/*
 * Fills two fields of a ScanActivity: trueQRScanner from a TrueQRScanner provider and kycRouter
 * from a KycRouter provider. create builds the injector around the two providers, injectMembers
 * asks each for a value, and two static methods do the field writes.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter;

@QualifierMetadata
@DaggerGenerated
public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<TrueQRScanner> trueQRScannerProvider;

  private final Provider<KycRouter> kycRouterProvider;

  public ScanActivity_MembersInjector(Provider<TrueQRScanner> trueQRScannerProvider,
      Provider<KycRouter> kycRouterProvider) {
    this.trueQRScannerProvider = trueQRScannerProvider;
    this.kycRouterProvider = kycRouterProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<TrueQRScanner> trueQRScannerProvider, Provider<KycRouter> kycRouterProvider) {
    return new ScanActivity_MembersInjector(trueQRScannerProvider, kycRouterProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // The scanner is set before the router; both providers are asked again on each injectMembers
    // call.
    injectTrueQRScanner(instance, trueQRScannerProvider.get());
    injectKycRouter(instance, kycRouterProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity.trueQRScanner")
  public static void injectTrueQRScanner(ScanActivity instance, TrueQRScanner trueQRScanner) {
    // A direct field write, so ScanActivity.trueQRScanner must not be private.
    instance.trueQRScanner = trueQRScanner;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity.kycRouter")
  public static void injectKycRouter(ScanActivity instance, KycRouter kycRouter) {
    // A direct field write, so ScanActivity.kycRouter must not be private.
    instance.kycRouter = kycRouter;
  }
}
