/*
 * Sets the languageHelper field of a RequestingLoanActivity. create() wraps a
 * Provider<LanguageHelper>, and injectMembers() takes one helper from it per call and passes it to
 * the static injectLanguageHelper, which assigns the field.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper;

@QualifierMetadata
@DaggerGenerated
public final class RequestingLoanActivity_MembersInjector implements MembersInjector<RequestingLoanActivity> {
  private final Provider<LanguageHelper> languageHelperProvider;

  public RequestingLoanActivity_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<RequestingLoanActivity> create(
      Provider<LanguageHelper> languageHelperProvider) {
    return new RequestingLoanActivity_MembersInjector(languageHelperProvider);
  }

  @Override
  public void injectMembers(RequestingLoanActivity instance) {
    // get() runs on each injection, so the provider's scoping decides whether activities share one
    // helper.
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.RequestingLoanActivity.languageHelper")
  public static void injectLanguageHelper(RequestingLoanActivity instance,
      LanguageHelper languageHelper) {
    // Direct assignment requires the field named in the annotation above to be non-private and
    // visible within this package.
    instance.languageHelper = languageHelper;
  }
}
