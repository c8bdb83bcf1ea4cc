/*
 * Dagger factory for GlideImageLoader, which takes both profile stores, TrueProfile and
 * TrueProfileNew. create keeps the two providers, get resolves both and passes them to
 * newInstance, and newInstance calls the constructor.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  private final Provider<TrueProfile> trueProfileProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public GlideImageLoader_Factory(Provider<TrueProfile> trueProfileProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueProfileProvider = trueProfileProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  @Override
  public GlideImageLoader get() {
    // Both profiles are fetched on each call, TrueProfile first and then TrueProfileNew, so each
    // loader receives the pair the providers return at that moment.
    return newInstance(trueProfileProvider.get(), trueProfileNewProvider.get());
  }

  public static GlideImageLoader_Factory create(Provider<TrueProfile> trueProfileProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new GlideImageLoader_Factory(trueProfileProvider, trueProfileNewProvider);
  }

  /**
   * The argument order mirrors the constructor, with TrueProfile before TrueProfileNew; because
   * the two types differ, a swap would not compile.
   */
  public static GlideImageLoader newInstance(TrueProfile trueProfile,
      TrueProfileNew trueProfileNew) {
    return new GlideImageLoader(trueProfile, trueProfileNew);
  }
}
