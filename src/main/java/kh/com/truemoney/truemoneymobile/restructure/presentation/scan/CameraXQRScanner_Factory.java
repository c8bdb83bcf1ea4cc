/*
 * Builds a CameraXQRScanner from a Context and a QRCodeAnalyzer, both taken from providers.
 * create() only keeps the providers. get() asks each one for a value and hands the pair to
 * newInstance, which calls the constructor. Nothing is made until get() runs.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRCodeAnalyzer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraXQRScanner_Factory implements Factory<CameraXQRScanner> {
  private final Provider<Context> contextProvider;

  private final Provider<QRCodeAnalyzer> qrCodeAnalyzerProvider;

  public CameraXQRScanner_Factory(Provider<Context> contextProvider,
      Provider<QRCodeAnalyzer> qrCodeAnalyzerProvider) {
    this.contextProvider = contextProvider;
    this.qrCodeAnalyzerProvider = qrCodeAnalyzerProvider;
  }

  @Override
  public CameraXQRScanner get() {
    // Both providers are asked again on each call, context first and analyzer second.
    return newInstance(contextProvider.get(), qrCodeAnalyzerProvider.get());
  }

  public static CameraXQRScanner_Factory create(Provider<Context> contextProvider,
      Provider<QRCodeAnalyzer> qrCodeAnalyzerProvider) {
    return new CameraXQRScanner_Factory(contextProvider, qrCodeAnalyzerProvider);
  }

  public static CameraXQRScanner newInstance(Context context, QRCodeAnalyzer qrCodeAnalyzer) {
    return new CameraXQRScanner(context, qrCodeAnalyzer);
  }
}
