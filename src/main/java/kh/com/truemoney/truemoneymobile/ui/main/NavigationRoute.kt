/*
 * Ties each navigation route to the resource id kept in rawKey, so code can move between an enum
 * value and that id.
 */
package kh.com.truemoney.truemoneymobile.ui.main

import kh.com.truemoney.truemoneymobile.R

enum class NavigationRoute(val rawKey: Int){
    Home(R.id.navigation_home),
    MoneyTransfer(R.id.navigation_setting),
    Inbox(R.id.navigation_inbox),
    Account(R.id.navigation_profile)
}
