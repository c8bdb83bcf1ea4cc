/*
 * Dagger factory for SimpleDateTimeFormatter, a class built with no arguments, so create returns
 * one shared factory, made lazily, instead of a new one each time.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleDateTimeFormatter_Factory implements Factory<SimpleDateTimeFormatter> {
  @Override
  public SimpleDateTimeFormatter get() {
    // Each call makes a new formatter, even though the factory behind it is a single shared
    // object.
    return newInstance();
  }

  public static SimpleDateTimeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateTimeFormatter newInstance() {
    return new SimpleDateTimeFormatter();
  }

  public static final class InstanceHolder {
    /**
     * Created once, by the JVM's class initialisation of InstanceHolder, when create first reads
     * it.
     */
    private static final SimpleDateTimeFormatter_Factory INSTANCE = new SimpleDateTimeFormatter_Factory();

    private InstanceHolder() {}
  }
}
