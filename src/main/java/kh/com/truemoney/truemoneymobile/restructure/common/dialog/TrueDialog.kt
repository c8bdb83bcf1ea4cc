/*
 * Builds and shows two balance-related action dialogs on a FragmentActivity. The cross-currency
 * dialog reads the target currency, source currency, exchange rate and sell amount from a JSON
 * payload. It composes its title, body and primary button label from string resources, then offers
 * either the caller's exchange callback or the add-money screen. The insufficient-balance dialog
 * offers only the add-money route. Both pass their texts to AppActionDialog and show it at once.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.dialog

import androidx.fragment.app.FragmentActivity
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.formatKhr
import kh.com.truemoney.truemoneymobile.restructure.common.formatUsd
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter
import org.json.JSONObject

fun displayCrossCurrencyDialog(
    parentActivity: FragmentActivity,
    data: JSONObject,
    onExchange: () -> Unit
) {
    // optString never returns null, so a missing key gives a value that matches neither currency
    // name below, and the function returns without showing anything.
    val targetCurrency = data.optString("target_currency")
    val sourceCurrency = data.optString("source_currency")
    val exchangeRate = data.optString("exchange_rate")

    val title: String
    val message: String

    // The value must equal the enum name exactly, for example "KHR". Any other value returns
    // before a dialog is built.
    when (targetCurrency) {
        CurrencyFormatter.Currency.KHR.name -> {
            // The shared template's "{}" placeholder is filled with the currency-specific string.
            val khrTitle = parentActivity.getString(R.string.not_enough_balance_all)
                .replace("{}", parentActivity.getString(R.string.khr_pin))
            title = khrTitle
            // The rate line always reads USD to KHR, whatever the target. For example,
            // exchange_rate "4100" gives "(USD 1  = KHR 4100)".
            message = "${parentActivity.getString(R.string.khr)} " +
                    "${parentActivity.getString(R.string.or_not)}?" +
                    " \n (USD 1  = KHR $exchangeRate)"
        }

        CurrencyFormatter.Currency.USD.name -> {
            val usdTitle = parentActivity.getString(R.string.not_enough_balance_all)
                .replace("{}", parentActivity.getString(R.string.usd_pin))
            title = usdTitle
            message = "${parentActivity.getString(R.string.usd)} " + parentActivity.resources.getString(
                R.string.or_not
            ) + "?" +
                    " \n (USD 1  = KHR $exchangeRate)"
        }

        else -> return

    }


    val formattedAmount: String
    val actionTitle: String
    val actionText: String

    // The source currency picks the formatter for sell_amount and the label used in the button and
    // body. An unmatched value also returns, so a dialog appears only when both currency fields
    // match.
    when (sourceCurrency) {
        CurrencyFormatter.Currency.KHR.name -> {
            formattedAmount = data.optString("sell_amount").formatKhr()
            actionTitle = "${parentActivity.getString(R.string.exchange_rate_cross)} " +
                    "${parentActivity.getString(R.string.khr)} $formattedAmount"
            // The body is this text followed directly by message (see the constructor call), so
            // the to_target string runs straight into the target currency label.
            actionText = "${
                parentActivity.getString(R.string.txt_details_not_enough_balance_all)
                    .replace("{}", parentActivity.getString(R.string.khr))
            } " +
                    "${parentActivity.getString(R.string.khr)} $formattedAmount "
                .plus(parentActivity.resources.getString(R.string.to_target))
        }

        CurrencyFormatter.Currency.USD.name -> {
            formattedAmount = data.optString("sell_amount").formatUsd()
            actionTitle = "${parentActivity.getString(R.string.exchange_rate_cross)} " +
                    "${parentActivity.getString(R.string.usd)} $formattedAmount"
            actionText = "${
                parentActivity.getString(R.string.txt_details_not_enough_balance_all)
                    .replace("{}", parentActivity.getString(R.string.usd))
            } " +
                    "${parentActivity.getString(R.string.usd)} $formattedAmount "
                .plus(parentActivity.resources.getString(R.string.to_target))
        }

        else -> return
    }
    // The body is actionText + message. The first option runs onExchange, the second opens add
    // money, and the trailing lambda does nothing.
    val actionDialog = AppActionDialog(
        parentActivity,
        R.drawable.ic_cross_currency,
        title,
        actionText + message,
        AppActionDialog.AppActionDialogOption(actionTitle) {
            it.dismiss()
            onExchange()
        },
        AppActionDialog.AppActionDialogOption(
            parentActivity.getString(R.string.add_money)
        ) {
            it.dismiss()
            AddMoneyActivity.launch(parentActivity)
        },
        {}
    )
    actionDialog.show()
}

fun displayInsufficientBalanceDialog(parentActivity: FragmentActivity) {
    // Same dialog shape, but with a single option and null in the second option slot.
    val actionDialog = AppActionDialog(
        parentActivity,
        R.drawable.ic_insufficient_balance,
        parentActivity.getString(R.string.insufficient),
        parentActivity.getString(R.string.insufficient_details),
        AppActionDialog.AppActionDialogOption(
            parentActivity.getString(R.string.add_money)
        ) {
            it.dismiss()
            AddMoneyActivity.launch(parentActivity)
        },
        null,
        {}
    )
    actionDialog.show()
}
