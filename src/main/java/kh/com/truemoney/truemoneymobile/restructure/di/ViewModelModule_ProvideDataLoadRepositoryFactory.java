/*
 * Creates DataLoadRepository objects: get() reads a Context from contextProvider and forwards it
 * to the static provideDataLoadRepository, which delegates to ViewModelModule.INSTANCE rather than
 * AppModule. The scope and qualifier metadata are both empty, so no scope is recorded and the
 * Context dependency is unqualified.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideDataLoadRepositoryFactory implements Factory<DataLoadRepository> {
  private final Provider<Context> contextProvider;

  public ViewModelModule_ProvideDataLoadRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataLoadRepository get() {
    // The provider is read and the module called on every request, since this factory stores no
    // repository.
    return provideDataLoadRepository(contextProvider.get());
  }

  public static ViewModelModule_ProvideDataLoadRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvideDataLoadRepositoryFactory(contextProvider);
  }

  public static DataLoadRepository provideDataLoadRepository(Context context) {
    // A null repository from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideDataLoadRepository(context));
  }
}
