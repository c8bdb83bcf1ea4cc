/*
 * Tells a list differ that two RecentQR rows are the same entry when their ids match, and
 * unchanged when they are equal.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import androidx.recyclerview.widget.DiffUtil
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR

class DiffUtilCallback : DiffUtil.ItemCallback<RecentQR>() {
    override fun areItemsTheSame(oldItem: RecentQR, newItem: RecentQR) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RecentQR, newItem: RecentQR) = oldItem == newItem
}
