/*
 * Dagger factory that builds ServerErrorDecoder from a TrueSetting supplied by a Provider. create
 * wraps the provider, get resolves it and calls newInstance, and newInstance runs the constructor
 * directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServerErrorDecoder_Factory implements Factory<ServerErrorDecoder> {
  private final Provider<TrueSetting> trueSettingProvider;

  public ServerErrorDecoder_Factory(Provider<TrueSetting> trueSettingProvider) {
    this.trueSettingProvider = trueSettingProvider;
  }

  @Override
  public ServerErrorDecoder get() {
    // TrueSetting is resolved on each call, so each new decoder gets the setting the provider
    // returns at that moment.
    return newInstance(trueSettingProvider.get());
  }

  public static ServerErrorDecoder_Factory create(Provider<TrueSetting> trueSettingProvider) {
    return new ServerErrorDecoder_Factory(trueSettingProvider);
  }

  /**
   * Callable without Dagger when a TrueSetting is already held.
   */
  public static ServerErrorDecoder newInstance(TrueSetting trueSetting) {
    return new ServerErrorDecoder(trueSetting);
  }
}
