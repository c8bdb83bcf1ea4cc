package kh.com.truemoney.truemoneymobile.restructure.common.view.categoryDisplay

import android.content.Context

/**
 * A filter chip shown by CategoryAdapter.
 */
interface Category {
    fun getText(context: Context): String
}
