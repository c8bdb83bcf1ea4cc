/*
 * Names the two add-money-by-code kinds and resolves one from a string, ignoring case.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney

enum class AddMoneyByCodeType {
    TrueCode,
    IrTh;
    companion object {
        /**
         * Null or unmatched names give null.
         */
        fun getAddMoneyByCodeType(name: String?) =
            when (name?.lowercase()) {
                TrueCode.name.lowercase() -> TrueCode
                IrTh.name.lowercase() -> IrTh
                else -> null
            }
    }
}
