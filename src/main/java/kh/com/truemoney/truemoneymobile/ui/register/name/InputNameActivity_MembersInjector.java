/*
 * Fills InputNameActivity's injected field. injectMembers takes an AppDateFormatter from the
 * provider stored at construction and assigns it to the activity's appDateFormatter field through
 * the static helper, which can also be called directly with an existing formatter.
 */
package kh.com.truemoney.truemoneymobile.ui.register.name;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;

@DaggerGenerated
@QualifierMetadata
public final class InputNameActivity_MembersInjector implements MembersInjector<InputNameActivity> {
    private final Provider<AppDateFormatter> appDateFormatterProvider;

    public InputNameActivity_MembersInjector(Provider<AppDateFormatter> appDateFormatterProvider2) {
        this.appDateFormatterProvider = appDateFormatterProvider2;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<InputNameActivity> create(Provider<AppDateFormatter> appDateFormatterProvider2) {
        return new InputNameActivity_MembersInjector(appDateFormatterProvider2);
    }

    @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity.appDateFormatter")
    public static void injectAppDateFormatter(InputNameActivity inputNameActivity, AppDateFormatter appDateFormatter) {
        inputNameActivity.appDateFormatter = appDateFormatter;
    }

    @Override
    public void injectMembers(InputNameActivity instance) {
        // get() is called on each injection, so whether activities share one formatter depends on
        // how the provider's binding is scoped.
        injectAppDateFormatter(instance, this.appDateFormatterProvider.get());
    }
}
