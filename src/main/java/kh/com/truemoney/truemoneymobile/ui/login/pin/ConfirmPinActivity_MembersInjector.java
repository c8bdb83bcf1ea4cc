/*
 * Fills ConfirmPinActivity's event logger and image loader fields from two providers held since
 * construction. injectMembers pulls one value from each provider per call, the logger first and
 * then the image loader, and hands each to a static setter that writes the field directly. The
 * static setters can also be called on their own with ready-made values.
 */
package kh.com.truemoney.truemoneymobile.ui.login.pin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmPinActivity_MembersInjector implements MembersInjector<ConfirmPinActivity> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TrueImageLoader> imageLoaderProvider;

  public ConfirmPinActivity_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<TrueImageLoader> imageLoaderProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ConfirmPinActivity> create(
      Provider<EventLogger> eventLoggerProvider, Provider<TrueImageLoader> imageLoaderProvider) {
    return new ConfirmPinActivity_MembersInjector(eventLoggerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ConfirmPinActivity instance) {
    // Providers are read at injection time, not at construction, so the provider's scope decides
    // which instance each call receives.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity.eventLogger")
  public static void injectEventLogger(ConfirmPinActivity instance, EventLogger eventLogger) {
    // A direct field write, so the field must stay visible in this package and not be final. A
    // null argument is stored as it is.
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity.imageLoader")
  public static void injectImageLoader(ConfirmPinActivity instance, TrueImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
