/*
 * Defines the two voucher list categories, Available and Used, each pairing a key string with a
 * string resource that getText turns into label text through the given Context.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import android.content.Context

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.view.categoryDisplay.Category

enum class VoucherCategory(
    val key: String,
    private val stringResource: Int
) : Category {
    Available("available", R.string.available),
    Used("used", R.string.used);

    override fun getText(context: Context): String = context.getString(stringResource)
}
