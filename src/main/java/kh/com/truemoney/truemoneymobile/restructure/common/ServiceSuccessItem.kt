/*
 * Describes one list row and maps each special row kind to a view-type number by its place in a
 * fixed order.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

data class ServiceSuccessItem(
    val fieldName: String? = null,
    val fieldValue: String? = null,
    val logoUrl: Any? = null, //R.drawable - Int, image URL - String
    val isDivider: Boolean = false,
    val isMainValue: Boolean = false,
    val specialItem: SpecialSuccessItem? = null
)

val specialSuccessItemOrder: List<SpecialSuccessItem> = listOf(
    SpecialSuccessItem.ExchangeDeduction(""),
    SpecialSuccessItem.TrueCode("", ""),
    SpecialSuccessItem.AdditionalTrueCodeInfo
)

fun SpecialSuccessItem.ordinal(): Int {
    /**
     * Matches by runtime class only, so the three listed kinds give 1 to 3 and leave 0 for plain
     * rows; a kind missing from the list would give -1 + 1 = 0.
     */
    return (specialSuccessItemOrder.indexOfFirst { it::class.java == this::class.java } + 1)
}
