/*
 * Builds FavoriteRepositoryImpl for Dagger from six dependencies: an Android Context, token
 * storage, the request SDK, settings storage, an event logger and a requester. Each is held as a
 * provider and resolved on every get() call, which passes them in constructor order through
 * newInstance.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  /**
   * The Context comes from whatever unqualified Context binding the component supplies; this
   * factory does not pick between application and activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrueToken> trueTokenProvider;

  private final Provider<TrueRequestSDK> requestSDKProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Requester> requesterProvider;

  /**
   * Only stores the six providers; none are resolved at construction.
   */
  public FavoriteRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<TrueToken> trueTokenProvider, Provider<TrueRequestSDK> requestSDKProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<Requester> requesterProvider) {
    this.contextProvider = contextProvider;
    this.trueTokenProvider = trueTokenProvider;
    this.requestSDKProvider = requestSDKProvider;
    this.trueSettingProvider = trueSettingProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.requesterProvider = requesterProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // All six providers are queried on each call, so every call returns a new repository built
    // with freshly resolved dependencies.
    return newInstance(contextProvider.get(), trueTokenProvider.get(), requestSDKProvider.get(), trueSettingProvider.get(), eventLoggerProvider.get(), requesterProvider.get());
  }

  /**
   * Static creation path used by component code; the parameter order matches the constructor's.
   */
  public static FavoriteRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<TrueToken> trueTokenProvider, Provider<TrueRequestSDK> requestSDKProvider,
      Provider<TrueSetting> trueSettingProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<Requester> requesterProvider) {
    return new FavoriteRepositoryImpl_Factory(contextProvider, trueTokenProvider, requestSDKProvider, trueSettingProvider, eventLoggerProvider, requesterProvider);
  }

  /**
   * Parameter order mirrors the repository constructor; changing one requires changing the other
   * and the call in get().
   */
  public static FavoriteRepositoryImpl newInstance(Context context, TrueToken trueToken,
      TrueRequestSDK requestSDK, TrueSetting trueSetting, EventLogger eventLogger,
      Requester requester) {
    return new FavoriteRepositoryImpl(context, trueToken, requestSDK, trueSetting, eventLogger, requester);
  }
}
