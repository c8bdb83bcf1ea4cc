/*
 * Builds CloseAccountReasonViewModel instances, which need no dependencies. get() delegates to
 * newInstance(), which calls the no-argument constructor, so each get() returns a new view model.
 * create() does not build a factory; it returns the one shared instance held in InstanceHolder.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccountReasonViewModel_Factory implements Factory<CloseAccountReasonViewModel> {
  @Override
  public CloseAccountReasonViewModel get() {
    return newInstance();
  }

  public static CloseAccountReasonViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CloseAccountReasonViewModel newInstance() {
    return new CloseAccountReasonViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized by the JVM, which happens on the first
     * create() call, so the factory exists only once requested.
     */
    private static final CloseAccountReasonViewModel_Factory INSTANCE = new CloseAccountReasonViewModel_Factory();

    public static CloseAccountReasonViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
