/*
 * Dagger qualifier annotation, kept in class files, for distinguishing bindings.
 */
package kh.com.truemoney.truemoneymobile.restructure.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SecurityFingerprint
