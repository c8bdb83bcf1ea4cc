/*
 * Immutable pair of a generic payload and its timestamp string.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference

data class TimedDataModel<T>(
    val data: T,
    val timeStamp: String
)
