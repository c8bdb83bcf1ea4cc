/*
 * Turns a post-load balance list into a UserBalance holding a USD and a KHR amount, or null when
 * neither currency is present.
 */
@file:JvmName("DataLoadRepositoryKt")

package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance

fun covertToUserBalance(balance: List<PostLoad.Balance>): UserBalance? {
    return balance.toUserBalance()
}

fun List<PostLoad.Balance>.toUserBalance(): UserBalance? {
    var dollar: String? = null
    var real: String? = null

    // If balance list is empty, we return null
    if(this.isEmpty()) { return null }

    // Currency match ignores case, other currencies are skipped, and a repeated currency keeps its
    // last entry.
    this.forEach {
        if(it.currency.equals("KHR", ignoreCase = true)){
            real = it.balance
        } else if(it.currency.equals("USD", ignoreCase = true)){
            dollar = it.balance
        }
    }

    if(dollar == null && real == null) {
        return null
    }

    // A missing side becomes an empty string, so [KHR "100"] gives UserBalance("", "100").
    return UserBalance(dollar?:"", real?:"")
}
