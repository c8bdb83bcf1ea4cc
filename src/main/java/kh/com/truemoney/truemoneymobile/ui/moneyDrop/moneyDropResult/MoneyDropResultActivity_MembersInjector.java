/*
 * Injects a TrueImageLoader into a result activity's trueImageLoader field. Each injectMembers
 * call takes a value from the provider and hands the assignment to a static helper, which other
 * code can also call directly with a loader it already holds.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader;

@QualifierMetadata
@DaggerGenerated
public final class MoneyDropResultActivity_MembersInjector implements MembersInjector<MoneyDropResultActivity> {
  /**
   * Whether each get returns a new loader or a shared one depends on how the binding is scoped,
   * not on this class.
   */
  private final Provider<TrueImageLoader> trueImageLoaderProvider;

  public MoneyDropResultActivity_MembersInjector(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    this.trueImageLoaderProvider = trueImageLoaderProvider;
  }

  public static MembersInjector<MoneyDropResultActivity> create(
      Provider<TrueImageLoader> trueImageLoaderProvider) {
    return new MoneyDropResultActivity_MembersInjector(trueImageLoaderProvider);
  }

  @Override
  public void injectMembers(MoneyDropResultActivity instance) {
    injectTrueImageLoader(instance, trueImageLoaderProvider.get());
  }

  /**
   * The annotation names the exact field written below. That field must not be private, because
   * this class assigns it directly from outside the activity.
   */
  @InjectedFieldSignature("kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult.MoneyDropResultActivity.trueImageLoader")
  public static void injectTrueImageLoader(MoneyDropResultActivity instance,
      TrueImageLoader trueImageLoader) {
    instance.trueImageLoader = trueImageLoader;
  }
}
