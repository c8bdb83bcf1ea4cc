/*
 * A linear layout manager that is never reversed and scrolls vertically only when its orientation
 * allows it and isScrollVer is true, which can be changed at runtime.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(
    context: Context,
    orientation: Int,
    var isScrollVer: Boolean = true
) : LinearLayoutManager(
    context,
    orientation,
    false
) {

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && isScrollVer
    }
}
