/*
 * Dagger members injector that sets the injectable field on a SelroMexScreen that already exists.
 * create() stores the provider, injectMembers reads it, and the static helper writes the result
 * into the screen's field.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;

/**
 * Fills SelroMexScreen's injected fields, which here is only trueProfileNew.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelroMexScreen_MembersInjector implements MembersInjector<SelroMexScreen> {
  /**
   * Queried once per injectMembers call, so each injection receives whatever the provider yields
   * at that moment.
   */
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public SelroMexScreen_MembersInjector(Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  public static MembersInjector<SelroMexScreen> create(
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new SelroMexScreen_MembersInjector(trueProfileNewProvider);
  }

  @Override
  public void injectMembers(SelroMexScreen instance) {
    // Runs on a screen that is already constructed, so until this call the field holds its default
    // value.
    injectTrueProfileNew(instance, trueProfileNewProvider.get());
  }

  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.kyc.SelroMexScreen.trueProfileNew")
  public static void injectTrueProfileNew(SelroMexScreen instance,
      TrueProfileNew trueProfileNew) {
    // This is a direct field write, so the field must be visible from this package. The
    // annotation's string records which field is being set.
    instance.trueProfileNew = trueProfileNew;
  }
}
