/*
 * Three named screens, each paired with a fixed raw text label.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

enum class FavoriteInitiateScreen(val rawText: String) {
    Scan("Scan"),
    PaySuccess("Successful"),
    TransactionHistory("Transaction History");
}
