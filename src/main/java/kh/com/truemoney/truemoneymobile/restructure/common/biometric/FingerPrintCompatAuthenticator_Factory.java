/*
 * Dagger factory that builds FingerPrintCompatAuthenticator from a Context supplied by a Provider.
 * create wraps the provider in a factory, and get resolves the Context and passes it to
 * newInstance. newInstance calls the constructor directly, so it can also be used by callers that
 * already hold a Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.biometric;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerPrintCompatAuthenticator_Factory implements Factory<FingerPrintCompatAuthenticator> {
  private final Provider<Context> contextProvider;

  public FingerPrintCompatAuthenticator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerPrintCompatAuthenticator get() {
    // The Context is read from the provider on each call, so each get returns a new authenticator
    // built from whatever Context the provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static FingerPrintCompatAuthenticator_Factory create(Provider<Context> contextProvider) {
    return new FingerPrintCompatAuthenticator_Factory(contextProvider);
  }

  public static FingerPrintCompatAuthenticator newInstance(Context context) {
    return new FingerPrintCompatAuthenticator(context);
  }
}
