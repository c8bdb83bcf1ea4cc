/*
 * Comparisons that convert both sides to Double, so mixed types work: 3.isGreaterThan(2.5) is
 * true.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

fun Number.isGreaterThan(number: Number) = this.toDouble() > number.toDouble()

fun Number.isGreaterThanOrEqualTo(number: Number) = this.toDouble() >= number.toDouble()

fun Number.isLessThan(number: Number) = this.toDouble() < number.toDouble()

fun Number.isLessThanOrEqualTo(number: Number) = this.toDouble() <= number.toDouble()
