/*
 * An occupation with two display names, name and nameKh. The adapter shows one of them depending
 * on the language setting.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

data class OccupationItem(val name: String, val nameKh: String)
