/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the key-set entry is produced through
 * the usual factory interface. The factory holds no state, so create hands out one shared instance
 * kept by InstanceHolder. get and the static provide both return the same key string.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(TransactionReceiptViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first used, which the JVM does once and thread-safely.
     */
    private static final TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
