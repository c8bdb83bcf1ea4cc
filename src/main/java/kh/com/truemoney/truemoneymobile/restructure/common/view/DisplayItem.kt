/*
 * Holds an id and a display name for one selectable list row.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view

data class DisplayItem(
    val id: String,
    val name: String,
)
