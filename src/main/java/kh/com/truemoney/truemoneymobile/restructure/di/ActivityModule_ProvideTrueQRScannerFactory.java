/*
 * Builds a TrueQRScanner through ActivityModule from an activity-qualified Context and a
 * QRCodeAnalyzer. The factory stores the module and two providers. get() draws the Context, then
 * the analyzer, and passes both to the static provideTrueQRScanner, which invokes the module and
 * rejects a null scanner.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRCodeAnalyzer;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.TrueQRScanner;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ActivityModule_ProvideTrueQRScannerFactory implements Factory<TrueQRScanner> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is queried on each get(), so every scanner receives whatever analyzer it returns
   * at that moment, whether new or shared.
   */
  private final Provider<QRCodeAnalyzer> qrCodeAnalyzerProvider;

  public ActivityModule_ProvideTrueQRScannerFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<QRCodeAnalyzer> qrCodeAnalyzerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.qrCodeAnalyzerProvider = qrCodeAnalyzerProvider;
  }

  @Override
  public TrueQRScanner get() {
    return provideTrueQRScanner(module, contextProvider.get(), qrCodeAnalyzerProvider.get());
  }

  /**
   * create() only wraps the arguments; no provider is called until get() runs.
   */
  public static ActivityModule_ProvideTrueQRScannerFactory create(ActivityModule module,
      Provider<Context> contextProvider, Provider<QRCodeAnalyzer> qrCodeAnalyzerProvider) {
    return new ActivityModule_ProvideTrueQRScannerFactory(module, contextProvider, qrCodeAnalyzerProvider);
  }

  public static TrueQRScanner provideTrueQRScanner(ActivityModule instance, Context context,
      QRCodeAnalyzer qrCodeAnalyzer) {
    // The argument order follows the module method: context first, analyzer second.
    return Preconditions.checkNotNullFromProvides(instance.provideTrueQRScanner(context, qrCodeAnalyzer));
  }
}
