/*
 * A marker interface: BaseActivity sets FLAG_SECURE on any activity that implements it.
 */
package kh.com.truemoney.truemoneymobile.ui.base

interface ActivityWithSensitiveInformation
