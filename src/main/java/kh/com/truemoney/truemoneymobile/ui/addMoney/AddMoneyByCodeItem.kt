/*
 * Holds the display data for one row of the add-money-by-code list; every field except the type is
 * optional and defaults to null or false.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney

import androidx.annotation.DrawableRes
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeConfig

data class AddMoneyByCodeItem(
    val addMoneyByCodeType: AddMoneyByCodeType,
    @DrawableRes val imageLogo: Int? = null,
    val imageUrl: String? =null,
    val title: String? = null,
    val subTitle: String? = null,
    val isShowLabel: Boolean = false,
    val labelText: String? = null,
    val isShowImageArrow: Boolean = false,
    val addMoneyByCodeConfig: AddMoneyByCodeConfig? = null
)
