/*
 * Builds the LoginRepository binding. get fetches a LoginRepositoryImpl from the stored provider,
 * and the static provideLoginRepository passes it to ViewModelModule and rejects a null result.
 * Nothing is memoised here, so repeated get calls repeat both steps.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  // Final and set once in the constructor; create is the usual way to supply it.
  private final Provider<LoginRepositoryImpl> loginRepoImplProvider;

  public ViewModelModule_ProvideLoginRepositoryFactory(
      Provider<LoginRepositoryImpl> loginRepoImplProvider) {
    this.loginRepoImplProvider = loginRepoImplProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(loginRepoImplProvider.get());
  }

  public static ViewModelModule_ProvideLoginRepositoryFactory create(
      Provider<LoginRepositoryImpl> loginRepoImplProvider) {
    return new ViewModelModule_ProvideLoginRepositoryFactory(loginRepoImplProvider);
  }

  public static LoginRepository provideLoginRepository(LoginRepositoryImpl loginRepoImpl) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideLoginRepository(loginRepoImpl));
  }
}
