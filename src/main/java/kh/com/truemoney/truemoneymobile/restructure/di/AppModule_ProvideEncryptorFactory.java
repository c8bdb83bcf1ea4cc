/*
 * Provides the Encryptor from AppModule.INSTANCE.provideEncryptor, which takes no arguments. The
 * factory has no fields, so one shared instance from InstanceHolder serves every create() call.
 * get() routes to the static method with its null check.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kh.com.truemoney.truemoneymobile.restructure.common.encryption.Encryptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideEncryptorFactory implements Factory<Encryptor> {
  @Override
  public Encryptor get() {
    return provideEncryptor();
  }

  public static AppModule_ProvideEncryptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Encryptor provideEncryptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEncryptor());
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so it is built lazily, on first access through getInstance.
     */
    private static final AppModule_ProvideEncryptorFactory INSTANCE = new AppModule_ProvideEncryptorFactory();

    public static AppModule_ProvideEncryptorFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
