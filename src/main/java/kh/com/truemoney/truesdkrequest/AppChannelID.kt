/*
 * Maps each app channel to its integer channel id.
 */
package kh.com.truemoney.truesdkrequest

enum class AppChannelID(val id: Int) {
    Customer(8),
    Agent(2),
    Merchant(3)
}
