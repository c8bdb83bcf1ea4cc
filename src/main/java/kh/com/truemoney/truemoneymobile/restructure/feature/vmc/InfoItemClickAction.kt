/*
 * Handles a tap on an info item. An action link, when present, takes priority and opens
 * NewTrueGameActivity. Otherwise the item's title string resource picks the screen to open.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity

internal class InfoItemClickAction(private val activity: VirtualCardActivity) : (InfoItem) -> Unit {

    override fun invoke(infoItem: InfoItem) {
        val actionLink = infoItem.actionLink
        if (actionLink != null) {
            if (activity.trueSetting.isLanguageEnglish()) {
                // Missing title or link fields become empty strings. English uses title, and any
                // other language uses titleKh.
                NewTrueGameActivity.launch(activity, actionLink.title ?: "", actionLink.link ?: "")
            } else {
                NewTrueGameActivity.launch(activity, actionLink.titleKh ?: "", actionLink.link ?: "")
            }
        } else {
            // A title other than these three resources leaves the tap with no effect.
            when (infoItem.title) {
                R.string.add_money -> activity.openAddMoney()
                R.string.set_daily_spending_limit -> activity.openSetDailyLimitation()
                R.string.view_transactions -> activity.openViewTransactions()
            }
        }
    }
}
