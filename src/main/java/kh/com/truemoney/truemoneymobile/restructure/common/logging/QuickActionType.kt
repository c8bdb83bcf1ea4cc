/*
 * Maps each quick action to the string that is logged for it, held in rawValue.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

enum class QuickActionType(val rawValue: String) {
    MyKHQR("quickaction_MyKHQR"),
    ScanPay("quickaction_ScanQR"),
    Favorite("quickaction_MyFavorite"),
    TopUp("quickaction_PTU")
}
