/*
 * Stores values in SharedPreferences as JSON, each wrapped with the time it was saved, and reads
 * them back with their timestamp. save stamps the value and writes it, and get rebuilds the full
 * generic type through a reified type parameter.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference

import android.content.SharedPreferences

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter

class TimedSharedPreference(
    @PublishedApi internal val sharedPreferences: SharedPreferences,
    private val dateFormatter: AppDateFormatter
) {

    /**
     * The anonymous TypeToken subclass keeps the reified generic type, such as TimedData<List<X>>,
     * so Gson can rebuild nested type arguments.
     */
    @PublishedApi internal inline fun <reified T : Any> Gson.fromJsonGeneric(json: String): T {
        return this.fromJson(json, object: TypeToken<T>() {}.type)
    }

    /**
     * Any parsing exception is swallowed and returns null rather than propagating.
     */
    inline fun <reified T> get(key: String): TimedData<T>? {
        // A missing key yields the empty default string, which then goes to the parser.
        val json = sharedPreferences.getString(key, "") ?: return null
        return try {
            val data = Gson().fromJsonGeneric<TimedData<T>>(json)
            data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The timestamp always comes from the current time at save.
     */
    fun <T> save(key: String, data: T) {
        val timedData = TimedData(data, dateFormatter.getCurrentDateTime(AppDateFormatter.AppDateFormat.Server(false)))
        val editor = sharedPreferences.edit()
        editor.putString(key, Gson().toJson(timedData))
        // apply writes in the background, without waiting for the disk write to finish.
        editor.apply()
    }
}
