/*
 * Dagger members injector that fills the trueImageLoader and eventLogger fields of a
 * SalaryAdvanceLoanDetailActivity. create wraps two providers, and injectMembers asks each
 * provider for a value and passes it to the matching static setter, which assigns the field
 * directly. The fields must therefore be visible from this package, and they stay unset until
 * injectMembers or the setters run.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class SalaryAdvanceLoanDetailActivity_MembersInjector implements MembersInjector<SalaryAdvanceLoanDetailActivity> {
  /**
   * Providers are resolved at injection time, not when the injector is built.
   */
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public SalaryAdvanceLoanDetailActivity_MembersInjector(
      Provider<TrueImageLoader> trueImageLoaderProvider, Provider<EventLogger> eventLoggerProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<SalaryAdvanceLoanDetailActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider, Provider<EventLogger> eventLoggerProvider) {
    return new SalaryAdvanceLoanDetailActivity_MembersInjector(trueImageLoaderProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(SalaryAdvanceLoanDetailActivity instance) {
    // The image loader is set before the event logger, and each provider is queried once per call.
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * The annotation records the qualified name of the target field for Dagger.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailActivity.trueImageLoader")
  public static void injectTrueImageLoader(SalaryAdvanceLoanDetailActivity instance,
      TrueImageLoader trueImageLoader) {
    instance.trueImageLoader = trueImageLoader;
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailActivity.eventLogger")
  public static void injectEventLogger(SalaryAdvanceLoanDetailActivity instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
