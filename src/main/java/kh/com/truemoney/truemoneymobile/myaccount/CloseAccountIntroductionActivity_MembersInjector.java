/*
 * Members injector for CloseAccountIntroductionActivity that holds a provider for TrueProfileNew;
 * on each injectMembers call it fetches one instance from that provider and writes it into the
 * activity's trueProfileNew field.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;

@QualifierMetadata
@DaggerGenerated
public final class CloseAccountIntroductionActivity_MembersInjector implements MembersInjector<CloseAccountIntroductionActivity> {
  /**
   * Queried once per injectMembers call; whether successive calls yield a new or shared
   * TrueProfileNew depends on how that binding is scoped.
   */
  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public CloseAccountIntroductionActivity_MembersInjector(
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  public static MembersInjector<CloseAccountIntroductionActivity> create(
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new CloseAccountIntroductionActivity_MembersInjector(trueProfileNewProvider);
  }

  @Override
  public void injectMembers(CloseAccountIntroductionActivity instance) {
    injectTrueProfileNew(instance, trueProfileNewProvider.get());
  }

  /**
   * Static so callers that already hold a TrueProfileNew can set the field directly; the activity
   * field must be at least package-visible for this assignment to compile.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionActivity.trueProfileNew")
  public static void injectTrueProfileNew(CloseAccountIntroductionActivity instance,
      TrueProfileNew trueProfileNew) {
    instance.trueProfileNew = trueProfileNew;
  }
}
