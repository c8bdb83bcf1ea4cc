package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

/**
 * Top-level, so a single value is shared across the whole process.
 */
var isScanBillPayment = false
