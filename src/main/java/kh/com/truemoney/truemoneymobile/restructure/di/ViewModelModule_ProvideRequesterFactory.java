/*
 * Dagger factory that binds the Requester interface. get() takes a TrueRequestHelperImpl from the
 * injected provider and passes it to the module's provideRequester, so callers asking for
 * Requester receive what that method returns. A null result from the module throws through
 * checkNotNullFromProvides.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.TrueRequestHelperImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideRequesterFactory implements Factory<Requester> {
  /**
   * Queried once per get() call; whether the same helper instance comes back each time depends on
   * how that provider is scoped.
   */
  private final Provider<TrueRequestHelperImpl> requesterImplProvider;

  public ViewModelModule_ProvideRequesterFactory(
      Provider<TrueRequestHelperImpl> requesterImplProvider) {
    this.requesterImplProvider = requesterImplProvider;
  }

  @Override
  public Requester get() {
    return provideRequester(requesterImplProvider.get());
  }

  public static ViewModelModule_ProvideRequesterFactory create(
      Provider<TrueRequestHelperImpl> requesterImplProvider) {
    return new ViewModelModule_ProvideRequesterFactory(requesterImplProvider);
  }

  public static Requester provideRequester(TrueRequestHelperImpl requesterImpl) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideRequester(requesterImpl));
  }
}
