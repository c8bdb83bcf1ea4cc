/*
 * Supplies the String bound under the SecurityFingerprint qualifier by calling
 * ViewModelModule.provideSecurityFingerprint with no inputs. Because the factory is stateless, it
 * is shared through InstanceHolder, and create always returns that one object.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("kh.com.truemoney.truemoneymobile.restructure.di.SecurityFingerprint")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideSecurityFingerprintFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSecurityFingerprint();
  }

  public static ViewModelModule_ProvideSecurityFingerprintFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideSecurityFingerprint() {
    // The module is called on every get, so this class does not cache the value. A null value
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideSecurityFingerprint());
  }

  // Built lazily on the first getInstance call. JVM class initialisation ensures it is created
  // only once, even across threads.
  public static final class InstanceHolder {
    private static final ViewModelModule_ProvideSecurityFingerprintFactory INSTANCE = new ViewModelModule_ProvideSecurityFingerprintFactory();

    public static ViewModelModule_ProvideSecurityFingerprintFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
