/*
 * Dagger factory for Java8DateTimeFormatter, which has no dependencies, so create hands every
 * caller one shared factory instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Java8DateTimeFormatter_Factory implements Factory<Java8DateTimeFormatter> {
  @Override
  public Java8DateTimeFormatter get() {
    // The factory is shared, but each get still returns a new formatter.
    return newInstance();
  }

  public static Java8DateTimeFormatter_Factory create() {
    // The holder class is initialised only when create first reads INSTANCE, so the factory is
    // built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static Java8DateTimeFormatter newInstance() {
    return new Java8DateTimeFormatter();
  }

  public static final class InstanceHolder {
    private static final Java8DateTimeFormatter_Factory INSTANCE = new Java8DateTimeFormatter_Factory();

    private InstanceHolder() {}
  }
}
