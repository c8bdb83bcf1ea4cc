/*
 * Fills the injected fields of an AddMoneyByCodeInputActivity. injectMembers pulls a
 * LanguageHelper from the stored provider and hands it to the static injectLanguageHelper, which
 * writes it into the activity's languageHelper field.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper;

@QualifierMetadata
@DaggerGenerated
public final class AddMoneyByCodeInputActivity_MembersInjector implements MembersInjector<AddMoneyByCodeInputActivity> {
  private final Provider<LanguageHelper> languageHelperProvider;

  public AddMoneyByCodeInputActivity_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<AddMoneyByCodeInputActivity> create(
      Provider<LanguageHelper> languageHelperProvider) {
    return new AddMoneyByCodeInputActivity_MembersInjector(languageHelperProvider);
  }

  @Override
  public void injectMembers(AddMoneyByCodeInputActivity instance) {
    // The provider is asked on every call, so whether activities share one LanguageHelper depends
    // on how that binding is scoped, not on this class.
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeInputActivity.languageHelper")
  public static void injectLanguageHelper(AddMoneyByCodeInputActivity instance,
      LanguageHelper languageHelper) {
    // This is a direct field write from another class, so the field cannot be private in the
    // activity.
    instance.languageHelper = languageHelper;
  }
}
