/*
 * Builds ExternalDataLoadRepositoryImpl for Dagger from a single Requester provider. get()
 * resolves the requester and passes it to newInstance, creating a new repository on each call.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalDataLoadRepositoryImpl_Factory implements Factory<ExternalDataLoadRepositoryImpl> {
  private final Provider<Requester> requesterProvider;

  /**
   * Only stores the provider; the requester is not resolved until get().
   */
  public ExternalDataLoadRepositoryImpl_Factory(Provider<Requester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public ExternalDataLoadRepositoryImpl get() {
    return newInstance(requesterProvider.get());
  }

  public static ExternalDataLoadRepositoryImpl_Factory create(
      Provider<Requester> requesterProvider) {
    return new ExternalDataLoadRepositoryImpl_Factory(requesterProvider);
  }

  /**
   * Takes a requester that is already resolved, for callers that hold the dependency rather than a
   * provider.
   */
  public static ExternalDataLoadRepositoryImpl newInstance(Requester requester) {
    return new ExternalDataLoadRepositoryImpl(requester);
  }
}
