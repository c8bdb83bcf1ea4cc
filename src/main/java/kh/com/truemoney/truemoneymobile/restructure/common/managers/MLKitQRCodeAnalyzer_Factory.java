/*
 * Dagger factory for MLKitQRCodeAnalyzer, whose constructor takes no arguments, so create hands
 * out one static factory kept in InstanceHolder.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MLKitQRCodeAnalyzer_Factory implements Factory<MLKitQRCodeAnalyzer> {
  @Override
  public MLKitQRCodeAnalyzer get() {
    // A new analyzer is built on every call, because the single shared factory does not make the
    // analyzer itself shared.
    return newInstance();
  }

  public static MLKitQRCodeAnalyzer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MLKitQRCodeAnalyzer newInstance() {
    return new MLKitQRCodeAnalyzer();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first touched, which in this class happens only through create.
     */
    private static final MLKitQRCodeAnalyzer_Factory INSTANCE = new MLKitQRCodeAnalyzer_Factory();

    private InstanceHolder() {}
  }
}
