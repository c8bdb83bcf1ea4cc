/*
 * Gson parsing helpers that return null instead of throwing when parsing fails.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> String.toModel(classOfT: Class<T>?): T? {
    return try {
        Gson().fromJson(this, classOfT)
    } catch (ex: Exception) {
        ex.toString()
        null
    }
}

/**
 * The reified TypeToken keeps generic arguments, so List<Foo> parses with its element type.
 */
inline fun <reified T> String.toType(): T? {
    return try {
        Gson().fromJson(this, object : TypeToken<T>() {}.type)
    } catch (ex: Exception) {
        ex.toString()
        null
    }
}
