/*
 * Dagger members injector for VerifyYourInformation. It holds a Provider of AppDateFormatter, and
 * on each injectMembers call it asks the provider for an instance and assigns it to the activity's
 * dateFormatter field.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;

@QualifierMetadata
@DaggerGenerated
public final class VerifyYourInformation_MembersInjector implements MembersInjector<VerifyYourInformation> {
  private final Provider<AppDateFormatter> dateFormatterProvider;

  public VerifyYourInformation_MembersInjector(Provider<AppDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<VerifyYourInformation> create(
      Provider<AppDateFormatter> dateFormatterProvider) {
    return new VerifyYourInformation_MembersInjector(dateFormatterProvider);
  }

  @Override
  public void injectMembers(VerifyYourInformation instance) {
    // get is called on every injection, so whether activities share one formatter depends on how
    // the provider's binding is scoped.
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Writes the field directly from another class, so dateFormatter cannot be private in
   * VerifyYourInformation; the annotation records the field's full name.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation.dateFormatter")
  public static void injectDateFormatter(VerifyYourInformation instance,
      AppDateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
