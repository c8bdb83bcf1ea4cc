/*
 * Provides a QRCodeAnalyzer straight from ActivityModule.provideQRCodeAnalyzer, which takes no
 * arguments. get() forwards to the static method, which checks the module's result for null.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRCodeAnalyzer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideQRCodeAnalyzerFactory implements Factory<QRCodeAnalyzer> {
  /**
   * The factory has no dependencies but still needs a module instance. For that reason create()
   * builds a new factory each time, instead of sharing one holder instance as the dependency-free
   * AppModule factories do.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideQRCodeAnalyzerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public QRCodeAnalyzer get() {
    return provideQRCodeAnalyzer(module);
  }

  public static ActivityModule_ProvideQRCodeAnalyzerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideQRCodeAnalyzerFactory(module);
  }

  public static QRCodeAnalyzer provideQRCodeAnalyzer(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQRCodeAnalyzer());
  }
}
