/*
 * Fills the eventLogger field of a SalaryAdvanceRequestActivity. An injector is built through
 * create with an EventLogger provider. On each injectMembers call, it asks that provider for an
 * instance and hands it to injectEventLogger, which assigns the field directly.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;

@QualifierMetadata
@DaggerGenerated
public final class SalaryAdvanceRequestActivity_MembersInjector implements MembersInjector<SalaryAdvanceRequestActivity> {
    private final Provider<EventLogger> eventLoggerProvider;

    public SalaryAdvanceRequestActivity_MembersInjector(Provider<EventLogger> provider) {
        this.eventLoggerProvider = provider;
    }

    public static MembersInjector<SalaryAdvanceRequestActivity> create(Provider<EventLogger> provider) {
        return new SalaryAdvanceRequestActivity_MembersInjector(provider);
    }

    @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity.eventLogger")
    public static void injectEventLogger(SalaryAdvanceRequestActivity salaryAdvanceRequestActivity, EventLogger eventLogger) {
        // Direct assignment needs the activity's eventLogger field to be reachable from this
        // package under exactly this name, as the field signature above records.
        salaryAdvanceRequestActivity.eventLogger = eventLogger;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SalaryAdvanceRequestActivity salaryAdvanceRequestActivity) {
        // The provider is queried on every call, so whether activities share one logger is set by
        // the logger's binding, not by this class.
        injectEventLogger(salaryAdvanceRequestActivity, this.eventLoggerProvider.get());
    }
}
