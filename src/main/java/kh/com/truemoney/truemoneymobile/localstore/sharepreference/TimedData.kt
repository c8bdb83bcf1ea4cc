/*
 * Pairs a stored value of any type with its save-time timestamp string.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference

data class TimedData<T>(val data:T, val timeStamp:String)
