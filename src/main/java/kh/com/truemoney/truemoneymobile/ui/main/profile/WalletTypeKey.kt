/*
 * Maps a raw wallet type string to its enum constant by an exact, case-sensitive match on rawKey.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

enum class WalletTypeKey(val rawKey: String) {

    Basic("BASIC"),
    Standard("STANDARD"),
    Plus("PLUS");

    companion object {
        fun getWalletTypeKey(key: String): WalletTypeKey? {
            values().forEach {
                if (it.rawKey == key) return it
            }
            // Unmatched keys return null.
            return null
        }
    }

}
