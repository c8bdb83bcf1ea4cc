/*
 * Holds one saved favorite entry as shown in the favorites list, with its type, partner and pinned
 * state.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

data class Favorite(
    val id: Long,
    val subGroupName: String,
    val initiatorNote: String,
    val uniqueId: String,
    val title: String,
    val imageUrl: String,
    val partnerType: String,
    val subTitle: String,
    val favoriteType: String,
    val isPinned: Boolean
)
