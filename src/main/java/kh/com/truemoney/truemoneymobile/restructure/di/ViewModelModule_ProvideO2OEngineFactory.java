/*
 * Provides an O2OEngine by adapting an O2OEngineImpl from its provider through
 * ViewModelModule.provideO2OEngine. The factory stores only that provider, so the engine's
 * lifetime is decided by the provider and the module, not here.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine;
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngineImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideO2OEngineFactory implements Factory<O2OEngine> {
  private final Provider<O2OEngineImpl> o2oEngineImplProvider;

  public ViewModelModule_ProvideO2OEngineFactory(Provider<O2OEngineImpl> o2oEngineImplProvider) {
    this.o2oEngineImplProvider = o2oEngineImplProvider;
  }

  @Override
  public O2OEngine get() {
    // The provider is read lazily, at get time, not when the factory is built.
    return provideO2OEngine(o2oEngineImplProvider.get());
  }

  public static ViewModelModule_ProvideO2OEngineFactory create(
      Provider<O2OEngineImpl> o2oEngineImplProvider) {
    return new ViewModelModule_ProvideO2OEngineFactory(o2oEngineImplProvider);
  }

  public static O2OEngine provideO2OEngine(O2OEngineImpl o2oEngineImpl) {
    // A null engine from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideO2OEngine(o2oEngineImpl));
  }
}
