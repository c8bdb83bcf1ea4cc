/*
 * General helpers for strings, language-dependent text, Gson serialization, Play Services and
 * notification checks, navigation and collection copying. The translation helpers read the saved
 * language on each call, so a language change takes effect at the next call.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject

/**
 * Returns true when every character is a digit.
 */
fun String.isNumeric(): Boolean {
    // An empty string has no characters to test, so it returns true.
    var result = false
    var c: Char
    for (i in 0 until this.length) {
        c = this.get(i)
        if (!c.isDigit()) {
            return result
        }
    }
    result = true
    return result
}

/**
 * Inserts a space before the 4th and 7th characters.
 */
fun String.formatAsPhoneNumber(): String {
    // For example, "0123456789" becomes "012 345 6789".
    return mapIndexed { index, c -> if (index == 3 || index == 6) " $c" else c }.joinToString("")
}

fun getTranslateString(en: String?, kh: String?): String {
    // Any language other than "en" picks kh. A null choice becomes the text "null".
    return if (TrueSetting(AppController.getInstance()).getLanguage() == "en") en.toString() else kh.toString()
}

fun getTranslateObject(en: Any?, kh: Any?): Any? {
    return if (TrueSetting(AppController.getInstance()).getLanguage() == "en") en else kh
}


fun Any.toJsonString(): String {
    return Gson().toJson(this)
}

fun Any.toPrettyJsonString(): String {
    return GsonBuilder().setPrettyPrinting().create().toJson(this)
}

fun Context.isGmsAvailable(): Boolean {
    // Only SUCCESS counts, so states such as "update required" return false.
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Activity.navigateToMainPage(){
    // The shared flag is set before Home is started.
    GlobalObject.shouldUpdateBalance = true
    // NEW_TASK together with CLEAR_TASK removes the current task's activities, so Home becomes the
    // root of a new task.
    startActivity(Intent(this, Home::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

fun Context.areNotificationsEnabled(): Boolean {
    val notificationManagerCompat = NotificationManagerCompat.from(this)
    return notificationManagerCompat.areNotificationsEnabled()
}

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getCompatDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

fun Any.logJsonObject(mainKeyLog: String) {
    try {
        val hashmap = Gson().fromJson(
            Gson().toJson(this),
            HashMap::class.java
        )
        hashmap.forEach {
            val jsonObject = Gson().fromJson(Gson().toJson(it.value), HashMap::class.java)
            jsonObject.forEach { keyAndValue ->
                val key = keyAndValue.key as String
                val value = (keyAndValue.value as Any).toPrettyJsonString()
            }
        }
    } catch (exception: Exception) {
        exception.message
        exception.toString()
    }
}

/**
 * Copies the elements in iteration order into a new ArrayList.
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    val arrayList = ArrayList<T>()
    arrayList.addAll(this)
    return arrayList
}
